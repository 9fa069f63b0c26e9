/*
 * setUpCountryList builds a country list off the main thread from the activity's region codes and
 * posts it to countries. countries stays unset until that work finishes, and each call posts a
 * freshly built list.
 */
package com.pridalin.android.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.activity.BillingAddressManualInputActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingAddressManualInputViewModel: ViewModel() {
    /**
     * The element type is whatever buildCountryList returns.
     */
    val countries = MutableLiveData<ArrayList<Any>>()

    fun setUpCountryList(mFilterActivity: BillingAddressManualInputActivity) {
        viewModelScope.launch(Dispatchers.IO) {
            val countryList = PhoneNumberUtils.buildCountryList(
                    mFilterActivity,
                    PhoneNumberUtils.getRegionCodes(mFilterActivity))
            countries.postValue(countryList)
        }
    }
}
