/*
 * Checks under Robolectric that the app starts with its own application class, ad permission and
 * analytics instance, and that the game screen's banner container holds one ad view. The second
 * test changes the allowed date that AdManager reads by wrapping the application context. This
 * makes AdManager.isAdAllowed follow today versus tomorrow. AdManager.isAdAllowed is read through
 * the class, so the second test sets it before it builds the activity that is expected to show no
 * banner.
 */
package com.telsaria.babytransport;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.telsaria.babytransport.activity.SameActivity;
import com.telsaria.babytransport.ad.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsWithAdsAndTheGameShowsOneBanner() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // This assumes the allowed date in the app's resources is on or before today.
        assertTrue(AdManager.isAdAllowed);
        assertNotNull(MyApplication.mFirebaseAnalytics);

        SameActivity activity = Robolectric.setupActivity(SameActivity.class);
        LinearLayout banner = (LinearLayout) activity.findViewById(R.id.bannerContainer);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void adsStartOnTheAllowedDayAndNoBannerBeforeIt() {
        // One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000, with the L making the product
        // a long.
        long day = 24 * 60 * 60 * 1000L;
        AdManager.setAdAllowed(withAllowedDate(new Date()));
        assertTrue(AdManager.isAdAllowed);

        // Tomorrow is after today, so ads are expected off and the banner of the activity built
        // next must stay empty.
        AdManager.setAdAllowed(withAllowedDate(new Date(System.currentTimeMillis() + day)));
        assertFalse(AdManager.isAdAllowed);
        SameActivity activity = Robolectric.setupActivity(SameActivity.class);
        LinearLayout banner = (LinearLayout) activity.findViewById(R.id.bannerContainer);
        assertEquals(0, banner.getChildCount());
    }

    // The app's context with another date in R.string.adOrComment_allowed_date.
    private static Context withAllowedDate(Date date) {
        // Locale.US keeps the yyyy-MM-dd digits ASCII whatever the default locale is.
        final String allowedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                Resources resources = super.getResources();
                // Only getString for the date id returns the new value; every other id falls
                // through to the real resources built from the same assets, metrics and
                // configuration.
                return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return id == R.string.adOrComment_allowed_date ? allowedDate : super.getString(id);
                    }
                };
            }
        };
    }
}
