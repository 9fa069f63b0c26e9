package com.pridalin.android.view.fragment

/** The wizard host that records the end user type chosen on the first step. */
interface OnUpdateUserTypeListener
