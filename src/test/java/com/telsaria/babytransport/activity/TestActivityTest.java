/*
 * Drives the quiz screen, where four answer pictures are shown and one matches the card asked. It
 * checks the result popup, the right and wrong counters drawn as digit images, and which asset
 * each MediaPlayer plays. Players are recorded in creation order: index 0 plays the prompt, 1 the
 * card's name and 2 the right or wrong sound. Asset sources are turned into strings of their start
 * offset, so assertPlaying can match a player's source to an asset by the offset openFd reports.
 */
package com.telsaria.babytransport.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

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
import org.robolectric.shadows.util.DataSource;

import java.io.FileDescriptor;
import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    /**
     * The four answer views; each view's tag holds the number of the card it shows.
     */
    private static final int[] ANSWERS = {R.id.select_answer1, R.id.select_answer2, R.id.select_answer3, R.id.select_answer4};

    private ActivityController<TestActivity> controller;
    private TestActivity activity;
    private List<MediaPlayer> players;

    @Before
    public void setUp() {
        players = Media.playEverySource();
        // An asset is told apart by where it starts in the app's package.
        DataSource.setFileDescriptorTransform(new DataSource.FileDescriptorTransform() {
            @Override
            public String toString(FileDescriptor fd, long offset) {
                // assertPlaying rebuilds this same string with DataSource.toDataSource to compare
                // sources.
                return "offset " + offset;
            }
        });
        controller = Robolectric.buildActivity(TestActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void rightAndWrongAnswers() {
        assertAsked(0);

        touch(0, true);
        assertEquals(R.drawable.result_right, resId((ImageView) popup().getContentView().findViewById(R.id.dialog_title)));
        assertPlaying(players.get(2), "common/yes.mp3");
        // After a right answer, the prompt and name players are no longer playing.
        assertFalse(players.get(0).isPlaying() || players.get(1).isPlaying());
        press(R.id.test_next);
        assertFalse(popup().isShowing());
        // A right count of 1 shows as the img_1 digit.
        assertEquals(R.drawable.img_1, resId((ImageView) activity.findViewById(R.id.right_num4)));
        assertAsked(1);

        touch(1, false);
        assertEquals(R.drawable.result_wrong, resId((ImageView) popup().getContentView().findViewById(R.id.dialog_title)));
        assertPlaying(players.get(2), "common/wrong.mp3");
        // Replay after a wrong answer keeps both counts at 1 and asks card 1 again.
        press(R.id.test_replay);
        assertEquals(R.drawable.img_1, resId((ImageView) activity.findViewById(R.id.wrong_num4)));
        assertEquals(R.drawable.img_1, resId((ImageView) activity.findViewById(R.id.right_num4)));
        assertAsked(1);
    }

    @Test
    public void cardsWrapBothWays() {
        // Prev from card 0 wraps to card 41, the last one, and next from 41 returns to 0; the
        // popup's prev and next buttons wrap the same way.
        activity.findViewById(R.id.img_prev).performClick();
        assertAsked(41);
        activity.findViewById(R.id.img_next).performClick();
        assertAsked(0);
        touch(0, true);
        press(R.id.test_prev);
        assertAsked(41);
        touch(41, true);
        press(R.id.test_next);
        assertAsked(0);
    }

    @Test
    public void countsOfTenOrMoreShowDigitByDigit() {
        // Twelve right answers on the same replayed card bring the right count to 12.
        for (int i = 0; i < 12; i++) {
            touch(0, true);
            press(R.id.test_replay);
        }
        // Read left to right, as the row shows them.
        ViewGroup row = (ViewGroup) activity.findViewById(R.id.right_num4).getParent();
        // For 12, the row's third and fourth images show 1 then 2, while the wrong count stays at
        // 0.
        assertEquals(R.drawable.img_1, resId((ImageView) row.getChildAt(2)));
        assertEquals(R.drawable.img_2, resId((ImageView) row.getChildAt(3)));
        assertEquals(R.drawable.img_0, resId((ImageView) activity.findViewById(R.id.wrong_num4)));
    }

    @Test
    public void leavingReleasesThePlayers() {
        touch(0, true);
        controller.pause().stop().destroy();
        // Every recorded player, including the answer sound, must end in the END state.
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    // Four different pictures, one of them the card; askani3, then the card's name.
    private void assertAsked(int cardNo) {
        Set<Object> cards = new HashSet<Object>();
        for (int id : ANSWERS) {
            cards.add(activity.findViewById(id).getTag());
        }
        // Four distinct tags mean no picture repeats among the answers.
        assertEquals(4, cards.size());
        assertTrue(cards.contains(cardNo));
        assertPlaying(players.get(0), "common/askani3.mp3");
        // The name plays only after a second, so only the prompt is checked before idling.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Card numbers count from 0 and asset names from 1, so card 41 plays a42.ogg.
        assertPlaying(players.get(1), "media/date3/a" + (cardNo + 1) + ".ogg");
    }

    private void assertPlaying(MediaPlayer player, String asset) {
        assertTrue(player.isPlaying());
        try {
            // openFd gives where the asset starts inside the package, which the transform in setUp
            // turns into the same string; an IOException, such as for a missing asset, fails the
            // test.
            long offset = RuntimeEnvironment.getApplication().getAssets().openFd(asset).getStartOffset();
            assertEquals(DataSource.toDataSource("offset " + offset), shadowOf(player).getDataSource());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    // Touches the picture of the card, or one of another card.
    private void touch(int cardNo, boolean thatCard) {
        for (int id : ANSWERS) {
            View answer = activity.findViewById(id);
            // With thatCard false, the first answer whose tag differs is touched; if no view
            // qualifies, nothing is clicked.
            if (answer.getTag().equals(cardNo) == thatCard) {
                answer.performClick();
                return;
            }
        }
    }

    private void press(int buttonId) {
        popup().getContentView().findViewById(buttonId).performClick();
    }

    private PopupWindow popup() {
        // The result popup is taken as the most recent popup window Robolectric recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static int resId(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
