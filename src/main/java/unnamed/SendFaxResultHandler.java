/*
 * A one-argument callback whose variant decides how the value is applied to SendFaxFragment.
 * Variant 0 wraps an IntentSender in an IntentSenderRequest and launches it through the fragment's
 * launcher. Variants 1 to 4 store an OfferingLimit in the page, attachment, recipient or file-size
 * limit field. Any other variant stores a FeatureAvailability as the cover-sheet availability.
 * Each branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.view.fragment.SendFaxFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SendFaxResultHandler implements Function1 {
    public final SendFaxFragment fragment;
    public final int variant;

    public SendFaxResultHandler(SendFaxFragment sendFaxFragment, int variant) {
        this.variant = variant;
        this.fragment = sendFaxFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                IntentSender intentSender = (IntentSender) p1;
                // getClass() throws NullPointerException on a null sender before the launcher is
                // touched.
                intentSender.getClass();
                // The null passed here is the launch options argument.
                this.fragment.intentSenderLauncher.launch(new IntentSenderRequest.Builder(intentSender).build(), null);
                return Unit.INSTANCE;
            case 1:
                // Variants 1, 3 and 4 store a null value as given, while variant 2 and the default
                // reject null first.
                this.fragment.mPageLimit = (GraphQLCustomerBridge.OfferingLimit) p1;
                return Unit.INSTANCE;
            case 2:
                GraphQLCustomerBridge.OfferingLimit offeringLimit = (GraphQLCustomerBridge.OfferingLimit) p1;
                // A null limit throws here, so mAttachmentLimit is never set to null by this
                // handler.
                offeringLimit.getClass();
                this.fragment.mAttachmentLimit = offeringLimit;
                return Unit.INSTANCE;
            case 3:
                this.fragment.mRecipientLimit = (GraphQLCustomerBridge.OfferingLimit) p1;
                return Unit.INSTANCE;
            case 4:
                this.fragment.mFileSizeLimit = (GraphQLCustomerBridge.OfferingLimit) p1;
                return Unit.INSTANCE;
            default:
                GraphQLCustomerBridge.FeatureAvailability featureAvailability = (GraphQLCustomerBridge.FeatureAvailability) p1;
                featureAvailability.getClass();
                this.fragment.mCoverSheetAvailability = featureAvailability;
                return Unit.INSTANCE;
        }
    }
}
