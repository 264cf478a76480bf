/*
 * Plays one audio file through a MediaPlayer exposed by a binder, replaying it as many times as
 * the stored voice-times preference asks. startPlay sets repeatCount and starts playback. Each
 * time playback ends, onCompletion either queues a replay one second later on loopHandler or, once
 * repeats run out, posts an event with code 110 on EventBus. handleMessage spends one repeat and
 * restarts the player. Each onBind call builds a new player, and onUnbind releases it.
 */
package com.hd.trans.ui.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.framework.tools.HuDunEvent;
import com.hd.trans.network.PreferenceMgr;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

// 语音播放服务
public class VoicePlayService extends Service implements MediaPlayer.OnCompletionListener{
    /**
     * Replaced by a new player each time a VoicePlayBinder is constructed, so it always holds the
     * player of the latest bind.
     */
    public MediaPlayer mediaPlayer;
    public int repeatCount;
    /**
     * Bound to the looper of the thread that constructs the service. Message 0 is the only message
     * used and means "replay now".
     */
    public Handler loopHandler=new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {

            repeatCount--;
            mediaPlayer.start();
        }
    };


    public class VoicePlayBinder extends Binder implements IVoicePlayer{

        @Override
        public MediaPlayer getMediaPlayer() {
            return mediaPlayer;
        }

        public VoicePlayBinder(MediaPlayer.OnCompletionListener listener){
            // Also listens for completion, so the service's onCompletion drives the repeat loop.
            mediaPlayer=new MediaPlayer();
            mediaPlayer.setOnCompletionListener(listener);
        }

        @Override
        public void startPlay(String filePath) {
            try{
                // Cancels a replay still queued from the previous file, so it cannot restart the
                // new one.
                loopHandler.removeMessages(0);
                repeatCount = PreferenceMgr.getInstance().getTranslatePreference().getVoiceTimes();
                // Values above 3 become 1000, which in effect loops until stopped. A value of 2
                // gives two plays: the first completion sees 2>1 and queues a replay,
                // handleMessage drops the count to 1, and the second completion posts the event.
                repeatCount = (repeatCount > 3 ? 1000 : repeatCount);
                mediaPlayer.reset();
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepare();
                mediaPlayer.start();
            }catch (IOException e){
                e.printStackTrace();
            }
        }

        @Override
        public boolean isPlaying() {
            try {
                // Also true during the one-second gap between repeats, while a replay message is
                // pending.
                return mediaPlayer.isPlaying()||loopHandler.hasMessages(0);
            }catch (IllegalStateException e){
                e.printStackTrace();
            }

            return false;
        }

        @Override
        public void stopPlay() {
            // Zeroing the count stops onCompletion from queuing another replay.
            repeatCount=0;
            loopHandler.removeMessages(0);
            mediaPlayer.stop();
        }
    }

    public VoicePlayService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new VoicePlayBinder(this);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        loopHandler.removeMessages(0);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();// 删除资源
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if(repeatCount>1 && !mp.isPlaying()){
            // 间隔1秒后重复播放
            loopHandler.removeMessages(0);
            loopHandler.sendEmptyMessageDelayed(0,1000);
        }else {
            EventBus.getDefault().post(new HuDunEvent<>(110,VoicePlayService.class));
        }
    }
}
