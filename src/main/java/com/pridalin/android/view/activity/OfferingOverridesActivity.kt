/*
 * Shows one row per offering feature and per limit type, and lets each be given a local override
 * stored through GraphQLCustomerBridge. Tapping a row opens a dialog that reads the current
 * override from the bridge, writes the chosen value back, and then rebuilds the whole list. The
 * bridge's override store is the only state the screen shares with the rest of the app, and the
 * clear button wipes all of it at once. onCreate must assign the container before the first call
 * to rebuildRows, because every row and section header is added to that container.
 */
package com.pridalin.android.view.activity

import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.controller.GraphQLCustomerBridge.FeatureStatus
import com.pridalin.android.controller.GraphQLCustomerBridge.OfferingFeature
import com.pridalin.android.controller.GraphQLCustomerBridge.OfferingLimitType
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemSubAction
import plus.alohikitandroid.widget.Tone
import plus.alohikitandroid.widget.applyBackNavigation
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R

/**
 * Screen to override individual value of single feature or limit in the Offering
 * configuration.
 *
 * Allows:
 * - Overriding any feature flag (ALLOWED, FORBIDDEN, UNDEFINED)
 * - Overriding any limit type (Integer values)
 * - Using backend values (null) for any field
 */
class OfferingOverridesActivity : BaseActivity() {

    /**
     * Holds every generated row. It is assigned in onCreate and emptied by each rebuildRows, so
     * rebuildRows must never run before onCreate.
     */
    private lateinit var overridesContainer: LinearLayout

    /**
     * The list order sets the on-screen order of the features, and only the first entry (index 0)
     * is drawn without a top divider.
     */
    private val offeringRows = listOf(
        OfferingRow(OfferingFeature.SLACK_INTEGRATION, "Slack integration"),
        OfferingRow(OfferingFeature.FAX_SCHEDULING, "Fax scheduling"),
        OfferingRow(OfferingFeature.BASIC_COVER_SHEET, "Basic cover sheet"),
        OfferingRow(OfferingFeature.SWITCH_OFF_FAX_RECEPTION, "Switch off fax reception"),
        OfferingRow(OfferingFeature.MULTIPLE_NUMBERS_MANAGEMENT, "Multiple numbers management"),
        OfferingRow(OfferingFeature.TOLL_FREE_FAX_NUMBER, "Toll-free fax number"),
        OfferingRow(OfferingFeature.HIDE_FAX_NUMBER_IN_HEADER, "Hide fax number in header"),
        OfferingRow(OfferingFeature.SEND_HIGH_DEFINITION_FAX, "Send high definition fax"),
        OfferingRow(OfferingFeature.TELEFAX, "Telefax"),
        OfferingRow(OfferingFeature.TELEFAX_ANNOUNCEMENT_INTRO_SKIP, "Telefax announcement intro skip"),
        OfferingRow(OfferingFeature.SHARED_CONTACTS, "Shared contacts"),
        OfferingRow(OfferingFeature.SHARED_GROUPS, "Shared groups"),
        OfferingRow(OfferingFeature.BLACKLIST, "Blacklist")
    )

    /**
     * These labels are shown exactly as written, and they are also used as the dialog titles.
     */
    private val limitRows = listOf(
        LimitRow(OfferingLimitType.MAX_PAGES_PER_FAX, "maxPagesPerFax"),
        LimitRow(OfferingLimitType.MAX_FILES_PER_FAX, "maxFilesPerFax"),
        LimitRow(OfferingLimitType.MAX_FAX_RECIPIENTS, "maxFaxRecipients"),
        LimitRow(OfferingLimitType.MAX_FILE_SIZE_MB, "maxFileSize (MB)"),
        LimitRow(OfferingLimitType.MAX_BLACKLIST_ENTRIES, "maxBlacklistEntries"),
        LimitRow(OfferingLimitType.MAX_CONTACTS_LIST, "maxContactsList"),
        LimitRow(OfferingLimitType.MAX_SHARED_CONTACTS_LIST, "maxSharedContactsList")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The entry animation is set before the content view is inflated.
        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)
        enableEdgeToEdge()
        setContentView(R.layout.activity_offering_overrides)
        // Extends the layout under the system bars, then pads the app bar and content views so
        // they stay clear of them.
        applyEdgeToEdgeInsets(R.id.container_app_bar, R.id.content)

        val toolbar: MaterialToolbar = findViewById(R.id.toolbar)
        toolbar.applyBackNavigation { finish() }

        // Must be assigned before rebuildRows below, which dereferences the lateinit field.
        overridesContainer = findViewById(R.id.offeringOverridesContainer)

