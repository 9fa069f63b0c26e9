package com.pridalin.android.view.fragment

/** The wizard host that takes the address requirements of the chosen end user type. */
interface OnUpdateAddressRequirementsListener
