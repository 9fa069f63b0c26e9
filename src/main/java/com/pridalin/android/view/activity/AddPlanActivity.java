/*
 * Drives a plan-change purchase screen. The user picks an area code (request 1), a plan (request
 * 55) and a number type (request 2), may supply address verification, then pays (request 5).
 * Matching addresses are assigned to the numbers, the purchase is submitted, and
 * MyNumberSetupActivity opens (request 3), after which the activity finishes. Selection state is
 * split between the fields here and the EshopManager singleton, and refreshUi rebuilds every
 * widget from both after almost every change. Business and enterprise plans carry a second number:
 * findLocalNumber fetches the first number and then the second, and the cart is created only once
 * both exist. Network work uses RxJava observed on the main thread and registered through
 * addRxSubscription.
 */
package com.pridalin.android.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pridalin.android.controller.AccountManager;
import com.pridalin.android.controller.EshopManager;
import com.pridalin.android.controller.UserVerificationManager;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.Country;
import com.pridalin.android.model.entity.Credit;
import com.pridalin.android.model.entity.NumberTypeContract;
import com.pridalin.android.model.entity.event.CorporateAddPlanEvent;
import com.pridalin.android.model.entity.payment.PaymentReason;
import com.pridalin.android.model.entity.plan.AvailablePlan;
import com.pridalin.android.model.entity.plan.PlanType;
import com.pridalin.android.rest.RetrofitUtil;
import com.pridalin.android.rest.model.entity.AddressVerification;
import com.pridalin.android.rest.model.entity.Cart;
import com.pridalin.android.rest.model.entity.CorporateUserEvent;
import com.pridalin.android.rest.model.entity.ErrorContract;
import com.pridalin.android.rest.model.entity.NumberMap;
import com.pridalin.android.rest.model.entity.RequirementsResponse;
import com.pridalin.android.rest.model.entity.ShoppingItem;
import com.pridalin.android.util.PhoneNumberUtils;
import com.pridalin.android.view.entity.AreaCode;
import com.pridalin.android.view.helper.ChangePlanHelper;
import com.pridalin.android.view.util.UIUtils;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import android.animation.Animator;
import com.pkmmte.view.CircularImageView;

import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import plus.fax.android.R;

