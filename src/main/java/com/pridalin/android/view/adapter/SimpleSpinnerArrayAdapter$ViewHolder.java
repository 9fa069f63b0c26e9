package com.pridalin.android.view.adapter;

import android.widget.TextView;

/**
 * Holds the title text view of a spinner row, filled by its ViewInjector.
 */
class SimpleSpinnerArrayAdapter$ViewHolder {

    TextView mTextViewTitle;
}
