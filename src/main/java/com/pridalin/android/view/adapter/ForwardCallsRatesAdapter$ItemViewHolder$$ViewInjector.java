/*
 * Fills a ForwardCallsRatesAdapter$ItemViewHolder's prefix and cost text views by id through
 * ButterKnife's Finder, naming each field for a failed lookup. reset sets both fields back to
 * null.
 */
package com.pridalin.android.view.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import plus.fax.android.R;

public class ForwardCallsRatesAdapter$ItemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ForwardCallsRatesAdapter$ItemViewHolder target, Object source) {
    target.prefix = (TextView) finder.findRequiredView(source, R.id.prefixesTextView, "field 'prefix'");
    target.cost = (TextView) finder.findRequiredView(source, R.id.costTextView, "field 'cost'");
  }

  public static void reset(ForwardCallsRatesAdapter$ItemViewHolder target) {
    target.prefix = null;
    target.cost = null;
  }
}
