/*
 * Describes the selection set of a cart fragment for the Apollo GraphQL runtime: non-null id,
 * total, subtotal and items, plus a nullable creditUsed. Each entry of items is read through a
 * fragment on the cart item interface. That fragment reuses the list published by
 * CartItemFragmentSelections, so the first read here also initializes that class.
 */
package plus.fax.android.fragment.selections;

import com.apollographql.apollo.api.CompiledListType;
import plus.fax.android.type.GraphQLID;
import plus.fax.android.type.GraphQLString;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.CartItem;
import plus.fax.android.type.GraphQLFloat;

import unnamed.GeneralUtils;

public abstract class CartFragmentSelections {
    public static final List __fields;
    public static final List __selections;

    static {
        CompiledField.Builder builder1 = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType));
        // The fragment applies only when an item's __typename is one of these eighteen concrete
        // type names; for an item of any other type, this selection set reads just __typename.
        CompiledFragment.Builder builder2 = new CompiledFragment.Builder("CartItem", CollectionsKt.listOf(new String[]{"SignPlusPlanCartItem", "FaxPlusPlanCartItem", "DialPlusPlanCartItem", "DialPlusMinutesCartItem", "SignPlusSmsCartItem", "SignPlusQesCartItem", "SignPlusIdVerificationCartItem", "AlohiCreditCartItem", "AlohiAiPlanCartItem", "AlohiAiCreditsConsumableCartItem", "AlohiCompensationCartItem", "FaxPlusNumberCartItem", "FaxPlusExtraNumberCartItem", "FaxPlusNumberSetupCartItem", "FaxPlusNumberReplacementCartItem", "DialPlusNumberCartItem", "DialPlusExtraNumberCartItem", "DialPlusNumberSetupCartItem"}));
        builder2.selections(CartItemFragmentSelections.__selections);
        // This must be assigned before builder6 reads it below, because static initialization runs
        // top to bottom and an earlier read would see null.
        __selections = CollectionsKt.listOf(new CompiledSelection[]{builder1.build(), builder2.build()});
        CompiledField.Builder builder3 = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.graphQLIDType));
        CompiledField.Builder builder4 = new CompiledField.Builder("total", new CompiledNotNullType(GraphQLFloat.graphQLFloatType));
        CompiledField.Builder builder5 = new CompiledField.Builder("subtotal", new CompiledNotNullType(GraphQLFloat.graphQLFloatType));
        // The field is a non-null list of non-null interface values, so neither the list nor any
        // entry in it may be null.
        CompiledField.Builder builder6 = new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CartItem.interfaceType))));
        builder6.selections(__selections);
        __fields = CollectionsKt.listOf(new CompiledField[]{builder3.build(), builder4.build(), builder5.build(), builder6.build(), GeneralUtils.buildCompiledField("creditUsed", GraphQLFloat.graphQLFloatType)});
    }
}
