/*
 * Lets the user pick a number type, random or custom, for the first or second number of the order
 * held by LegacyEshopManager. onCreate picks which number (numberOrder) this page serves and loads
 * its AreaCode, and onCreateView binds the layout's views. onResume turns the area code's number
 * types into list rows, builds the adapter and calls bindNumberSection to decide what is shown.
 * onActivityResult writes a confirmed choice back into the manager and finishes the activity with
 * a result.
 */
package com.pridalin.android.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pridalin.android.controller.LegacyEshopManager;
import com.pridalin.android.model.entity.Country;
import com.pridalin.android.model.entity.NumberTypeContract;
import com.pridalin.android.rest.model.entity.ShoppingItem;
import com.pridalin.android.util.PhoneNumberUtils;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.adapter.NumberTypeListAdapter;
import com.pridalin.android.view.entity.AreaCode;
import com.pridalin.android.view.entity.NumberType;
import com.pridalin.android.view.util.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import plus.fax.android.R;

import unnamed.GeneralUtils;
import unnamed.ItemClickListener;
import unnamed.ViewClickHandler;

public class SelectNumberTypeFragment extends Fragment {
    public ListView numberList;
    public TextView titleText;
    public TextView numberText;
    public RelativeLayout numberTitleContainer;
    public LinearLayout numberContainer;
    public CircleImageView flagImage;
    /**
     * Page index from the fragmentPosition argument; 0 maps to the first number unless the first
     * is already chosen.
     */
    public int fragmentPosition;
    public LegacyEshopManager eshopManager;
    public ArrayList numberTypes;
    public LegacyEshopManager.NumberOrder numberOrder;
    public AreaCode areaCode;
    /**
     * True when the manager is changing an existing number; onResume then lists changeNumberTypes
     * instead of numberTypes.
     */
    public boolean useChangedNumberTypes;
    public NumberTypeListAdapter adapter;
    /**
     * Stored as the number type for numberOrder when request 11 or 22 returns OK.
     */
    public String selectedNumber;

