package com.pridalin.android.view.activity

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.viewpager.widget.ViewPager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pridalin.android.controller.NumberSetupManager
import com.pridalin.android.model.NumberSettingProvider
import com.pridalin.android.view.adapter.NumberSetupPagerAdapter
import com.pridalin.android.view.fragment.NumberSetupTourFragment

import plus.fax.android.R

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.DialogClickListener

/**
 * Shown after a number was added, changed or its plan paid: tells the user the number is ready
 * (NumberSetupTourFragment), then sets up its call flow on two pages (NumberSetupPagerAdapter):
 * the extensions callers choose from and the greeting they hear. Save sends the flow
 * (NumberSetupManager) and ends the screen with RESULT_OK; skipping ends it with RESULT_CANCELED.
 */
class MyNumberSetupActivity : BaseActivity(), NumberSetupTourFragment.Listener {

    lateinit var numberSetupManager: NumberSetupManager
    lateinit var pager: ViewPager
    lateinit var pagerAdapter: NumberSetupPagerAdapter
    lateinit var nextButton: Button

    /** With EXTENSION_CONFIG the number needs at least one extension. */
    var extensionRequired = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_number_setup)
        setupToolbar()
        numberSetupManager = NumberSetupManager.getInstance(this)
        extensionRequired = intent.getBooleanExtra("EXTENSION_CONFIG", false)

        // Without a number (a renewal or a plan payment) the selected number is set up.
        val number = intent.getStringExtra("Number")
            ?: NumberSettingProvider.getInstance(this).getCurrentNumber()
            ?: NumberSettingProvider.getInstance(this).getFirstNumber()?.number
        if (savedInstanceState == null) {
            numberSetupManager.start(number)
            val ordered = if (intent.getBooleanExtra("SUBSTITUTED_NUMBERS", false)) intent.getStringExtra("FIRST_SUBSTITUTED_NUMBER") else null
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_setup_tour, NumberSetupTourFragment.newInstance(number, ordered, intent.getStringExtra("DESCRIPTION"), false), "NumberSetupTourFragment")
                .commit()
        }

        pager = findViewById(R.id.pager_number_setup)
        pagerAdapter = NumberSetupPagerAdapter(this, supportFragmentManager)
        pager.adapter = pagerAdapter
        nextButton = findViewById(R.id.button_number_setup_next)
        nextButton.setOnClickListener { onNext() }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateNextButton()
        })
        updateNextButton()
    }

    /** The start page is confirmed: the set-up pages show. */
    override fun onConfirmButtonClick(view: View?) {
        findViewById<View>(R.id.container_setup_tour).visibility = View.GONE
        findViewById<View>(R.id.container_number_setup).visibility = View.VISIBLE
    }

    /** Leaving the set-up is confirmed first; the number keeps the flow it has. */
    override fun onSkipButtonClick(view: View?) {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.numbers_skipNumberSetup)
            .setPositiveButton(R.string.common_skip, DialogClickListener(this, 6))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun updateNextButton() {
        nextButton.setText(if (pager.currentItem == 0) R.string.common_next else R.string.common_save)
    }

    /**
     * The extension page goes on to the greeting once its edits are confirmed (and, when
     * required, an extension is there); the greeting page saves.
     */
    fun onNext() {
        if (numberSetupManager.isExtensionEditing()) {
            pager.currentItem = 0
            pagerAdapter.refreshExtensionPage()
            return
        }
        pagerAdapter.validateAllPages()
        if (extensionRequired && numberSetupManager.getExtensions().isEmpty()) {
            pager.currentItem = 0
            pagerAdapter.saveExtensionPage()
            return
        }
        if (pager.currentItem == 0) {
            pager.currentItem = 1
            return
        }
        save()
    }

    fun save() {
        showLoadingProgress(true)
        addRxSubscription(numberSetupManager.save()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showLoadingProgress(false)
                setResult(RESULT_OK)
                finish()
            }, { e ->
                showLoadingProgress(false)
                showAlohiSnackbar(getGeneralErrorMessage(e))
            }))
    }
}
