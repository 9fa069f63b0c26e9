package com.pridalin.android.view.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.pridalin.android.controller.AccountManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.Account
import com.pridalin.android.model.entity.SendFaxSetting
import com.pridalin.android.model.entity.UserSettings
import rx.Observable

/** State of the send-fax screen that outlives the view: the user's fax sending settings. */
class SendFaxViewModel(application: Application) : AndroidViewModel(application) {

    /** Saves [quality] as the user's default send resolution on the server (HD: no enhancement); emits the stored account. */
    fun updateUsersQualityTransmission(quality: String): Observable<Account> {
        val user = UserProvider.getInstance(getApplication()).getUser()
        val settings = user.userSettings ?: UserSettings().also { user.userSettings = it }
        val sendFaxSetting = settings.send_fax_setting ?: SendFaxSetting().also { settings.send_fax_setting = it }
        sendFaxSetting.defaultResolution = quality
        sendFaxSetting.should_enhance = quality != FaxQualityOption.HIGH_DEFINITION.value
        return AccountManager(getApplication()).updateUser(user)
    }
}