    /**
     * With hasNumber, the list gets the adapter and the header shows the ordered number's flag and
     * place, or the header is hidden when the order has no shopping item. Without it, the title
     * shows and the header is hidden. The list gets the adapter only when a shopping item exists,
     * and for the second number only once the first is chosen; otherwise the number container is
     * hidden.
     */
    public final void bindNumberSection(boolean hasNumber, LegacyEshopManager.NumberOrder order) {
        if (hasNumber) {
            numberList.setAdapter(adapter);
            ShoppingItem shoppingItem = eshopManager.getShoppingItem(order);
            TextView numberText = this.numberText;
            // Style 1 is Typeface.BOLD, applied on top of the current font family.
            numberText.setTypeface(numberText.getTypeface(), 1);
            if (shoppingItem != null) {
                ShoppingItem.Item item = shoppingItem.item;
                if (item != null) {
                    UIUtils.setFlagImage(flagImage, item.iso);
                    Context context = requireContext();
                    String iso = shoppingItem.item.iso;
                    Country country = PhoneNumberUtils.INSTANCE.getCountry(context, iso);
                    String name;
                    // The localized country name is used when PhoneNumberUtils knows the ISO code;
                    // otherwise the item's own country text.
                    if (country != null) {
                        name = country.getName(getActivity());
                    } else {
                        name = shoppingItem.item.country;
                    }
                    String geographic_area = shoppingItem.item.geographic_area.geographic_area;
                    // The geographic area is joined after " - " only when it has non-space text,
                    // so a blank area leaves just the country name.
                    String label = geographic_area != null && !"".equals(geographic_area.trim())
                            ? GeneralUtils.concatThree(name, " - ", geographic_area) : name;
                    this.numberText.setText(label);
                    return;
                }
            }
            // 8 is View.GONE; without a shopping item there is no number to show in the header.
            numberTitleContainer.setVisibility(8);
            return;
        }
        titleText.setVisibility(0);
        numberTitleContainer.setVisibility(8);
        ShoppingItem shoppingItem = eshopManager.getShoppingItem(order);
        if (shoppingItem != null && shoppingItem.item != null) {
            if (order.equals(LegacyEshopManager.NumberOrder.SECOND_NUMBER)) {
                if (eshopManager.isFirstNumberChosen()) {
                    numberList.setAdapter(adapter);
                    return;
                }
                numberContainer.setVisibility(8);
                return;
            }
            numberList.setAdapter(adapter);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Requests 11 and 22 share handling: on RESULT_OK (-1) the selection is saved and the
        // activity finishes with OK; otherwise the pending operation is cleared only while an
        // order is in progress and it is not a no-order flow.
        if (requestCode == 11 || requestCode == 22) {
            LegacyEshopManager manager = this.eshopManager;
            if (resultCode == -1) {
                manager.setNumberType(selectedNumber, numberOrder);
                getActivity().setResult(-1);
                getActivity().finish();
            } else if (manager.isOrderInProgress() && !this.eshopManager.isNoOrder()) {
                LegacyEshopManager manager1 = this.eshopManager;
                manager1.operation = null;
            }
        }
        // Request 33 returns with corporate number data. On OK its shopping item, area code, city
        // code and number type are copied into numberOrder and the activity finishes with result
        // 7, skipping super; a cancel (0) only clears the operation.
        if (requestCode == 33) {
            if (resultCode == -1) {
                LegacyEshopManager manager = this.eshopManager;
                manager.operation = null;
                manager.setShoppingItem(manager.corporateNumberEditing.shoppingItem, numberOrder);
                LegacyEshopManager manager1 = this.eshopManager;
                manager1.setAreaCode(manager1.corporateNumberEditing.areaCode, numberOrder);
                LegacyEshopManager manager2 = this.eshopManager;
                manager2.setCityCode(manager2.corporateNumberEditing.cityCode, numberOrder);
                LegacyEshopManager manager3 = this.eshopManager;
                manager3.setNumberType(manager3.corporateNumberEditing.numberType, numberOrder);
                getActivity().setResult(7);
                getActivity().finish();
                return;
            }
            if (resultCode == 0) {
                LegacyEshopManager manager = this.eshopManager;
                manager.operation = null;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fragmentPosition = getArguments().getInt("fragmentPosition");
        }
        // The manager is fetched once here and reused by every later method.
        boolean firstNumberChosen = (this.eshopManager = LegacyEshopManager.getInstance(getActivity())).isFirstNumberChosen();
        LegacyEshopManager.NumberOrder secondOrder = LegacyEshopManager.NumberOrder.SECOND_NUMBER;
        // Once the first number is chosen, every page serves the second; otherwise position 0
        // serves the first and any other position the second. Example: position 1 with no first
        // choice gives SECOND_NUMBER.
        if (firstNumberChosen) {
            numberOrder = secondOrder;
        } else if (fragmentPosition == 0) {
            numberOrder = LegacyEshopManager.NumberOrder.FIRST_NUMBER;
        } else {
            numberOrder = secondOrder;
        }
        LegacyEshopManager manager = this.eshopManager;
        if (manager != null && manager.isChangeNumber()) {
            useChangedNumberTypes = true;
        }
        // onResume reads this area code's lists without a null check, so it must be set by then.
        this.areaCode = this.eshopManager.getAreaCode(numberOrder);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_number_type, container, false);
        numberList = (ListView) view.findViewById(R.id.numberListView);
        titleText = (TextView) view.findViewById(R.id.titleTxt);
        numberText = (TextView) view.findViewById(R.id.numberTxt);
        numberTitleContainer = (RelativeLayout) view.findViewById(R.id.numberTitleContainer);
        numberContainer = (LinearLayout) view.findViewById(R.id.numberContainer);
        flagImage = (CircleImageView) view.findViewById(R.id.numberFlagImg);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The list is rebuilt on each resume, so the rows reflect the area code loaded in onCreate
        // and the current change-number flag.
        this.numberTypes = new ArrayList<>();
        AreaCode areaCode = this.areaCode;
        List<AreaCode.NumberType> defaultTypes = areaCode.numberTypes;
        List<AreaCode.NumberType> sourceTypes = useChangedNumberTypes ? areaCode.changeNumberTypes : defaultTypes;
        ArrayList items = new ArrayList<>();
        for (AreaCode.NumberType sourceType : sourceTypes) {
            NumberType numberType = new NumberType();
            String type = numberType.type = sourceType.type;
            // Random and custom rows get their icon and label, and corporate and golden types are
            // skipped; any other type keeps only its type and price.
            if (NumberTypeContract.RANDOM.equals(type)) {
                numberType.drawableResId = R.drawable.ic_random;
                numberType.name = getString(R.string.fax_randomNumber);
            } else if (NumberTypeContract.CUSTOM.equals(sourceType.type)) {
                numberType.drawableResId = R.drawable.number_type_custom;
                numberType.name = getString(R.string.fax_customNumber);
            } else if (NumberTypeContract.CORPORATE.equals(sourceType.type) || NumberTypeContract.GOLDEN.equals(sourceType.type)) {
                continue;
            }
            // min_price is a decimal string parsed with Float.parseFloat, so a non-numeric value
            // throws NumberFormatException; the result is formatted in the area code's currency.
            numberType.description = "" + TextUtils.formatPrice(Float.parseFloat(sourceType.min_price), this.areaCode.currency, 2, false, true);
            items.add(numberType);
        }
        this.numberTypes = items;
        FragmentActivity activity = getActivity();
        ArrayList numberTypes = this.numberTypes;
        NumberTypeListAdapter listAdapter = new NumberTypeListAdapter();
        listAdapter.items = numberTypes;
        listAdapter.inflater = LayoutInflater.from(activity);
        adapter = listAdapter;
        numberList.setOnItemClickListener(new ItemClickListener(this, 6));
        numberTitleContainer.setOnClickListener(new ViewClickHandler(this, 5));
        // The cases run in order: a no-order flow shows the title and the NO_ORDER list; a chosen
        // first number shows the header for numberOrder, which is then the second number; no
        // second shopping item shows the first number's list; otherwise the header for numberOrder
        // is shown.
        if (eshopManager.isNoOrder()) {
            bindNumberSection(false, LegacyEshopManager.NumberOrder.NO_ORDER);
            return;
        }
        if (eshopManager.isFirstNumberChosen()) {
            bindNumberSection(true, numberOrder);
            return;
        }
        if (eshopManager.getShoppingItem(LegacyEshopManager.NumberOrder.SECOND_NUMBER) == null) {
            bindNumberSection(false, LegacyEshopManager.NumberOrder.FIRST_NUMBER);
            return;
        }
        bindNumberSection(true, numberOrder);
    }
}
