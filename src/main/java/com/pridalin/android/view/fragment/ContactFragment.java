/*
 * Hosts the contact screen: a toolbar, scrollable tabs over a pager with one inner fragment per
 * ContactType, an add button and a loading indicator. The pager is first built with both flags
 * true. Three offering fetches (contacts, groups, blacklist) are then zipped into one result for
 * AvailabilityHandler, which can rebuild the pager through applyOfferingAvailability. Page and tab
 * changes set the title and recompute the add button. The add flow opens ContactDetailsActivity
 * with request code 3 for contacts or 4 for groups, sometimes after a limit fetch, and
 * onActivityResult asks the affected inner fragments to sync. While registered with EventBus,
 * ContactSyncEvent toggles the loading view.
 */
package com.pridalin.android.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.controller.GraphQLCustomerBridge.FeatureAvailability;
import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.model.entity.event.ContactSyncEvent;
import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.activity.ContactDetailsActivity;
import com.pridalin.android.view.adapter.ContactPagerAdapter;
import com.pridalin.android.view.widget.LoadingView;
import com.pridalin.android.view.widget.LockableViewPager;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import plus.alohikitandroid.window.AlohiKitEdgeToEdgeKt;
import plus.fax.android.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

import unnamed.ContactErrorHandler;
import unnamed.ContactLimitCallback;
import unnamed.ContactSyncHandler;
import unnamed.ViewClickAction;

public class ContactFragment extends BaseFragment implements SharedContactsListener {
    public MaterialToolbar toolbar;
    public TabLayout tabLayout;
    public LockableViewPager viewPager;
    public FloatingActionButton addButton;
    public LoadingView loadingView;
    public CollapsingToolbarLayout collapsingToolbar;
    public ContactPagerAdapter pagerAdapter;
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    public UserContactProvider contactProvider;
    public UserProvider userProvider;
    /**
     * Index of the last selected page whose type is recents, fax contacts, blacklist, fax groups
     * or device contacts. Selecting any other type, such as the shared tab, leaves it unchanged,
     * so onIncentiveDismissed can send the pager back there.
     */
    public int currentPosition = 0;
    /**
     * Read only by updateFabVisibility. The add button is hidden on the blacklist tab only when
     * this is NOT_AVAILABLE.
     */
    public FeatureAvailability blacklistAvailability = FeatureAvailability.AVAILABLE;

