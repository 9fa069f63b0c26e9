/*
 * Click handler for the fax quality bottom sheet that sets the chosen quality in the view model's
 * UI state: kind 0 selects STANDARD and any other kind selects HIGH_DEFINITION. Each branch reads
 * the current state from the LiveData, builds a copy carrying the new option and false, and writes
 * it back with setValue, which notifies the LiveData observers.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.pridalin.android.view.fragment.SendFaxQualityOptionBottomSheetFragment;
import com.pridalin.android.view.viewmodel.FaxQualityOption;
import com.pridalin.android.view.viewmodel.SendFaxQualityOptionUiState;
import com.pridalin.android.view.viewmodel.SendFaxQualityOptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FaxQualityOptionClick implements Function0 {
    public final SendFaxQualityOptionBottomSheetFragment fragment;
    public final int kind;

    public FaxQualityOptionClick(final SendFaxQualityOptionBottomSheetFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                // The view model is fetched from the fragment on every click rather than stored in
                // this object.
                final SendFaxQualityOptionViewModel viewModel = this.fragment.getViewModel();
                final FaxQualityOption highDefinition = FaxQualityOption.HIGH_DEFINITION;
                final MutableLiveData<SendFaxQualityOptionUiState> uiState = viewModel.uiState;
                final SendFaxQualityOptionUiState sendFaxQualityOptionUiState = uiState.getValue();
                SendFaxQualityOptionUiState value;
                // When no state has been set yet, null is written back instead of a new state, so
                // observers receive null.
                if (sendFaxQualityOptionUiState != null) {
                    value = SendFaxQualityOptionUiState.copy(sendFaxQualityOptionUiState, highDefinition, false, 5);
                }
                else {
                    value = null;
                }
                // LiveData.setValue must run on the main thread, so this handler must be invoked
                // there.
                uiState.setValue(value);
                return unit;
            }
            case 0: {
                final SendFaxQualityOptionViewModel viewModel2 = this.fragment.getViewModel();
                final FaxQualityOption standard = FaxQualityOption.STANDARD;
                final MutableLiveData<SendFaxQualityOptionUiState> uiState2 = viewModel2.uiState;
                final SendFaxQualityOptionUiState sendFaxQualityOptionUiState2 = uiState2.getValue();
                SendFaxQualityOptionUiState value2;
                if (sendFaxQualityOptionUiState2 != null) {
                    value2 = SendFaxQualityOptionUiState.copy(sendFaxQualityOptionUiState2, standard, false, 5);
                }
                else {
                    value2 = null;
                }
                uiState2.setValue(value2);
                return unit;
            }
        }
    }
}
