/*
 * Looks up each bound view of PutForwardIssueAty in a root view, stores it in the activity's
 * fields, and attaches click listeners. Return, open-image, minus and plus clicks go to
 * onViewClicked, while delete-voice, press and audio-play clicks go to onAudioClicked. Every
 * lookup throws if its ID is absent, so the activity's content view must be in place before the
 * constructor runs. The click views are also kept in this object's own fields so that unbind can
 * detach their listeners. unbind clears all of this and may run only once.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;

public class PutForwardIssueAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private PutForwardIssueAty target;

  /**
   * The click-bound views are held here as well as in the activity's fields, so unbind can still
   * remove their listeners after the activity's fields are nulled. audioPlayClickView has no
   * matching activity field at all.
   */
  private View baseReturnClickView;

  private View openImgClickView;

  private View tvJiaClickView;

  private View tvJianClickView;

  private View deleteVoiceClickView;

  private View pressClickView;

  private View audioPlayClickView;

  /**
   * Uses the window's decor view as the search root, so a view with a listed ID anywhere in the
   * window is found. The window must already have its content set.
   */
  @UiThread
  public PutForwardIssueAty_ViewBinding(PutForwardIssueAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, carrying the description string, when the ID is
   * missing. The cast variants also throw when the view has another type. A layout that drops or
   * retypes any of these IDs therefore fails here at bind time, not later with a null field.
   */
  @UiThread
  public PutForwardIssueAty_ViewBinding(final PutForwardIssueAty target, View source) {
    this.target = target;

    // Shared scratch variable. For a view that is both a field and a click target, the raw view is
    // found first, then cast for the field, then remembered for unbind.
    View view;
    target.baseMainView = Utils.findRequiredView(source, R.id.base_main_view, "field 'baseMainView'");
    view = Utils.findRequiredView(source, R.id.base_return_iv, "field 'baseReturnIv' and method 'onViewClicked'");
    target.baseReturnIv = Utils.castView(view, R.id.base_return_iv, "field 'baseReturnIv'", ImageView.class);
    baseReturnClickView = view;
    // DebouncingOnClickListener ignores rapid repeat taps. The clicked view is passed to the
    // handler, and it is the only thing that tells one click source from another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.baseLeftTitle = Utils.findRequiredViewAsType(source, R.id.base_left_title, "field 'baseLeftTitle'", TextView.class);
    target.baseLeftTitleIv = Utils.findRequiredViewAsType(source, R.id.base_left_title_iv, "field 'baseLeftTitleIv'", ImageView.class);
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseHeadEdit = Utils.findRequiredViewAsType(source, R.id.base_head_edit, "field 'baseHeadEdit'", EditText.class);
    target.baseSearchLayout = Utils.findRequiredViewAsType(source, R.id.base_search_layout, "field 'baseSearchLayout'", LinearLayout.class);
    target.baseRightIv = Utils.findRequiredViewAsType(source, R.id.base_right_iv, "field 'baseRightIv'", ImageView.class);
    target.rightRed = Utils.findRequiredViewAsType(source, R.id.right_red, "field 'rightRed'", ImageView.class);
    target.rlRignt = Utils.findRequiredViewAsType(source, R.id.rl_rignt, "field 'rlRignt'", RelativeLayout.class);
    target.baseRightOtherIv = Utils.findRequiredViewAsType(source, R.id.base_right_other_iv, "field 'baseRightOtherIv'", ImageView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseHead = Utils.findRequiredViewAsType(source, R.id.base_head, "field 'baseHead'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_img, "field 'openImg' and method 'onViewClicked'");
    target.openImg = Utils.castView(view, R.id.open_img, "field 'openImg'", ImageView.class);
    openImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvPhtoto = Utils.findRequiredViewAsType(source, R.id.rv_phtoto, "field 'rvPhtoto'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // Minus and plus share onViewClicked with return and open-image, so the handler receives the
    // same call from all four views, differing only in the view argument.
    view = Utils.findRequiredView(source, R.id.tv_jian, "field 'tvJian' and method 'onViewClicked'");
    target.tvJian = Utils.castView(view, R.id.tv_jian, "field 'tvJian'", TextView.class);
    tvJianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'tvNumber1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jia, "field 'tvJia' and method 'onViewClicked'");
    target.tvJia = Utils.castView(view, R.id.tv_jia, "field 'tvJia'", TextView.class);
    tvJiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPromptlyQuiz = Utils.findRequiredViewAsType(source, R.id.tv_promptly_quiz, "field 'tvPromptlyQuiz'", TextView.class);
    target.voicePlay = Utils.findRequiredViewAsType(source, R.id.voice_play, "field 'voicePlay'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.playModule = Utils.findRequiredViewAsType(source, R.id.play_module, "field 'playModule'", LinearLayout.class);
    // The voice-recording controls (delete and press) route to onAudioClicked, not onViewClicked.
    view = Utils.findRequiredView(source, R.id.delete_voice, "field 'deleteVoice' and method 'onAudioClicked'");
    target.deleteVoice = Utils.castView(view, R.id.delete_voice, "field 'deleteVoice'", ImageView.class);
    deleteVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAudioClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.press, "field 'press' and method 'onAudioClicked'");
    target.press = Utils.castView(view, R.id.press, "field 'press'", LinearLayout.class);
    pressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAudioClicked(clicked);
      }
    });
    target.pressText = Utils.findRequiredViewAsType(source, R.id.press_text, "field 'pressText'", TextView.class);
    target.recordingIcon = Utils.findRequiredViewAsType(source, R.id.recording_icon, "field 'recordingIcon'", ImageView.class);
    target.recordingTips = Utils.findRequiredViewAsType(source, R.id.recording_tips, "field 'recordingTips'", TextView.class);
    target.voiceRecordingView = Utils.findRequiredViewAsType(source, R.id.voice_recording_view, "field 'voiceRecordingView'", RelativeLayout.class);
    // audio_play is bound only for its click. The activity has no field for it, so this listener
    // can be reached only through audioPlayClickView.
    view = Utils.findRequiredView(source, R.id.audio_play, "method 'onAudioClicked'");
    audioPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAudioClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before any other step. From this point
    // the binding counts as spent, and the nulling below works on the local copy.
    PutForwardIssueAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even while the activity
    // object is still referenced.
    target.baseMainView = null;
    target.baseReturnIv = null;
    target.baseLeftTitle = null;
    target.baseLeftTitleIv = null;
    target.baseTitleTv = null;
    target.baseHeadEdit = null;
    target.baseSearchLayout = null;
    target.baseRightIv = null;
    target.rightRed = null;
    target.rlRignt = null;
    target.baseRightOtherIv = null;
    target.baseRightTv = null;
    target.baseHead = null;
    target.etContent = null;
    target.tvNumber = null;
    target.openImg = null;
    target.rvPhtoto = null;
    target.tvMoney = null;
    target.rvMoney = null;
    target.tvBalance = null;
    target.tvJian = null;
    target.tvNumber1 = null;
    target.tvJia = null;
    target.tvPromptlyQuiz = null;
    target.voicePlay = null;
    target.duration = null;
    target.playModule = null;
    target.deleteVoice = null;
    target.press = null;
    target.pressText = null;
    target.recordingIcon = null;
    target.recordingTips = null;
    target.voiceRecordingView = null;

    // Removing each listener drops the anonymous listener, which holds the activity, from its
    // view. The stored view reference is then nulled as well.
    baseReturnClickView.setOnClickListener(null);
    baseReturnClickView = null;
    openImgClickView.setOnClickListener(null);
    openImgClickView = null;
    tvJiaClickView.setOnClickListener(null);
    tvJiaClickView = null;
    tvJianClickView.setOnClickListener(null);
    tvJianClickView = null;
    deleteVoiceClickView.setOnClickListener(null);
    deleteVoiceClickView = null;
    pressClickView.setOnClickListener(null);
    pressClickView = null;
    audioPlayClickView.setOnClickListener(null);
    audioPlayClickView = null;
  }
}