    public final Fragment getCurrentInnerFragment() {
        // The tag has the form "android:switcher:<pager id>:<current index>"; for example, index 2
        // gives "android:switcher:<id>:2". The result is null while no fragment with that tag has
        // been added.
        return getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.fragmentsViewPager + ":" + viewPager.getCurrentItem());
    }

    public final void updateTabStyles() {
        // Marks only the selected tab's custom view as selected. Tabs without a custom view are
        // skipped, and if no tab is selected (position -1) every custom view ends up unselected.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                tab.getCustomView().setSelected(i == tabLayout.getSelectedTabPosition());
            }
        }
    }

    @Override
    public void onContactSelected(String title) {
        setTitle(title);
    }

    @Override
    public void onIncentiveDismissed() {
        // Returns to the last page that updated currentPosition, which is 0 if no such page has
        // been selected yet.
        viewPager.setCurrentItem(currentPosition);
    }

    public final void setTitle(String title) {
        // The collapsing toolbar's title wins when that view exists; the plain toolbar is used
        // only when it does not.
        if (collapsingToolbar != null) {
            collapsingToolbar.setTitle(title);
        } else if (toolbar != null) {
            ((Toolbar) toolbar).setTitle(title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contactProvider = UserContactProvider.getInstance(getActivity());
        userProvider = UserProvider.getInstance(getActivity());
    }

    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_contact, container, false);
        tabLayout = contentView.findViewById(R.id.contactsTabs);
        viewPager = contentView.findViewById(R.id.fragmentsViewPager);
        loadingView = contentView.findViewById(R.id.titleProgress);

        addButton = contentView.findViewById(R.id.addContactButton);
        addButton.setOnClickListener(new ViewClickAction(this, 9));

        toolbar = contentView.findViewById(R.id.toolbar);
        collapsingToolbar = contentView.findViewById(R.id.collapsing_toolbar);

        getActivity();
        getString(R.string.google_analytics_screen_name_contacts);

        // The tabs are built at once with both flags true, before any offering result arrives. The
        // result may later rebuild them through applyOfferingAvailability.
        setUpPager(true, true);

        // The array order is contacts, groups, blacklist, and the combiner receives the three
        // values in this order. zip emits only after all three have emitted, and an error from any
        // one of them goes to ContactSyncHandler 4 instead.
        @SuppressWarnings("unchecked")
        Observable<FeatureAvailability>[] offeringObservables =
                new Observable[]{
                        GraphQLCustomerBridge.fetchContactsOffering(requireContext()),
                        GraphQLCustomerBridge.fetchGroupsOffering(requireContext()),
                        GraphQLCustomerBridge.fetchBlacklistOffering(requireContext())
                };

        AvailabilityCombiner combiner = new AvailabilityCombiner();

        addSubscription(
                Observable.zip(offeringObservables, combiner)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AvailabilityHandler(this, 1), new ContactSyncHandler(4)));

        return contentView;
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in onStart. onStart can run many times while onDestroy runs
        // once, and EventBus rejects a second registration of the same subscriber, so both sides
        // check isRegistered first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pads the app bar container by the status bar and display cutout insets, so its content
        // stays clear of them in edge-to-edge layout.
        AlohiKitEdgeToEdgeKt.applyPaddingInsets(
                view.findViewById(R.id.container_app_bar),
                WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.displayCutout(),
                false,
                true,
                false,
                false);
    }

    @SuppressLint("RestrictedApi")
    public final void setUpPager(boolean faxContactsAvailable, boolean faxGroupsAvailable) {
        // The old tab listener and all page listeners are removed before the rebuild. Without
        // this, each call to setUpPager would add another set of listeners that all react to the
        // same change.
        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        pagerAdapter = new ContactPagerAdapter(getActivity(), getChildFragmentManager(), faxContactsAvailable, faxGroupsAvailable);
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes the adapter's contactTypes list, which also drives the
                // tabs, so the page and the tab agree on the type.
                ContactType type = (ContactType) pagerAdapter.contactTypes.get(position);
                if (type == ContactType.RECENT_CONTACT) {
                    currentPosition = position;
                    setTitle(getString(R.string.common_recents));
                } else if (type == ContactType.FAX_CONTACT) {
                    currentPosition = position;
                    setTitle(getString(R.string.contacts_contacts, getString(R.string.app_name)));
                } else if (type == ContactType.BLACKLIST) {
                    currentPosition = position;
                    setTitle(getString(R.string.common_blacklist));
                } else if (type == ContactType.FAX_GROUP) {
                    currentPosition = position;
                    setTitle(getString(R.string.contacts_groups, getString(R.string.app_name)));
                } else if (type == ContactType.PHONE_CONTACT) {
                    currentPosition = position;
                    setTitle(getString(R.string.contacts_deviceContacts));
                } else {
                    // Any type not handled above only notifies the inner fragment and sets the
                    // shared title; it does not update currentPosition.
                    Fragment fragment = getCurrentInnerFragment();
                    if (fragment != null) {
                        ((ContactInnerFragment) fragment).onSharedTabSelected();
                    }
                    setTitle(getString(R.string.contacts_sharedContacts));
                }
                // Passing null makes the button's visibility depend on the current inner
                // fragment's list state.
                updateFabVisibility(null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Each tab gets an inflated custom view showing the adapter's page title, and the first is
        // pre-marked as selected. updateTabStyles then aligns these marks with the tab that is
        // actually selected.
        for (int i = 0; i < pagerAdapter.contactTypes.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = LayoutInflater.from(pagerAdapter.context).inflate(R.layout.layout_contacts_tab, null);
                ((TextView) tabView.findViewById(R.id.tabTextView)).setText(pagerAdapter.getPageTitle(i));
                if (i == 0) {
                    tabView.setSelected(true);
                }
                tab.setCustomView(tabView);
            }
        }
        updateTabStyles();
        updateFabVisibility(null);
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateFabVisibility(null);
                updateTabStyles();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyles();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Timber.d("Tab reselected");
                // Reselecting the shared contacts tab notifies its inner fragment again, just as
                // selecting it does in onPageSelected.
                if ((ContactType) pagerAdapter.contactTypes.get(tab.getPosition()) == ContactType.SHARED_CONTACTS) {
                    Fragment fragment = getCurrentInnerFragment();
                    if (fragment != null) {
                        ((ContactInnerFragment) fragment).onSharedTabSelected();
                    }
                }
            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A contact or group may have changed; let the inner fragments showing
        // the affected kind of entries refresh.
        if ((requestCode == 3 && resultCode == Activity.RESULT_OK)
                || (requestCode == 1 || requestCode == 2)
                || (requestCode == 4 && resultCode == Activity.RESULT_OK)) {
            for (Fragment frag : getChildFragmentManager().getFragments()) {
                // Fragments that are no longer added are skipped, so only attached inner fragments
                // are asked to sync.
                if (frag instanceof ContactInnerFragment && frag.isAdded()) {
                    ContactInnerFragment contactInnerFragment = ((ContactInnerFragment) frag);
                    if (contactInnerFragment.contactType == ContactType.FAX_CONTACT
                            || contactInnerFragment.contactType == ContactType.SHARED_CONTACTS) {
                        if (requestCode == 3 || requestCode == 1) {
                            contactInnerFragment.onSyncRequested();
                        }
                    } else if (contactInnerFragment.contactType == ContactType.FAX_GROUP
                            || contactInnerFragment.contactType == ContactType.SHARED_GROUP) {
                        if (requestCode == 4 || requestCode == 2) {
                            contactInnerFragment.onSyncRequested();
                        }
                    }
                }
            }
        }
    }

    public final void openContactDetails(ContactItem contactItem) {
        Intent intent = new Intent(getActivity(), ContactDetailsActivity.class);
        // The item is passed as Gson JSON under "contactItem" and opened in add mode. The request
        // code chosen below decides which tabs onActivityResult refreshes.
        intent.putExtra("contactItem", new Gson().toJson(contactItem));
        intent.putExtra("addContactMode", true);
        int requestCode = 3;
        if (contactItem.getContactType() == ContactType.FAX_GROUP || contactItem.getContactType() == ContactType.SHARED_GROUP) {
            requestCode = 4;
        }
        startActivityForResult(intent, requestCode);
    }

    // ===================== Actions ===================================================================================
    public final void onContactTypeSelected(ContactType contactType) {
        if (contactType == ContactType.RECENT_CONTACT) {
            // Adding from the recents tab creates a fax contact.
            contactType = ContactType.FAX_CONTACT;
        }
        ContactItem internalContact = new ContactItem();
        internalContact.setContentType(contactType);
        if (internalContact.getContactType().equals(ContactType.PHONE_CONTACT)) {
            // Without the contacts permission on the device contacts tab, the flow stops after the
            // permission request. The outcome arrives in onPermissionResult, which only updates
            // the add button.
            if (!UserContactProvider.hasContactsPermission()) {
                ((BaseActivity) getActivity()).getPermission(Manifest.permission.READ_CONTACTS);
                return;
            }
        }

        Fragment fragment = getCurrentInnerFragment();
        // A limit is fetched first only for fax and shared contacts, and only while the current
        // page is a BaseContactInnerFragment. Both branches return, so in those cases the details
        // screen is not opened directly here. All other cases fall through to openContactDetails.
        if (fragment instanceof BaseContactInnerFragment) {
            BaseContactInnerFragment contactInnerFragment = (BaseContactInnerFragment) fragment;
            if (internalContact.getContactType() == ContactType.FAX_CONTACT) {
                addSubscription(
                        GraphQLCustomerBridge.fetchContactsLimit(requireContext())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        new ContactLimitCallback(this, contactInnerFragment, internalContact, 0),
                                        new ContactErrorHandler(this, internalContact, 0)));
                return;
            } else if (internalContact.getContactType() == ContactType.SHARED_CONTACTS) {
                addSubscription(
                        GraphQLCustomerBridge.fetchSharedContactsLimit(requireContext())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        new ContactLimitCallback(this, contactInnerFragment, internalContact, 1),
                                        new ContactErrorHandler(this, internalContact, 1)));
                return;
            }
        }

        openContactDetails(internalContact);
    }

    /**
     * @param shouldShow whether the add button should be shown; if null, it is derived from the current inner fragment
     */
    public final void updateFabVisibility(Boolean shouldShow) {
        // TabLayout reports -1 when no tab is selected; in that case the button is hidden before
        // contactTypes is indexed.
        int selectedTabPosition = tabLayout.getSelectedTabPosition();
        if (selectedTabPosition == -1) {
            addButton.hide();
            return;
        }

        ContactType contactType = (ContactType) pagerAdapter.contactTypes.get(selectedTabPosition);
        // The three forced-hide rules override even an explicit shouldShow of true. These are the
        // recents tab, an unavailable blacklist, and read-only shared contacts.
        if (contactType == ContactType.RECENT_CONTACT
                || (contactType == ContactType.BLACKLIST
                && blacklistAvailability == FeatureAvailability.NOT_AVAILABLE)) {
            addButton.hide();
            return;
        }

        if (contactType == ContactType.SHARED_CONTACTS
                && UserProvider.isSharedContactsReadOnly()) {
            addButton.hide();
            return;
        }

        boolean visibility = false;
        // An explicit value wins. With null, the button shows only when the inner fragment's list
        // is not empty; an empty list, or a page that is not a BaseContactInnerFragment, hides it.
        if (shouldShow != null) {
            visibility = shouldShow;
        } else {
            Fragment innerFragment = getCurrentInnerFragment();
            if (innerFragment instanceof BaseContactInnerFragment) {
                BaseContactInnerFragment contactFragment = (BaseContactInnerFragment) innerFragment;
                if (!contactFragment.listEmpty) {
                    visibility = true;
                }
            }
        }
        if (visibility) {
            addButton.show();
        } else {
            addButton.hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactSync(ContactSyncEvent event) {
        if (loadingView != null) {
            // INVISIBLE hides the indicator but keeps its layout space. The null check covers
            // events that arrive before the view is inflated.
            if (event.showLoading) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onPermissionResult(boolean hasPermission) {
        // The permission outcome is used directly as shouldShow: with a granted permission, any
        // tab that passes the forced-hide rules shows the button.
        updateFabVisibility(hasPermission);
    }

    /** A message of the contact lists (e.g. a reached limit) shown on the snackbar. */
    public final void showMessage(String message) {
        showAlohiSnackbar(message);
    }

    /**
     * Rebuilds the tabs for the plan's offerings: the shared tab only with a shared contacts or
     * groups offering, the blacklist tab only with the blacklist offering.
     */
    public final void applyOfferingAvailability(boolean hasContactOffering, boolean hasBlacklist) {
        // Rebuilding the pager replaces the adapter and reattaches fresh listeners through
        // setUpPager.
        setUpPager(hasContactOffering, hasBlacklist);
    }

    // ===================== Support classes ===========================================================================

    public static class ContactOfferingAvailabilities {
        public final FeatureAvailability contactAvailability;
        public final FeatureAvailability groupAvailability;
        public final FeatureAvailability sharedAvailability;

        /**
         * Stores the three availabilities exactly as given, with no null checks. All fields are
         * final, so an instance never changes after construction.
         */
        public ContactOfferingAvailabilities(
                FeatureAvailability contactAvailability,
                FeatureAvailability groupAvailability,
                FeatureAvailability sharedAvailability) {
            this.contactAvailability = contactAvailability;
            this.groupAvailability = groupAvailability;
            this.sharedAvailability = sharedAvailability;
        }
    }
}
