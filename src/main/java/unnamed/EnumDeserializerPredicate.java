/*
 * Answers a predicate test by handing the stored string and the tested object to one of five
 * static deserializer helpers, each named d, picked by the integer kind fixed at construction. The
 * object is cast to the enum field type that helper expects, so passing a mismatched object throws
 * ClassCastException.
 */
package unnamed;

import com.box.sdkgen.schemas.workflow.WorkflowFlowsTypeField;
import com.box.sdkgen.schemas.workflowmini.WorkflowMiniTypeField;
import com.box.sdkgen.schemas.zipdownload.ZipDownloadNameConflictsTypeField;
import com.box.sdkgen.schemas.zipdownloadrequest.ZipDownloadRequestItemsTypeField;
import com.box.sdkgen.schemas.zipdownloadstatus.ZipDownloadStatusStateField;

import java.util.function.Predicate;

public final class EnumDeserializerPredicate implements Predicate {
    public final int kind;
    public final String value;

    /**
     * Arguments arrive as value then kind, the reverse of the field order.
     */
    public EnumDeserializerPredicate(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int kind = this.kind;
        String value = this.value;
        switch (kind) {
            case 0:
                return WorkflowFlowsTypeField.WorkflowFlowsTypeFieldDeserializer.d(value, (WorkflowFlowsTypeField) obj);
            case 1:
                return WorkflowMiniTypeField.WorkflowMiniTypeFieldDeserializer.d(value, (WorkflowMiniTypeField) obj);
            case 2:
                return ZipDownloadNameConflictsTypeField.ZipDownloadNameConflictsTypeFieldDeserializer.d(value, (ZipDownloadNameConflictsTypeField) obj);
            case 3:
                return ZipDownloadRequestItemsTypeField.ZipDownloadRequestItemsTypeFieldDeserializer.d(value, (ZipDownloadRequestItemsTypeField) obj);
            // Every kind other than 0 to 3, including negative ones, lands on the zip download
            // status helper.
            default:
                return ZipDownloadStatusStateField.ZipDownloadStatusStateFieldDeserializer.d(value, (ZipDownloadStatusStateField) obj);
        }
    }
}
