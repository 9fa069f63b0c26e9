/*
 * Handles the confirm click of an additional-info dialog for one requirement bundle. If the
 * dialog's input is valid, it walks the dialog's attribute views and writes each value into the
 * adapter at the stored group and bundle position. After that it records the document details on
 * the fragment, revalidates and dismisses the dialog. If the input is not valid, the click does
 * nothing and the dialog stays open.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.pridalin.android.rest.model.entity.adressVerification.v2.Attributes;
import com.pridalin.android.view.adapter.RequirementBundlesAdapter;
import com.pridalin.android.view.fragment.UploadDocumentsBundleWizardFragment;
import com.pridalin.android.view.widget.addressRequirements.AdditionalAttributeEditText;
import com.pridalin.android.view.widget.addressRequirements.AdditionalInfoAlertDialog;
import com.pridalin.android.view.widget.addressRequirements.ChooseAddressButton;
import com.msa.dateedittext.DateEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class UploadBundleClickListener implements View.OnClickListener {
    /**
     * Indexed in step with the dialog's child views; when a child of a handled type sits past the
     * end of this list, get(i) throws.
     */
    public final ArrayList attributes;
    public final String bundleId;
    public final int bundleIndex;
    public final DialogInterface dialog;
    public final UploadDocumentsBundleWizardFragment fragment;
    public final int groupIndex;
    public final String subtitle;
    public final String title;

    public UploadBundleClickListener(UploadDocumentsBundleWizardFragment fragment, int groupIndex, int bundleIndex, ArrayList attributes, String bundleId, String title, String subtitle, DialogInterface dialog) {
        this.fragment = fragment;
        this.groupIndex = groupIndex;
        this.bundleIndex = bundleIndex;
        this.attributes = attributes;
        this.bundleId = bundleId;
        this.title = title;
        this.subtitle = subtitle;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdditionalInfoAlertDialog additionalInfoAlertDialog = this.fragment.additionalInfoDialog;
        additionalInfoAlertDialog.getClass();
        // On invalid input nothing is written and the dialog stays open.
        if (additionalInfoAlertDialog.isValid()) {
            UploadDocumentsBundleWizardFragment fragment = this.fragment;
            AdditionalInfoAlertDialog containerDialog = fragment.additionalInfoDialog;
            containerDialog.getClass();
            ViewGroup container = containerDialog.attributeContainer;
            container.getClass();
            // The child count is read once, while each pass of the loop fetches the dialog and
            // container again.
            int childCount = container.getChildCount();
            // Each child view of the dialog holds the value for the attribute at the same position
            for (int i = 0; i < childCount; i++) {
                AdditionalInfoAlertDialog currentDialog = this.fragment.additionalInfoDialog;
                currentDialog.getClass();
                ViewGroup currentContainer = currentDialog.attributeContainer;
                currentContainer.getClass();
                View childAt = currentContainer.getChildAt(i);
                // Text fields go through String.valueOf, so a null text is stored as "null".
                if (childAt instanceof AdditionalAttributeEditText) {
                    RequirementBundlesAdapter requirementBundlesAdapter = this.fragment.adapter;
                    requirementBundlesAdapter.getClass();
                    int groupIndex = this.groupIndex;
                    int bundleIndex = this.bundleIndex;
                    Object item = this.attributes.get(i);
                    item.getClass();
                    requirementBundlesAdapter.updateAttribute(groupIndex, bundleIndex, (Attributes) item, String.valueOf(((AdditionalAttributeEditText) childAt).getText()));
                } else if (childAt instanceof ChooseAddressButton) {
                    RequirementBundlesAdapter requirementBundlesAdapter = this.fragment.adapter;
                    requirementBundlesAdapter.getClass();
                    int groupIndex = this.groupIndex;
                    int bundleIndex = this.bundleIndex;
                    Object item = this.attributes.get(i);
                    item.getClass();
                    requirementBundlesAdapter.updateAttribute(groupIndex, bundleIndex, (Attributes) item, String.valueOf(((ChooseAddressButton) childAt).getAddressSid()));
                } else if (childAt instanceof DateEditText) {
                    RequirementBundlesAdapter requirementBundlesAdapter = this.fragment.adapter;
                    requirementBundlesAdapter.getClass();
                    int groupIndex = this.groupIndex;
                    int bundleIndex = this.bundleIndex;
                    Object item = this.attributes.get(i);
                    item.getClass();
                    Attributes attributes = (Attributes) item;
                    DateEditText dateEditText = (DateEditText) childAt;
                    Editable editableText = dateEditText.getEditableText();
                    editableText.getClass();
                    // A parsed date is written as yyyy-MM-dd with Locale.ROOT so the digits don't
                    // depend on the device locale; day 5 of month 3 ends in "-03-05".
                    Date parsedDate = UploadDocumentsBundleWizardFragment.Companion.parseDate(editableText);
                    String format = parsedDate != null ? new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(parsedDate) : null;
                    // When parsing yields null the raw text is stored instead, so unparseable
                    // input still reaches the adapter.
                    if (format == null) {
                        format = String.valueOf(dateEditText.getText());
                    }
                    requirementBundlesAdapter.updateAttribute(groupIndex, bundleIndex, attributes, format);
                }
            }
            // This runs after every attribute has been written, so the fragment sees the updated
            // values before validate runs.
            this.fragment.setDocumentDetails(this.bundleId, this.groupIndex, this.bundleIndex, this.title, this.subtitle);
            // The dialog is dismissed last; it is cast to AlertDialog, so any other
            // DialogInterface throws.
            this.fragment.validate();
            ((AlertDialog) this.dialog).dismiss();
        }
    }
}
