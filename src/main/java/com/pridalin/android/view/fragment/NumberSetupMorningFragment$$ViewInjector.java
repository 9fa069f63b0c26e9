/*
 * Binds the frame, title and description views of NumberSetupMorningFragment, failing if any is
 * missing from the layout; reset sets all three back to null.
 */
package com.pridalin.android.view.fragment;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import plus.fax.android.R;

public class NumberSetupMorningFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, NumberSetupMorningFragment target, Object source) {
    target.mFrame = (FrameLayout) finder.findRequiredView(source,R.id.frame, "field 'mFrame'");
    target.mTitle = (TextView) finder.findRequiredView(source,R.id.title, "field 'mTitle'");
    target.mDescription = (TextView) finder.findRequiredView(source,R.id.description, "field 'mDescription'");
  }

  public static void reset(NumberSetupMorningFragment target) {
    target.mFrame = null;
    target.mTitle = null;
    target.mDescription = null;
  }
}
