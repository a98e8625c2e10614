/*
 * Runs a 16-card memory matching game. A new game fills the shared picNums array from
 * GetNums.getNum(42) and shows every card face up. It then starts a one-second timer that turns
 * the cards face down and unlocks clicks after memtime ticks. Each grid cell's view id equals its
 * adapter position, so findViewById(i), clickID and picNums all index the same card. After the
 * second click of an attempt, a 500 ms delayed check either explodes a matching pair and counts
 * it, or turns both cards back. Music and effects are driven by starting SoundService and
 * EffectService with extras.
 */
package com.telsaria.babytransport.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telsaria.babytransport.R;
import com.telsaria.babytransport.ad.AdManager;
import com.telsaria.babytransport.anim.ExplosionField;
import com.telsaria.babytransport.common.GetNums;

public class SameActivity extends BaseActivity {


    private TextView tvTimer;
    private Button btn_newgame;
    Message msg;


    private int mScreenHeight = 0;
    private int mScreenWidth = 0;

    /**
     * Cards turned in the current attempt: 1 after the first click and 2 after the second. It is
     * held at 2 while the delayed comparison is pending, and set back to 0 when that comparison
     * runs.
     */
    private int count = 0;

    /**
     * View ids of the first and second card of the attempt; since ids equal grid positions, they
     * also index picNums.
     */
    private int[] clickID = new int[2];

    private int alstart = 0;

    /**
     * Matched pairs in the current game; reaching GRID_ITEM_COUNTS / 2, that is 8, wins.
     */
    private int score = 0;
    /**
     * Ticks counted by myRunnable since the timer started; compared with memtime to know when to
     * hide the cards, and set back to 0 on a win.
     */
    int alltime = 0;//时间记录
    /**
     * Cards stay face up until the tick where alltime reaches this value; with 4, they turn over
     * on the fourth one-second tick.
     */
    int memtime = 4;//几秒后翻牌

    private static final int GRID_ITEM_COUNTS = 16;

