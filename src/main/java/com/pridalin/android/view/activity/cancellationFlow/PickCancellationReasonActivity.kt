/*
 * Shows a screen where the user picks a reason for cancelling and then either keeps or continues
 * cancelling their subscription. onCreate inflates the binding, sets it as content, applies
 * edge-to-edge insets and then wires the listeners. Radio-group changes go to a check listener,
 * while both buttons share one click listener type told apart by an integer argument. Editing the
 * free-text reason hides the required-reason error.
 */
package com.pridalin.android.view.activity.cancellationFlow

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.pridalin.android.databinding.ActivityPickCancellationReasonBinding
import com.pridalin.android.view.activity.BaseActivity

import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R

import unnamed.CancellationReasonCheckListener
import unnamed.CancellationReasonClickListener

class PickCancellationReasonActivity : BaseActivity() {
    /**
     * Set only in onCreate, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPickCancellationReasonBinding

    companion object {
        const val NO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The binding must exist before setContentView and before any listener below is attached
        // to its views.
        binding = ActivityPickCancellationReasonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyEdgeToEdgeInsets(R.id.text_we_are_sorry_to_see_you_go, null, R.id.root)

        binding.radioGroupCancellationReasons.setOnCheckedChangeListener(CancellationReasonCheckListener(this))

        binding.editTextOtherReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Any edit hides the error, even one that leaves the field empty. Nothing in this
            // watcher shows the error again.
            override fun afterTextChanged(s: Editable?) {
                binding.textReasonRequiredError.visibility = View.GONE
            }
        })

        // Both buttons use the same listener class. The second argument, 0 here and 1 below, is
        // what tells the two actions apart.
        binding.buttonKeepMySubscription.setOnClickListener(CancellationReasonClickListener(this, 0))
        binding.buttonContinueCancellation.setOnClickListener(CancellationReasonClickListener(this, 1))
    }
}
