package com.pridalin.android.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pridalin.android.databinding.FragmentUpgradeProvideBillingAddressBinding;
import com.pridalin.android.model.entity.Country;
import com.pridalin.android.view.component.AddressSearchManager;
import com.pridalin.android.view.util.UIUtils;
import com.pridalin.android.view.viewmodel.AddressResult;
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel;
import com.pridalin.android.view.viewmodel.UpgradeProvideBillingAddressViewModel;

import plus.fax.android.R;
import unnamed.ActivityResultDispatcher2;
import unnamed.BillingAddressClickListener2;
import unnamed.CheckedChangeDispatcher;
import unnamed.DispatchRunnable2;
import unnamed.UpgradeBillingAddressHandler;

/**
 * Upgrade step that asks an account without a billing address for one (searched or entered by
 * hand), its country and optional business details, saves it and goes on with the purchase. Its
 * listeners are the merged lambdas in unnamed/ (BillingAddressClickListener2,
 * UpgradeBillingAddressHandler, CheckedChangeDispatcher, DispatchRunnable2, ActivityResultDispatcher2).
 */
public class UpgradeProvideBillingAddressFragment extends Fragment {

    public FragmentUpgradeProvideBillingAddressBinding binding;
    public AddressSearchManager addressSearchManager;
    public Country selectedCountry;

    private UpgradeProvideBillingAddressViewModel billingViewModel;
    private UpgradePlanViewModel planViewModel;

    private final Handler taxIdHandler = new Handler(Looper.getMainLooper());
    private Runnable pendingTaxIdCheck;

    /** The manual address entry screen; its result (kind 15) fills in the address and country. */
    public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (ActivityResult result) -> new ActivityResultDispatcher2(this, 15).onActivityResult(result));

    public UpgradeProvideBillingAddressViewModel getBillingViewModel() {
        if (billingViewModel == null) {
            billingViewModel = new ViewModelProvider(this).get(UpgradeProvideBillingAddressViewModel.class);
        }
        return billingViewModel;
    }

    /** The countries come from the same view model as the billing address. */
    public UpgradeProvideBillingAddressViewModel getCountryViewModel() {
        return getBillingViewModel();
    }

    public UpgradePlanViewModel getPlanViewModel() {
        if (planViewModel == null) {
            planViewModel = new ViewModelProvider(requireActivity()).get(UpgradePlanViewModel.class);
        }
        return planViewModel;
    }

    /** The purchase goes on through the upgrade flow's plan view model. */
    public UpgradePlanViewModel getViewModel() {
        return getPlanViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addressSearchManager = new AddressSearchManager(requireContext(), this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUpgradeProvideBillingAddressBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AddressSearchManager.setupAddressSearch(binding.addressInput, addressSearchManager, new UpgradeBillingAddressHandler(this, 0));
        binding.countryInput.setOnItemClickListener((parent, row, position, id) -> selectCountry((Country) parent.getItemAtPosition(position), false));
        binding.textEnterAddressManually.setOnClickListener(new BillingAddressClickListener2(this, 1));
        binding.buttonContinue.setOnClickListener(new BillingAddressClickListener2(this, 0));
        // Business details stay hidden until the purchase is made as a business.
        binding.checkedContent.setVisibility(View.GONE);
        binding.checkboxPurchaseAsBusiness.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 4));
        binding.taxIdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tax id is checked once typing pauses for half a second.
                if (pendingTaxIdCheck != null) {
                    taxIdHandler.removeCallbacks(pendingTaxIdCheck);
                }
                pendingTaxIdCheck = new DispatchRunnable2(23, s.toString(), UpgradeProvideBillingAddressFragment.this);
                taxIdHandler.postDelayed(pendingTaxIdCheck, 500L);
            }
        });

        UpgradeProvideBillingAddressViewModel viewModel = getBillingViewModel();
        viewModel.getCountries().observe(getViewLifecycleOwner(), countries -> new UpgradeBillingAddressHandler(this, 1).invoke(countries));
        viewModel.taxIdStatus.observe(getViewLifecycleOwner(), status -> new UpgradeBillingAddressHandler(this, 2).invoke(status));
        viewModel.getBillingInfoSaved().observe(getViewLifecycleOwner(), saved -> new UpgradeBillingAddressHandler(this, 3).invoke(saved));
        viewModel.loadCountries(requireContext());
    }

    @Override
    public void onDestroyView() {
        if (pendingTaxIdCheck != null) {
            taxIdHandler.removeCallbacks(pendingTaxIdCheck);
        }
        super.onDestroyView();
    }

    /** Makes the country the selected one and shows it. */
    public void selectCountry(Country country, boolean clearAddress) {
        selectedCountry = country;
        applyCountrySelection(country, clearAddress);
    }

    /**
     * Shows the country with its flag and restricts the address search to it. A picked address of
     * another country is forgotten; with clearAddress the address input is emptied and any pick too.
     */
    public void applyCountrySelection(Country country, boolean clearAddress) {
        binding.countryInput.setText(country.getName(requireContext()), false);
        UIUtils.loadCountryFlag(requireContext(), country.iso2Name, flag ->
                binding.countryInput.setCompoundDrawablesRelativeWithIntrinsicBounds(flag, null, null, null));
        binding.countryInput.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.half_standard_margin));
        addressSearchManager.setCountryCode(country.iso2Name);
        // A pick's ISO code: countryIso from the manual form, country from a Places pick.
        AddressResult picked = addressSearchManager.getSelectedResult();
        if (clearAddress || picked == null || !(country.iso2Name.equals(picked.getCountryIso()) || country.iso2Name.equals(picked.getCountry()))) {
            addressSearchManager.setSelectedResult(null);
        }
        if (clearAddress) {
            binding.addressInput.setText("");
        }
    }
}
