/*
 * Declares typed, non-null references to the views of the game screen so callers use them without
 * lookups. A concrete subclass resolves each view from the inflated layout and passes it to the
 * constructor.
 */
package com.valtaza.game2048.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game2048.lib.view.GameView;

import stark.common.basic.view.StkTextView;

public abstract class ActivityDefGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final StkTextView completeCountText;

  @NonNull
  public final StkTextView curScoreText;

  @NonNull
  public final StkTextView maxScoreText;

  @NonNull
  public final TextView revokeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GameView gameView;

  @NonNull
  public final TextView voiceText;

  /**
   * Argument order here, with gameView first, must match the subclass call, since several
   * arguments share a type and a swap would still compile but bind the wrong view;
   * _localFieldCount goes to ViewDataBinding as its count of observed fields.
   */
  public ActivityDefGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GameView gameView, ImageView backImage, StkTextView completeCountText,
      StkTextView curScoreText, StkTextView maxScoreText, TextView revokeText, TextView titleText,
      TextView voiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameView = gameView;
    this.backImage = backImage;
    this.completeCountText = completeCountText;
    this.curScoreText = curScoreText;
    this.maxScoreText = maxScoreText;
    this.revokeText = revokeText;
    this.titleText = titleText;
    this.voiceText = voiceText;
  }
}