        val buttonClearOverrides: MaterialButton = findViewById(R.id.buttonClearOverrides)
        buttonClearOverrides.setOnClickListener {
            // Drops every feature and limit override at once; the rows are then redrawn so the
            // screen matches the emptied store.
            GraphQLCustomerBridge.clearAll()
            rebuildRows()
        }

        rebuildRows()
    }

    /**
     * Redraws the full list from scratch. This keeps it in step with the bridge after any change
     * and is cheap, since there are only 13 features and 7 limits.
     */
    fun rebuildRows() {
        // Without this, each call would append a second copy of both sections below the first.
        overridesContainer.removeAllViews()

        addSectionHeader("Features")

        offeringRows.forEachIndexed { index, row ->
            val item = ActionItem(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setLabel(row.label)
                setSubAction(ActionItemSubAction.textChevronTrailing("Use Backend", Tone.Neutral))
                // Dividers separate rows within a section; index 0 of each section sits directly
                // under its header, so it gets none.
                setShowTopDivider(index > 0)
                isEnabled = true
                setOnRowClickListener {
                    showOfferingFeatureDialog(row)
                }
            }
            overridesContainer.addView(item)
        }

        addSectionHeader("Limits")

        limitRows.forEachIndexed { index, row ->
            val item = ActionItem(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setLabel(row.label)
                setSubAction(ActionItemSubAction.textChevronTrailing("Use Backend", Tone.Neutral))
                setShowTopDivider(index > 0)
                isEnabled = true
                setOnRowClickListener {
                    showOfferingLimitDialog(row)
                }
            }
            overridesContainer.addView(item)
        }
    }

    /**
     * Adds a bold, full-width label that starts a section.
     */
    private fun addSectionHeader(text: String) {
        val header = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setText(text)
            setTypeface(typeface, android.graphics.Typeface.BOLD)
        }
        overridesContainer.addView(header)
    }

    private fun showOfferingFeatureDialog(row: OfferingRow) {
        // The array positions are the contract for the checkedItem mapping and the click handler
        // below: 0 clears the override, and 1 to 3 map to the FeatureStatus values.
        val options = arrayOf(
            "Use Backend",
            "Allowed",
            "Forbidden",
            "Undefined"
        )

        val current = GraphQLCustomerBridge.getFeatureOverride(row.feature)
        // A null override means no local value, so "Use Backend" (index 0) is preselected.
        val checkedItem = when (current) {
            null -> 0
            FeatureStatus.ALLOWED -> 1
            FeatureStatus.FORBIDDEN -> 2
            FeatureStatus.UNDEFINED -> 3
        }

        AlertDialog.Builder(this)
            .setTitle(row.label)
            .setSingleChoiceItems(options, checkedItem) { dialog, which ->
                when (which) {
                    0 -> GraphQLCustomerBridge.setFeatureOverride(row.feature, null)
                    1 -> GraphQLCustomerBridge.setFeatureOverride(row.feature, FeatureStatus.ALLOWED)
                    2 -> GraphQLCustomerBridge.setFeatureOverride(row.feature, FeatureStatus.FORBIDDEN)
                    3 -> GraphQLCustomerBridge.setFeatureOverride(row.feature, FeatureStatus.UNDEFINED)
                }
                // Rebuilds the list before dismissing, so the screen reflects the new value.
                // Cancel only closes the dialog and leaves the store untouched.
                rebuildRows()
                dialog.dismiss()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Edits one integer limit. A blank entry clears the override so the backend value is used.
     */
    private fun showOfferingLimitDialog(row: LimitRow) {
        val current = GraphQLCustomerBridge.getLimitOverride(row.limitType)
        val input = EditText(this).apply {
            // The signed flag lets negative integers be typed.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            hint = "Integer value (blank = Use Backend)"
            // A null override shows an empty field, so saving without typing keeps it cleared.
            setText(current?.toString().orEmpty())
        }

        AlertDialog.Builder(this)
            .setTitle(row.label)
            .setView(input)
            .setPositiveButton("Save") { dialog, _ ->
                val text = input.text?.toString()?.trim().orEmpty()
                if (text.isEmpty()) {
                    GraphQLCustomerBridge.setLimitOverride(row.limitType, null)
                } else {
                    // toIntOrNull gives null for text that is not an Int, for example
                    // "99999999999", which is beyond Int range. That null is passed on just like
                    // the blank case.
                    val value = text.toIntOrNull()
                    GraphQLCustomerBridge.setLimitOverride(row.limitType, value)
                }
                rebuildRows()
                dialog.dismiss()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Pairs a feature with the text shown for its row and dialog title.
     */
    private data class OfferingRow(
        val feature: OfferingFeature,
        val label: String
    )

    /**
     * Pairs a limit type with the text shown for its row and dialog title.
     */
    private data class LimitRow(
        val limitType: OfferingLimitType,
        val label: String
    )
}
