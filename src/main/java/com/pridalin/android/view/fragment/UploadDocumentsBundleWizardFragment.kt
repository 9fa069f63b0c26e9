/*
 * Builds the upload step of a requirement-bundle wizard. It turns the address requirements passed
 * in as arguments into sections of document slots, shown in a RecyclerView. For each slot the user
 * picks a document type, then a file or a scan. Picked files are checked for size, read (decrypted
 * if needed) and uploaded to the storage service. If the chosen document type needs attributes the
 * bundle does not already have, a dialog collects them before the slot is filled. After each
 * filled slot the requirements are fetched again with the uploaded types, sections are enabled or
 * disabled to match, and validate() turns the host activity's advance button on or off.
 */
package com.pridalin.android.view.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pridalin.android.ApplicationClass
import com.pridalin.android.controller.FileEncryptionManager
import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.controller.LocaleController
import com.pridalin.android.model.UserProvider
import com.pridalin.android.rest.exception.FileSizeException
import com.pridalin.android.rest.model.entity.StorageResponse
import com.pridalin.android.rest.model.entity.adressVerification.v2.AcceptedDocumentDescriptor
import com.pridalin.android.rest.model.entity.adressVerification.v2.Address
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressesRequirements
import com.pridalin.android.rest.model.entity.adressVerification.v2.Attributes
import com.pridalin.android.rest.service.AccountService
import com.pridalin.android.rest.service.StorageService
import com.pridalin.android.util.StorageProvider
import com.pridalin.android.view.activity.RequirementBundleWizardActivity
import com.pridalin.android.view.activity.RequirementBundleWizardActivity.SupportedDocument
import com.pridalin.android.view.activity.RequirementBundleWizardActivity.SupportedDocuments
import com.pridalin.android.view.activity.RequirementBundleWizardActivity.ValidationWizardContract
import com.pridalin.android.view.adapter.RequirementBundlesAdapter
import com.pridalin.android.view.adapter.RequirementBundlesAdapter.MarginItemDecoration
import com.pridalin.android.view.widget.addressRequirements.AdditionalInfoAlertDialog
import com.pridalin.android.view.widget.addressRequirements.ChooseAddressButton

import java.io.IOException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Objects

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.apache.commons.io.FilenameUtils

import plus.fax.android.R

import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

import unnamed.ActivityResultDispatcher2
import unnamed.DocumentScanClickListener
import unnamed.ReflectionHelper
import unnamed.UploadDialogShowListener

class UploadDocumentsBundleWizardFragment : BaseFragment(), ValidationWizardContract {
    /**
     * Created in onCreate from the fragment's context; used to name, copy and size picked files.
     */
    private lateinit var storageProvider: StorageProvider

    private lateinit var accountService: AccountService
    private lateinit var storageService: StorageService
    /**
     * Nullable: if it is null, reloadSupportingDocuments builds no request and nothing is
     * refreshed.
     */
    private var eshopManager: LegacyEshopManager? = null
    /**
     * Read from the arguments in onCreate; onCreateView and uploadDocument dereference it with !!,
     * so the argument must be present.
     */
    private var requirements: AddressesRequirements? = null
    var isoCountryCode: String? = null
    private var numberType: String? = null
    private var endUserType: String? = null
    private var encryptionManager: FileEncryptionManager? = null
    /**
     * Assigned in onCreateView, so validate, setDocumentDetails and chooseDocumentType must not
     * run before the view exists.
     */
    lateinit var adapter: RequirementBundlesAdapter
    private lateinit var supportingDocumentList: RecyclerView
    /**
     * Holds the dialog for missing attributes from the last upload that needed them; its text
     * watchers read it to decide whether the positive button is enabled.
     */
    @JvmField var additionalInfoDialog: AdditionalInfoAlertDialog? = null
    /**
     * The dialog created from additionalInfoDialog. The address-chosen result (request 10) also
     * writes into this dialog, so it must stay set while an address is being picked for it.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Document type that the next picked file is uploaded as; read when the request-3 result
     * arrives.
     */
    @JvmField var pendingDocumentType: String? = null

