/*
 * Kotlin one-argument callback for the area code picker whose action depends on the variant.
 * Variant 0 stores feature availability and refreshes toll-free visibility, and variant 1 shows a
 * list of area codes. Variant 2 returns a toll-free and go-premium result, and other values return
 * the chosen area. Only the two result paths finish the activity, and each path returns Unit.
 */
package unnamed;

import android.content.Intent;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.view.activity.ChooseAreaCodeActivity;
import com.pridalin.android.view.activity.ChosenAreaCode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import plus.fax.android.GetAreaCodeItemsQuery;

public final class ChooseAreaCodeCallback implements Function1 {
    public final int variant;
    public final ChooseAreaCodeActivity activity;

    public ChooseAreaCodeCallback(ChooseAreaCodeActivity chooseAreaCodeActivity, int n) {
        this.variant = n;
        this.activity = chooseAreaCodeActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            default: {
                // The argument is cast according to the variant, so passing the wrong type for a
                // variant throws ClassCastException.
                GetAreaCodeItemsQuery.Area area = (GetAreaCodeItemsQuery.Area) p0;
                Intent intent = new Intent();
                intent.putExtra("EXTRA_CHOSEN_AREA_CODE", new ChosenAreaCode(area.getName(), area.getPrefix()));
                // -1 is Activity.RESULT_OK, so the caller receives the chosen name and prefix as a
                // successful result.
                this.activity.setResult(-1, intent);
                this.activity.finish();
                return Unit.INSTANCE;
            }
            case 2: {
                Intent intent = new Intent();
                // Both boolean extras are set to true together, and no area code extra is included
                // on this path.
                intent.putExtra("EXTRA_CHOSEN_TOLL_FREE", true);
                intent.putExtra("EXTRA_GO_PREMIUM", true);
                this.activity.setResult(-1, intent);
                this.activity.finish();
                return Unit.INSTANCE;
            }
            case 1: {
                this.activity.showAreaCodes(null, (List) p0);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.activity.featureAvailability = (GraphQLCustomerBridge.FeatureAvailability) p0;
        this.activity.updateTollFreeVisibility();
        return Unit.INSTANCE;
    }
}
