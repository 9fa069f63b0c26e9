/*
 * Runs the plan-change screen from picking a plan to paying for it. SelectPlanActivity returns a
 * chosen plan. createCart then refunds the current plan and loadCart builds a cart, both through
 * the shared EshopManager. The confirm button then steps through corporate details, whether to use
 * account credit, payment and purchase, and ends in number setup. Each network call is an Rx
 * subscription registered with addRxSubscription and observed on the main thread, and most of them
 * end in refreshUi, which redraws labels from the managers' shared state. Child screens are
 * chained by request codes: 1 for plan selection, 3 for payment and 2 for number setup.
 */
package com.pridalin.android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pridalin.android.controller.AccountManager;
import com.pridalin.android.controller.EshopManager;
import com.pridalin.android.controller.UserVerificationManager;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.Credit;
import com.pridalin.android.model.entity.event.CorporateAddPlanEvent;
import com.pridalin.android.model.entity.payment.PaymentReason;
import com.pridalin.android.model.entity.plan.AvailablePlan;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.model.entity.plan.PlanType;
import com.pridalin.android.rest.RetrofitUtil;
import com.pridalin.android.rest.model.entity.AddressVerification;
import com.pridalin.android.rest.model.entity.Cart;
import com.pridalin.android.rest.model.entity.CorporateUserEvent;
import com.pridalin.android.rest.model.entity.ErrorContract;
import com.pridalin.android.rest.model.entity.NumberMap;
import com.pridalin.android.rest.model.entity.RestError;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.animation.ElasticOutInterpolator;
import com.pridalin.android.view.fragment.ChangePlanTourFragment;
import com.pridalin.android.view.fragment.CorporateChangePlanFragment;

import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.greenrobot.eventbus.EventBus;

import plus.fax.android.R;

import retrofit2.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also serves as the corporate fragment's listener: the fragment can ask it to refresh views, go
 * back or supply the phone number.
 */
public class ChangePlanActivity extends BaseActivity implements CorporateChangePlanFragment.OnFragmentInteractionListener {
    private final String changePlanSource = "change_plan";
    /**
     * Request code for an add-number screen; when that screen returns OK, onActivityResult
     * rebuilds the cart through loadCart.
     */
    private int addNumberRequestCode = 5;

    /**
     * These view fields are package-private so the view injector can assign them. They are null
     * until ButterKnife.inject runs in onCreate.
     */
    TextView mCurrentCreditLabel;
    TextView mDesiredPlanTitle;
    TextView mDesiredPlanAngle;
    TextView mDesiredPlanDescription;
    RelativeLayout mDesiredPlanContainer;
    LinearLayout mSettingsContainer;
    TextView mMinimumCreditNeeded;
    TextView mQuestionMarkTextView;
    TextView mMinimumCreditTextView;
    TextView mCurrentCreditTextView;
    LinearLayout mCreditInfoContainer;
    ViewGroup mChangePlanTourView;
    Button mConfirmButton;
    LinearLayout mBottomContainer;
    ViewGroup mCorporateChangePlanView;

    private EshopManager eshopManager;
    private UserPlansManager userPlansManager;
    private AccountManager accountManager;
    private UserVerificationManager userVerificationManager;

    private TextView loadingTextView;
    private boolean isChangeNumber;
    private String planToShow;
    private UserProvider userProvider;

    private ChangePlanTourFragment tourFragment;
    private CorporateChangePlanFragment corporateFragment;
    /**
     * Snapshot of the user's plan, taken again on every refreshUi; openNumberSetup compares its
     * type with the desired plan.
     */
    private Plan currentPlan;

