/*
 * Multi-purpose callback whose stored receiver and two payload objects are cast according to the
 * kind given at construction, or according to the method called, to serve several unrelated Rx
 * steps, a checkbox listener and a window-insets listener. call_2 maps a value to an Observable
 * that deletes an archive record or updates a number. call opens a downloaded file or records a
 * failed availability fetch in fax settings. onCheckedChanged keeps a contact adapter's selection
 * under the recipient limit, and onApplyWindowInsets pads a PDF bottom sheet above the bottom
 * inset. The two listener methods ignore kind, so the fields must hold the exact types those
 * methods cast to.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.controller.ContactListManager;
import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.controller.MyNumberSettingManager;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.archive.ArchiveRecord;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.model.entity.number.NumberSetting;
import com.pridalin.android.rest.model.entity.sync.callHistory.CallHistoryEvent;
import com.pridalin.android.service.SyncService;
import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.adapter.BaseContactsListAdapter;
import com.pridalin.android.view.adapter.SelectContactListAdapter;
import com.pridalin.android.view.fragment.PDFViewerFaxBottomSheetFragment;
import com.pridalin.android.view.viewmodel.FaxSettingsLoadState;
import com.pridalin.android.view.viewmodel.FaxSettingsViewModel;
import com.pridalin.android.view.widget.SmoothCheckBox;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;


import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

import timber.log.Timber;

public final class CompositeCallback implements Action1, OnApplyWindowInsetsListener, SmoothCheckBox.OnCheckedChangeListener {
    public final int kind;
    /**
     * Depending on use, the object acted upon is an ArchiveManager, MyNumberSettingManager,
     * Fragment (possibly null), FaxSettingsViewModel, SelectContactListAdapter or
     * PDFViewerFaxBottomSheetFragment.
     */
    public final Object receiver;
    public final Object second;
    public final Object first;

    public CompositeCallback(Object receiver, int kind, Object first, Object second) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the other constructor with the argument order changed; here first is typed as a
     * String.
     */
    public CompositeCallback(Object receiver, String first, int kind, Object second) {
        this.kind = kind;
        this.receiver = receiver;
        this.second = second;
        this.first = first;
    }

    /**
     * Builds an Observable from the stored fields. Kind 0 deletes or soft-deletes the archive
     * record whose id is in first, and any other kind updates or re-emits the number of the
     * NumberSetting in second.
     */
    public final Object call_2(Object obj) {
        Observable observable;
        switch (this.kind) {
            case 0:
                ArchiveManager archiveManager = (ArchiveManager) this.receiver;
                String str = (String) this.first;
                CallHistoryEvent.DeleteType deleteType = (CallHistoryEvent.DeleteType) this.second;
                String ignoredValue = (String) obj;
                ArchiveRecord archiveRecord = archiveManager.getRecord(str);
                // A missing record becomes an error Observable rather than a thrown exception, so
                // subscribers get onError with "ArchiveRecord not found in DB".
                if (archiveRecord != null) {
                    // PERMANENT removes the record. Any other DeleteType only flags it as deleted
                    // through markAsDeleted.
                    if (deleteType.equals(CallHistoryEvent.DeleteType.PERMANENT)) {
                        archiveRecord.delete();
                    } else {
                        archiveManager.markAsDeleted(archiveRecord, true);
                    }
                    // A sync is requested after either kind of deletion, and the record is then
                    // emitted as a single value.
                    SyncService.requestSync(archiveManager.context);
                    observable = ScalarSynchronousObservable.create(archiveRecord);
                } else {
                    observable = Observable.error(new RuntimeException("ArchiveRecord not found in DB"));
                }
                return observable;
            default:
                MyNumberSettingManager.NumberSettingChanges numberSettingChanges = (MyNumberSettingManager.NumberSettingChanges) this.first;
                MyNumberSettingManager myNumberSettingManager = (MyNumberSettingManager) this.receiver;
                NumberSetting numberSetting = (NumberSetting) this.second;
                List list = (List) obj;
                myNumberSettingManager.getClass();
                // The API is called only when the number changed. Otherwise the current Number is
                // emitted unchanged as a single value.
                if (numberSettingChanges.numberChanged) {
                    NumberSettingProvider numberSettingProvider = myNumberSettingManager.numberSettingProvider;
                    com.pridalin.android.model.entity.number.Number number = numberSetting.number;
                    numberSettingProvider.getClass();
                    // The number string is read before the fields are cleared because it goes to
                    // updateNumber as a separate first argument. The Number object itself is sent
                    // with remoteId, ownerId, capabilities, expireDate, number and acquired_date
                    // set to null, and this changes numberSetting.number in place.
                    String numberValue = number.number;
                    number.remoteId = null;
                    number.ownerId = null;
                    number.capabilities = null;
                    number.expireDate = null;
                    number.number = null;
                    number.acquired_date = null;
                    observable = NumberSettingProvider.api.updateNumber(numberValue, number);
                } else {
                    observable = ScalarSynchronousObservable.create(numberSetting.number);
                }
                return observable;
        }
    }

    public CompositeCallback(String str, FaxSettingsViewModel faxSettingsViewModel, Function2 function2) {
        this.kind = 6;
        this.receiver = faxSettingsViewModel;
        this.first = str;
        this.second = function2;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        switch (this.kind) {
            // Kind 2 opens the emitted file in an external viewer. second must be a non-null
            // Activity because it builds the file URI. receiver may be null, in which case the
            // activity launches the viewer instead of a fragment.
            case 2:
                Fragment fragment = (Fragment) this.receiver;
                Activity activity = (Activity) this.second;
                File file = (File) obj;
                // Returns early when the fragment is detached, or, when there is no fragment, when
                // the activity is finishing.
                if (fragment != null ? !fragment.isAdded() : activity.isFinishing()) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                String mimeType = (String) this.first;
                intent.setDataAndType(StorageProvider.getFileUri(activity, file.getPath()), mimeType);
                intent.addFlags(268435457);
                // A failure to start the viewer, such as no app handling the MIME type, is logged
                // and swallowed.
                try {
                    if (fragment != null) {
                        fragment.startActivity(intent);
                        return;
                    } else {
                        activity.startActivity(intent);
                        return;
                    }
                } catch (Exception e) {
                    Timber.e(e, "Error when opening general file activity", new Object[0]);
                    return;
                }
            // Any other kind, including 6 from the three-argument constructor, treats the value as
            // the fetch error. The error is logged with the feature name from first, and then the
            // Function2 in second rewrites the current load state to mark that feature
            // NOT_AVAILABLE.
            default:
                Object[] formatArgs = {(String) this.first};
                FaxSettingsViewModel faxSettingsViewModel = (FaxSettingsViewModel) this.receiver;
                Function2 function2 = (Function2) this.second;
                Timber.e((Throwable) obj, "onError when fetching %s availability", formatArgs);
                MutableLiveData mutableLiveData = faxSettingsViewModel.loadState;
                FaxSettingsLoadState faxSettingsLoadState = (FaxSettingsLoadState) mutableLiveData.getValue();
                // A null LiveData value is replaced by a fresh FaxSettingsLoadState, so the
                // updater always gets a non-null state.
                if (faxSettingsLoadState == null) {
                    faxSettingsLoadState = new FaxSettingsLoadState();
                }
                mutableLiveData.setValue((FaxSettingsLoadState) function2.invoke(faxSettingsLoadState, GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE));
                return;
        }
    }

    @Override // com.pridalin.android.view.widget.SmoothCheckBox.OnCheckedChangeListener
    public final void onCheckedChanged(boolean z) {
        // Whatever kind is, receiver is used as the adapter, first as the toggled contact and
        // second as its view holder.
        SelectContactListAdapter adapter = (SelectContactListAdapter) this.receiver;
        ContactItem contactItem = (ContactItem) this.first;
        BaseContactsListAdapter.ContactItemViewHolder viewHolder = (BaseContactsListAdapter.ContactItemViewHolder) this.second;
        int integer = adapter.context.getResources().getInteger(plus.fax.android.R.integer.send_fax_recipients_limit);
        int i = 0;
        ContactListManager contactListManager = adapter.contactListManager;
        ArrayList arrayList = contactListManager.selectedContacts;
        // On checking, the recipients already selected are counted: a fax or shared group adds its
        // memberCount, and every other entry adds 1. For example, with a limit of 10, a selection
        // of one 4-member group and two contacts counts 6. Checking a 5-member group then gives
        // 6+5-1=10, which is refused, while checking a single contact gives 6, which is allowed.
        if (z) {
            ArrayList selected = contactListManager.selectedContacts;
            int recipientCount = 0;
            while (i < selected.size()) {
                ContactItem selectedItem = (ContactItem) selected.get(i);
                if (selectedItem.getContactTypeValue() != null && (selectedItem.getContactTypeValue().equals(ContactType.FAX_GROUP.getValue()) || selectedItem.getContactTypeValue().equals(ContactType.SHARED_GROUP.getValue()))) {
                    int memberCount = selectedItem.memberCount;
                    recipientCount += memberCount;
                } else {
                    recipientCount++;
                }
                i++;
            }
            // a group adds all of its members, minus the one slot a single contact would take
            if (contactItem.getContactType() == ContactType.FAX_GROUP || contactItem.getContactType() == ContactType.SHARED_GROUP) {
                recipientCount = recipientCount + contactItem.memberCount - 1;
            }
            // Reaching the limit reports a message with the formatted limit through the adapter's
            // listener and unchecks the box, leaving the selection unchanged.
            if (recipientCount >= integer) {
                MultiActionFunction2 listener = adapter.listener;
                String string = adapter.context.getString(plus.fax.android.R.string.common_maximumNumberOfRecipientsReached, TextUtils.formatNumber(String.valueOf(integer)));
                listener.invoke(string);
                viewHolder.checkBox.setChecked(false);
                return;
            }
            arrayList.add(contactItem);
            return;
        }
        // On unchecking, entries are matched to the contact by equal toString output, not by
        // identity.
        while (i < arrayList.size()) {
            if (contactItem.toString().equals(((ContactItem) arrayList.get(i)).toString())) {
                arrayList.remove(i);
            }
            i++;
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i;
        PDFViewerFaxBottomSheetFragment pDFViewerFaxBottomSheetFragment = (PDFViewerFaxBottomSheetFragment) this.receiver;
        View contentView = (View) this.first;
        View sheetView = (View) this.second;
        // The bottom inset is the largest of four values: the visible and visibility-ignoring
        // bottoms for inset type 2, and the visible bottoms for types 16 and 64.
        int bottomInset = ComparisonsKt.maxOf(windowInsetsCompat.getInsets(2).bottom, new int[]{windowInsetsCompat.getInsetsIgnoringVisibility(2).bottom, windowInsetsCompat.getInsets(16).bottom, windowInsetsCompat.getInsets(64).bottom});
        if (bottomInset > 0) {
            i = bottomInset;
        } else {
            // no inset reported: fall back to the system navigation bar height
            int identifier = pDFViewerFaxBottomSheetFragment.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            i = 0;
            if (identifier > 0) {
                i = pDFViewerFaxBottomSheetFragment.getResources().getDimensionPixelSize(identifier);
            }
        }
        // Only the bottom paddings change. The content gets the inset plus the fragment's
        // contentPaddingBottom, so a 48 px inset with contentPaddingBottom 16 gives 64. The sheet
        // gets a fixed sheetPaddingBottom whatever the inset is.
        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), i + pDFViewerFaxBottomSheetFragment.contentPaddingBottom);
        sheetView.setPadding(sheetView.getPaddingLeft(), sheetView.getPaddingTop(), sheetView.getPaddingRight(), pDFViewerFaxBottomSheetFragment.sheetPaddingBottom);
        // The BottomSheetLayoutRunnable is queued to run later on the view's thread rather than
        // during inset dispatch, and the insets are returned as received.
        sheetView.post(new BottomSheetLayoutRunnable(pDFViewerFaxBottomSheetFragment, sheetView, 1));
        return windowInsetsCompat;
    }
}
