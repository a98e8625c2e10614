/*
 * Plays short one-shot sound effects chosen by the string extra "what" on each start command.
 * Every command first releases the previous player, so at most one effect sounds at a time and a
 * new request cuts off one that is still playing.
 */
package com.telsaria.babytransport.activity;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.telsaria.babytransport.R;

// 音效：what为selected/win/effect时播放一次，quit时停止并结束服务
public class EffectService extends Service {
    private MediaPlayer mp;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String what = intent.getStringExtra("what");
        // This runs before the branch, so even a quit or an unrecognised value stops the current
        // effect.
        release();
        if ("quit".equals(what)) {
            stopSelf();
        } else if ("selected".equals(what)) {
            play(R.raw.selected);
        } else if ("win".equals(what)) {
            play(R.raw.win);
        } else if ("effect".equals(what)) {
            play(R.raw.effect);
        }
        return START_NOT_STICKY;
    }

    private void play(int resId) {
        mp = MediaPlayer.create(this, resId);
        mp.start();
    }

    private void release() {
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }
}
