/*
 * Decides from a date string resource whether banner ads may show, and keeps the answer in a
 * shared static flag. setAdAllowed must run before loadBannerAd, or the flag keeps its false
 * default and no banner is added.
 */
package com.telsaria.babytransport.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.telsaria.babytransport.BuildConfig;
import com.telsaria.babytransport.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AdManager {
    public static boolean isAdAllowed = false;

    // 到了允许日期（含当天）才显示广告
    public static void setAdAllowed(Context context) {
        String allowedDate = context.getString(R.string.adOrComment_allowed_date);
        try {
            // Parses to midnight of that day in the device's default time zone, so "not before"
            // holds from that midnight onward; a malformed string turns ads off.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(allowedDate);
            isAdAllowed = !new Date().before(date);
        } catch (ParseException e) {
            isAdAllowed = false;
        }
    }

    public static void loadBannerAd(Activity activity, LinearLayout adContainer) {
        if (!isAdAllowed) {
            return;
        }
        // Each call adds a new AdView to the container, so calling twice stacks two banners.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(BuildConfig.banner_ad_unit_id);
        adView.setAdSize(AdSize.BANNER);
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
