/*
 * A fragment holding only a day TextView and a TimingView, both filled by its injector.
 */
package com.pridalin.android.view.fragment;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pridalin.android.view.widget.TimingView;

public class TimingViewFragment extends Fragment {

    TextView mTextViewDay;

    TimingView t;
}
