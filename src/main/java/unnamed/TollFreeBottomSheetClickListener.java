/*
 * Click handler for the toll-free premium plan bottom sheet, with kind choosing between a plain
 * close and a go-premium action.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.fragment.TollFreeNumbersPremiumPlanBottomSheetFragment;
import com.pridalin.android.view.viewmodel.ChooseAreaCodeViewModel;

import kotlin.Unit;

public final class TollFreeBottomSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final TollFreeNumbersPremiumPlanBottomSheetFragment fragment;

    public TollFreeBottomSheetClickListener(TollFreeNumbersPremiumPlanBottomSheetFragment tollFreeNumbersPremiumPlanBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = tollFreeNumbersPremiumPlanBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 only dismisses; every other kind first posts Unit to the area-code view model's
        // go-premium value and then dismisses, so the signal is sent before the sheet closes.
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                break;
            default:
                ChooseAreaCodeViewModel chooseAreaCodeViewModel = this.fragment.areaCodeViewModel.getValue();
                chooseAreaCodeViewModel.getGoPremium().postValue(Unit.INSTANCE);
                this.fragment.dismiss();
                break;
        }
    }
}
