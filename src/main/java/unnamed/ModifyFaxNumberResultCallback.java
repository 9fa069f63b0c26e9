/*
 * Handles four kinds of activity result for the fax-number modification sheet, picked by variant.
 * Variants 0 and 1 take a chosen country or area code and may switch the current plan to its
 * premium match. They rebuild a SetCartRequest from the view model's current one, changing only
 * the edited number slot, and send it through setCartFaxNumber. They then mark the modify button
 * selected and enable submit. Variant 2 and the default ask the view model to reload regulatory
 * data and set the cart for the fragment's country. Every branch acts only on an OK result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pridalin.android.model.entity.Country;
import com.pridalin.android.view.activity.ChosenAreaCode;
import com.pridalin.android.view.fragment.ModifyFaxNumberBottomSheetFragment;
import com.pridalin.android.view.viewmodel.SetCartRequest;
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel;

import kotlin.Unit;

import plus.fax.android.GetAreaCodeItemsQuery;
import plus.fax.android.InitUpgradeFlowQuery;
import plus.fax.android.type.FaxNumberType;

public final class ModifyFaxNumberResultCallback implements ActivityResultCallback {
    public final ModifyFaxNumberBottomSheetFragment fragment;
    /**
     * Chooses the result handler. 0 is for a chosen country and 1 for a chosen area code. 2 is for
     * a result that must also carry an Intent, and any other value is for a result checked only
     * for its code and the country.
     */
    public final int variant;

    public ModifyFaxNumberResultCallback(ModifyFaxNumberBottomSheetFragment modifyFaxNumberBottomSheetFragment, int i) {
        this.variant = i;
        this.fragment = modifyFaxNumberBottomSheetFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ModifyFaxNumberBottomSheetFragment modifyFaxNumberBottomSheetFragment = this.fragment;
        switch (i) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                // getClass here only forces a NullPointerException for a null result before
                // anything is read. The same idiom recurs below to demand non-null values.
                result.getClass();
                Intent data = result.getData();
                // -1 is Activity.RESULT_OK. A cancelled picker, or a result without an Intent,
                // leaves the cart, the plan and the button state untouched.
                if (result.getResultCode() == -1 && data != null) {
                    // Without a current plan item the whole branch is skipped. item1 may be
                    // replaced below by its premium match, and it is the plan the cart request is
                    // sent with.
                    InitUpgradeFlowQuery.Item1 item1 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().currentPlanItem;
                    if (item1 != null) {
                        Country country = (Country) data.getParcelableExtra("EXTRA_CHOSEN_COUNTRY");
                        if (country != null) {
                            // When the premium extra is true, the plan is swapped before the
                            // request is built, so the cart is set against the premium plan.
                            // getClass makes a missing match throw instead of passing a null plan
                            // on. Posting Unit to bundleState then notifies its observers of the
                            // switch.
                            if (data.getBooleanExtra("EXTRA_GO_PREMIUM", false)) {
                                item1 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().findMatchingPremiumPlan(item1);
                                item1.getClass();
                                modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().bundleState.postValue(unit);
                            }
                            // firstFaxNumber decides which number slot the new country fills. The
                            // other slot's fields are copied from the view model's current
                            // setCartRequest.
                            if (modifyFaxNumberBottomSheetFragment.firstFaxNumber) {
                                UpgradePlanViewModel upgradePlanViewModel = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel();
                                Context contextRequireContext = modifyFaxNumberBottomSheetFragment.requireContext();
                                contextRequireContext.getClass();
                                // The country's ISO code must be non-null. It fills the edited ISO
                                // slot and also keys the approved address and bundle lookups
                                // below.
                                String iso2Name = country.iso2Name;
                                iso2Name.getClass();
                                SetCartRequest setCartRequest = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                                // Each copied field re-reads setCartRequest and falls back to
                                // null. A missing request therefore yields nulls for the untouched
                                // slot rather than an exception.
                                String requestedSecondFaxNumberISOCode = setCartRequest != null ? setCartRequest.requestedSecondFaxNumberISOCode : null;
                                SetCartRequest setCartRequest2 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                                GetAreaCodeItemsQuery.Area requestedSecondFaxNumberAreaCode = setCartRequest2 != null ? setCartRequest2.requestedSecondFaxNumberAreaCode : null;
                                SetCartRequest setCartRequest3 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                                FaxNumberType requestedSecondFaxNumberNumberType = setCartRequest3 != null ? setCartRequest3.requestedSecondFaxNumberNumberType : null;
                                UpgradePlanViewModel addressViewModel = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel();
                                String addressIso2Name = country.iso2Name;
                                addressIso2Name.getClass();
                                // The edited slot's address and bundle ids are looked up for the
                                // new country rather than copied from the previous request.
                                String approvedAddressId = addressViewModel.getApprovedAddressId(addressIso2Name);
                                SetCartRequest setCartRequest4 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                                String requestedSecondFaxNumberAddressSID = setCartRequest4 != null ? setCartRequest4.requestedSecondFaxNumberAddressSID : null;
                                UpgradePlanViewModel bundleViewModel = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel();
                                String bundleIso2Name = country.iso2Name;
                                bundleIso2Name.getClass();
                                String approvedBundleId = bundleViewModel.getApprovedBundleId(bundleIso2Name);
                                SetCartRequest setCartRequest5 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                                String requestedSecondFaxNumberBundleSID = setCartRequest5 != null ? setCartRequest5.requestedSecondFaxNumberBundleSID : null;
                                // The new country goes in the first ISO position with null area
                                // code and null number type, so any earlier area choice for that
                                // number is dropped. The arguments run as first and second ISO,
                                // area and type, then the two address ids, then the two bundle
                                // ids.
                                upgradePlanViewModel.setCartFaxNumber(contextRequireContext, item1, new SetCartRequest(iso2Name, null, null, requestedSecondFaxNumberISOCode, requestedSecondFaxNumberAreaCode, requestedSecondFaxNumberNumberType, approvedAddressId, requestedSecondFaxNumberAddressSID, approvedBundleId, requestedSecondFaxNumberBundleSID));
                            } else {
                                UpgradePlanViewModel upgradePlanViewModel = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel();
                                Context contextRequireContext = modifyFaxNumberBottomSheetFragment.requireContext();
                                contextRequireContext.getClass();
                                SetCartRequest setCartRequest = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                                String requestedFirstFaxNumberISOCode = setCartRequest != null ? setCartRequest.requestedFirstFaxNumberISOCode : null;
                                // Editing the second number needs an existing first-number ISO
                                // code. If setCartRequest or that code is null, this throws
                                // NullPointerException, and no cart update, button change or
                                // submit change follows.
                                requestedFirstFaxNumberISOCode.getClass();
                                SetCartRequest setCartRequest2 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                                GetAreaCodeItemsQuery.Area requestedFirstFaxNumberAreaCode = setCartRequest2 != null ? setCartRequest2.requestedFirstFaxNumberAreaCode : null;
                                SetCartRequest setCartRequest3 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                                FaxNumberType requestedFirstFaxNumberNumberType = setCartRequest3 != null ? setCartRequest3.requestedFirstFaxNumberNumberType : null;
                                String iso2Name = country.iso2Name;
                                SetCartRequest setCartRequest4 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                                String requestedFirstFaxNumberAddressSID = setCartRequest4 != null ? setCartRequest4.requestedFirstFaxNumberAddressSID : null;
                                UpgradePlanViewModel addressViewModel = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel();
                                String addressIso2Name = country.iso2Name;
                                addressIso2Name.getClass();
                                String approvedAddressId = addressViewModel.getApprovedAddressId(addressIso2Name);
                                SetCartRequest setCartRequest5 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                                String requestedFirstFaxNumberBundleSID = setCartRequest5 != null ? setCartRequest5.requestedFirstFaxNumberBundleSID : null;
                                UpgradePlanViewModel bundleViewModel = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel();
                                String bundleIso2Name = country.iso2Name;
                                bundleIso2Name.getClass();
                                String approvedBundleId = bundleViewModel.getApprovedBundleId(bundleIso2Name);
                                // Here the new country fills the second slot with null area and
                                // type. The first number's ISO, area, type, address id and bundle
                                // id are carried over unchanged.
                                upgradePlanViewModel.setCartFaxNumber(contextRequireContext, item1, new SetCartRequest(requestedFirstFaxNumberISOCode, requestedFirstFaxNumberAreaCode, requestedFirstFaxNumberNumberType, iso2Name, null, null, requestedFirstFaxNumberAddressSID, approvedAddressId, requestedFirstFaxNumberBundleSID, approvedBundleId));
                            }
                            // Both slot choices end by marking the modify button selected and
                            // enabling submit. These lines run only if setCartFaxNumber returned
                            // without throwing.
                            modifyFaxNumberBottomSheetFragment.getModifyFaxNumberViewModel().selectedModifyFaxNumberButtonState.postValue(Boolean.TRUE);
                            modifyFaxNumberBottomSheetFragment.setSubmitEnabled(true);
                        }
                    }
                }
                break;
            }
            case 1: {
                ActivityResult result = (ActivityResult) obj;
                result.getClass();
                Intent data = result.getData();
                if (result.getResultCode() == -1 && data != null) {
                    InitUpgradeFlowQuery.Item1 item1 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().currentPlanItem;
                    if (item1 != null) {
                        // The picked area code is optional. A missing extra gives a null Area,
                        // which still replaces the edited slot's area code; otherwise the Area is
                        // built from the chosen code's name and prefix.
                        ChosenAreaCode chosenAreaCode = (ChosenAreaCode) data.getParcelableExtra("EXTRA_CHOSEN_AREA_CODE");
                        GetAreaCodeItemsQuery.Area area = chosenAreaCode == null ? null : new GetAreaCodeItemsQuery.Area(chosenAreaCode.getName(), chosenAreaCode.getPrefix());
                        // The number type defaults to LOCAL and becomes TOLL_FREE only when the
                        // toll-free extra is true. An absent extra counts as false.
                        FaxNumberType faxNumberType = FaxNumberType.LOCAL;
                        if (data.getBooleanExtra("EXTRA_CHOSEN_TOLL_FREE", false)) {
                            faxNumberType = FaxNumberType.TOLL_FREE;
                        }
                        // This is the same premium switch as for a chosen country, done before the
                        // slot is chosen.
                        if (data.getBooleanExtra("EXTRA_GO_PREMIUM", false)) {
                            item1 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().findMatchingPremiumPlan(item1);
                            item1.getClass();
                            modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().bundleState.postValue(unit);
                        }
                        // Both sides of this branch copy every ISO code, address id and bundle id
                        // unchanged. They replace only the edited slot's area code and number
                        // type, so picking an area never changes a number's country.
                        if (modifyFaxNumberBottomSheetFragment.firstFaxNumber) {
                            UpgradePlanViewModel upgradePlanViewModel = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel();
                            Context contextRequireContext = modifyFaxNumberBottomSheetFragment.requireContext();
                            contextRequireContext.getClass();
                            SetCartRequest setCartRequest = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            String requestedFirstFaxNumberISOCode = setCartRequest != null ? setCartRequest.requestedFirstFaxNumberISOCode : null;
                            // A first-number ISO code is required on both sides of this branch. A
                            // null setCartRequest therefore throws here before any cart update.
                            requestedFirstFaxNumberISOCode.getClass();
                            SetCartRequest setCartRequest2 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            String requestedSecondFaxNumberISOCode = setCartRequest2 != null ? setCartRequest2.requestedSecondFaxNumberISOCode : null;
                            SetCartRequest setCartRequest3 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            GetAreaCodeItemsQuery.Area requestedSecondFaxNumberAreaCode = setCartRequest3 != null ? setCartRequest3.requestedSecondFaxNumberAreaCode : null;
                            SetCartRequest setCartRequest4 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            FaxNumberType requestedSecondFaxNumberNumberType = setCartRequest4 != null ? setCartRequest4.requestedSecondFaxNumberNumberType : null;
                            SetCartRequest setCartRequest5 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            String requestedFirstFaxNumberAddressSID = setCartRequest5 != null ? setCartRequest5.requestedFirstFaxNumberAddressSID : null;
                            SetCartRequest setCartRequest6 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            String requestedSecondFaxNumberAddressSID = setCartRequest6 != null ? setCartRequest6.requestedSecondFaxNumberAddressSID : null;
                            SetCartRequest setCartRequest7 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            String requestedFirstFaxNumberBundleSID = setCartRequest7 != null ? setCartRequest7.requestedFirstFaxNumberBundleSID : null;
                            SetCartRequest setCartRequest8 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            String requestedSecondFaxNumberBundleSID = setCartRequest8 != null ? setCartRequest8.requestedSecondFaxNumberBundleSID : null;
                            upgradePlanViewModel.setCartFaxNumber(contextRequireContext, item1, new SetCartRequest(requestedFirstFaxNumberISOCode, area, faxNumberType, requestedSecondFaxNumberISOCode, requestedSecondFaxNumberAreaCode, requestedSecondFaxNumberNumberType, requestedFirstFaxNumberAddressSID, requestedSecondFaxNumberAddressSID, requestedFirstFaxNumberBundleSID, requestedSecondFaxNumberBundleSID));
                        } else {
                            UpgradePlanViewModel upgradePlanViewModel = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel();
                            Context contextRequireContext = modifyFaxNumberBottomSheetFragment.requireContext();
                            contextRequireContext.getClass();
                            SetCartRequest setCartRequest = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            String requestedFirstFaxNumberISOCode = setCartRequest != null ? setCartRequest.requestedFirstFaxNumberISOCode : null;
                            requestedFirstFaxNumberISOCode.getClass();
                            SetCartRequest setCartRequest2 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            GetAreaCodeItemsQuery.Area requestedFirstFaxNumberAreaCode = setCartRequest2 != null ? setCartRequest2.requestedFirstFaxNumberAreaCode : null;
                            SetCartRequest setCartRequest3 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            FaxNumberType requestedFirstFaxNumberNumberType = setCartRequest3 != null ? setCartRequest3.requestedFirstFaxNumberNumberType : null;
                            SetCartRequest setCartRequest4 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            String requestedSecondFaxNumberISOCode = setCartRequest4 != null ? setCartRequest4.requestedSecondFaxNumberISOCode : null;
                            SetCartRequest setCartRequest5 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            String requestedFirstFaxNumberAddressSID = setCartRequest5 != null ? setCartRequest5.requestedFirstFaxNumberAddressSID : null;
                            SetCartRequest setCartRequest6 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            String requestedSecondFaxNumberAddressSID = setCartRequest6 != null ? setCartRequest6.requestedSecondFaxNumberAddressSID : null;
                            SetCartRequest setCartRequest7 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            String requestedFirstFaxNumberBundleSID = setCartRequest7 != null ? setCartRequest7.requestedFirstFaxNumberBundleSID : null;
                            SetCartRequest setCartRequest8 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().setCartRequest;
                            String requestedSecondFaxNumberBundleSID = setCartRequest8 != null ? setCartRequest8.requestedSecondFaxNumberBundleSID : null;
                            // For example, with firstFaxNumber false, no area extra and the
                            // toll-free extra true, the second slot keeps its ISO code and gets a
                            // null area and TOLL_FREE. The first slot passes through unchanged.
                            upgradePlanViewModel.setCartFaxNumber(contextRequireContext, item1, new SetCartRequest(requestedFirstFaxNumberISOCode, requestedFirstFaxNumberAreaCode, requestedFirstFaxNumberNumberType, requestedSecondFaxNumberISOCode, area, faxNumberType, requestedFirstFaxNumberAddressSID, requestedSecondFaxNumberAddressSID, requestedFirstFaxNumberBundleSID, requestedSecondFaxNumberBundleSID));
                        }
                        modifyFaxNumberBottomSheetFragment.getModifyFaxNumberViewModel().selectedModifyFaxNumberButtonState.postValue(Boolean.TRUE);
                        modifyFaxNumberBottomSheetFragment.setSubmitEnabled(true);
                    }
                }
                break;
            }
            case 2: {
                ActivityResult result3 = (ActivityResult) obj;
                result3.getClass();
                // The country comes from the fragment, not from the result's extras. Without a
                // country, or without result data, nothing is reloaded.
                String countryIso2 = modifyFaxNumberBottomSheetFragment.getCountryIso2();
                if (result3.getResultCode() == -1 && result3.getData() != null && countryIso2 != null) {
                    UpgradePlanViewModel upgradePlanViewModel5 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel();
                    Context contextRequireContext5 = modifyFaxNumberBottomSheetFragment.requireContext();
                    contextRequireContext5.getClass();
                    // The same slot flag goes to the view model, which reloads and sets the cart.
                    // Unlike variants 0 and 1, submit is not re-enabled here; only the button
                    // state is posted.
                    upgradePlanViewModel5.reloadRegulatoryDataAndSetCart(contextRequireContext5, countryIso2, modifyFaxNumberBottomSheetFragment.firstFaxNumber);
                    modifyFaxNumberBottomSheetFragment.getModifyFaxNumberViewModel().selectedModifyFaxNumberButtonState.postValue(Boolean.TRUE);
                }
                break;
            }
            default: {
                ActivityResult result4 = (ActivityResult) obj;
                result4.getClass();
                String countryIso22 = modifyFaxNumberBottomSheetFragment.getCountryIso2();
                // This differs from variant 2 only in skipping the result-data check, so an OK
                // result with no Intent still triggers the reload when a country is known.
                if (result4.getResultCode() == -1 && countryIso22 != null) {
                    UpgradePlanViewModel upgradePlanViewModel6 = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel();
                    Context contextRequireContext6 = modifyFaxNumberBottomSheetFragment.requireContext();
                    contextRequireContext6.getClass();
                    upgradePlanViewModel6.reloadRegulatoryDataAndSetCart(contextRequireContext6, countryIso22, modifyFaxNumberBottomSheetFragment.firstFaxNumber);
                    modifyFaxNumberBottomSheetFragment.getModifyFaxNumberViewModel().selectedModifyFaxNumberButtonState.postValue(Boolean.TRUE);
                }
                break;
            }
        }
    }
}
