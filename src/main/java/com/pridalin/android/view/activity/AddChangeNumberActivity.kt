/*
 * Runs the screen where a user picks a country, an area code and a fax number, then checks address
 * or bundle verification and pays for the number, either to change a number or to add or edit a
 * corporate one. Order state lives in the shared LegacyEshopManager: the operation, the area and
 * city codes, the number filter and one shopping item per NumberOrder slot. The activity keeps
 * display copies of this state in its fields and redraws them through updateViews. Control moves
 * through chained screen results: country (1), then area code (6), then a number search, then
 * proceed, which leads to address entry (8), payment (5) or the cart, and finally number setup
 * (3). Network work runs through Rx subscriptions registered with addRxSubscription, and through
 * view model LiveData observed in onCreate.
 */
package com.pridalin.android.view.activity

import android.animation.Animator
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.controller.LegacyEshopManager.NumberOrder
import com.pridalin.android.controller.UserVerificationManager
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.Country
import com.pridalin.android.model.entity.Credit
import com.pridalin.android.model.entity.NumberTypeContract
import com.pridalin.android.model.entity.number.AreaNumberType
import com.pridalin.android.model.entity.plan.Plan
import com.pridalin.android.model.entity.plan.PlanType
import com.pridalin.android.rest.model.entity.ShoppingItem
import com.pridalin.android.rest.model.entity.adressVerification.v2.Address
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressBundle
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressVerificationV2Method
import com.pridalin.android.rest.model.entity.adressVerification.v2.AssignBundleResponse
import com.pridalin.android.util.DateUtils
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.util.TextUtils
import com.pridalin.android.view.entity.AreaCode
import com.pridalin.android.view.helper.AreaCodeListHelper
import com.pridalin.android.view.helper.ChangePlanHelper
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import com.pridalin.android.view.viewmodel.AddChangeNumberViewModel
import com.pridalin.android.view.widget.WidgetProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.i18n.phonenumbers.NumberParseException

import de.hdodenhof.circleimageview.CircleImageView

import java8.util.stream.StreamSupport

import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R
import plus.fax.android.SetCartMutation

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

import timber.log.Timber

import unnamed.ActionSwitchFunction
import unnamed.AddChangeNumberClickListener
import unnamed.AddChangeNumberClickListener2
import unnamed.AddChangeNumberResultHandler
import unnamed.CallbackAdapter
import unnamed.ChangeNumberErrorAction
import unnamed.CommonUtils
import unnamed.DialogActionListener
import unnamed.DialogCancelListener
import unnamed.LegacyEshopCallback

/**
 * Activity where user may decide to add a new number or change already existing
 */
class AddChangeNumberActivity : BaseActivity() {
    
    companion object {
        /**
         * List index used in openNumberSetup to read the first substituted number.
         */
        const val ZERO = 0
        @JvmField val STABILITY = 0
        @JvmField val classLoadMarker = 0
    }

    /**
     * Shared order state, fetched once in onCreate. Methods here read and write its slots directly
     * instead of keeping their own copies.
     */
    lateinit var shopManager: LegacyEshopManager
    lateinit var areaCodeContainer: View
    lateinit var numberContainer: View
    lateinit var numberDetailContainer: View
    lateinit var proceedButton: Button
    lateinit var planDescription: TextView
    lateinit var numberTextView: TextView
    lateinit var areaCodeDescription: TextView
    lateinit var countryNameTextView: TextView
    lateinit var questionMarkTextView: ImageView
    lateinit var minimumCreditTextView: TextView
    lateinit var currentCreditTextView: TextView
    lateinit var planContainer: RelativeLayout
    lateinit var creditNeededContainer: RelativeLayout
    lateinit var currentCreditContainer: RelativeLayout
    lateinit var customNumberContainer: View
    lateinit var numberTypeImg: CircleImageView
    lateinit var loadingTextView: TextView
    lateinit var userProvider: UserProvider
    
    /**
     * Area code the order is built for. It stays null until the area code screen returns (request
     * 6), and it is cleared again when a pending-order random search returns nothing. Most methods
     * below return early while it is null, and proceed opens the country chooser instead.
     */
    var areaCode: AreaCode? = null
    /**
     * City prefix picked on the area code screen. It is appended to the area label and selects the
     * two-placeholder backorder message.
     */
    var chosenAreaCodeName: String? = null
    /**
     * Holds the country's area code between the country result (request 1) and the area code
     * result (request 6). Result 6 ignores its data while this is null, and moves it into areaCode
     * once used.
     */
    var pendingAreaCode: AreaCode? = null
    /**
     * True when the manager is editing a corporate number. In that mode the chosen number is
     * stored on corporateNumberEditing instead of being bought, the credit rows are hidden and
     * proceed finishes with RESULT_OK.
     */
    var hasPendingOrder = false
    /**
     * One of the NumberTypeContract values RANDOM, CUSTOM or GOLDEN, or null after a failed or
     * empty search. updatePriceSummary gives up on any other value.
     */
    var numberType: String? = null
    var number: String? = null
    var numberDescription: String? = null
    /**
     * Set only after a bundle assignment succeeds. Together with hasExistingAddress it decides
     * whether proceed still asks for verification.
     */
    var addressVerified = false
    var bundleAssigned = false
    /**
     * True when the user already has an address or an approved bundle matching the selected
     * country, so the address entry screen can be skipped.
     */
    var hasExistingAddress = false
    /**
     * Country name for which the verification warning screen was last opened, so the warning is
     * not opened twice in a row for the same country.
     */
    var lastCountryName: String? = null

    /**
     * Formatted cart subtotal written by updatePriceSummary. A non-null value makes the
     * question-mark icon visible.
     */
    var minimumCredit: String? = null
    /**
     * Price breakdown text built in updatePriceSummary for the question-mark click.
     */
    @JvmField var creditDescription: String? = null
    /**
     * Records whether credit was requested for the cart set in checkPaymentAndPurchase.
     */
    var pendingPurchase: Boolean? = null

