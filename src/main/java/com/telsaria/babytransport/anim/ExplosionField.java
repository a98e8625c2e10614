/*
 * Overlays a full-screen view on an Activity's content and animates a target view bursting into
 * coloured dots. explode snapshots the target, samples an 8×8 grid of its pixels into particles,
 * and starts a one-second animator whose updates redraw the field. onDraw places and fades each
 * particle by that animator's current fraction, and an explosion leaves the shared list when it
 * ends or is cleared.
 */
package com.telsaria.babytransport.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

// 铺在Activity内容上的全屏层：卡片缩小淡出，碎片从原处飞散并消失
public class ExplosionField extends View {
    private static final int GRID = 8;
    private static final long DURATION = 1000;

    private final List<Explosion> explosions = new ArrayList<Explosion>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();

    public ExplosionField(Context context) {
        super(context);
    }

    /**
     * Each call adds another field as the last child of the content view, so it draws above the
     * existing content.
     */
    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField field = new ExplosionField(activity);
        rootView.addView(field, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    public void explode(View view) {
        int[] viewLocation = new int[2];
        int[] fieldLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        getLocationInWindow(fieldLocation);
        // These are the target's offsets inside the field, so particles start over the target
        // wherever the field itself sits.
        float left = viewLocation[0] - fieldLocation[0];
        float top = viewLocation[1] - fieldLocation[1];

        // A view with zero width or height, such as one not yet laid out, makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        final Explosion explosion = new Explosion();
        float cellWidth = view.getWidth() / (float) GRID;
        float cellHeight = view.getHeight() / (float) GRID;
        for (int i = 0; i < GRID * GRID; i++) {
            Particle p = new Particle();
            // Centre of grid cell i: in a 160×160 view the cells are 20 px, and i=9 gives column
            // 1, row 1, so (30, 30).
            float px = (i % GRID + 0.5f) * cellWidth;
            float py = (i / GRID + 0.5f) * cellHeight;
            p.color = bitmap.getPixel((int) px, (int) py);
            p.x = left + px;
            p.y = top + py;
            // Pushes each dot away from the view's centre by one to three times its distance; at
            // (30, 30) in that view, dx falls between -50 and -150.
            p.dx = (px - view.getWidth() / 2f) * (1 + random.nextFloat() * 2);
            p.dy = (py - view.getHeight() / 2f) * (1 + random.nextFloat() * 2);
            p.radius = Math.max(2f, cellWidth / 2);
            explosion.particles.add(p);
        }
        bitmap.recycle();

        explosion.animator.setDuration(DURATION);
        explosion.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        explosion.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                explosions.remove(explosion);
                invalidate();
            }
        });
        explosions.add(explosion);
        explosion.animator.start();

        // The target shrinks and fades in about a sixth of a second and stays invisible; the
        // caller must reset its scale and alpha to show it again.
        view.animate().setDuration(DURATION / 6).scaleX(0f).scaleY(0f).alpha(0f).start();
    }

    public void clear() {
        // Clearing first means each cancel's end callback removes nothing, and looping over a copy
        // keeps that callback away from the list being iterated.
        List<Explosion> running = new ArrayList<Explosion>(explosions);
        explosions.clear();
        for (Explosion explosion : running) {
            explosion.animator.cancel();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Explosion explosion : explosions) {
            float t = (Float) explosion.animator.getAnimatedValue();
            for (Particle p : explosion.particles) {
                paint.setColor(p.color);
                // As t runs from 0 to 1, alpha falls to zero and the radius shrinks to half.
                paint.setAlpha((int) (Color.alpha(p.color) * (1 - t)));
                canvas.drawCircle(p.x + p.dx * t, p.y + p.dy * t, p.radius * (1 - t / 2), paint);
            }
        }
    }

    private static class Particle {
        float x, y, dx, dy, radius;
        int color;
    }

    private static class Explosion {
        final List<Particle> particles = new ArrayList<Particle>();
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    }
}
