package com.pridalin.android.view.adapter;

import android.widget.TextView;

/**
 * Holds the prefix and cost text views of a rate row, filled by its ViewInjector.
 */
class ForwardCallsRatesAdapter$ItemViewHolder {

    TextView prefix;
    TextView cost;
}
