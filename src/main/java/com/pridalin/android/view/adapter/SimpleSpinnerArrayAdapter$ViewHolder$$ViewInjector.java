/*
 * Assigns the title TextView of a spinner row to a SimpleSpinnerArrayAdapter$ViewHolder through
 * ButterKnife's Finder, and reset sets it back to null.
 */
package com.pridalin.android.view.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import plus.fax.android.R;

public class SimpleSpinnerArrayAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SimpleSpinnerArrayAdapter$ViewHolder target, Object source) {
    target.mTextViewTitle = (TextView) finder.findRequiredView(source, R.id.titleTexView, "field 'mTextViewTitle'");
  }

  public static void reset(SimpleSpinnerArrayAdapter$ViewHolder target) {
    target.mTextViewTitle = null;
  }
}
