/*
 * Supplies empty start and repeat callbacks, so subclasses of the animation listener implement
 * only the end callback.
 */
package com.pridalin.android.view.helper;

import android.view.animation.Animation;

/**
 * Eliminate unwanted overrides
 */
public abstract class AnimationEndListener implements Animation.AnimationListener {

  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
