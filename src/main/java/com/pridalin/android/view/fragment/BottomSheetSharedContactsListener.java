/*
 * Declares an empty interface with no methods to implement.
 */
package com.pridalin.android.view.fragment;

public interface BottomSheetSharedContactsListener {

}
