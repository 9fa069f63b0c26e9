/*
 * Base activity for buying one or two phone numbers whose countries need address verification: it
 * decides whether each number already has approved documents and lets the user pick or create a
 * document bundle. The flow is fetchRequirements, then handleRequirements, then fetchAddresses or
 * fetchBundles; those fetches set the per-number approved and pending flags and the proceed button
 * text. chooseBundle then assigns an existing bundle or opens the bundle wizard. Work runs as Rx
 * subscriptions on the io scheduler with results delivered on the main thread, and subclasses
 * react through the abstract hooks. firstAreaCode and secondAreaCode are dereferenced without null
 * checks, so they must be set before any of these calls.
 */
package com.pridalin.android.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.pridalin.android.controller.LegacyEshopManager;
import com.pridalin.android.rest.model.entity.Requirement;
import com.pridalin.android.rest.model.entity.ShoppingItem;
import com.pridalin.android.rest.model.entity.adressVerification.v2.Address;
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressBundle;
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressVerificationV2Method;
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressesRequirements;
import com.pridalin.android.rest.model.entity.adressVerification.v2.AssignBundleResponse;
import com.pridalin.android.rest.model.entity.adressVerification.v2.GetAddressesResponse;
import com.pridalin.android.rest.model.entity.adressVerification.v2.GetBundleResponse;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.entity.AreaCode;
import com.pridalin.android.view.helper.AreaCodeListHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import plus.fax.android.R;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public abstract class PurchaseItemActivity extends BaseActivity {

	/**
	 * Filled only by fetchBundles, from the whole server response before any country filtering;
	 * chooseBundle filters it per call.
	 */
	protected List<AddressBundle> addressBundles;
	/**
	 * Filled only by fetchAddresses; buildBundleLabels uses it to turn linked address sids into
	 * city names.
	 */
	protected List<Address> addresses;
	protected AreaCode firstAreaCode;
	protected AreaCode secondAreaCode;
	/**
	 * For each number, the first requirements response of a fetch lands in the Address field and a
	 * second one in the Bundle field; fetchRequirements clears both first.
	 */
	protected AddressesRequirements firstAddressRequirements;
	protected AddressesRequirements secondAddressRequirements;
	protected AddressesRequirements firstBundleRequirements;
	protected AddressesRequirements secondBundleRequirements;
	protected LegacyEshopManager eshopManager;
	/**
	 * Set by fetchBundles when an approved matching bundle exists, by fetchAddresses when an
	 * address in the country exists, and for the first number also by a successful address screen
	 * result.
	 */
	protected boolean firstNumberApproved;
	protected boolean secondNumberApproved;
	protected boolean firstNumberPending;
	protected boolean secondNumberPending;
	/**
	 * Country name of the last warning screen shown, so updateProceedButton opens that screen at
	 * most once in a row per country.
	 */
	protected String lastCountryName;
	protected boolean bundleAssigned;
	Button proceedButton;
	/**
	 * Holds the requirement requests of the current fetchRequirements call; it is replaced at the
	 * start of each call and again when the sequence completes.
	 */
	private ArrayList<Observable<AddressesRequirements>> requirementRequests = new ArrayList<>();

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK with request code 6, the code openAddressActivity uses, has an effect; it
		// marks the first number approved.
		switch (resultCode) {
			case Activity.RESULT_OK:
				switch (requestCode) {
					case 6:
						firstNumberApproved = true;
						break;
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The manager must exist before the fetch, filter and wizard methods run, since they call
		// it without a null check.
		eshopManager = LegacyEshopManager.getInstance(this);
	}

	protected void initViews() {
		// Must run before updateProceedButton, which sets this button's text unconditionally.
		proceedButton = findViewById(R.id.proceedButton);
	}

	protected void openAddressActivity(final LegacyEshopManager.NumberOrder numberOrder) {
		Intent intent = new Intent(this, YourAddressActivity.class);
		// Picks the country of the requested number and opens the address screen in add mode for
		// it; the result comes back to onActivityResult under code 6.
		String iso = (numberOrder == LegacyEshopManager.NumberOrder.FIRST_NUMBER ? firstAreaCode : secondAreaCode).country.iso2Name;
		intent.putExtra("EXTRA_COUNTRY_SELECTION", iso);
		intent.putExtra("isAddAddress", true);
		intent.putExtra("EXTRA_IS_ADDRESS_VERIFICATION_V2_ADDRESS", true);
		intent.putExtra("hideUploadAddressProof", true);
		startActivityForResult(intent, 6);
	}

	private void assignBundle(LegacyEshopManager.NumberOrder numberOrder,  AddressBundle addressBundle) {
		// The bundle is linked to the shopping item the manager holds for this number order,
		// identified by its id.
		ShoppingItem item = LegacyEshopManager.getInstance(this).getShoppingItem(numberOrder);
		addRxSubscription(eshopManager.assignBundle(numberOrder, addressBundle.getSid(), item.id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AssignBundleResponse>() {
					@Override
					public void onCompleted() {
						Timber.d("AssignBundleResponse Completed");
					}

					@Override
					public void onError(Throwable e) {
						Timber.e(e, "AssignBundleResponse Error");
						makeCrouton(getGeneralErrorMessage(e), Style.ALERT);
					}

					@Override
					public void onNext(AssignBundleResponse assignBundleResponse) {
						Timber.d("AssignBundleResponse OK: %s", assignBundleResponse);
						// Only a successful response marks the bundle assigned and notifies the
						// subclass; errors just show an alert.
						bundleAssigned = true;
						onBundleAssigned();
					}
				}));
	}

	/**
	 * A response is taken as the address requirements when that field is still null, otherwise as
	 * the bundle requirements, so the verification method is checked only once per fetch. With
	 * both end user types, fetchRequirements asks for business first, so business lands in the
	 * Address field and individual in the Bundle field. A null argument leaves the field null.
	 */
	private void handleRequirements(LegacyEshopManager.NumberOrder order, AddressesRequirements addressesRequirements) {
		if (order == LegacyEshopManager.NumberOrder.FIRST_NUMBER) {
			if (firstAddressRequirements == null) {
				// For the first number the BUNDLE method fetches the address list as well as the
				// bundles; the address list is what buildBundleLabels uses to show cities.
				if (AddressVerificationV2Method.ADDRESS.equals(AreaCodeListHelper.getAddressVerification(firstAreaCode).getMethod())) {
					fetchAddresses(LegacyEshopManager.NumberOrder.FIRST_NUMBER);
				} else if (AddressVerificationV2Method.BUNDLE.equals(AreaCodeListHelper.getAddressVerification(firstAreaCode).getMethod())) {
					fetchAddresses(LegacyEshopManager.NumberOrder.FIRST_NUMBER);
					fetchBundles(LegacyEshopManager.NumberOrder.FIRST_NUMBER);
				} else {
					// no address verification at all
					updateProceedButton(false, null, null);
				}
				firstAddressRequirements = addressesRequirements;
			} else {
				firstBundleRequirements = addressesRequirements;
			}
		} else {
			if (secondAddressRequirements == null) {
				if (AddressVerificationV2Method.ADDRESS.equals(AreaCodeListHelper.getAddressVerification(secondAreaCode).getMethod())) {
					fetchAddresses(LegacyEshopManager.NumberOrder.SECOND_NUMBER);
				} else if (AddressVerificationV2Method.BUNDLE.equals(AreaCodeListHelper.getAddressVerification(secondAreaCode).getMethod())) {
					fetchBundles(LegacyEshopManager.NumberOrder.SECOND_NUMBER);
				} else {
					// no address verification at all
					updateProceedButton(false, null, null);
				}
				secondAddressRequirements = addressesRequirements;
			} else {
				secondBundleRequirements = addressesRequirements;
			}
		}
	}

	/**
	 * Only the first ADDRESS_VERIFICATION_V2 requirement with a non-null end user list decides the
	 * answer; if there is none, the result is false. For example, a list of just "business" gives
	 * true for forIndividual false and false for true.
	 */
	private boolean supportsEndUserType(AreaCode areaCode, boolean forIndividual) {
		boolean result = false;
		for (Requirement requirement : areaCode.requirements) {
			if (requirement.getType() == Requirement.Type.ADDRESS_VERIFICATION_V2
					&& requirement.getEndUserTypes() != null) {
				result = requirement.getEndUserTypes().contains(forIndividual ? "individual" : "business");
				break;
			}
		}
		return result;
	}

	/**
	 * Builds one label per bundle: the city of a linked address if one is found, otherwise the
	 * bundle's country code, then the capitalized end user type in parentheses when it is not
	 * blank, then a pending suffix. Labels stay index-aligned with the list passed in.
	 */
	private String[] buildBundleLabels(List<AddressBundle> addressBundles) {
		String[] items = new String[addressBundles.size()];
		for (int i = 0; i < addressBundles.size(); ++i) {
			// The linked addresses value is either one sid string or an array of sids; each case
			// is matched against the address list.
			if (addressBundles.get(i).getLinkedAddresses() != null && addresses != null) {
				for (Address address : addresses) {
					if (addressBundles.get(i).getLinkedAddresses() instanceof String) {
						if (address.getSid().equals(addressBundles.get(i).getLinkedAddresses())) {
							items[i] = address.getCity();
							break;
						}
					} else if (addressBundles.get(i).getLinkedAddresses() instanceof String[]) {
						String[] linkedAddresses = (String[]) addressBundles.get(i).getLinkedAddresses();
						if (linkedAddresses != null) {
							for (String sid : linkedAddresses) {
								if (address.getSid().equals(sid)) {
									items[i] = address.getCity();
									// This break leaves only the sid loop, so a later address that
									// matches another linked sid replaces the city.
									break;
								}
							}
						}
					}
				}
			}

			if (items[i] == null) {
				items[i] = addressBundles.get(i).getIsoCountry();
			}

			if (!addressBundles.get(i).getEndUserType().isBlank()) {
				items[i] += " (" + TextUtils.capitalize(addressBundles.get(i).getEndUserType()) + ")";
			}

			if (addressBundles.get(i).getStatus().equals("pending-review")) {
				items[i] += " - " + getString(R.string.pending);
			}
		}

		return items;
	}

	/**
	 * Returns the first approved bundle matching the number type and the given country. It
	 * returns null for a null array or no match.
	 */
	private AddressBundle findApprovedBundle(AddressBundle[] bundles, String countryIso) {
		if (bundles != null) {
			for (AddressBundle bundle : bundles) {
				if (bundle.getStatus().equals("approved")
						&& bundle.getNumberType().equals(eshopManager.getNumberType())
						&& bundle.getIsoCountry().equals(countryIso)) {
					return bundle;
				}
			}
		}
		return null;
	}

	/**
	 * Compares against the given country and returns false for a null or empty array.
	 */
	private boolean hasAddressInCountry(Address[] addresses, String countryIso) {
		boolean eligible = false;
		if (addresses != null && addresses.length != 0) {
			for (Address address : addresses) {
				if (address.getIso_country().equals(countryIso)) {
					eligible = true;
					break;
				}
			}
		}
		return eligible;
	}

	/**
	 * Only bundles that pass filterBundles are offered, and an empty result goes straight to the
	 * wizard. Choosing a pending bundle shows a notice, and its OK button reopens this chooser.
	 * Any other choice assigns the bundle to the given order, and only when that order's number is
	 * approved.
	 */
	protected void chooseBundle(LegacyEshopManager.NumberOrder numberOrder) {

		// This local filtered list shadows the field; the item index from the dialog refers to it,
		// matching the labels built from it.
		List<AddressBundle> addressBundles = filterBundles(this.addressBundles, (numberOrder == LegacyEshopManager.NumberOrder.FIRST_NUMBER ? firstAreaCode : secondAreaCode).country.iso2Name);

		if (addressBundles.isEmpty()) {
			launchBundleWizard(numberOrder);
		} else {
			String[] items = buildBundleLabels(addressBundles);

			AlertDialog dialog = new MaterialAlertDialogBuilder(this)
					.setTitle(R.string.choose_existing_set_documents)
					.setItems(items, (dialog1, which) -> {
						// A pending bundle cannot be used; confirming the notice shows the chooser
						// again.
						if (addressBundles.get(which).getStatus().equals("pending-review")) {
							new MaterialAlertDialogBuilder(this)
									.setMessage(R.string.you_cannot_use_a_pending_set_of_documents)
									.setPositiveButton(R.string.ok, (dialog11, which1) -> {
										onPendingReviewConfirmed(numberOrder, dialog11, which1);
									})
									.show();
						} else {
							// When the number is not approved, choosing a bundle only closes the
							// dialog without assigning anything.
							if (numberOrder == LegacyEshopManager.NumberOrder.FIRST_NUMBER ? firstNumberApproved : secondNumberApproved) {
								assignBundle(numberOrder, addressBundles.get(which));
							}
						}
						dialog1.dismiss();
					})
					.create();
			// Custom positive and negative buttons are set on the built dialog: one opens the
			// wizard for fresh documents, the other just closes it.
			dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.upload_new_documents), (dialogInterface, i) -> {
				onUploadNewDocuments(numberOrder, dialogInterface, i);
			});
			dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), (dialogInterface, i) -> {
				onCancelClicked(dialogInterface, i);
			});
			dialog.show();
		}
	}

	private void onPendingReviewConfirmed(LegacyEshopManager.NumberOrder numberOrder, DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
		chooseBundle(numberOrder);
	}

	private void onUploadNewDocuments(LegacyEshopManager.NumberOrder numberOrder, DialogInterface dialogInterface, int i) {
		launchBundleWizard(numberOrder);
	}

	private static void onCancelClicked(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}

	protected void fetchBundles(LegacyEshopManager.NumberOrder numberOrder) {
		// onNext sets the flags and button; onCompleted then notifies the subclass. onError only
		// logs and hides progress, so neither hook runs after a failure.
		addRxSubscription(LegacyEshopManager.getInstance(this).getBundles()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetBundleResponse>() {
			@Override
			public void onCompleted() {
				onBundlesLoaded();
				showLoadingProgress(false);
				onLoadComplete();
			}

			@Override
			public void onError(Throwable e) {
				Timber.e(e, "Error when checking for eligible bundles");
				showLoadingProgress(false);
			}

			@Override
			public void onNext(GetBundleResponse addressBundleResponse) {
				// Stores every bundle from the response; matching by country and number type
				// happens in the helpers and in filterBundles.
				addressBundles = Arrays.asList(addressBundleResponse.getAddressBundles());
				if (numberOrder == LegacyEshopManager.NumberOrder.FIRST_NUMBER) {
					firstNumberApproved = findApprovedBundle(addressBundleResponse.getAddressBundles(), firstAreaCode.country.iso2Name) != null;
					firstNumberPending = hasPendingBundle(addressBundleResponse.getAddressBundles(), firstAreaCode.country.iso2Name);

					String iso = firstAreaCode.country.iso2Name;
					// Opens the warning and shows "provide verification" when no approved bundle
					// exists for this country, otherwise shows "proceed".
					updateProceedButton(!firstNumberApproved, iso, firstAreaCode.country.name);
				} else {
					secondNumberApproved = findApprovedBundle(addressBundleResponse.getAddressBundles(), secondAreaCode.country.iso2Name) != null;
					secondNumberPending = hasPendingBundle(addressBundleResponse.getAddressBundles(), secondAreaCode.country.iso2Name);

					String iso = secondAreaCode.country.iso2Name;
					updateProceedButton(!secondNumberApproved, iso, secondAreaCode.country.name);
				}
			}
		}));
	}

	/**
	 * Hooks for subclasses: onLoadComplete follows every successful fetch of requirements,
	 * addresses or bundles, after the matching loaded hook; onBundleAssigned follows a successful
	 * assignment; onRequirementsError follows a failed requirements fetch.
	 */
	abstract void onLoadComplete();
	abstract void onBundleAssigned();
	abstract void onRequirementsError();
	abstract void onAddressesLoaded();
	abstract void onBundlesLoaded();

	protected void fetchAddresses(LegacyEshopManager.NumberOrder numberOrder) {
		addRxSubscription(LegacyEshopManager.getInstance(this).getAddresses()
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetAddressesResponse>() {
			@Override
			public void onCompleted() {
				onAddressesLoaded();
				showLoadingProgress(false);
				onLoadComplete();
			}

			@Override
			public void onError(Throwable e) {
				Timber.e(e, "Error when checking for existing addresses");
				showLoadingProgress(false);
			}

			@Override
			public void onNext(GetAddressesResponse getAddressesResponse) {
				// Any address whose country matches makes this number approved for the address
				// method; the list is kept for bundle labels.
				addresses = Arrays.asList(getAddressesResponse.getAddresses());
				if (numberOrder == LegacyEshopManager.NumberOrder.FIRST_NUMBER) {
					firstNumberApproved = hasAddressInCountry(getAddressesResponse.getAddresses(), firstAreaCode.country.iso2Name);
				} else {
					secondNumberApproved = hasAddressInCountry(getAddressesResponse.getAddresses(), secondAreaCode.country.iso2Name);
				}
			}
		}));
	}

	protected void updateProceedButton(boolean openWarningPopup, String countryIso, String countryName) {
		if (openWarningPopup) {
			// Opening the same country twice in a row shows the warning only once; switching to
			// another country shows it again.
			if (lastCountryName == null || !lastCountryName.equals(countryName)) {
				lastCountryName = countryName;

				Intent intent = new Intent(PurchaseItemActivity.this, ShowAddressVerificationV2WarningActivity.class);
				intent.putExtra("EXTRA_ADDRESS_VERIFICATION_V2_REQUIREMENTS_COUNTRY_CODE", countryIso);
				intent.putExtra("EXTRA_ADDRESS_VERIFICATION_V2_REQUIREMENTS_COUNTRY_NAME", countryName);
				startActivity(intent);
			}


			proceedButton.setText(getString(R.string.provide_verification));
		} else {
			proceedButton.setText(getString(R.string.proceed));
		}
	}

	/**
	 * Keeps bundles whose number type matches the manager's and whose country is countryIso, and
	 * drops rejected ones. Pending bundles stay, so the chooser can label and
	 * refuse them. The input must be non-null, and only fetchBundles sets the field passed in.
	 */
	protected List<AddressBundle> filterBundles(List<AddressBundle> addressBundles, String countryIso) {
		List<AddressBundle> filteredBundles = new ArrayList<AddressBundle>();

		for (AddressBundle bundle : addressBundles) {
			if (bundle.getNumberType().equals(eshopManager.getNumberType())
					&& bundle.getIsoCountry().equals(countryIso)) {
				if (!bundle.getStatus().equals("rejected")) {
					filteredBundles.add(bundle);
				}
			}
		}

		return filteredBundles;
	}

	/**
	 * Clears this number's stored requirements, then asks for business and individual requirements
	 * as the area code allows. concat runs the requests one after another in list order, so each
	 * response reaches handleRequirements in that order. With no usable end user type,
	 * handleRequirements is called with null so the verification method check still runs.
	 */
	protected void fetchRequirements(final LegacyEshopManager.NumberOrder numberOrder, final String isoCountry, final String citySelection, final AreaCode areaCode) {
		Timber.d("Get requirements from Address Verification V2 with the following parameters %s, %s, %s, %s", numberOrder, isoCountry, citySelection, areaCode);

		if (numberOrder == LegacyEshopManager.NumberOrder.FIRST_NUMBER) {
			firstAddressRequirements = null;
			firstBundleRequirements = null;
		} else {
			secondAddressRequirements = null;
			secondBundleRequirements = null;
		}

		List<String> endUserTypes = AreaCodeListHelper.getAddressVerification(areaCode).getEndUserType();

		if (endUserTypes != null && (endUserTypes.contains("individual") || endUserTypes.contains("business"))) {
			requirementRequests = new ArrayList<>();
			// Business is added before individual; handleRequirements relies on this order to tell
			// the two responses apart.
			if (endUserTypes.contains("business")) {
				requirementRequests.add(eshopManager.getAddressRequirements(numberOrder, isoCountry, citySelection, "business", null));
			}

			if (endUserTypes.contains("individual")) {
				requirementRequests.add(eshopManager.getAddressRequirements(numberOrder, isoCountry, citySelection, "individual", null));
			}

			addRxSubscription(Observable.concat(Observable.from(requirementRequests))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<AddressesRequirements>() {
						@Override
						public void onCompleted() {
							showLoadingProgress(false);
							onLoadComplete();
							// The request list is a field that collects this call's observables.
							// Resetting it here means the next fetch starts from an empty list.
							requirementRequests = new ArrayList<>();
						}

						@Override
						public void onError(Throwable e) {
							Timber.e(e, "Error when getting Address Verification V2 requirements");
							showLoadingProgress(false);
							makeCrouton(getGeneralErrorMessage(e), Style.ALERT);
							onRequirementsError();
						}

						@Override
						public void onNext(AddressesRequirements addressesRequirements) {
							handleRequirements(numberOrder, addressesRequirements);
						}
					}));
			// Progress is shown after subscribing; it is hidden when the requirement sequence
			// completes or fails.
			showLoadingProgress(true);
		} else {
			handleRequirements(numberOrder, null);
		}
	}

	/**
	 * Chooses which stored requirements go to the wizard as individual and business. With both
	 * types supported, individual is the Bundle field and business the Address field, matching the
	 * request order in fetchRequirements. With only individual, its single response sits in the
	 * Address field and is used. Unsupported types are passed as null.
	 */
	protected void launchBundleWizard(final LegacyEshopManager.NumberOrder buyNumberLegacyFragment) {

		String countryIso;
		AddressesRequirements individualRequirements = null;
		AddressesRequirements businessRequirements = null;

		if (buyNumberLegacyFragment == LegacyEshopManager.NumberOrder.FIRST_NUMBER) {
			countryIso = firstAreaCode.country.iso2Name;

			if (supportsEndUserType(firstAreaCode, true)) {
				individualRequirements = supportsEndUserType(firstAreaCode, false) ? firstBundleRequirements : firstAddressRequirements;
			}

			if (supportsEndUserType(firstAreaCode, false)) {
				businessRequirements = firstAddressRequirements;
			}
		} else {
			countryIso = secondAreaCode.country.iso2Name;

			if (supportsEndUserType(secondAreaCode, true)) {
				individualRequirements = supportsEndUserType(secondAreaCode, false) ? secondBundleRequirements : secondAddressRequirements;
			}

			if (supportsEndUserType(secondAreaCode, false)) {
				businessRequirements = secondAddressRequirements;
			}
		}

		Intent intent = new Intent(this, RequirementBundleWizardActivity.class);
		// The wizard also gets the manager's bundle requirements for this order, the country code
		// and the number type.
		intent.putExtra("EXTRA_BUNDLE_REQUIREMENTS", eshopManager.getBundleRequirements(buyNumberLegacyFragment));
		intent.putExtra("EXTRA_ISO_COUNTRY_CODE", countryIso);
		intent.putExtra("EXTRA_NUMBER_TYPE", eshopManager.getNumberType());
		intent.putExtra("EXTRA_BUSINESS_REQUIREMENTS", businessRequirements);
		intent.putExtra("EXTRA_INDIVIDUAL_REQUIREMENTS", individualRequirements);
		startActivity(intent);
	}

	/**
	 * Uses the same country and number type match as findApprovedBundle, but looks for
	 * "pending-review" status; a null array gives false.
	 */
	protected boolean hasPendingBundle(AddressBundle[] addressBundles, String countryIso) {
		boolean pending = false;
		if (addressBundles != null) {
			for (AddressBundle bundle : addressBundles) {
				if (bundle.getStatus().equals("pending-review") && bundle.getNumberType().equals(eshopManager.getNumberType())
						&& bundle.getIsoCountry().equals(countryIso)) {
					pending = true;
					break;
				}
			}
		}

		return pending;
	}

	/**
	 * Empty override; pointer capture changes are ignored here.
	 */
	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
	}
}
