/*
 * Handles clicks in a bottom sheet fragment for modifying a number, with the mode choosing the
 * action and the captured string serving both as the current selection and as the picker argument.
 * Mode 0 lists the addresses for the fragment's country in a single-choice dialog with the
 * matching address preselected. Every other mode opens the bundle picker.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.fragment.ModifyFaxNumberBottomSheetFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import plus.fax.android.InitUpgradeFlowQuery;
import plus.fax.android.R;

public final class ModifyFaxNumberClickListener implements View.OnClickListener {
    public final int mode;
    public final ModifyFaxNumberBottomSheetFragment fragment;
    public final String faxNumber;

    public ModifyFaxNumberClickListener(ModifyFaxNumberBottomSheetFragment fragment, String str, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.faxNumber = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        String str = this.faxNumber;
        ModifyFaxNumberBottomSheetFragment modifyFaxNumberBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                ArrayList addresses = modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().getAddressesForCountry(modifyFaxNumberBottomSheetFragment.getCountryIso2());
                // No dialog is shown when the view model has no addresses for the country.
                if (addresses == null || addresses.isEmpty()) {
                    return;
                }
                // The cancel button is configured first; the items and the preselected index are
                // only attached once both have been computed.
                MaterialAlertDialogBuilder negativeButton = new MaterialAlertDialogBuilder(modifyFaxNumberBottomSheetFragment.requireActivity()).setNegativeButton(R.string.common_cancel, new DialogCancelListener(7));
                // Labels are built in the same order as addresses, so a dialog index maps straight
                // back to the address at that position; for example, sids [A, B, C] with current B
                // preselect index 1.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(addresses, 10));
                Iterator it = addresses.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        Object[] array = arrayList.toArray(new String[0]);
                        CharSequence[] items = (CharSequence[]) array;
                        Iterator it2 = addresses.iterator();
                        int i2 = 0;
                        // index of the currently selected address, or -1 when none matches
                        while (true) {
                            if (it2.hasNext()) {
                                if (((InitUpgradeFlowQuery.Address) it2.next()).getSid().equals(str)) {
                                    break;
                                } else {
                                    i2++;
                                }
                            } else {
                                i2 = -1;
                                break;
                            }
                        }
                        // The choice listener receives the same addresses list, so it can resolve
                        // a picked index to its address.
                        negativeButton.setSingleChoiceItems(items, i2, new UpgradeCartDialogClickListener(modifyFaxNumberBottomSheetFragment, addresses, 1)).show();
                        return;
                    }
                    InitUpgradeFlowQuery.Address address = (InitUpgradeFlowQuery.Address) it.next();
                    // Each label is the view model's value for the address sid, turned into text
                    // with String.valueOf.
                    arrayList.add(String.valueOf(modifyFaxNumberBottomSheetFragment.getUpgradePlanViewModel().findAddressValue(address.getSid())));
                }
            // Mode 1 and any other value behave the same, opening the bundle picker with the
            // captured string.
            case 1:
                modifyFaxNumberBottomSheetFragment.showBundlePicker(str);
                return;
            default:
                modifyFaxNumberBottomSheetFragment.showBundlePicker(str);
                return;
        }
    }
}
