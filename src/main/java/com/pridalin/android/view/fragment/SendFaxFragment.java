package com.pridalin.android.view.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.controller.ContactListManager;
import com.pridalin.android.controller.EncryptedSharedPreferencesManager;
import com.pridalin.android.controller.FileEncryptionManager;
import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.controller.LegacyEshopManager;
import com.pridalin.android.controller.RemainingPageManager;
import com.pridalin.android.controller.SendFaxManager;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.archive.fax.CoverSheet;
import com.pridalin.android.model.entity.archive.fax.InitiatedFax;
import com.pridalin.android.model.entity.event.AttachFileWithBoxEvent;
import com.pridalin.android.model.entity.event.AttachSIGNPLUSFileToSendEvent;
import com.pridalin.android.model.entity.event.AttachSharedFileToSendEvent;
import com.pridalin.android.model.entity.event.ForwardFaxEvent;
import com.pridalin.android.model.entity.event.SelectContactToSendEvent;
import com.pridalin.android.model.entity.event.SignFaxPreviewEvent;
import com.pridalin.android.model.entity.number.Number;
import com.pridalin.android.model.entity.plan.RemainingPage;
import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.view.activity.ScannerActivity;
import com.pridalin.android.view.adapter.FaxAttachmentAdapter;
import com.pridalin.android.view.adapter.NumberArrayAdapter;
import com.pridalin.android.view.entity.Fax;
import com.pridalin.android.view.entity.FaxSettings;
import com.pridalin.android.view.entity.FileAttachment;
import com.pridalin.android.view.viewmodel.SendFaxViewModel;
import com.pridalin.android.view.widget.AlohiChip;
import com.pridalin.android.view.widget.RecipientChipGroup;
import com.rw.keyboardlistener.KeyboardUtils;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import org.apache.commons.io.FilenameUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import plus.fax.android.R;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;
import unnamed.ActivityResultDispatcher2;
import unnamed.ContextMenuLongClickListener;
import unnamed.DeferredForwardFaxTask;
import unnamed.EditorActionHandler;
import unnamed.KeyDownHandler;
import unnamed.MultiActionClickListener;
import unnamed.MultiPurposeCallback;
import unnamed.SendFaxClickListener;
import unnamed.SendFaxClickListener2;
import unnamed.SendFaxFragmentListener;
import unnamed.SendFaxFunction;
import unnamed.SendFaxResultHandler;

/**
 * The send-fax tab of MainActivity: the composer where a user picks the number to send from,
 * enters recipients, attaches documents (scan, gallery, device documents, cloud storage), adds a
 * cover sheet, a note and fax options, and sends through the quality sheet. A sent fax shows the
 * success sheet. Files handed over by other screens (forward, import, Box, signed files) arrive
 * as EventBus events.
 */
