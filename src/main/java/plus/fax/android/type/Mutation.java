/*
 * Declares the Mutation root object type next to static argument definitions whose builders set
 * nothing but a name. The JVM initializes these fields in declaration order when the class first
 * loads, and no field reads another. Each definition is a separate object, so code picks one by
 * the field that holds it. Several schema names occur more than once here.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

/**
 * Holds the Mutation object type and seventeen argument definitions, each built from the name of
 * its argument in the schema; keep the numbering when adding or removing one.
 */
public abstract class Mutation {
  /**
   * argument1 through argument4 carry items, discountCode, useCredit and schedule; their numbered
   * names give no hint of their callers, so check usages before renaming or reordering them.
   */
  public static final CompiledArgumentDefinition argument1 = new CompiledArgumentDefinition.Builder("items").build();

  public static final CompiledArgumentDefinition argument2 = new CompiledArgumentDefinition.Builder("discountCode").build();

  public static final CompiledArgumentDefinition argument3 = new CompiledArgumentDefinition.Builder("useCredit").build();

  public static final CompiledArgumentDefinition argument4 = new CompiledArgumentDefinition.Builder("schedule").build();

  /**
   * The three cartProcess definitions hold inAppPurchase, paymentMethod and waitForCompletion;
   * waitForCompletion is built again below as a distinct instance for cartConfirmPayment.
   */
  public static final CompiledArgumentDefinition cartProcessFirstArgument = new CompiledArgumentDefinition.Builder("inAppPurchase").build();

  public static final CompiledArgumentDefinition cartProcessSecondArgument = new CompiledArgumentDefinition.Builder("paymentMethod").build();

  public static final CompiledArgumentDefinition cartProcessLastArgument = new CompiledArgumentDefinition.Builder("waitForCompletion").build();

  public static final CompiledArgumentDefinition cartProcessOfferFirstArgument = new CompiledArgumentDefinition.Builder("cancelFeedback").build();

  public static final CompiledArgumentDefinition cartConfirmPaymentArgument = new CompiledArgumentDefinition.Builder("waitForCompletion").build();

  public static final CompiledArgumentDefinition paymentMethodAddArgument = new CompiledArgumentDefinition.Builder("input").build();

  /**
   * paymentMethodDeleteArgument and argument12 both carry id, and several later definitions share
   * input, so a name alone never tells which definition is meant.
   */
  public static final CompiledArgumentDefinition paymentMethodDeleteArgument = new CompiledArgumentDefinition.Builder("id").build();

  public static final CompiledArgumentDefinition argument12 = new CompiledArgumentDefinition.Builder("id").build();

  public static final CompiledArgumentDefinition subscriptionCancelArgument = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition argument14 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition argument15 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition argument16 = new CompiledArgumentDefinition.Builder("input").build();

  public static final CompiledArgumentDefinition argument17 = new CompiledArgumentDefinition.Builder("input").build();

  /**
   * The root type is built last and receives only its name, so it holds no link to the argument
   * definitions above.
   */
  public static final ObjectType mutationType = CommonUtils.buildObjectType("Mutation");
}