    /**
     * While true and the address is not verified, proceed shows the bundle dialog, and updateViews
     * labels the button for verification.
     */
    var bundleVerificationPending = false
    /**
     * False only until the first onStart completes, so the loading indicator is shown just once.
     */
    var started = false
    /**
     * Set when findLocalNumber hands the search to the view model.
     */
    var searchingLocalNumber = false
    /**
     * Set when a number is chosen in pending-order mode. With a non-null number it makes the
     * number row clickable again.
     */
    var numberSelected = false
    var currentPlan: Plan? = null

    /**
     * Bundles and addresses fetched by checkExistingBundlesOrAddresses and fetchExistingAddresses.
     * showExistingBundleDialog treats null as an empty list.
     */
    var addressBundles: List<AddressBundle>? = null
    var addresses: List<Address>? = null
    lateinit var userPlanManager: UserPlansManager

    lateinit var planHelper: ChangePlanHelper

    val viewModel: AddChangeNumberViewModel by viewModels()

    /**
     * Always finishes. The shared manager reference is dropped only when no corporate edit is
     * pending, so a half-built purchase does not linger.
     */
    override fun onBackNavigation() {
        finish()
        if (!hasPendingOrder) {
            LegacyEshopManager.instance = null
        }
    }

    @Suppress("CognitiveComplexMethod")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1 -> {
                // handle country selection
                if (resultCode == Activity.RESULT_OK) {
                    // end this activity in case of premium redirect
                    if (data != null && data.getBooleanExtra("EXTRA_GO_PREMIUM", false)) {
                        finish()
                        return
                    }

                    val chosenCountry = data?.getParcelableExtra<Country>("EXTRA_CHOSEN_COUNTRY") ?: return

                    showLoadingProgress(true)
                    // Area codes load on the io scheduler and are handled on the main thread. The
                    // spinner is hidden on success and on error.
                    val sub = AreaCodeListHelper.getInstance(this)
                            .loadAreaCodes()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { areas ->
                                        showLoadingProgress(false)
                                        // get the area code with desired country
                                        val areaCode = areas.areaCodes?.firstOrNull {
                                            // Matches by ISO-2 code. If the chosen country has no
                                            // entry, the result ends after the spinner is hidden.
                                            it?.country?.iso2Name == chosenCountry.iso2Name
                                        } ?: return@subscribe

                                        // check if is allowed to add country under used plan
                                        if (shopManager.isChangeNumber() && isBasicOrFreePlan()
                                                && areaCode.isPlanRestriction) {

                                            // Free or basic users changing a number cannot pick a
                                            // plan-restricted country. The dialog names the
                                            // current plan, the country and premium, and offers an
                                            // upgrade. With no plan loaded the result is dropped
                                            // without a dialog.
                                            val currentPlan = userPlanManager.getCurrentPlan() ?: return@subscribe

                                            MaterialAlertDialogBuilder(this)
                                                    .setMessage(getString(R.string.common_yourCurrentPlanNumbersRequire,
                                                            PlanType.parseValue(currentPlan.plan_type).toString(this),
                                                            areaCode.country.getName(this),
                                                            PlanType.parseValue(PlanType.PREMIUM.value).toString(this)))
                                                    .setPositiveButton(R.string.common_getPremium, AddChangeNumberClickListener2(this, 0))
                                                    .setNegativeButton(R.string.common_cancel, null)
                                                    .show()
                                            return@subscribe
                                        }

                                        pendingAreaCode = areaCode
                                        // The manager's enabled flag follows the country's
                                        // default-provider flag. findLocalNumber's completion
                                        // reads it to decide whether to check bundles or
                                        // addresses.
                                        shopManager.enabled = areaCode.isDefaultProvider

                                        // if all good, continue with loading area code
                                        val intent = Intent(this, ChooseAreaCodeActivity::class.java)
                                        intent.putExtra("EXTRA_COUNTRY_ISO", areaCode.country.iso2Name)
                                        // The toll-free extra is true only when
                                        // availableNumberType contains the toll-free value. A null
                                        // list counts as false.
                                        intent.putExtra(
                                                "EXTRA_TOLL_FREE",
                                                areaCode.availableNumberType?.contains(AreaNumberType.TOLLFREE.value) ?: false)
                                                intent.putExtra("EXTRA_REQUESTING_BASIC_PLAN", isBasicOrFreePlan())
                                        // The chosen prefix comes back as request 6.
                                        startActivityForResult(intent, 6)
                                    },
                                    { e ->
                                        showLoadingProgress(false)
                                        showAlohiSnackbar(getGeneralErrorMessage(e))
                                    }
                            )
                    addRxSubscription(sub)
                }
            }

            2 -> {
                // new number selected with custom number support
                if (resultCode == Activity.RESULT_OK) {
                    // Reads back the type stored for the first number slot. RANDOM clears the
                    // shown number and searches again. CUSTOM or GOLDEN takes the stored shopping
                    // item, whose own type then replaces numberType. Any other type changes
                    // nothing more.
                    numberType = shopManager.getNumberType(NumberOrder.FIRST_NUMBER)
                    if (NumberTypeContract.RANDOM == numberType) {
                        number = null
                        numberDescription = null
                        updateViews()
                        findLocalNumber()
                    } else if (NumberTypeContract.CUSTOM == numberType || NumberTypeContract.GOLDEN == numberType) {
                        // if custom or golden existing number selected, set that number as used number so purchase is easier
                        val shoppingItem = shopManager.getShoppingItem(NumberOrder.FIRST_NUMBER)
                        numberType = shoppingItem.type
                        applyShoppingItem(shoppingItem)
                    }
                }
            }

            3 -> {
                // returned from number setup
                LegacyEshopManager.instance = null
                setResult(Activity.RESULT_OK)
                WidgetProvider.requestRefresh(this, true)
                finish()
            }

            5 -> {
                // payment completed

                // continue only if purchase was succesfull
                if (resultCode == Activity.RESULT_OK) {
                    // Change-number and corporate-add flows reload plans before moving on. Other
                    // purchases reload the bundle status instead.
                    if (shopManager.isChangeNumber() || shopManager.isAddNumberForCorporate()) {
                        loadPlanThenProceed()
                    } else {
                        showLoadingProgress(true)

                        val sub = shopManager.loadBundleStatus()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(CallbackAdapter(AddChangeNumberResultHandler(this@AddChangeNumberActivity, 6), 4), ChangeNumberErrorAction(this@AddChangeNumberActivity, 1))
                        addRxSubscription(sub)
                    }
                }
            }

            6 -> {
                // chosen local or tollfree area code
                if (resultCode == Activity.RESULT_OK) {
                    // open plan upgrade in case of premium redirect
                    if (data != null && data.getBooleanExtra("EXTRA_GO_PREMIUM", false)) {
                        // A premium redirect opens the upgrade screen in change-number mode, and
                        // its success (request 7) finishes this screen.
                        val intent = Intent(this, UpgradePlanActivity::class.java)
                        intent.putExtra("isChangeNumber", true)
                        startActivityForResult(intent, 7)
                        return
                    }

                    data ?: return

                    // if pending area code does not exist
                    val areaCode = pendingAreaCode ?: return
                    val areaCodePrefix = data.getParcelableExtra<ChosenAreaCode>("EXTRA_CHOSEN_AREA_CODE")
                    val tollFree = data.getBooleanExtra("EXTRA_CHOSEN_TOLL_FREE", false)

                    // A missing prefix becomes an empty city code. The same city code and area
                    // code go into both number slots, and the filter is toll-free or local to
                    // match the user's choice.
                    val cityCode = areaCodePrefix?.prefix ?: ""
                    val numberTypeFilter = if (tollFree) AreaNumberType.TOLLFREE.value else AreaNumberType.LOCAL.value

                    shopManager.setCityCode(cityCode, NumberOrder.FIRST_NUMBER)
                    shopManager.setCityCode(cityCode, NumberOrder.SECOND_NUMBER)
                    shopManager.numberFilter = numberTypeFilter
                    shopManager.setAreaCode(areaCode, NumberOrder.FIRST_NUMBER)
                    shopManager.setAreaCode(areaCode, NumberOrder.SECOND_NUMBER)

                    // Resets the display to a random number with no value yet. findLocalNumber
                    // then starts the search, and updateViews redraws the new area label at once.
                    number = null
                    numberDescription = null
                    chosenAreaCodeName = cityCode
                    this.areaCode = areaCode
                    pendingAreaCode = null
                    numberType = NumberTypeContract.RANDOM
                    findLocalNumber()
                    updateViews()
                }
            }

            7 -> {
                // redirect from upgrade plan page
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }

            8 -> {
                // redirect from your address activity
                if (resultCode == Activity.RESULT_OK) {
                    // After an address is saved, the flag lets the rerun of proceed skip the
                    // address entry branch and continue to purchase.
                    hasExistingAddress = true
                    proceed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are bound before the closing updateViews. The manager's operation and period are
        // also set from the intent before that first redraw.
        shopManager = LegacyEshopManager.getInstance(this)

        setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)

        setScreenName(this, getString(R.string.google_analytics_screen_name_add_number))
        enableEdgeToEdge()
        setContentView(R.layout.activity_change_number)
        applyEdgeToEdgeInsets(R.id.container_app_bar, R.id.content)

        setupToolbar()
        // button on the bottom of the activity
        proceedButton = findViewById<View>(R.id.proceedButton) as Button
        planDescription = findViewById<View>(R.id.planDescription) as TextView
        numberTextView = findViewById<View>(R.id.numberTextView) as TextView
        countryNameTextView = findViewById<View>(R.id.countryNameTextView) as TextView
        questionMarkTextView = findViewById<View>(R.id.questionMarkTextView) as ImageView
        minimumCreditTextView = findViewById<View>(R.id.minimumCreditTextView) as TextView
        currentCreditTextView = findViewById<View>(R.id.currentCreditTextView) as TextView
        customNumberContainer = findViewById<View>(R.id.customNumberContainer)
        numberTypeImg = findViewById<View>(R.id.numberTypeImg) as CircleImageView
        areaCodeDescription = findViewById<View>(R.id.areaCodeDescription) as TextView
        numberContainer = findViewById<View>(R.id.numberContainer)
        numberDetailContainer = findViewById<View>(R.id.numberDetailContainer)

        val renewalDateDescription = findViewById<View>(R.id.renewalDateDescription) as TextView
        val renewalDateTitle = findViewById<View>(R.id.renewalDateTitle) as TextView
        val renewalDateContainer = findViewById<View>(R.id.renewalDateContainer) as LinearLayout

        planContainer = findViewById<View>(R.id.planContainer) as RelativeLayout
        creditNeededContainer = findViewById<View>(R.id.creditNeededContainer) as RelativeLayout
        currentCreditContainer = findViewById<View>(R.id.currentCreditContainer) as RelativeLayout
        areaCodeContainer = findViewById<View>(R.id.areaCodeContainer)

        // user clicked area code so continue with selection of numbers
        areaCodeContainer.setOnClickListener(AddChangeNumberClickListener(this, 0))
        proceedButton.setOnClickListener(AddChangeNumberClickListener(this, 3))

        // Each view model stream goes to a result handler created with its own code.
        viewModel.cart.observe(this, AddChangeNumberResultHandler(this, 1)::invoke)
        viewModel.loading.observe(this, AddChangeNumberResultHandler(this, 2)::invoke)
        viewModel.error.observe(this, AddChangeNumberResultHandler(this, 3)::invoke)
        viewModel.availability.observe(this, AddChangeNumberResultHandler(this, 4)::invoke)
        viewModel.completed.observe(this, AddChangeNumberResultHandler(this, 5)::invoke)

        // loadingView comes from the base activity. Its text is changed before each long step.
        loadingTextView = loadingView.findViewById<TextView>(R.id.textViewLoading)

        userPlanManager = UserPlansManager.getInstance(this)
        planHelper = ChangePlanHelper(this)
        // Snapshot of the plan used by updateViews. isBasicOrFreePlan reads the plan again on each
        // call instead.
        currentPlan = userPlanManager.getCurrentPlan()

        userProvider = UserProvider.getInstance(this)
        UserVerificationManager.getInstance(this)
        hasPendingOrder = shopManager.isEditNumberForCorporate()
        val isChange = intent.getBooleanExtra("isChangeNumber", false)
        val addNumber = intent.getBooleanExtra("isAddNumberForCorporate", false)

        // isChangeNumber takes precedence when both extras are set. With neither, the manager's
        // existing operation and the default title stay.
        if (isChange) {
            setActionBarTitle(getString(R.string.auth_changeNumber))

            // preset operation
            shopManager.operation = LegacyEshopManager.Operation.CHANGE_NUMBER
            shopManager.preferredNumber = intent.getStringExtra("currentFaxNumber")
            val currentPlan = currentPlan
            if (currentPlan != null) {
                // The billing period follows the current plan's duration unit, and is set only
                // when a plan is loaded.
                shopManager.setPeriod(currentPlan.durationUnit)
            }
        } else if (addNumber) {
            setActionBarTitle(getString(R.string.add_number))

            // preset operation
            shopManager.operation = LegacyEshopManager.Operation.ADD_NUMBER_FOR_CORPORATE
            val currentPlan = currentPlan
            if (currentPlan != null) {
                shopManager.setPeriod(currentPlan.durationUnit)
            }
        }
        updateViews()
    }

    override fun onStart() {
        super.onStart()
        // refresh current credit
        val firstStart = !started
        // firstStart is captured before started flips, so callbacks that run later still know
        // whether they belong to the first start. The bundle status reload runs only when
        // checkConnection returns false.
        if (!checkConnection()) {
            if (!started) {
                showLoadingProgress(true)
            }
            // Bundle status is reloaded on every start; each emission redraws the views and errors
            // only hide the first start's loading indicator.
            addRxSubscription(shopManager.loadBundleStatus()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ bundles -> updateViews() }, { if (firstStart) showLoadingProgress(false) }, {
                        if (firstStart) {
                            showLoadingProgress(false)
                        }
                    })
            )
        }
        // Marks the first start as done so later starts skip the loading indicator.
        if (!started) {
            started = true
        }
    }

    fun purchaseNumber() {
        // Stops when checkConnection reports true. Otherwise it only sets the loading text and
        // hands processing with credit to the view model.
        if (checkConnection()) {
            return
        }

        loadingTextView.setText(R.string.fax_purchasingYourRequestedNumber)
        viewModel.processWithCredit(this@AddChangeNumberActivity)
    }

    // handles the result of assigning the number to the chosen bundle
    fun assignNumberToBundle(request: Observable<AssignBundleResponse>) {
        // No scheduler is applied here, so callbacks run where the given request emits. On success
        // the address counts as verified: a corporate edit returns RESULT_OK at once, and other
        // flows set bundleAssigned and rebuild the cart without credit. Errors are logged, the
        // spinner is hidden and a snackbar is shown.
        addRxSubscription(request.subscribe({ response ->
            addressVerified = true
            bundleVerificationPending = false
            if (LegacyEshopManager.getInstance(this).isEditNumberForCorporate()) {
                LegacyEshopManager.instance = null
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                bundleAssigned = true
                viewModel.setNumberCart(this@AddChangeNumberActivity, false)
            }
        }, { e ->
            Timber.d(e, "AssignBundleResponse Error")
            showLoadingProgress(false)
            showAlohiSnackbar(getGeneralErrorMessage(e))
        }, {
        }))
    }

    // checks for existing bundles or addresses for the selected area code
    fun checkExistingBundlesOrAddresses() {
        val areaCode = this.areaCode ?: return // make sure we have selected area code
        Timber.d("Check existing bundles or addresses for %s", areaCode)
        // Three outcomes depend on the area's verification method. ADDRESS fetches addresses.
        // BUNDLE fetches addresses and bundles in parallel. Any other method only resets the
        // button text through the warning helper, with no screen opened.
        val method = AreaCodeListHelper.getAddressVerification(areaCode).method
        if (method == AddressVerificationV2Method.ADDRESS) {
            // properly handle address based method

            showLoadingProgress(true)
            fetchExistingAddresses()
        } else if (method == AddressVerificationV2Method.BUNDLE) {
            // properly handle bundle based method
            showLoadingProgress(true)
            fetchExistingAddresses()

            // Both requests hide the loading indicator independently; for this method only the
            // bundle result sets hasExistingAddress.
            addRxSubscription(shopManager.getBundles()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ bundles ->
                        addressBundles = bundles.addressBundles.toList()

                        // an approved bundle for the current country counts as an existing address
                        hasExistingAddress = bundles.addressBundles?.any {
                            // A bundle counts only if it is approved, matches the manager's number
                            // filter and matches the country. For example, a pending-review bundle
                            // for the right country leaves hasExistingAddress false and opens the
                            // warning.
                            it.status == "approved" &&
                                    it.numberType == shopManager.numberFilter &&
                                    it.isoCountry == this.areaCode?.country?.iso2Name } == true

                        // setup address verification warning
                        showAddressVerificationWarning(this.areaCode?.country?.iso2Name, this.areaCode?.country?.name, !hasExistingAddress)
                    }, { error ->
                        Timber.d(error, "Error when checking for eligible bundles")
                        // On error the spinner is hidden, but the warning and views are not
                        // updated.
                        showLoadingProgress(false)
                    }, {
                        // Completion hides the spinner and redraws, so the button text reflects
                        // the new flag.
                        showLoadingProgress(false)
                        updateViews()
                    })
            )
        } else {
            // no need to authenticate
            showAddressVerificationWarning(null, null, false)
        }
    }

    fun fetchExistingAddresses() {
        // Stores every address for the bundle dialog. Outside BUNDLE areas the flag is true when
        // any address's iso_country equals the area's ISO-2 code. For example, area country DE
        // with addresses for FR and DE gives true. An empty list or no area code gives false.
        addRxSubscription(shopManager.accountService.getAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ existingAddresses ->
                    addresses = existingAddresses.addresses.toList()

                    // an existing address for the current country lets the user skip adding an address
                    val iso2Name = areaCode?.country?.iso2Name
                    // For BUNDLE areas this request leaves the flag alone, so only the bundle
                    // request sets it.
                    if (areaCode?.let { AreaCodeListHelper.getAddressVerification(it).method } != AddressVerificationV2Method.BUNDLE) {
                        hasExistingAddress = existingAddresses
                                .addresses
                                ?.isNullOrEmpty() == false && iso2Name != null && existingAddresses
                                .addresses
                                .any { it.iso_country == iso2Name }
                    }

                }, { e ->
                    Timber.d(e, "Error when checking for existing addresses")
                    showLoadingProgress(false)
                }, {
                    // This request also hides the spinner on its own, independently of the bundle
                    // request.
                    showLoadingProgress(false)
                    updateViews()
                })
        )
    }

    // displays Address Authentication warning
    fun showAddressVerificationWarning(countryISO: String?, countryName: String?, openActivity: Boolean) {
        // The screen opens only when the country name differs from the last one shown. The
        // sequence A, A, B, A opens it three times, skipping the second A. The button text is set
        // on every call whatever the branch.
        if (openActivity) {
            // show this warning only once per country
            if (lastCountryName != countryName) {
                lastCountryName = countryName
                val intent = Intent(this, ShowAddressVerificationV2WarningActivity::class.java)
                intent.putExtra("EXTRA_ADDRESS_VERIFICATION_V2_REQUIREMENTS_COUNTRY_CODE", countryISO)
                intent.putExtra("EXTRA_ADDRESS_VERIFICATION_V2_REQUIREMENTS_COUNTRY_NAME", countryName)
                startActivity(intent)
            }
            proceedButton.setText(R.string.auth_provideVerification)
        } else {
            proceedButton.setText(R.string.common_proceed)
        }
    }

    fun initCustomNumberContainer() {
        // show customNumberContainer if necessary
        if (customNumberContainer.visibility == View.INVISIBLE) {
            // Fades in only while the container is invisible. Visibility switches when the
            // animation starts, so the view is not drawn before it fades.
            val fxiAnimator = YoYo.with(Techniques.FadeInDown)
                    .duration(600)
                    .withListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            customNumberContainer.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
            fxiAnimator.playOn(customNumberContainer)
        }

        // set number type image
        numberTypeImg.setImageResource(when (numberType) {
            // A null or unknown type falls back to the random icon.
            NumberTypeContract.RANDOM -> R.drawable.ic_random
            NumberTypeContract.CUSTOM -> R.drawable.number_type_custom
            NumberTypeContract.GOLDEN -> R.drawable.number_type_golden
            else -> R.drawable.ic_random
        })
    }

    fun isBasicOrFreePlan(): Boolean {
        // With no plan loaded this returns false, so the plan restriction check in request 1 does
        // not apply.
        val plan = userPlanManager.getCurrentPlan() ?: return false

        val planType = PlanType.parseValue(plan.plan_type)

        return planType == PlanType.FREE || planType == PlanType.BASIC
    }

    fun launchRequirementActivity() {
        val areaCode = this.areaCode ?: return

        // The area's end-user types decide whether individual and business requirements are
        // searched. A missing list requests neither.
        val areaCodeEndUserTypes = AreaCodeListHelper.getAddressVerification(areaCode).endUserType ?: listOf()
        val isoCountry = areaCode.country.iso2Name
        val numberType = shopManager.numberFilter
        showLoadingProgress(true)

        addRxSubscription(
                shopManager.searchIndividualAndBusinessNumbers(
                        isoCountry,
                        areaCodeEndUserTypes.contains("individual"),
                        areaCodeEndUserTypes.contains("business"),
                        numberType
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ requirements ->
                            val intent = Intent(this, RequirementBundleWizardActivity::class.java)
                            intent.putExtra("EXTRA_ISO_COUNTRY_CODE", isoCountry)
                            intent.putExtra("EXTRA_NUMBER_TYPE", numberType)

                            val businessReq = requirements.businessRequirements
                            val individualReq = requirements.individualRequirements

                            // Both requirement sets are passed as returned, and the wizard handles
                            // them.
                            intent.putExtra("EXTRA_BUSINESS_REQUIREMENTS", businessReq)
                            intent.putExtra("EXTRA_INDIVIDUAL_REQUIREMENTS", individualReq)

                            startActivity(intent)
                        }, { e ->
                            Timber.d(e, "Error when getting Address Verification V2 requirements")
                            this.showLoadingProgress(false)
                            showAlohiSnackbar(getGeneralErrorMessage(e))
                        }, {
                            // The spinner is hidden on completion or error, not when the
                            // requirements arrive.
                            this.showLoadingProgress(false)
                        })
        )
    }

    fun applyShoppingItem(shoppingItem: ShoppingItem) {
        // There are two paths. Normally the item fills the first slot, the view model is reset and
        // the cart is set without credit. In pending-order mode the item goes to
        // corporateNumberEditing, the spinner is hidden and the custom number row is revealed.
        // Both paths redraw.
        this.number = shoppingItem.item.number
        numberDescription = ChangePlanHelper.getNumberDescription(this, shoppingItem)

        if (!hasPendingOrder) {
            // if no pending order, proceed straight to payment
            shopManager.setShoppingItem(shoppingItem, NumberOrder.FIRST_NUMBER)
            viewModel.reset()
            viewModel.setNumberCart(this@AddChangeNumberActivity, false)
        } else {
            shopManager.corporateNumberEditing.shoppingItem = shoppingItem
            showLoadingProgress(false)
            numberSelected = true
            initCustomNumberContainer()
        }
        updateViews()
    }

    fun proceed() {
        // Runs a chain of checks, each returning after it opens a screen or dialog. No area code
        // opens the country chooser (1). A pending bundle opens the bundle dialog. Required
        // verification opens the bundle dialog or address entry (8). Pending order finishes.
        // Usable credit asks first. Otherwise purchase runs without credit.
        if (areaCode == null) {
            val intent = Intent(this, ChooseCountryActivity::class.java)
            startActivityForResult(intent, 1)
            return
        }

        // bundle verification pending and address not yet verified
        if (bundleVerificationPending && !addressVerified) {
            showExistingBundleDialog()
            return
        }

        // if user has not yet verified address, but it is required
        if (!addressVerified && shopManager.getAreaCode(NumberOrder.FIRST_NUMBER) != null &&
                AreaCodeListHelper.getAddressVerification(shopManager.getAreaCode(NumberOrder.FIRST_NUMBER)).method != AddressVerificationV2Method.NONE) {

            // bundle based authentication method
            if (shopManager.getAreaCode(NumberOrder.FIRST_NUMBER) != null &&
                    AreaCodeListHelper.getAddressVerification(shopManager.getAreaCode(NumberOrder.FIRST_NUMBER)).method == AddressVerificationV2Method.BUNDLE) {

                // direct to bundle upload activity
                showExistingBundleDialog()
                return
            } else {
                // user has not yet added proper address
                if (!hasExistingAddress) {
                    // Address entry returns as request 8, which sets hasExistingAddress and calls
                    // proceed again, so this branch is skipped the second time.
                    val intent = Intent(this@AddChangeNumberActivity, YourAddressActivity::class.java)
                    intent.putExtra("EXTRA_COUNTRY_SELECTION", areaCode?.country?.iso2Name)
                    intent.putExtra("isAddAddress", true)

                    intent.putExtra("EXTRA_IS_ADDRESS_VERIFICATION_V2_ADDRESS", true)
                    intent.putExtra("hideUploadAddressProof", true)

                    startActivityForResult(intent, 8)
                    return
                }
            }
        }

        // pending order mode: just finish the activity
        if (hasPendingOrder) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }

        // The credit question appears only when credit is above zero and the cart LiveData holds a
        // value. A zero balance goes straight to purchase without credit.
        val credit: Credit? = shopManager.credit
        val cartState = viewModel.cart
        if (credit != null && credit.credit > 0 && cartState.value != null) {
            MaterialAlertDialogBuilder(this).setMessage(R.string.payments_wouldYouLikeUseYour)
                    .setPositiveButton(R.string.common_yes, DialogActionListener(0, this, credit))
                    .setNegativeButton(R.string.common_no, AddChangeNumberClickListener2(this, 1))
                    .show()
            return
        }
        checkPaymentAndPurchase(useCredit = false)
    }

    // shows info, if user wants to cancel pending additional documentation
    fun showExistingBundleDialog() {
        // Rejected bundles and bundles for another number type or country are dropped. If none
        // remain, the requirement wizard opens directly.
        val addressBundles = this.addressBundles ?: listOf()

        // show only bundles relevant to currently selected country
        val relevantBundles = arrayListOf<AddressBundle>()
        for (bundle in addressBundles) {
            if (bundle.status == "rejected") continue
            if (bundle.numberType != shopManager.numberFilter) continue // filter only currently selected Number type
            if (bundle.isoCountry != areaCode?.country?.iso2Name) continue // filter only currently selected country

            relevantBundles.add(bundle)
        }

        // if no relevant bundles, simply skip this dialog
        if (relevantBundles.isEmpty()) {
            launchRequirementActivity()
            return
        }

        // Each label is the linked address's city or, failing that, the bundle's country code,
        // then the capitalised end-user type in brackets, then the pending text for pending-review
        // bundles.
        val countryNames = Array(relevantBundles.size) { i ->
            val existingAddresses = this.addresses ?: listOf()

            // find address which bundle has linked
            val address = existingAddresses.firstOrNull { address ->
                val sid = relevantBundles[i].linkedAddresses
                // linkedAddresses may hold one sid string or an array of sids. Any other value
                // matches no address.
                if (sid is String) {
                    return@firstOrNull (address.sid == sid)
                } else if (sid is Array<*>) {
                    return@firstOrNull sid.any { a -> address.sid == a }
                }
                return@firstOrNull false
            }

            val addressCity = address?.city ?: relevantBundles[i].isoCountry
            var builder = StringBuilder(addressCity)

            if (!relevantBundles[i].endUserType.isNullOrBlank()) {
                builder.append(" (")
                builder.append(TextUtils.capitalize(relevantBundles[i].endUserType))
                builder.append(")")
            }

            if (relevantBundles[i].status == "pending-review") {
                builder.append(" - ")
                builder.append(getString(R.string.common_pending))
            }
            builder.toString()
        }

        val builder = MaterialAlertDialogBuilder(this)
                .setTitle(R.string.common_chooseExistingSetDocumentsCreate)
                .setItems(countryNames, DialogActionListener(relevantBundles, this))
        // Buttons are added to the built dialog: one offers to upload new documents, the other
        // cancels.
        val alertDialog = builder.create()
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.common_uploadNewDocuments), AddChangeNumberClickListener2(this, 2))
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.common_cancel), DialogCancelListener(0))
        alertDialog.show()
    }

    fun showBackorderDialog() {
        // Uses the two-placeholder message when a non-blank city prefix was chosen, and otherwise
        // names only the country.
        val areaCode = areaCode ?: return
        val countryName = areaCode.country.getName(this)

        var message: String
        message = if (chosenAreaCodeName != null && !chosenAreaCodeName!!.isBlank()) {
            (getString(R.string.upgrade_numbersFromPlaceholderPlaceholderAreCurrentlyOnBackorder,
                    countryName, chosenAreaCodeName))
        } else {
            getString(R.string.upgrade_numbersFromPlaceholderAreCurrentlyOnBackorder, countryName)
        }


        MaterialAlertDialogBuilder(this).setMessage(message)
                .setPositiveButton(R.string.common_ok, null)
                .show()
    }

    fun checkPaymentAndPurchase(useCredit: Boolean) {
        // check if specific Partner requires purchase confirmation
        if (UserProvider.isPartnerConfirmationRequired()) {
            this.userProvider.showPartnerConfirmation(this, UserProvider.getCurrentUser().signUpInfo.partnerDetails)
        } else if (shopManager.isChangeNumber() || shopManager.isAddNumberForCorporate()) {
            // user is is changing number
            // no need to choose payment method

            if (checkConnection()) {
                return
            }

            // purchase number
            loadingTextView.setText(R.string.fax_gatheringNumberInformation)
            pendingPurchase = useCredit
            viewModel.setNumberCart(this@AddChangeNumberActivity, useCredit)
        } else {
            // payment flow
            val intent = Intent(this, PaymentActivity::class.java)
            startActivityForResult(intent, 5)
        }
    }

    fun openNumberSetup() {
        // The number shown comes from the first slot's purchased item when one exists.
        val purchasedItem = shopManager.getShoppingItem(NumberOrder.FIRST_NUMBER)
        if (purchasedItem?.item != null) {
            number = purchasedItem.item.number
        }

        // open number setup dialog
        val intent = Intent(this, MyNumberSetupActivity::class.java)
        val response = shopManager.chargeCartResponse

        // When the charge response lists substituted numbers, the first one goes out as Number,
        // and the originally chosen number goes out as FIRST_SUBSTITUTED_NUMBER so setup can tell
        // the user which number they got.
        if (response?.substitutedNumbers != null && !response.substitutedNumbers.isNullOrEmpty()) {
            // if purchased number has been changed, user will be notified to be sure, which number is his faxes number is
            intent.putExtra("Number", response.substitutedNumbers?.get(ZERO))
            intent.putExtra("SUBSTITUTED_NUMBERS", true)
            intent.putExtra("FIRST_SUBSTITUTED_NUMBER", number)
        } else {
            // else if everything went fine, open fax number setup dialog
            intent.putExtra("Number", number)
        }
        // force fax extensions
        intent.putExtra("EXTENSION_CONFIG", true)
        // set text based on purchase type
        val description = when {
            shopManager.isAddNumberForCorporate() -> getString(R.string.fax_yourNumberWasSuccessfullyAdded)
            shopManager.isChangeNumber() -> getString(R.string.fax_yourNumberChangedSuccessfully)
            else -> ""
        }
        // Only corporate-add and change-number get a success text. Other operations pass an empty
        // string.
        intent.putExtra("DESCRIPTION", description)

        // Setup returns as request 3, which ends this screen.
        startActivityForResult(intent, 3)
    }

    fun updateViews() {
        // Redraws all rows from the fields and the manager. It changes no order state, but it does
        // replace the number row's click listener.
        if (hasPendingOrder) {
            creditNeededContainer.visibility = View.GONE
            currentCreditContainer.visibility = View.GONE
        }

        // The plan and area rows need a loaded plan. The area label reads like "Name (+49 30)"
        // with a prefix and "Name (+49)" without one, and is empty without an area code.
        currentPlan?.let {
            var areaString = ""
            areaCode?.let { areaCode ->
                val country = areaCode.country
                areaString += "${country.getName(this)} (+${country.code}"
                if (!chosenAreaCodeName.isNullOrEmpty()) {
                    areaString += " " + chosenAreaCodeName
                }
                areaString += ")"
            }
            areaCodeDescription.text = areaString

            if (shopManager.isChangeNumber()) {
                this.planContainer.visibility = View.VISIBLE

                val expirationDate = it.expiration_date
                // The expiry date is converted from a date-time format to day, month name and
                // year. An empty or null date shows as a dash.
                val convertedDate = if (expirationDate.isNullOrEmpty()) {
                    "-"
                } else {
                    DateUtils.convertDateFormat(
                            expirationDate,
                            "yyyy-MM-dd HH:mm:ss",
                            "dd MMM yyyy")
                }
                val planName = PlanType.parseValue(it.plan_type).toString(this)
                this.planDescription.text = "$planName (${getString(R.string.common_validUntil, convertedDate)})"
            } else {
                this.planContainer.visibility = View.GONE
            }
        }

        when {
            areaCode == null -> {
                proceedButton.setText(R.string.common_selectCountry)
            }
            // && binds tighter than ||, so bundleVerificationPending alone selects the
            // verification label. Otherwise a BUNDLE area needs both unverified and no existing
            // address. For example, a BUNDLE area with an approved bundle shows proceed.
            bundleVerificationPending || (shopManager.getAreaCode(NumberOrder.FIRST_NUMBER) != null &&
                    AreaCodeListHelper.getAddressVerification(shopManager.getAreaCode(NumberOrder.FIRST_NUMBER)).method == AddressVerificationV2Method.BUNDLE) &&
                    !addressVerified && !hasExistingAddress -> {

                proceedButton.setText(R.string.auth_provideVerification)
            }
            else -> {
                proceedButton.setText(R.string.common_proceed)
            }
        }

        // Formatted for the area's country. A parse failure or a missing area code leaves the raw
        // number.
        var formattedNumber = number
        if (formattedNumber != null) {
            try {
                val areaCode = areaCode
                if (areaCode != null) {
                    formattedNumber = PhoneNumberUtils.formatNumber(formattedNumber, areaCode.country.iso2Name)
                }
            } catch (e: NumberParseException) {
                // ignore and leave un-formatted
            }
        } else {
            // when number is null or not available just show a dash
            formattedNumber = "-"
        }
        numberTextView.setTypeface(numberTextView.typeface, Typeface.BOLD)
        numberTextView.text = formattedNumber

        countryNameTextView.text = numberDescription ?: ""

        if (minimumCredit != null) {
            questionMarkTextView.visibility = View.VISIBLE
        } else {
            questionMarkTextView.visibility = View.GONE
        }

        // The field written here is the cart subtotal. The local below, with the same name, holds
        // the current balance and shadows it.
        minimumCreditTextView.text = minimumCredit ?: "-"

        val credit: Credit? = shopManager.credit
        val minimumCredit = if (credit != null) {
            // The current balance is formatted with two decimals in the credit's own currency.
            TextUtils.formatPrice(credit.credit.toFloat(), credit.currency, 2, true, true)
        } else {
            "-"
        }
        currentCreditTextView.text = minimumCredit

        // when adding additional number
        // allow to choose custom or golden number again
        if (numberSelected && number != null) {
            numberDetailContainer.background = getDrawable(R.drawable.btn_change_plan_bg)
            numberContainer.setOnClickListener(AddChangeNumberClickListener(this, 1))
        } else {
            numberContainer.setOnClickListener(null)
            numberDetailContainer.setBackgroundColor(getColor(R.color.blue_change_plan_light))
        }
    }

    fun updatePriceSummary(cartSet: SetCartMutation.CartSet) {
        // wrong state
        val areaCode = this.areaCode ?: return

        var numberTypeString = when (numberType) {
            NumberTypeContract.RANDOM -> getString(R.string.common_random)
            NumberTypeContract.CUSTOM -> getString(R.string.common_custom)
            NumberTypeContract.GOLDEN -> getString(R.string.common_golden)
            else -> return // wrong state
        }

        val cartFragment = cartSet.cartFragment

        val items = cartFragment.items
        // Price sources in order: the first item with a shopItemId, if its total is above zero;
        // else the first extra-number or number item; else the sum of non-setup items; else the
        // cart total. Example: items setup 5 and other 10, with no id or number item, give 10.
        val shopItem = items.firstOrNull { it.cartItemFragment.shopItemId != null }

        var price: Float = shopItem?.cartItemFragment?.totalPrice?.toFloat() ?: 0.0f

        if (!(price > 0)) {
            var numberItemFound = false
            for (item in items) {
                val cartItem = item.cartItemFragment

                if (cartItem.onFaxPlusExtraNumberCartItem != null) {
                    price = cartItem.totalPrice.toFloat()
                    numberItemFound = true
                    break
                }

                if (cartItem.onFaxPlusNumberCartItem != null) {
                    price = cartItem.totalPrice.toFloat()
                    numberItemFound = true
                    break
                }
            }

            if (!numberItemFound) {
                val itemsTotal = items.filter { item ->
                    item.cartItemFragment.onFaxPlusNumberSetupCartItem == null
                }.sumOf { item -> item.cartItemFragment.totalPrice }

                price = if (itemsTotal > 0) {
                    itemsTotal.toFloat()
                } else {
                    cartFragment.total.toFloat()
                }
            }
        }

        var text1 = "$numberTypeString ${getString(R.string.fax_number)}: ${TextUtils.formatPrice(price, areaCode.currency, 2, false, true)}\n"

        val subtotal = cartFragment.subtotal.toFloat()
        // A negative subtotal is clamped to zero before formatting, so -3 shows as 0.00.
        minimumCredit = TextUtils.formatPrice(Math.max(subtotal, 0.0f), areaCode.currency, 2, false, true)

        // Corporate additions also get a monthly fee line, taken from the first area number type
        // the filter accepts, if any.
        if (shopManager.isAddNumberForCorporate()) {
            val areaCodeNumberTypes = areaCode.numberTypes
            if (areaCodeNumberTypes != null) {
                val numberType = StreamSupport.stream(areaCodeNumberTypes)
                        .filter(CallbackAdapter(ActionSwitchFunction(2), 2))
                        .findFirst()
                        .orElse(null)

                if (numberType != null) {
                    val monthlyFeeLabel = getString(R.string.common_monthlyFee)
                    val monthlyFeeAmount = TextUtils.formatPrice(numberType.min_price.toFloat(), areaCode.currency, 2, false, true)
                    val monthString = getString(R.string.common_month2)
                    text1 += CommonUtils.appendTwoStrings(
                            StringBuilder().append(monthlyFeeLabel).append(": ").append(monthlyFeeAmount).append(" (1 "),
                            monthString,
                            ")"
                    )
                }
            }
        }
        this.creditDescription = text1

        // The click listener is attached only after creditDescription is built.
        questionMarkTextView.setOnClickListener(AddChangeNumberClickListener(this, 2))
    }

    /**
     * Reloads the user's plans and handles the result
     */
    fun loadPlanThenProceed() {
        showLoadingProgress(true)
        // Plans load on the subscriber's scheduler and are handled on the main thread, with the
        // result and the error going to handler objects.
        addRxSubscription(userPlanManager.loadPlans()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackAdapter(AddChangeNumberResultHandler(this, 0), 3), ChangeNumberErrorAction(this, 0) as Action1<Throwable>)
        )
    }

    /**
     * Finds a local number for the selected area code
     */
    fun findLocalNumber() {
        // Change-number and corporate-add flows let the view model build a cart that picks the
        // number, after a connection check. Pending-order mode asks the legacy service for a
        // random number. Any other case does nothing.
        if (shopManager.isChangeNumber() || shopManager.isAddNumberForCorporate()) {
            // user is is changing number
            // we don't need to find local number

            if (checkConnection()) {
                return
            }

            // purchase number
            loadingTextView.setText(R.string.fax_findingLocalNumber)
            searchingLocalNumber = true
            viewModel.reset()
            viewModel.setNumberCart(this@AddChangeNumberActivity, false)
            return
        }

        if (hasPendingOrder && !checkConnection()) {
            loadingTextView.setText(R.string.fax_findingLocalNumber)
            showLoadingProgress(true)

            val entered: String? = shopManager.getCityCode(NumberOrder.NO_ORDER)
            // An empty city code is sent as null.
            val cityCode = if ("" == entered) null else entered
            // find local number

            val areaCode: AreaCode = shopManager.corporateNumberEditing.areaCode
            // The search uses the country of the edited corporate number's area code, not the
            // areaCode field.
            val single = areaCode.country.iso2Name

            val sub = shopManager.legacyService.getRandomNumber(
                            single,
                            cityCode,
                            shopManager.numberFilter)
                    .doOnNext(LegacyEshopCallback(shopManager, 2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { shoppingItem ->
                                if (shoppingItem == null) {
                                    // No number available: the selection and area are cleared and
                                    // the plan helper is reset, so the user starts again from the
                                    // country.
                                    numberType = null
                                    number = null
                                    chosenAreaCodeName = null
                                    this.areaCode = null
                                    showLoadingProgress(false)
                                    planHelper.reset()
                                    updateViews()
                                    return@subscribe
                                }
                                applyShoppingItem(shoppingItem)
                            },
                            { e ->
                                e.printStackTrace()
                                showLoadingProgress(false)
                                showAlohiSnackbar(getGeneralErrorMessage(e))

                                // On error the area code is kept, and only the type and number are
                                // cleared.
                                numberType = null
                                number = null
                                updateViews()
                            },
                            {
                                // The verification check runs on completion, and only when the
                                // manager was enabled by the country's default-provider flag.
                                if (shopManager.enabled) {
                                    checkExistingBundlesOrAddresses()
                                }
                            })
            addRxSubscription(sub)
        }
    }
}
