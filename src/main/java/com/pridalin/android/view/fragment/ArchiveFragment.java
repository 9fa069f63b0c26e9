/*
 * Drives the fax archive screen: a title showing the selected number, a ViewPager2 of archive
 * pages linked to filter tabs, and a stack of upgrade, plan-reactivation and address-verification
 * banners above them. onCreate gathers singleton managers and registers on EventBus, and
 * onCreateView binds the views. onStart and onResume then start Rx requests for the account,
 * numbers, corporate members and history, and their results flow into updateBanners, which also
 * refreshes the title, the click listeners and the one-time bundle fetch. The tabs are first drawn
 * from spam and trash flags cached in shared preferences, then corrected by a history query, with
 * updateArchiveTabs choosing between a rebuild, an in-place update or nothing. Plan renewal runs
 * from the payment-failed bottom sheet through onRenewPlan, a cart, the payment screen and
 * onActivityResult into handleRenewal, with state kept in public fields that the listener classes
 * built with this fragment can read.
 */
package com.pridalin.android.view.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.controller.AccountManager;
import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.controller.LegacyEshopManager;
import com.pridalin.android.controller.LegacyEshopManager.RequirementBundleStatus;
import com.pridalin.android.controller.PaymentController;
import com.pridalin.android.controller.UserVerificationManager;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.NumberSyncDataProvider;
import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.Account;
import com.pridalin.android.model.entity.AddressBundleType;
import com.pridalin.android.model.entity.AppTypeContract;
import com.pridalin.android.model.entity.ArchiveHistoryTab;
import com.pridalin.android.model.entity.BaseUser;
import com.pridalin.android.model.entity.CorporateUser;
import com.pridalin.android.model.entity.Credit;
import com.pridalin.android.model.entity.User;
import com.pridalin.android.model.entity.event.AddShowCaseEvent;
import com.pridalin.android.model.entity.event.ArchiveTabClicked;
import com.pridalin.android.model.entity.event.MaintenanceModeEvent;
import com.pridalin.android.model.entity.event.SelectNumberEvent;
import com.pridalin.android.model.entity.event.ShowArchiveTabEvent;
import com.pridalin.android.model.entity.event.ShowTrashTabEvent;
import com.pridalin.android.model.entity.event.UpdateBundleBanner;
import com.pridalin.android.model.entity.number.Number;
import com.pridalin.android.model.entity.payment.PaymentReason;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.rest.ConnectionManager;
import com.pridalin.android.rest.model.entity.Cart;
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressBundle;
import com.pridalin.android.rest.model.entity.adressVerification.v2.GetBundleResponse;
import com.pridalin.android.util.DateUtils;
import com.pridalin.android.util.PhoneNumberUtils;
import com.pridalin.android.view.activity.AccountBlockedActivity;
import com.pridalin.android.view.activity.AddressBundleListActivity;
import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.activity.MainActivity;
import com.pridalin.android.view.activity.MaintenanceModeActivity;
import com.pridalin.android.view.activity.PaymentActivity;
import com.pridalin.android.view.activity.UpgradePlanActivity;
import com.pridalin.android.view.adapter.ArchivePagerAdapter;
import com.pridalin.android.view.entity.ArchiveBanner;
import com.pridalin.android.view.entity.ShowCaseItem;
import com.pridalin.android.view.helper.ArchiveBannerHelper;
import com.pridalin.android.view.helper.ArchiveHelper;
import com.pridalin.android.view.helper.ArchiveTabsState;
import com.pridalin.android.view.helper.AreaCodeListHelper;
import com.pridalin.android.view.helper.ChangePlanHelper;
import com.pridalin.android.view.helper.InactivePlanRenewAction;
import com.pridalin.android.view.util.CommonIntents;
import com.pridalin.android.view.util.UIUtils;
import com.pridalin.android.view.widget.LoadingView;
import com.pridalin.android.view.widget.WidgetProvider;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.i18n.phonenumbers.NumberParseException;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.sentry.Sentry;

import kotlin.Unit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import plus.alohikitandroid.widget.StatusBanner;
import plus.alohikitandroid.widget.Tone;
import plus.alohikitandroid.widget.UpgradeBanner;
import plus.alohikitandroid.window.AlohiKitEdgeToEdgeKt;
import plus.fax.android.R;
import plus.fax.android.type.SubscriptionManagerType;

import retrofit2.HttpException;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.ScalarSynchronousObservable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import unnamed.ActivityResultHandler;
import unnamed.AgreementClickListener;
import unnamed.AppCheckDialogClickListener;
import unnamed.ArchiveClickListener;
import unnamed.ArchiveFragmentAction;
import unnamed.ArchiveFragmentCallbacks;
import unnamed.ArchiveFunction;
import unnamed.ArchiveHistoryTabUpdater;
import unnamed.ArchiveRenewalAction;
import unnamed.ArchiveClickInvoker;
import unnamed.ClickDispatcher;
import unnamed.MultiTypeDispatcher;
import unnamed.PaymentMethodsLoadedAction;
import unnamed.UpgradeBannerRunnable;

/**
 * Implements the payment-failed sheet's listener so that the sheet's renew choice comes back to
 * onRenewPlan, which only acts once loadPlanCart has stored a cart.
 */
public class ArchiveFragment extends BaseFragment implements InactivePlanPaymentFailedBottomSheetFragment.Listener {

    /**
     * View references bound in onCreateView; they stay null before that, which is why
     * updateBannerPadding, setUpgradeBannerVisible and updateBundleStatusBanner check for null
     * before using them.
     */
    public TextView numberTextView;
    public ViewPager2 archivePager;
    public TabLayout filterTabs;
    public View appBarContainer;
    public UpgradeBanner upgradeBanner;
    public StatusBanner reactivationBanner;
    public LinearLayout topStatusBannerContainer;

    /**
     * Shows the address-verification bundle state; updateBundleStatusBanner fills it in, and
     * updateBannerPadding reads its visibility to decide whether the top container is shown.
     */
    public StatusBanner addressVerificationBanner;

    /**
     * Copied from userPlansManager at the start of each updateBanners call and null whenever the
     * manager has no plan; loadPlanCart reads its id, so that method needs updateBanners to have
     * run with a plan first.
     */
    @Nullable
    public Plan plan;
    /**
     * Cart from the last loadPlanCart call that did not pay immediately; onRenewPlan returns
     * without doing anything while this is null.
     */
    public Cart cart;
    /**
     * The isRenew flag that came with cart, passed on to the payment-methods step in onRenewPlan.
     */
    public boolean cartRenewPending;

    public AccountManager accountManager;
    public UserPlansManager userPlansManager;
    public ArchiveBannerHelper archiveBannerHelper;
    /**
     * Last status drawn by updateBundleStatusBanner. openAddressBundles uses it to pick the bundle
     * list's default tab. It starts as NONE, which means the banner is hidden.
     */
    public RequirementBundleStatus bundleStatus = RequirementBundleStatus.NONE;
    public UserContactProvider userContactProvider;
    public NumberSettingProvider numberSettingProvider;
    public LegacyEshopManager legacyEshopManager;
    /**
     * List shown in the number picker, rebuilt on each updateBanners call: the provider's numbers,
     * any corporate member entries, and a synthetic all-numbers entry at index 0.
     */
    public List<Number> numbers;
    /**
     * Rebuilt from scratch on each corporate-users response in onResume; it stays null for users
     * who are not corporate members, and then updateBanners adds nothing to numbers.
     */
    public ArrayList<Number> corporateNumbers;

    /**
     * Original paddings of the app bar and the banner container, captured once by
     * updateBannerPadding. Each later call restores them before insets are applied again, so every
     * call starts from the same base instead of from whatever the previous call left.
     */
    public int containerPaddingLeft;
    public int containerPaddingTop;
    public int containerPaddingRight;
    public int containerPaddingBottom;
    public int bannerPaddingLeft;
    public int bannerPaddingTop;
    public int bannerPaddingRight;
    public int bannerPaddingBottom;
    public boolean paddingsSaved = false;

    public TextView showNumbersIcon;
    public LinearLayout numberToolboxContainer;
    /**
     * Set when the upgrade showcase is posted, so updateBanners posts it at most once for this
     * fragment instance.
     */
    public boolean showcaseShown;
    /**
     * Reset in onViewCreated. After the first entrance animation, setUpgradeBannerVisible posts a
     * runnable instead of animating again.
     */
    public boolean bannerAnimated = false;

