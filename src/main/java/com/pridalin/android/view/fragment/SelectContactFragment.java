package com.pridalin.android.view.fragment;

/**
 * Contact list to pick recipients from; its search field filters the list (onSearchQueryChanged,
 * called through MultiActionFunction2 kind 6).
 */
public class SelectContactFragment extends BaseContactInnerFragment {
}
