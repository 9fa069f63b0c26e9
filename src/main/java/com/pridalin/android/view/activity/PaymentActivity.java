/*
 * Runs a checkout screen that adds account credit or pays an existing cart. The amount, currency,
 * credit token and mode come from intent extras in onCreate and appear as segmented amount buttons
 * beside a list of saved payment methods. A new card is turned into a PaymentMethod through the
 * Stripe client on an io thread and registered with PaymentController.addPaymentMethod;
 * submitPayment and sendDeposit then post the deposit. Deposit results reach
 * handleDepositResponse, and extra authentication results return through onActivityResult. State
 * lives in public fields shared with helper listeners and callbacks, each Rx subscription is
 * handed to addRxSubscription, and failures funnel into onPaymentError.
 */
package com.pridalin.android.view.activity;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pridalin.android.controller.AnalyticsEvent;
import com.pridalin.android.controller.AnalyticsManager;
import com.pridalin.android.controller.GraphQLPaymentBridge;
import com.pridalin.android.controller.LegacyEshopManager;
import com.pridalin.android.controller.PaymentController;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.entity.Credit;
import com.pridalin.android.model.entity.payment.AvailablePayment;
import com.pridalin.android.model.entity.payment.AvailableCreditOptions;
import com.pridalin.android.model.entity.payment.CustomCreditAmount;
import com.pridalin.android.model.entity.payment.PaymentForm;
import com.pridalin.android.model.entity.payment.PaymentType;
import com.pridalin.android.model.entity.payment.PaymentVia;
import com.pridalin.android.rest.exception.GraphQLPaymentException;
import com.pridalin.android.rest.model.entity.DepositPostResponse;
import com.pridalin.android.util.APIKeyLibrary;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.fragment.CardListFragment;
import com.pridalin.android.view.fragment.PaymentFailedRetryHandler;
import com.pridalin.android.view.fragment.UpgradePlanFailedBottomSheetFragment;
import com.pridalin.android.view.helper.ErrorWithTitle;
import com.pridalin.android.view.helper.PaymentErrorHelper;
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.rw.keyboardlistener.KeyboardUtils;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;

import java.util.Currency;
import java.util.List;
import java.util.UUID;

import plus.alohikitandroid.window.AlohiKitEdgeToEdgeKt;
import plus.fax.android.R;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OnSubscribeMap;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import unnamed.ActionDispatcher;
import unnamed.PaymentResultHandler;
import unnamed.MultiCallback2;
import unnamed.MiscUtils;
import unnamed.MultiCallback;
import unnamed.MultiTaskCallable;
import unnamed.PaymentActivityClickListener;
import unnamed.PaymentActivityRunner;
import unnamed.PaymentCallback;
import unnamed.PaymentCallback2;

/**
 * Implements PaymentFailedRetryHandler so a failure sheet shown over this screen can call back
 * into it. Most fields are public so that the listener and callback objects built with this
 * activity can read and change them.
 */
public class PaymentActivity extends BaseActivity implements PaymentFailedRetryHandler {

