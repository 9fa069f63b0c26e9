/*
 * The choose button opens the system document picker for any file type. onActivityResult accepts
 * only its own request with RESULT_OK and a uri, then reads the whole file and posts it as the
 * "certificate" multipart part on the io thread, returning to the main thread for the result.
 * Success writes the returned subject under the button. A failure whose parsed reason is
 * INVALID_CERTIFICATE gets its own message; any other error gets the general one.
 */
package com.pridalin.android.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.RetrofitUtil
import com.pridalin.android.rest.model.entity.ErrorContract
import com.pridalin.android.rest.service.AccountService

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import plus.fax.android.R

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Uploads the S/MIME certificate used to sign e-mail to fax messages: a file chosen in the system's
 * document picker goes to the account (AccountService.uploadSmimeCertificate); the line under the
 * button names the stored certificate's subject; a refusal is said in a snackbar.
 */
class UploadSmimeCertificateActivity : BaseActivity() {

    private lateinit var certificateText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_smime_certificate)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackNavigation() }
        certificateText = findViewById(R.id.text_smime_certificate)
        findViewById<View>(R.id.button_choose_smime_certificate).setOnClickListener {
            val pick = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            startActivityForResult(pick, REQUEST_CODE_CERTIFICATE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val file = data?.data
        // A cancelled picker or a foreign request code ends here with no progress shown.
        if (requestCode != REQUEST_CODE_CERTIFICATE || resultCode != Activity.RESULT_OK || file == null) return
        showLoadingProgress(true)
        // fromCallable delays the read until subscription, so both the file read and the upload
        // run on the io scheduler. The whole file is held in memory. A null stream throws and
        // lands in the error branch.
        addRxSubscription(
            Observable.fromCallable { contentResolver.openInputStream(file)!!.use { it.readBytes() } }
                .flatMap { bytes ->
                    RestClient.getInstance(this).createService(AccountService::class.java).uploadSmimeCertificate(
                        MultipartBody.Part.createFormData("certificate", file.lastPathSegment, bytes.toRequestBody()))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ certificate ->
                    showLoadingProgress(false)
                    certificateText.text = getString(R.string.fax_smimeCertificateStored, certificate["subject"])
                }, { error ->
                    showLoadingProgress(false)
                    // Any failure while parsing the error leaves reason null, which falls through
                    // to the general message.
                    val reason = runCatching { RetrofitUtil.parseError(error).reason }.getOrNull()
                    showAlohiSnackbar(if (reason == ErrorContract.INVALID_CERTIFICATE) getString(R.string.fax_smimeCertificateInvalid)
                        else getGeneralErrorMessage(error))
                })
        )
    }

    companion object {
        /** Matched in onActivityResult to pick out the document picker's file. */
        private const val REQUEST_CODE_CERTIFICATE = 1
    }
}
