/*
 * Builds a DBFlow select on ArchiveRecord for one owner each time get is called and returns the
 * Where without running it, so the caller decides how to run it. Variant 0 keeps only records
 * whose is_deleted is false. Any other variant keeps records that are deleted with the reason
 * "user_trash". The owner condition is added last in both branches.
 */
package unnamed;

import com.pridalin.android.model.entity.archive.ArchiveRecord;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;

import java.util.function.Supplier;

public final class ArchiveRecordQuerySupplier implements Supplier {
    public final /* synthetic */ int variant;
    public final /* synthetic */ String ownerId;

    public /* synthetic */ ArchiveRecordQuerySupplier(String ownerId, int variant) {
        this.variant = variant;
        this.ownerId = ownerId;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        String ownerId = this.ownerId;
        switch (variant) {
            case 0:
                // Records of the owner that are not deleted
                Select select = new Select();
                // New Select and From objects are made on every call, so the Where objects handed
                // out by separate calls are independent.
                From from = new From<>(select, ArchiveRecord.class);
                Condition deletedCondition = Condition.column("is_deleted");
                deletedCondition.eq(Boolean.FALSE);
                Where where = from.where(deletedCondition);
                Condition ownerCondition = Condition.column("ownerId");
                // The results of eq and and are ignored, so each call must change the condition or
                // the Where in place for the filter to take effect.
                ownerCondition.eq(ownerId);
                where.and(ownerCondition);
                // The caller gets a query, not results; no database access happens inside get.
                return where;
            default:
                // Records of the owner that the user moved to the trash
                Select select2 = new Select();
                From from2 = new From<>(select2, ArchiveRecord.class);
                Condition deletedCondition2 = Condition.column("is_deleted");
                deletedCondition2.eq(Boolean.TRUE);
                Where where2 = from2.where(deletedCondition2);
                Condition reasonCondition = Condition.column("deleteReason");
                // The match is on the exact string "user_trash", so records deleted for any other
                // reason are left out of the trash view.
                reasonCondition.eq("user_trash");
                where2.and(reasonCondition);
                Condition ownerCondition2 = Condition.column("ownerId");
                ownerCondition2.eq(ownerId);
                where2.and(ownerCondition2);
                return where2;
        }
    }
}