    private lateinit var listener: CheckRequirementsDataListener
    private lateinit var croutonListener: MakeCroutonListener

    /**
     * Together with documentIndex, names the slot that a picked file fills. -1 means no slot; both
     * are read, not set, in this file.
     */
    @JvmField var sectionIndex = -1
    @JvmField var documentIndex = -1

    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * which AndroidX requires. Every result is handed to ActivityResultDispatcher2 together with
     * this fragment and 16.
     */
    @JvmField val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        { ActivityResultDispatcher2<androidx.activity.result.ActivityResult>(this, 16).onActivityResult(it) }
    );

    /**
     * Only RESULT_OK results are handled; cancelled picks and unknown request codes fall through
     * without any effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 3: a document file was picked from storage
            if (requestCode == 3) {
                // Stays null if anything below throws IOException, and is then replaced by
                // just(null), which leads to the corrupted-file message.
                var contentObservable: Observable<Uri?>? = null
                try {
                    var uri = data!!.data
                    // A URI whose path already has an extension is used as it is. Only
                    // extension-less paths are renamed and copied so that the upload later has a
                    // usable name and MIME type.
                    if (uri != null && uri.path != null && FilenameUtils.getExtension(uri.path) == "") {
                        var filename = FilenameUtils.getName(storageProvider.getFileName(uri))
                        // Empty, "." and ".." names are skipped, so the original URI is kept in
                        // those cases.
                        if (filename.isNotEmpty() && filename != "." && filename != "..") {
                            val extension = FilenameUtils.getExtension(filename)
                            // Example: display name "scan" with content type application/pdf
                            // becomes "scan.pdf" before it is copied.
                            if (extension.isEmpty()) {
                                val contentResolver =
                                    storageProvider.context.contentResolver
                                val type = contentResolver.getType(uri)
                                if (type != null && type.isNotEmpty()) {
                                    filename = filename + "." +
                                        MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                                }
                            }
                            // From here on the URI points at the copy inside the storage
                            // provider's directory, not at the picked document.
                            uri = Uri.parse(
                                storageProvider.copyFile(
                                    uri,
                                    "${storageProvider.getDirectoryPath()}/$filename"
                                )
                            )
                        }
                    }
                    if (uri != null) {
                        // the size limit resource is given in megabytes
                        contentObservable = if (StorageProvider.getFileSize(requireContext(), uri) > resources.getInteger(R.integer.requirement_file_size_limit) * 1024000) {
                            Observable.error(FileSizeException())
                        } else {
                            Observable.just(uri)
                        }
                    }
                } catch (e: IOException) {
                    Timber.d(e, "Cannot add external attachment from storage")
                }
                if (contentObservable == null) {
                    contentObservable = Observable.just(null)
                }
                // The size check and the copy above have already run on the calling thread; only
                // delivery of the observable's result is scheduled here.
                addSubscription(
                    contentObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Uri?> {
                            override fun onCompleted() {
                                Timber.d("External document attachment completed")
                            }

                            override fun onError(e: Throwable) {
                                // A size error reuses the same integer resource, so the message
                                // shows the limit in the same units as the check.
                                if (e is FileSizeException) {
                                    val message = getString(R.string.error_pleaseUploadDocumentUnderMb, resources.getInteger(R.integer.requirement_file_size_limit))
                                    (croutonListener as RequirementBundleWizardActivity).showAlohiSnackbar(message)
                                } else {
                                    Timber.d(e, "Error when attaching external document")
                                    val message =
                                        getString(R.string.errors_sorrySomethingWentWrongPlease)
                                    (croutonListener as RequirementBundleWizardActivity).showAlohiSnackbar(message)
                                }
                            }

                            override fun onNext(uri: Uri?) {
                                if (uri != null) {
                                    Timber.d("Uploading document to storage server")
                                    // The slot comes from the fields, not the result, so they must
                                    // still name the slot that started the pick when the result
                                    // arrives.
                                    uploadDocument(
                                        uri,
                                        pendingDocumentType,
                                        sectionIndex,
                                        documentIndex,
                                    )
                                } else {
                                    Timber.d("Cannot attach external document")
                                    val message = getString(R.string.common_yourAddedFileCorruptedPlease)
                                    (croutonListener as RequirementBundleWizardActivity).showAlohiSnackbar(message)
                                }
                            }
                        })
                )
            } else if (requestCode == 10) {
                // 10: an existing address was chosen
                val data1 = data!!.getParcelableExtra<Address>("EXTRA_CHOSEN_ADDRESS")
                if (data1 != null) {
                    Timber.d("Address successfully selected")
                    // With no dialog open there is no button to enable.
                    if (alertDialog != null) {
                        // An address was chosen, so the dialog can be confirmed even if it has no
                        // other fields.
                        setPositiveButtonEnabled(alertDialog, true)
                        // 115 is the view id of the address button inside the additional info dialog
                        val setAddressButton =
                            alertDialog!!.findViewById<ChooseAddressButton>(115)
                        if (setAddressButton != null) {
                            val address = data1.sid
                            val text = "${data1.iso_country}, ${data1.city}"
                            // sid holds the address identifier; label and text both show "country,
                            // city".
                            setAddressButton.sid = address
                            setAddressButton.label = text
                            setAddressButton.text = text
                        }
                    }
                }
            }
        }
    }

    /**
     * The host must implement both listener interfaces. If a cast fails,
     * ReflectionHelper.throwClassCastException is called with the context and a message, and the
     * method returns early, leaving the later listener unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as CheckRequirementsDataListener
        } catch (e: ClassCastException) {
            ReflectionHelper.throwClassCastException(context, " must implement interfaces")
            return
        }
        try {
            croutonListener = context as MakeCroutonListener
        } catch (e: ClassCastException) {
            ReflectionHelper.throwClassCastException(context, " must implement interfaces")
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments; each key that is
        // missing simply leaves its field null.
        requirements = requireArguments().getParcelable("EXTRA_BUNDLE_REQUIREMENTS")
        isoCountryCode = requireArguments().getString("EXTRA_ISO_COUNTRY_CODE")
        numberType = requireArguments().getString("EXTRA_NUMBER_TYPE")
        endUserType = requireArguments().getString("EXTRA_END_USER_TYPE")
        storageProvider = StorageProvider.getInstance(context)
        // Both services come from the shared rest client, which must already exist when this runs.
        accountService = ApplicationClass.restClient!!.createService(AccountService::class.java)
        storageService = ApplicationClass.restClient!!.createStorageService()
        eshopManager = LegacyEshopManager.getInstance(requireContext())
        UserProvider.getInstance(requireContext())
        encryptionManager = FileEncryptionManager.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(
            R.layout.fragment_upload_documents_wizard, container, false
        )
        supportingDocumentList = view.findViewById(R.id.supporting_document_list)
        // Row heights change as documents are filled, so a fixed size is not assumed.
        supportingDocumentList.setHasFixedSize(false)
        val margin =
            resources.getDimension(R.dimen.chat_edit_text_padding).toInt()
        supportingDocumentList.addItemDecoration(MarginItemDecoration(margin))
        val context = requireContext()
        val sections: MutableList<Any> = ArrayList()
        // only the first list of supporting documents is shown
        if (requirements!!.supportingDocumentsLists.isNotEmpty()) {
            // Each descriptor becomes one section with one empty slot per required document, and
            // at least one slot. Example: numberOfRequiredDocuments 3 gives 1 + 2 = 3 slots, while
            // 0 or 1 gives a single slot.
            for (descriptor in requirements!!.supportingDocumentsLists[0]!!) {
                val documentsSection = SupportedDocuments()
                documentsSection.supportedDocumentsDescriptors = descriptor
                documentsSection.enabled = true
                documentsSection.documents = ArrayList()
                documentsSection.documents!!.add(SupportedDocument(HashMap()))

                for (i in 1 until descriptor.numberOfRequiredDocuments) {
                    documentsSection.documents!!.add(SupportedDocument(HashMap()))
                }
                sections.add(documentsSection)
            }
        }

        // The adapter calls these for a row's upload and scan actions; they route the section and
        // slot index to chooseDocumentType.
        val callbackOne = SupportedDocumentsCallbackOne(this)

        val callbackTwo = SupportedDocumentsCallbackTwo(this)

        adapter = RequirementBundlesAdapter(context, sections, callbackOne, callbackTwo)
        supportingDocumentList.adapter = adapter
        supportingDocumentList.layoutManager = LinearLayoutManager(this.context)

        // Run once at creation so the advance button starts disabled while any enabled section
        // still has empty slots.
        validate()

        return view
    }

    companion object {
        /**
         * Called with the choice dialog opened by chooseDocumentType; maps the checked row back to
         * a document type through its display name.
         */
        @JvmStatic
        fun findDocumentType(
            items: ArrayList<String>,
            uploadDocumentsBundleWizardFragment: UploadDocumentsBundleWizardFragment,
            availableDocuments: Array<AcceptedDocumentDescriptor>,
            dialog: DialogInterface
        ): String? {
            var returnValue: String? = null
            // The dialog must be an AlertDialog. With nothing checked the position is -1, so
            // getOrNull below returns null and the error path is taken.
            val documentSelectionIndex = (dialog as AlertDialog).listView.checkedItemPosition
            val selectedDocumentName = items.getOrNull(documentSelectionIndex)
            if (selectedDocumentName == null) {
                Timber.e("Invalid document selection index: $documentSelectionIndex")
                val errorMessage =
                    uploadDocumentsBundleWizardFragment.getString(R.string.errors_sorrySomethingWentWrong)
                uploadDocumentsBundleWizardFragment.showError(errorMessage)
            } else {
                var documentType: String? = null
                // The first descriptor whose name equals the chosen label wins, so descriptors
                // with duplicate names all resolve to the first one's type.
                for (availableDocument in availableDocuments) {
                    if (availableDocument.documentName == selectedDocumentName) {
                        documentType = availableDocument.documentType
                        break
                    }
                }
                if (documentType != null) {
                    returnValue = documentType
                } else {
                    Timber.e("No document type found for selected document: $selectedDocumentName")
                    val errorMessage =
                        uploadDocumentsBundleWizardFragment.getString(R.string.errors_sorrySomethingWentWrong)
                    uploadDocumentsBundleWizardFragment.showError(errorMessage)
                }
            }
            // Null means an error has already been shown to the user, so callers only need to
            // stop.
            return returnValue
        }

        /**
         * Null input and text that does not parse both give null; a parse failure is only logged
         * at info level.
         */
        fun parseDate(dateEditable: Editable?): Date? {
            val sdf: Date?
            if (dateEditable == null) {
                sdf = null
            } else {
                val dateString = dateEditable.toString()
                var date: Date?
                val d: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ROOT)
                try {
                    date = d.parse(dateString)
                } catch (e: ParseException) {
                    Timber.i(
                        e,
                        "Cannot parse string as date when creating bundle. String input: $dateEditable"
                    )
                    date = null
                }
                sdf = date
            }
            return sdf
        }

        @JvmStatic
        fun setPositiveButtonEnabled(dialog: DialogInterface?, enabled: Boolean) {
            // The dialog must be a non-null AlertDialog that has already been created, because
            // before that getButton has no button to return.
            val button = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            button.isEnabled = enabled
        }
    }

    /**
     * Decides whether the wizard may move on: it counts the required documents of every enabled
     * section that still has at least one empty slot.
     */
    override fun validate() {
        val filteredSections = ArrayList<SupportedDocuments>()
        for (i in adapter.items) {
            val section = i as SupportedDocuments
            val documents = section.documents!!
            if (documents.isEmpty()) {
                continue
            }
            for (supportedDocument in documents) {
                // Disabled sections never block the wizard, even when their slots are empty.
                if (supportedDocument.fileId.isEmpty() && section.enabled) {
                    filteredSections.add(section)
                    break
                }
            }
        }
        var numberOfMissingDocuments = 0
        for (section in filteredSections) {
            // The whole section's required count is added, not just its empty slots. Example: an
            // enabled section needing 2 with one slot filled adds 2, so the button stays off.
            numberOfMissingDocuments += section.supportedDocumentsDescriptors!!.numberOfRequiredDocuments
        }
        // Also true when the only incomplete sections require 0 documents.
        val enabled = numberOfMissingDocuments == 0
        (listener as RequirementBundleWizardActivity).updateAdvanceButton(enabled)
    }

    /**
     * Fills one slot after an upload. The indexes must be in range for the adapter's items, and
     * title must be non-null.
     */
    fun setDocumentDetails(
        title: String?,
        sectionIndex: Int,
        documentIndex: Int,
        fileName: String,
        uiFileName: String
    ) {
        (adapter.items[sectionIndex] as SupportedDocuments).documents!![documentIndex].documentType =
            title!!
        // Only the last segment of the server path is kept as the file id; uiFileName is what the
        // row displays.
        val name = FilenameUtils.getName(fileName)
        (adapter.items[sectionIndex] as SupportedDocuments).documents!![documentIndex].fileId = name
        (adapter.items[sectionIndex] as SupportedDocuments).documents!![documentIndex].fileName =
            uiFileName
        reloadSupportingDocuments()
    }

    /**
     * Asks the server for requirements again, given the document types already uploaded, then
     * enables only the sections that are still needed.
     */
    private fun reloadSupportingDocuments() {
        val requirementsObservable = eshopManager?.let {
            val isoCountryCode = isoCountryCode
            val numberType = numberType
            val endUserType = endUserType
            // sections whose documents all have a type and an uploaded file
            val supportedDocuments = adapter.items.filter { section ->
                (section as SupportedDocuments).documents!!.all { document ->
                    document.documentType.isNotEmpty() && document.fileId.isNotEmpty()
                }
            }
            val availableDocuments = ArrayList<String>()
            for (document in supportedDocuments) {
                availableDocuments.addAll((document as SupportedDocuments).documents!!.map { it.documentType })
            }
            // A plain copy of the collected types; a type filled in several slots is sent once for
            // each slot.
            val uniqueSupportedDocuments = ArrayList(availableDocuments)
            // The request goes through the account service held by eshopManager, not through the
            // fragment's own accountService field.
            it.accountService.getAddressRequirements(
                isoCountryCode,
                numberType,
                endUserType,
                uniqueSupportedDocuments,
                LocaleController.getLanguageCode()
            )
        }
        addSubscription(
            requirementsObservable
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Observer<AddressesRequirements> {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        Timber.d(e, "Error while fetching requirements for updating upload documents screen")
                    }

                    override fun onNext(requirements: AddressesRequirements?) {
                        if (requirements != null) {
                            val supportedSections = adapter.items
                            val supportedSectionIterator = supportedSections.iterator()
                            // sections without any uploaded file get disabled
                            while (supportedSectionIterator.hasNext()) {
                                val section = supportedSectionIterator.next() as SupportedDocuments
                                val supportedDocuments = section.documents!!
                                if (supportedDocuments.any { it.fileId.isNotEmpty() }) {
                                    continue
                                }
                                section.enabled = false
                            }

                            if (requirements.supportingDocumentsLists.isNotEmpty()) {
                                val documents = requirements.supportingDocumentsLists[0]
                                if (documents != null) {
                                    for (documentDescriptor in documents) {
                                        // Each returned section name must match an existing
                                        // section's descriptor name, since first throws when
                                        // nothing matches.
                                        val section = supportedSections.first { (it as SupportedDocuments).supportedDocumentsDescriptors!!.name == documentDescriptor.name } as SupportedDocuments
                                        section.enabled = true
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged()
                            // Rerun after the enabled flags change, because validate only counts
                            // enabled sections.
                            validate()
                        }
                    }
                })
        )
    }

    /**
     * The type and slot are captured here, so later changes to the pending fields do not affect an
     * upload already running.
     */
    fun uploadDocument(uri: Uri, documentType: String?, sectionIndex: Int, documentIndex: Int) {
        try {
            val provider = StorageProvider(requireContext())
            // External-storage documents use the provider's display name; any other URI uses the
            // last segment of its path.
            val fileName = if (StorageProvider.isExternalStorageDocument(uri)) provider.getFileName(uri) else FilenameUtils.getName(
                uri.path
            )
            // Reading may throw IOException before any subscription starts; the catch at the
            // bottom then only logs it.
            val uploadFileObservable = readFileContent(
                uri
            )

            addSubscription(uploadFileObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<StorageResponse?> {
                    override fun onCompleted() {
                        showLoadingProgress(false)
                    }

                    override fun onError(e: Throwable) {
                        showLoadingProgress(false)
                        Timber.d(e, "Error while uploading document to storage")
                    }

                    override fun onNext(response: StorageResponse?) {
                        // A null response (from a file whose MIME type was unknown) leaves the
                        // slot untouched.
                        if (response != null) {
                            val neededDocumentFields: ArrayList<Attributes> = ArrayList()
                            // Only the first entry matching the document type is used, because of
                            // the break below.
                            for (fields in requirements!!.documentTypeAttributes) {
                                if (documentType != fields.documentType) {
                                    continue
                                }

                                for (field in fields.attributes) {
                                    var isSet = false
                                    for (set in requirements!!.endUserAttributes) {
                                        // An attribute counts as already known if any end-user
                                        // attribute's second component equals its machine name.
                                        if (set.component2() == field.machineName) {
                                            isSet = true
                                        }
                                    }

                                    if (!isSet) {
                                        neededDocumentFields.add(field)
                                    }
                                }

                                break
                            }

                            // When nothing is missing, the slot is filled at once. Otherwise the
                            // slot, type, path and name are handed to the dialog's show listener.
                            if (neededDocumentFields.isEmpty()) {
                                Timber.d("External document attachment completed successfully")
                                val path = response.mPath
                                setDocumentDetails(documentType, sectionIndex, documentIndex, path, fileName)
                                validate()
                            } else {
                                val path = response.mPath
                                additionalInfoDialog = Objects.requireNonNull(requireContext())
                                    .let {
                                        AdditionalInfoAlertDialog(
                                            it,
                                            neededDocumentFields,
                                            AdditionalFieldsCallback(this@UploadDocumentsBundleWizardFragment),
                                            object : TextWatcher {
                                                // Both watchers set the positive button from
                                                // areFieldsFilled, so it stays disabled until every
                                                // required field has content.
                                                override fun afterTextChanged(editable: Editable?) {
                                                    editable?.let {
                                                        setPositiveButtonEnabled(alertDialog, additionalInfoDialog!!.areFieldsFilled())
                                                    }
                                                }

                                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                                }

                                                override fun onTextChanged(
                                                    s: CharSequence?,
                                                    start: Int,
                                                    before: Int,
                                                    count: Int
                                                ) {
                                                }
                                            },
                                            object : TextWatcher {
                                                override fun afterTextChanged(editable: Editable?) {
                                                    setPositiveButtonEnabled(alertDialog, additionalInfoDialog!!.areFieldsFilled())
                                                }

                                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                                }

                                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                                }
                                            }
                                        )
                                    }

                                // The dialog is stored before show() so that the watchers and the
                                // address-chosen result can find it.
                                alertDialog = additionalInfoDialog?.create()?.apply {
                                    setOnShowListener(
                                        UploadDialogShowListener(
                                            this@UploadDocumentsBundleWizardFragment,
                                            sectionIndex,
                                            documentIndex,
                                            neededDocumentFields,
                                            documentType,
                                            path,
                                            fileName
                                        )
                                    )
                                }

                                alertDialog?.show()
                            }
                        }
                    }
                })
            )
        } catch (e: IOException) {
            Timber.d(e, "Error when uploading document to server")
        }
    }

    /**
     * The file bytes are read when this method is called, on the caller's thread; only the upload
     * request runs on the io scheduler.
     */
    @Throws(IOException::class)
    private fun readFileContent(uri: Uri): Observable<StorageResponse> {
        val isExternalStorageFile = StorageProvider.isExternalStorageDocument(uri)
        Timber.d("Address Verification: reading content $uri. Is external storage document? $isExternalStorageFile")
        // Files that the provider marks as encrypted are decrypted through the encryption manager
        // before upload; a missing descriptor counts as not encrypted.
        val isEncryptedFile = StorageProvider.getFileDescriptor(uri)?.isFileEncrypted ?: false
        val bytes = if (isEncryptedFile) {
            encryptionManager?.readDecryptedBytes(uri)
        } else {
            StorageProvider.readBytes(uri)
        }
        val type = StorageProvider.getMimeType(uri.path)
        // Without a MIME type no request body can be built, so the user is told, and a null item
        // is emitted that onNext ignores.
        if (type == null) {
            val message = getString(R.string.error_somethingWentWrongWhenReading)
            (croutonListener as RequirementBundleWizardActivity).showAlohiSnackbar(message)
            Timber.e("Cannot read type of file")
            return Observable.just<StorageResponse>(null)
        }
        val requestBody = bytes!!.toRequestBody(type.toMediaTypeOrNull())
        // The part is sent under the form field "file" with the base name of the URI's path.
        val file = MultipartBody.Part.createFormData(
            "file", FilenameUtils.getName(uri.path), requestBody
        )
        return storageService.uploadFile(file)
    }

    /**
     * Created in onCreateView and handed to the adapter; keeps a reference to this fragment to
     * forward row actions.
     */
    class SupportedDocumentsCallbackOne(private val fragment: UploadDocumentsBundleWizardFragment) {
        /** A row's upload: the document is a file picked on the device. */
        fun invoke(sectionIndex: Int, documentIndex: Int) = fragment.chooseDocumentType(sectionIndex, documentIndex, 0)
    }

    class SupportedDocumentsCallbackTwo(private val fragment: UploadDocumentsBundleWizardFragment) {
        /** A row's scan: the document is scanned with the camera. */
        fun invoke(sectionIndex: Int, documentIndex: Int) = fragment.chooseDocumentType(sectionIndex, documentIndex, 1)
    }

    /**
     * Asks which of the section's accepted documents the user has; its positive button picks the
     * file (kind 0) or starts the scanner (kind 1) for that slot (DocumentScanClickListener).
     */
    fun chooseDocumentType(sectionIndex: Int, documentIndex: Int, kind: Int) {
        // An index outside the adapter's items does nothing.
        val section = adapter.items.getOrNull(sectionIndex) ?: return
        val descriptors = section.supportedDocumentsDescriptors?.acceptedDocuments.orEmpty().toTypedArray()
        // Names and descriptors share their order, which findDocumentType relies on to map the
        // checked row back to a type; a missing name becomes an empty label.
        val names = ArrayList(descriptors.map { it.documentName.orEmpty() })
        AlertDialog.Builder(requireContext())
            .setTitle(section.supportedDocumentsDescriptors?.name)
            .setSingleChoiceItems(names.toTypedArray(), 0, null)
            .setPositiveButton(if (kind == 0) R.string.common_uploadDocument else R.string.common_scanDocument,
                DocumentScanClickListener(this, sectionIndex, documentIndex, names, descriptors, kind))
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }

    /**
     * Passed to AdditionalInfoAlertDialog in uploadDocument, holding a reference to this fragment.
     */
    class AdditionalFieldsCallback(val fragment: UploadDocumentsBundleWizardFragment)
}
