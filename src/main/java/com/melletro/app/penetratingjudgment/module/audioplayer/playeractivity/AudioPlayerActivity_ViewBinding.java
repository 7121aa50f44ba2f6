/*
 * Binds the audio player activity's widgets to its fields and wires its click handlers, in Butter
 * Knife's Unbinder form. The constructor finds each required view in the source tree, casts the
 * ones stored on fields, and attaches debouncing click listeners. The collection, next, play-list,
 * last, back15, forward15 and manuscript buttons all go to onPlayerActionClick, and the play
 * checkbox calls playClick. Each clickable view is also kept in a private field so that unbind can
 * remove its listener. unbind clears the activity's fields and these listeners, and it may run
 * only once per binding.
 */
package com.melletro.app.penetratingjudgment.module.audioplayer.playeractivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

/**
 * AudioPlayerActivity 的ViewBinding
 * @see AudioPlayerActivity
 */
public class AudioPlayerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which marks the binding as
   * used up.
   */
  private AudioPlayerActivity target;

  /**
   * Collection toggle, kept so that unbind can remove its listener.
   */
  private View view2131230884;

  /**
   * Play checkbox, kept for unbind.
   */
  private View view2131230889;

  /**
   * Next button, kept for unbind.
   */
  private View view2131230888;

  /**
   * Play-list button, kept for unbind.
   */
  private View view2131230890;

  /**
   * Last button, which has no field on the activity, kept for unbind.
   */
  private View view2131230886;

  /**
   * Back15 button, kept for unbind.
   */
  private View view2131230883;

  /**
   * Forward15 button, kept for unbind.
   */
  private View view2131230885;

  /**
   * Manuscript button, kept for unbind.
   */
  private View view2131230887;

  @UiThread
  public AudioPlayerActivity_ViewBinding(AudioPlayerActivity target) {
    // Searches the window's decor view, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioPlayerActivity_ViewBinding(final AudioPlayerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ivAudioPlayerBackground = Utils.findRequiredViewAsType(source, R.id.iv_audio_player_background, "field 'ivAudioPlayerBackground'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_audio_player, "field 'toolbar'", Toolbar.class);
    target.tvAudioPlayerTitle = Utils.findRequiredViewAsType(source, R.id.tv_audio_player_title, "field 'tvAudioPlayerTitle'", TextView.class);
    target.ivAudioPlayerStylusArm = Utils.findRequiredViewAsType(source, R.id.iv_audio_player_stylus_arm, "field 'ivAudioPlayerStylusArm'", ImageView.class);
    target.ivAudioPlayerDisk = Utils.findRequiredViewAsType(source, R.id.iv_audio_player_disk, "field 'ivAudioPlayerDisk'", ImageView.class);
    target.ivAudioPlayerCover = Utils.findRequiredViewAsType(source, R.id.iv_audio_player_cover, "field 'ivAudioPlayerCover'", ImageView.class);
    // A clickable view is found once and then cast on its own, so the same object serves both the
    // field and the listener; the description names both, for the error message.
    view = Utils.findRequiredView(source, R.id.btn_audio_player_collection, "field 'btnAudioPlayerCollection' and method 'onPlayerActionClick'");
    target.btnAudioPlayerCollection = Utils.castView(view, R.id.btn_audio_player_collection, "field 'btnAudioPlayerCollection'", ToggleButton.class);
    view2131230884 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view, so the activity can tell the shared-handler buttons apart by
        // id.
        target.onPlayerActionClick(clicked);
      }
    });
    target.sbAudioPlayerProgress = Utils.findRequiredViewAsType(source, R.id.sb_audio_player_progress, "field 'sbAudioPlayerProgress'", SeekBar.class);
    target.tvAudioPlayerCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_player_current_time, "field 'tvAudioPlayerCurrentTime'", TextView.class);
    target.tvAudioPlayerTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_player_total_time, "field 'tvAudioPlayerTotalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_audio_player_play, "field 'cbAudioPlayerPlay' and method 'playClick'");
    target.cbAudioPlayerPlay = Utils.castView(view, R.id.btn_audio_player_play, "field 'cbAudioPlayerPlay'", CheckBox.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The play checkbox uses its own handler, which takes no argument.
        target.playClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_audio_player_next, "field 'btnAudioPlayerNext' and method 'onPlayerActionClick'");
    target.btnAudioPlayerNext = Utils.castView(view, R.id.btn_audio_player_next, "field 'btnAudioPlayerNext'", Button.class);
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayerActionClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_audio_player_play_list, "field 'btnAudioPlayerPlayList' and method 'onPlayerActionClick'");
    target.btnAudioPlayerPlayList = Utils.castView(view, R.id.btn_audio_player_play_list, "field 'btnAudioPlayerPlayList'", Button.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayerActionClick(clicked);
      }
    });
    target.tvAudioPlayerAuthor = Utils.findRequiredViewAsType(source, R.id.tv_audio_player_author, "field 'tvAudioPlayerAuthor'", TextView.class);
    // This button and the next three have no field on the activity; they are only looked up and
    // wired to the shared handler.
    view = Utils.findRequiredView(source, R.id.btn_audio_player_last, "method 'onPlayerActionClick'");
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayerActionClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_audio_player_back15, "method 'onPlayerActionClick'");
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayerActionClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_audio_player_forward15, "method 'onPlayerActionClick'");
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayerActionClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_audio_player_manuscript, "method 'onPlayerActionClick'");
    view2131230887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayerActionClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayerActivity target = this.target;
    // A second call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity even if a later step fails.
    this.target = null;

    // Nulling the fields drops the activity's references to views from this layout.
    target.ivAudioPlayerBackground = null;
    target.toolbar = null;
    target.tvAudioPlayerTitle = null;
    target.ivAudioPlayerStylusArm = null;
    target.ivAudioPlayerDisk = null;
    target.ivAudioPlayerCover = null;
    target.btnAudioPlayerCollection = null;
    target.sbAudioPlayerProgress = null;
    target.tvAudioPlayerCurrentTime = null;
    target.tvAudioPlayerTotalTime = null;
    target.cbAudioPlayerPlay = null;
    target.btnAudioPlayerNext = null;
    target.btnAudioPlayerPlayList = null;
    target.tvAudioPlayerAuthor = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230887.setOnClickListener(null);
    view2131230887 = null;
  }
}
