/*
 * Shows the user's address bundles in a three-page pager for approved, pending and rejected
 * bundles. It also starts the requirement wizard and the country picker. The bundle list is
 * fetched once in onCreate through LegacyEshopManager, and the adapter, tab titles, page listener,
 * first selection and tab click listeners are only wired up when that response arrives.
 * loadRequirements fetches individual and business requirements and passes them as extras to
 * RequirementBundleWizardActivity. CountryResponseObserver filters the available countries and
 * opens SelectCountryActivity through countrySelectLauncher.
 */
package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.model.entity.AddressBundleType
import com.pridalin.android.rest.model.entity.AvailableCountry
import com.pridalin.android.rest.model.entity.AvailableCountryResponse
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressBundle
import com.pridalin.android.rest.model.entity.adressVerification.v2.GetBundleResponse
import com.pridalin.android.view.viewmodel.IndividualAndBusinessRequirements
import com.pridalin.android.view.activity.BaseActivity.ActivityAnimation
import com.google.android.material.floatingactionbutton.FloatingActionButton
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.alohikitandroid.window.enableEdgeToEdge
import plus.fax.android.R
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import unnamed.AddressBundleTabClickListener
import unnamed.ActivityResultDispatcher2

class AddressBundleListActivity : BaseActivity() {
	/**
	 * Assigned in onCreate after setContentView, so reading it earlier throws.
	 */
	lateinit var viewPager: com.pridalin.android.view.widget.LockableViewPager
	private lateinit var pagerAdapter: com.pridalin.android.view.adapter.BundlesPagerAdapter
	/**
	 * Stays empty until the bundle response replaces it in onNext.
	 */
	private var addressBundles: Array<com.pridalin.android.rest.model.entity.adressVerification.v2.AddressBundle> =
		emptyArray()
	/**
	 * The order of these tabs is approved, pending, rejected, which matches the title array and
	 * the pager positions. Index arithmetic in the page listener relies on it.
	 */
	private lateinit var tabs: Array<View>
	/**
	 * Overwritten in onCreate from the intent extra before the response can read it.
	 */
	private var selectedTabType: AddressBundleType = AddressBundleType.APPROVED

	@JvmField var countries: List<AvailableCountry>? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setActivityAnimation(ActivityAnimation.SLIDE_RIGHT_IN)
		enableEdgeToEdge()
		setContentView(R.layout.activity_addresses_bundle)
		// Called after setContentView because it looks up views by id.
		applyEdgeToEdgeInsets(R.id.container_app_bar, R.id.content, R.id.root)
		setupViews()
		viewPager = findViewById(R.id.content)
		tabs = arrayOf(
			findViewById(R.id.tab_approved_bundles),
			findViewById(R.id.tab_pending_bundles),
			findViewById(R.id.tab_rejected_bundles))

		selectedTabType = AddressBundleType.parseValue(intent.getStringExtra("EXTRA_DEFAULT_TAB_ADDRESS_BUNDLE_STATUS"))
		findViewById<TextView>(R.id.progressText)?.text = getString(R.string.common_pleaseWait)
		// Only onNext or onError hides this progress, because onCompleted is empty.
		showProgress(true)

