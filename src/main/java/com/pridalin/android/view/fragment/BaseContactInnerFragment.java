package com.pridalin.android.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalin.android.controller.ContactManager;
import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.adapter.BaseContactsListAdapter;

import java.util.ArrayList;

import plus.fax.android.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import unnamed.ClickHandler;
import unnamed.ContactFragmentCallback;

/**
 * Base of the contact screen's tabs: one list of contacts of a type (argument "contact_type"). It
 * keeps the list's adapter and emptiness, the offering limit of the type, and the shared
 * contacts/groups choice: the shared tab checks both offerings and opens the one available, the
 * chooser sheet, or the upgrade incentive. The parent (ContactFragment) hears when the incentive
 * is dismissed or closed.
 */
public class BaseContactInnerFragment extends BaseFragment implements BottomSheetSharedContactsListener, SharedContactsIncentiveBottomSheetFragment.Listener {
    /** Request code of the app settings page opened to grant the contacts permission. */
    public static final int REQUEST_CODE_APP_SETTINGS = 101;

    /** The shared contacts and shared groups availabilities, fetched together. */
    public static final class SharedOfferingAvailability {
        public final GraphQLCustomerBridge.FeatureAvailability contactsAvailability;
        public final GraphQLCustomerBridge.FeatureAvailability groupsAvailability;

        public SharedOfferingAvailability(GraphQLCustomerBridge.FeatureAvailability contactsAvailability, GraphQLCustomerBridge.FeatureAvailability groupsAvailability) {
            this.contactsAvailability = contactsAvailability;
            this.groupsAvailability = groupsAvailability;
        }
    }

    public ContactType contactType;
    public SharedContactsListener listener;
    public BaseContactsListAdapter adapter;

