package com.telsaria.babytransport;

import android.media.MediaPlayer;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

// Robolectric's MediaPlayer plays a source only when it is told its length.
public class Media {

    // Gives every source one second and returns the players as they are created.
    public static List<MediaPlayer> playEverySource() {
        final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                // Every source gets a 1000 ms length and no preparation delay.
                return new ShadowMediaPlayer.MediaInfo(1000, 0);
            }
        });
        // Players are collected in the order they are created, so tests can pick them by index.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(player);
            }
        });
        // The list fills later as players are created. Both hooks are static, and each call
        // replaces the last.
        return players;
    }
}
