/*
 * Routes a click to one of four targets chosen by caseIndex, passing along the stored int value: a
 * card list adapter, a credit amount picker sheet, a pricing view pager, or a star rating view.
 * The target is cast only when a click arrives, so a target of the wrong type fails with
 * ClassCastException at that point.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.model.entity.payment.AvailableCreditOptions;
import com.pridalin.android.model.entity.payment.AvailablePayment;
import com.pridalin.android.view.activity.PricingActivity;
import com.pridalin.android.view.adapter.CardListAdapter;
import com.pridalin.android.view.fragment.CreditAmountPickerBottomSheetFragment;
import com.pridalin.android.view.widget.StarRatingView;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final int value;

    public ClickDispatcher2(int value, int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.value = value;
    }

    /**
     * Shortcut constructor that fixes caseIndex at 1, the credit picker case; value still comes
     * first, as in the three-argument form.
     */
    public ClickDispatcher2(int value, CreditAmountPickerBottomSheetFragment target) {
        this.caseIndex = 1;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        int value = this.value;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                {
                    CardListAdapter adapter = (CardListAdapter) target;
                    // The selected position comes from the clicked view's tag, not from value; the
                    // list is redrawn before the listener is told about value.
                    adapter.selectedPosition = (Integer) view.getTag();
                    adapter.notifyDataSetChanged();
                    adapter.cardSelectedListener.onCardSelected(value);
                    return;
                }
            case 1:
                {
                    CreditAmountPickerBottomSheetFragment fragment = (CreditAmountPickerBottomSheetFragment) target;
                    AvailableCreditOptions creditOptions = fragment.creditOptions;
                    List<AvailablePayment> payments;
                    if (creditOptions != null) {
                        payments = creditOptions.getPayments();
                    } else {
                        payments = null;
                    }
                    // A null options object or a null payment list counts as size 0, and value
                    // equal to the size means the row after the last payment. For example, with 3
                    // payments a value of 3 opens the custom amount dialog, while 0 to 2 select
                    // that payment. With no payments, a value of 0 opens the dialog.
                    if (value == (payments == null ? EmptyList.INSTANCE : payments).size()) {
                        fragment.openCustomAmountDialog();
                    } else {
                        fragment.selectedIndex = value;
                        fragment.updateSelection();
                    }
                    return;
                }
            case 2:
                ((PricingActivity) target).viewPager.setCurrentItem(value);
                return;
            // Every caseIndex other than 0, 1 or 2 lands here, negatives included, and sets the
            // rating to value.
            default:
                {
                    StarRatingView ratingView = (StarRatingView) target;
                    ratingView.setRating(value);
                    return;
                }
        }
    }
}
