/*
 * Plays the card-matching game screen through Robolectric by touching grid cells and advancing the
 * main looper's clock. It checks card faces, the timer text, toasts and the intents sent to the
 * sound and effect services. startedServices drains Robolectric's queue of started services, so
 * each call returns only the intents sent since the previous call. Tests call it to clear the
 * queue before the step they check. Media.playEverySource runs before each activity is built, so
 * its players can play and are recorded in order, which lets tests pick the newest one.
 */
package com.telsaria.babytransport.activity;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsaria.babytransport.Media;
import com.telsaria.babytransport.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SameActivityTest {
    private Application app;
    private ActivityController<SameActivity> controller;
    private SameActivity activity;
    private GridView grid;
    /**
     * Every MediaPlayer created during a test, in creation order, filled by the listener Media
     * installs.
     */
    private List<MediaPlayer> players;

    @Before
    public void setUp() {
        // This runs before setup so that players created while the activity starts are recorded
        // and can play.
        players = Media.playEverySource();
        app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(SameActivity.class).setup();
        activity = controller.get();
        grid = (GridView) activity.findViewById(R.id.gridview);
    }

    @Test
    public void wholeGame() {
        assertEquals(16, grid.getChildCount());
        // The first service intent after setup asks the music to play.
        assertTrue(startedServices().get(0).getBooleanExtra("playing", false));

        activity.findViewById(R.id.btn_newgame).performClick();
        // Runs the work the click posted so the new deal is in place before it is checked.
        shadowOf(getMainLooper()).idle();
        int[] nums = SameActivity.picNums;
        for (int i = 0; i < 16; i++) {
            // Each number lies in 1..42 and occupies exactly two cells, and every card starts face
            // up.
            assertTrue(nums[i] >= 1 && nums[i] <= 42);
            assertEquals(2, positionsOf(nums[i]).size());
            assertFalse(faceDown(i));
        }
        assertEquals(View.GONE, activity.findViewById(R.id.btn_newgame).getVisibility());
        assertEquals("1秒", timer());
        // Clears the intents the new game sent so later checks see only what the touches start.
        startedServices();

        // Before the cards turn, touches are ignored.
        int other = nums[0] == nums[1] ? 2 : 1;
        touch(0);
        touch(other);
        // Three seconds on, the timer reads 4秒 instead of 1秒 and all cards are face down, and the
        // two earlier touches started no service.
        idle(3000);
        assertEquals("4秒", timer());
        assertTrue(startedServices().isEmpty());
        for (int i = 0; i < 16; i++) {
            assertTrue(faceDown(i));
        }

        // The same card twice is no pair; two different cards turn back.
        touch(0);
        assertFalse(faceDown(0));
        touch(0);
        idle(500);
        // Touching one cell twice plays the effect sound and turns it back down instead of
        // counting as a pair.
        assertEquals("effect", startedServices().get(0).getStringExtra("what"));
        assertTrue(faceDown(0));
        touch(0);
        touch(other);
        idle(500);
        assertEquals("effect", startedServices().get(0).getStringExtra("what"));
        assertTrue(faceDown(0) && faceDown(other));

        // Equal cards burst away; the 8th pair wins.
        List<Integer> done = new ArrayList<Integer>();
        for (int i = 0; i < 16; i++) {
            if (done.contains(nums[i])) {
                continue;
            }
            done.add(nums[i]);
            List<Integer> pair = positionsOf(nums[i]);
            touch(pair.get(0));
            touch(pair.get(1));
            idle(500);
            List<Intent> started = startedServices();
            assertEquals("selected", started.get(0).getStringExtra("what"));
            // An ordinary pair sends one intent; the winning pair sends three: selected, music
            // off, then win.
            assertEquals(done.size() == 8 ? 3 : 1, started.size());
            if (done.size() == 8) {
                assertFalse(started.get(1).getBooleanExtra("playing", true));
                assertEquals("win", started.get(2).getStringExtra("what"));
            }
            // Another second lets the burst end at scale 0 and alpha 0.
            idle(1000);
            for (int p : pair) {
                View card = grid.getChildAt(p);
                assertTrue(card.getScaleX() == 0f && card.getScaleY() == 0f && card.getAlpha() == 0f);
            }
            // A pair that burst away can't be touched and counted again.
            touch(pair.get(0));
            touch(pair.get(1));
            idle(500);
            assertTrue(startedServices().isEmpty());
        }
        assertEquals("恭喜你赢得胜利", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_newgame).getVisibility());
        String stopped = timer();
        // After the win the timer text must stay the same over three seconds.
        idle(3000);
        assertEquals(stopped, timer());

        // A new game brings the cards back.
        activity.findViewById(R.id.btn_newgame).performClick();
        // The first card is fully opaque again right after the click, without idling.
        assertEquals(1f, grid.getChildAt(0).getAlpha(), 0f);
    }

    @Test
    public void soundSwitchPausesAndResumesTheMusic() {
        ImageView sound = (ImageView) activity.findViewById(R.id.iv_sound);
        startedServices();
        sound.performClick();
        Intent off = startedServices().get(0);
        assertEquals(SoundService.class.getName(), off.getComponent().getClassName());
        assertFalse(off.getBooleanExtra("playing", true));
        assertEquals(R.drawable.sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        sound.performClick();
        Intent on = startedServices().get(0);
        assertTrue(on.getBooleanExtra("playing", false));
        assertEquals(R.drawable.sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());

        // The newest player is the service's music, expected to play and loop; off and on intents
        // sent to the same service then pause and resume that same player.
        SoundService service = Robolectric.buildService(SoundService.class, on).create().startCommand(0, 1).get();
        MediaPlayer music = players.get(players.size() - 1);
        assertTrue(music.isPlaying() && music.isLooping());
        service.onStartCommand(off, 0, 2);
        assertFalse(music.isPlaying());
        service.onStartCommand(on, 0, 3);
        assertTrue(music.isPlaying());
    }

    @Test
    public void effectsPlayOnceAndQuitEndsTheService() {
        Intent selected = new Intent(app, EffectService.class).putExtra("what", "selected");
        // The newest player is the effect, played once without looping; a quit intent must release
        // it to END and stop the service itself.
        EffectService service = Robolectric.buildService(EffectService.class, selected).create().startCommand(0, 1).get();
        MediaPlayer effect = players.get(players.size() - 1);
        assertTrue(effect.isPlaying() && !effect.isLooping());
        service.onStartCommand(new Intent(app, EffectService.class).putExtra("what", "quit"), 0, 2);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(effect).getState());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void homeAndBackStopTheGameAndTheMusic() {
        activity.findViewById(R.id.btn_newgame).performClick();
        // One second into a game, so the timer is running before the screen is left.
        idle(1000);
        startedServices();
        activity.findViewById(R.id.iv_home).performClick();
        assertLeft(activity);
        // Destroying the activity must release the first recorded player, the one created during
        // setup.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());

        activity = Robolectric.setupActivity(SameActivity.class);
        activity.findViewById(R.id.btn_newgame).performClick();
        idle(1000);
        startedServices();
        // The back key must take the same leaving path as the home button.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertLeft(activity);
    }

    /**
     * Leaving sends quit to the effect service, then music off, finishes the activity, and freezes
     * the timer, whose text stays the same over two more seconds.
     */
    private void assertLeft(SameActivity left) {
        List<Intent> started = startedServices();
        assertEquals("quit", started.get(0).getStringExtra("what"));
        assertFalse(started.get(1).getBooleanExtra("playing", true));
        assertTrue(left.isFinishing());
        String time = ((TextView) left.findViewById(R.id.tv_timer)).getText().toString();
        idle(2000);
        assertEquals(time, ((TextView) left.findViewById(R.id.tv_timer)).getText().toString());
    }

    private void touch(int position) {
        // The position is passed as both position and id, as a tap on that cell would.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private boolean faceDown(int position) {
        ImageView image = (ImageView) grid.getChildAt(position).findViewById(R.id.iv_gridview_item);
        // A card counts as face down when its image was created from the question_mark drawable.
        return shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.question_mark;
    }

    private List<Integer> positionsOf(int num) {
        List<Integer> positions = new ArrayList<Integer>();
        for (int i = 0; i < 16; i++) {
            // Reads SameActivity's static picNums, so the result reflects the deal of the current
            // game.
            if (SameActivity.picNums[i] == num) {
                positions.add(i);
            }
        }
        return positions;
    }

    private String timer() {
        return ((TextView) activity.findViewById(R.id.tv_timer)).getText().toString();
    }

    private void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Each poll removes an intent from the queue, so a second call right after the first returns
     * an empty list.
     */
    private List<Intent> startedServices() {
        List<Intent> started = new ArrayList<Intent>();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            started.add(intent);
        }
        return started;
    }
}
