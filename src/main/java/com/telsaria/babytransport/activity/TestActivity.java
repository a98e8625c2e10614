/*
 * Runs a listening quiz over 42 picture cards, indexed 0 to 41 by curCardNo. Each round plays a
 * prompt and then the current card's sound, and shows four shuffled pictures: the current card and
 * three other distinct cards. Tapping a picture compares its tag with curCardNo, updates the right
 * and wrong tallies and opens a full-screen result popup. clickChoice then moves to the previous,
 * next or same card with wrap-around and builds the next round. The tallies are drawn as digit
 * images when a round is built, so a result appears in the following round.
 */
package com.telsaria.babytransport.activity;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.telsaria.babytransport.R;
import com.telsaria.babytransport.ad.AdManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class TestActivity extends BaseActivity implements View.OnClickListener {
    private PopupWindow popupWindow;
    /**
     * Three players: mp1 plays the spoken prompt, mp2 the card's own sound after the prompt ends,
     * and mp the right or wrong result sound.
     */
    private MediaPlayer mp1 = new MediaPlayer();
    private MediaPlayer mp2 = new MediaPlayer();
    private MediaPlayer mp = new MediaPlayer();
    /**
     * Shared by the prompt, item and result sounds; each use overwrites fileDescriptor.
     */
    private AssetManager assetManager = null;
    private AssetFileDescriptor fileDescriptor = null;
    /**
     * Index of the card being asked for, 0 to 41; its assets are numbered one higher, e.g. index 0
     * uses c1.png and a1.ogg.
     */
    private int curCardNo = 0;

    /**
     * Running totals for the session, drawn by displayTestResults.
     */
    private int rightCounts = 0;
    private int wrongCounts = 0;

    /**
     * Bitmaps shown in the four answer slots, kept so they can be recycled before the next round
     * and on destroy.
     */
    Bitmap bmp1 = null;
    Bitmap bmp2 = null;
    Bitmap bmp3 = null;
    Bitmap bmp4 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.test);
        // The first round always asks for card 0.
        initCurGridItems(curCardNo);
        askItemAudioPlay(curCardNo);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.bannerContainer);
        AdManager.loadBannerAd(this, adContainer);
    }

    public void initCurGridItems(int cardNo) {
        // The previous round's bitmaps are recycled before new ones are decoded, keeping at most
        // four card images loaded.
        if (bmp1 != null && !bmp1.isRecycled()) {
            bmp1.recycle();
            bmp1 = null;
        }
        if (bmp2 != null && !bmp2.isRecycled()) {
            bmp2.recycle();
            bmp2 = null;
        }
        if (bmp3 != null && !bmp3.isRecycled()) {
            bmp3.recycle();
            bmp3 = null;
        }
        if (bmp4 != null && !bmp4.isRecycled()) {
            bmp4.recycle();
            bmp4 = null;
        }
        System.gc();

        // Redraws the tallies, which the last answer may have changed, before the new answers
        // appear.
        displayTestResults();
        //四个图片选择，1个正确，3个错误
        Set<Integer> cardNos = new HashSet<Integer>();
        // The correct card goes in first; random indices 0 to 41 are then added until the set
        // holds four distinct values, so repeats are dropped.
        cardNos.add(cardNo);
        while (cardNos.size() < 4) {
            cardNos.add(new Random().nextInt(42));
        }

        List<Integer> randomCards = new ArrayList<Integer>();
        randomCards.addAll(cardNos);
        // HashSet order is not random, so the list is shuffled to put the correct answer in any of
        // the four slots.
        Collections.shuffle(randomCards);


        ImageView c1 = (ImageView) this.findViewById(R.id.select_answer1);
        ImageView c2 = (ImageView) this.findViewById(R.id.select_answer2);
        ImageView c3 = (ImageView) this.findViewById(R.id.select_answer3);
        ImageView c4 = (ImageView) this.findViewById(R.id.select_answer4);

        // Each answer view carries its card index as tag; showPopupWindow compares it with
        // curCardNo.
        c1.setTag(randomCards.get(0));
        c2.setTag(randomCards.get(1));
        c3.setTag(randomCards.get(2));
        c4.setTag(randomCards.get(3));

        c1.setOnClickListener(this);
        c2.setOnClickListener(this);
        c3.setOnClickListener(this);
        c4.setOnClickListener(this);

        //user assets/pic/date3 dir
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;


        try {

            // Asset numbers are the index plus one; an IOException is printed and the remaining
            // slots are not loaded.
            bmp1 = BitmapFactory.decodeStream(getApplicationContext().getAssets().open("pic/date3/c" + (randomCards.get(0) + 1) + ".png"), null, opt);
            c1.setImageBitmap(bmp1);
            bmp2 = BitmapFactory.decodeStream(getApplicationContext().getAssets().open("pic/date3/c" + (randomCards.get(1) + 1) + ".png"), null, opt);
            c2.setImageBitmap(bmp2);
            bmp3 = BitmapFactory.decodeStream(getApplicationContext().getAssets().open("pic/date3/c" + (randomCards.get(2) + 1) + ".png"), null, opt);
            c3.setImageBitmap(bmp3);
            bmp4 = BitmapFactory.decodeStream(getApplicationContext().getAssets().open("pic/date3/c" + (randomCards.get(3) + 1) + ".png"), null, opt);
            c4.setImageBitmap(bmp4);
        } catch (IOException e) {

            e.printStackTrace();
        }

    }

    public void onClick(View v) {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.img_rotate);//定义动画
        // The img_rotate animation plays on the tapped picture without keeping its end state.
        shake.setFillAfter(false);//动画执行完后是否停留在执行完的状态
        v.startAnimation(shake); //开始动画

        int currentTag = (Integer) v.getTag();

        // All sounds stop before the result sound starts in showPopupWindow.
        stopAudios();

        showPopupWindow(currentTag);

    }

    /**
     * Writes each tally as digit images, right-aligned in four slots. A tally of 12 has length 2,
     * so '1' goes to slot 4 - 2 + 0 = 2 and '2' to slot 3. Slots to the left are not touched.
     */
    public void displayTestResults() {
        //绿树数字图片
        int[] drawbleIds = {R.drawable.img_0,
                R.drawable.img_1,
                R.drawable.img_2,
                R.drawable.img_3,
                R.drawable.img_4,
                R.drawable.img_5,
                R.drawable.img_6,
                R.drawable.img_7,
                R.drawable.img_8,
                R.drawable.img_9
        };

        int[] rightNumIds = {R.id.right_num1, R.id.right_num2, R.id.right_num3, R.id.right_num4};
        int[] wrongNumIds = {R.id.wrong_num1, R.id.wrong_num2, R.id.wrong_num3, R.id.wrong_num4};

        String rightNum = rightCounts + "";
        int rightNumsLen = rightNum.length();
        for (int i = 0; i < rightNumsLen; i++) {
            // The digit character becomes a number through concatenation and parseInt, then
            // indexes drawbleIds.
            int no = Integer.parseInt(rightNum.charAt(i) + "");
            ImageView img = (ImageView) findViewById(rightNumIds[4 - rightNumsLen + i]);
            img.setImageResource(drawbleIds[no]);
        }

        String wrongNum = wrongCounts + "";
        int wrongNumsLen = wrongNum.length();
        for (int i = 0; i < wrongNumsLen; i++) {
            int no = Integer.parseInt(wrongNum.charAt(i) + "");
            ImageView img = (ImageView) findViewById(wrongNumIds[4 - wrongNumsLen + i]);
            img.setImageResource(drawbleIds[no]);
        }

    }

    /**
     * Plays common/askani3.mp3 on mp1 and, from its completion listener, the card's clip on mp2,
     * so the prompt is heard before the item. If opening the prompt fails, neither plays.
     */
    public void askItemAudioPlay(int cardNo) {

        final String item_audio = "media/date3/a" + (cardNo + 1) + ".ogg";
        try {

            assetManager = getAssets();
            fileDescriptor = assetManager.openFd("common/askani3.mp3");
            mp1.reset();
            mp1.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor
                    .getStartOffset(), fileDescriptor.getLength());
            mp1.prepare();
            mp1.start();
            mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer player) {

                    // 播放对应图片音频
                    try {
                        fileDescriptor = assetManager.openFd(item_audio);
                        mp2.reset();
                        mp2.setDataSource(fileDescriptor.getFileDescriptor(),
                                fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                        mp2.prepare();
                        mp2.start();

                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            });
        } catch (Exception e) {
            Log.w("========播放音频时发生异常", e.getMessage());
        }
    }

    /**
     * A new popup is built for every answer. Its title becomes result_wrong for a wrong tap and
     * otherwise keeps the layout's own image, and the matching tally is incremented.
     */
    public void showPopupWindow(int currentTag) {
        // 加载弹出框的布局
        View view = getLayoutInflater().inflate(R.layout.result_dialog, null);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        ImageView dialog_tilte = (ImageView) view.findViewById(R.id.dialog_title);


        boolean isRight = true;
        if (currentTag != curCardNo) {
            dialog_tilte.setImageResource(R.drawable.result_wrong);
            wrongCounts++;
            isRight = false;
        } else {
            rightCounts++;
        }


        try {

            assetManager = getAssets();
            String mp3_name = "common/wrong.mp3";
            // Plays yes.mp3 for a right answer and wrong.mp3 otherwise, on mp.
            if (isRight) {
                mp3_name = "common/yes.mp3";
            }

            fileDescriptor = assetManager.openFd(mp3_name);
            mp.reset();
            mp.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor
                    .getStartOffset(), fileDescriptor.getLength());
            mp.prepare();
            mp.start();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.mystyle);

        // 居中显示弹出窗口
        popupWindow.showAtLocation((View) findViewById(R.id.layout_main), Gravity.CENTER, 0, 0);
        // 设置屏幕背景为遮罩
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.popupwin_mask));
        // The mask background is set after the popup is shown, and update applies it to the open
        // window.
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.update();

    }

    /**
     * Stops all three players; used before a result sound and when the activity pauses.
     */
    private void stopAudios() {
        // 停止音频播放
        if (mp != null)
            mp.stop();
        if (mp1 != null)
            mp1.stop();
        if (mp2 != null)
            mp2.stop();
    }

    /**
     * test_prev and img_prev step back, test_next and img_next step forward, and the test_ views
     * and test_replay also dismiss the popup. Whatever the view, a new round is then built for
     * curCardNo and its prompt played. Replay keeps the card but draws fresh distractors.
     */
    public void clickChoice(View view) {


        int viewId = view.getId();

        if (viewId == R.id.test_prev) {
            if (curCardNo != 0) {
                curCardNo--;
            } else {
                // Going back from card 0 wraps to the last card, 41.
                curCardNo = 41;
            }
            popupWindow.setAnimationStyle(R.style.mystyle);
            popupWindow.dismiss();
        }
        if (viewId == R.id.img_prev) {
            if (curCardNo != 0) {
                curCardNo--;
            } else {
                curCardNo = 41;
            }
        }


        if (viewId == R.id.test_replay) {
            popupWindow.setAnimationStyle(R.style.mystyle);
            popupWindow.dismiss();
        }


        if (viewId == R.id.test_next) {


            if (curCardNo != 41) {
                curCardNo++;
            } else {
                // Going forward from 41 wraps to 0.
                curCardNo = 0;
            }
            popupWindow.setAnimationStyle(R.style.mystyle);
            popupWindow.dismiss();
        }
        if (viewId == R.id.img_next) {

            if (curCardNo != 41) {
                curCardNo++;
            } else {
                curCardNo = 0;
            }

        }


        initCurGridItems(curCardNo);
        askItemAudioPlay(curCardNo);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Silences all playback when the activity leaves the foreground.
        stopAudios();
    }

    @Override
    protected void onDestroy() {
        // Frees the answer bitmaps and all three players; the players are unusable after release.
        if (bmp1 != null && !bmp1.isRecycled()) {
            bmp1.recycle();
            bmp1 = null;
        }
        if (bmp2 != null && !bmp2.isRecycled()) {
            bmp2.recycle();
            bmp2 = null;
        }
        if (bmp3 != null && !bmp3.isRecycled()) {
            bmp3.recycle();
            bmp3 = null;
        }
        if (bmp4 != null && !bmp4.isRecycled()) {
            bmp4.recycle();
            bmp4 = null;
        }
        System.gc();
        mp.release();
        mp1.release();
        mp2.release();
        super.onDestroy();
    }
}
