package com.pridalin.android.controller

import android.content.Context
import com.pridalin.android.model.NumberSettingProvider
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.AppTypeContract
import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.service.AccountService
import com.pridalin.android.rest.service.AccountServiceFax
import rx.Observable

/**
 * Sending a fax: attachments are uploaded through the storage service (MediaManager), then the
 * fax (a FaxBody) is posted to the outbox through [faxApi].
 */
class SendFaxManager(context: Context) {

    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    val userProvider: UserProvider = UserProvider.getInstance(this.context)

    @JvmField
    val userStore: UserProvider = userProvider

    @JvmField
    val numberSettingProvider: NumberSettingProvider = NumberSettingProvider.getInstance(this.context)

    @JvmField
    val faxApi: AccountServiceFax = RestClient.getInstance(this.context).createService(AccountServiceFax::class.java)

    @JvmField
    val faxService: AccountService = RestClient.getInstance(this.context).createService(AccountService::class.java)

    /** MIME types a fax can carry, offered by the cloud file pickers. */
    @JvmField
    val fileTypes = arrayListOf(
        "application/pdf", "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "image/jpeg", "image/png", "image/tiff", "text/plain",
    )

    @JvmField
    val accountSource = AccountSource()

    /** The attachments of the fax being written, by their file's path; a removed one leaves both. */
    @JvmField
    val pendingFiles = HashMap<String?, com.pridalin.android.view.entity.FileAttachment>()

    @JvmField
    val pendingPaths = HashSet<String?>()

    /** The account is loaded before a fax is sent; emits the outbox application it goes to. */
    inner class AccountSource {
        fun load(): Observable<String> =
            AccountManager.getInstance(context).getAccount().map { AppTypeContract.APP_TYPE_FAX }
    }
}
