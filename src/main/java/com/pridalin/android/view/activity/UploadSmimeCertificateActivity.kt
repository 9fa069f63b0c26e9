package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Uploads the S/MIME certificate used to sign e-mail to fax messages.
 */
class UploadSmimeCertificateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_smime_certificate)
        setupToolbar()
    }
}