    public SegmentedButtonGroup amountGroup;
    public Button confirmButton;
    /**
     * Null means the user buys a credit package picked from amountGroup. A non-null value makes
     * submitPayment and sendDeposit send this amount with no package token.
     */
    public Float customAmount;
    public ViewGroup paymentFormContainer;
    public ViewGroup paymentListContainer;
    public CardListFragment cardListFragment;
    /**
     * Read from EXTRA_SUBSCRIPTION in onCreate. When true, the confirm button always reads
     * "proceed" and a successful payment finishes the screen instead of opening
     * MyNumberSetupActivity.
     */
    public boolean isSubscription;
    public boolean createCard;
    public boolean processExistingCart; // Flag for processing an existing cart
    public LinearLayout selectPaymentMethodContainer;
    /**
     * Only read into an unused local in setFormVisible.
     */
    public boolean isSelectionSaved;
    public LinearLayout amountToAddLayout;
    public Button creditCardButton;
    public Button payPalButton;
    public TextView addPaymentMethodText;
    public TextView titleText;
    public TextView paymentDescription;
    public TextView currencyChangeDescription;
    /**
     * Created at the end of onCreate from the resolved publishable key. It is used to create card
     * PaymentMethods and to read authentication results in onActivityResult.
     */
    public Stripe stripe;
    /**
     * Taken from the paymentReason extra. It is passed to sendDeposit, where it is only logged on
     * the custom-amount path.
     */
    public String paymentReason;
    /**
     * The code only copies this value into unused locals.
     */
    public static final int DEFAULT_CODE = 0;
    /** The extras this screen reads for an amount to pay: amount, its currency, the payment's reason. */
    public static final String EXTRA_AMOUNT = "custom_amount";
    public static final String EXTRA_CURRENCY = "custom_amount_currency";
    public static final String EXTRA_PAYMENT_REASON = "paymentReason";
    /**
     * Created in onCreate before anything that reads paymentController or its apiClient context.
     */
    public PaymentController paymentController;
    public String customAmountCurrency; // Currency of the amount to pay
    public String selectedCreditAmountToken; // Selected credit amount token
    public String pendingToken; // Payment request token of the last deposit
    public String pendingPaymentMethodId; // Credit package token of the last deposit
    /**
     * Saved with pendingToken and pendingPaymentMethodId at the start of every sendDeposit. This
     * keeps the last attempt's inputs for a later retry.
     */
    public String pendingPaymentType;
    /**
     * Maps non-GraphQL failures to display text in onPaymentError.
     */
    public PaymentErrorHelper errorHelper;
    /**
     * Success handler for every deposit path: the direct deposit, cart payment and the confirm
     * step after authentication. Instead of using the response at once, it reloads bundle status
     * on the main thread and hands both the status and the response to PaymentResultHandler, with
     * one instance for each outcome.
     */
    public final void handleDepositResponse(DepositPostResponse depositPostResponse) {
        Timber.d(getString(R.string.google_analytics_event_action_payment));

        // The same handler class with selector 0 and selector 1 serves as the onNext and onError
        // consumer. Both get the deposit response so either branch can report on it.
        Subscription subscription = LegacyEshopManager.getInstance(PaymentActivity.this)
                .loadBundleStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new PaymentResultHandler(this, depositPostResponse, 0),
                        new PaymentResultHandler(this, depositPostResponse, 1));
        addRxSubscription(subscription);
    }

    /**
     * Fills the bottom description with a sentence naming the currency and turns its "here" word
     * into a link. The link opens the currency settings page in a Custom Tab.
     */
    public final void showCurrencyChangeLink(String currencyCode) {
        // Currency.getInstance validates the code after upper-casing it. For example, "usd"
        // becomes USD, while an unknown code throws IllegalArgumentException from this call.
        String message = getString(
                R.string.common_allPricesChangeYourDefault,
                Currency.getInstance(currencyCode.toUpperCase()).getCurrencyCode(),
                getString(R.string.common_here));
        // The span covers the first occurrence of the localized "here" text inside the formatted
        // message, so the link follows that word in any language.
        SpannableString linkString = new SpannableString(message);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setStartAnimations(
                        PaymentActivity.this,
                        R.anim.pull_in_right,
                        R.anim.push_out_left
                );
                builder.setExitAnimations(PaymentActivity.this,
                        R.anim.pull_in_left,
                        R.anim.push_out_right
                );
                int colorInt = getResources().getColor(R.color.colorPrimary);
                // Forcing the top byte to ff makes the toolbar colour fully opaque whatever alpha
                // the resource has; for example 0x00336699 becomes 0xff336699.
                colorInt = 0xff000000 | colorInt;
                builder.setToolbarColor(colorInt);
                builder.setUrlBarHidingEnabled(true);

                CustomTabsIntent customTabsIntent = builder.build();
                Intent intent = customTabsIntent.intent;
                intent.setData(Uri.parse(getString(R.string.change_currency_url)));
                // Request code 5 makes onActivityResult reload the user's plans when the user
                // returns from the page, so a changed currency is picked up.
                startActivityForResult(intent, 5);
            }
        };
        int start = message.indexOf(getString(R.string.common_here));
        int end = start + getString(R.string.common_here).length();
        linkString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        currencyChangeDescription.setText(linkString, TextView.BufferType.SPANNABLE);
        currencyChangeDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Pays with a payment method that is already registered. A true result from checkConnection
     * stops here, as it does in every method that calls the network.
     */
    public final void submitPayment(String paymentRequestTokenId, String paymentType) {
        if (checkConnection()) {
            return;
        }
        // For custom amount payments, use the token directly
        if (customAmount != null) {
            sendDeposit(paymentRequestTokenId, null, paymentType, paymentReason);
            return;
        }
        // Use selected credit token if available
        String creditToken = selectedCreditAmountToken != null && !selectedCreditAmountToken.isEmpty()
                ? selectedCreditAmountToken
                : ((AvailablePayment) paymentController.payments.get(amountGroup.getPosition())).getToken();
        // With no custom amount, the package token comes from the intent when one was given;
        // otherwise it is the token of paymentController.payments at amountGroup's position. This
        // relies on that list and the buttons sharing the same order.
        sendDeposit(paymentRequestTokenId, creditToken, paymentType, paymentReason);
    }

    /**
     * Picks the starting amount: the second button when there are two or more, otherwise the
     * first. With three buttons position 1 is chosen; with one it is 0.
     */
    public final void setupAmountSelector() {
        int startIndex = 0;
        if(amountGroup.getButtons().size() > 1) {
            startIndex = 1;
        }
        amountGroup.setPosition(startIndex, false);
        // Every later selection change rewrites the confirm label, and the call below sets it for
        // the starting position, which is set without animation.
        amountGroup.setOnPositionChangedListener(position -> updateConfirmButtonText());
        updateConfirmButtonText();
    }

    /**
     * Called once a deposit has gone through. It logs the first-transaction event when the account
     * had no first payment date, marks the result OK, then either closes or shows the success
     * setup screen.
     */
    public final void onPaymentSuccess(DepositPostResponse result, Credit userCredit) {
        if (shouldSendFirstTransactionEvent(userCredit)) {
            AnalyticsManager.logEvent(
                    this,
                    AnalyticsEvent.FIRST_TRANSACTION,
                    createFirstTransactionBundle(result));
        }

        // Set before either branch so the caller sees RESULT_OK whether this screen finishes now
        // or later, after request code 3 returns.
        setResult(RESULT_OK);

        if (isSubscription) {
            finish();
        } else {
            showLoadingProgress(false);
            Intent showMyNumber = new Intent(this, MyNumberSetupActivity.class);
            showMyNumber.putExtra("EXTENSION_CONFIG", true);
            showMyNumber.putExtra("SHOW_SUCCESS_PAYMENT", true);
            showMyNumber.putExtra("DESCRIPTION", getString(R.string.payments_yourPurchaseWasSuccessful));
            // Request code 3 makes onActivityResult finish this screen when that activity returns,
            // with any result code.
            startActivityForResult(showMyNumber, 3);
        }
    }

    /**
     * True only when credit details exist and the first payment date is null or empty. A null
     * credit or null details never logs the event.
     */
    private boolean shouldSendFirstTransactionEvent(@Nullable final Credit userCredit) {
        return userCredit != null
                && userCredit.details != null
                && (userCredit.details.getFirstPaymentDate() != null && userCredit.details.getFirstPaymentDate().isEmpty() || userCredit.details.getFirstPaymentDate() == null);
    }

    /**
     * A non-numeric amount leaves "value" out of the bundle, and the event is still sent with the
     * currency alone.
     */
    private Bundle createFirstTransactionBundle(final DepositPostResponse result) {
        Bundle bundle = new Bundle();
        bundle.putString("currency", result.getCurrency());
        try {
            bundle.putFloat("value", Float.parseFloat(result.getAmount()));
        } catch (NumberFormatException e) {
            Timber.i(e, "Exception while casting amount to float");
        }
        return bundle;
    }

    /**
     * Starts the deposit call. Only one of three observables is built: the cart payment when
     * processExistingCart is set, a GraphQL deposit for customAmount with no package token, or a
     * GraphQL deposit for the package token with no amount.
     */
    public final void sendDeposit(
            String paymentRequestTokenId,
            @Nullable String creditAmountPackageToken,
            String paymentType,
            String reason
    ) {
        if (checkConnection()) {
            return;
        }
        // Stored before the request so a later retry or error handler can see what was last sent,
        // even if the request fails.
        pendingToken = paymentRequestTokenId;
        pendingPaymentMethodId = creditAmountPackageToken;
        pendingPaymentType = paymentType;
        showLoadingProgress(true);

        Observable<DepositPostResponse> observable;
        if (processExistingCart) {
            // processExistingCart takes priority over a custom amount and over the package token.
            observable = paymentController.payExistingCart(paymentRequestTokenId);
        } else if (customAmount != null) {
            Timber.e(
                    "Custom credit payment: amount=%s %s, reason=%s",
                    customAmount,
                    customAmountCurrency,
                    reason);
            Context context = paymentController.apiClient.context;
            observable = GraphQLPaymentBridge.createDeposit(context, null, customAmount, paymentRequestTokenId);
        } else {
            Context context = paymentController.apiClient.context;
            observable = GraphQLPaymentBridge.createDeposit(context, creditAmountPackageToken, null, paymentRequestTokenId);
        }
        // Results are observed on the main thread because both handlers touch views. Errors go to
        // onPaymentError, which also hides the progress shown above.
        Subscription subscription = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleDepositResponse,
                        this::onPaymentError);

        addRxSubscription(subscription);
    }

    /**
     * Validates the card form in order, showing one snackbar per problem and stopping at the first
     * one. If all fields pass, it builds Stripe card params and creates a PaymentMethod off the
     * main thread.
     */
    public final void validateAndSubmitCard(PaymentForm paymentForm) {
        String name = paymentForm.getHolderName();
        if ("".equals(name)) {
            showErrorSnackbar(getText(R.string.common_pleaseEnterYourFirstName));
            return;
        }
        String cardNumber = paymentForm.getCardNumber();
        // Empty is tested first so that an empty number shows the same message as an invalid one
        // without depending on isCardNumberValid.
        if ("".equals(cardNumber) || !paymentForm.isCardNumberValid()) {
            showErrorSnackbar(getText(R.string.payments_pleaseEnterValidCardNumber));
            return;
        }
        if (paymentForm.getExpDate() == null) {
            showErrorSnackbar(getText(R.string.common_pleaseEnterValidExpirationDate));
            return;
        }
        String cvc = paymentForm.getCvc();
        if ("".equals(cvc)) {
            showErrorSnackbar(getString(R.string.common_pleaseEnterYourCvv));
            return;
        }
        String zipCode = paymentForm.getZip();
        String countryIso = paymentForm.getCountryIso();
        // ZIP code is only required and checked when the country ISO is "us" in any letter case;
        // other countries skip both checks.
        if (countryIso.equalsIgnoreCase("us")) {
            if ("".equals(zipCode)) {
                showErrorSnackbar(getText(R.string.common_pleaseEnterYourZipCode));
                return;
            }
            // Accepts 3 to 12 letters, digits, dots, hyphens or spaces. "94107" and "SW1A 1AA"
            // match, while "12" or "9410#" do not.
            final String zipPattern = "^[A-Za-z0-9\\.\\- ]{3,12}$";
           if (!zipCode.matches(zipPattern)) {
                showErrorSnackbar(getString(R.string.stripe_errorIncorrectZip));
                return;
            }
        }

        PaymentMethodCreateParams.Card.Builder cardParamsBuilder = new PaymentMethodCreateParams.Card.Builder();
        cardParamsBuilder.setNumber(paymentForm.getCardNumber());
        cardParamsBuilder.setCvc(paymentForm.getCvc());
        cardParamsBuilder.setExpiryYear(paymentForm.getExpDate().getYear());
        cardParamsBuilder.setExpiryMonth(paymentForm.getExpDate().getMonth());
        PaymentMethodCreateParams.Card cardParams = cardParamsBuilder.build();
        // No billing details or metadata are attached, so the holder name and ZIP are checked
        // above but not sent in these params.
        PaymentMethodCreateParams paymentMethodCreateParams = PaymentMethodCreateParams.create(cardParams, null, null);
        // A fresh random UUID is passed with each attempt so separate submissions carry distinct
        // request tokens.
        final String requestToken = UUID.randomUUID().toString();
        showLoadingProgress(true);
        Stripe stripe = this.stripe;

        // The callable runs on Schedulers.io because creating the PaymentMethod is a blocking
        // network call. Its result is delivered on the main thread.
        Subscription subscription = Observable.fromCallable(new MultiTaskCallable(stripe, requestToken, 3, paymentMethodCreateParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaymentMethod>() {
                    @Override
                    public void onNext(PaymentMethod paymentMethod) {
                        // A null PaymentMethod does nothing here and also never hides the progress
                        // shown above. A non-null one is registered as a card paid via Stripe.
                        if (paymentMethod != null) {
                            int code = DEFAULT_CODE;
                            Timber.d(paymentMethod.id);
                            String id = paymentMethod.id;
                            String paymentType = PaymentType.CreditCard.getValue();
                            String paymentVia = PaymentVia.Stripe.getValue();
                            submitPaymentMethod(id, paymentType, paymentVia);
                        }
                    }

                    @Override // rx.Observer
                    public final void onError(Throwable th) {
                        onPaymentError(th);
                    }

                    @Override // rx.Observer
                    public final void onCompleted() {
                    }
                });
        
        addRxSubscription(subscription);
    }

    /**
     * Shows the failure bottom sheet with a title and message in its arguments. It is skipped once
     * the activity is finishing or destroyed, because showing a fragment then would fail.
     */
    public final void showPaymentError(@NonNull String errorTitle, @NonNull String exceptionMessage) {
        if (!this.isFinishing() && !this.isDestroyed()) {
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_ERROR_TITLE", errorTitle);
            bundle.putString("EXTRA_ERROR_MESSAGE", exceptionMessage);
            UpgradePlanFailedBottomSheetFragment sheet = new UpgradePlanFailedBottomSheetFragment();
            sheet.setArguments(bundle);
            sheet.show(this.getSupportFragmentManager(), "UpgradePlanFailedBottomSheetFragment");
        }
    }

    /**
     * Switches between the "choose how to pay" view (true) and the saved-method list with confirm
     * button (false). The two groups are always set to opposite visibility.
     */
    public final void setFormVisible(boolean doVisible) {
        selectPaymentMethodContainer.setVisibility(doVisible ? View.VISIBLE : View.GONE);
        addPaymentMethodText.setVisibility(doVisible ? View.VISIBLE : View.GONE);
        confirmButton.setVisibility(doVisible ? View.GONE : View.VISIBLE);
        paymentListContainer.setVisibility(doVisible ? View.GONE : View.VISIBLE);
        if (!doVisible) {
            boolean selectionSaved = isSelectionSaved;
        }
        // Makes the toolbar menu rebuild for the new state.
        invalidateOptionsMenu();
    }

    /**
     * Animates back from the card form to the method chooser. The form and list slide out over 400
     * ms while the chooser slides in, and the confirm button slides down over 200 ms. The delayed
     * runners fire after those animations to finish the change.
     */
    public final void showPaymentMethodList() {
        // Each runner gets a different selector; they are posted at 400, 400 and 300 ms to match
        // the lengths of the slide animations.
        new Handler().postDelayed(new PaymentActivityRunner(this, 1), 400L);
        Techniques techniques = Techniques.SlideOutRight;
        MiscUtils.applyElasticDuration(YoYo.with(techniques), 400L).playOn(paymentFormContainer);
        new Handler().postDelayed(new PaymentActivityRunner(this, 2), 400L);
        MiscUtils.applyElasticDuration(YoYo.with(techniques), 400L).playOn(paymentListContainer);
        // The hint only animates in when it was hidden, so going back twice does not replay its
        // slide.
        if (addPaymentMethodText.getVisibility() != View.VISIBLE) {
            addPaymentMethodText.setVisibility(View.VISIBLE);
            MiscUtils.applyElasticDuration(YoYo.with(Techniques.SlideInLeft), 400L).playOn(addPaymentMethodText);
            
        }
        selectPaymentMethodContainer.setVisibility(View.VISIBLE);
        MiscUtils.applyElasticDuration(YoYo.with(Techniques.SlideInLeft), 400L).playOn(selectPaymentMethodContainer);
        
        new Handler().postDelayed(new PaymentActivityRunner(this, 3), 300L);
            
        YoYo.with(Techniques.SlideOutDown).duration(200L).playOn(confirmButton);
    }

    /**
     * The label depends on the mode. In subscriptions it is always "proceed"; otherwise it is
     * "buy" plus the selected button's text, for example "Buy $10.00". With no valid selection the
     * label is left unchanged.
     */
    public final void updateConfirmButtonText() {
        SegmentedButton selectedButton = getSelectedAmountButton();
        if (isSubscription) {
            confirmButton.setText(R.string.common_proceed);
        } else if (selectedButton != null) {
            String btnTag = selectedButton.getText();
            confirmButton.setText(getString(R.string.payments_buy) + " " + btnTag);
        }
    }

    /**
     * Back from the card form returns to the chooser; from anywhere else it closes the screen.
     */
    @Override
    public final void navigateBack() {
        if (paymentFormContainer.getVisibility() == View.VISIBLE) {
            showPaymentMethodList();
        } else {
            finish();
        }
    }

    /**
     * Routes returns by request code: 3 from the success screen, 5 from the currency page, 4 with
     * a nonce in the data. Every other code is handed to the Stripe client to read an
     * authentication result.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The success screen always ends this flow, with whatever result code it returns.
        if (requestCode == 3) {
            finish();
            return;
        }
        if (requestCode == 5) {
            UserPlansManager manager = UserPlansManager.Companion.getInstance(this);
            showLoadingProgress(true);
            // Plans are reloaded so prices follow a possibly changed default currency. The
            // callbacks hide or handle the progress shown just above.
            Subscription subscription = manager.loadUserPlans()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PaymentCallback(this, 3), new PaymentCallback(this, 7));
            addRxSubscription(subscription);
            return;
        }
        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                // On RESULT_OK the nonce is read from the extra. An empty or missing nonce shows a
                // generic error instead of submitting.
                String paypalNonce = data.getStringExtra("PAYPAL_NONCE_KEY");
                if (paypalNonce != null && !paypalNonce.isEmpty()) {
                    PaymentType paymentType = PaymentType.PayPal;
                    PaymentVia paymentVia = PaymentVia.BrainTree;
                    submitPaymentMethod(paypalNonce, paymentType.getValue(), paymentVia.getValue());
                } else {
                    showErrorSnackbar(getString(R.string.errors_sorrySomethingWentWrong));
                    showLoadingProgress(false);
                }
                return;
            }
            // Any non-OK return hides progress; a cancel stays silent, while other codes show the
            // default error.
            showLoadingProgress(false);
            if (resultCode != RESULT_CANCELED) {
                showErrorSnackbar(getString(R.string.paypal_errorDefault));
            }
            return;
        }
        // The SDK matches the request code and data against its own authentication requests, then
        // reports through this callback.
        stripe.onPaymentResult(
                requestCode,
                data,
                new ApiResultCallback<PaymentIntentResult>() {
                    @Override
                    public void onSuccess(PaymentIntentResult paymentIntentResult) {
                        // Outcomes 0, 2 and 4 show the failure sheet, 3 only hides progress, and 1
                        // goes on to check the intent's status.
                        switch (paymentIntentResult.getOutcome()) {
                            case 0:
                            case 2:
                            case 4:
                                showLoadingProgress(false);
                                showPaymentError(
                                        getString(R.string.upgrade_errorPaymentFailed),
                                        getString(R.string.auth_weUnableAuthenticateYourPayment));
                                return;
                            case 1:
                                // Only RequiresConfirmation leads to more work: the cart or
                                // deposit payment is confirmed on the server and then goes through
                                // the usual response and error handlers. Every other status
                                // returns without changing the UI, and Succeeded is only logged.
                                StripeIntent.Status status = paymentIntentResult.getIntent().getStatus();
                                if (StripeIntent.Status.RequiresConfirmation == status) {
                                    int code = DEFAULT_CODE;
                                    // When checkConnection returns true, confirmation is skipped
                                    // and the method simply returns.
                                    if (!checkConnection()) {
                                        showLoadingProgress(true);
                                        Observable<DepositPostResponse> observable;
                                        if (processExistingCart) {
                                            observable = paymentController.confirmExistingCartPayment();
                                        } else {
                                            observable = paymentController.confirmDepositPayment();
                                        }
                                        addRxSubscription(observable.observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(
                                                        PaymentActivity.this::handleDepositResponse,
                                                        PaymentActivity.this::onPaymentError)
                                        );
                                    }
                                    return;
                                } else if (StripeIntent.Status.RequiresPaymentMethod != status) {
                                    if (StripeIntent.Status.RequiresAction != status) {
                                        if (StripeIntent.Status.RequiresCapture != status) {
                                            if (StripeIntent.Status.Succeeded == status) {
                                                Timber.d("%s success", "Payment action:");
                                                return;
                                            }
                                            return;
                                        }
                                    }
                                }
                                return;
                            case 3:
                                showLoadingProgress(false);
                                return;
                            default:
                        }
                    }

                    // SDK failures take the same path as deposit errors, so the user sees the same
                    // messages and progress is hidden.
                    @Override
                    public void onError(@NonNull Exception e) {
                        e.printStackTrace();
                        int security = DEFAULT_CODE;
                        onPaymentError(e);
                        Timber.d(e, "Stripe payment error");
                    }

                });
    }


    /**
     * Sets up the screen from the intent. Views and the controller are bound first, then the
     * amount source is picked, then Stripe and the mode flags are initialized. Setup order
     * matters: showCurrencyChangeLink and addAmountButton need the views bound above them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN);
        setScreenName(this, getString(R.string.google_analytics_screen_name_buy_credit));
        AlohiKitEdgeToEdgeKt.enableEdgeToEdge(this);
        setContentView(R.layout.activity_payment);
        // Applies system bar insets to the app bar and content with a 24 value passed to the
        // helper, and margin insets to the confirm button, so edge-to-edge drawing does not hide
        // them.
        AlohiKitEdgeToEdgeKt.applyEdgeToEdgeInsets(
                this,
                R.id.container_app_bar,
                R.id.content,
                null,
                null,
                24
        );
        AlohiKitEdgeToEdgeKt.applyMarginInsets(findViewById(R.id.confirmButton));
        setupToolbar();
        paymentController = new PaymentController(this);
        errorHelper = new PaymentErrorHelper(this);
        amountGroup = (SegmentedButtonGroup) findViewById(R.id.segmented_amount_group);
        confirmButton = (Button) findViewById(R.id.confirmButton);
        paymentFormContainer = (ViewGroup) findViewById(R.id.payment_form);
        paymentListContainer = (ViewGroup) findViewById(R.id.payment_list);
        titleText = (TextView) findViewById(R.id.titleText);
        selectPaymentMethodContainer = (LinearLayout) findViewById(R.id.selectPaymentMethodContainer);
        amountToAddLayout = (LinearLayout) findViewById(R.id.amountToAddLayout);
        creditCardButton = (Button) findViewById(R.id.creditCardButton);
        payPalButton = (Button) findViewById(R.id.payPalButton);
        addPaymentMethodText = (TextView) findViewById(R.id.addPaymentMethodText);
        paymentDescription = (TextView) findViewById(R.id.topDescriptionTextView);
        currencyChangeDescription = (TextView) findViewById(R.id.bottomDescriptionTextView);
        
        // One listener class serves all three buttons; the selector decides whether a click opens
        // the card form, starts the nonce flow or confirms.
        creditCardButton.setOnClickListener(new PaymentActivityClickListener(this, 0));
        payPalButton.setOnClickListener(new PaymentActivityClickListener(this, 1));
        confirmButton.setOnClickListener(new PaymentActivityClickListener(this, 2));
        
        PaymentActivity activity = this;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.payment_list);
        cardListFragment = (CardListFragment) fragment;
        // The list fragment is declared in the layout. When it is present, a tap on a row does
        // nothing here and the row action opens its options, reloading methods after a change.
        if (cardListFragment != null) {
            // A tapped row is the method to pay with; a row's arrow offers to delete it.
            cardListFragment.adapter.cardSelectedListener = position -> { };
            cardListFragment.adapter.cardClickListener = (method, position) -> cardListFragment.showOptions(method, this::loadPaymentMethods);
        }
        // A missing amount extra reads as 0, which leads to the server lookup of credit options
        // further below.
        float paramFloat = activity.getIntent().getFloatExtra("custom_amount", 0.0F);
        // Rounds up to whole cents: 2.001 becomes ceil(200.1)/100 = 2.01, and 0.123 becomes 0.13.
        float extraCustomAmount = (float) Math.ceil(paramFloat * 100) / 100;
        // Any positive amount under 1 is raised to 1; for example 0.13 becomes 1, while 0 stays 0.
        if (extraCustomAmount < 1 && extraCustomAmount > 0) {
            extraCustomAmount = 1;
        }
        // Cart payments charge the rounded amount as is; credit purchases pass it through
        // CustomCreditAmount.amountToCharge first.
        float customAmount = processExistingCart
                ? extraCustomAmount
                : CustomCreditAmount.amountToCharge(extraCustomAmount);

        // Get the selected credit amount
        float selectedCreditAmount = activity.getIntent().getFloatExtra("selected_credit_amount", 0.0F);

        customAmountCurrency = activity.getIntent().getStringExtra("custom_amount_currency");
        selectedCreditAmountToken = activity.getIntent().getStringExtra("selected_credit_amount_token");

        // Get currency from selected credit amount bundle
        String selectedCurrency = activity.getIntent().getStringExtra("selected_credit_amount_currency");
        // A currency sent with the selected credit amount replaces the custom-amount currency.
        if (selectedCurrency != null && !selectedCurrency.isEmpty()) {
            customAmountCurrency = selectedCurrency;
        }

        // The currency link only appears when some currency is known.
        if(customAmountCurrency != null && !customAmountCurrency.isEmpty()) {
            showCurrencyChangeLink(customAmountCurrency);
        }

        // Check if we have a selected token with an amount
        if (selectedCreditAmountToken != null && !selectedCreditAmountToken.isEmpty() && selectedCreditAmount != 0) {
            // A selected token with a non-zero amount wins, and this branch leaves the
            // customAmount field null. That way submitPayment later sends the token rather than an
            // amount.
            addAmountButton(customAmountCurrency, selectedCreditAmount);
            setupAmountSelector();
            loadPaymentMethods();
        } else if(customAmount != 0) {
            this.customAmount = customAmount;
            addAmountButton(this.customAmountCurrency, customAmount);
            setupAmountSelector();
            loadPaymentMethods();
        } else {
            // With no amount from the intent, the screen fetches the offered credit options. When
            // checkConnection returns true, it instead closes itself after 2 seconds.
            if (checkConnection()) {
                long delayMillis = 2000;
                new Handler().postDelayed(() -> finish(), delayMillis);
            } else {
                showLoadingProgress(true);
                PaymentController paymentController = this.paymentController;
                Context context = paymentController.apiClient.context;

                Observable<AvailableCreditOptions> observablePayment = GraphQLPaymentBridge.getAvailableCreditOptions(context);
                
                ActionDispatcher oldOnErrorFunc = new ActionDispatcher(17);
                MultiCallback newOnErrorFunc = new MultiCallback(oldOnErrorFunc);
                // The options are mapped, handed to the controller's callback on the emitting
                // thread, and then delivered on the main thread to the two callbacks.
                Subscription subscription = observablePayment.map(newOnErrorFunc::call_2)
                        .doOnNext(new PaymentCallback2(paymentController, 0))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new PaymentCallback(this, 1),
                                new PaymentCallback(this, 2));
                
                addRxSubscription(subscription);
            }
        }

        // All sections start hidden; the callbacks and loadPaymentMethods decide which ones to
        // show.
        paymentFormContainer.setVisibility(View.GONE);
        paymentListContainer.setVisibility(View.GONE);
        selectPaymentMethodContainer.setVisibility(View.GONE);
        addPaymentMethodText.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        paymentDescription.setText(getString(R.string.payments_allPaymentsHandledSecureExternal));

        // Keyboard show and hide events go to a callback bound to this activity.
        KeyboardUtils.addKeyboardToggleListener(this, new PaymentCallback(this, 8));

        // Initialize Stripe with the publishable key
        PaymentConfiguration.init(this, APIKeyLibrary.getStripePublishableKey());
        // The key is read back from PaymentConfiguration after init, so the Stripe client uses the
        // value the SDK stores.
        String resolvedPublishableKey = PaymentConfiguration.getInstance(this).getPublishableKey();
        stripe = new Stripe(FlowManager.getContext(), resolvedPublishableKey);
        
        Intent intent = getIntent();
        // These flags are read from the intent only at this point, after the amount branches above
        // have run.
        isSubscription = intent.getBooleanExtra("EXTRA_SUBSCRIPTION", false);
        createCard = intent.getBooleanExtra("createCard", false);
        processExistingCart = intent.getBooleanExtra("EXTRA_PROCESS_EXISTING_CART", false);
        paymentReason = intent.getStringExtra("paymentReason");
        String extraTitle = getIntent().getStringExtra("EXTRA_TITLE");
        if (extraTitle != null) {
            setTitle(extraTitle);
        }
        // Subscriptions get the payment-method title and a different heading over the amount.
        if (isSubscription) {
            setActionBarTitle(getString(R.string.payment_method));
            titleText.setText(R.string.common_amount2);
        }
    }

    /**
     * Appends one amount button to amountGroup. Its text is the amount formatted with two decimals
     * in the given currency, and the raw float is kept as its tag.
     */
    public final void addAmountButton(String currency, float amount) {
        SegmentedButton amountButton = new SegmentedButton(this);
        
        // -2 is WRAP_CONTENT; the height is then overridden to a fixed value.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // Unit 1 is dp, so 60 dp becomes 120 px on a density of 2.0, and likewise for the 16 and
        // 10 dp paddings.
        int height = (int) TypedValue.applyDimension(1, 60, getResources().getDisplayMetrics());
        layoutParams.height = height;
        amountButton.setLayoutParams(layoutParams);
        
        int paddingHorizontal = (int) TypedValue.applyDimension(1, 16, getResources().getDisplayMetrics());
        int paddingVertical = (int) TypedValue.applyDimension(1, 10, getResources().getDisplayMetrics());
        amountButton.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        
        amountButton.setTextSize(38f);
        
        int textColor = this.getColor(R.color.alohikit_foreground_neutral_secondary);
        amountButton.setTextColor(textColor);
        
        int selectedTextColor = this.getColor(R.color.alohikit_foreground_neutral_forced_primary);
        amountButton.setSelectedTextColor(selectedTextColor);
        
        String formattedAmount = TextUtils.formatAmount(amount, currency, 2, false, true);
        amountButton.setText(formattedAmount);
        amountButton.setTag(amount);
        
        amountGroup.addView(amountButton);
    }

    /**
     * The payment method was added: the server's id for it pays the deposit. paymentVia names the
     * provider that tokenized it (Stripe or Braintree).
     */
    public final void handlePaymentResult(String paymentMethodId, String paymentVia) {
        Timber.d("Payment method added via %s", paymentVia);
        submitPayment(paymentMethodId, paymentVia);
    }

    /**
     * Registers a new method's nonce or id with the server under the given payment type. On
     * success, the handler receives paymentVia; failures go to onPaymentError.
     */
    public final void submitPaymentMethod(String nonce, String paymentType, String paymentVia) {
        if (checkConnection()) {
            return;
        }
        showLoadingProgress(true);
        Subscription subscription = paymentController.addPaymentMethod(paymentType, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiCallback2(26, this, paymentVia), this::onPaymentError);
        addRxSubscription(subscription);
    }

    /**
     * Fetches saved methods for the list. When checkConnection returns true, it shows the method
     * chooser instead and makes no request.
     */
    public final void loadPaymentMethods() {
        if (checkConnection()) {
            setFormVisible(true);
            return;
        }
        showLoadingProgress(true);
        Subscription subscription = paymentController.loadPaymentMethods()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaymentCallback(this, 11), new PaymentCallback(this, 12));
        addRxSubscription(subscription);
    }

    /**
     * Returns null when the group's position is outside its buttons, for example -1 or in an empty
     * group, so callers must check the result.
     */
    public final SegmentedButton getSelectedAmountButton() {
        int position = amountGroup.getPosition();
        if(position>=0 && position <amountGroup.getButtons().size()) {
            return amountGroup.getButtons().get(position);
        }
        return null;
    }

    /**
     * Accepts any CharSequence, such as styled resource text, and shows it as a plain string.
     */
    public final void showErrorSnackbar(CharSequence c) {
        showAlohiSnackbar(c.toString());
    }

    /**
     * Turns any failure into a message and always hides the progress indicator. GraphQL payment
     * errors get a titled bottom sheet; anything else gets a snackbar.
     */
    public final void onPaymentError(Throwable throwable) {
        String message;
        Timber.d(throwable, "Payment error");
        if (throwable instanceof GraphQLPaymentException) {
            List errors = ((GraphQLPaymentException) throwable).errors;
            // The helper picks title and message resources from the server's error list; both are
            // resolved through getString.
            ErrorWithTitle errorWithTitle = PaymentErrorHelper.getErrorWithTitle(errors);

            showLoadingProgress(false);
            showPaymentError(getString(errorWithTitle.getTitle()), getString(errorWithTitle.getMessage()));
            return;
        }
        // When the helper returns null or empty, the activity's general error message is used, so
        // the snackbar always has text to show.
        message = errorHelper.getErrorMessage(throwable);
        if (message == null || message.isEmpty()) {
             message = getGeneralErrorMessage(throwable);
        }
        showLoadingProgress(false);
        showAlohiSnackbar(message);
    }

}
