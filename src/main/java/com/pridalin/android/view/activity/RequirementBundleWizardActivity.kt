/*
 * Runs a three-step wizard (user type, personal information, documents) that collects end-user
 * data and uploaded document references, then submits them as one bundle request. Each step is a
 * fragment tagged "0", "1" or "2" inside its own frame; fragments are added once and afterwards
 * only shown or hidden, so data entered in earlier steps stays alive. The activity reads the
 * fragments back by tag at submit time: the personal-info fragment supplies the field values, and
 * the upload fragment's adapter supplies the document list. The steps advance through advance()
 * and goBack(), which both go through showStep. The fragments drive the advance button through
 * updateAdvanceButton.
 */
package com.pridalin.android.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.model.entity.archive.ArchiveType
import com.pridalin.android.model.entity.event.ShowArchiveTabEvent
import com.pridalin.android.model.entity.event.UpdateBundleBanner
import com.pridalin.android.rest.RetrofitUtil
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressesRequirements
import com.pridalin.android.rest.model.entity.adressVerification.v2.Attributes
import com.pridalin.android.rest.model.entity.adressVerification.v2.DocumentTypeAttributes
import com.pridalin.android.rest.model.entity.adressVerification.v2.DocumentUploadBody
import com.pridalin.android.rest.model.entity.adressVerification.v2.FullBundleBody
import com.pridalin.android.rest.model.entity.adressVerification.v2.FullBundleResponse
import com.pridalin.android.rest.model.entity.adressVerification.v2.SupportedDocumentsDescriptor
import com.pridalin.android.view.adapter.RequirementBundlesAdapter
import com.pridalin.android.view.fragment.CheckRequirementsDataListener
import com.pridalin.android.view.fragment.MakeCroutonListener
import com.pridalin.android.view.fragment.OnUpdateAddressRequirementsListener
import com.pridalin.android.view.fragment.OnUpdateUserTypeListener
import com.pridalin.android.view.fragment.PersonalInformationBundleWizardFragment
import com.pridalin.android.view.fragment.UploadDocumentsBundleWizardFragment
import com.pridalin.android.view.fragment.UserTypeBundleWizardFragment
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import com.pridalin.android.view.widget.addressRequirements.EndUserInformationStaticField
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.vinay.stepview.HorizontalStepView
import com.vinay.stepview.models.Step
import org.greenrobot.eventbus.EventBus
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R
import retrofit2.HttpException
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import unnamed.DialogCancelListener as DialogDismissListener

/**
 * Hosts the wizard fragments and acts as the listener they call back into; currentStep is the
 * single source of truth for which step is on screen.
 */
