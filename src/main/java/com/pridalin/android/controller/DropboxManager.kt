package com.pridalin.android.controller

import android.content.Context
import android.content.SharedPreferences
import com.dropbox.core.DbxHost
import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.android.Auth
import com.dropbox.core.http.OkHttp3Requestor
import com.pridalin.android.ApplicationClass
import okhttp3.OkHttpClient
import plus.fax.android.R
import java.util.Stack

/**
 * The Dropbox picker's state: the stored access token (private preferences, cleared at logout)
 * and the folders browsed so far, newest on top.
 */
class DropboxManager(context: Context) {

    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    val preferences: SharedPreferences = this.context.getSharedPreferences("Dropbox", Context.MODE_PRIVATE)

    /** Folders listed so far; going back pops them. */
    @JvmField
    val pathStack = Stack<String>()

    @JvmField
    val pathHistory = pathStack

    fun getToken(): String? = preferences.getString("access-token", null)

    /**
     * Run when the picker resumes: keeps the access token that the Dropbox sign-in just returned
     * and gives it back; null when no sign-in has just finished.
     */
    fun init(): String? {
        val token = Auth.getDbxCredential()?.accessToken ?: return null
        preferences.edit().putString("access-token", token).apply()
        return token
    }

    /** A downloaded file: where it was stored and whether it is a text file. */
    class DropboxStorageResponse {
        @JvmField
        var filePath: String? = null

        @JvmField
        var addTextFile = false
    }

    companion object {
        /**
         * The app's key with Dropbox, a setting (R.string.dropbox_app_key): Dropbox's AuthActivity
         * in the manifest takes the scheme "db-" + this key.
         */
        @JvmStatic
        val appKey: String
            get() = ApplicationClass.appContext.getString(R.string.dropbox_app_key)

        /**
         * Dropbox's hosts: Dropbox's own, or the one host of the setting "dropbox_host" (a system
         * property, host:port) for every role (api, content, web, notify).
         */
        @JvmStatic
        fun getHost(): DbxHost = System.getProperty("dropbox_host")?.let { DbxHost(it, it, it, it) } ?: DbxHost.DEFAULT

        /** Requests go through OkHttp, which trusts the platform's certificate authorities. */
        @JvmStatic
        fun getRequestConfig(): DbxRequestConfig =
            DbxRequestConfig.newBuilder("fax-android").withHttpRequestor(OkHttp3Requestor(OkHttpClient())).build()

        @JvmStatic
        fun createRequestConfig(): DbxRequestConfig = getRequestConfig()
    }
}
