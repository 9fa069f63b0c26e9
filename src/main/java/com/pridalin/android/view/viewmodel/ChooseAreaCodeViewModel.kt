package com.pridalin.android.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridalin.android.controller.AdminGraphQLManager
import com.pridalin.android.view.activity.ChooseAreaCodeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plus.fax.android.GetAreaCodeItemsQuery

class ChooseAreaCodeViewModel : ViewModel() {
    /** The caller asks for a Basic plan: toll-free numbers are then offered with the premium sheet. */
    var showPremiumOffer = false
    val areaCodes = MutableLiveData<List<GetAreaCodeItemsQuery.Area>>()
    val errorMessage = MutableLiveData<String>()
    var loaded = false

    /** Posted when the user takes the premium offer for toll-free numbers (TollFreeBottomSheetClickListener). */
    val goPremium = MutableLiveData<Unit>()

    // tollFree marks a request from the toll-free button; the query returns the same areas for it.
    fun loadAreaCodes(activity: ChooseAreaCodeActivity, areaCode: String, tollFree: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            // This runs on the IO dispatcher. Results are posted, not set, because this isn't the
            // main thread.
            val response = AdminGraphQLManager.getAreaCodeItems(activity, areaCode)
            // If any step in this chain is null, areaCodes keeps its old value and no error
            // message is posted.
            response?.data
                ?.shopItems
                ?.faxNumbers
                ?.areas
                ?.let(areaCodes::postValue)
        }
    }
}
