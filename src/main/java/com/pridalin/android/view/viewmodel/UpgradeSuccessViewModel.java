/*
 * An empty ViewModel that adds no state or methods to the base class.
 */
package com.pridalin.android.view.viewmodel;

import androidx.lifecycle.ViewModel;

public final class UpgradeSuccessViewModel extends ViewModel {
}