public class SendFaxFragment extends BaseFragment implements SendFaxSuccessBottomSheetFragment.Listener,
        FaxAttachmentAdapter.Listener {
    /** Request code of the app's own scanner (camera and corners), used when Play's scanner can't start. */
    public static final int REQUEST_SCANNER = 2;
    /** Request code of the rich text editor (RichTextActivity): its typed page is attached. */
    public static final int REQUEST_RICH_TEXT = 17;

    /** The documents attached to the fax being composed. */
    public FaxAttachmentAdapter mFaxAttachmentAdapter;
    /** The attachment opened for viewing or signing, and its position in the adapter (-1 if gone). */
    public FileAttachment pendingAttachment;
    public int pendingIndex;
    /** Holds the number the fax is sent from. */
    public NumberSettingProvider numberSettingProvider;
    /** Saves the user's send settings (e.g. the chosen transmission quality). */
    public SendFaxViewModel viewModel;
    public UserProvider userProvider;
    public UserPlansManager mUserPlansManager;
    public LegacyEshopManager legacyEshopManager;
    public RemainingPageManager remainingPageManager;
    public SendFaxManager sendFaxManager;
    public ArchiveManager archiveManager;
    /** The contacts picked on the contact picker (SelectContactActivity). */
    public ContactListManager mContactListManager;
    /** The chips of the recipients. */
    public RecipientChipGroup mRecipientChipGroup;
    /** Where a recipient's number is typed; Enter or Done adds it (EditorActionHandler). */
    public EditText recipientInput;
    /** The note sent along, kept in the draft. */
    public AppCompatEditText noteEditText;
    /** Set while a fax is being sent, so a second tap on send is ignored. */
    public boolean isSending;
    /** Set while the system media picker is open. */
    public boolean pickingMedia;
    /** The offering limits of the user's plan, as the customer query reports them (null: not known). */
    public GraphQLCustomerBridge.OfferingLimit mPageLimit;
    public GraphQLCustomerBridge.OfferingLimit mAttachmentLimit = new GraphQLCustomerBridge.OfferingLimit(null, true);
    public GraphQLCustomerBridge.OfferingLimit mRecipientLimit;
    public GraphQLCustomerBridge.OfferingLimit mFileSizeLimit;
    /** Whether the plan offers the basic cover sheet. */
    public GraphQLCustomerBridge.FeatureAvailability mCoverSheetAvailability = GraphQLCustomerBridge.FeatureAvailability.AVAILABLE;
    /** The plan's remaining pages, once loaded. */
    public RemainingPage mRemainingPage;
    /** The options of this fax (schedule), edited on FaxSettingsActivity. */
    public FaxSettings mFaxSettings = new FaxSettings();
    /** What the fax answers (forward, resend), from a ForwardFaxEvent. */
    public InitiatedFax initiatedFax;
    /** A forward that arrived before the view was ready; applied once it is. */
    public ForwardFaxEvent pendingForwardFaxEvent;
    /** Files handed over (import, share) before the view was ready. */
    public final List<Uri> pendingSharedFiles = new ArrayList<>();
    /** A contact handed over before the view was ready. */
    public ContactItem pendingContact;
    public AlertDialog mPageTypeDialog;
    private View.OnClickListener attachHandler;
    /** Saves the draft when the soft keyboard hides. */
    private SendFaxFragmentListener keyboardListener;

    /** Picks images from the gallery; the picked URIs become attachments. */
    public final ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher =
            registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(),
                    new ActivityResultDispatcher2<List<android.net.Uri>>(this, 10));
    /** Starts the document scanner; a scanned PDF is attached like a picked file. */
    public final ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                GmsDocumentScanningResult scan = GmsDocumentScanningResult.fromActivityResultIntent(result.getData());
                if (result.getResultCode() == Activity.RESULT_OK && scan != null && scan.getPdf() != null) {
                    new ActivityResultDispatcher2<List<android.net.Uri>>(this, 10).onActivityResult(java.util.Collections.singletonList(scan.getPdf().getUri()));
                }
            });
    /** Opens the upgrade screen; on return the plan and its limits are read again. */
    public final ActivityResultLauncher<Intent> mUpgradePlanLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> loadOffering());

    public SendFaxFragment() {
    }

    @Override
    public SendFaxFragment getFragment() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        numberSettingProvider = NumberSettingProvider.getInstance(requireContext());
        viewModel = new ViewModelProvider(this).get(SendFaxViewModel.class);
        userProvider = UserProvider.getInstance(requireContext());
        mUserPlansManager = UserPlansManager.getInstance(requireContext());
        legacyEshopManager = LegacyEshopManager.getInstance(requireContext());
        remainingPageManager = new RemainingPageManager(requireContext());
        sendFaxManager = new SendFaxManager(requireContext());
        archiveManager = new ArchiveManager(requireContext());
        mContactListManager = ContactListManager.getInstance();
        return inflater.inflate(R.layout.fragment_send_fax, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar_send_fax);
        toolbar.inflateMenu(R.menu.menu_send_fax);
        toolbar.setOnMenuItemClickListener(new SendFaxFragmentListener(this, 0));

        mRecipientChipGroup = view.findViewById(R.id.chip_group_recipients);
        recipientInput = view.findViewById(R.id.input_recipient);
        recipientInput.setOnEditorActionListener(new EditorActionHandler(this, 1));
        recipientInput.setOnKeyListener(new KeyDownHandler(this, 1));
        recipientInput.setOnLongClickListener(new ContextMenuLongClickListener(this, 1));
        registerForContextMenu(recipientInput);
        noteEditText = view.findViewById(R.id.input_note);

        view.findViewById(R.id.text_selected_number).setOnClickListener(v -> showNumberPicker());
        view.findViewById(R.id.button_select_contact).setOnClickListener(new SendFaxClickListener2(this, 0));
        view.findViewById(R.id.layout_recipients).setOnClickListener(new SendFaxClickListener2(this, 8));
        view.findViewById(R.id.button_more_pages).setOnClickListener(new SendFaxClickListener2(this, 1));
        view.findViewById(R.id.text_remaining_pages).setOnClickListener(new SendFaxClickListener2(this, 2));
        attachHandler = new SendFaxClickListener2(this, 3);
        view.findViewById(R.id.button_attach).setOnClickListener(attachHandler);
        view.findViewById(R.id.button_add_page).setOnClickListener(new SendFaxClickListener2(this, 4));
        view.findViewById(R.id.text_no_attachments).setOnClickListener(new SendFaxClickListener2(this, 5));
        view.findViewById(R.id.button_fax_options).setOnClickListener(new SendFaxClickListener2(this, 7));

        mFaxAttachmentAdapter = new FaxAttachmentAdapter(requireContext(), new ArrayList<>(), this);
        // A removed attachment (DialogActionListener) also leaves the manager's pending files.
        mFaxAttachmentAdapter.attachmentListener = (attachment, change) -> {
            if (change == 0) {
                new SendFaxFragmentListener(this, 6).removeAttachment(attachment, mFaxAttachmentAdapter.attachments.indexOf(attachment));
            }
        };
        mFaxAttachmentAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshAttachmentsHint();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                refreshAttachmentsHint();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                refreshAttachmentsHint();
            }
        });
        RecyclerView attachments = view.findViewById(R.id.recycler_attachments);
        attachments.setLayoutManager(new LinearLayoutManager(requireContext()));
        attachments.setAdapter(mFaxAttachmentAdapter);

        keyboardListener = new SendFaxFragmentListener(this, 6);
        KeyboardUtils.addKeyboardToggleListener(requireActivity(), keyboardListener);
        restoreDraft();
        updateSelectedNumber();
        refreshRemainingPages();
        refreshAttachmentsHint();
        loadOffering();
        applyPendingHandOffs();
    }

    @Override
    public void onDestroyView() {
        KeyboardUtils.removeKeyboardToggleListener(keyboardListener);
        persistDraft();
        super.onDestroyView();
    }

    /** True once the view and its attachment list exist. */
    public boolean isViewReady() {
        return getView() != null && mFaxAttachmentAdapter != null;
    }

    /** The hosting activity while the fragment is added, else null. */
    public Activity getAttachedActivity() {
        return isAdded() ? getActivity() : null;
    }

    // ---- the plan: limits, cover sheet, remaining pages ----

    /** Reads the offering's limits and cover sheet availability, and the plan's remaining pages and credit. */
    public void loadOffering() {
        Context context = getContext();
        if (context == null) return;
        addSubscription(GraphQLCustomerBridge.fetchPagesPerFaxLimit(context).observeOn(AndroidSchedulers.mainThread())
                .subscribe(limit -> new SendFaxResultHandler(this, 1).invoke(limit), error -> new SendFaxFragmentListener(this, 7).call(error)));
        addSubscription(GraphQLCustomerBridge.fetchFilesPerFaxLimit(context).observeOn(AndroidSchedulers.mainThread())
                .subscribe(limit -> new SendFaxResultHandler(this, 2).invoke(limit), error -> new SendFaxFragmentListener(this, 7).call(error)));
        addSubscription(GraphQLCustomerBridge.fetchFaxRecipientsLimit(context).observeOn(AndroidSchedulers.mainThread())
                .subscribe(limit -> new SendFaxResultHandler(this, 3).invoke(limit), error -> new SendFaxFragmentListener(this, 7).call(error)));
        addSubscription(GraphQLCustomerBridge.fetchFileSizeLimit(context).observeOn(AndroidSchedulers.mainThread())
                .subscribe(limit -> new SendFaxResultHandler(this, 4).invoke(limit), error -> new SendFaxFragmentListener(this, 7).call(error)));
        addSubscription(GraphQLCustomerBridge.fetchBasicCoverSheetOffering(context).observeOn(AndroidSchedulers.mainThread())
                .subscribe(availability -> new SendFaxResultHandler(this, 5).invoke(availability), error -> new SendFaxFragmentListener(this, 8).call(error)));
        addSubscription(legacyEshopManager.loadBundleStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(credit -> { }, error -> Timber.d((Throwable) error, "Credit not loaded")));
        if (mUserPlansManager.currentPlan != null) {
            addSubscription(legacyEshopManager.legacyService.getCreditDetails(mUserPlansManager.currentPlan.id)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(page -> mRemainingPage = page, error -> Timber.d(error, "Remaining pages not loaded")));
        }
    }

    /** Shows how many pages were sent (the "RemainingPage" preferences' "sendPage" count). */
    public void refreshRemainingPages() {
        View view = getView();
        if (view == null) return;
        int sentPages = remainingPageManager.context.getSharedPreferences("RemainingPage", 0).getInt("sendPage", 0);
        ((TextView) view.findViewById(R.id.text_remaining_pages)).setText(getString(R.string.sendFax_pagesSent, sentPages));
    }

    /** Shows the plan's state (canceled or expired) on the plan details, where it can be renewed. */
    public void showPlanStatus(boolean canceled, boolean renewing) {
        startActivity(new Intent(requireActivity(), com.pridalin.android.view.activity.PlanDetailActivity.class));
    }

    /** A dialog whose button is SendFaxClickListener's kind (the scanner app, plan status, upgrades). */
    private void showOffer(int message, int button, int kind) {
        new MaterialAlertDialogBuilder(requireContext())
                .setMessage(message)
                .setNegativeButton(R.string.common_cancel, null)
                .setPositiveButton(button, new SendFaxClickListener(this, kind))
                .show();
    }

    /** A confirmed "buy credit" opens the payment (SendFaxClickListener's default kind). */
    public void onDialogConfirmed(boolean confirmed) {
        if (confirmed) {
            new SendFaxClickListener(this, 7).onClick(null, 0);
        }
    }

    public void showAttachmentLimitDialog() {
        showLimitDialog(getString(R.string.fax_filesLimitReached, mAttachmentLimit.value));
    }

    public void showPageLimitDialog() {
        showLimitDialog(getString(R.string.fax_pagesLimitReached, mPageLimit.value));
    }

    private void showLimitDialog(String message) {
        new MaterialAlertDialogBuilder(requireContext())
                .setMessage(message)
                .setNegativeButton(R.string.common_ok, null)
                .setPositiveButton(R.string.common_upgrade, new SendFaxClickListener(this, 6))
                .show();
    }

    // ---- the number sent from ----

    /** Shows the number the fax is sent from (empty while none is selected). */
    public void updateSelectedNumber() {
        View view = getView();
        if (view == null) return;
        Number selected = numberSettingProvider.getSelectedNumber();
        ((TextView) view.findViewById(R.id.text_selected_number)).setText(selected == null ? "" : selected.number);
    }

    /** Lists the user's fax numbers; a tap makes one the number sent from (MultiPurposeCallback). */
    public void showNumberPicker() {
        NumberArrayAdapter adapter = new NumberArrayAdapter(requireContext(), numberSettingProvider.getNumbers(false, true), false);
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.fax_sendFrom)
                .setAdapter(adapter, null)
                .setNegativeButton(R.string.common_cancel, null)
                .create();
        adapter.setNumberClickListener(new MultiPurposeCallback(4, this, dialog));
        dialog.show();
    }

    // ---- recipients ----

    /** A contact becomes a recipient, once, shown as a chip; the plan's recipient limit is kept. */
    public void onContactSelected(ContactItem contact) {
        if (mRecipientChipGroup == null) return;
        for (ContactItem item : mRecipientChipGroup.getContactItems()) {
            if (item == contact || (item.phone != null && item.phone.equals(contact.phone) && contact.memberCount == 0)) return;
        }
        if (mRecipientLimit != null && mRecipientLimit.isReached(mRecipientChipGroup.getContactItems().size())) {
            showLimitDialog(getString(R.string.fax_recipientsLimitReached, mRecipientLimit.value));
            return;
        }
        AlohiChip chip = new AlohiChip(requireContext());
        chip.setContact(contact);
        chip.setOnClickListener(new MultiActionClickListener(this, 2, contact, chip));
        chip.setOnRemovingChipListener(v -> persistDraft());
        mRecipientChipGroup.addView(chip);
    }

    /** The typed number becomes a recipient and the input is cleared; blank input adds nothing. */
    public void addRecipientFromInput() {
        String number = recipientInput.getText().toString().trim();
        if (number.isEmpty()) return;
        ContactItem contact = new ContactItem();
        contact.phone = number;
        onContactSelected(contact);
        recipientInput.setText("");
    }

    public void setRecipientText(String text) {
        if (recipientInput != null) {
            recipientInput.setText(text);
        }
    }

    /** The chips become the contacts picked on the contact picker. */
    public void setRecipients(List<ContactItem> contacts) {
        mRecipientChipGroup.removeAllViews();
        for (ContactItem contact : contacts) {
            onContactSelected(contact);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        if (v == recipientInput) {
            menu.add(0, android.R.id.paste, 0, android.R.string.paste);
        }
    }

    /** Paste puts the clipboard's text into the recipient input. */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.paste) {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                recipientInput.append(clip.getItemAt(0).coerceToText(requireContext()));
            }
            return true;
        }
        return super.onContextItemSelected(item);
    }

    // ---- attachments ----

    /** The attach button's action: the source list, within the plan's limits. */
    public void onAttachClick() {
        attachHandler.onClick(getView());
    }

    private void refreshAttachmentsHint() {
        View view = getView();
        if (view == null || mFaxAttachmentAdapter == null) return;
        view.findViewById(R.id.text_no_attachments).setVisibility(mFaxAttachmentAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** Shows a short message to the user. */
    public void showMessage(String message) {
        showAlohiSnackbar(message);
    }

    /** Shows a text attachment's content in a dialog (a typed page's text, not its HTML). */
    public void showTextContent(String content) {
        boolean html = pendingAttachment != null && "text/html".equals(pendingAttachment.getMimeType());
        new MaterialAlertDialogBuilder(requireContext())
                .setMessage(html ? Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY) : content)
                .setPositiveButton(R.string.common_ok, null)
                .show();
    }

    /**
     * A picked file can be attached when its path exists, it has content, and it keeps within the
     * plan's limits on files, pages and file size (each shows its dialog when reached).
     */
    public boolean isValidAttachment(FaxAttachmentAdapter adapter, long fileSize, String path) {
        if (adapter == null || path == null || fileSize <= 0) return false;
        if (mAttachmentLimit.isReached(adapter.getAttachmentCount())) {
            showAttachmentLimitDialog();
            return false;
        }
        if (mPageLimit != null && mPageLimit.isReached(adapter.getPageCount())) {
            showPageLimitDialog();
            return false;
        }
        if (mFileSizeLimit != null && !mFileSizeLimit.infinity && mFileSizeLimit.value != null
                && fileSize > mFileSizeLimit.value * 1024L * 1024L) {
            showLimitDialog(getString(R.string.fax_fileSizeLimitReached, mFileSizeLimit.value));
            return false;
        }
        return true;
    }

    /** Builds the attachment for a picked or scanned file. */
    public FileAttachment createAttachment(String fileName, long fileSize, String filePath, String fileContent,
                                           String mimeType, String remoteID, String adjustedImagePath, String cdrId,
                                           boolean isLocalFile, String importedFrom, Uri fileUri, String title,
                                           boolean encrypted, String notScannedImagePath, String scannedImagePath,
                                           String description) {
        FileAttachment attachment = new FileAttachment();
        attachment.setFileName(fileName);
        attachment.setFileSize(fileSize);
        attachment.setFilePath(filePath);
        attachment.setFileContent(fileContent);
        attachment.setMimeType(mimeType);
        attachment.setRemoteID(remoteID);
        attachment.setAdjustedImagePath(adjustedImagePath);
        attachment.setCdrId(cdrId);
        attachment.setLocalFile(isLocalFile);
        attachment.setImportedFrom(importedFrom);
        attachment.setFileUri(fileUri);
        attachment.setTitle(title);
        attachment.setEncrypted(encrypted);
        attachment.setNotScannedImagePath(notScannedImagePath);
        attachment.setScannedImagePath(scannedImagePath);
        attachment.setDescription(description);
        // A PDF counts its pages (read as the file store gives it, decrypted when it is one of its files); else 1.
        if ("application/pdf".equals(mimeType) && filePath != null) {
            try (PDDocument document = PDDocument.load(FileEncryptionManager.getInstance(requireContext()).readBytes(Uri.fromFile(new File(filePath))))) {
                attachment.setPageCount(document.getNumberOfPages());
            } catch (Exception e) {
                Timber.d(e, "PDF pages not counted");
            }
        }
        if (filePath != null) {
            sendFaxManager.pendingFiles.put(filePath, attachment);
            sendFaxManager.pendingPaths.add(filePath);
        }
        return attachment;
    }

    /** Attaches a file of this app (a cloud download, a Box file, a forwarded local file). */
    public void attachLocalFile(String path, boolean isTextFile, String importedFrom) {
        if (path == null || mFaxAttachmentAdapter == null) return;
        File file = new File(Uri.parse(path).getPath() != null ? Uri.parse(path).getPath() : path);
        String fileName = FilenameUtils.getName(file.getPath());
        String content = null;
        if (isTextFile) {
            try {
                content = new String(StorageProvider.readBytes(Uri.fromFile(file)));
            } catch (Exception e) {
                Timber.d(e, "Text file not read");
            }
        }
        if (isValidAttachment(mFaxAttachmentAdapter, file.length(), file.getPath())) {
            mFaxAttachmentAdapter.addItem(createAttachment(fileName, file.length(), file.getPath(), content,
                    StorageProvider.getMimeType(fileName), null, null, null, false, importedFrom, null, null,
                    StorageProvider.isEncrypted(file.getPath()), null, null, null));
        }
    }

    /** Starts Play's document scanner; without it, the app's own scanner (camera and corners) where there is a camera. */
    public void openCamera() {
        GmsDocumentScannerOptions options = new GmsDocumentScannerOptions.Builder()
                .setScannerMode(1)
                .setResultFormats(102)
                .setGalleryImportAllowed(false)
                .build();
        GmsDocumentScanning.getClient(options).getStartScanIntent(requireActivity())
                .addOnSuccessListener(sender -> new SendFaxResultHandler(this, 0).invoke(sender))
                .addOnFailureListener(error -> {
                    if (isAdded() && requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                        Timber.d(error, "Document scanner not available, scanning with the camera");
                        startActivityForResult(new Intent(requireActivity(), ScannerActivity.class), REQUEST_SCANNER);
                    } else {
                        if (isAdded()) {
                            new SendFaxFragmentListener(this, 0).onFailure(error);
                            showOffer(R.string.fax_scanWithScannerApp, R.string.fax_promoteScanPlusDownload, 0);
                        }
                    }
                });
    }

    /** Adds the cover sheet (CoverSheetActivity's result), replacing one already attached. */
    public void setCoverSheet(CoverSheet coverSheet) {
        FileAttachment existing = getCoverSheetAttachment();
        if (existing != null) {
            existing.setCoverSheet(coverSheet);
            mFaxAttachmentAdapter.notifyDataSetChanged();
            return;
        }
        FileAttachment attachment = new FileAttachment();
        attachment.setFileName(getString(R.string.cover_sheet));
        attachment.setCoverSheet(coverSheet);
        mFaxAttachmentAdapter.attachments.add(0, attachment);
        mFaxAttachmentAdapter.notifyItemInserted(0);
    }

    private FileAttachment getCoverSheetAttachment() {
        for (FileAttachment attachment : mFaxAttachmentAdapter.attachments) {
            if (attachment.getCoverSheet() != null) return attachment;
        }
        return null;
    }

    /** Opens the rich text editor with the text, to add a typed page. */
    public void applyCoverSheet(String text) {
        Intent intent = new Intent(requireActivity(), com.pridalin.android.view.activity.RichTextActivity.class);
        intent.putExtra("EXTRA_TEXT", text);
        startActivityForResult(intent, REQUEST_RICH_TEXT);
    }

    /** The typed page (HTML) becomes an attachment: a file to upload, its text to show. */
    private void attachTypedPage(String html) {
        File file = new File(requireContext().getCacheDir(), "page_" + System.currentTimeMillis() + ".html");
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(file, html, java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            showError(getErrorMessage(e));
            return;
        }
        if (isValidAttachment(mFaxAttachmentAdapter, file.length(), file.getPath())) {
            mFaxAttachmentAdapter.addItem(createAttachment(file.getName(), file.length(), file.getPath(), html, "text/html",
                    null, null, null, false, "RichText", Uri.fromFile(file), null, false, null, null, null));
        }
    }

    // ---- results of the screens started from here ----

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_SCANNER:
                onScanned(data);
                return;
            case REQUEST_RICH_TEXT:
                if (data != null && data.getStringExtra("EXTRA_TEXT") != null) {
                    attachTypedPage(data.getStringExtra("EXTRA_TEXT"));
                }
                return;
            case 3: {
                // Device documents: one or several picked files.
                List<Uri> uris = new ArrayList<>();
                if (data != null && data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        uris.add(data.getClipData().getItemAt(i).getUri());
                    }
                } else if (data != null && data.getData() != null) {
                    uris.add(data.getData());
                }
                new ActivityResultDispatcher2<List<Uri>>(this, 10).onActivityResult(uris);
                return;
            }
            case 5:
            case 6:
            case 21:
                // Google Drive, Dropbox and OneDrive hand back the downloaded file's path.
                if (data != null) {
                    attachLocalFile(data.getStringExtra("filePath"), data.getBooleanExtra("add_text_file", false),
                            requestCode == 5 ? "GoogleDrive" : requestCode == 6 ? "Dropbox" : "OneDrive");
                }
                return;
            case 7:
                setRecipients(new ArrayList<>(mContactListManager.selectedContacts));
                return;
            case 8:
                if (data != null && data.getStringExtra("FaxSettings.java") != null) {
                    mFaxSettings = new Gson().fromJson(data.getStringExtra("FaxSettings.java"), FaxSettings.class);
                }
                return;
            case 16:
                if (data != null) {
                    onImageEdited(data.getIntExtra("imagePosition", -1), data.getStringExtra("imagePath"),
                            data.getFloatExtra("imageContrast", 0), data.getFloatExtra("imageBrightness", 0));
                }
                return;
            case 19:
                if (data != null && data.getSerializableExtra("COVER_SHEET_EXTRA") != null) {
                    setCoverSheet((CoverSheet) data.getSerializableExtra("COVER_SHEET_EXTRA"));
                }
                return;
            default:
        }
    }

    /** A scan from ScannerActivity: the straightened page is attached, the photo kept for the preview. */
    private void onScanned(Intent data) {
        if (data == null) return;
        Uri scanned = data.getParcelableExtra(ScannerActivity.EXTRA_SCANNED_RESULT);
        Uri original = data.getParcelableExtra(ScannerActivity.EXTRA_ORIGINAL_IMAGE);
        if (scanned == null || scanned.getPath() == null) return;
        File file = new File(scanned.getPath());
        if (isValidAttachment(mFaxAttachmentAdapter, file.length(), file.getPath())) {
            mFaxAttachmentAdapter.addItem(createAttachment(file.getName(), file.length(), file.getPath(), null, "image/jpeg",
                    null, null, null, false, "Scanner", scanned, null, false,
                    original != null ? original.getPath() : null, file.getPath(), null));
        }
    }

    /** An image cropped or adjusted on the preview replaces the attachment's file; an adjusted one keeps its contrast and brightness. */
    private void onImageEdited(int position, String path, float contrast, float brightness) {
        if (path == null || position < 0 || position >= mFaxAttachmentAdapter.attachments.size()) return;
        FileAttachment attachment = mFaxAttachmentAdapter.attachments.get(position);
        File file = new File(path);
        attachment.setFilePath(path);
        attachment.setFileUri(Uri.fromFile(file));
        attachment.setAdjustedImagePath(path);
        attachment.setNotScannedImagePath(null);
        attachment.setContrast(contrast);
        attachment.setBrightness(brightness);
        attachment.setFileSize(file.length());
        attachment.setEncrypted(false);
        attachment.setLocalFile(false);
        mFaxAttachmentAdapter.notifyItemChanged(position);
    }

    // ---- hand-offs from other screens ----

    @Subscribe
    public void onForwardFaxEvent(ForwardFaxEvent event) {
        new Handler(Looper.getMainLooper()).post(new DeferredForwardFaxTask(this, event, 0));
    }

    /** A forwarded or resent fax (or a signed file) becomes the fax's document. */
    public void applyForwardFax(ForwardFaxEvent event) {
        pendingForwardFaxEvent = null;
        initiatedFax = event.initiatedFax;
        if (event.isLocalFile) {
            attachLocalFile(event.file, false, "Forward");
            return;
        }
        String fileName = event.fileName != null ? event.fileName : FilenameUtils.getName(event.file);
        FileAttachment attachment = createAttachment(fileName, event.size, null, null,
                event.mimeType != null ? event.mimeType : "application/pdf", event.file, null, event.remoteId,
                false, "Archive", null, null, false, null, null, null);
        mFaxAttachmentAdapter.addItem(attachment);
    }

    @Subscribe
    public void onSelectContactToSendEvent(SelectContactToSendEvent event) {
        if (isViewReady()) {
            onContactSelected(event.contact);
        } else {
            pendingContact = event.contact;
        }
    }

    @Subscribe
    public void onAttachFileWithBoxEvent(AttachFileWithBoxEvent event) {
        attachLocalFile(event.getFilePath(), event.isTextFile(), "Box");
    }

    /** Files handed over by MainActivity (an import or a share) are attached like picked files. */
    @Subscribe
    public void onAttachSharedFileToSendEvent(AttachSharedFileToSendEvent event) {
        for (Object file : event.files) {
            pendingSharedFiles.add(file instanceof Uri ? (Uri) file : Uri.parse(String.valueOf(file)));
        }
        if (isViewReady()) {
            applyPendingHandOffs();
        }
    }

    /** A document signed in Sign.Plus was attached: the user is told. */
    @Subscribe
    public void onAttachSIGNPLUSFileToSendEvent(AttachSIGNPLUSFileToSendEvent event) {
        showMessage(getString(R.string.fax_signedFileAttached));
    }

    /** A PDF signed from its preview (PdfViewActivity's sign mode, Done) takes the place of the attachment opened there. */
    @Subscribe
    public void onSignFaxPreviewEvent(SignFaxPreviewEvent event) {
        int index = mFaxAttachmentAdapter.attachments.indexOf(pendingAttachment);
        if (index < 0) return;
        new SendFaxFragmentListener(this, 6).removeAttachment(pendingAttachment, index);
        File file = new File(event.filePath);
        mFaxAttachmentAdapter.attachments.set(index, createAttachment(file.getName(), file.length(), file.getPath(), null,
                "application/pdf", null, null, null, false, pendingAttachment.getImportedFrom(), null, null,
                StorageProvider.isEncrypted(file.getPath()), null, null, null));
        mFaxAttachmentAdapter.notifyDataSetChanged();
    }

    private void applyPendingHandOffs() {
        if (pendingForwardFaxEvent != null) {
            applyForwardFax(pendingForwardFaxEvent);
        }
        if (pendingContact != null) {
            onContactSelected(pendingContact);
            pendingContact = null;
        }
        if (!pendingSharedFiles.isEmpty()) {
            List<Uri> files = new ArrayList<>(pendingSharedFiles);
            pendingSharedFiles.clear();
            for (Uri file : files) {
                if (file.getScheme() == null || "file".equals(file.getScheme())) {
                    attachLocalFile(file.getPath(), false, "Import");
                } else {
                    new ActivityResultDispatcher2<List<Uri>>(this, 10).onActivityResult(java.util.Collections.singletonList(file));
                }
            }
        }
    }

    // ---- the draft ----

    /** Keeps the note and the recipients' numbers until the fax is sent. */
    public void persistDraft() {
        if (noteEditText == null || mRecipientChipGroup == null) return;
        StringBuilder numbers = new StringBuilder();
        for (ContactItem item : mRecipientChipGroup.getContactItems()) {
            if (item.phone != null && item.memberCount == 0) {
                numbers.append(numbers.length() == 0 ? "" : "\n").append(item.phone);
            }
        }
        draftPreferences().edit()
                .putString("note", String.valueOf(noteEditText.getText()))
                .putString("recipients", numbers.toString())
                .apply();
    }

    private void restoreDraft() {
        SharedPreferences draft = draftPreferences();
        noteEditText.setText(draft.getString("note", ""));
        String numbers = draft.getString("recipients", "");
        if (!numbers.isEmpty() && mRecipientChipGroup.getChildCount() == 0) {
            for (String number : numbers.split("\n")) {
                ContactItem contact = new ContactItem();
                contact.phone = number;
                onContactSelected(contact);
            }
        }
    }

    private SharedPreferences draftPreferences() {
        return requireContext().getSharedPreferences("SendFaxDraft", Context.MODE_PRIVATE);
    }

    private void clearComposer() {
        mFaxAttachmentAdapter.attachments.clear();
        mFaxAttachmentAdapter.notifyDataSetChanged();
        mRecipientChipGroup.removeAllViews();
        noteEditText.setText("");
        mFaxSettings = new FaxSettings();
        initiatedFax = null;
        sendFaxManager.pendingFiles.clear();
        sendFaxManager.pendingPaths.clear();
        draftPreferences().edit().clear().apply();
    }

    // ---- sending ----

    /** True when the fragment is detached or its activity is going away, so UI work is skipped. */
    public boolean isUnavailable() {
        return !isAdded() || getActivity() == null || requireActivity().isFinishing();
    }

    public void setPickingMedia(boolean pickingMedia) {
        this.pickingMedia = pickingMedia;
    }

    /** Shows or hides the loading overlay while a request runs. */
    public void showProgress(boolean show) {
        setLoading(show);
    }

    /** Called once the transmission quality was chosen (or saving it failed): the send goes on. */
    public void continueSendingFax(Boolean qualityChosen) {
        isSending = true;
        sendFax(Boolean.TRUE.equals(qualityChosen));
    }

    /**
     * Sends the composed fax. Without a remembered transmission quality the quality sheet is shown
     * first; its send comes back through continueSendingFax. Then each attachment is uploaded
     * (SendFaxFunction mode 0), and the FaxBody built from them goes to the outbox (mode 1); the
     * success sheet follows, a failure shows its error (SendFaxFragmentListener 0).
     */
    public void sendFax(boolean qualityChosen) {
        List<ContactItem> recipients = mRecipientChipGroup.getContactItems();
        if (recipients.isEmpty()) {
            isSending = false;
            showError(getString(R.string.fax_addRecipient));
            return;
        }
        // Scheduling needs a paid plan; an inactive plan sends nothing until it is renewed.
        if (mFaxSettings.scheduled && mUserPlansManager.isFreePlan()) {
            isSending = false;
            showOffer(R.string.fax_scheduleNeedsPlan, R.string.common_upgrade, 5);
            return;
        }
        if (mUserPlansManager.isPlanInactive()) {
            isSending = false;
            showOffer(R.string.fax_planInactive, R.string.plan_details, 3);
            return;
        }
        boolean qualityRemembered = EncryptedSharedPreferencesManager.getInstance(requireContext()).preferences
                .getString("FAX_TRANSMISSION_SETTING_KEY", null) != null;
        if (!qualityChosen && !qualityRemembered) {
            isSending = false;
            new SendFaxQualityOptionBottomSheetFragment().show(getChildFragmentManager(), "SendFaxQualityOption");
            return;
        }
        Fax fax = new Fax();
        fax.faxSettings = mFaxSettings;
        fax.faxSettings.coverSheet = null;
        fax.attachments = new ArrayList<>();
        for (FileAttachment attachment : mFaxAttachmentAdapter.attachments) {
            if (attachment.getCoverSheet() != null) {
                fax.faxSettings.coverSheet = attachment.getCoverSheet();
            } else {
                fax.attachments.add(attachment);
            }
        }
        fax.initiatedFax = initiatedFax;
        // Groups go by name (as tags), every other recipient by its number.
        fax.recipients = new ArrayList<>();
        fax.groups = new ArrayList<>();
        for (ContactItem recipient : recipients) {
            if (recipient.memberCount > 0) {
                fax.groups.add(recipient.name);
            } else {
                fax.recipients.add(recipient.phone);
            }
        }
        isSending = true;
        showProgress(true);
        addSubscription(Observable.from(fax.attachments)
                .concatMap(new SendFaxFunction(sendFaxManager, fax, 0))
                .toList()
                .flatMap(new SendFaxFunction(sendFaxManager, fax, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> isSending = false)
                .subscribe(result -> onFaxSent(), error -> onSendError((Throwable) error)));
    }

    /** Too many faxes sent (HTTP 429) offers the upgrade; any other failure shows its error. */
    private void onSendError(Throwable error) {
        if (error instanceof retrofit2.HttpException && ((retrofit2.HttpException) error).code() == 429 && !isUnavailable()) {
            showProgress(false);
            showOffer(R.string.fax_tooManyFaxes, R.string.common_upgrade, 4);
            return;
        }
        new SendFaxFragmentListener(this, 0).call(error);
    }

    /** The fax is in the outbox: the composer is emptied and the success sheet shown. */
    private void onFaxSent() {
        showProgress(false);
        if (isUnavailable()) return;
        clearComposer();
        new SendFaxSuccessBottomSheetFragment().show(getChildFragmentManager(), "SendFaxSuccess");
    }
}
