/*
 * Wraps a Box SDK enum value in an EnumWrapper, with the index fixed at construction choosing
 * which enum type the input is cast to. One class serves sixteen enum types this way; a value of
 * another type throws ClassCastException before any wrapper is built.
 */
package unnamed;

import com.box.sdkgen.schemas.v2025r0.weblinkreferencev2025r0.WeblinkReferenceV2025R0TypeField;
import com.box.sdkgen.schemas.webhook.WebhookTriggersField;
import com.box.sdkgen.schemas.webhookmini.WebhookMiniTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsOutcomesActionTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsOutcomesIfRejectedActionTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsOutcomesIfRejectedTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsOutcomesTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsTriggerScopeObjectTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsTriggerScopeTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsTriggerTriggerTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsTriggerTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsTypeField;
import com.box.sdkgen.schemas.workflowmini.WorkflowMiniTypeField;
import com.box.sdkgen.schemas.zipdownload.ZipDownloadNameConflictsTypeField;
import com.box.sdkgen.schemas.zipdownloadrequest.ZipDownloadRequestItemsTypeField;
import com.box.sdkgen.schemas.zipdownloadstatus.ZipDownloadStatusStateField;
import com.box.sdkgen.serialization.json.EnumWrapper;

import java.util.function.Function;

public final class EnumWrapperFactory2 implements Function {
    /**
     * Indices 0 to 14 select one enum type each; every other value, including negatives and
     * anything above 14, selects the zip download status state type.
     */
    public final int index;

    public EnumWrapperFactory2(int i) {
        this.index = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.index) {
            // Indices 0 to 2 cover the webhook and web link reference types.
            case 0:
                return new EnumWrapper((WebhookMiniTypeField) obj);
            case 1:
                return new EnumWrapper((WebhookTriggersField) obj);
            case 2:
                return new EnumWrapper((WeblinkReferenceV2025R0TypeField) obj);
            // Indices 3 to 11 cover the workflow flow, outcome and trigger types.
            case 3:
                return new EnumWrapper((WorkflowFlowsOutcomesActionTypeField) obj);
            case 4:
                return new EnumWrapper((WorkflowFlowsOutcomesIfRejectedActionTypeField) obj);
            case 5:
                return new EnumWrapper((WorkflowFlowsOutcomesIfRejectedTypeField) obj);
            case 6:
                return new EnumWrapper((WorkflowFlowsOutcomesTypeField) obj);
            case 7:
                return new EnumWrapper((WorkflowFlowsTriggerScopeObjectTypeField) obj);
            case 8:
                return new EnumWrapper((WorkflowFlowsTriggerScopeTypeField) obj);
            case 9:
                return new EnumWrapper((WorkflowFlowsTriggerTriggerTypeField) obj);
            case 10:
                return new EnumWrapper((WorkflowFlowsTriggerTypeField) obj);
            case 11:
                return new EnumWrapper((WorkflowFlowsTypeField) obj);
            // Index 12 is the workflow mini type; 13 and 14 are the zip download name-conflict and
            // request-item types.
            case 12:
                return new EnumWrapper((WorkflowMiniTypeField) obj);
            case 13:
                return new EnumWrapper((ZipDownloadNameConflictsTypeField) obj);
            case 14:
                return new EnumWrapper((ZipDownloadRequestItemsTypeField) obj);
            // Reached for any index outside 0 to 14, where the input must be a zip download status
            // state value.
            default:
                return new EnumWrapper((ZipDownloadStatusStateField) obj);
        }
    }
}
