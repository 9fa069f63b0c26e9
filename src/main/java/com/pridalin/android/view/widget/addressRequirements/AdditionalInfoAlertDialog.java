package com.pridalin.android.view.widget.addressRequirements;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pridalin.android.rest.model.entity.adressVerification.v2.Attributes;
import com.pridalin.android.view.fragment.UploadDocumentsBundleWizardFragment;

import java.util.List;

import plus.fax.android.R;
import unnamed.ViewClickAction;

/**
 * The dialog that asks for the attributes an uploaded document still needs: one field per
 * attribute in attributeContainer, in the attributes' order (the confirm handler reads them back
 * by position). An address attribute gets a ChooseAddressButton (view id 115) that opens the
 * address list; any other attribute a text field.
 */
public class AdditionalInfoAlertDialog extends MaterialAlertDialogBuilder {

    /** View id of the address button; the fragment finds it by this id when an address comes back. */
    public static final int ADDRESS_BUTTON_ID = 115;

    public final UploadDocumentsBundleWizardFragment.AdditionalFieldsCallback listener;
    public final LinearLayout attributeContainer;

    public AdditionalInfoAlertDialog(Context context, List<Attributes> attributes,
                                     UploadDocumentsBundleWizardFragment.AdditionalFieldsCallback listener,
                                     TextWatcher textWatcher, TextWatcher addressWatcher) {
        super(context);
        this.listener = listener;
        attributeContainer = new LinearLayout(context);
        attributeContainer.setOrientation(LinearLayout.VERTICAL);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.common_dialogPadding);
        attributeContainer.setPadding(padding, padding, padding, padding);
        for (Attributes attribute : attributes) {
            if ("address_sids".equals(attribute.getMachineName())) {
                ChooseAddressButton button = new ChooseAddressButton(context);
                button.setId(ADDRESS_BUTTON_ID);
                button.setText(R.string.common_address);
                button.addTextChangedListener(addressWatcher);
                button.setOnClickListener(new ViewClickAction(this, 2));
                attributeContainer.addView(button);
            } else {
                AdditionalAttributeEditText editText = new AdditionalAttributeEditText(context);
                editText.setHint(attribute.getFriendlyName());
                editText.addTextChangedListener(textWatcher);
                attributeContainer.addView(editText);
            }
        }
        setView(attributeContainer);
        // Its confirm handler is set when the dialog is shown (UploadDialogShowListener).
        setPositiveButton(R.string.common_save, null);
    }

    /** Whether every field has a value: text typed, or an address chosen. */
    public boolean areFieldsFilled() {
        for (int i = 0; i < attributeContainer.getChildCount(); i++) {
            View child = attributeContainer.getChildAt(i);
            if (child instanceof ChooseAddressButton) {
                if (TextUtils.isEmpty(((ChooseAddressButton) child).getAddressSid())) {
                    return false;
                }
            } else if (child instanceof TextView && TextUtils.isEmpty(((TextView) child).getText().toString().trim())) {
                return false;
            }
        }
        return true;
    }

    /** Like areFieldsFilled, and marks each empty text field with an error. */
    public boolean isValid() {
        for (int i = 0; i < attributeContainer.getChildCount(); i++) {
            View child = attributeContainer.getChildAt(i);
            if (child instanceof AdditionalAttributeEditText
                    && TextUtils.isEmpty(((AdditionalAttributeEditText) child).getText().toString().trim())) {
                ((AdditionalAttributeEditText) child).setError(getContext().getString(R.string.common_fieldRequired));
            }
        }
        return areFieldsFilled();
    }
}
