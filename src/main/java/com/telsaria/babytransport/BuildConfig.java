package com.telsaria.babytransport;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.telsaria.babytransport";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "RLSE";
    public static final int VERSION_CODE = 21;
    public static final String VERSION_NAME = "2.9.1";
    public static final String banner_ad_unit_id = "YOUR_BANNER_AD_UNIT_ID";
    public static final String interstitial_ad_unit_id1 = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String interstitial_ad_unit_id2 = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String open_ad_unit_id = "";
}
