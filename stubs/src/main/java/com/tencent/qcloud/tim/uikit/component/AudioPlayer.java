// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served by any registry; written from the app's callers, with
// only the members they and ChatAty call. It works over the TIM stand-in (com.tencent.imsdk.ImCloud).
package com.tencent.qcloud.tim.uikit.component;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;

/** Records from the microphone to a file in the cache and plays a file, through MediaRecorder and MediaPlayer. */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaRecorder recorder;
    private MediaPlayer player;
    private Callback recordCallback;
    private long recordStart;
    private String path = "";
    private int duration;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /** Starts a new recording; {@link #stopRecord()} ends it and tells the callback. */
    public void startRecord(Callback callback) {
        stopRecord();
        File dir = new File(TUIKit.getAppContext().getCacheDir(), "record");
        dir.mkdirs();
        path = new File(dir, System.currentTimeMillis() + ".m4a").getPath();
        duration = 0;
        recordCallback = callback;
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            recordStart = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            recordCallback = null;
            complete(callback, false);
        }
    }

    /** Ends the recording, if one runs: the file is {@link #getPath()}, its length {@link #getDuration()}. */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
        }
        recorder.release();
        recorder = null;
        duration = recorded ? (int) (SystemClock.elapsedRealtime() - recordStart) : 0;
        complete(recordCallback, recorded);
        recordCallback = null;
    }

    /** Plays the file; the callback hears true when it has played to the end, false when it can't be played. */
    public void startPlay(String filePath, final Callback callback) {
        stopPlay();
        player = new MediaPlayer();
        try {
            player.setDataSource(filePath);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlay();
                    complete(callback, true);
                }
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            stopPlay();
            complete(callback, false);
        }
    }

    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** The last recording's file ("" before any). */
    public String getPath() {
        return path;
    }

    /** The last recording's length in milliseconds. */
    public int getDuration() {
        return duration;
    }

    private static void complete(final Callback callback, final boolean success) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onCompletion(success);
                }
            });
        }
    }

    public interface Callback {
        void onCompletion(Boolean success);
    }
}
