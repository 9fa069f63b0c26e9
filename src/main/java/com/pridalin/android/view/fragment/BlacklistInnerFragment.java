/*
 * Runs the blacklist tab of the contact screen: it loads the blacklist offering, opens the add or
 * edit bottom sheet, and schedules delayed reloads. Every asynchronous outcome goes to a
 * BlacklistResultHandler bound to this fragment, and the integer picks the role: 0 for the sheet's
 * fragment result, and 1 and 2 for success and error of the offering fetch. The add and edit
 * sheets are shown on this fragment's child fragment manager, which is also where initViews
 * registers the result listener.
 */
package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.adapter.ContactListAdapter;

import java.util.ArrayList;
import java.util.List;

import plus.fax.android.R;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.BlacklistResultHandler;
import unnamed.ViewDelayTask;

public class BlacklistInnerFragment extends BaseContactInnerFragment implements ContactListAdapter.ContactAdapterListener {
    public final void loadBlacklist() {
        // The subscription goes through addSubscription and is observed on the main thread, so
        // both handlers may touch views. In Rx's subscribe(onNext, onError), handler 1 receives
        // the emitted offering and handler 2 receives any error.
        addSubscription(GraphQLCustomerBridge.fetchBlacklistOffering(requireContext())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new BlacklistResultHandler(this, 1),
                                new BlacklistResultHandler(this, 2)));
    }

    /** The add button of the contact screen on this tab: the entries limit first, then loadBlacklist. */
    public final void loadBlacklist2() {
        loadOfferingLimit();
    }

    /** The retry button: asks for the delayed reload again. */
    public final void restartLoaderInCaseLastLoadFailed() {
        onSyncRequested();
    }

    public final void showAddToBlacklistSheet() {
        // offeringLimit decides from the current itemCount whether another entry is allowed. If it
        // is not, the user gets a snackbar-style message and the sheet is never created.
        if (offeringLimit.isReached(itemCount)) {
            String maxEntriesMessage =
                    getString(R.string.common_maximumNumberOfBlacklistEntriesReached,
                            TextUtils.formatArgument(String.valueOf(offeringLimit.value)));

            showMessage(maxEntriesMessage);
        } else {
            AddToBlacklistBottomSheetFragment sheet = new AddToBlacklistBottomSheetFragment();
            Bundle arguments = new Bundle();
            // Empty name and number make the sheet open blank for a new entry. The current count
            // and the limit go with it, so the sheet can enforce the limit on its own side.
            arguments.putString("arg_name", "");
            arguments.putString("arg_fax_number", "");
            arguments.putInt("arg_current_count", itemCount);
            arguments.putBoolean("arg_limit_infinity", offeringLimit.infinity);
            // arg_limit_value is put only when the limit has a value. A sheet that reads it must
            // handle the key being absent, for example when only the infinity flag applies.
            Number limitValue = offeringLimit.value;
            if (limitValue != null) {
                arguments.putInt("arg_limit_value", limitValue.intValue());
            }
            sheet.setArguments(arguments);

            // The fixed tag names the sheet within the child fragment manager. This is the same
            // manager whose "blacklist_sheet_result" listener is set in initViews.
            sheet.show(
                    getChildFragmentManager(),
                    "AddToBlacklistBottomSheetFragment");
        }
    }

    @Override
    public final void initViews() {
        List<ContactItem> blackList = new ArrayList<>();
        // The adapter starts with an empty list and is assigned before super.initViews() runs.
        // This fragment is passed as the adapter's listener, which is how row actions reach
        // onContactSelected and onContactItemEdit.
        adapter = new ContactListAdapter((BaseActivity) getActivity(), blackList, contactType, this);

        super.initViews();

        // The listener is tied to the view lifecycle owner, so it is dropped when the view is
        // destroyed and registered again on the next initViews. Handler 0 receives the results of
        // sheets shown on this child fragment manager.
        getChildFragmentManager().setFragmentResultListener(
                "blacklist_sheet_result",
                getViewLifecycleOwner(),
                new BlacklistResultHandler(this, 0));
    }

    /** A picked blacklist row opens like a tapped one: its entry in the edit sheet. */
    @Override
    public final void onContactSelected(@NonNull ContactItem contactItem) {
        onContactItemEdit(contactItem);
    }

    @Override
    public final void onContactItemEdit(@NonNull ContactItem contactItem) {
        // Edit mode sends the entry's remote id and comment but no count or limit arguments,
        // because editing an entry does not add one.
        AddToBlacklistBottomSheetFragment sheet = new AddToBlacklistBottomSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putString("arg_entry_id", contactItem.remoteId);
        arguments.putString("arg_name", contactItem.name);
        arguments.putString("arg_fax_number", contactItem.phone);
        arguments.putString("arg_comment", contactItem.comment);
        arguments.putBoolean("arg_edit_mode", true);
        sheet.setArguments(arguments);

        sheet.show(
                getChildFragmentManager(),
                "AddToBlacklistBottomSheetFragment");
    }

    @Override
    public final void onSyncRequested() {
        // A Handler built without a Looper binds to the calling thread's Looper, so this method
        // must be called on a thread that has one, such as the main thread.
        Handler handler = new Handler();

        // ViewDelayTask 7 runs once after the delay given by the integer resource. Each call posts
        // another independent run; earlier ones are not cancelled.
        handler.postDelayed(
                new ViewDelayTask(this, 7),
                getResources().getInteger(R.integer.delay_one_time_sync_contact_operation_ms));
    }
}