    public UserProvider userProvider;
    public ArchiveManager archiveManager;
    /**
     * Kept so that showTermsDialog does not open a second dialog while one is still showing.
     */
    public AlertDialog termsDialog = null;
    public ArchivePagerAdapter pagerAdapter;
    /**
     * Tab flags last passed to updateArchiveTabs. New values are compared against them to choose
     * between NONE and UPDATE, and they are reused when a history query yields nothing.
     */
    public boolean hasSpam;
    public boolean hasTrash;
    /**
     * The spam/trash query in flight; loadArchiveTabs starts no new query while this one is still
     * subscribed.
     */
    public Subscription historySubscription;
    /**
     * Links filterTabs to archivePager. It is detached before each rebuild and in onDestroyView,
     * so an old tab/pager pair is never left linked.
     */
    public TabLayoutMediator tabMediator;

    /**
     * Set true on the first bundles response. Together with bundlesSubscription it stops
     * updateBanners from fetching bundles again while a request is running or after one has
     * succeeded. A failed request leaves it false, so a later updateBanners call tries again.
     */
    public boolean bundlesLoaded = false;
    public Subscription bundlesSubscription;

    /**
     * registerForActivityResult has to be called before the fragment reaches the created state,
     * which is why this launcher is built in a field initializer.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(0));

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them after a
     * configuration change or process death.
     */
    public ArchiveFragment() {
    }

