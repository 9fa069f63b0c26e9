/*
 * Lists the account's saved payment methods, sets a tapped one as the default, and adds a new card
 * through Stripe. onCreate hides every section, wires the buttons and list callbacks, and calls
 * loadPaymentMethods(). The card form, method chooser, list and confirm button swap places through
 * setPaymentViewsVisible() and animateToPaymentList(). Each request shows the loading progress and
 * passes its subscription to addRxSubscription(). submitPaymentForm() checks the form fields
 * locally before any network call is made.
 */
package com.pridalin.android.view.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pridalin.android.controller.PaymentController
import com.pridalin.android.model.entity.payment.PaymentForm
import com.pridalin.android.util.APIKeyLibrary
import com.pridalin.android.view.adapter.CardListAdapter
import com.pridalin.android.view.fragment.CardListFragment
import com.pridalin.android.view.helper.PaymentErrorHelper
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import com.raizlabs.android.dbflow.config.FlowManager
import com.rw.keyboardlistener.KeyboardUtils
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethodCreateParams
import java.util.Locale
import java.util.UUID
import kotlin.text.Regex
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import unnamed.ActionDelegate
import unnamed.ActivityResultDispatcher2
import unnamed.DelayedRunnable
import unnamed.MiscUtils
import unnamed.MultiTaskCallable
import unnamed.PaymentClickListener
import unnamed.PaymentErrorHandler
import unnamed.RxResultSubscriber

class PaymentMethodActivity : BaseActivity() {
    /**
     * Created in onCreate from the publishable key that PaymentConfiguration holds, and passed to
     * the card-creation callable in submitPaymentForm().
     */
    var stripe: Stripe? = null
    @JvmField
    var paymentMethodContainer: LinearLayout? = null
    @JvmField
    var paymentFormContainer: ViewGroup? = null
    @JvmField
    var confirmButton: Button? = null
    var paymentListContainer: ViewGroup? = null
    var creditCardButton: Button? = null
    var payPalButton: Button? = null
    @JvmField
    var addPaymentMethodText: TextView? = null

    var paymentListFragment: CardListFragment? = null
    @JvmField
    var paymentErrorHelper: PaymentErrorHelper? = null
    var paymentController: PaymentController? = null
    /**
     * These two flags are only declared in the code shown here.
     */
    var isProcessing = false
    var isSubmitted = false

