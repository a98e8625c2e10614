/*
 * Resolves the launcher intent against the package manager and loads each matching activity class
 * by name. Each one is driven through creation, resume and its first layout with Robolectric. Its
 * decor view is then rendered into an ARGB bitmap and saved as PNG. Media players are given a
 * length before anything starts, so sound an activity begins at launch can play.
 */
package com.telsaria.babytransport;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start here: Robolectric hosts the app as Android would. It creates the manifest's
 * application, starts each MAIN/LAUNCHER activity as a launcher does and draws its window to
 * target/launch/NAME.png. Run with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        // This must run before any activity is built, because only players created afterwards get
        // the provider and listener.
        Media.playEverySource();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        File dir = new File("target/launch");
        dir.mkdirs();
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            // asSubclass throws ClassCastException if a resolved name is not an Activity.
            Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, new Intent(main).setClass(app, cls)).setup().get();
            View decor = activity.getWindow().getDecorView();
            // This uses the decor's size after setup has made the window visible and laid it out;
            // createBitmap throws if the width or height is zero.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File(dir, cls.getSimpleName() + ".png");
            FileOutputStream out = new FileOutputStream(png);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("Started " + cls.getName() + " -> " + png);
        }
    }
}
