/*
 * Shows the answer image for the chapter picked in CeyanActivity and, once the current time is
 * past Constants.AdTime, loads an interstitial ad that is shown as soon as it arrives. onCreate
 * stores this page in the static app field, which sdksGDT uses as context and listener, and iad
 * holds the ad so that the callbacks and onDestroy can reach it. The kebenNum extra is parsed into
 * an index into daan. Up finishes the page, while Back starts CeyanActivity with CLEAR_TOP. The
 * reward-video callbacks have empty bodies.
 */
package com.garbeno.shuxuebubian202;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.garbeno.myapplication003.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static android.content.ContentValues.TAG;

public class Zhanshi3Activity extends AppCompatActivity implements UnifiedInterstitialADListener,
        UnifiedInterstitialMediaListener, RewardVideoADListener {

    /**
     * The view that receives the answer image picked by the row index.
     */
    ImageView displayPhoto;
    Bitmap bitmap;

    /**
     * Index 0 holds daan_a1, so the array index equals the list row position sent from
     * CeyanActivity.
     */
    int []daan = {  //42张答案图，与目录项一一对应
            R.mipmap.daan_a1,R.mipmap.daan_a2,R.mipmap.daan_a3,
            R.mipmap.daan_a4,R.mipmap.daan_a5,R.mipmap.daan_a6,
            R.mipmap.daan_a7,R.mipmap.daan_a8,R.mipmap.daan_a9,
            R.mipmap.daan_a10,R.mipmap.daan_a11,R.mipmap.daan_a12,
            R.mipmap.daan_a13,R.mipmap.daan_a14,R.mipmap.daan_a15,
            R.mipmap.daan_a16,R.mipmap.daan_a17,R.mipmap.daan_a18,
            R.mipmap.daan_a19,R.mipmap.daan_a20,R.mipmap.daan_a21,
            R.mipmap.daan_a22,R.mipmap.daan_a23,R.mipmap.daan_a24,
            R.mipmap.daan_a25,R.mipmap.daan_a26,R.mipmap.daan_a27,
            R.mipmap.daan_a28,R.mipmap.daan_a29,R.mipmap.daan_a30,
            R.mipmap.daan_a31,R.mipmap.daan_a32,R.mipmap.daan_a33,
            R.mipmap.daan_a34,R.mipmap.daan_a35,R.mipmap.daan_a36,
            R.mipmap.daan_a37,R.mipmap.daan_a38,R.mipmap.daan_a39,
            R.mipmap.daan_a40,R.mipmap.daan_a41,R.mipmap.daan_a42
            };


    //腾讯广告
    public static UnifiedInterstitialAD iad;
    /**
     * Set in onCreate and cleared in onDestroy, but only while it still points at the page being
     * destroyed.
     */
    public static Zhanshi3Activity app = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanshi3);
        // Has to be set before sdksGDT, because its runnable reads app as both the context and the
        // listener.
        app = this;

        //判断广告时间
        try {
            // A ParseException, thrown when AdTime does not match the pattern, is caught below and
            // no ad is requested.
            if (isTimeLater()){
                // The message "yes" is what makes sdksGDT load the ad.
                sdksGDT("123","yes");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // 显示应用程序图标作为下拉菜单上
            actionBar.setHomeButtonEnabled(true);
            // 显示向上按钮（返回上一级）
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        //接收上一页的数据
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Holds the row position as a string, as CeyanActivity put it in.
        String kebenNum = bundle.getString("kebenNum");     //获取listview点击课次号
        String kebenName = bundle.getString("kebenName");   //获取listview点击课本名称
        String shengziOr = bundle.getString("shengziOr");   //获取listview点击课本声音

        //加载课本名称到xml文件
        TextView kebenNameXml = findViewById(R.id.kebenName);
        kebenNameXml.setText(kebenName);

        //加载答案
        displayPhoto=findViewById(R.id.displayPhoto);
        // parseInt throws on text that isn't a number; for example, "2" selects daan[2], which is
        // daan_a3, and any value outside 0 to 41 throws ArrayIndexOutOfBoundsException.
        int num = Integer.parseInt(kebenNum);
        displayPhoto.setImageResource(daan[num]);


    }



    //*********腾讯广告相关操作**********//

    //判断广告日期
    public boolean isTimeLater() throws ParseException {
        // Parsed in the device's default time zone, so the cutoff moves with the device's zone
        // setting.
        Date dateGg = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" ).parse(Constants.AdTime);

        Date date = new Date();

        // Strictly after: at the exact cutoff instant this returns false and no ad is loaded.
        return date.after(dateGg);
    }


    //腾讯广告
    public static void sdksGDT(String title, final String message){
        // Any message other than "yes" does nothing.
        if(message.equals("yes")){
            // The ad is built on the UI thread; called from that thread, the runnable runs at
            // once.
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each call creates a new ad and replaces the earlier reference in iad.
                    iad =  new UnifiedInterstitialAD( app,Constants.APPID, Constants.Interstitial_ID, Zhanshi3Activity.app);
                    // Loading is asynchronous, and the outcome arrives later in onADReceive or
                    // onNoAD.
                    iad.loadAD();
                }
            });
        }
    }


    //插屏
    @Override
    public void onADReceive() {
        // Shows the ad as soon as it has loaded, over the answer image.
        iad.show();
    }

    @Override
    public void onNoAD(AdError error) {
        String msg =
                String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClicked() {
        // Logs an empty string when the ad has no ext map.
        Log.i(TAG,
                "onADClicked : " + (iad.getExt() != null ? iad.getExt().get("clickUrl"): ""));
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    @Override
    public void onVideoInit() {
        Log.i(TAG, "onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        Log.i(TAG, "onVideoLoading");
    }

    @Override
    public void onVideoReady(long videoDuration) {
        Log.i(TAG, "onVideoReady, duration = " + videoDuration);        //视频准备完毕。
    }

    @Override
    public void onVideoStart() {
        Log.i(TAG, "onVideoStart");
    }

    @Override
    public void onVideoPause() {
        Log.i(TAG, "onVideoPause");
    }

    @Override
    public void onVideoError(AdError error) {   //视频错误
        Log.i(TAG,
                "onVideoError, code = " + error.getErrorCode() + ", msg = " + error.getErrorMsg());
    }

    @Override
    public void onVideoPageOpen() {
        Log.i(TAG, "onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        Log.i(TAG, "onVideoPageClose");
    }

    //激励视频
    @Override
    public void onADLoad() { //广告数据加载成功回调
    }

    @Override
    public void onVideoCached() { //视频缓存成功

    }

    @Override
    public void onADShow() { //广告曝光回调

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward() {
        // 这里写激励发放的逻辑
    }

    @Override
    public void onADClick() { //广告点击回调

    }

    @Override
    public void onVideoComplete() { //视频播放完成

    }

    @Override
    public void onADClose() {  //广告被关闭

    }

    @Override
    public void onError(AdError error) {
        String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                error.getErrorCode(), error.getErrorMsg());

    }



    //释放广告和静态引用
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer page may already hold app and iad: leave those alone.
        if (app == this) {
            if (iad != null) {
                // The ad's resources are released before the reference is dropped, so the static
                // field keeps no dead ad.
                iad.destroy();
                iad = null;
            }
            app = null;
        }
    }


    //菜单监听
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 处理点击的选项
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up button finishes this page; the back key below goes back through CeyanActivity.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back returns to the CeyanActivity below, clearing this page, so no new list is
            // stacked. Returning true blocks the default back handling.
            Intent intent = new Intent(Zhanshi3Activity.this, CeyanActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }








    //禁止屏幕滑动
    @Override
    public boolean onTouchEvent(MotionEvent event){
        // Returning true marks touches that no child view handled as consumed.
        return true;
    }





}
