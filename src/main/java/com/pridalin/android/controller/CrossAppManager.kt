package com.pridalin.android.controller

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import com.pridalin.android.ApplicationClass
import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.model.entity.CrossAppMetadataResponse
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

/**
 * Hands a document over to the sibling e-sign app (Sign.Plus): the account's short-lived
 * cross-app token comes from the REST API and goes to the app's launch activity.
 */
class CrossAppManager(context: Context) {

    interface CrossAppService {
        /** A token that lets the e-sign app open [fileName] for the signed-in account. */
        @GET("/cross_app/sign_plus/token")
        fun requestSignPlusToken(@Query("file_name") fileName: String?): Observable<CrossAppMetadataResponse>
    }

    @JvmField
    val api: CrossAppService = RestClient.getInstance(context).createService(CrossAppService::class.java)

    /** Opens [activityInfo] (the e-sign app's launch activity) with the token as its text. */
    fun createLaunchIntent(context: Context, activityInfo: ActivityInfo, token: String?): Intent =
        Intent(Intent.ACTION_SEND)
            .setClassName(activityInfo.packageName, activityInfo.name)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, token)

    companion object {
        const val SIGN_PLUS_PACKAGE = "plus.sign.android"

        private var instance: CrossAppManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): CrossAppManager =
            instance ?: CrossAppManager(ApplicationClass.instance!!).also { instance = it }

        /** The e-sign app's launch activity, null when the app is not installed. */
        @JvmStatic
        fun getSignPlusActivityInfo(context: Context): ActivityInfo? =
            context.packageManager.getLaunchIntentForPackage(SIGN_PLUS_PACKAGE)
                ?.resolveActivityInfo(context.packageManager, 0)
    }
}