import retrofit2.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddPlanActivity extends BaseActivity {

    /**
     * True only after createCart has succeeded for the current numbers. Every selection change
     * clears it, and refreshUi makes the number boxes tappable only when it is true and
     * firstNumber is set.
     */
    public boolean cartLoaded;
    protected EshopManager eshopManager;
    protected ChangePlanHelper changePlanHelper;
    protected View mAreaCodeContainer;
    View mPlanContainer;
    TextView mFirstNumberTextView;
    TextView mSecondNumberTextView;
    TextView mCountryNameTextView;
    TextView questionMarkTextView;
    TextView minimumCreditTextView;
    TextView currentCreditTextView;
    TextView mAreaCodeTitle;
    TextView mAreaCodeDescription;
    Button mProceedButton;
    View mFirstUserVerificationContainer;
    View mSecondUserVerificationContainer;
    View mCustomNumberContainer;
    View mNumberContainer;
    View mNumberDetailContainer;
    CircularImageView mNumberTypeImg;
    CircularImageView mFirstNumberFlagImg;
    CircularImageView mSecondNumberFlagImg;
    RelativeLayout mFirstNumberContainer;
    RelativeLayout mSecondNumberContainer;
    TextView mCustomNumberText;
    CircularImageView mFirstNumberTypeImg;
    CircularImageView mSecondNumberTypeImg;
    TextView mPlanDescription;
    TextView mCompanyNameDescription;
    TextView mNumberBoxTitle;
    LinearLayout mCompanyNameContainer;
    TextView mUserVerificationDescription;
    TextView mSecondUserVerificationDescription;
    TextView mFirstUserVerificationTitle;
    TextView mSecondUserVerificationTitle;
    /**
     * Copied from EshopManager after the area code screen returns OK. secondAreaCode is the
     * country of the second number on business plans, and several paths read its country without a
     * null check.
     */
    protected AreaCode areaCode;
    protected AreaCode secondAreaCode;
    /**
     * City code for the first number. When non-empty, refreshUi appends it after the dialing code,
     * for example "(+49 30)".
     */
    protected String extension;
    protected AvailablePlan availablePlan;
    /**
     * One of the NumberTypeContract values. A null value means no number has been chosen, and
     * proceed stops with a prompt in that case.
     */
    protected String numberType;
    protected String firstNumber;
    /**
     * Text shown in mCountryNameTextView, built by changePlanHelper from the last applied item.
     * refreshUi and showNumberNotAvailableDialog each declare a local variable with the same name,
     * so inside them only this.numberDescription reads this field.
     */
    protected String numberDescription;
    private PlanType planType;
    /**
     * Formatted cart total. A non-null value makes the question-mark price button visible and
     * fills the minimum-credit text; null shows "-".
     */
    protected String totalPrice;
    /**
     * Multi-line text for the price-details dialog: the plan line first, then one line per number
     * item.
     */
    protected String planPriceDescription;
    /**
     * Comes from the launching intent and is forwarded unchanged to SelectPlanActivity.
     */
    protected String planToShow;
    protected UserProvider userProvider;
    TextView loadingTextView;
    private MaterialDialog.Builder priceDetailsDialogBuilder;
    private PhoneNumberUtils phoneNumberUtils;
    /**
     * Lets only the first onStart show the loading spinner while credit is fetched; later starts
     * refresh quietly.
     */
    private boolean hasStarted;
    private String secondNumber;
    /**
     * Allows one refetch when the random second number equals the first. Once set, any later
     * duplicate goes straight to the no-number dialog.
     */
    private boolean hasRetriedSecondNumber;
    private AccountManager accountManager;
    protected UserPlansManager userPlansManager;
    protected UserVerificationManager userVerificationManager;

    /**
     * Creates the server cart for the chosen numbers. It returns early when checkConnection() is
     * true, without touching the spinner or state.
     */
    private void loadCart() {
        if (checkConnection()) {
            return;
        }

        loadingTextView.setText(R.string.gathering_number_information);
        showLoadingProgress(true);
        // Clears any pending operation in the manager before the cart is created.
        eshopManager.setOperation(null);
        addRxSubscription(eshopManager.createCart()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Cart>() {
                    @Override
                    public void onCompleted() {
                        // ignore
                    }

                    @Override
                    public void onError(Throwable error) {
                        showLoadingProgress(false);

                        // Starts from the generic message and replaces it with the server's reason
                        // when the body of an HttpException parses. If parsing throws IOException,
                        // the generic text stays.
                        String errorMessage = getGeneralErrorMessage(error);
                        if (error instanceof HttpException) {
                            try {
                                errorMessage = RetrofitUtil.parseError((HttpException) error).getReason();
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }
                        makeCrouton(errorMessage, Style.ALERT);
                        // Forgets the chosen numbers so the user has to pick again. refreshUi then
                        // shows "-" in both number boxes and turns off tapping.
                        numberType = null;
                        firstNumber = null;
                        secondNumber = null;
                        cartLoaded = false;
                        refreshUi();
                    }

                    @Override
                    public void onNext(Cart cart) {
                        showLoadingProgress(false);
                        cartLoaded = true;
                        updateNumberTypeView();
                        refreshUi();
                    }
                }));
    }

    /**
     * Refreshes the user's plans after a purchase. Success and failure both continue to
     * goToMyNumberSetup, so a failed refresh never blocks the post-purchase screen.
     */
    private void loadUserPlans() {
        showLoadingProgress(true);
        addRxSubscription(userPlansManager.fetchUserPlans()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plans -> {
                    showLoadingProgress(false);
                    goToMyNumberSetup();
                }, error -> {
                    error.printStackTrace();
                    showLoadingProgress(false);
                    goToMyNumberSetup();
                }));
    }

    /**
     * Returns the annual label only when duration_unit is exactly "year", and the monthly label
     * for any other value, including null. Returns "" when no plan is selected.
     */
    private String getPlanPeriod() {
        AvailablePlan availablePlan = eshopManager.getAvailablePlan();
        if (availablePlan != null)
            return "year".equals(availablePlan.duration_unit)
                    ? getString(R.string.annual) : getString(R.string.monthly);
        return "";
    }


    private String getPlanTypeName() {
        AvailablePlan availablePlan = eshopManager.getAvailablePlan();
        if (availablePlan != null)
            return PlanType.parseValue(availablePlan.plan_type).toString(this);
        return "";
    }

    /**
     * Joins type name and period, for example "Business (Annual)". With no plan selected both
     * parts are empty, giving " ()".
     */
    private String getPlanLabel() {
        return getPlanTypeName() + " (" + getPlanPeriod() + ')';
    }

    /**
     * Fades the custom-number container in only when it is INVISIBLE, the state set after a new
     * area code or plan result. A GONE container, as after resetSelection, stays hidden.
     */
    private void updateNumberTypeView() {
        if (mCustomNumberContainer.getVisibility() == View.INVISIBLE) {
            YoYo.AnimationComposer animate = YoYo
                    .with(Techniques.FadeInDown)
                    .duration(600);
            animate.withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Visibility is switched on when the animation starts; otherwise the fade
                    // would play on an invisible view.
                    mCustomNumberContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animate.playOn(mCustomNumberContainer);
        }
        // Always updates the number-type icon, even when no animation runs.
        mNumberTypeImg.setImageResource(changePlanHelper.getNumberTypeIcon(numberType));
    }

    /**
     * Sends the company name with the CHANGE_TO_ADMIN operation. Called only after a successful
     * business or enterprise purchase.
     */
    private void updateCompanyName() {
        if (mCompanyNameDescription.getText() == null)
            return;
        CorporateUserEvent corporateUserEvent = new CorporateUserEvent();
        corporateUserEvent.company_name = mCompanyNameDescription.getText().toString();
        corporateUserEvent.op = CorporateUserEvent.CorporateUserEventOperation.CHANGE_TO_ADMIN.getValue();
        showLoadingProgress(true);
        addRxSubscription(accountManager.updateCorporateUser(corporateUserEvent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        showLoadingProgress(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        showLoadingProgress(false);
                        makeCrouton(getGeneralErrorMessage(throwable), Style.ALERT);
                        // An error still continues to loadUserPlans, so a failed company-name
                        // update does not stop the user from reaching number setup.
                        loadUserPlans();
                    }

                    @Override
                    public void onNext(Object result) {
                        loadUserPlans();
                    }
                }));
    }

    /**
     * Submits pending address verifications in order: the first number's, else the second's. With
     * none pending, it submits the purchase directly.
     */
    private void verifyNextAddress() {
        AddressVerification firstAddressVerification = eshopManager.getAddressVerification(EshopManager.NumberOrder.FIRST_NUMBER);
        AddressVerification secondAddressVerification = eshopManager.getAddressVerification(EshopManager.NumberOrder.SECOND_NUMBER);
        if (firstAddressVerification != null) {
            // Copies the chosen number from the shopping item into the verification, because
            // submitAddressVerification maps addressId to this number.
            firstAddressVerification.number = eshopManager.getShoppingItem(EshopManager.NumberOrder.FIRST_NUMBER).item.number;
            submitAddressVerification(firstAddressVerification, EshopManager.NumberOrder.FIRST_NUMBER);
        } else if (secondAddressVerification != null) {
            secondAddressVerification.number = eshopManager.getShoppingItem(EshopManager.NumberOrder.SECOND_NUMBER).item.number;
            submitAddressVerification(secondAddressVerification, EshopManager.NumberOrder.SECOND_NUMBER);
        } else {
            submitPurchase();
        }
    }

    /**
     * Opens number setup with request code 3; any result for that code makes onActivityResult
     * finish this screen. SecondNumber is added only for business or enterprise plans.
     */
    private void goToMyNumberSetup() {
        Intent intent = new Intent(this, MyNumberSetupActivity.class);
        intent.putExtra("Number", firstNumber);
        if (eshopManager.isBusinessOrEnterprisePlan())
            intent.putExtra("SecondNumber", secondNumber);
        intent.putExtra("EXTENSION_CONFIG", true);
        intent.putExtra("DESCRIPTION", getString(R.string.your_plan_has_been_upgraded, mPlanDescription.getText().toString()));
        startActivityForResult(intent, 3);
    }

    /**
     * Clears every selection field plus the plan, address verifications and requirement checks
     * held by the shared manager. It then hides the custom-number container and redraws.
     */
    private void resetSelection() {
        numberType = null;
        firstNumber = null;
        secondNumber = null;
        availablePlan = null;
        planType = null;
        extension = null;
        areaCode = null;
        secondAreaCode = null;
        numberDescription = null;
        totalPrice = null;
        cartLoaded = false;
        eshopManager.setAddressVerification(null, EshopManager.NumberOrder.NO_ORDER);
        eshopManager.setRequirementCheck(null, EshopManager.NumberOrder.NO_ORDER);
        eshopManager.setAvailablePlan(null);
        mCustomNumberContainer.setVisibility(View.GONE);
        refreshUi();
    }

    /**
     * EshopManager comes from getInstance and outlives this activity, so the plan and address
     * verifications are cleared here to keep them from carrying into the next session.
     */
    @Override
    public void finish() {
        super.finish();
        eshopManager.setAvailablePlan(null);
        eshopManager.setAddressVerification(null, EshopManager.NumberOrder.NO_ORDER);
    }

    /**
     * Pays with account credit. If the server reports customer_not_found, it retries through
     * submitPurchaseFallback, and the spinner stays on during that retry.
     */
    public void submitPurchase() {
        if (checkConnection()) {
            return;
        }
        loadingTextView.setText(getPlanSubscriptionText());
        showLoadingProgress(true);
        addRxSubscription(eshopManager.payWithAccountCredit()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        String errorMessage = "";
                        error.printStackTrace();

                        String generalErrorMessage = getGeneralErrorMessage(error);

                        if (error instanceof HttpException) {

                            String errorCode = "";
                            try {
                                errorCode = RetrofitUtil.parseError((HttpException) error).getReason();
                            } catch (IOException e3) {
                                e3.printStackTrace();
                            }

                            // Maps server error codes to messages. The number_not_available case
                            // leaves errorMessage empty, so no crouton or reset happens and the
                            // dialog it opens takes over.
                            if ("customer_not_found".equals(errorCode)) {
                                submitPurchaseFallback();
                            } else {
                                if (ErrorContract.CHARGE_ERROR.equals(errorCode)) {
                                    errorMessage = getString(R.string.sorry_something_went_wrong_try_again);
                                } else if (ErrorContract.PURCHASE_ERROR.equals(errorCode)) {
                                    errorMessage = getString(R.string.purchase_error);
                                } else if (ErrorContract.PURCHASE_CONFIG_ERROR.equals(errorCode)) {
                                    errorMessage = getString(R.string.purchase_config_error);
                                } else if (ErrorContract.ADD_NUMBER_ERROR.equals(errorCode)) {
                                    errorMessage = getString(R.string.add_number_error);
                                } else if (ErrorContract.CART_DOES_NOT_EXIST.equals(errorCode) || ErrorContract.CART_DOES_NOT_EXIST_.equals(errorCode)) {
                                    errorMessage = getString(R.string.cart_does_not_exist);
                                } else if ("unsatisfied_requirements".equals(errorCode)) {
                                    errorMessage = getString(R.string.provide_additional_user_verification_info);
                                } else if ("purchase_error:number_not_available".equals(errorCode)) {
                                    showNumberNotAvailableDialog();
                                } else {
                                    errorMessage = generalErrorMessage;
                                }
                                showLoadingProgress(false);
                                // Only a non-empty message shows a crouton and resets the
                                // selection, so the user starts again from the area code step.
                                if (!errorMessage.isEmpty()) {
                                    makeCrouton(errorMessage, Style.ALERT);
                                    resetSelection();
                                }
                            }
                        } else {
                            // Non-HTTP errors, such as connectivity failures, show the generic
                            // message but keep the selection for a retry.
                            showLoadingProgress(false);
                            makeCrouton(generalErrorMessage, Style.ALERT);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (eshopManager.isBusinessOrEnterprisePlan())
                            updateCompanyName();
                        else
                            loadUserPlans();
                    }
                }));
    }

    /**
     * Pays for the cart without the account-credit path. It has no customer_not_found branch, so a
     * failure here cannot loop back into another fallback.
     */
    public void submitPurchaseFallback() {
        if (checkConnection()) {
            return;
        }
        addRxSubscription(eshopManager.payForCart()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        String errorMessage = "";
                        error.printStackTrace();
                        String generalErrorMessage = getGeneralErrorMessage(error);
                        if (error instanceof HttpException) {

                            String errorCode = "";
                            try {
                                errorCode = RetrofitUtil.parseError((HttpException) error).getReason();
                            } catch (IOException e3) {
                                e3.printStackTrace();
                            }

                            if (ErrorContract.CHARGE_ERROR.equals(errorCode)) {
                                errorMessage = getString(R.string.sorry_something_went_wrong_try_again);
                            } else if (ErrorContract.PURCHASE_ERROR.equals(errorCode)) {
                                errorMessage = getString(R.string.purchase_error);
                            } else if (ErrorContract.PURCHASE_CONFIG_ERROR.equals(errorCode)) {
                                errorMessage = getString(R.string.purchase_config_error);
                            } else if (ErrorContract.ADD_NUMBER_ERROR.equals(errorCode)) {
                                errorMessage = getString(R.string.add_number_error);
                            } else if (ErrorContract.CART_DOES_NOT_EXIST.equals(errorCode) || ErrorContract.CART_DOES_NOT_EXIST_.equals(errorCode)) {
                                errorMessage = getString(R.string.cart_does_not_exist);
                            } else if ("unsatisfied_requirements".equals(errorCode)) {
                                errorMessage = getString(R.string.provide_additional_user_verification_info);
                            } else if ("purchase_error:number_not_available".equals(errorCode)) {
                                showNumberNotAvailableDialog();
                            } else {
                                errorMessage = generalErrorMessage;
                            }
                            showLoadingProgress(false);
                            if (!errorMessage.isEmpty()) {
                                makeCrouton(errorMessage, Style.ALERT);
                                resetSelection();
                            }
                        } else {
                            showLoadingProgress(false);
                            makeCrouton(generalErrorMessage, Style.ALERT);
                        }

                    }

                    @Override
                    public void onNext(Object o) {
                        if (eshopManager.isBusinessOrEnterprisePlan())
                            updateCompanyName();
                        else
                            loadUserPlans();
                    }
                }));
    }

    /**
     * Rebuilds the dialog builder each time planPriceDescription is non-empty. The question-mark
     * listener reads the field when clicked, so it always shows the latest text.
     */
    protected void showPriceDetails() {
        if (planPriceDescription != null && !"".equals(planPriceDescription)) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.positiveText(R.string.ok);
            builder.title(R.string.price_details);
            builder.titleGravity(GravityEnum.CENTER);
            builder.content(planPriceDescription);
            builder.contentGravity(GravityEnum.CENTER);
            priceDetailsDialogBuilder = builder;
            questionMarkTextView.setOnClickListener(v -> priceDetailsDialogBuilder.show());
        }
    }

    /**
     * Dispatches on request code: 1 area code list, 55 plan selection, 2 number type, 3 number
     * setup, 5 payment, plus the address verification request. super is called last for every
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // A new area code makes every later choice stale. Plan, numbers, prices, cart flag and
            // address verifications are cleared, and the custom container is set INVISIBLE so
            // updateNumberTypeView can fade it back in.
            if (resultCode == Activity.RESULT_OK) {
                extension = eshopManager.getCityCode(EshopManager.NumberOrder.FIRST_NUMBER);
                areaCode = eshopManager.getAreaCode(EshopManager.NumberOrder.FIRST_NUMBER);
                secondAreaCode = eshopManager.getAreaCode(EshopManager.NumberOrder.SECOND_NUMBER);
                availablePlan = null;
                planType = null;
                firstNumber = null;
                secondNumber = null;
                numberDescription = null;
                numberType = null;
                totalPrice = null;
                cartLoaded = false;
                eshopManager.setAddressVerification(null, EshopManager.NumberOrder.NO_ORDER);
                eshopManager.setAvailablePlan(null);
                mCustomNumberContainer.setVisibility(View.INVISIBLE);
                mFirstUserVerificationContainer.setVisibility(View.GONE);
                mSecondUserVerificationContainer.setVisibility(View.GONE);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // When the list is cancelled with a country already chosen, requirements for that
                // country are fetched again so the verification rows stay current.
                if (areaCode != null && areaCode.country != null) {
                    submitRequirements(areaCode.country.iso2Name, EshopManager.NumberOrder.FIRST_NUMBER);
                }
            }
            refreshUi();
        } else if (requestCode == 55) {
            if (resultCode == Activity.RESULT_OK) {
                // A new plan drops any fetched numbers and their shopping items. Verification rows
                // are set from the requirements, and a random number search starts for the first
                // number.
                availablePlan = eshopManager.getAvailablePlan();
                planType = eshopManager.getPlanType();
                firstNumber = null;
                secondNumber = null;
                eshopManager.setShoppingItem(null, EshopManager.NumberOrder.FIRST_NUMBER);
                eshopManager.setShoppingItem(null, EshopManager.NumberOrder.SECOND_NUMBER);
                cartLoaded = false;
                totalPrice = null;
                eshopManager.setAddressVerification(null, EshopManager.NumberOrder.NO_ORDER);
                mFirstUserVerificationContainer.setVisibility(eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.FIRST_NUMBER) ? View.VISIBLE : View.GONE);
                mSecondUserVerificationContainer.setVisibility((eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.SECOND_NUMBER) && !eshopManager.isAddressVerificationSame()) ? View.VISIBLE : View.GONE);
                mCustomNumberContainer.setVisibility(View.INVISIBLE);
                numberType = NumberTypeContract.RANDOM;
                numberDescription = null;
                refreshUi();
                findLocalNumber(EshopManager.NumberOrder.FIRST_NUMBER);
            }
        } else if (requestCode == 2) {
            // The order (FIRST, SECOND or NO_ORDER) was stored in the manager by
            // SelectNumberTypeActivity. Only the number for that order is cleared.
            EshopManager.NumberOrder currentOrder = eshopManager.getCurrentOrder();
            if (resultCode == Activity.RESULT_OK) {
                numberType = eshopManager.getNumberType(currentOrder);
                if (currentOrder.equals(EshopManager.NumberOrder.SECOND_NUMBER)) {
                    secondNumber = null;
                } else
                    firstNumber = null;

                // RANDOM starts a fresh search. CUSTOM and GOLDEN read the item the selection
                // screen already placed in the manager, and numberType then takes that item's own
                // type.
                if (NumberTypeContract.RANDOM.equals(numberType)) {
                    numberDescription = null;
                    refreshUi();
                    findLocalNumber(currentOrder);
                } else if (NumberTypeContract.CUSTOM.equals(numberType) ||
                        NumberTypeContract.GOLDEN.equals(numberType)) {

                    ShoppingItem shoppingItem = eshopManager.getShoppingItem(currentOrder);

                    numberType = shoppingItem.type;
                    eshopManager.setOperation(null);
                    applyNumber(shoppingItem, currentOrder);

                    // The current order is cleared only after applyNumber has used it.
                    eshopManager.setCurrentOrder(EshopManager.NumberOrder.NO_ORDER);
                    eshopManager.setNumberType(numberType, currentOrder);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {

                // On cancel, the type this screen had is written back to the manager for that
                // order, along with the operation and order resets.
                eshopManager.setNumberType(numberType, currentOrder);
                eshopManager.setOperation(null);
                eshopManager.setCurrentOrder(EshopManager.NumberOrder.NO_ORDER);

            } else if (resultCode == 7) {
                areaCode = eshopManager.getAreaCode(EshopManager.NumberOrder.FIRST_NUMBER);
                secondAreaCode = eshopManager.getAreaCode(EshopManager.NumberOrder.SECOND_NUMBER);
                ShoppingItem shoppingItem = eshopManager.getShoppingItem(currentOrder);

                applyNumber(shoppingItem, currentOrder);
                eshopManager.setOperation(null);
                eshopManager.setCurrentOrder(EshopManager.NumberOrder.NO_ORDER);
            }
        } else if (requestCode == 3) {
            // Runs for any result code from number setup. It clears the plan, posts
            // CorporateAddPlanEvent(true), resets the manager singleton and finishes with
            // RESULT_OK.
            eshopManager.setAvailablePlan(null);
            EventBus.getDefault().post(new CorporateAddPlanEvent(true));
            eshopManager.resetInstance();
            setResult(Activity.RESULT_OK);
            finish();
        } else if (requestCode == 5) {
            if (resultCode == Activity.RESULT_OK) {
                // After payment the credit is fetched again before verifyNextAddress, so the
                // purchase step sees the balance the payment produced.
                showLoadingProgress(true);
                addRxSubscription(eshopManager.fetchCurrentCredit()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(credit -> {
                            verifyNextAddress();
                        }, error -> {
                            makeCrouton(getGeneralErrorMessage(error), Style.ALERT);
                            showLoadingProgress(false);
                            error.printStackTrace();
                        }));
            }
        } else if (requestCode == UserVerificationManager.REQUEST_ADDRESS_VERIFICATION && resultCode == RESULT_OK && data != null) {
            // The verification arrives as JSON in an extra and is parsed with Gson. Missing or
            // empty extras are ignored.
            String jsonStringObject = data.getStringExtra("extra_address_verification");
            if (jsonStringObject != null && !"".equals(jsonStringObject)) {
                AddressVerification addressVerification = (new Gson()).fromJson(jsonStringObject, AddressVerification.class);
                // When one verification covers both numbers, it is stored for each order that
                // still has unsatisfied requirements. Otherwise it goes to whichever number's
                // country matches its ISO2 code, and if neither matches nothing is stored.
                if (eshopManager.isAddressVerificationSame()) {
                    if (eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.FIRST_NUMBER)) {
                        eshopManager.setAddressVerification(addressVerification, EshopManager.NumberOrder.FIRST_NUMBER);
                        submitRequirements(addressVerification.country, EshopManager.NumberOrder.FIRST_NUMBER);
                    }
                    if (eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.SECOND_NUMBER)) {
                        eshopManager.setAddressVerification(addressVerification, EshopManager.NumberOrder.SECOND_NUMBER);
                        submitRequirements(addressVerification.country, EshopManager.NumberOrder.SECOND_NUMBER);
                    }
                } else {
                    // Reads areaCode.country and, when the first country differs,
                    // secondAreaCode.country, so both must be set by this point.
                    if (addressVerification.country.equals(areaCode.country.iso2Name)) {
                        eshopManager.setAddressVerification(addressVerification, EshopManager.NumberOrder.FIRST_NUMBER);
                        submitRequirements(addressVerification.country, EshopManager.NumberOrder.FIRST_NUMBER);
                    } else if (addressVerification.country.equals(secondAreaCode.country.iso2Name)) {
                        eshopManager.setAddressVerification(addressVerification, EshopManager.NumberOrder.SECOND_NUMBER);
                        submitRequirements(addressVerification.country, EshopManager.NumberOrder.SECOND_NUMBER);
                    }
                }
                updateNumberTypeView();
                refreshUi();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The manager singleton is reset after super.onBackPressed, dropping all shared purchase
        // state when the user leaves.
        super.onBackPressed();
        eshopManager.resetInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackButtonEnabled(true);
        setTitle(R.string.change_plan);
        setActionBarTitle(getString(R.string.change_plan));
        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN);
        setScreenName(this, getString(R.string.google_analytics_screen_name_add_number));

        // setContentView must come before ButterKnife.inject, because inject finds views in the
        // content view. Managers are obtained before refreshUi, which dereferences eshopManager
        // and changePlanHelper.
        setContentView(R.layout.activity_add_plan);
        ButterKnife.inject(this);


        eshopManager = EshopManager.getInstance(this);
        changePlanHelper = new ChangePlanHelper(this);
        userProvider = UserProvider.getInstance(this);
        phoneNumberUtils = PhoneNumberUtils.getInstance(this);
        userPlansManager = UserPlansManager.getInstance((Context) this);
        userVerificationManager = UserVerificationManager.getInstance(this);
        accountManager = AccountManager.getInstance(this);
        // The loading text lives in the loading view supplied by the base class, not in this
        // layout, so it is found separately.
        loadingTextView = (TextView) ButterKnife.findById(getLoadingView(), R.id.textViewLoading);
        planToShow = getIntent().getStringExtra("planToShow");

        refreshUi();
    }

    @Override
    protected void onStart() {
        // Credit is refreshed on every start so the balance stays current after returning from
        // other screens; only the first start shows the spinner.
        super.onStart();
        refreshCredit(!hasStarted);
        if (!hasStarted) {
            hasStarted = true;
        }
    }

    public String getPlanSubscriptionText() {
        return getString(R.string.subscribing_to__plan, getPlanLabel());
    }

    public void openAreaCodeList() {
        startActivityForResult(new Intent(this, AreaCodeListActivity.class), 1);
    }

    /**
     * The one-element array lets the input lambda hand text to the positive-button lambda. It only
     * changes when the callback sees non-blank text.
     */
    public void showCompanyNameDialog() {
        final String[] companyName = {""};
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(R.string.set_company_name);
        builder.positiveText(R.string.ok);
        builder.negativeText(R.string.cancel);
        builder.inputType(97);
        // With alwaysCallInputCallback the callback runs as the text changes, so OK is disabled
        // whenever the trimmed input is empty.
        builder.alwaysCallInputCallback();
        builder.input(getString(R.string.company_name), mCompanyNameDescription.getText(), false,
                (dialog, content) -> {
                    if (content.toString().trim().equals(""))
                        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                    else {
                        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                        companyName[0] = content.toString().trim();
                    }

                    // Adjusting input view
                    EditText input = dialog.getInputEditText();
                    if (input != null) {
                        // The 50-character length filter and IME option are reapplied on every
                        // callback, replacing any filters already on the EditText.
                        input.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                        InputFilter[] FilterArray = new InputFilter[1];
                        FilterArray[0] = new InputFilter.LengthFilter(50);
                        input.setFilters(FilterArray);
                    }
                });
        // Stores the name in the description view, where proceed and refreshUi read it. refreshUi
        // then switches the button label away from "set company name".
        builder.onPositive((dialog, which) -> {
            String name = companyName[0].trim();
            mCompanyNameDescription.setText(name);
            refreshUi();
        });
        builder.show();
    }


    public void openPlanSelection() {
        Intent intent = new Intent(this, SelectPlanActivity.class);
        intent.putExtra("planToShow", planToShow);
        startActivityForResult(intent, 55);
    }

    public void verifySecondNumber() {
        userVerificationManager.startVerification(this, eshopManager, EshopManager.NumberOrder.SECOND_NUMBER);
    }

    public void verifyFirstNumber() {
        userVerificationManager.startVerification(this, eshopManager, EshopManager.NumberOrder.FIRST_NUMBER);
    }

    /**
     * Checks each prerequisite in order, and each unmet one opens its own step and returns. The
     * order is area code, plan, number type, first-number verification, second-number
     * verification, and company name for business plans.
     */
    public void proceed() {
        if (areaCode == null) {
            startActivityForResult(new Intent(this, AreaCodeListActivity.class), 1);
            return;
        } else if (eshopManager.getAvailablePlan() == null) {
            Intent intent = new Intent(this, SelectPlanActivity.class);
            intent.putExtra("planToShow", planToShow);
            startActivityForResult(intent, 55);
            return;
        } else if (numberType == null) {
            makeCrouton(getString(R.string.please_choose_your_number_type), Style.ALERT);
            return;
        } else if (!eshopManager.hasAreaCode(EshopManager.NumberOrder.FIRST_NUMBER) && eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.FIRST_NUMBER)) {
            userVerificationManager.startRequirementVerification(this, eshopManager.getRequirementCheck(EshopManager.NumberOrder.FIRST_NUMBER), eshopManager.hasAreaCode(EshopManager.NumberOrder.FIRST_NUMBER));
            return;
        } else if ((!eshopManager.hasAreaCode(EshopManager.NumberOrder.SECOND_NUMBER) && eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.SECOND_NUMBER))
                && !eshopManager.isAddressVerificationSame()
                || (!eshopManager.hasAreaCode(EshopManager.NumberOrder.SECOND_NUMBER) && (eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.SECOND_NUMBER) && !eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.FIRST_NUMBER)))) {
            userVerificationManager.startRequirementVerification(this, eshopManager.getRequirementCheck(EshopManager.NumberOrder.SECOND_NUMBER), eshopManager.hasAreaCode(EshopManager.NumberOrder.SECOND_NUMBER));
            return;
        } else if (eshopManager.isBusinessOrEnterprisePlan() && (mCompanyNameDescription.getText() == null || mCompanyNameDescription.getText().toString().isEmpty())) {
            showCompanyNameDialog();
            return;
        }
        // With positive credit, the user chooses. Yes with too little credit pays the remainder;
        // yes with enough credit skips payment and goes straight to address verification and
        // purchase. No pays the full amount.
        if (eshopManager.hasPositiveCredit()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.content(R.string.would_you_like_to_use_your_current_credit_for_the_purchase_);
            builder.positiveText(R.string.yes);
            builder.negativeText(R.string.no);
            builder.onPositive((dialog, which) -> {
                if (eshopManager.isCreditInsufficient()) {
                    startPayment(true);
                } else {
                    verifyNextAddress();
                }
            });
            builder.onNegative((dialog, which) -> startPayment(false));
            builder.show();
        } else {
            startPayment(false);
        }
    }


    /**
     * Splits cart items between the first and second numbers by type. Each category goes to the
     * first number when its type matches, else to the second; when both numbers share a type, all
     * its items go to the first list.
     */
    public void updatePriceDetails() {
        Cart cart = eshopManager.getCart();
        if (cart != null && cart.items != null) {

            List<ShoppingItem> items = new ArrayList<>();
            List<ShoppingItem> items2 = new ArrayList<>();

            String firstType = eshopManager.getNumberType(EshopManager.NumberOrder.FIRST_NUMBER);
            String secondType = eshopManager.getNumberType(EshopManager.NumberOrder.SECOND_NUMBER);

            String firstNumberDescription = null;
            String secondNumberDescription = null;

            // Example: first CUSTOM, second RANDOM. The random check fails for first and matches
            // second, so random items go to items2; custom items go to items.
            if (NumberTypeContract.RANDOM.equals(firstType)) {
                if (cart.items.random != null) {
                    items.addAll(cart.items.random);
                }
                firstNumberDescription = getString(R.string.random);
            } else if (NumberTypeContract.RANDOM.equals(secondType)) {
                if (cart.items.random != null) {
                    items2.addAll(cart.items.random);
                }
                secondNumberDescription = getString(R.string.random);
            }

            if (NumberTypeContract.CUSTOM.equals(firstType)) {
                if (cart.items.custom != null) {
                    items.addAll(cart.items.custom);
                }
                firstNumberDescription = getString(R.string.custom);
            } else if (NumberTypeContract.CUSTOM.equals(secondType)) {
                if (cart.items.custom != null) {
                    items2.addAll(cart.items.custom);
                }
                secondNumberDescription = getString(R.string.custom);
            }

            if (NumberTypeContract.GOLDEN.equals(firstType)) {
                if (cart.items.golden != null) {
                    items.addAll(cart.items.golden);
                }
                firstNumberDescription = getString(R.string.golden);
            } else if (NumberTypeContract.GOLDEN.equals(secondType)) {
                if (cart.items.golden != null) {
                    items2.addAll(cart.items.golden);
                }
                secondNumberDescription = getString(R.string.golden);
            }


            StringBuilder priceChartBuilder = null;
            for (ShoppingItem item : items) {
                // Lines are built only when areaCode is set, and totalPrice is set only here. It
                // therefore stays null when the first list is empty or no area code is chosen.
                if (areaCode != null) {

                    if (priceChartBuilder == null) {
                        priceChartBuilder = new StringBuilder();
                    }
                    priceChartBuilder.append(firstNumberDescription);
                    priceChartBuilder.append(" ");
                    priceChartBuilder.append(getString(R.string.fax_number));
                    priceChartBuilder.append(": ");
                    priceChartBuilder.append(changePlanHelper.formatPrice(item.price, areaCode.currency, false));
                    priceChartBuilder.append("\n");

                    // The total uses the first area code's currency, while each plan line uses the
                    // currency carried by its own item.
                    totalPrice = changePlanHelper.formatPrice(cart.total_amount, areaCode.currency, false);
                }
            }

            for (ShoppingItem item : items2) {
                if (areaCode != null) {
                    if (priceChartBuilder == null) {
                        priceChartBuilder = new StringBuilder();
                    }
                    priceChartBuilder.append(secondNumberDescription);
                    priceChartBuilder.append(" ");
                    priceChartBuilder.append(getString(R.string.fax_number));
                    priceChartBuilder.append(": ");
                    priceChartBuilder.append(changePlanHelper.formatPrice(item.price, secondAreaCode.currency, false));
                    priceChartBuilder.append("\n");
                }
            }

            // Only the first plan item is priced. The plan line comes first, followed by the
            // per-number lines, for example "Random fax number: …".
            if (cart.items != null && cart.items.plan != null) {
                ShoppingItem planItems = cart.items.plan.get(0);
                planPriceDescription = getString(R.string._plan, getPlanTypeName())
                        + " (" + getPlanPeriod() + "): "
                        + changePlanHelper.formatPrice(planItems.price, planItems.currency, false);
                if (priceChartBuilder != null) {
                    planPriceDescription += "\n" + priceChartBuilder;
                }
                showPriceDetails();
            }
        }
    }

    /**
     * Falls back to an empty number in the message if formatting fails. The dialog cannot be
     * cancelled, so the neutral button is the only way out.
     */
    public void showNumberNotAvailableDialog() {
        String numberDescription = "";
        try {
            numberDescription = phoneNumberUtils.formatNumber(firstNumber, areaCode.country.iso2Name);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.content(getString(R.string.number_not_available, numberDescription));
        builder.contentGravity(GravityEnum.CENTER);
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        builder.neutralText(getString(R.string.search_for_another_number));
        builder.onNeutral((dialog, which) -> {
            // Restarts with a random first number. The second shopping item is cleared so that, on
            // business plans, findLocalNumber goes on to fetch a new second number too.
            numberType = NumberTypeContract.RANDOM;
            firstNumber = null;
            secondNumber = null;
            eshopManager.setShoppingItem(null, EshopManager.NumberOrder.SECOND_NUMBER);
            refreshUi();
            findLocalNumber(EshopManager.NumberOrder.FIRST_NUMBER);
        });
        builder.buttonsGravity(GravityEnum.CENTER);
        MaterialDialog dialog = builder.build();
        dialog.getActionButton(DialogAction.NEUTRAL).setTypeface(Typeface.DEFAULT_BOLD);
        dialog.show();
    }

    /**
     * Recomputes every widget from the fields and the shared manager, and has no other effect on
     * selection state, so calling it repeatedly is harmless. The first block switches between the
     * two-number business layout and the single-number layout.
     */
    protected void refreshUi() {

        if (eshopManager.isBusinessOrEnterprisePlan()) {
            mNumberBoxTitle.setText(getString(R.string.your_numbers_will_be));
            mCountryNameTextView.setVisibility(View.GONE);
            mSecondNumberContainer.setVisibility(View.VISIBLE);
            mCustomNumberText.setText(getString(R.string.customize_your_fax_numbers));
            mNumberTypeImg.setVisibility(View.GONE);
            mFirstNumberTypeImg.setVisibility(View.VISIBLE);
            mFirstNumberTypeImg.setImageResource(changePlanHelper.getNumberTypeIcon(eshopManager.getNumberType(EshopManager.NumberOrder.FIRST_NUMBER)));
            mSecondNumberTypeImg.setImageResource(changePlanHelper.getNumberTypeIcon(eshopManager.getNumberType(EshopManager.NumberOrder.SECOND_NUMBER)));
            mCompanyNameContainer.setVisibility(View.VISIBLE);
            if (!eshopManager.isSameAreaCode()) {
                mFirstNumberFlagImg.setVisibility(View.VISIBLE);
                mSecondNumberFlagImg.setVisibility(View.VISIBLE);
            } else {
                mFirstNumberFlagImg.setVisibility(View.GONE);
                mSecondNumberFlagImg.setVisibility(View.GONE);
            }

        } else {
            mNumberBoxTitle.setText(getString(R.string.your_number_will_be));
            mCountryNameTextView.setVisibility(View.VISIBLE);
            mSecondNumberContainer.setVisibility(View.GONE);
            mCustomNumberText.setText(getString(R.string.choose_a_custom_number));
            mNumberTypeImg.setVisibility(View.VISIBLE);
            mFirstNumberFlagImg.setVisibility(View.GONE);
            mFirstNumberTypeImg.setVisibility(View.GONE);
            mCompanyNameContainer.setVisibility(View.INVISIBLE);
        }

        // The button label walks the same gates as proceed: country selection, then plan
        // selection, then verification, company name or proceed once a plan is chosen.
        String proceedButtonTitle = getString(R.string.title_activity_select_country);
        String planDescription = "";
        if (areaCode != null) {
            proceedButtonTitle = getString(R.string.select_plan);
        }

        if (availablePlan != null) {

            proceedButtonTitle =
                    (!eshopManager.hasAreaCode(EshopManager.NumberOrder.FIRST_NUMBER) && eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.FIRST_NUMBER)
                            ? getString(R.string.provide_verification)
                            : (!eshopManager.hasAreaCode(EshopManager.NumberOrder.SECOND_NUMBER) && eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.SECOND_NUMBER)
                            && !eshopManager.isAddressVerificationSame()
                            || !eshopManager.hasAreaCode(EshopManager.NumberOrder.SECOND_NUMBER)
                            && eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.SECOND_NUMBER)
                            && !eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.FIRST_NUMBER) ? getString(R.string.provide_verification) :
                            (eshopManager.isBusinessOrEnterprisePlan() && (mCompanyNameDescription.getText() == null || mCompanyNameDescription.getText().toString().isEmpty())
                                    ? getString(R.string.set_company_name)
                                    : getString(R.string.proceed)
                            )));
            planDescription = getPlanLabel();
        }
        mProceedButton.setText(proceedButtonTitle);
        mPlanDescription.setText(planDescription);

        // The plan row is hidden until an area code exists, so a plan cannot be picked first.
        mPlanContainer.setVisibility(areaCode != null ? View.VISIBLE : View.INVISIBLE);


        // The first verification row shows when requirements are unsatisfied and a plan is chosen,
        // or whenever hasAreaCode(FIRST_NUMBER) is true. The second row follows the same
        // conditions as the proceed gate.
        mFirstUserVerificationContainer.setVisibility((eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.FIRST_NUMBER)
                && availablePlan != null)
                || eshopManager.hasAreaCode(EshopManager.NumberOrder.FIRST_NUMBER)
                ? View.VISIBLE : View.GONE);
        mSecondUserVerificationContainer.setVisibility((eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.SECOND_NUMBER)
                && availablePlan != null
                && !eshopManager.isAddressVerificationSame())
                || (availablePlan != null && (eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.SECOND_NUMBER)
                && !eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.FIRST_NUMBER)))
                ? View.VISIBLE : View.GONE);

        // Per-country titles such as "… (DE)" are set only when verifications differ and both
        // numbers still need one.
        if (!eshopManager.isAddressVerificationSame()) {
            if (eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.SECOND_NUMBER) && availablePlan != null
                    && eshopManager.hasUnsatisfiedRequirements(EshopManager.NumberOrder.FIRST_NUMBER)) {

                Country firstCountry = areaCode.country;
                Country secondCountry = secondAreaCode.country;

                String firstVerificationTitle = getString(R.string.additional_verification) + " (" + firstCountry.getIso2Name() + ")";
                String secondVerificationTitle = getString(R.string.additional_verification) + " (" + secondCountry.getIso2Name() + ")";

                mFirstUserVerificationTitle.setText(firstVerificationTitle);
                mSecondUserVerificationTitle.setText(secondVerificationTitle);
            }
        } else {
            mFirstUserVerificationTitle.setText(getString(R.string.additional_user_verification));
        }

        if (eshopManager.hasAreaCode(EshopManager.NumberOrder.SECOND_NUMBER)) {
            if (eshopManager.getAddressVerification(EshopManager.NumberOrder.SECOND_NUMBER) != null)
                mSecondUserVerificationDescription.setText(eshopManager.getAddressVerification(EshopManager.NumberOrder.SECOND_NUMBER).friendlyName);
            if (eshopManager.getAddressVerification(EshopManager.NumberOrder.FIRST_NUMBER) != null)
                mUserVerificationDescription.setText(eshopManager.getAddressVerification(EshopManager.NumberOrder.FIRST_NUMBER).friendlyName);
        } else if (eshopManager.hasAreaCode(EshopManager.NumberOrder.FIRST_NUMBER)) {
            // Reads the first verification's friendlyName without a null check, relying on
            // hasAreaCode(FIRST_NUMBER) implying it exists.
            mUserVerificationDescription.setText(eshopManager.getAddressVerification(EshopManager.NumberOrder.FIRST_NUMBER).friendlyName);
        } else {
            mUserVerificationDescription.setText("");
        }


        String areaCodeDescription = "";
        // Example: a single country Germany with code 49 and extension "30" gives "Germany (+49
        // 30)". A business plan with two different area codes shows "2" plus the countries string
        // instead.
        if (eshopManager.isBusinessOrEnterprisePlan() && !eshopManager.isSameAreaCode()) {
            areaCodeDescription = 2
                    + " " + getString(R.string.countries);
        } else if (areaCode != null) {
            Country country = areaCode.country;
            areaCodeDescription = country.getName(this) + " (+" + country.code;
            if (extension != null && !extension.equals("")) {
                areaCodeDescription += ' ' + extension;
            }
            areaCodeDescription += ')';
        }

        mAreaCodeDescription.setText(areaCodeDescription);

        String numberDescription = "-";

        if (firstNumber != null) {
            numberDescription = firstNumber;
            // Formats with the country's ISO2 code and sets the flag only after formatting
            // succeeds. On NumberParseException the raw number is shown and the flag keeps its
            // previous image.
            try {
                if (areaCode != null) {
                    numberDescription = phoneNumberUtils.formatNumber(firstNumber, areaCode.country.iso2Name);
                    Drawable d = UIUtils.getFlagDrawable(this, areaCode.country.iso2Name);
                    mFirstNumberFlagImg.setImageDrawable(d);
                }

            } catch (NumberParseException e) {
                numberDescription = firstNumber;
            }
        }

        mFirstNumberTextView.setTypeface(mFirstNumberTextView.getTypeface(), Typeface.BOLD);
        mFirstNumberTextView.setText(numberDescription);

        String secondNumberDescription = "-";
        if (secondNumber != null) {
            secondNumberDescription = secondNumber;
            try {
                if (secondAreaCode != null) {
                    secondNumberDescription =
                            phoneNumberUtils.formatNumber(secondNumber, secondAreaCode.country.iso2Name);
                    Drawable d = UIUtils.getFlagDrawable(this, secondAreaCode.country.iso2Name);
                    mSecondNumberFlagImg.setImageDrawable(d);
                }
            } catch (NumberParseException e) {
                secondNumberDescription = secondNumber;
            }
        }
        mSecondNumberTextView.setTypeface(mSecondNumberTextView.getTypeface(), Typeface.BOLD);
        mSecondNumberTextView.setText(secondNumberDescription);


        mCountryNameTextView.setText(this.numberDescription != null ? this.numberDescription : "");

        // The price text must be rebuilt before totalPrice is read for the question mark and the
        // minimum-credit text.
        updatePriceDetails();

        showPriceDetails();

        questionMarkTextView.setVisibility(totalPrice != null ? View.VISIBLE : View.GONE);

        minimumCreditTextView.setText(totalPrice != null ? totalPrice : "-");

        Credit currentCredit = eshopManager.getCredit();

        currentCreditTextView.setText(currentCredit != null ?
                changePlanHelper.formatPrice(
                        currentCredit.credit,
                        currentCredit.currency,
                        true
                ) : "-");

        // The number boxes open the type selector only after the cart loads for the first number.
        // Each box passes its order's name string as the preselected order.
        if (cartLoaded && firstNumber != null) {
            mNumberDetailContainer.setBackground(getResources().getDrawable(R.drawable.btn_change_plan_bg));
            if (eshopManager.isBusinessOrEnterprisePlan()) {
                mFirstNumberContainer.setBackground(getResources().getDrawable(R.drawable.btn_change_plan_bg));
                mFirstNumberContainer.setOnClickListener(view -> openNumberTypeSelection(EshopManager.NumberOrder.FIRST_NUMBER.name()));
                mSecondNumberContainer.setBackground(getResources().getDrawable(R.drawable.btn_change_plan_bg));
                mSecondNumberContainer.setOnClickListener(view -> openNumberTypeSelection(EshopManager.NumberOrder.SECOND_NUMBER.name()));
            }
            mNumberContainer.setOnClickListener(view -> openNumberTypeSelection(EshopManager.NumberOrder.NO_ORDER.name()));
        } else {
            mNumberContainer.setOnClickListener(null);
            mFirstNumberContainer.setOnClickListener(null);
            mSecondNumberContainer.setOnClickListener(null);
            mNumberDetailContainer.setBackgroundColor(getResources().getColor(R.color.blue_change_plan_light));
        }
    }

    /**
     * Skips entirely when checkConnection() is true. onNext redraws so the credit text and payment
     * choices use the new balance.
     */
    private void refreshCredit(boolean showLoading) {
        if (checkConnection()) {
            return;
        }

        if (showLoading)
            showLoadingProgress(true);
        addRxSubscription(eshopManager.fetchCurrentCredit()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Credit>() {
                    @Override
                    public void onCompleted() {
                        if (showLoading)
                            showLoadingProgress(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (showLoading)
                            showLoadingProgress(false);
                    }

                    @Override
                    public void onNext(Credit credit) {
                        refreshUi();
                    }
                }));
    }

    /**
     * Partner users get partner details instead of a payment screen. Otherwise the amount is the
     * cart total minus credit when useCredit is true, for example 20.0 − 5.5 = 14.5.
     */
    public void startPayment(boolean useCredit) {
        if (userProvider.isPartnerUser()) {
            userProvider.showPartnerDetails(this, userProvider.getUser().getSignUpInfo().getPartnerDetails());
        } else {
            Intent intent = new Intent(this, PaymentActivity.class);
            Cart cart = eshopManager.getCart();
            Credit credit = eshopManager.getCredit();
            // If the cart or credit is missing, PaymentActivity still starts, without amount,
            // currency or reason extras.
            if (cart != null && credit != null) {
                float priceToPay = cart.total_amount;
                if (useCredit) {
                    priceToPay = priceToPay - credit.credit;
                }
                intent.putExtra(PaymentActivity.EXTRA_AMOUNT, priceToPay);
                intent.putExtra(PaymentActivity.EXTRA_CURRENCY, credit.currency);
                intent.putExtra("EXTRA_SUBSCRIPTION", true);
                intent.putExtra(PaymentActivity.EXTRA_PAYMENT_REASON,
                        PaymentReason.ChangePlan.getValue());
            }
            startActivityForResult(intent, 5);
        }
    }

    /**
     * Maps the verification's addressId to its number on the server. On success, a business plan
     * with a second verification continues with that one, and the SECOND_NUMBER check stops it
     * from resubmitting itself; otherwise it purchases.
     */
    private void submitAddressVerification(AddressVerification addressVerification, EshopManager.NumberOrder currentOrder) {
        NumberMap numberMap = new NumberMap(addressVerification.addressId, addressVerification.number);
        showLoadingProgress(true);
        loadingTextView.setText(R.string.submitting_address_verification_info);
        addRxSubscription(userVerificationManager.assignAddressToNumber(numberMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(numberMapResponse -> {
                    AddressVerification secondAddressVerification = eshopManager.getAddressVerification(EshopManager.NumberOrder.SECOND_NUMBER);
                    if (eshopManager.isBusinessOrEnterprisePlan() && secondAddressVerification != null && !currentOrder.equals(EshopManager.NumberOrder.SECOND_NUMBER)) {
                        secondAddressVerification.number = eshopManager.getShoppingItem(EshopManager.NumberOrder.SECOND_NUMBER).item.number;
                        submitAddressVerification(secondAddressVerification, EshopManager.NumberOrder.SECOND_NUMBER);
                    } else {
                        submitPurchase();
                    }
                }, throwable -> {
                    showLoadingProgress(false);
                    makeCrouton(getGeneralErrorMessage(throwable), Style.ALERT);
                    throwable.printStackTrace();
                }));
    }

    private void openNumberTypeSelection(String order) {
        Intent intent = new Intent(this, SelectNumberTypeActivity.class);
        intent.putExtra("NumberOrderToShowAsSelected", order);
        startActivityForResult(intent, 2);
    }

    /**
     * Fetches requirements for a country and order. Errors are only logged, and success redraws so
     * the verification rows and button label reflect the new requirements.
     */
    private void submitRequirements(String country, EshopManager.NumberOrder order) {
        addRxSubscription(eshopManager.fetchRequirements(country, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RequirementsResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onNext(RequirementsResponse requirementsResponse) {
                        refreshUi();
                    }
                }));
    }

    /**
     * Fetches a random number for the given order. A null item means none is available: the
     * selection is cleared back to before the area code and a dialog is shown.
     */
    protected void findLocalNumber(final EshopManager.NumberOrder numberOrder) {
        if (checkConnection()) {
            return;
        }
        loadingTextView.setText(R.string.finding_a_local_number);
        showLoadingProgress(true);
        addRxSubscription(eshopManager.fetchRandomNumber(numberOrder, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingItem>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();

                        showLoadingProgress(false);

                        makeCrouton(getGeneralErrorMessage(error), Style.ALERT);
                        numberType = null;
                        firstNumber = null;
                        secondNumber = null;
                        refreshUi();
                    }

                    @Override
                    public void onNext(ShoppingItem shoppingItem) {
                        if (shoppingItem == null) {
                            numberType = null;
                            firstNumber = null;
                            secondNumber = null;
                            availablePlan = null;
                            extension = null;
                            areaCode = null;
                            secondAreaCode = null;
                            showLoadingProgress(false);
                            changePlanHelper.showNoNumberAvailableDialog((MaterialDialog.SingleButtonCallback) null,
                                    (DialogInterface.OnDismissListener) null);
                            refreshUi();
                            return;
                        }

                        // the second number must differ from the first one; retry once before giving up
                        if (firstNumber != null && numberOrder.equals(EshopManager.NumberOrder.SECOND_NUMBER) && firstNumber.equals(shoppingItem.item.number)) {
                            if (!hasRetriedSecondNumber) {
                                hasRetriedSecondNumber = true;
                                findLocalNumber(EshopManager.NumberOrder.SECOND_NUMBER);
                            } else {
                                showLoadingProgress(false);
                                MaterialDialog.SingleButtonCallback singleButtonCallback = (dialog, which) -> resetSelection();
                                DialogInterface.OnDismissListener onDismissListener = dialog -> resetSelection();
                                changePlanHelper.showNoNumberAvailableDialog(singleButtonCallback, onDismissListener);
                            }
                            return;
                        }
                        // After the first number is applied on a business plan with no second item
                        // yet, the search runs again for the second. Once the second is stored,
                        // this check no longer triggers, so the recursion ends.
                        applyNumber(shoppingItem, numberOrder);
                        if (eshopManager.isBusinessOrEnterprisePlan() && eshopManager.getShoppingItem(EshopManager.NumberOrder.SECOND_NUMBER) == null)
                            findLocalNumber(EshopManager.NumberOrder.SECOND_NUMBER);
                    }
                }));
    }

    /**
     * The item is stored in the manager before the final check, which reads it back. FIRST_NUMBER
     * and NO_ORDER both fill firstNumber.
     */
    private void applyNumber(ShoppingItem shoppingItem, EshopManager.NumberOrder numberOrder) {
        eshopManager.setShoppingItem(shoppingItem, numberOrder);
        if (numberOrder.equals(EshopManager.NumberOrder.SECOND_NUMBER)) {
            secondNumber = shoppingItem.item.number;
        } else {
            firstNumber = shoppingItem.item.number;
        }
        numberDescription = changePlanHelper.getNumberDescription(this, shoppingItem);
        refreshUi();

        // Business plans load the cart only once both numbers exist. Example: applying the first
        // number returns early, and applying the second calls loadCart.
        if (eshopManager.isBusinessOrEnterprisePlan() && eshopManager.getShoppingItem(EshopManager.NumberOrder.SECOND_NUMBER) == null)
            return;
        loadCart();
    }
}