class RequirementBundleWizardActivity : BaseActivity(), View.OnClickListener, CheckRequirementsDataListener,
                                        OnUpdateUserTypeListener, OnUpdateAddressRequirementsListener, MakeCroutonListener {
    /**
     * When true, a successful submission finishes with RESULT_OK instead of reopening
     * MainActivity; taken from the launching intent.
     */
    private var doNotGoBackMainActivity: Boolean = false
    /**
     * Shared by the fragments through updateAdvanceButton; hidden on the first step, where the
     * user-type fragment does the advancing.
     */
    protected var advanceButton: MaterialButton? = null
    private var stepView: HorizontalStepView? = null
    /**
     * The requirement set the bundle is built against; passed to the personal-info and documents
     * fragments and read again at submit time to match document types and end-user attributes.
     */
    @JvmField
    var bundleRequirements: AddressesRequirements? = null
    /**
     * Both business and individual requirements are handed to the user-type fragment; if either is
     * missing, onCreate shows a blocking dialog.
     */
    private var businessRequirements: AddressesRequirements? = null
    private var individualRequirements: AddressesRequirements? = null
    /**
     * Both are required intent extras; onCreate throws if either is absent.
     */
    private lateinit var mIsoCountryCode: String
    private lateinit var mNumberType: String
    /**
     * Read with !! when the documents step is built and when the body is submitted, so it must be
     * set before step 2 is reached.
     */
    @JvmField
    var endUserType: String? = null

    /**
     * Provides the account service used for the submit call and the context whose shared
     * preferences are updated on success.
     */
    private var eshopManager: LegacyEshopManager? = null
    /**
     * Stays within FIRST_STEP..LAST_STEP between calls; advance briefly pushes it to 3 before
     * resetting it.
     */
    private var currentStep = FIRST_STEP

    /**
     * Reads the fields straight from the live personal-info fragment (tag "1"). If that fragment
     * was never added or has another type, checkNotNull(null) throws IllegalStateException, so
     * call this only after step 1 has been shown.
     */
    override fun getPersonalInfoFields(): ArrayList<EndUserInformationStaticField> {
        val personalInfoFragment = supportFragmentManager.findFragmentByTag("1")
        return when (personalInfoFragment) {
            is PersonalInformationBundleWizardFragment -> {
                personalInfoFragment.fields
            }
            else -> checkNotNull<ArrayList<EndUserInformationStaticField>>(null) {
                "Wrong type for fragment: $personalInfoFragment"
            }
        }
    }

    /**
     * At the first step this leaves the activity; otherwise it steps back and lets showStep hide
     * the fragment of the step being left.
     */
    override fun goBack() {
        if (currentStep == FIRST_STEP)
            finish()
        else {
            currentStep--
            showStep(currentStep, true)
        }
    }

    /**
     * The only registered click target is the advance button.
     */
    override fun onClick(v: View) {
        advance()
    }

    /**
     * Builds the step indicator before reading the extras, then shows step 0 immediately, so the
     * dialog below appears over the user-type screen.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)
        enableEdgeToEdge()
        setContentView(R.layout.activity_requirements_bundle_wizard)
        applyEdgeToEdgeInsets(R.id.container_app_bar, R.id.content)

        setupToolbar()

        advanceButton = findViewById(R.id.advance_button)
        val progress = findViewById<ProgressBar>(R.id.progress_bar)
        stepView = findViewById(R.id.step_view)
        // The indicator is rebuilt with fresh Step objects on every step change; this first build
        // marks only the first step.
        stepView?.setSteps(buildSteps(FIRST_STEP))
        stepView?.setCompletedStepTextColor(getColor(R.color.colorPrimary))
        stepView?.setCurrentStepTextColor(getColor(R.color.colorPrimary))
        stepView?.setNotCompletedStepTextColor(getColor(R.color.light_gray_6))
        stepView?.setCompletedLineColor(getColor(R.color.colorPrimary))
        stepView?.setNotCompletedLineColor(getColor(R.color.light_gray_6))
        stepView?.setCompletedStepIcon(getDrawable(R.drawable.ic_baseline_check_circle_blue_24))
        stepView?.setNotCompletedStepIcon(getDrawable(R.drawable.circle))
        stepView?.setCurrentStepIcon(getDrawable(R.drawable.circle))
        stepView?.drawView()
        bundleRequirements = intent.getParcelableExtra(EXTRA_BUNDLE_REQUIREMENTS)
        businessRequirements = intent.getParcelableExtra(EXTRA_BUSINESS_REQUIREMENTS)
        individualRequirements = intent.getParcelableExtra(EXTRA_INDIVIDUAL_REQUIREMENTS)
        // The !! makes a missing country code or number type fail at launch rather than later
        // during submission.
        mIsoCountryCode = intent.getStringExtra(EXTRA_ISO_COUNTRY_CODE)!!
        mNumberType = intent.getStringExtra(EXTRA_NUMBER_TYPE)!!
        endUserType = intent.getStringExtra(EXTRA_END_USER_TYPE)
        this.doNotGoBackMainActivity = intent.getBooleanExtra(EXTRA_DO_NOT_GO_BACK_MAIN_ACTIVITY, false)

        advanceButton!!.setOnClickListener(this)

        eshopManager = LegacyEshopManager.getInstance(this)

        showStep(currentStep, false)
        // Example: business requirements present but individual missing selects
        // common_faxNumbersThisCountryCan; with business missing, the other message is shown. The
        // dialog cannot be cancelled, so only its button dismisses it.
        if (businessRequirements == null || individualRequirements == null) {
            AlertDialog.Builder(this)
                    .setMessage(
                            if (businessRequirements != null)
                                R.string.common_faxNumbersThisCountryCan
                            else
                                R.string.common_faxNumbersThisCountryCan2
                    )
                    .setCancelable(false)
                    .setNeutralButton(getString(R.string.common_ok), DialogDismissListener(12))
                    .show()
            return
        }
    }

    /**
     * The toolbar up arrow closes the whole wizard regardless of the step, unlike goBack.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Moves one step forward; stepping past LAST_STEP instead triggers the submission.
     */
    fun advance() {
        // Example: on step 2 this makes 3, which exceeds LAST_STEP and takes the submit branch.
        currentStep++
        if (currentStep > LAST_STEP) {
            // Pulls the counter back to the last step so the screen, button label and goBack stay
            // consistent while the request runs or after it fails, and another tap submits again.
            currentStep = 2
            showLoadingProgress(true, getString(R.string.common_submittingData))
            val documents: MutableList<DocumentUploadBody> = ArrayList()
            // The upload fragment must already exist under tag "2"; any other result throws
            // IllegalStateException through checkNotNull(null).
            val documentsFragment = supportFragmentManager.findFragmentByTag("2")
            when (documentsFragment) {
                is UploadDocumentsBundleWizardFragment -> {
                    val adapter: RequirementBundlesAdapter = documentsFragment.adapter
                    for (supportedDocuments in adapter.items) {
                        // A group whose documents list is null throws here; within a group, only
                        // documents with both a file id and a type are sent.
                        for (document in supportedDocuments.documents!!) {
                            if (document.fileId.length > 0 && document.documentType.isNotEmpty()) {
                                val attributes = JsonObject()
                                // The attributes JSON is filled only from requirement entries
                                // whose documentType equals the document's; a document with no
                                // matching entry is still sent, with an empty attributes object.
                                for (requiredDocument in bundleRequirements!!.documentTypeAttributes) {
                                    if (requiredDocument.documentType == document.documentType) {
                                        for (attribute in requiredDocument.attributes) {
                                            // Each required attribute is filled from every
                                            // personal-info field with the same machine name;
                                            // addProperty replaces an existing key, so if several
                                            // fields match, the last one wins.
                                            val endUserFields = getPersonalInfoFields()
                                            val filteredProperties: MutableList<EndUserInformationStaticField> = ArrayList()
                                            for (fieldRequest in endUserFields) {
                                                if (fieldRequest.attributes.machineName == attribute.machineName) {
                                                    filteredProperties.add(fieldRequest)
                                                }
                                            }
                                            for (fieldRequest in filteredProperties) {
                                                attributes.addProperty(
                                                        attribute.machineName,
                                                        fieldRequest.requirementValue.value
                                                )
                                            }
                                        }
                                        // Extra values taken from the document itself fill only
                                        // keys the personal-info fields did not already set,
                                        // because of the has() check below.
                                        for (extra in document.additionalValues.entries) {
                                            val key = extra.key
                                            val value = extra.value
                                            if (!attributes.has(key.machineName)) {
                                                // address_sids is the only key sent as an array. If
                                                // the matching document type does not declare
                                                // exactly one address_sids attribute, the value is
                                                // dropped.
                                                if (key.machineName == "address_sids") {
                                                    val array = JsonArray()
                                                    val documentType = document.documentType
                                                    val documentTypeAttributes: DocumentTypeAttributes? = bundleRequirements!!.documentTypeAttributes.firstOrNull {
                                                        it.documentType == documentType
                                                    }
                                                    // Only a single address is sent as an array
                                                    if (documentTypeAttributes?.attributes?.count { it.machineName == "address_sids" } == 1) {
                                                        array.add(value)
                                                        attributes.add("address_sids", array)
                                                    }
                                                }
                                                else {
                                                    // Any other extra value is sent as a plain string
                                                    // property under its machine name.
                                                    attributes.addProperty(key.machineName, value)
                                                }
                                            }
                                        }
                                    }
                                }
                                Timber.d("Building document ${document.fileId} of type ${document.documentType} with attributes $attributes")
                                // The file id, file name, document type and attribute JSON become
                                // one upload entry, in adapter order.
                                documents.add(DocumentUploadBody(document.fileId, document.fileName, document.documentType, attributes))
                            }
                        }
                    }
                    // End-user fields are sent separately from document attributes: address-type
                    // fields are skipped, and a field is included only if its Attributes object is
                    // in the bundle's endUserAttributes list (an equality check).
                    val fields = JsonObject()
                    for (endUserField in getPersonalInfoFields()) {
                        if (endUserField.fieldType == EndUserInformationStaticField.FieldType.ADDRESS) {
                            continue
                        }
                        if (bundleRequirements!!.endUserAttributes.contains(endUserField.attributes)) {
                            fields.addProperty(endUserField.attributes.machineName, endUserField.requirementValue.value)
                        }
                    }
                    // endUserType!! throws if no user type was chosen; the documents array keeps
                    // the order in which the entries were collected.
                    val body = FullBundleBody(mIsoCountryCode, endUserType!!, mNumberType, fields, documents.toTypedArray())
                    // Registered through addRxSubscription. The request runs on the io scheduler
                    // and its callbacks arrive on the main thread, so the UI calls in the observer
                    // are made there.
                    addRxSubscription(
                        eshopManager!!.accountService.createFullBundle(body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                object : Observer<FullBundleResponse> {
                                    override fun onCompleted() {
                                    }

                                    // A response can still carry a failure reason; in that case
                                    // the reason is shown and the user stays on the documents step
                                    // to retry.
                                    override fun onNext(fullBundleResponse: FullBundleResponse) {
                                        showLoadingProgress(false)
                                        if (fullBundleResponse.getFailureReason() != null) {
                                            showAlohiSnackbar(fullBundleResponse.getFailureReason())
                                        } else {
                                            showAlohiSnackbar(R.string.common_documentsSubmittedWaitingValidation)
                                            // On success the BUNDLE_STATUS_BANNER_CLICKED flag in
                                            // the E_SHOP preferences is reset to false before
                                            // leaving the wizard.
                                            val prefs = eshopManager!!.context.getSharedPreferences("E_SHOP", MODE_PRIVATE)
                                            val edit = prefs.edit()
                                            edit.putBoolean("BUNDLE_STATUS_BANNER_CLICKED", false)
                                            edit.apply()
                                            // Returns to the caller with RESULT_OK, or brings
                                            // MainActivity to the front with
                                            // FLAG_ACTIVITY_CLEAR_TOP and posts events asking it
                                            // to show the inbox archive tab and refresh the bundle
                                            // banner.
                                            if (doNotGoBackMainActivity) {
                                                setResult(Activity.RESULT_OK)
                                                finish()
                                            }
                                            else {
                                                val i = Intent(this@RequirementBundleWizardActivity, MainActivity::class.java)
                                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                startActivity(i)
                                                EventBus.getDefault().post(ShowArchiveTabEvent(ArchiveType.INBOX))
                                                EventBus.getDefault().post(UpdateBundleBanner())
                                            }
                                        }
                                    }

                                    // The progress indicator is hidden on every error so the
                                    // button can be used again. HTTP errors show the server's
                                    // parsed reason (the !! throws if parsing yields null); any
                                    // other error shows a generic message.
                                    override fun onError(e: Throwable) {
                                        Timber.d(e, "Error while submitting full bundle")
                                        showLoadingProgress(false)
                                        if (e is HttpException) {
                                            val errorResponse = RetrofitUtil.parseError(e)
                                            showAlohiSnackbar(errorResponse!!.reason)
                                        } else {
                                            showAlohiSnackbar(R.string.error_errorWhileSubmittingDocuments)
                                        }
                                    }
                                })
                    )
                }
                else -> checkNotNull<SupportedDocuments>(null) {
                    "Wrong type for fragment: $documentsFragment"
                }
            }
        } else {
            showStep(currentStep, false)
        }
    }

    /**
     * Sets the title and indicator, then reuses or creates the step's fragment, toggles the three
     * frames so only the step's frame is visible, asks the fragment to validate, and shows or
     * hides the advance button.
     */
    private fun showStep(stepIndex: Int, isBack: Boolean) {
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        // Index 0 gives the user-type title, 1 gives personal info, and any other value gives the
        // documents title.
        val toolbarTitle = if (stepIndex == 0) getString(R.string.common_chooseUserType) else if (stepIndex == 1) getString(R.string.common_personalInfo) else getString(R.string.common_documents)
        toolbar.setTitle(toolbarTitle)
        stepView?.setSteps(buildSteps(stepIndex))
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Any non-zero step uses the slide-in-from-right animation; the reverse animation is used
        // only when going back to step 0.
        if (stepIndex != 0) {
            fragmentTransaction.setCustomAnimations(R.anim.pull_in_right, R.anim.push_out_left, 0, 0)
        } else if (isBack) {
            fragmentTransaction.setCustomAnimations(R.anim.pull_in_left, R.anim.push_out_right, 0, 0)
        }
        // When going back, the lookup targets the fragment of the step being left (stepIndex + 1)
        // so it can be hidden. Example: goBack from 2 to 1 looks up tag "2".
        var fragmentToShow = fragmentManager.findFragmentByTag((if (isBack) stepIndex + 1 else stepIndex).toString())
        // The fragment is created only the first time its step is reached, with its arguments
        // copied from the activity's current fields, so changes made to those fields later do not
        // reach an existing fragment.
        if (fragmentToShow == null) {
            // Maps each step to its own container; index 2 and any out-of-range index both use the
            // upload frame.
            val id: Int = when (stepIndex) {
                FIRST_STEP -> R.id.frame_user
                1 -> R.id.frame_global
                2 -> R.id.frame_upload
                else -> R.id.frame_upload
            }
            when (stepIndex) {
                FIRST_STEP -> {
                    fragmentToShow = UserTypeBundleWizardFragment()
                    val args = Bundle()
                    args.putParcelable(EXTRA_BUSINESS_REQUIREMENTS, businessRequirements)
                    args.putParcelable(EXTRA_INDIVIDUAL_REQUIREMENTS, individualRequirements)
                    fragmentToShow.arguments = args
                }
                1 -> {
                    fragmentToShow = PersonalInformationBundleWizardFragment()
                    val args = Bundle()
                    args.putParcelable(EXTRA_BUNDLE_REQUIREMENTS, bundleRequirements)
                    args.putString(EXTRA_ISO_COUNTRY_CODE, mIsoCountryCode)
                    fragmentToShow.arguments = args
                }
                else -> {
                    fragmentToShow = UploadDocumentsBundleWizardFragment()
                    val args = Bundle()
                    args.putParcelable(EXTRA_BUNDLE_REQUIREMENTS, bundleRequirements)
                    args.putString(EXTRA_ISO_COUNTRY_CODE, mIsoCountryCode)
                    args.putString(EXTRA_NUMBER_TYPE, mNumberType)
                    args.putString(EXTRA_END_USER_TYPE, endUserType!!)
                    fragmentToShow.arguments = args
                }
            }
            // The tag is the step index as a string, which is how getPersonalInfoFields and
            // advance find the fragments. commitNow keeps the tag lookups right after this call
            // consistent.
            fragmentTransaction.add(id, fragmentToShow, java.lang.String.valueOf(stepIndex))
            fragmentTransaction.commitNow()
        } else if (isBack) {
            // Hides only the fragment being left; the target fragment is still in its own frame
            // and becomes visible through the frame toggling below.
            fragmentTransaction.hide(fragmentToShow)
            fragmentTransaction.commitNow()
        } else {
            // Going forward to a step visited before only needs the existing fragment shown again,
            // with its entered data intact.
            fragmentTransaction.show(fragmentToShow)
            fragmentTransaction.commitNow()
        }
        // Frame visibility is set separately from fragment show and hide, so exactly one of the
        // three frames is visible for each step.
        when (stepIndex) {
            0 -> {
                findViewById<View>(R.id.frame_user).visibility = View.VISIBLE
                findViewById<View>(R.id.frame_global).visibility = View.GONE
                findViewById<View>(R.id.frame_upload).visibility = View.GONE
            }
            1 -> {
                findViewById<View>(R.id.frame_user).visibility = View.GONE
                findViewById<View>(R.id.frame_global).visibility = View.VISIBLE
                findViewById<View>(R.id.frame_upload).visibility = View.GONE
            }
            else -> {
                findViewById<View>(R.id.frame_user).visibility = View.GONE
                findViewById<View>(R.id.frame_global).visibility = View.GONE
                findViewById<View>(R.id.frame_upload).visibility = View.VISIBLE
            }
        }

        // Check if the current step is valid
        if (isBack)
            // After a back move fragmentToShow still points at the hidden fragment, so it is
            // looked up again by the target step's tag.
            fragmentToShow = fragmentManager.findFragmentByTag(stepIndex.toString())
        // Only fragments that implement this contract are asked to re-check their state on every
        // visit.
        if (fragmentToShow is ValidationWizardContract)
            (fragmentToShow as ValidationWizardContract).validate()

        // Step 0 has no advance button; the other steps rely on the button that
        // updateAdvanceButton enables or disables.
        if (stepIndex == FIRST_STEP)
            advanceButton?.visibility = View.GONE
        else
            advanceButton?.visibility = View.VISIBLE
    }

    /**
     * Marks every step up to and including stepIndex as COMPLETED and leaves the rest in their
     * default state. Example: stepIndex 1 completes user type and personal info, while documents
     * stays not completed.
     */
    private fun buildSteps(stepIndex: Int): ArrayList<Step> {
        val steps: ArrayList<Step> = arrayListOf<Step>()
        val one = Step(getString(R.string.common_userType))
        val two = Step(getString(R.string.common_personalInfo))
        val three = Step(getString(R.string.common_documents))
        when (stepIndex) {
            0 -> one.state = Step.State.COMPLETED
            1 -> {
                one.state = Step.State.COMPLETED
                two.state = Step.State.COMPLETED
            }
            else -> {
                one.state = Step.State.COMPLETED
                two.state = Step.State.COMPLETED
                three.state = Step.State.COMPLETED
            }
        }
        steps.add(one)
        steps.add(two)
        steps.add(three)
        return steps
    }

    /**
     * Called by the fragments. On step 2 the button reads "submit documents" and turns green when
     * enabled; otherwise it reads "next" and uses the primary color. When disabled it is grayed
     * out and ignores clicks.
     */
    override fun updateAdvanceButton(enabled: Boolean) {
        assert(advanceButton != null)
        advanceButton!!.setText(R.string.common_next)
        if (currentStep == 2)
            advanceButton!!.setText(R.string.common_submitDocuments)
        else
            advanceButton!!.setText(R.string.common_next)
        if (enabled) {
            if (currentStep == 2)
                advanceButton!!.setBackgroundColor(getColor(R.color.green))
            else
                advanceButton!!.setBackgroundColor(getColor(R.color.colorPrimary))
            advanceButton!!.isEnabled = true
        } else {
            advanceButton!!.setBackgroundColor(getColor(R.color.light_gray_1))
            advanceButton!!.isEnabled = false
        }
    }

    /**
     * One uploaded document entry: additionalValues holds per-attribute values keyed by
     * Attributes, and fileId and documentType must be non-empty for the entry to be submitted.
     */
    class SupportedDocument(val additionalValues: HashMap<Attributes, String>) {
        var fileId: String = ""
        var fileName: String = ""
        var documentType: String = ""

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is SupportedDocument)
                return false
            return fileId == other.fileId && fileName == other.fileName && documentType == other.documentType && additionalValues == other.additionalValues
        }

        /**
         * The hash mixes all four fields with the usual multiplier of 31. Because those fields are
         * mutable, an instance changed while it sits in a hashed collection can no longer be found
         * there.
         */
        override fun hashCode(): Int {
            var result = fileId.hashCode()
            result = 31 * result + fileName.hashCode()
            result = 31 * result + documentType.hashCode()
            result = 31 * result + additionalValues.hashCode()
            return result
        }

        override fun toString(): String {
            return "SupportedDocument(fileId=$fileId, fileName=$fileName, documentType=$documentType, additionalValues=$additionalValues)"
        }

    }

    /**
     * A group of documents for one supported-documents descriptor. advance reads these groups from
     * the upload adapter's items and requires documents to be non-null.
     */
    class SupportedDocuments {
        var supportedDocumentsDescriptors: SupportedDocumentsDescriptor? = null
        var enabled: Boolean = false
        var documents: ArrayList<SupportedDocument>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is SupportedDocuments)
                return false
            return supportedDocumentsDescriptors == other.supportedDocumentsDescriptors && enabled == other.enabled && documents == other.documents
        }

        /**
         * Unlike equals, this throws when supportedDocumentsDescriptors or documents is still
         * null, so instances should be hashed only after both are set.
         */
        override fun hashCode(): Int {
            var result = supportedDocumentsDescriptors!!.hashCode()
            result = 31 * result + enabled.hashCode()
            result = 31 * result + documents!!.hashCode()
            return result
        }

        override fun toString(): String {
            return "SupportedDocuments(supportedDocumentsDescriptors=$supportedDocumentsDescriptors, enabled=$enabled, documents=$documents)"
        }

    }

    /**
     * Implemented by step fragments that need to re-check their inputs each time showStep brings
     * them up.
     */
    interface ValidationWizardContract {
        fun validate()
    }

    /**
     * The step bounds frame the counter used by advance and goBack. The EXTRA_ keys are shared
     * between the launching intent and the argument bundles passed to the step fragments.
     */
    companion object {
        const val FIRST_STEP = 0
        private const val LAST_STEP = 2
        const val EXTRA_BUNDLE_REQUIREMENTS = "EXTRA_BUNDLE_REQUIREMENTS"
        const val EXTRA_BUSINESS_REQUIREMENTS = "EXTRA_BUSINESS_REQUIREMENTS"
        const val EXTRA_INDIVIDUAL_REQUIREMENTS = "EXTRA_INDIVIDUAL_REQUIREMENTS"
        const val EXTRA_ISO_COUNTRY_CODE = "EXTRA_ISO_COUNTRY_CODE"
        const val EXTRA_NUMBER_TYPE = "EXTRA_NUMBER_TYPE"
        const val EXTRA_END_USER_TYPE = "EXTRA_END_USER_TYPE"
        const val EXTRA_DO_NOT_GO_BACK_MAIN_ACTIVITY = "EXTRA_DO_NOT_GO_BACK_MAIN_ACTIVITY"
    }

}