    /**
     * Sets the shared manager's status to PENDING and draws it in one step, because the assignment
     * expression passes its new value on. The handler runs on the main thread, which touching the
     * banner requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBundleBanner(UpdateBundleBanner event) {
        updateBundleStatusBanner(legacyEshopManager.bundleStatus = RequirementBundleStatus.PENDING);
    }

    /**
     * Passes the visibility hint to every child of the pager adapter's fragment, so each archive
     * page knows whether it is on screen. Nothing is forwarded before the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getView() != null) {
            if (pagerAdapter != null) {
                for (Fragment fragment : pagerAdapter.fragment.getChildFragmentManager().getFragments()) {
                    if (fragment != null) {
                        fragment.setUserVisibleHint(isVisibleToUser);
                    }
                }
            }

            // On becoming visible, the title is refreshed without asking the home-screen widget to
            // refresh (false). Any exception is printed and not thrown on.
            if (isVisibleToUser) {
                try {
                    updateNumberLabel(false);
                    getActivity();
                    getString(R.string.google_analytics_screen_name_archive);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Only inflates the layout and binds views; content arrives later through onViewCreated,
     * onStart and onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_archive, container, false);

        numberTextView = view.findViewById(R.id.titleTextViewArchive);
        appBarContainer = view.findViewById(R.id.container_app_bar);
        archivePager = view.findViewById(R.id.fragmentsContainer);
        filterTabs = view.findViewById(R.id.archiveFilterTabs);
        upgradeBanner = view.findViewById(R.id.upgradeBannerContainer);
        reactivationBanner = view.findViewById(R.id.upgradeReactivationBannerContainer);
        topStatusBannerContainer = view.findViewById(R.id.archiveTopStatusBannerContainer);
        addressVerificationBanner = view.findViewById(R.id.addressVerificationV2BannerContainer);
        LoadingView titleProgress = view.findViewById(R.id.titleProgress);
        showNumbersIcon = view.findViewById(R.id.showNumbersIcon);
        numberToolboxContainer = view.findViewById(R.id.numberToolboxContainer);

        addressVerificationBanner.setOnClickListener(new ArchiveClickListener(this, 1));

        return view;
    }

    /**
     * EventBus registration lasts from here to onDestroy, a span that includes periods without a
     * view; onSelectNumber checks getView for that reason.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

        // Each manager is a singleton fetched with the activity. They must exist before
        // onViewCreated, onStart and onResume use them.
        userProvider = UserProvider.getInstance(getActivity());
        archiveManager = ArchiveManager.getInstance(getActivity());

        userPlansManager = UserPlansManager.Companion.getInstance(getActivity());
        new ChangePlanHelper(getActivity());
        new ArchiveHelper(getActivity());
        accountManager = AccountManager.getInstance(getActivity());
        numberSettingProvider = NumberSettingProvider.getInstance(getActivity());
        AreaCodeListHelper.load(getContext());
        AreaCodeListHelper.load(getContext());
        userContactProvider = UserContactProvider.getInstance(getActivity());
        UserVerificationManager.getInstance(getActivity());
        archiveBannerHelper = new ArchiveBannerHelper(getActivity());
        legacyEshopManager = LegacyEshopManager.getInstance(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returns early if the fragment was detached between view creation and this callback.
        if (!isAdded()) {
            return;
        }
        // Reset so the upgrade banner plays its entrance animation again for the new view.
        bannerAnimated = false;

        // Applies the inset layout before any banner data has arrived; both banners are normally
        // hidden at this point, so the app bar takes the insets.
        updateBannerPadding();

        archiveManager.historyLoader.refresh();

        if (!userContactProvider.getPreferences().getBoolean("isShowContactTabDialog", false)) {
            userContactProvider.getPreferences().getBoolean("isAddContactToShow", false);
        }
        // Long-pressing the title opens the copy and add-contact menu built in
        // onCreateContextMenu.
        registerForContextMenu(numberTextView);
        // Results posted under this request key on the child fragment manager reach the callback
        // only while the view lifecycle is at least started.
        getChildFragmentManager().setFragmentResultListener("select_number_bottom_sheet_request_key", getViewLifecycleOwner(),
                new ArchiveFragmentCallbacks(this, 1));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both landscape and portrait force a full rebuild of the pager and tabs; any other
        // orientation value changes nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
            case Configuration.ORIENTATION_PORTRAIT:
                loadArchiveTabs(true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in onCreate; unregistering here stops events from reaching
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Clears the upgrade banner's presentation and detaches the mediator. pagerAdapter is kept,
     * but onStart rebuilds the tabs because the new view's pager has no adapter.
     */
    @Override
    public void onDestroyView() {
        if (upgradeBanner != null) {
            upgradeBanner.resetPresentation();
        }
        if (tabMediator != null) {
            tabMediator.detach();
            tabMediator = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to every page fragment in the pager, so a page that asked for the
        // permission receives the answer.
        if (pagerAdapter != null) {
            for (Fragment fragment : pagerAdapter.fragment.getChildFragmentManager().getFragments()) {
                if (fragment != null) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The account is only fetched when the device is online. The request runs on the io
        // scheduler, and its callbacks run on the main thread.
        if (userProvider != null && ConnectionManager.isConnected(getActivity())) {
            addSubscription(accountManager.getAccount()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Account>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A 503 is treated as maintenance mode. The static flag makes sure the
                            // maintenance screen opens only once, until a later successful account
                            // load clears the flag and posts MaintenanceModeEvent(false).
                            if (e instanceof HttpException && ((HttpException) e).code() == 503) {
                                if (!ApplicationClass.sqlDeletionPending) {
                                    Context context = getActivity();
                                    ApplicationClass.sqlDeletionPending = true;
                                    context.startActivity(new Intent(context, MaintenanceModeActivity.class));
                                    EventBus.getDefault().post(new MaintenanceModeEvent(true));
                                }
                            }
                        }

                        @Override
                        public void onNext(Account value) {
                            // Tags crash reports with the user's remote id, but only when the
                            // server supplied one.
                            if (value.getUser().getRemoteId() != null) {
                                String remoteId = value.getUser().getRemoteId();
                                Timber.d("Setting Sentry user with id: %s", remoteId);
                                io.sentry.protocol.User sentryUser = new io.sentry.protocol.User();
                                sentryUser.setId(remoteId);
                                Sentry.setUser(sentryUser);
                            }

                            BaseUser user = value.getUser();
                            // Only an account status equal to "inactive" opens the blocked screen;
                            // any other status, or a missing one, lets the flow continue.
                            if (user != null && user.getAccountStatus() != null
                                    && user.getAccountStatus().equals("inactive")) {
                                startActivity(new Intent(getActivity(), AccountBlockedActivity.class));
                            }

                            if (ApplicationClass.sqlDeletionPending) {
                                ApplicationClass.sqlDeletionPending = false;
                                EventBus.getDefault().post(new MaintenanceModeEvent(false));
                            }

                            // Called with force false, so the dialog appears only when the user
                            // has no recorded ToS approval origin or date.
                            showTermsDialog(ArchiveFragment.this, value.getUser(), false);
                        }
                    }));
        }
        // History loads on every resume, whether or not the device is online.
        loadArchiveHistory();

        // The numbers request and the corporate-users request are both skipped while
        // isLoadingInProgress reports true.
        if (!isLoadingInProgress()) {
            addSubscription(numberSettingProvider.loadNumbers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<Number>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            showError(getErrorMessage(e));
                        }

                        @Override
                        public void onNext(List<Number> numbersFromAPI) {
                            if (!isAdded()) {
                                return;
                            }

                            updateBanners(true);
                        }

                    }));
        }

        // Corporate members also receive the other members' numbers, so the picker can show them.
        if (userProvider.isCorporateMember() && !isLoadingInProgress()) {
            addSubscription(accountManager.api.getCorporateUsers()
                    .doOnError(new MultiTypeDispatcher(4))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LinkedHashMap<String, CorporateUser>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            showError(getErrorMessage(e));
                        }

                        @Override
                        public void onNext(LinkedHashMap<String, CorporateUser> value) {
                            // Starts a new list for each response, so repeated resumes do not pile
                            // up duplicate entries.
                            corporateNumbers = new ArrayList<>();

                            // Flattens each top-level user and its direct members into the list.
                            // Example: root A with numbers n1 and n2, and member B with no
                            // numbers, gives n1, n2 and one placeholder for B, three entries in
                            // all.
                            for (Map.Entry<String, CorporateUser> root : value.entrySet()) {
                                addCorporateNumbers(root);

                                for (Map.Entry<String, CorporateUser> child : root.getValue().getMembers().entrySet()) {
                                    addCorporateNumbers(child);
                                }
                            }
                            updateBanners(true);
                        }
                    }));
        }

        // Each resume redraws the manager's cached bundle status, but only if
        // shouldShowBundleBanner accepts it for the stored bundle note; otherwise the banner is
        // hidden.
        RequirementBundleStatus aivBundleStatus = legacyEshopManager.bundleStatus;
        if (aivBundleStatus != null && legacyEshopManager.shouldShowBundleBanner(legacyEshopManager.bundleNote, aivBundleStatus.toString())) {
            updateBundleStatusBanner(aivBundleStatus);
        } else {
            updateBundleStatusBanner(RequirementBundleStatus.NONE);
        }

        // Listeners depend on the plan status and stored numbers, and these may have changed while
        // the fragment was paused.
        updateNumberClickListeners();
    }

    /**
     * Skips null users and users still waiting for signup. A user with no numbers gets a single
     * placeholder whose text is the localized faxes string, so that user still appears in the
     * picker; getSelectedNumberText treats that string as not being a real number. Otherwise there
     * is one entry per number, each sharing the same corporateUserInfo.
     */
    public void addCorporateNumbers(Map.Entry<String, CorporateUser> root) {
        if (root.getValue() != null && (!root.getValue().getAccountStatus().equals("waiting_for_signup"))) {
            if (root.getValue().getNumbers().length == 0) {
                Number number = new Number();
                number.numberCategory = Number.NumberCategory.corpMemNumber;
                number.corporateUserInfo = root.getValue();
                number.number = getString(R.string.faxes);
                corporateNumbers.add(number);

            } else {
                for (String num : root.getValue().getNumbers()) {
                    Number number = new Number();
                    number.numberCategory = Number.NumberCategory.corpMemNumber;
                    number.corporateUserInfo = root.getValue();
                    number.number = num;
                    corporateNumbers.add(number);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Builds the tabs when none exist yet, or when the view was re-created and its pager has
        // no adapter.
        if (pagerAdapter == null || archivePager.getAdapter() == null) {
            loadArchiveTabs(true);
        }
        // False means the home-screen widget is not asked to refresh from here.
        updateBanners(false);
    }

    /**
     * Shows the top container when either status banner is visible. It then restores the saved
     * paddings and gives the insets to the banner container if it is shown, or to the app bar if
     * not. Example: with only the address banner visible, hasBanner is true, so the container
     * takes the insets and the app bar gets none, and only the topmost visible element is padded.
     */
    public void updateBannerPadding() {
        if (topStatusBannerContainer == null) {
            return;
        }

        boolean reactivationVisible = reactivationBanner != null && reactivationBanner.getVisibility() == View.VISIBLE;
        boolean addressVerificationV2Visible = addressVerificationBanner != null && addressVerificationBanner.getVisibility() == View.VISIBLE;
        boolean hasBanner = reactivationVisible || addressVerificationV2Visible;

        topStatusBannerContainer.setVisibility(hasBanner ? View.VISIBLE : View.GONE);

        if (appBarContainer != null && topStatusBannerContainer != null) {
            // The first call captures the layout's own paddings. Every later call restores these
            // values, so the paddings never drift from what the layout defined.
            if (!paddingsSaved) {
                containerPaddingLeft = appBarContainer.getPaddingLeft();
                containerPaddingTop = appBarContainer.getPaddingTop();
                containerPaddingRight = appBarContainer.getPaddingRight();
                containerPaddingBottom = appBarContainer.getPaddingBottom();

                bannerPaddingLeft = topStatusBannerContainer.getPaddingLeft();
                bannerPaddingTop = topStatusBannerContainer.getPaddingTop();
                bannerPaddingRight = topStatusBannerContainer.getPaddingRight();
                bannerPaddingBottom = topStatusBannerContainer.getPaddingBottom();

                paddingsSaved = true;
            }
            appBarContainer.setPadding(containerPaddingLeft, containerPaddingTop, containerPaddingRight, containerPaddingBottom);
            topStatusBannerContainer.setPadding(bannerPaddingLeft, bannerPaddingTop, bannerPaddingRight, bannerPaddingBottom);
            // 129: status bars and display cutout insets
            AlohiKitEdgeToEdgeKt.applyPaddingInsets(topStatusBannerContainer, 129, false, hasBanner, false, false);
            AlohiKitEdgeToEdgeKt.applyPaddingInsets(appBarContainer, 129, false, !hasBanner, false, false);
        }

    }

    public void updateBanners(boolean isListVisible) {
        // Snapshot of the current plan. A null plan takes the else branch at the end, which hides
        // both plan banners.
        plan = userPlansManager.plan;

        // The reactivation banner starts hidden on every call, and only the branches below show it
        // again.
        reactivationBanner.setVisibility(View.GONE);

        if (plan != null) {

            // Free-plan users get the upgrade showcase once. It is skipped while the display
            // rotation is ROTATION_90, and showcaseShown stays false so a later call can try
            // again.
            if (userPlansManager.isFreePlan() && !showcaseShown) {

                Activity currentActivity = getActivity();
                int rotation = currentActivity != null ? currentActivity.getWindow()
                        .getWindowManager().getDefaultDisplay().getRotation() : Surface.ROTATION_0;

                if (rotation != Surface.ROTATION_90) {
                    showcaseShown = true;
                    MainActivity activity = (MainActivity) getActivity();
                    ShowCaseItem showCaseItem = new ShowCaseItem();
                    showCaseItem.targetView = upgradeBanner;
                    showCaseItem.index = 3;
                    showCaseItem.title = "";
                    showCaseItem.description = getString(R.string.fax_dontForgetUpgradeIfYou);
                    EventBus.getDefault().post(new AddShowCaseEvent(showCaseItem, true));
                }

            }

            // Fills the helper's fields in place. showAction ends true for free plans and for
            // cancelled or inactive plans of the WEB subscription type, and false for corporate
            // members and every other case.
            ArchiveBannerHelper helper = archiveBannerHelper;
            UserPlansManager plansManager = helper.userPlansManager;
            Activity bannerActivity = helper.activity;
            String bannerTitle = bannerActivity.getString(R.string.upgrade_toReceiveFaxes);
            String bannerDescription = bannerActivity.getString(R.string.upgrade_toReceiveFaxesDescription);
            helper.showAction = false;
            Intent bannerIntent;
            // Corporate members never get a banner intent, even when their plan is free.
            if (helper.userProvider.isCorporateMember()) {
                helper.showAction = false;
                bannerIntent = null;
            } else if (plansManager.isFreePlan()) {
                bannerIntent = new Intent(bannerActivity, UpgradePlanActivity.class);
                bannerIntent.putExtra("EXTRA_SCREEN_SOURCE", "home_banner");
                helper.showAction = true;
            } else {
                Plan currentPlan = plansManager.plan;
                // Only plans with the WEB subscription manager type get the cancelled and inactive
                // handling. Plans of any other type end with no intent.
                if (currentPlan != null && currentPlan.subscriptionManagerType == SubscriptionManagerType.WEB) {
                    // A plan that is both cancelled and inactive opens the payment screen with the
                    // canceled-inactive text. A plan that is cancelled but still active only shows
                    // its expiration text and has no intent.
                    if (plansManager.isPlanCancelled()) {
                        helper.showAction = true;
                        if (plansManager.isPlanInactive()) {
                            bannerIntent = new Intent(bannerActivity, PaymentActivity.class);
                            bannerIntent.putExtra("paymentReason", PaymentReason.ActivatePlan.getValue());
                            bannerTitle = bannerActivity.getString(R.string.plan_inactive);
                            bannerDescription = bannerActivity.getString(R.string.plan_inactiveCanceledDescription,
                                    plansManager.getFormattedExpirationDate(bannerActivity));
                        } else {
                            bannerTitle = bannerActivity.getString(R.string.plan_cancelled);
                            bannerDescription = bannerActivity.getString(R.string.plan_cancelledDescription,
                                    plansManager.getFormattedExpirationDate(bannerActivity));
                            bannerIntent = null;
                        }
                    } else if (plansManager.isPlanInactive()) {
                        helper.showAction = true;
                        bannerIntent = new Intent(bannerActivity, PaymentActivity.class);
                        bannerIntent.putExtra("paymentReason", PaymentReason.ActivatePlan.getValue());
                        bannerTitle = bannerActivity.getString(R.string.plan_inactive);
                        bannerDescription = bannerActivity.getString(R.string.plan_inactiveDescription,
                                plansManager.getFormattedExpirationDate(bannerActivity));
                    } else {
                        bannerIntent = null;
                    }
                } else {
                    bannerIntent = null;
                }
            }
            ArchiveBanner banner = new ArchiveBanner();
            banner.title = bannerTitle;
            banner.description = bannerDescription;
            banner.intent = bannerIntent;
            // A cancelled plan stays clickable even without an intent, because the deadline
            // listener below handles its clicks.
            boolean bannerClickable = bannerIntent != null || plansManager.isPlanCancelled();
            banner.isClickable = bannerClickable;

            Intent intent = banner.intent;
            // clickListener is null exactly when there is no intent, which the later branches rely
            // on.
            ClickDispatcher clickListener = intent == null ? null : new ClickDispatcher(2, this, intent);
            ArchiveClickListener deadlineClickListener = new ArchiveClickListener(this, 0);


            upgradeBanner.setEnabled(bannerClickable);
            upgradeBanner.setActionText(getString(R.string.upgrade));

            reactivationBanner.setEnabled(banner.isClickable);

            // Chooses click handling: a cancelled plan with no intent routes both banners to the
            // deadline listener, and otherwise both banners use the intent listener, or no
            // listener when there is none.
            if (intent == null && userPlansManager.isPlanCancelled()) {
                upgradeBanner.setOnClickListener(deadlineClickListener);
                // The action callbacks return Unit because the banner's action listener is a
                // Kotlin function type.
                upgradeBanner.setOnActionClickListener(() -> { deadlineClickListener.onClick(upgradeBanner); return Unit.INSTANCE; });

                reactivationBanner.setOnClickListener(deadlineClickListener);
                reactivationBanner.setOnActionClickListener(() -> { deadlineClickListener.onClick(reactivationBanner); return Unit.INSTANCE; });
            } else if (intent != null && userPlansManager.isPlanCancelled() && userPlansManager.isPlanInactive()) {
                upgradeBanner.setOnClickListener(clickListener);
                upgradeBanner.setOnActionClickListener(new ArchiveClickInvoker(this, clickListener, 0));

                reactivationBanner.setOnClickListener(clickListener);
                reactivationBanner.setOnActionClickListener(new ArchiveClickInvoker(this, clickListener, 1));
            } else {
                upgradeBanner.setOnClickListener(clickListener);
                upgradeBanner.setOnActionClickListener(clickListener == null ? null : new ArchiveClickInvoker(this, clickListener, 0));

                reactivationBanner.setOnClickListener(clickListener);
                reactivationBanner.setOnActionClickListener(clickListener == null ? null : new ArchiveClickInvoker(this, clickListener, 1));
            }


            // The reactivation banner replaces the upgrade banner only when the helper wants an
            // action and the plan is cancelled or inactive; otherwise the upgrade banner follows
            // showAction directly.
            boolean showInactivePlanBanner = userPlansManager.isPlanCancelled() || userPlansManager.isPlanInactive();
            boolean shouldShowUpgradeBanner = archiveBannerHelper.showAction;
            if (shouldShowUpgradeBanner && showInactivePlanBanner) {
                // An inactive plan means the payment failed, so a danger-toned banner asks the
                // user to update the payment method.
                if (userPlansManager.isPlanInactive()) {
                    reactivationBanner.setTone(Tone.Danger);
                    reactivationBanner.setIconGlyph("\uf071");
                    reactivationBanner.setMessage(getString(R.string.archive_status_banner_payment_failed_update_method));
                    reactivationBanner.setActionText(getString(R.string.archive_status_banner_action_update));
                    reactivationBanner.setActionTextColorResource(R.color.alohikit_status_banner_action_warning);
                    reactivationBanner.setVisibility(View.VISIBLE);
                    setUpgradeBannerVisible(false);
                } else {
                    // A cancelled plan that is still active shows its end date. If neither date
                    // field yields a formatted value, the reactivation banner stays hidden and the
                    // upgrade banner keeps whatever visibility it already had.
                    String formattedDate = null;
                    Plan currentPlan = userPlansManager.plan;
                    if (currentPlan != null) {
                        // The deletion date wins over the expiration date
                        String planEndDate;
                        if (currentPlan.deletion_date != null && currentPlan.deletion_date.length() != 0) {
                            planEndDate = currentPlan.deletion_date;
                        } else if (currentPlan.expiration_date != null && currentPlan.expiration_date.length() != 0) {
                            planEndDate = currentPlan.expiration_date;
                        } else {
                            planEndDate = null;
                        }
                        if (planEndDate != null) {
                            try {
                                // Converts from the server's yyyy-MM-dd HH:mm:ss pattern to a
                                // short month-name form. A parse failure is swallowed and leaves
                                // formattedDate null.
                                formattedDate = DateUtils.Companion.formatDate(planEndDate, "yyyy-MM-dd HH:mm:ss", "MMM d, yyyy");
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    if (formattedDate != null) {
                        reactivationBanner.setTone(Tone.Warning);
                        reactivationBanner.setIconGlyph("\uf06a");
                        String expiresMessage = getString(R.string.archive_status_banner_plan_expires_on, formattedDate);
                        CharSequence styledMessage = expiresMessage;
                        // Makes the date bold inside the localized sentence. If indexOf does not
                        // find the date, the plain sentence is used. Example: a date 11 characters
                        // long found at index 16 is bolded over the range 16 to 27.
                        int dateStart = expiresMessage.indexOf(formattedDate);
                        if (dateStart >= 0) {
                            SpannableStringBuilder builder = new SpannableStringBuilder(styledMessage);
                            builder.setSpan(new StyleSpan(Typeface.BOLD), dateStart, formattedDate.length() + dateStart,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            styledMessage = builder;
                        }
                        reactivationBanner.setMessage(styledMessage);
                        reactivationBanner.setActionText(getString(R.string.archive_status_banner_action_resume));
                        reactivationBanner.setVisibility(View.VISIBLE);
                        setUpgradeBannerVisible(false);
                    } else {
                        reactivationBanner.setVisibility(View.GONE);
                    }
                }
            } else {
                setUpgradeBannerVisible(shouldShowUpgradeBanner);
                reactivationBanner.setVisibility(View.GONE);
            }

            // Runs after visibility has changed, so the insets move to whichever element is now on
            // top.
            updateBannerPadding();

            upgradeBanner.setMessage(getString(R.string.archive_upgrade_banner_message));
        } else {
            setUpgradeBannerVisible(false);
            reactivationBanner.setVisibility(View.GONE);
            updateBannerPadding();
        }

        // Reads the numbers from the provider on each call, then adds the corporate entries and
        // the all-numbers entry.
        numbers = numberSettingProvider.getNumbers(true, false);
        Timber.d("Selected number: numbersFromSharedPrefs: " + numbers);

        // The synthetic all-numbers entry. Its text holds a corporate role marker, or stays null
        // for individual users. getSelectedNumberText rejects all three markers.
        Number allNumber = new Number();
        allNumber.numberCategory = Number.NumberCategory.allNumber;
        if (userProvider.isCorporateAdmin()) {
            allNumber.number = "corporate-admin";
        } else if (userProvider.isCorporateOwner()) {
            allNumber.number = "corporate-owner";
        } else if (userProvider.isCorporateMember()) {
            allNumber.number = "corporate-member";
        }

        // Corporate entries are appended unless every one of them is already in the list.
        if (corporateNumbers != null && numbers != null && !numbers.containsAll(corporateNumbers)) {
            numbers.addAll(corporateNumbers);
        }

        // The all-numbers entry goes to the head of the list unless the head already equals it. An
        // empty list gets no all-numbers entry.
        if (numbers != null && numbers.size() > 0 && !numbers.get(0).equals(allNumber)) {
            numbers.add(0, allNumber);
        }

        // Bundles are fetched only when at least one number exists, no earlier fetch has
        // succeeded, and no fetch is currently running.
        if (!bundlesLoaded && (!numbers.isEmpty())
                && (bundlesSubscription == null || bundlesSubscription.isUnsubscribed())) {
            Timber.d("Getting bundles");
            addSubscription(bundlesSubscription = legacyEshopManager.getBundles().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GetBundleResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.d(e, "Error while getting Address Verification V2 bundles");
                        }

                        @Override
                        public void onNext(GetBundleResponse getBundleResponse) {
                            // The status is reset to NONE and the banner hidden before the scan,
                            // so a response with no pending or rejected bundles leaves the banner
                            // hidden.
                            bundlesLoaded = true;

                            legacyEshopManager.bundleStatus = RequirementBundleStatus.NONE;
                            updateBundleStatusBanner(legacyEshopManager.bundleStatus);

                            AddressBundle[] bundles = getBundleResponse.getAddressBundles();
                            boolean hasPending = false;
                            boolean hasRejected = false;
                            Date latestUpdatedDate = null;
                            String bundleNote = "";
                            // Any pending bundle wins over rejected ones. bundleNote keeps the uid
                            // of the last matching bundle in array order. Example: rejected r1,
                            // pending p1, rejected r2 gives status PENDING with r2's uid as the
                            // note.
                            for (AddressBundle bundle : bundles) {
                                String status = bundle.getStatus();
                                if (status.equals(AddressBundleType.PENDING.getValue()) || bundle.getStatus().equals(AddressBundleType.REJECTED.getValue())) {
                                    Date updatedDate = DateUtils.Companion.parseDate(bundle.getUpdatedDate(), "yyyy-MM-dd HH:mm:ss");
                                    if (latestUpdatedDate == null || latestUpdatedDate.before(updatedDate)) {
                                        latestUpdatedDate = updatedDate;
                                    }

                                    bundleNote = bundle.getUid();
                                    if (bundle.getStatus().equals(AddressBundleType.PENDING.getValue())) {
                                        hasPending = true;
                                    } else {
                                        hasRejected = true;
                                    }
                                }
                            }

                            // The uid is saved in the E_SHOP preferences and also cached in the
                            // manager. The banner appears only if shouldShowBundleBanner accepts
                            // this uid with the status.
                            if (hasPending) {
                                legacyEshopManager.bundleStatus = RequirementBundleStatus.PENDING;

                                SharedPreferences.Editor editor = legacyEshopManager.context.getSharedPreferences("E_SHOP", Context.MODE_PRIVATE).edit();
                                editor.putString("BUNDLE_ID", bundleNote);
                                editor.apply();

                                legacyEshopManager.bundleNote = bundleNote;

                                if (legacyEshopManager.shouldShowBundleBanner(bundleNote, "PENDING")) {
                                    updateBundleStatusBanner(legacyEshopManager.bundleStatus);
                                }
                            } else if (hasRejected) {
                                legacyEshopManager.bundleStatus = RequirementBundleStatus.REJECTED;

                                SharedPreferences.Editor editor = legacyEshopManager.context.getSharedPreferences("E_SHOP", Context.MODE_PRIVATE).edit();
                                editor.putString("BUNDLE_ID", bundleNote);
                                editor.apply();

                                legacyEshopManager.bundleNote = bundleNote;

                                if (legacyEshopManager.shouldShowBundleBanner(bundleNote, "REJECTED")) {
                                    updateBundleStatusBanner(legacyEshopManager.bundleStatus);
                                }
                            }
                        }
                    }));
        }

        // When nothing is selected yet, the all-numbers entry becomes the default. The second loop
        // selects every all-category entry, so if there is more than one, the last one wins.
        if (numberSettingProvider.getSelectedNumber() == null && numbers != null) {
            boolean allNumberIsInTheList = false;

            for (Number number : numbers) {
                if (number.numberCategory == Number.NumberCategory.allNumber) {
                    allNumberIsInTheList = true;
                    break;
                }
            }

            if (allNumberIsInTheList) {
                Timber.d("Selected number: No selected number found, selecting all faxes by default");
                for (Number number : numbers) {
                    if (number.numberCategory == Number.NumberCategory.allNumber) {
                        numberSettingProvider.setSelectedNumber(number);
                    }
                }
            }
        }

        // Title and listeners are refreshed last, because they depend on the numbers list and
        // selection settled above.
        updateNumberLabel(isListVisible);

        updateNumberClickListeners();
    }

    /**
     * Hiding resets the banner's presentation and returns. Showing animates only on the first call
     * for a view; later calls post a runnable instead.
     */
    public void setUpgradeBannerVisible(boolean visible) {
        if (upgradeBanner == null) {
            return;
        }

        if (!visible) {
            upgradeBanner.resetPresentation();
            upgradeBanner.setVisibility(View.GONE);
            return;
        }

        upgradeBanner.setVisibility(View.VISIBLE);
        UpgradeBanner banner = upgradeBanner;
        if (bannerAnimated) {
            banner.post(new UpgradeBannerRunnable(banner, 0));
            return;
        }

        if (banner.getVisibility() != View.VISIBLE) {
            banner.setVisibility(View.VISIBLE);
        }
        // Cancels any running animation so the new one starts from alpha 0 at the banner's enter
        // offset. It then fades in and slides to 0 over the banner's enter duration after its
        // start delay, using a cubic curve with control points (0.2, 0) and (0, 1).
        banner.animate().cancel();
        banner.setAlpha(0.0F);
        banner.setTranslationY(banner.getEnterTranslationY());
        banner.animate().alpha(1.0F).translationY(0.0F).setStartDelay(banner.getEnterStartDelay()).setDuration(banner.getEnterDuration())
                .setInterpolator(new PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F))
                .withStartAction(new UpgradeBannerRunnable(banner, 1)).start();
        // Marks the entrance as played, so later shows in this view do not slide in again.
        bannerAnimated = true;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Without a real selected number, both items do nothing and the call goes straight to the
        // superclass.
        String currentNumber = getSelectedNumberText();
        if (currentNumber == null) {
            return super.onContextItemSelected(item);
        }
        // Items are matched by title, because onCreateContextMenu gives both items the same id.
        if (item.getTitle().equals(getString(R.string.fax_copyNumber))) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(getString(R.string.number), currentNumber);
            clipboard.setPrimaryClip(clip);
        } else if (item.getTitle().equals(getString(R.string.contacts_addContacts))) {
            // Opens the system insert-contact screen with the number filled in. The result goes to
            // the activity under request code 100, not to this fragment.
            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, currentNumber);

            if (getActivity() != null) {
                getActivity().startActivityForResult(intent, 100);
            }
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The menu only gets items when a copyable number exists, the same check that sets the
        // title's long-clickable state.
        if (getSelectedNumberText() != null) {
            menu.add(Menu.NONE, v.getId(), Menu.NONE, getString(R.string.fax_copyNumber));
            menu.add(Menu.NONE, v.getId(), Menu.NONE, getString(R.string.contacts_addContacts));
        }
    }

    /**
     * Returns a real number that can be copied, or null. Free plans never have one. A selected
     * entry counts unless it is the all-numbers entry, a corporate role marker or the faxes
     * placeholder from addCorporateNumbers. Otherwise, users without full access fall back to
     * their only stored number; two or more stored numbers give null.
     */
    public String getSelectedNumberText() {
        if (userPlansManager == null || userPlansManager.isFreePlan()) {
            return null;
        }

        Number currentNumber = numberSettingProvider.getSelectedNumber();
        if (currentNumber != null && !TextUtils.isEmpty(currentNumber.number)
                && currentNumber.numberCategory != Number.NumberCategory.allNumber && !"corporate-admin".equals(currentNumber.number)
                && !"corporate-owner".equals(currentNumber.number) && !"corporate-member".equals(currentNumber.number)
                && !getString(R.string.faxes).equals(currentNumber.number)) {
            return currentNumber.number;
        } else if (!userProvider.isFullAccess()) {
            String[] storedNumbers = numberSettingProvider.getStoredNumbers();
            if (storedNumbers != null && storedNumbers.length == 1 && !TextUtils.isEmpty(storedNumbers[0])) {
                return storedNumbers[0];
            }
        }
        return null;

    }

    /**
     * Chooses the title in this order: a free plan without full access shows the get-number
     * prompt; then the formatted selected number; then a single stored number; then, for full
     * access with no stored numbers, the no-number text; otherwise all faxes or my faxes.
     */
    public void updateNumberLabel(boolean isListVisible) {
        String title = null;
        if (userProvider.isFullAccess()) {
            title = getString(R.string.fax_allFaxes);
        } else {
            title = getString(R.string.fax_myFaxes);
        }

        numberTextView.setTextDirection(View.TEXT_DIRECTION_LOCALE);

        Number selectedNumber = numberSettingProvider.getSelectedNumber();
        Timber.d("Selected number: from SP: %s", selectedNumber);

        // On NumberParseException the title keeps its default label and locale text direction.
        if (selectedNumber != null && selectedNumber.number != null) {
            try {
                title = PhoneNumberUtils.formatNumber(selectedNumber.number, null);
                numberTextView.setTextDirection(View.TEXT_DIRECTION_LTR);
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        } else {
            if (!userPlansManager.isFreePlan()) {
                String[] currentNumbers = numberSettingProvider.getStoredNumbers();
                if (currentNumbers != null && currentNumbers.length == 1) {

                    title = currentNumbers[0];
                    numberTextView.setTextDirection(View.TEXT_DIRECTION_LTR);

                } else if (title.equals(getString(R.string.fax_allFaxes)) && (currentNumbers == null || currentNumbers.length == 0)) {

                    title = getString(R.string.fax_noNumber);
                    numberTextView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                }
            }
        }

        // Applied last so it overrides any number chosen above for free users without full access.
        if (userPlansManager.isFreePlan() && !userProvider.isFullAccess()) {
            title = getString(R.string.fax_getFaxNumber);
            numberTextView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        }
        // INVISIBLE hides an empty title row but keeps its space in the layout.
        if (title.isEmpty()) {
            numberToolboxContainer.setVisibility(View.INVISIBLE);
        } else {
            numberToolboxContainer.setVisibility(View.VISIBLE);
        }
        numberTextView.setText(title);
        numberTextView.setLongClickable(getSelectedNumberText() != null);

        // Only callers with a visible list ask the home-screen widget to refresh.
        if (isListVisible) {
            WidgetProvider.requestRefresh(getContext(), false);
        }

        // Sets the picker icon. Without numbers it is hidden, except for corporate members with no
        // stored numbers, who keep it. When numbers exist it is shown, and the start padding
        // leaves room for it.
        if (!numberSettingProvider.hasNumbers(numbers)) {
            if (userProvider.isCorporateMember()) {
                String[] currentNumbers = numberSettingProvider.getStoredNumbers();
                boolean numbersEmpty = currentNumbers == null || currentNumbers.length == 0;
                if (numbersEmpty) {
                    showNumbersIcon.setVisibility(View.VISIBLE);
                    numberTextView.setPaddingRelative(UIUtils.dpToPx(requireActivity(), getResources().getDimension(R.dimen.margin_select_number_archive)), 0, 0, 0);
                    return;
                }
            }
            // An empty title gets no padding, and the icon keeps its previous visibility.
            if (title.isEmpty()) {
                numberTextView.setPadding(0, 0, 0, 0);
            } else {
                showNumbersIcon.setVisibility(View.GONE);
                numberTextView.setPadding(0, 0, 0, 0);
                numberTextView.setPaddingRelative(UIUtils.dpToPx(requireActivity(), getResources().getDimension(R.dimen.margin_select_number_archive)), 0, 0, 0);
            }
            return;
        }
        showNumbersIcon.setVisibility(View.VISIBLE);
        numberTextView.setPaddingRelative(UIUtils.dpToPx(requireActivity(), getResources().getDimension(R.dimen.margin_select_number_archive)), 0, 0, 0);

    }

    /**
     * Nothing changes until a plan status is known. Free users without full access get a listener
     * only on the heading. Corporate members without stored numbers get one shared listener on
     * both views. Everyone else gets separate listeners, and long-press only when a real number
     * exists.
     */
    public void updateNumberClickListeners() {
        LinearLayout numberPickerContainer = numberToolboxContainer;
        TextView numberPickerHeading = numberTextView;
        if (userPlansManager.getPlanStatus() != null) {
            if ((userPlansManager.isFreePlan() && !userProvider.isFullAccess())) {
                numberPickerHeading.setOnClickListener(new ArchiveClickListener(this, 2));
                numberPickerContainer.setOnClickListener(null);
                numberPickerContainer.setClickable(false);
                numberPickerHeading.setClickable(true);
                numberPickerHeading.setLongClickable(false);
                return;
            }
            if (userProvider.isCorporateMember()) {
                String[] storedNumbers = numberSettingProvider.getStoredNumbers();
                if (storedNumbers == null || storedNumbers.length == 0) {
                    ArchiveClickListener listener = new ArchiveClickListener(this, 3);
                    numberPickerContainer.setOnClickListener(listener);
                    numberPickerHeading.setOnClickListener(listener);
                    numberPickerContainer.setClickable(true);
                    numberPickerHeading.setClickable(true);
                    numberPickerHeading.setLongClickable(false);
                    return;
                }
            }
            numberPickerContainer.setOnClickListener(new ArchiveClickListener(this, 4));
            numberPickerHeading.setOnClickListener(new ArchiveClickListener(this, 5));
            numberPickerHeading.setClickable(true);
            numberPickerHeading.setLongClickable(getSelectedNumberText() != null);
        }
    }

    /**
     * Stores the status, then draws it: PENDING uses a neutral tone with a view action, and
     * REJECTED uses a danger tone with a review action. NONE hides the banner and clears its
     * action, and padding is updated afterwards in every case.
     */
    public void updateBundleStatusBanner(RequirementBundleStatus bundleStatus) {
        if (addressVerificationBanner == null) {
            return;
        }

        this.bundleStatus = bundleStatus;

        if (bundleStatus != RequirementBundleStatus.NONE) {
            if (bundleStatus == RequirementBundleStatus.PENDING) {
                addressVerificationBanner.setTone(Tone.Neutral);
                addressVerificationBanner.setIconGlyph("\uf017");
                addressVerificationBanner.setMessage(getString(R.string.archive_status_banner_documents_under_review));
                addressVerificationBanner.setActionText(getString(R.string.archive_status_banner_action_view));
                addressVerificationBanner.setOnActionClickListener(new ArchiveFragmentAction(this, 0));
            } else if (bundleStatus == RequirementBundleStatus.REJECTED) {
                addressVerificationBanner.setTone(Tone.Danger);
                addressVerificationBanner.setIconGlyph("\uf06a");
                addressVerificationBanner.setMessage(getString(R.string.archive_status_banner_documents_rejected));
                addressVerificationBanner.setActionText(getString(R.string.archive_status_banner_action_review));
                addressVerificationBanner.setActionTextColorResource(R.color.alohikit_status_banner_action_warning);
                addressVerificationBanner.setOnActionClickListener(new ArchiveFragmentAction(this, 1));
            }
            addressVerificationBanner.setVisibility(View.VISIBLE);
        } else {
            addressVerificationBanner.setVisibility(View.GONE);
            addressVerificationBanner.setActionText(null);
            addressVerificationBanner.setOnActionClickListener(null);
        }

        updateBannerPadding();
    }

    /**
     * Opens the bundle list on the tab that matches the current status, then records in the E_SHOP
     * preferences the status, the current bundle uid and that the banner was clicked. With status
     * NONE there is no default tab and no status is written.
     */
    public void openAddressBundles() {
        Intent archiveIntent = new Intent(getContext(), AddressBundleListActivity.class);

        if (bundleStatus == RequirementBundleStatus.PENDING) {
            archiveIntent.putExtra("EXTRA_DEFAULT_TAB_ADDRESS_BUNDLE_STATUS", AddressBundleType.PENDING.getValue());

            SharedPreferences.Editor editor = legacyEshopManager.context.getSharedPreferences("E_SHOP", Context.MODE_PRIVATE).edit();
            editor.putString("BUNDLE_STATUS", "PENDING");
            editor.apply();
        } else if (bundleStatus == RequirementBundleStatus.REJECTED) {
            archiveIntent.putExtra("EXTRA_DEFAULT_TAB_ADDRESS_BUNDLE_STATUS", AddressBundleType.REJECTED.getValue());

            SharedPreferences.Editor editor = legacyEshopManager.context.getSharedPreferences("E_SHOP", Context.MODE_PRIVATE).edit();
            editor.putString("BUNDLE_STATUS", "REJECTED");
            editor.apply();
        }

        String bundleNote = legacyEshopManager.bundleNote;
        SharedPreferences.Editor updateBundleIdEditor = legacyEshopManager.context.getSharedPreferences("E_SHOP", Context.MODE_PRIVATE).edit();
        updateBundleIdEditor.putString("BUNDLE_ID", bundleNote);
        updateBundleIdEditor.apply();

        SharedPreferences.Editor setBundleUpdateSeen = legacyEshopManager.context.getSharedPreferences("E_SHOP", Context.MODE_PRIVATE).edit();
        setBundleUpdateSeen.putBoolean("BUNDLE_STATUS_BANNER_CLICKED", true);
        setBundleUpdateSeen.apply();

        startActivity(archiveIntent);
    }

    @Override
    public void onRenewPlan() {
        // Does nothing until loadPlanCart has stored a cart.
        if (cart == null) {
            return;
        }

        Credit accountCredit = legacyEshopManager.credit;
        Float userAccountCredit = accountCredit != null ? accountCredit.credit : null;
        // Resumes with existing credit when the credit covers the cart total; otherwise it
        // collects a payment. Example: credit 12.0 against a total of 9.99 resumes with credit,
        // while no credit record leads to payment collection.
        InactivePlanRenewAction renewAction = userAccountCredit != null && userAccountCredit.floatValue() >= cart.total_amount
                ? InactivePlanRenewAction.ResumeWithExistingCredit.INSTANCE
                : InactivePlanRenewAction.CollectPayment.INSTANCE;
        if (renewAction instanceof InactivePlanRenewAction.ResumeWithExistingCredit) {
            handleRenewal(true, false);
        } else {
            // Copied into locals so the callback sees the cart as it was at the tap, even if a
            // later loadPlanCart replaces it.
            boolean pendingRenewal = cartRenewPending;
            float finalAmount = cart.total_amount;
            String finalCurrency = cart.currency;

            setLoading(true);
            PaymentController paymentController = new PaymentController(requireContext());
            addSubscription(paymentController.getCardDetails()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PaymentMethodsLoadedAction(this, pendingRenewal, finalAmount, finalCurrency), new ArchiveFragmentCallbacks(this, 2)));
        }
    }

    /**
     * Shows loading and requests the renewal cart. getRenewalCart receives the negation of
     * isRenew, and the success callback receives createCard.
     */
    public void handleRenewal(boolean isRenew, boolean createCard) {
        setLoading(true);
        addSubscription(userPlansManager.getRenewalCart(!isRenew)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ArchiveRenewalAction(this, createCard), new ArchiveFragmentCallbacks(this, 3)));
    }

    /**
     * Starts two requests at once: a credit refresh, whose value is ignored here and whose errors
     * are only logged, and the recharge cart for plan.id. Loading is turned off only by the cart
     * callbacks.
     */
    public void loadPlanCart(boolean isRenew, boolean payImmediately) {
        setLoading(true);
        // The account's credit, which onRenewPlan compares with the cart's total.
        addSubscription(legacyEshopManager.loadBundleStatus()
                .subscribeOn(Schedulers.io())
                .subscribe(credit -> { }, error -> Timber.w((Throwable) error, "Loading the credit failed")));
        UserPlansManager plansManager = userPlansManager;
        String planId = plan.id;
        Observable<Cart> cartObservable = plansManager.api.getRechargeCart(planId);
        addSubscription(cartObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Cart>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(Cart value) {
                        setLoading(false);
                        if (value == null) {
                            return;
                        }
                        // Paying at once opens the payment screen with createCard true and does
                        // not store the cart.
                        if (payImmediately) {
                            openPayment(isRenew, value.total_amount, value.currency, true);
                            return;
                        }
                        cart = value;
                        cartRenewPending = isRenew;
                        // Showing a dialog fragment after state is saved would throw, so the sheet
                        // is skipped then. The tag lookup keeps a second copy from opening.
                        if (!getChildFragmentManager().isStateSaved()) {
                            FragmentManager childFragmentManager = getChildFragmentManager();
                            if (childFragmentManager.findFragmentByTag("InactivePlanPaymentFailedBottomSheetFragment") == null) {
                                new InactivePlanPaymentFailedBottomSheetFragment()
                                        .show(childFragmentManager, "InactivePlanPaymentFailedBottomSheetFragment");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * The renew title is only added when no card is being created. Request code 3 is used for
     * renewals and 5 otherwise, and onActivityResult maps them back.
     */
    public void openPayment(boolean isRenew, float cartTotalAmount, String currency, boolean createCard) {
        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        intent.putExtra("custom_amount", cartTotalAmount);
        intent.putExtra("custom_amount_currency", currency);
        intent.putExtra("EXTRA_SUBSCRIPTION", true);
        intent.putExtra("createCard", createCard);
        if (!createCard && isRenew) {
            intent.putExtra("EXTRA_TITLE", getString(R.string.plans_renewPlan));
        }

        String paymentReasonValue = PaymentReason.ActivatePlan.getValue();
        intent.putExtra("paymentReason", paymentReasonValue);
        startActivityForResult(intent, isRenew ? 3 : 5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK goes on. Both codes renew with isRenew true; code 3 passes createCard
        // false and code 5 passes true.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                handleRenewal(true, false);
            }
            if (requestCode == 5) {
                handleRenewal(true, true);
            }
        }
    }

    /** The fragment's loading indicator, shown while the renewal request runs. */
    public void showProgress(boolean show) {
        setLoading(show);
    }

    public void showSelectNumberSheet() {
        // Does nothing when there are no numbers, or while a sheet with this tag is already open.
        if (!numberSettingProvider.hasNumbers(numbers) || getChildFragmentManager().findFragmentByTag("SelectNumberBottomSheetFragment") != null) {
            return;
        }
        List<Number> numberList = numbers;
        Number selectedNumber = numberSettingProvider.getSelectedNumber();
        SelectNumberBottomSheetFragment sheet = new SelectNumberBottomSheetFragment();
        // The sheet receives this fragment's list object itself, together with the current
        // selection.
        sheet.numbers = numberList;
        sheet.selectedNumber = selectedNumber;
        sheet.show(getChildFragmentManager(), "SelectNumberBottomSheetFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowArchiveTab(ShowArchiveTabEvent event) {
        // Maps the archive type to a pager index: sent to 1, outbox to 2, spam to 3, and anything
        // else to 0.
        int position = switch (event.archiveType) {
            case SENT -> 1;
            case OUTBOX -> 2;
            case SPAM -> 3;
            default -> 0;
        };
        archivePager.setCurrentItem(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArchiveTabClicked(ArchiveTabClicked event) {
        // Only a click with the archive tab selected sends the tabs back to the first one.
        if (!event.isClicked) {
            return;
        }
        if (filterTabs != null && event.isArchiveTabSelected) {
            TabLayout.Tab firstTab = filterTabs.getTabAt(0);
            if (firstTab != null) {
                firstTab.select();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TrashTabAdded(ShowTrashTabEvent event) {
        // Adds the trash tab the first time trash appears, keeping the spam flag as it is; the
        // event is ignored once trash is already shown.
        if (!event.isTrash || hasTrash) {
            return;
        }
        updateArchiveTabs(hasSpam, true, false);
    }

    /** Another number (or all faxes) was selected: the tabs follow whether its archive holds spam and trash. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectNumber(SelectNumberEvent event) {
        if (getView() != null) {
            loadArchiveTabs(false);
        }
    }

    public void loadArchiveHistory() {
        // Each history response is passed on unchanged. Loading runs on the io scheduler, and
        // results arrive on the main thread.
        addSubscription(
                archiveManager.historyLoader.loadHistory()
                        .flatMap(response -> ScalarSynchronousObservable.create(response))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new ArchiveFragmentCallbacks(this, 4), new MultiTypeDispatcher(this))
        );
    }

    /**
     * Works in two phases. It first draws the tabs from flags cached under cacheKey (false when
     * absent), honouring force. Then, unless a query is already running, it queries spam and trash
     * off the main thread and corrects the tabs without forcing.
     */
    public void loadArchiveTabs(boolean force) {
        NumberSyncDataProvider syncDataProvider = NumberSyncDataProvider.getInstance(archiveManager.context);
        String cacheKey = archiveManager.getCacheKey();
        ArchiveHistoryTab cachedHistoryTab = new ArchiveHistoryTab();
        cachedHistoryTab.hasSpam = syncDataProvider.preferences.getBoolean("ArchiveHasSpam_" + cacheKey, false);
        cachedHistoryTab.hasTrash = syncDataProvider.preferences.getBoolean("ArchiveHasTrash_" + cacheKey, false);
        updateArchiveTabs(cachedHistoryTab.hasSpam, cachedHistoryTab.hasTrash, force);

        // A running query is not restarted, but the cached draw above has already applied any
        // forced rebuild.
        if (historySubscription != null && !historySubscription.isUnsubscribed()) {
            return;
        }
        ArchiveManager manager = archiveManager;
        String appType = AppTypeContract.APP_TYPE_FAX;
        ArchiveHistoryTab historyTab = new ArchiveHistoryTab();
        String userId = manager.userIdProvider.getUserId();
        String historyKey = manager.getHistoryKey();
        // Two lookups each feed an updater that writes into the same historyTab, and a final step
        // emits the result for the tab update.
        addSubscription(
                historySubscription = ScalarSynchronousObservable.create(historyKey)
                        .flatMap(new ArchiveFunction(manager, appType, userId, 0))
                        .doOnNext(new ArchiveHistoryTabUpdater(historyTab, 0))
                        .flatMap(new ArchiveFunction(manager, appType, userId, 2))
                        .doOnNext(new ArchiveHistoryTabUpdater(historyTab, 1))
                        .flatMap(new ArchiveHistoryTabUpdater(historyTab, 2)::call_2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ArchiveHistoryTab>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onNext(ArchiveHistoryTab payload) {
                                // A null payload or an error re-applies the current flags. That
                                // gives NONE when an adapter exists, and BUILD when there is none.
                                if (payload != null) {
                                    updateArchiveTabs(payload.hasSpam, payload.hasTrash, false);
                                    return;
                                }
                                updateArchiveTabs(hasSpam, hasTrash, false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                updateArchiveTabs(hasSpam, hasTrash, false);
                            }
                        }));
    }

    /**
     * Chooses BUILD when forced or when there is no adapter, NONE when both flags are unchanged,
     * and UPDATE otherwise. Example: with both flags false and an adapter present, the call (true,
     * false, false) gives UPDATE.
     */
    public void updateArchiveTabs(boolean spamExists, boolean trashExists, boolean forceRebuild) {
        ArchiveTabsState.Change pagerAction;
        if (forceRebuild) {
            pagerAction = ArchiveTabsState.Change.BUILD;
        } else {
            boolean pagerChanged = pagerAdapter == null;
            boolean previousSpam = hasSpam;
            boolean previousTrash = hasTrash;
            if (pagerChanged) {
                pagerAction = ArchiveTabsState.Change.BUILD;
            } else if (previousSpam == spamExists && previousTrash == trashExists) {
                pagerAction = ArchiveTabsState.Change.NONE;
            } else {
                pagerAction = ArchiveTabsState.Change.UPDATE;
            }
        }
        // Flags and their per-cacheKey cache are written before the early return, so even a
        // detached fragment updates the values the next loadArchiveTabs reads.
        hasSpam = spamExists;
        hasTrash = trashExists;
        ArchiveManager manager = archiveManager;
        NumberSyncDataProvider syncDataProvider = NumberSyncDataProvider.getInstance(manager.context);
        String cacheKey = manager.getCacheKey();
        SharedPreferences.Editor editor = syncDataProvider.editor;
        editor.putBoolean("ArchiveHasSpam_" + cacheKey, spamExists);
        editor.putBoolean("ArchiveHasTrash_" + cacheKey, trashExists);
        editor.apply();
        if (pagerAction == ArchiveTabsState.Change.NONE
                || getActivity() == null
                || !isAdded()) {
            return;
        }
        Timber.d("Archive tabs " + pagerAction + " (spam: " + hasSpam + ", trash: " + hasTrash + ")");
        if (pagerAction == ArchiveTabsState.Change.BUILD) {
            // A rebuild replaces the adapter and creates a new mediator, detaching the old one
            // first so the tabs follow only the new adapter.
            pagerAdapter = new ArchivePagerAdapter(this, hasSpam, hasTrash);
            archivePager.setAdapter(pagerAdapter);
            if (tabMediator != null) {
                tabMediator.detach();
                tabMediator = null;
            }
            // Keeps one page on each side of the current page alive.
            archivePager.setOffscreenPageLimit(1);
            tabMediator = new TabLayoutMediator(filterTabs, archivePager, new ArchiveFragmentCallbacks(this, 0));

            tabMediator.attach();
            filterTabs.setTabGravity(TabLayout.GRAVITY_FILL);
            filterTabs.setTabMode(TabLayout.MODE_FIXED);
            if (archivePager != null) {
                archivePager.setNestedScrollingEnabled(true);
                // Nested scrolling is turned on for the pager and off for its first child, the
                // RecyclerView that ViewPager2 uses internally.
                View child = archivePager.getChildAt(0);
                if (child instanceof RecyclerView) {
                    ((RecyclerView) child).setNestedScrollingEnabled(false);
                }
            }
            return;
        }
        // Rebuilds the adapter's tab list in place; notifyDataSetChanged makes the pager read the
        // new list.
        pagerAdapter.hasSpam = hasSpam;
        pagerAdapter.hasTrash = hasTrash;
        pagerAdapter.tabs = pagerAdapter.buildTabs();
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the dialog when forced, when the user is null, or when the user has no recorded
     * approval origin or date. It never stacks a second dialog on one that is showing. The dialog
     * cannot be cancelled: accepting calls the API, and rejecting logs out.
     */
    public static void showTermsDialog(ArchiveFragment fragment, User user, boolean force) {
        if (!force
                && user != null
                && user.getVerificationStatus() != null
                && user.getVerificationStatus().getToSApprovalOrigin() != null
                && user.getVerificationStatus().getToSApprovalDate() != null) {
            return;
        }
        if (fragment.termsDialog != null && fragment.termsDialog.isShowing()) {
            return;
        }


        FragmentActivity activity = fragment.requireActivity();
        CommonIntents.AgreementToSCallbacks listener = new CommonIntents.AgreementToSCallbacks() {
            @Override
            public void onAccepted() {
                fragment.addSubscription(fragment.accountManager.api.acceptTermsOfService()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                Timber.d(e, "Error when accepting ToS");
                                fragment.showError(fragment.getErrorMessage(e));
                                // A failed acceptance reopens the dialog with force true, so the
                                // user stays at the dialog until an acceptance is recorded or they
                                // reject.
                                showTermsDialog(fragment, null, true);
                            }

                            @Override
                            public void onNext(ResponseBody value) {
                                Timber.d("response: " + value);
                            }
                        }));
            }

            @Override
            public void onRejected() {
                ((BaseActivity) fragment.requireActivity()).logout("User rejected the ToS");
            }
        };
        fragment.termsDialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.common_termsService)
                .setCancelable(false)
                .setMessage(R.string.common_pleaseReadAcceptOurTerms)
                .setPositiveButton(R.string.common_iAgree, new AgreementClickListener(listener, 0))
                .setNeutralButton("I Disagree", new AgreementClickListener(listener, 1))
                .setNegativeButton(R.string.common_viewTerms, new AppCheckDialogClickListener(activity, 1))
                .show();
    }
}
