/*
 * Binds mTextViewDay and t of TimingViewFragment from the layout, and reset sets both back to
 * null.
 */
package com.pridalin.android.view.fragment;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridalin.android.view.widget.TimingView;

import plus.fax.android.R;

public class TimingViewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, TimingViewFragment target, Object source) {
    target.mTextViewDay = (TextView) finder.findRequiredView(source,R.id.dayTextView, "field 'mTextViewDay'");
    target.t = (TimingView) finder.findRequiredView(source,R.id.myseekbar, "field 't'");
  }

  public static void reset(TimingViewFragment target) {
    target.mTextViewDay = null;
    target.t = null;
  }
}
