package com.pridalin.android.view.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import com.pridalin.android.view.fragment.EmailToFaxUpgradeBottomSheetFragment
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import com.pridalin.android.view.viewmodel.EmailToFaxUiState
import com.pridalin.android.view.viewmodel.EmailToFaxViewModel
import com.google.android.material.appbar.MaterialToolbar
import plus.alohikitandroid.widget.ActionGroup
import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemSubAction
import plus.alohikitandroid.widget.Tone
import plus.alohikitandroid.widget.applyBackNavigation
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R

/**
 * Settings screen for the Email-to-Fax feature.
 */
class EmailToFaxActivity : BaseActivity(),
    EmailToFaxUpgradeBottomSheetFragment.Listener {

    private lateinit var toolbar: MaterialToolbar
    private lateinit var primaryGroup: ActionGroup
    private lateinit var secondaryGroup: ActionGroup
    private lateinit var abilityRow: ActionItem
    private lateinit var includeContentRow: ActionItem
    private lateinit var smimeRow: ActionItem

    val viewModel: EmailToFaxViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)
        setScreenName(
            this,
            getString(R.string.google_analytics_screen_name_profile_email_to_fax),
        )

        enableEdgeToEdge()
        setContentView(R.layout.activity_email_to_fax)
        // Comes after setContentView so that the app bar and content container ids exist in the
        // inflated layout.
        applyEdgeToEdgeInsets(
            appBarLayoutId = R.id.container_app_bar,
            contentId = R.id.content,
        )

        // Must run before configureToolbar and before any render, because touching an unassigned
        // lateinit view throws.
        bindViews()
        configureToolbar()

        // Both observers are tied to this activity's lifecycle, so render and onEvent only run
        // while it is active and stop when it is destroyed.
        viewModel.uiStateLiveData.observe(this, ::render)
        viewModel.eventsLiveData.observe(this, ::onEvent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so state changed on other screens shows up here.
        viewModel.refreshUiState(this)
    }

    /**
     * This is the bottom-sheet listener callback. The upgrade screen is started for a result so
     * onActivityResult can refresh the state afterwards.
     */
    override fun onActivate() {
        startActivityForResult(
            Intent(this, UpgradePlanActivity::class.java),
            REQUEST_CODE_UPGRADE_PLAN,
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This refreshes whatever the resultCode is, so a cancelled upgrade still reloads the
        // state.
        if (requestCode == REQUEST_CODE_UPGRADE_PLAN) {
            viewModel.refreshUiState(this)
        }
    }

    private fun configureToolbar() {
        toolbar.setTitleCentered(true)
        toolbar.setSubtitleCentered(true)
        toolbar.setSubtitleTextAppearance(this, R.style.TextAppearance_App_ToolbarSubtitle_EmailToFax)
        toolbar.applyBackNavigation {
            finish()
        }
        toolbar.setSubtitleTextColor(
            getColor(R.color.alohikit_foreground_success_primary_hard),
        )
    }

    private fun bindViews() {
        toolbar = findViewById(R.id.toolbar)
        primaryGroup = findViewById(R.id.emailToFaxPrimaryGroup)
        secondaryGroup = findViewById(R.id.emailToFaxSecondaryGroup)
        abilityRow = findViewById(R.id.emailToFaxAbilityRow)
        includeContentRow = findViewById(R.id.emailToFaxIncludeContentRow)
        smimeRow = findViewById(R.id.emailToFaxSmimeRow)
    }

    // -------------------------------------------------------------------------
    // Rendering
    // -------------------------------------------------------------------------

    private fun render(state: EmailToFaxUiState) {
        val isLoading = state.isLoading
        val showAdvancedRows = state.showAdvancedRows

        showLoadingProgress(isLoading)

        // ── Toolbar subtitle ──────────────────────────────────────────────────
        // Advanced security active: HIPAA-compliant label in success color, bold
        // Otherwise: no subtitle
        toolbar.subtitle = when {
            state.isAdvancedSecurityActive -> {
                val raw = getString(R.string.fax_emailToFaxHipaaCompliant)
                SpannableStringBuilder(raw).apply {
                    // Colour and bold cover the whole subtitle, from 0 to raw.length.
                    setSpan(
                        ForegroundColorSpan(getColor(R.color.alohikit_foreground_success_primary_hard)),
                        0,
                        raw.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        raw.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
            else -> null
        }

        // ── Primary group description ─────────────────────────────────────────
        primaryGroup.apply {
            description = when {
                state.isAdvancedSecurityActive -> {
                    val fullText = getString(R.string.fax_emailToFaxDescriptionHipaa)
                    val highlightText = getString(R.string.fax_emailToFaxDescriptionHighlightHipaa)
                    val start = fullText.indexOf(highlightText)
                    // indexOf gives -1 when the highlight is missing from the full text, as can
                    // happen with a translation. The plain text is then used rather than setting a
                    // span at a negative index, which would throw.
                    if (start >= 0) {
                        SpannableStringBuilder(fullText).apply {
                            setSpan(
                                ForegroundColorSpan(getColor(R.color.colorPrimary)),
                                start,
                                start + highlightText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                start,
                                start + highlightText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                        }
                    } else {
                        fullText
                    }
                }

                else -> {
                    val fullText = getString(R.string.fax_emailToFaxDescriptionStandard)
                    val highlightText = getString(R.string.fax_emailToFaxDescriptionHighlightStandard)
                    val start = fullText.indexOf(highlightText)
                    if (start >= 0) {
                        SpannableStringBuilder(fullText).apply {
                            setSpan(
                                ForegroundColorSpan(getColor(R.color.colorPrimary)),
                                start,
                                start + highlightText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                start,
                                start + highlightText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                        }
                    } else {
                        fullText
                    }
                }
            }

            // Set again on every render; it opens the same screen whichever description is shown.
            setOnActionClick {
                startActivity(
                    Intent(
                        this@EmailToFaxActivity,
                        EmailToFaxMoreActivity::class.java,
                    ),
                )
            }
        }

        // ── Ability switch row ────────────────────────────────────────────────
        abilityRow.apply {
            label = getString(R.string.fax_abilitySendFaxViaEmail)
            subAction = ActionItemSubAction.Switch(
                isChecked = state.isEmailToFaxEnabled,
                enabled = false,
                listener = { isChecked ->
                    viewModel.onAbilityToggleChanged(this@EmailToFaxActivity, isChecked)
                },
            )
            showTopDivider = false
            setEnabled(true)
            // render runs on every state emission, so each row's label, sub-action, divider,
            // enabled state and click handler are set again every time; nothing left over from an
            // earlier state remains.
            setOnRowClickListener(null)
        }

        // ── Include content switch row ────────────────────────────────────────
        includeContentRow.apply {
            label = getString(R.string.fax_includeEmailContentInFax)
            subAction = ActionItemSubAction.Switch(
                isChecked = state.isIncludeEmailContentEnabled,
                enabled = false,
                listener = { isChecked ->
                    viewModel.onIncludeContentToggleChanged(this@EmailToFaxActivity, isChecked)
                },
            )
            showTopDivider = true
            setEnabled(true)
            setOnRowClickListener(null)
            // This row is collapsed with GONE, so it takes no space, whenever advanced rows are
            // off.
            visibility = if (showAdvancedRows) View.VISIBLE else View.GONE
        }

        // ── Secondary group (visible only when advanced rows are shown and advanced security is active) ──
        secondaryGroup.visibility = if (showAdvancedRows.not() || state.isAdvancedSecurityActive.not()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // ── S/MIME certificate row ────────────────────────────────────────────
        smimeRow.apply {
            label = getString(R.string.fax_useSmimeCertificate)
            subAction = ActionItemSubAction.Trailing(
                text = getString(R.string.common_optional),
                endIconGlyph = "\uE09F",
                tone = Tone.Neutral,
                laneWeightSum = 8,
            )
            showTopDivider = true
            setEnabled(true)
            setOnRowClickListener(::onSmimeCertificateClicked)
        }
    }

    // -------------------------------------------------------------------------
    // Events
    // -------------------------------------------------------------------------

    private fun onEvent(@Suppress("UNUSED_PARAMETER") event: com.pridalin.android.view.viewmodel.EmailToFaxEvent?) {
    }

    // -------------------------------------------------------------------------
    // Interactions
    // -------------------------------------------------------------------------

    private fun onSmimeCertificateClicked() {
        startActivity(
            Intent(this, UploadSmimeCertificateActivity::class.java),
        )
    }

    companion object {
        /** Read by this screen's dialog listener (DialogClickListener2) before it acts. */
        @JvmField val defaultCode = 0

        /**
         * Matched in onActivityResult to pick out the upgrade screen's result.
         */
        private const val REQUEST_CODE_UPGRADE_PLAN = 1
    }
}