    /** The list's adapter, null until the list is set up. */
    public BaseContactsListAdapter getContactsAdapter() {
        return adapter;
    }
    public RecyclerView recyclerView;
    public View emptyView;
    public boolean listEmpty = true;
    public int itemCount;
    public int requestCode = REQUEST_CODE_APP_SETTINGS;
    /** Unlimited until the type's limit is fetched. */
    public GraphQLCustomerBridge.OfferingLimit offeringLimit = new GraphQLCustomerBridge.OfferingLimit(null, true);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof SharedContactsListener) {
            listener = (SharedContactsListener) getParentFragment();
        } else if (context instanceof SharedContactsListener) {
            listener = (SharedContactsListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getSerializable("contact_type") instanceof ContactType) {
            contactType = (ContactType) getArguments().getSerializable("contact_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_inner, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.contactsRecyclerView);
        emptyView = view.findViewById(R.id.contactsEmptyView);
        // The settings button grants the phone contacts permission; retry reloads the blacklist.
        View openSettings = view.findViewById(R.id.buttonOpenSettings);
        openSettings.setVisibility(contactType == ContactType.PHONE_CONTACT ? View.VISIBLE : View.GONE);
        openSettings.setOnClickListener(new ClickHandler(this, 0));
        View retry = view.findViewById(R.id.buttonRetry);
        retry.setVisibility(contactType == ContactType.BLACKLIST ? View.VISIBLE : View.GONE);
        retry.setOnClickListener(new ClickHandler(this, 1));
        // The blacklist adds its entries in the add sheet, as the screen's add button does.
        view.findViewById(R.id.buttonAddContact).setOnClickListener(this instanceof BlacklistInnerFragment
                ? v -> ((BlacklistInnerFragment) this).loadBlacklist2() : new ClickHandler(this, 2));
        initViews();
        if (contactType == ContactType.BLACKLIST) {
            reloadBlacklist();
        }
    }

    /** The stored items of this tab's kind. */
    public ArrayList<ContactItem> storedItems() {
        UserContactProvider provider = UserContactProvider.getInstance(requireContext());
        ArrayList items;
        if (contactType == ContactType.RECENT_CONTACT) {
            items = provider.getRecentContactItems();
        } else if (contactType == ContactType.FAX_GROUP) {
            items = provider.getFaxGroupItems();
        } else if (contactType == ContactType.PHONE_CONTACT) {
            items = provider.getPhoneContactItems();
        } else if (contactType == ContactType.SHARED_CONTACTS) {
            items = provider.getSharedContactItems();
        } else if (contactType == ContactType.SHARED_GROUP) {
            items = provider.getSharedGroupItems();
        } else {
            items = provider.getFaxContactItems();
        }
        return items != null ? items : new ArrayList<>();
    }

    /** Shows these items as the list, and the contact screen's add button as the list now asks. */
    public void showItems(ArrayList<ContactItem> items) {
        if (adapter == null || !isAdded()) {
            return;
        }
        adapter.items = items;
        adapter.filteredItems = new ArrayList<>(items);
        adapter.notifyDataSetChanged();
        updateEmptyState();
        if (getParentFragment() instanceof ContactFragment) {
            ((ContactFragment) getParentFragment()).updateFabVisibility(null);
        }
    }

    /**
     * The blacklist tab's entries from the server, as many as the entries limit allows (100 while
     * it is unlimited or not known); the retry button shows while they can't be had.
     */
    public void reloadBlacklist() {
        if (!isAdded()) {
            return;
        }
        Integer limitValue = offeringLimit.value;
        int limit = offeringLimit.infinity || limitValue == null || limitValue <= 0 ? 100 : limitValue;
        View retry = getView() != null ? getView().findViewById(R.id.buttonRetry) : null;
        addSubscription(ContactManager.getInstance(requireContext()).loadBlacklist(limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    if (retry != null) {
                        retry.setVisibility(View.GONE);
                    }
                    showItems(items);
                }, error -> {
                    Timber.e(error, "Error while loading the blacklist");
                    if (retry != null) {
                        retry.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * Fetches the blacklist entries limit into offeringLimit, then (on the blacklist tab) goes on
     * with loadBlacklist; without a limit it goes on unlimited.
     */
    public void loadOfferingLimit() {
        addSubscription(GraphQLCustomerBridge.offeringLimitObservable(requireContext())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContactFragmentCallback(this, 0), error -> {
                    Timber.e(error, "Error while fetching the blacklist limit");
                    loadBlacklist();
                }));
    }

    /** Puts the adapter (set by the subclass before this runs) on the list. */
    public void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        updateEmptyState();
    }

    /** Records whether the list is empty and shows the empty view then. */
    public void updateEmptyState() {
        itemCount = adapter != null && adapter.items != null ? adapter.items.size() : 0;
        listEmpty = itemCount == 0;
        if (emptyView != null) {
            emptyView.setVisibility(listEmpty ? View.VISIBLE : View.GONE);
        }
    }

    /** The blacklist tab goes on adding an entry (its offering, then the add sheet); other tabs have none. */
    public void loadBlacklist() {
    }

    /** Reloads the list after a sync was asked for; the tabs with a list to sync override it. */
    public void onSyncRequested() {
    }

    public void showMessage(String message) {
        showAlohiSnackbar(message);
    }

    /** Checks both shared offerings, then opens what the plan allows (AvailabilityHandler). */
    public void checkSharedOfferings() {
        addSubscription(Observable.zip(
                        GraphQLCustomerBridge.fetchContactsOffering(requireContext()),
                        GraphQLCustomerBridge.fetchGroupsOffering(requireContext()),
                        new AvailabilityCombiner())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AvailabilityHandler(this, 0), new ContactFragmentCallback(this, 1)));
    }

    public boolean isEnterprisePlan() {
        return UserProvider.isCorporateOwner() || UserProvider.isCorporateAdmin() || UserProvider.isCorporateMember();
    }

    /** Promoted (upgrade-only) offerings are open to enterprise plans. */
    public boolean canUsePromotedFeatures() {
        return isEnterprisePlan();
    }

    public boolean isFeatureEnabled() {
        return canUsePromotedFeatures();
    }

    public void showSharedContacts() {
        contactType = ContactType.SHARED_CONTACTS;
        onSyncRequested();
    }

    public void showSharedGroups() {
        contactType = ContactType.SHARED_GROUP;
        onSyncRequested();
    }

    public void onFirstOptionSelected() {
        showSharedContacts();
    }

    public void onSecondOptionSelected() {
        showSharedGroups();
    }

    /** A promoted option chosen without the plan for it: offers the upgrade. */
    public void onFeatureLocked() {
        Intent intent = new Intent(requireContext(), UpgradePlanActivity.class);
        intent.putExtra("EXTRA_SCREEN_SOURCE", "shared_contacts_forbidden_for_free_users");
        startActivity(intent);
        listener.onIncentiveClosed();
    }

    public void showSharedGroupsSheet(GraphQLCustomerBridge.FeatureAvailability contactsAvailability, GraphQLCustomerBridge.FeatureAvailability groupsAvailability) {
        if (getChildFragmentManager().findFragmentByTag("SharedGroupsBottomSheetFragment") != null) {
            return;
        }
        SharedGroupsBottomSheetFragment sheet = new SharedGroupsBottomSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putString("sharedContactsAvailability", contactsAvailability.name());
        arguments.putString("sharedGroupsAvailability", groupsAvailability.name());
        sheet.setArguments(arguments);
        sheet.show(getChildFragmentManager(), "SharedGroupsBottomSheetFragment");
    }

    /** Neither shared offering can be had: shows the upgrade incentive. */
    public void showSharedGroupsUnavailable() {
        if (getChildFragmentManager().findFragmentByTag("SharedContactsIncentiveBottomSheetFragment") == null) {
            new SharedContactsIncentiveBottomSheetFragment().show(getChildFragmentManager(), "SharedContactsIncentiveBottomSheetFragment");
        }
    }
}