		//fetch address bundles
		val subscription = LegacyEshopManager.getInstance(this).bundles
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.subscribe(object : Observer<GetBundleResponse> {
				override fun onCompleted() {
				}

				// Hides the progress so the screen is not left waiting. The pager keeps no adapter
				// in this case.
				override fun onError(e: Throwable) {
					showProgress(false)
					e.printStackTrace()
					val msg = getGeneralErrorMessage(e)
					showAlohiSnackbar(msg)
				}

				override fun onNext(response: GetBundleResponse) {
					addressBundles = response.addressBundles

					val pagerAdapter = com.pridalin.android.view.adapter.BundlesPagerAdapter(supportFragmentManager)
					// The adapter gets its own ArrayList copy of the bundles.
					pagerAdapter.bundles = ArrayList<AddressBundle>(addressBundles.toList())
					// Title positions must line up with the tabs array and the pager pages.
					val tabTitles = Array(3) {""}
					tabTitles[0] = getString(R.string.common_approved)
					tabTitles[1] = getString(R.string.common_pending)
					tabTitles[2] = getString(R.string.common_rejected)
					pagerAdapter.titles = tabTitles

					this@AddressBundleListActivity.pagerAdapter = pagerAdapter
					viewPager.adapter = this@AddressBundleListActivity.pagerAdapter
					// With swiping off, the page only changes when code calls setCurrentItem.
					viewPager.setSwipeable(false)
					// Keeps all three pages in memory, so switching tabs does not recreate them.
					viewPager.offscreenPageLimit = 3
					// tab setup
					tabs.forEach {
						val tabTitle = it.findViewById<TextView>(R.id.tab_title)
						tabTitle.text = pagerAdapter.titles[tabs.indexOf(it)]
					}

					viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
						override fun onPageScrollStateChanged(p0: Int) {}

						override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

						// Marks the chosen tab and clears the other two. For example, position 1
						// selects tabs[1] and clears tabs[2] and tabs[0], because (1+2)%3 is 0.
						override fun onPageSelected(position: Int) {
							tabs[position].isSelected = true
							tabs[(position + 1) % pagerAdapter.titles.size].isSelected = false
							tabs[(position + 2) % pagerAdapter.titles.size].isSelected = false
						}
					})

					// UNKNOWN falls back to the approved page. Every type other than APPROVED,
					// UNKNOWN and PENDING maps to the rejected page.
					val initialTabIndex: Int = when (selectedTabType) {
						AddressBundleType.APPROVED, AddressBundleType.UNKNOWN -> 0
						AddressBundleType.PENDING -> 1
						else -> 2
					}

					// The tab is marked directly because ViewPager does not fire onPageSelected
					// when the target is already the current page, as with index 0.
					tabs[initialTabIndex].isSelected = true
					viewPager.setCurrentItem(initialTabIndex)
					// The three tabs pass 1, 2 and 3 in tab order, while the add button below
					// passes 0.
					findViewById<View>(R.id.tab_approved_bundles).setOnClickListener(
						AddressBundleTabClickListener(this@AddressBundleListActivity,
						1))
					findViewById<View>(R.id.tab_pending_bundles).setOnClickListener(AddressBundleTabClickListener(this@AddressBundleListActivity,
						2))
					findViewById<View>(R.id.tab_rejected_bundles).setOnClickListener(
						AddressBundleTabClickListener(this@AddressBundleListActivity,
						3))

					showProgress(false)
				}
			})

		addRxSubscription(subscription)
		// This listener is attached right away, without waiting for the bundle response.
		findViewById<FloatingActionButton?>(R.id.addRegulatoryDocumentsButton)?.setOnClickListener(
			AddressBundleTabClickListener(this@AddressBundleListActivity,
			0)
		)
	}

	fun loadRequirements(
		isoCountryCode: String?,
		isoCountry: Boolean,
		includeBusiness: Boolean,
		numberType: String?
	) {
		// When both flags are false, nothing is fetched and no progress is shown.
		if (!isoCountry && !includeBusiness) {
			return
		}
		// Captured here because, inside the observer object, this refers to the observer.
		val context = this@AddressBundleListActivity
		// The progress is hidden again in onCompleted or onError.
		showLoadingProgress(true)

		val reqSub = LegacyEshopManager.getInstance(this).searchIndividualAndBusinessNumbers(
			isoCountryCode,
			isoCountry,
			includeBusiness,
			numberType
		).subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : Observer<IndividualAndBusinessRequirements> {
				override fun onCompleted() {
					showLoadingProgress(false)
				}

				override fun onError(e: Throwable) {
					Timber.d(e, "Error when getting Address Verification V2 requirements")
					showLoadingProgress(false)
					showAlohiSnackbar(getGeneralErrorMessage(e))
				}

				override fun onNext(requirements: IndividualAndBusinessRequirements) {
					val individualRequirements = requirements.individualRequirements
					val businessRequirements = requirements.businessRequirements

					val intent = Intent(context, RequirementBundleWizardActivity::class.java).apply {
						putExtra("EXTRA_ISO_COUNTRY_CODE", isoCountryCode)
						putExtra("EXTRA_NUMBER_TYPE", numberType)
						putExtra("EXTRA_INDIVIDUAL_REQUIREMENTS", individualRequirements)
						putExtra("EXTRA_BUSINESS_REQUIREMENTS", businessRequirements)
					}
					// A new wizard activity starts for every requirements result that is emitted.
					context.startActivity(intent)
				}
			})

		addRxSubscription(reqSub)
	}

	/** The toolbar as the action bar, with the Up button. */
	private fun setupViews() {
		initToolbar()
	}

	/**
	 * The safe calls make this a no-op when the layout has no progressLayout view.
	 */
	fun showProgress(isShown: Boolean) {
		if (isShown) {
			findViewById<View?>(R.id.progressLayout)?.visibility = View.VISIBLE
		} else {
			findViewById<View?>(R.id.progressLayout)?.visibility = View.GONE
		}
	}

	/**
	 * Registered in a property initializer, which runs during construction before onCreate.
	 * Results are forwarded to ActivityResultDispatcher2 created with 1.
	 */
	private val countrySelectLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
			ActivityResultDispatcher2<androidx.activity.result.ActivityResult>(this, 1)::onActivityResult)

	/**
	 * This observer handles the available-country response. On success it opens the country picker
	 * limited to the matching ISO codes and then hides the progress. On error it hides the
	 * progress, logs the error and shows a message.
	 */
	class CountryResponseObserver(private val activity: AddressBundleListActivity) : Observer<AvailableCountryResponse> {

		override fun onCompleted() { }

		override fun onError(e: Throwable?) {
			activity.showProgress(false)
			Timber.e(e, "Error when getting available countries")
			e?.let { activity.showAlohiSnackbar(activity.getGeneralErrorMessage(it)) }
		}

		// A null response does nothing, and the progress stays as it was.
		override fun onNext(response: AvailableCountryResponse?) {
			response?.let {
				activity.countries = it.countries
				// Keeps the ISO codes of countries that are the default provider and have a
				// requirement whose value is "bundle". For example, a default-provider country
				// with requirements ["bundle"] is kept, and one with no requirements is dropped.
				val countriesToFilter = activity.countries?.let {
					it.filter { country ->
						if (country.requirements.isEmpty()) return@filter false
						country.requirements.any { requirement -> requirement.value == "bundle" && country.is_default_provider }
					}
						.map { country ->
							country.iso
						}.toTypedArray()
				}!!
				val intent = Intent(activity, SelectCountryActivity::class.java).apply {
					putExtra("EXTRA_COUNTRIES_TO_FILTER", countriesToFilter)
				}

				activity.countrySelectLauncher.launch(intent, null)
				// The progress is hidden only after the picker launch has been requested.
				activity.showProgress(false)
			}
		}
	}

	companion object {
		const val requestCode = 0
	}

}
