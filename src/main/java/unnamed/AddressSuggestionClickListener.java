/*
 * Handles a tap on an address suggestion in an AutoCompleteTextView drop-down. The tapped item is
 * read from the adapter and the drop-down is closed. The selection then goes to
 * AddressSearchManager.selectPlace together with the text view and the onSelected callback.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.pridalin.android.view.component.AddressSearchManager;
import com.pridalin.android.view.viewmodel.AddressResult;

import kotlin.jvm.functions.Function1;

public final class AddressSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final AutoCompleteTextView textView;
    public final AddressSearchManager searchManager;
    public final Function1 onSelected;

    public AddressSuggestionClickListener(AutoCompleteTextView autoCompleteTextView, AddressSearchManager addressSearchManager, Function1 onSelected) {
        this.textView = autoCompleteTextView;
        this.searchManager = addressSearchManager;
        this.onSelected = onSelected;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The adapter must hold AddressResult items, because any other item type makes the cast
        // below throw ClassCastException.
        Object item = adapterView.getItemAtPosition(position);
        AddressResult suggestion = (AddressResult) item;
        AutoCompleteTextView textView = this.textView;
        textView.dismissDropDown();
        this.searchManager.selectPlace(suggestion, textView, this.onSelected);
    }
}
