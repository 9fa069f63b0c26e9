/*
 * Shows a cancellation screen whose title and message come from the starting intent, and reports
 * the user's choice back through the activity result. Only the cancel button sets RESULT_OK.
 * Keeping the plan, returning from support with RESULT_OK, or confirming the owner dialog all
 * finish without setting a result, which leaves the default RESULT_CANCELED. Team members and
 * admins who do not own the plan get a non-cancelable dialog on top, and confirming it closes the
 * screen.
 */
package com.pridalin.android.view.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.rest.model.entity.SupportSubject
import com.pridalin.android.view.dialog.MaterialDialogBuilder
import com.pridalin.android.view.util.CommonIntents
import plus.fax.android.R

class CancelPlanActivity : BaseActivity() {

    companion object {
        /**
         * These are the extra keys read in setupViews; a missing extra leaves its TextView empty.
         */
        private const val CONTENT_TITLE_KEY = "CONTENT_TITLE_KEY"
        private const val CONTENT_MESSAGE_KEY = "CONTENT_MESSAGE_KEY"
        /**
         * onActivityResult matches this code to pick out the support screen's result.
         */
        private const val REQUEST_CODE_SUPPORT = 1

        private fun openSupport(activity: CancelPlanActivity, view: View) {
            CommonIntents.startSupportActivity(activity, SupportSubject.LOW_RATING, REQUEST_CODE_SUPPORT)
        }

        private fun closeWithoutCancelling(activity: CancelPlanActivity, view: View) {
            activity.finish()
        }

        private fun cancelPlanAndClose(activity: CancelPlanActivity, view: View) {
            // RESULT_OK is the only signal the caller gets that the user chose to cancel.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        private fun onOwnerDialogConfirmed(activity: CancelPlanActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_plan)
        initToolbar()

        setupViews()
    }

    private fun setupViews() {
        val contentTitle: String? = intent.getStringExtra(CONTENT_TITLE_KEY)
        findViewById<TextView>(R.id.title_text).apply {
            text = contentTitle
            // Passing the current typeface keeps the layout's font family and only adds bold.
            setTypeface(typeface, Typeface.BOLD)
        }

        val contentMessage: String? = intent.getStringExtra(CONTENT_MESSAGE_KEY)

        findViewById<TextView>(R.id.message_text).apply {
            text = contentMessage
        }

        findViewById<TextView>(R.id.can_we_help_text).apply {
            setTypeface(typeface, Typeface.BOLD)
        }

        findViewById<Button>(R.id.get_support_button).setOnClickListener { view ->
            openSupport(this, view)
        }

        findViewById<Button>(R.id.keep_subscription_button).setOnClickListener { view ->
            closeWithoutCancelling(this, view)
        }

        findViewById<Button>(R.id.cancel_plan_button).setOnClickListener { view ->
            cancelPlanAndClose(this, view)
        }

        // The buttons are already wired, but setCancelable(false) leaves the dialog's OK, which
        // finishes the activity, as the only way out for these users.
        if (shouldShowOwnerWarning(this)) {
            MaterialDialogBuilder(this).setTitle(R.string.upgrade_subscription_owner_title)
                .setMessage(R.string.upgrade_subscription_owner_message)
                .setPositiveButton(
                    R.string.ok
                ) { dialog, which -> onOwnerDialogConfirmed(this, dialog, which) }
                .setCancelable(false)
                .show()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A support request that ends with RESULT_OK closes this screen too, without a result of
        // its own, so the caller sees no cancellation.
        if (requestCode == REQUEST_CODE_SUPPORT && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private fun shouldShowOwnerWarning(context: Context): Boolean {
        val userPlansManager = UserPlansManager.Companion.getInstance(context)
        val userProvider = UserProvider.getInstance(context)
        // For example, a team admin who does not own the plan gets true, while a plan owner never
        // does, whatever their team role.
        return !userPlansManager.isPlanOwner() && (userProvider.isTeamMember() || userProvider.isTeamAdmin())
    }
}
