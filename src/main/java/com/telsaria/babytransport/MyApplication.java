/*
 * Application subclass that, at process start, installs MultiDex, then decides whether ads may run
 * and only then initializes the Mobile Ads SDK with a test-device request configuration. It always
 * stores the Firebase Analytics instance in a public static field for other code to use.
 */
package com.telsaria.babytransport;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telsaria.babytransport.ad.AdManager;
import com.telsaria.babytransport.ad.AppOpenManager;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    private static AppOpenManager appOpenManager;
    public static FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();

        // The flag is read right after this call, so this call must come first for the check to
        // see the current decision.
        AdManager.setAdAllowed(this);
        if (AdManager.isAdAllowed) {
            initAdmob();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    private void initAdmob() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("YOUR_TEST_DEVICE_ID_1");
        testDeviceIds.add("YOUR_TEST_DEVICE_ID_2");
        // The configuration is set process-wide and applies to ad requests made after this point.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes from secondary dex files are loadable
        // by the time onCreate runs.
        MultiDex.install(this);
    }
}
