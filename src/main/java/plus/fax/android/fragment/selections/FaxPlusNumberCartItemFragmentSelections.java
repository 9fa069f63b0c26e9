package plus.fax.android.fragment.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.FaxNumberChannel;
import plus.fax.android.type.FaxNumberType;
import plus.fax.android.type.GraphQLInt;
import plus.fax.android.type.ItemLimits;
import plus.fax.android.type.Period;
import plus.fax.android.type.RegulatoryRequirementType;

import unnamed.GeneralUtils;

/**
 * Selection set for the fax number cart item fragment. It has eleven fields, the same order as the
 * extra number list but without monthsToPay.
 */
public abstract class FaxPlusNumberCartItemFragmentSelections {
    public static final List __fields;
    public static final List __limitsFields;

    static {
        CompiledField.Builder builder = new CompiledField.Builder("cids", new CompiledListType());
        CompiledField.Builder builder1 = new CompiledField.Builder("minAmount", GraphQLInt.type);
        // Limits sub-selection, identical to the extra number one. It is assigned first so the
        // limits builder below can attach it.
        __limitsFields = CollectionsKt.listOf(new CompiledField[]{builder.a(), builder1.a(), GeneralUtils.buildCompiledField("maxAmount", GraphQLInt.type), new CompiledField.Builder("__typename", new CompiledNotNullType()).a()});
        CompiledField.Builder builder2 = new CompiledField.Builder("id", new CompiledNotNullType());
        CompiledField.Builder builder3 = new CompiledField.Builder("idx", new CompiledNotNullType());
        CompiledField.Builder builder4 = new CompiledField.Builder("period", CompiledGraphQL.a(Period.type));
        CompiledField.Builder builder5 = new CompiledField.Builder("iso", new CompiledNotNullType());
        CompiledField.Builder builder6 = new CompiledField.Builder("type", CompiledGraphQL.a(FaxNumberType.type));
        CompiledField.Builder builder7 = new CompiledField.Builder("limits", ItemLimits.type);
        builder7.d = __limitsFields;
        CompiledField.Builder builder8 = new CompiledField.Builder("number", new CompiledNotNullType());
        // notAvailable, regulatoryRequirement and limits are the fields here without a not-null
        // wrapper. __typename stays last, as in the limits list.
        __fields = CollectionsKt.listOf(new CompiledField[]{builder2.a(), builder3.a(), builder4.a(), builder5.a(), builder6.a(), builder7.a(), builder8.a(), new CompiledField.Builder("notAvailable", plus.fax.android.type.Error.type).a(), new CompiledField.Builder("channel", CompiledGraphQL.a(FaxNumberChannel.type)).a(), new CompiledField.Builder("regulatoryRequirement", RegulatoryRequirementType.type).a(), new CompiledField.Builder("__typename", new CompiledNotNullType()).a()});
    }
}