    /**
     * phoneNumber and numberType are filled only by a successful loadSecondNumber, so they stay
     * null until one completes.
     */
    private String phoneNumber;
    private String numberType;
    /**
     * Set when cart creation is refused with HTTP 400; refreshUi then keeps the confirm button
     * hidden.
     */
    private boolean planChangeBlocked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_plan);

        setTitle(R.string.change_plan);
        enableHomeButton(true);
        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN);
        setScreenName(this, getString(R.string.google_analytics_screen_name_profile_plan_detail_change_plan));

        // Injection must come before the mCorporateChangePlanView call below and before refreshUi,
        // which both use injected views.
        ButterKnife.inject(this);

        eshopManager = EshopManager.getInstance(this);
        userProvider = UserProvider.getInstance(this);
        userPlansManager = UserPlansManager.getInstance((Context) this);
        accountManager = AccountManager.getInstance(this);
        userVerificationManager = UserVerificationManager.getInstance(this);

        // The text view inside the base class's loading overlay; submitPurchase and
        // submitAddressVerification change its message.
        loadingTextView = (TextView) ButterKnife.findById(getLoadingView(), R.id.textViewLoading);
        planToShow = getIntent().getStringExtra("planToShow");
        isChangeNumber = getIntent().getBooleanExtra("isChangeNumber", false);

        if (planToShow != null) {
            setActionBarTitle(getString(R.string.change_plan));
        }

        // Both fragments are declared in the layout and found by their container ids. refreshUi
        // calls tourFragment straight away, so the lookup must succeed.
        tourFragment = (ChangePlanTourFragment) getSupportFragmentManager().findFragmentById(R.id.changePlanTourFragment);
        corporateFragment = (CorporateChangePlanFragment) getSupportFragmentManager().findFragmentById(R.id.corporateChangePlanFragment);

        // isCorporateViewVisible reads this visibility as screen state, so starting it hidden
        // makes the first corporate tap on confirm open the panel.
        mCorporateChangePlanView.setVisibility(View.GONE);

        // This first draw uses whatever plan, cart and credit the eshop manager already holds;
        // fresh credit arrives from onResume.
        refreshUi();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A plan was picked: the old cart is dropped and the tour reset before the redraw, so
        // nothing from the previous choice is shown while createCart refunds and rebuilds.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                eshopManager.setCart(null);
                tourFragment.resetViews();
                refreshUi();
                createCart();
            }
        } else if (requestCode == addNumberRequestCode) {
            if (resultCode == RESULT_OK) {
                loadCart();
            }
        } else if (requestCode == 2) {
            EventBus.getDefault().post(new CorporateAddPlanEvent(true));
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 3 &&
                resultCode == RESULT_OK) {
            showLoadingProgress(true);
            addRxSubscription(
                    eshopManager.fetchCurrentCredit()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(credit -> checkAddressVerification(),
                                    e -> {
                                        makeCrouton(getGeneralErrorMessage(e), Style.ALERT);
                                        showLoadingProgress(false);
                                        e.printStackTrace();
                                    }));
        }
    }

    @Override
    public void onBackPressed() {
        // While the corporate panel is showing, back slides the tour into view again instead of
        // leaving the screen.
        if (isCorporateViewVisible()) {
            showCorporatePlan(false);
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume refetches credit, and a successful fetch goes on to load the current
        // number.
        loadCredit();
    }

    /**
     * Visibility doubles as the panel's open flag. When the panel is being hidden, it stays
     * VISIBLE for the 400 ms until the delayed GONE runs.
     */
    public boolean isCorporateViewVisible() {
        return mCorporateChangePlanView.getVisibility() == View.VISIBLE;
    }

    /**
     * True only when a business or enterprise plan is being bought by a user who is not already a
     * corporate member; a member buying such a plan goes down the normal path.
     */
    public boolean isCorporateUser() {
        return eshopManager.isBusinessOrEnterprisePlan() &&
                !userPlansManager.isCorporateMember();
    }

    /**
     * The first matching branch wins. Example, a corporate user with no second number: the first
     * tap sets the operation and opens the panel with input disabled. A later tap, with the second
     * number chosen and the company name empty, shows the name error. Once the name is filled in,
     * the tap falls through to the payment checks.
     */
    public void onProceed() {
        if (eshopManager.getAvailablePlan() == null) {
            startSelectPlan();
        } else if (isCorporateUser() && eshopManager.getShoppingItem(EshopManager.NumberOrder.SECOND_NUMBER) == null) {
            eshopManager.setOperation(EshopManager.Operation.CORPORATE_CHANGE_PLAN);
            corporateFragment.setInputEnabled(false);
            showCorporatePlan(true);
        } else if (isCorporateUser() && eshopManager.getShoppingItem(EshopManager.NumberOrder.SECOND_NUMBER) != null &&
                !isCorporateViewVisible()) {
            showCorporatePlan(true);
        } else if (isCorporateUser() && (corporateFragment.getCompanyName() == null ||
                corporateFragment.getCompanyName().toString().isEmpty())) {
            corporateFragment.showCompanyNameError();
        } else if (eshopManager.hasCartTotal()) {
            if (eshopManager.hasPositiveCredit()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);

                builder.content(R.string.would_you_like_to_use_your_current_credit_for_the_purchase_);
                builder.positiveText(R.string.yes);
                builder.negativeText(R.string.no);
                builder.onPositive((dialog1, action) -> {
                    if (eshopManager.isCreditInsufficient()) {
                        proceedWithPayment(true);
                    } else {
                        submitPurchase();
                    }
                });
                builder.onNegative((dialog1, action) -> {
                    proceedWithPayment(false);
                });

                builder.show();
            } else {
                proceedWithPayment(false);
            }
        } else {
            // With no cart total, the purchase goes straight to account credit without payment.
            submitPurchase();
        }
    }

    public void selectPlan() {
        startSelectPlan();
    }

    /**
     * Result code 1 brings the user back to the cart-rebuild branch; the flag and planToShow are
     * passed on for the selection screen.
     */
    private void startSelectPlan() {
        Intent intent = new Intent(this, SelectPlanActivity.class);
        intent.putExtra("IS_IN_CHANGE_PLAN_STATE", true);
        intent.putExtra("planToShow", planToShow);

        startActivityForResult(intent, 1);
    }

    public void openNumberSetup() {
        Intent intent = new Intent(this, MyNumberSetupActivity.class);
        String number;

        // Moving to business or enterprise from a plan of another type uses the number loaded by
        // loadSecondNumber and also passes the corporate fragment's second number. In every other
        // case the first number of the current plan is used.
        if (eshopManager.isBusinessOrEnterprisePlan() &&
                currentPlan != null &&
                !PlanType.BUSINESS.equals(PlanType.parseValue(currentPlan.plan_type)) &&
                !PlanType.ENTERPRISE.equals(PlanType.parseValue(currentPlan.plan_type))) {
            number = phoneNumber;

            intent.putExtra("SecondNumber",
                    corporateFragment.getSecondNumber());
        } else {
            // This relies on the current plan having at least one number.
            number = getCurrentPlan().numbers[0];
        }

        // hideTopNumber is set only when both the desired plan and the current plan are business
        // or enterprise.
        if (eshopManager.isBusinessOrEnterprisePlan() && currentPlan != null &&
                (PlanType.BUSINESS.equals(PlanType.parseValue(currentPlan.plan_type)) ||
                        PlanType.ENTERPRISE.equals(PlanType.parseValue(currentPlan.plan_type)))) {
            intent.putExtra("hideTopNumber", true);
        }

        intent.putExtra("Number", number);

        intent.putExtra("EXTENSION_CONFIG", true);
        // The description is built from the old and new plan names held by the tour fragment;
        // result code 2 closes this screen when setup returns.
        intent.putExtra("DESCRIPTION", getString(R.string.your_plan_has_been_changed, tourFragment.getOldPlanName(), tourFragment.getNewPlanName()));
        startActivityForResult(intent, 2);
    }

    /**
     * Returns user's current account plan
     */
    public Plan getCurrentPlan() {
        // Reads through a fresh getInstance call each time rather than the cached userPlansManager
        // field; both come from the same getInstance method.
        return UserPlansManager.getInstance((Context) this).getCurrentPlan();
    }


    /**
     * Refunds the current plan first. Corporate users then only redraw, while everyone else goes
     * on to loadCart, which builds the cart. On failure the desired plan and refund response are
     * cleared, so refreshUi goes back to the select-plan title.
     */
    private void createCart() {
        if (checkConnection()) {
            return;
        }

        showLoadingProgress(true);

        // The tour fragment updates after either branch, once the refund result is in.
        addRxSubscription(eshopManager.refundPlan(getCurrentPlan())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (isCorporateUser()) {
                        refreshUi();
                        showLoadingProgress(false);
                    } else {
                        loadCart();
                    }

                    tourFragment.updateViews();
                }, e -> {
                    makeCrouton(getGeneralErrorMessage(e), Style.ALERT);
                    e.printStackTrace();

                    showLoadingProgress(false);
                    eshopManager.setAvailablePlan((AvailablePlan) null);
                    eshopManager.setRefundResponse(null);
                }));
    }

    /**
     * Refreshes the plan list with the change-plan source before payment. If that fails, the
     * message tells a lost connection apart from other errors.
     */
    private void loadPlansAndProceed(boolean useCredits) {
        showLoadingProgress(true);
        addRxSubscription(userPlansManager.fetchPlans(true, "change_plan")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(plan -> {
                    showLoadingProgress(false);
                    startPayment(useCredits);
                }, e -> {
                    showLoadingProgress(false);
                    e.printStackTrace();

                    makeCrouton(checkConnectionWithoutAlert() ? getString(R.string.no_internet_connection) : getGeneralErrorMessage(e),
                            Style.ALERT);
                }));
    }

    /**
     * Partner users are handed to the user provider's partner payment, and the credit choice is
     * not used for them. Others refresh plans first only when the plans manager says a refresh is
     * needed.
     */
    public void proceedWithPayment(boolean useCredit) {
        if (userProvider.isPartnerUser()) {
            userProvider.handlePartnerPayment(this, userProvider.getUser().getSignUpInfo().getPartnerDetails());
        } else if (userPlansManager.isPlansRefreshNeeded()) {
            loadPlansAndProceed(useCredit);
        } else {
            startPayment(useCredit);
        }
    }

    /**
     * The amount is the cart total less credit when credit is used. Example: total 20.0 and credit
     * 5.0 with useCredit gives 15.0; without it, 20.0. The extras are attached only when both cart
     * and credit are loaded, and result code 3 leads back to the address-verification step.
     */
    private void startPayment(boolean useCredit) {
        Intent intent = new Intent(this, PaymentActivity.class);
        Cart cart = eshopManager.getCart();
        Credit credit = eshopManager.getCredit();

        if (cart != null && credit != null) {
            float total = cart.total_amount;

            if (useCredit) {
                total -= credit.credit;
            }

            intent.putExtra(PaymentActivity.EXTRA_AMOUNT, total);
            intent.putExtra(PaymentActivity.EXTRA_CURRENCY, credit.currency);
            intent.putExtra("EXTRA_SUBSCRIPTION", true);
            intent.putExtra(PaymentActivity.EXTRA_PAYMENT_REASON, PaymentReason.ChangePlan.getValue());
        }

        startActivityForResult(intent, 3);
    }

    /**
     * Switches the account to company admin with the name typed in the corporate fragment. Success
     * and error both continue to loadNumbers, so number setup opens even if the switch fails.
     */
    private void changeCompanyToAdmin() {
        CharSequence companyName = corporateFragment.getCompanyName();

        if (companyName == null) return;

        CorporateUserEvent event = new CorporateUserEvent();

        event.company_name = companyName.toString();
        event.op = CorporateUserEvent.CorporateUserEventOperation.CHANGE_TO_ADMIN.getValue();

        showLoadingProgress(true);
        addRxSubscription(accountManager.updateCorporateUser(event)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onNext(Object o) {
                        loadNumbers();
                    }

                    @Override
                    public void onCompleted() {
                        showLoadingProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        makeCrouton(getGeneralErrorMessage(e), Style.ALERT);
                        loadNumbers();
                    }
                }));
    }

    /**
     * Second purchase attempt through payForCart, started only when submitPurchase fails with
     * customer_not_found. Its success path matches submitPurchase's: admin change for corporate
     * users, otherwise loading numbers.
     */
    private void handleCartError() {
        addRxSubscription(eshopManager.payForCart()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        String error = getGeneralErrorMessage(e);

                        if (e instanceof HttpException) {
                            // If the error body cannot be parsed, reason stays empty, no case
                            // below matches and the general message is kept.
                            String reason = "";

                            try {
                                reason = RetrofitUtil.parseRestError((HttpException) e).getReason();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }

                            if (ErrorContract.CHARGE_ERROR.equals(reason)) {
                                error = getString(R.string.sorry_something_went_wrong_try_again);
                            } else if (ErrorContract.PURCHASE_ERROR.equals(reason)) {
                                error = getString(R.string.purchase_error);
                            } else if (ErrorContract.PURCHASE_CONFIG_ERROR.equals(reason)) {
                                error = getString(R.string.purchase_config_error);
                            } else if (ErrorContract.ADD_NUMBER_ERROR.equals(reason)) {
                                error = getString(R.string.add_number_error);
                            } else if (ErrorContract.CART_DOES_NOT_EXIST.equals(reason) ||
                                    ErrorContract.CART_DOES_NOT_EXIST_.equals(reason)) {
                                error = getString(R.string.cart_does_not_exist);
                            } else if ("unsatisfied_requirements".equals(reason)) {
                                error = getString(R.string.provide_additional_user_verification_info);
                            }

                        }

                        showLoadingProgress(false);
                        makeCrouton(error, Style.ALERT);
                    }

                    @Override
                    public void onNext(Object o) {
                        if (isCorporateUser()) {
                            changeCompanyToAdmin();
                        } else {
                            loadNumbers();
                        }
                    }
                }));
    }

    /**
     * Buys the cart from account credit. It is reached from onProceed and after address
     * verification.
     */
    public void submitPurchase() {
        if (checkConnection()) return;

        loadingTextView.setText(R.string.Please_wait);
        showLoadingProgress(true);

        addRxSubscription(eshopManager.payWithAccountCredit()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(Object response) {
                        if (isCorporateUser()) {
                            changeCompanyToAdmin();
                        } else {
                            loadNumbers();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        String error = getGeneralErrorMessage(e);

                        if (e instanceof HttpException) {
                            String reason = "";

                            try {
                                reason = RetrofitUtil.parseRestError((HttpException) e).getReason();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }

                            // Each known reason hides the progress and picks a specific message.
                            // Errors that are not HTTP errors keep the general message.
                            if (ErrorContract.CHARGE_ERROR.equals(reason)) {
                                showLoadingProgress(false);
                                error = getString(R.string.sorry_something_went_wrong_try_again);
                            } else if (ErrorContract.PURCHASE_ERROR.equals(reason)) {
                                showLoadingProgress(false);
                                error = getString(R.string.purchase_error);
                            } else if (ErrorContract.PURCHASE_CONFIG_ERROR.equals(reason)) {
                                showLoadingProgress(false);
                                error = getString(R.string.purchase_config_error);
                            } else if (ErrorContract.ADD_NUMBER_ERROR.equals(reason)) {
                                showLoadingProgress(false);
                                error = getString(R.string.add_number_error);
                            } else if (ErrorContract.CART_DOES_NOT_EXIST.equals(reason) ||
                                    ErrorContract.CART_DOES_NOT_EXIST_.equals(reason)) {
                                showLoadingProgress(false);
                                error = getString(R.string.cart_does_not_exist);
                            } else if ("unsatisfied_requirements".equals(reason)) {
                                showLoadingProgress(false);
                                error = getString(R.string.provide_additional_user_verification_info);
                            } else if ("customer_not_found".equals(reason)) {
                                error = "";
                                handleCartError();
                            }
                        }

                        if (!error.isEmpty()) {
                            showLoadingProgress(false);
                            makeCrouton(error, Style.ALERT);
                        }
                    }
                }));
    }

    /**
     * Number setup opens whether or not the numbers refresh succeeds; a failure is only logged.
     */
    private void loadNumbers() {
        showLoadingProgress(true);

        addRxSubscription(userPlansManager.fetchNumbers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            showLoadingProgress(false);
                            openNumberSetup();
                        }
                        ,
                        (Throwable e) -> {
                            e.printStackTrace();
                            showLoadingProgress(false);
                            openNumberSetup();
                        }
                ));
    }

    /**
     * Runs after payment. If address verification data is stored for the second number, that
     * number is copied in and submitted before the purchase. This path assumes the second-number
     * shopping item exists whenever verification data does.
     */
    private void checkAddressVerification() {
        AddressVerification addressVerification =
                eshopManager.getAddressVerification(EshopManager.NumberOrder.SECOND_NUMBER);

        if (addressVerification != null) {
            addressVerification.number = eshopManager
                    .getShoppingItem(EshopManager.NumberOrder.SECOND_NUMBER).item.number;
            submitAddressVerification(addressVerification);
        } else {
            submitPurchase();
        }
    }

    /**
     * A successful address assignment continues to submitPurchase; a failure stops the flow with
     * an alert.
     */
    private void submitAddressVerification(AddressVerification addressVerification) {
        NumberMap addressNumber = new NumberMap(addressVerification.addressId, addressVerification.number);
        showLoadingProgress(true);
        loadingTextView.setText(R.string.submitting_address_verification_info);

        addRxSubscription(userVerificationManager.assignAddressToNumber(addressNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> submitPurchase(),
                        e -> {
                            showLoadingProgress(false);
                            makeCrouton(getGeneralErrorMessage(e), Style.ALERT);
                            e.printStackTrace();
                        }));
    }

    /**
     * Builds the cart for the chosen plan. Both outcomes redraw, so the credit labels either show
     * the new cart or keep their old state after an error.
     */
    private void loadCart() {
        if (checkConnection()) {
            return;
        }

        showLoadingProgress(true);

        addRxSubscription(eshopManager.createCart()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Cart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadingProgress(false);
                        e.printStackTrace();
                        String error = getGeneralErrorMessage(e);

                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            // code stays 0 if reading the response code throws, so the 400 branch
                            // is skipped and the general message stays.
                            int code = 0;
                            RestError response = null;

                            try {
                                code = RetrofitUtil.getResponseCode(httpException);
                                response = RetrofitUtil.parseRestError(httpException);
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }

                            // Any 400 blocks the plan change for the rest of this screen. Two
                            // known reasons get their own messages; other 400s keep the general
                            // one.
                            if (code == HttpURLConnection.HTTP_BAD_REQUEST) {
                                planChangeBlocked = true;

                                if (response != null && ErrorContract.ADVANCED_SECURITY_IS_ENABLED.equals(response.getReason())) {
                                    error = getString(R.string.hippa_enabled_accounts_cannot_be_downgraded);
                                } else if (response != null && ErrorContract.PLAN_MEMBERS_LIMIT_REACHED.equals(response.getReason())) {
                                    error = getString(R.string.the_current_number_of_members_exceeds);
                                }
                            }
                        }

                        makeCrouton(error, Style.ALERT);
                        refreshUi();
                    }

                    @Override
                    public void onNext(Cart cart) {
                        showLoadingProgress(false);
                        refreshUi();
                    }
                }));

    }

    /**
     * The progress shows only when no credit is cached yet, so later resumes refresh silently. The
     * flag is passed on so the spinner closes after the number fetch and not after the credit
     * fetch.
     */
    private void loadCredit() {
        if (checkConnection()) return;

        final boolean showProgress = eshopManager.getCredit() == null;

        if (showProgress) {
            showLoadingProgress(true);
        }

        addRxSubscription(eshopManager.fetchCurrentCredit()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Credit>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (showProgress) {
                            showLoadingProgress(false);
                        }

                        makeCrouton(getGeneralErrorMessage(e), Style.ALERT);
                    }

                    @Override
                    public void onNext(Credit credit) {
                        refreshUi();
                        loadSecondNumber(showProgress);
                    }
                }));
    }

    /**
     * Stores the current number and its type, and sets the type as the eshop manager's user token.
     * A failure only closes the spinner and leaves the previous values.
     */
    private void loadSecondNumber(boolean showProgress) {
        if (checkConnection()) {
            return;
        }

        addRxSubscription(userPlansManager.fetchCurrentNumber()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<com.pridalin.android.model.entity.number.Number>() {
                    @Override
                    public void onNext(com.pridalin.android.model.entity.number.Number number) {
                        if (showProgress) {
                            showLoadingProgress(false);
                        }

                        numberType = number.numberType;
                        eshopManager.setUserToken(numberType);
                        phoneNumber = number.number;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (showProgress) {
                            showLoadingProgress(false);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    @Override
    public void refreshViews() {
        refreshUi();
    }

    /**
     * Redraws everything from shared state. Button title: no desired plan gives select plan. A
     * closed panel or no cart gives proceed. An open panel with an empty company name gives set
     * company name.
     */
    private void refreshUi() {
        currentPlan = getCurrentPlan();
        AvailablePlan mDesiredPlan = eshopManager.getAvailablePlan();
        String purchaseButtonTitle;

        tourFragment.setPlans(currentPlan, mDesiredPlan);

        if (mDesiredPlan == null) {
            purchaseButtonTitle = getString(R.string.select_plan);
        } else if (!isCorporateViewVisible() || eshopManager.getCart() == null) {
            purchaseButtonTitle = getString(R.string.proceed);
        } else if (corporateFragment.getCompanyName() == null ||
                corporateFragment.getCompanyName().toString().isEmpty()) {
            purchaseButtonTitle = getString(R.string.set_company_name);
        } else {
            purchaseButtonTitle = getString(R.string.proceed);
        }

        Cart cart = eshopManager.getCart();
        String amountText = "-";

        if (cart != null) {
            // The absolute value is formatted, so totals of -12.5 and 12.5 show the same amount;
            // only the label chosen from hasCartTotal tells them apart.
            amountText = TextUtils.formatPrice(Math.abs(cart.total_amount), cart.currency, 2, false);

            int textId = eshopManager.hasCartTotal() ? R.string.credit_needed_for_change_plan :
                    R.string.amount_added_to_account_after_change_plan;
            mMinimumCreditNeeded.setText(textId);
        }

        // INVISIBLE rather than GONE keeps the layout from shifting when the cart appears.
        mMinimumCreditNeeded.setVisibility(cart != null ? View.VISIBLE : View.INVISIBLE);
        mMinimumCreditTextView.setVisibility(cart != null ? View.VISIBLE : View.INVISIBLE);
        mMinimumCreditTextView.setText(amountText);

        // Corporate users see no credit info until the corporate panel opens, since the amount
        // owed isn't final before that.
        if (isCorporateUser() && !isCorporateViewVisible()) {
            mCreditInfoContainer.setVisibility(View.INVISIBLE);
        } else {
            mCreditInfoContainer.setVisibility(View.VISIBLE);
        }

        Credit credit = eshopManager.getCredit();
        String currentCredit = "-";

        if (credit != null) {
            currentCredit = TextUtils.formatPrice(credit.credit, credit.currency, 2, false);
        }

        mCurrentCreditTextView.setText(currentCredit);

        // This only hides the button; nothing in refreshUi shows it again once planChangeBlocked
        // is set.
        if (planChangeBlocked) {
            mConfirmButton.setVisibility(View.INVISIBLE);
        }

        mConfirmButton.setText(purchaseButtonTitle);
    }

    /**
     * Swaps the tour and corporate panels with 400 ms slide animations. The outgoing panel is
     * hidden by a delayed post set to the same 400 ms, so it disappears as its slide ends.
     */
    public void showCorporatePlan(boolean corporate) {
        if (corporate) {
            animateCreditInfo(true);

            mDesiredPlanAngle.setVisibility(View.GONE);
            mDesiredPlanContainer.setEnabled(false);

            AvailablePlan availablePlan = eshopManager.getAvailablePlan();
            if (availablePlan != null) {
                // With the angle hidden and the container disabled, the description shows the
                // chosen plan type, capitalised.
                mDesiredPlanDescription.setText(TextUtils.capitalize(PlanType.parseValue(availablePlan.plan_type).toString(this)));
            }

            mCorporateChangePlanView.setVisibility(View.VISIBLE);
            YoYo.AnimationComposer animationComposer = YoYo.with(Techniques.SlideInRight);

            animationComposer.interpolate(new ElasticOutInterpolator());
            animationComposer.duration(400);
            animationComposer.playOn(mCorporateChangePlanView);

            new Handler().postDelayed(() -> mChangePlanTourView.setVisibility(View.GONE), 400);

            YoYo.AnimationComposer animationComposer1 = YoYo.with(Techniques.SlideOutLeft);

            animationComposer1.interpolate(new ElasticOutInterpolator());
            animationComposer1.duration(400);
            animationComposer1.playOn(mChangePlanTourView);
        } else {
            animateCreditInfo(false);

            mDesiredPlanAngle.setVisibility(View.VISIBLE);
            mDesiredPlanContainer.setEnabled(true);
            mDesiredPlanDescription.setText("");
            mChangePlanTourView.setVisibility(View.VISIBLE);

            YoYo.AnimationComposer animationComposer = YoYo.with(Techniques.SlideInLeft);

            animationComposer.interpolate(new ElasticOutInterpolator());
            animationComposer.duration(400);
            animationComposer.playOn(mChangePlanTourView);

            new Handler().postDelayed(() -> mCorporateChangePlanView.setVisibility(View.GONE), 400);

            YoYo.AnimationComposer animationComposer1 = YoYo.with(Techniques.SlideOutRight);

            animationComposer1.interpolate(new ElasticOutInterpolator());
            animationComposer1.duration(400);
            animationComposer1.playOn(mCorporateChangePlanView);
        }

        // Posted after the delayed visibility change with the same delay, so it runs after it and
        // sees the final panel state when choosing the button title.
        new Handler().postDelayed(() -> refreshUi(), 400);
    }

    /**
     * Slides the credit block in at once, or slides it out and only then makes it INVISIBLE after
     * 400 ms.
     */
    private void animateCreditInfo(boolean visible) {
        if (visible) {
            mCreditInfoContainer.setVisibility(View.VISIBLE);

            YoYo.AnimationComposer animationComposer = YoYo.with(Techniques.SlideInRight);

            animationComposer.interpolate(new ElasticOutInterpolator());
            animationComposer.duration(400);
            animationComposer.playOn(mCreditInfoContainer);
        } else {
            new Handler().postDelayed(() -> mCreditInfoContainer.setVisibility(View.INVISIBLE), 400);

            YoYo.AnimationComposer animationComposer1 = YoYo.with(Techniques.SlideOutRight);

            animationComposer1.interpolate(new ElasticOutInterpolator());
            animationComposer1.duration(400);
            animationComposer1.playOn(mCreditInfoContainer);
        }
    }

    @Override
    public void setLoadingMessage(String loadingMessage) {
        loadingTextView.setText(loadingMessage);
    }

    @Override
    public void finish() {
        // Every exit through finish resets the eshop manager, including the one after number
        // setup.
        eshopManager.resetInstance();
        super.finish();
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    /**
     * Used by the corporate fragment; null until loadSecondNumber has succeeded.
     */
    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }
}
