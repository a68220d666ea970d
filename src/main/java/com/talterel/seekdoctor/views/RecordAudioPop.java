/*
 * Centered popup that records audio through the shared AudioPlayer for at most 60 seconds, while a
 * ring shows the elapsed time and the seconds left. Showing the popup starts the countdown and the
 * recording. Every way of closing it ends in onDismiss, which cancels the timer and stops the
 * recording: the close button, the stop button, or the countdown running out.
 */
package com.talterel.seekdoctor.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.talterel.seekdoctor.R;

public class RecordAudioPop extends CenterPopupView {
    private Context context;
    private ImageView close;
    private DonutProgress progress;
    private TextView stop;
    private CountDownTimer timer;
    /**
     * Recording limit in milliseconds; it is also the ring's maximum, so progress is measured in
     * milliseconds.
     */
    private int max = 60 * 1000;
    private AudioPlayer.Callback callback;

    public RecordAudioPop(@NonNull Context context, AudioPlayer.Callback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        timer = new CountDownTimer(max, 1000) {
            @Override
            public void onTick(long l) {//l 剩余时间
                if (progress != null) {
                    // Progress is the elapsed time, and the text is the whole seconds left,
                    // truncated; l = 45,600 gives progress 14,400 and the text 45″.
                    progress.setProgress(max - l);
                    progress.setText(l / 1000 + "″");
                }
            }

            @Override
            public void onFinish() {
                // Fills the ring and closes the popup when the 60 seconds run out; the dismiss
                // leads to onDismiss, which stops the recording.
                if (progress != null) {
                    progress.setProgress(max);
                    dismiss();
                }
            }
        };
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        close = findViewById(R.id.close);
        progress = findViewById(R.id.progress);
        stop = findViewById(R.id.stop);
        progress.setMax(max);
        // Shown until the first tick replaces it.
        progress.setText("60″");
        close.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                dismiss();
            }
        });
        // Stop and close both only dismiss; the recording itself ends in onDismiss.
        stop.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_record;
    }

    @Override
    protected void onShow() {
        super.onShow();
        try {
            // Any current playback is stopped before recording starts. An exception here is only
            // printed, so the popup stays open even if recording could not start.
            if (timer != null) timer.start();
            AudioPlayer.getInstance().stopPlay();
            AudioPlayer.getInstance().startRecord(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        try {
            if (timer != null) timer.cancel();
            AudioPlayer.getInstance().stopRecord();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
