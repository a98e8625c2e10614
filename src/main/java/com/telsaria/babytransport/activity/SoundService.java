/*
 * Keeps one looping background-music player alive across start commands, switched on and off by
 * the boolean extra "playing".
 */
package com.telsaria.babytransport.activity;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.telsaria.babytransport.R;

// 背景音乐：playing为true时播放（或继续），false时暂停
public class SoundService extends Service {
    private MediaPlayer mp;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The player is created on the first command and then reused, so a pause followed by a
        // play resumes where it stopped instead of restarting.
        if (mp == null) {
            mp = MediaPlayer.create(this, R.raw.bg_music);
            mp.setLooping(true);
        }
        // A missing extra defaults to true, so a start command without it plays the music.
        if (intent.getBooleanExtra("playing", true)) {
            mp.start();
        } else if (mp.isPlaying()) {
            mp.pause();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }
}