    @JvmField
    val activityResultLauncher =
            registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    ActivityResultDispatcher2(this, 9)
            )

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackButtonEnabled(true)
        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)
        // Apply edge-to-edge
        enableEdgeToEdge()
        setContentView(R.layout.activity_payment_method)

        applyEdgeToEdgeInsets(R.id.container_app_bar, R.id.content)

        setupToolbar()

        // The fragment comes from the layout, so its adapter exists before the listeners are set
        // on it; the ?. calls skip the wiring if the fragment is absent.
        paymentListFragment = supportFragmentManager.findFragmentById(R.id.payment_list_fragment) as CardListFragment?
        // A tapped row becomes the account's default method; a row's arrow offers to delete it.
        paymentListFragment?.adapter?.cardSelectedListener = CardListAdapter.OnCardSelectedListener { position ->
            paymentListFragment?.adapter?.getItem(position)?.let { method ->
                paymentListFragment?.setDefaultPaymentMethod(method) { loadPaymentMethods() }
            }
        }
        paymentListFragment?.adapter?.cardClickListener = CardListAdapter.OnCardClickListener { method, _ ->
            paymentListFragment?.showOptions(method) { loadPaymentMethods() }
        }
        paymentController = PaymentController(this)

        paymentErrorHelper = PaymentErrorHelper(this)
        paymentFormContainer = findViewById(R.id.payment_form)

        paymentListContainer = findViewById(R.id.payment_list)

        paymentMethodContainer = findViewById(R.id.selectPaymentMethodContainer)

        addPaymentMethodText = findViewById(R.id.addPaymentMethodText)


        confirmButton = findViewById(R.id.confirmButton)
        creditCardButton = findViewById(R.id.creditCardButton)
        payPalButton = findViewById(R.id.payPalButton)

        // PaymentConfiguration must be initialised before getInstance() below reads the key back
        // from it.
        PaymentConfiguration.init(this, APIKeyLibrary.getStripePublishableKey())

        // Built with the context held by DBFlow's FlowManager rather than the activity.
        stripe = Stripe(
            FlowManager.getContext(),
            publishableKey = PaymentConfiguration.getInstance(this).publishableKey
        )

        // Every section starts hidden; the result of loadPaymentMethods() decides what is shown.
        paymentFormContainer!!.visibility = View.GONE
        paymentListContainer!!.visibility = View.GONE
        paymentMethodContainer!!.visibility = View.GONE
        addPaymentMethodText!!.visibility = View.GONE
        confirmButton!!.visibility = View.GONE

        KeyboardUtils.addKeyboardToggleListener(this, PaymentErrorHandler(this, 0))

        creditCardButton!!.setOnClickListener(PaymentClickListener(this, 0))
        payPalButton!!.setOnClickListener(PaymentClickListener(this, 1))
        confirmButton!!.setOnClickListener(PaymentClickListener(this, 2))

        loadPaymentMethods()
    }

    /**
     * While the card form is open, back returns to the list instead of closing the screen.
     */
    override fun onBackNavigation() {
        if (paymentFormContainer!!.visibility == View.VISIBLE) {
            animateToPaymentList()
            return
        }
        finish()
    }

    /**
     * If checkConnection() returns true, nothing is sent. Otherwise the request runs on the io
     * scheduler and its result comes back on the main thread.
     */
    fun addPaymentMethod(paymentType: String, paymentMethodToken: String) {
        if (checkConnection()) return
        showLoadingProgress(true)
        val subscription = paymentController!!.addPaymentMethod(paymentType, paymentMethodToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ActionDelegate(RxResultSubscriber(this, 1), 19),
                PaymentErrorHandler(this, 2) as Action1<Throwable>
            )
        addRxSubscription(subscription)
    }

    /**
     * When checkConnection() returns true, no request is made and the add-method views are shown
     * at once. No subscribeOn is set here, so the fetch runs on whatever scheduler
     * getPaymentMethods() uses; only delivery moves to the main thread.
     */
    fun loadPaymentMethods() {
        if (checkConnection()) {
            setPaymentViewsVisible(true)
            return
        }
        showLoadingProgress(true)
        val subscription = paymentController?.getPaymentMethods()?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
            ActionDelegate(RxResultSubscriber(this, 0), 18),
            PaymentErrorHandler(this, 1) as Action1<Throwable>
        )
        addRxSubscription(subscription)
    }

    /**
     * The fields are checked in this order: name, card number, expiry, CVC, then ZIP for US cards
     * only. The first failure shows one snackbar and stops, so only one message appears at a time.
     */
    fun submitPaymentForm(paymentForm: PaymentForm) {
        val firstName = paymentForm.holderName

        if ("" == firstName) {
            showAlohiSnackbar(getText(R.string.common_pleaseEnterYourFirstName).toString())
            return
        }

        if ("" == paymentForm.cardNumber || !paymentForm.isCardNumberValid) {
            showAlohiSnackbar(getText(R.string.payments_pleaseEnterValidCardNumber).toString())
            return
        }

        if (null == paymentForm.expDate) {
            showAlohiSnackbar(getText(R.string.common_pleaseEnterValidExpirationDate).toString())
            return
        }

        if ("" == paymentForm.cvc) {
            showAlohiSnackbar(getString(R.string.common_pleaseEnterYourCvv).toString())
            return
        }

        val zip = paymentForm.zip

        // Lowercasing with Locale.ROOT lets "US" and "us" both match, whatever the device locale
        // is.
        if ("us" == paymentForm.countryIso.lowercase(Locale.ROOT)) {
            if ("" == zip) {
                showAlohiSnackbar(getText(R.string.common_pleaseEnterYourZipCode).toString())
                return
            }

            // The ZIP must be 3 to 12 characters of letters, digits, dots, hyphens or spaces. For
            // example, "90210" and "12345-6789" pass, while "12" and "123#4" fail.
            val regex = "^[A-Za-z0-9\\.\\- ]{3,12}\$"

            if (!Regex(regex).matches(zip)) {
                showAlohiSnackbar(getString(R.string.stripe_errorIncorrectZip).toString())
                return
            }
        }

        // expDate was already checked for null above, so the !! here cannot fail.
        val paymentMethodCard = PaymentMethodCreateParams.Card(
            paymentForm.cardNumber,
            paymentForm.expDate!!.month,
            paymentForm.expDate!!.year,
            paymentForm.cvc
        )

        val paymentMethodCreateParams = PaymentMethodCreateParams.create(paymentMethodCard)

        // A fresh UUID is made for every submit and handed to the callable with the Stripe client
        // and the params.
        val requestId = UUID.randomUUID().toString()

        showLoadingProgress(true)

        // The card request runs only when paymentController is non-null; otherwise a null
        // subscription is registered.
        val subscription = paymentController?.let {
            Observable.fromCallable(
                MultiTaskCallable(
                    stripe,
                    requestId,
                    3,
                    paymentMethodCreateParams
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ActionDelegate(RxResultSubscriber(this, 3), 21),
                    PaymentErrorHandler(this, 4) as Action1<Throwable>
                )
        }

        addRxSubscription(subscription)
    }

    /**
     * With show true, the chooser and its heading appear and the saved list hides; with false it
     * is the reverse. The confirm button does not follow show: it is visible only while the card
     * form is.
     */
    fun setPaymentViewsVisible(show: Boolean) {

        paymentMethodContainer?.visibility = if (!show) View.GONE else View.VISIBLE
        addPaymentMethodText?.visibility = if (!show) View.GONE else View.VISIBLE
        confirmButton?.visibility =
                if (paymentFormContainer!!.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        paymentListContainer?.visibility = if (show) View.GONE else View.VISIBLE
        // The options menu is rebuilt so its items can reflect the new layout.
        invalidateOptionsMenu()
    }

    /**
     * The form and the list slide out right over 400 ms, with delayed callbacks posted at the same
     * 400 ms. The heading (if hidden) and the method chooser slide in from the left. The confirm
     * button slides down over 200 ms, and a third callback is posted at 300 ms.
     */
    fun animateToPaymentList() {
        Handler().postDelayed(DelayedRunnable(this, 0), 400)
        MiscUtils.applyElasticDuration(
            YoYo.with(Techniques.SlideOutRight),
            400
        )
            .playOn(
                paymentFormContainer
            )
        Handler().postDelayed(DelayedRunnable(this, 1), 400)
        MiscUtils.applyElasticDuration(
            YoYo.with(Techniques.SlideOutRight),
            400
        )
            .playOn(
                paymentListContainer
            )
        // The heading only animates in when it was hidden, so it does not replay when it is
        // already on screen.
        if (addPaymentMethodText!!.visibility != View.VISIBLE) {
            addPaymentMethodText!!.visibility = View.VISIBLE
            MiscUtils.applyElasticDuration(
                YoYo.with(Techniques.SlideInLeft),
                400
            )
                .playOn(
                    addPaymentMethodText
                )
        }
        paymentMethodContainer!!.visibility = View.VISIBLE
        MiscUtils.applyElasticDuration(
            YoYo.with(Techniques.SlideInLeft),
            400
        )
            .playOn(
                paymentMethodContainer
            )
        Handler().postDelayed(DelayedRunnable(this, 2), 300)
        YoYo.with(Techniques.SlideOutDown)
            .duration(200)
            .playOn(confirmButton)
    }
}