    /**
     * Picture number for each grid position. It builds the asset paths pic/date3/c<n>.png and
     * media/date3/a<n>.ogg and decides whether two cards match. Being static, it is shared by
     * every instance of this activity, and it holds zeros until the new-game button fills it.
     */
    static int picNums[] = new int[GRID_ITEM_COUNTS];
    /**
     * Gates card clicks; false while cards are being memorised and again after a win.
     */
    Boolean canTouch = false;
    boolean playing = true;
    /**
     * One player reused for every card's touch sound; playTouchedCard resets it before each clip
     * and onDestroy releases it.
     */
    private MediaPlayer mp = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.same);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.bannerContainer);
        AdManager.loadBannerAd(this, adContainer);

        // The screen width must be read before the grid is built, because the adapter sizes each
        // card from mScreenWidth.
        Display display = this.getWindowManager().getDefaultDisplay();
        mScreenHeight = display.getHeight();
        mScreenWidth = display.getWidth();
        tvTimer = (TextView) findViewById(R.id.tv_timer);
        mExplosionField = ExplosionField.attach2Window(this);
        initGridView();

        // 声音开关
        final ImageView iv_sound = (ImageView) this.findViewById(R.id.iv_sound);
        iv_sound.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Toggles music and tells SoundService the new state; the same flag is sent again
                // when the grid is set up and when a new game starts.
                playing = !playing;//默认走，取反
                Intent i = new Intent(SameActivity.this, SoundService.class);
                i.putExtra("playing", playing);
                startService(i);
                iv_sound.setImageResource(playing ? R.drawable.sound_on : R.drawable.sound_off);

            }
        });

        // 返回主页
        ImageView iv_back = (ImageView) this.findViewById(R.id.iv_home);
        iv_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The timer runnable reposts itself, so it is removed before finishing to stop it
                // ticking after the screen closes.
                Ahandler.removeCallbacks(myRunnable);
                stopmusic();
                finish();
            }
        });

        // 重新开始游戏
        btn_newgame = (Button) this.findViewById(R.id.btn_newgame);
        btn_newgame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Order matters here. State is cleared and new pictures drawn, reset gives every
                // grid child full alpha and scale so removed cards pass the click check again, and
                // cardShow shows all faces. Only then does the timer start that hides them after
                // memtime ticks.
                score = 0;
                canTouch = false;
                picNums = GetNums.getNum(42);
                reset(findViewById(R.id.gridview));
                btn_newgame.setVisibility(View.GONE);
                cardShow();
                Ahandler.post(myRunnable);
                Intent i = new Intent(SameActivity.this, SoundService.class);
                i.putExtra("playing", playing);
                startService(i);
                alstart++;


            }
        });
    }



    private ExplosionField mExplosionField;

    void initGridView() {
        GridView gv = (GridView) findViewById(R.id.gridview);
        // 为grid绑定数据
        gv.setAdapter(new MyAdapter(this));
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                ViewHolder holder = (ViewHolder) view.getTag();

                // Ignores clicks during memorising, after a win, and on cards whose alpha is below
                // 1; reset and cardShow put alpha back to 1 for a new game.
                if (canTouch == false || view.getAlpha() < 1)//已消除的卡片不能再点
                    return;

                // The card's sound plays on every accepted click, including a third click made
                // while the pair check is still pending.
                playTouchedCard(picNums[i]);
                count++;

                // 不能再修改count,否则影响下面handler.postDelayed的判断
                if (count > 2) {
                    // Clicks beyond the second are absorbed: the card is not turned and clickID is
                    // untouched, so the pending comparison still uses the first two cards.
                    count = 2;
                } else {
                    // count is 1 or 2 here, so the id lands in slot 0 or 1.
                    clickID[count - 1] = view.getId();

                    // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4.
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inPreferredConfig = Bitmap.Config.RGB_565;
                    opt.inPurgeable = true;
                    opt.inInputShareable = true;
                    //记录点击的ID，显示对应图片
                    try {
                        // A missing or unreadable asset is only printed; the card then keeps its
                        // question-mark face.
                        Bitmap bmp = BitmapFactory.decodeStream(getApplicationContext().getAssets().open("pic/date3/c" + picNums[i] + ".png"), null, opt);
                        holder.item_Image.setImageBitmap(bmp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // 抛出一点时间给用户反应，让用户看到自己选择的图片
                    if (count == 2) {
                        // The check is deferred 500 ms so the second picture stays visible before
                        // the pair is removed or turned back.
                        Handler handler = new Handler();
                        //点击后0.5秒延时执行
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Ids double as positions, so picNums[clickID[k]] is each clicked
                                // card's picture; e.g. positions 3 and 9 both holding picture 17
                                // match. Clicking one card twice gives equal ids, which takes the
                                // mismatch branch and turns it back.
                                if (clickID[0] != clickID[1] && picNums[clickID[0]] == picNums[clickID[1]]) {
                                    mExplosionField.explode(findViewById(clickID[0]));
                                    mExplosionField.explode(findViewById(clickID[1]));
                                    score++;
                                    Intent i = new Intent(SameActivity.this, EffectService.class);
                                    i.putExtra("what", "selected");
                                    startService(i);
                                    // With 16 cards the eighth match ends the game: music off, win
                                    // effect, toast, new-game button shown, timer stopped and
                                    // reset, clicks locked.
                                    if (score == GRID_ITEM_COUNTS / 2) {
                                        Intent is = new Intent(SameActivity.this, SoundService.class);
                                        is.putExtra("playing", false);
                                        startService(is);
                                        Intent iw = new Intent(SameActivity.this, EffectService.class);
                                        iw.putExtra("what", "win");
                                        startService(iw);
                                        Toast.makeText(getApplicationContext(), "恭喜你赢得胜利", Toast.LENGTH_LONG).show();
                                        btn_newgame.setVisibility(View.VISIBLE);

                                        Ahandler.removeCallbacks(myRunnable);
                                        alltime = 0;
                                        canTouch = false;
                                    }
                                } else {
                                    Intent i = new Intent(SameActivity.this, EffectService.class);
                                    i.putExtra("what", "effect");
                                    startService(i);
                                    // Mismatch: both cards return to the question mark with alpha
                                    // unchanged, so they stay clickable.
                                    ViewHolder holder1 = (ViewHolder) findViewById(clickID[0]).getTag();
                                    holder1.item_Image.setImageResource(R.drawable.question_mark);
                                    ViewHolder holder2 = (ViewHolder) findViewById(clickID[1]).getTag();
                                    holder2.item_Image.setImageResource(R.drawable.question_mark);
                                }
                                // Reset only once the comparison has run, so clicks during the 500
                                // ms wait hit the count > 2 cap instead of starting a new pair.
                                count = 0;
                            }
                        }, 500);
                    }
                }
            }
        });
        // Music starts as soon as the grid is set up, using the current playing flag.
        Intent i = new Intent(SameActivity.this, SoundService.class);
        i.putExtra("playing", playing);
        startService(i);
    }


    /**
     * Holds the cell's ImageView, stored as the cell's tag so click handlers, CardTurn and
     * cardShow reach it through the view id.
     */
    private final class ViewHolder {
        private ImageView item_Image;
    }

    class MyAdapter extends BaseAdapter {
        private Context context;


        MyAdapter(Context context) {
            this.context = context;
        }

        public int getCount() {
            return GRID_ITEM_COUNTS;
        }


        public Object getItem(int position) {
            return position;
        }


        public long getItemId(int position) {
            return position;
        }


        /**
         * Reuses the cell the grid passes back, else inflates grid_item and attaches a new
         * ViewHolder. Every call shows the question mark, so a cell the grid rebinds loses any
         * picture it was showing.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // 获取布局文件的视图
                convertView = getLayoutInflater().inflate(R.layout.grid_item, null);
                holder = new ViewHolder();
                holder.item_Image = (ImageView) convertView.findViewById(R.id.iv_gridview_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.item_Image.setVisibility(View.VISIBLE);//显示可见
            // Setting the id to the position is what lets findViewById(i), clickID and picNums
            // share one index.
            convertView.setId(position);
            holder.item_Image.setImageResource(R.drawable.question_mark);
            ViewGroup.LayoutParams para;
            para = holder.item_Image.getLayoutParams();
            // Cards are square, a quarter of the screen width after a 100 px margin; on a 1080 px
            // wide screen each is (1080 - 100) / 4 = 245 px.
            para.width = (mScreenWidth - 100) / 4;
            para.height = (mScreenWidth - 100) / 4;
            holder.item_Image.setLayoutParams(para);
            // Leaving the cell neither focusable nor clickable lets the GridView handle the touch
            // and call onItemClick.
            convertView.setFocusable(false); //去焦点
            convertView.setClickable(false);  //去点击事件
            return convertView;
        }
    }

    private Handler Ahandler = new Handler();
    private Runnable myRunnable = new Runnable() {
        public void run() {
            // Reposting first keeps the tick running every 1000 ms until removeCallbacks; the
            // count is then advanced and shown.
            Ahandler.postDelayed(this, 1000);

            alltime = alltime + 1;
            tvTimer.setText(Integer.toString(alltime) + "秒");

            // 记忆时间到后翻回卡片并允许点击
            if (alltime == memtime) {
                CardTurn();
                canTouch = true;
            }


        }
    };


    //恢复初始状态
    private void reset(View view) {
        // Clears the explosion overlay, then walks the view tree recursively, giving every leaf
        // view full scale and opacity again.
        mExplosionField.clear();

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                reset(group.getChildAt(i));
            }
        } else {
            view.setScaleX(1f);
            view.setScaleY(1f);
            view.setAlpha(1f);
        }
    }


    private void playTouchedCard(int cardNo) {
        try {
            // Plays the card's clip; any failure is only logged and the game goes on without
            // sound.
            String item_audio = "media/date3/a" + cardNo + ".ogg";
            AssetFileDescriptor fileDescriptor = getAssets().openFd(item_audio);
            // reset returns the player to idle, so setDataSource is allowed even while the
            // previous clip is still playing.
            mp.reset();
            mp.setDataSource(fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            Log.w("========播放音频时发生异常", e.getMessage());
        }
    }

    //将所有卡片翻回背面
    private void CardTurn() {
        // Turns every card face down through the ids 0 to 15 set in getView; runs when the
        // memorise time ends.
        for (int i = 0; i < GRID_ITEM_COUNTS; i++) {
            ViewHolder holder1 = (ViewHolder) findViewById(i).getTag();
            holder1.item_Image.setImageResource(R.drawable.question_mark);
        }
    }

    // 将BItmap设到布局中
    private void cardShow() {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        // Shows each picture face up and restores scale and alpha; the first failure stops the
        // loop, leaving later cells as they were.
        for (int i = 0; i < GRID_ITEM_COUNTS; i++) {
            try {
                View v = findViewById(i);
                v.setScaleX(1f);
                v.setScaleY(1f);
                v.setAlpha(1f);
                ViewHolder holder1 = (ViewHolder) v.getTag();
                Bitmap bmp = BitmapFactory.decodeStream(getApplicationContext().getAssets().open("pic/date3/c" + picNums[i] + ".png"), null, opt);
                holder1.item_Image.setImageBitmap(bmp);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }


    /**
     * Sends the quit effect and switches music off; used by the home icon and the back key before
     * finishing.
     */
    void stopmusic() {
        Intent ie = new Intent(SameActivity.this, EffectService.class);
        ie.putExtra("what", "quit");
        startService(ie);
        Intent i = new Intent(SameActivity.this, SoundService.class);
        i.putExtra("playing", false);
        startService(i);
    }

    /**
     * Back stops the timer and sounds and finishes; returning false leaves the key to the system
     * as well.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)//返回键
        {
            Ahandler.removeCallbacks(myRunnable);
            stopmusic();
            finish();
        }
        return false;//这里事件没有必要再进行处理，交给系统处理就是了。

    }

    @Override
    protected void onDestroy() {
        // Frees the touch-sound player when the activity is destroyed.
        mp.release();
        super.onDestroy();
    }


}
