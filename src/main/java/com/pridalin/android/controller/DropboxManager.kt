package com.pridalin.android.controller

import android.content.Context
import android.content.SharedPreferences
import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.android.Auth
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
        /** The app's key with Dropbox (its auth scheme is "db-" + key); the tree doesn't hold it. */
        const val appKey = ""

        @JvmStatic
        fun getRequestConfig(): DbxRequestConfig = DbxRequestConfig("fax-android")

        @JvmStatic
        fun createRequestConfig(): DbxRequestConfig = getRequestConfig()
    }
}
