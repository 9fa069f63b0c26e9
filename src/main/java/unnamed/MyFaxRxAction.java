/*
 * An RxJava Action1 used as three callbacks for the fax list screen, chosen by the variant.
 * Variant 0 handles a loaded list, variant 1 an error and any other value a feature-availability
 * result. Variants 0 and 1 both end by hiding the loading indicator.
 */
package unnamed;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.view.activity.MyFaxActivity;

import java.util.List;

import rx.functions.Action1;

public final class MyFaxRxAction implements Action1 {
    public final int variant;
    public final MyFaxActivity activity;

    public MyFaxRxAction(MyFaxActivity myFaxActivity, int variant) {
        this.variant = variant;
        this.activity = myFaxActivity;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int variant = this.variant;
        MyFaxActivity activity = this.activity;
        switch (variant) {
            case 0:
                List userFaxes = (List) obj;
                // The list itself is not read here; the views are refreshed from the activity's
                // own state.
                activity.refreshViews();
                activity.showLoadingProgress(false);
                return;
            case 1:
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                // The views are not refreshed on error, so the screen keeps its previous content.
                activity.showLoadingProgress(false);
                return;
            default:
                // The field is stored before refreshViews, so the refresh already sees the new
                // availability.
                activity.hideFaxNumberAvailability = (GraphQLCustomerBridge.FeatureAvailability) obj;
                activity.refreshViews();
                return;
        }
    }
}
