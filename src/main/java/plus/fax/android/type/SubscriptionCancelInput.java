/*
 * Holds a cancellation reason, an Optional other value, and a product that the constructor always
 * leaves Absent. Equality and hashing use all three fields.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.Optional;

import unnamed.ComposableRunner;

public final class SubscriptionCancelInput {
  public final SubscriptionCancelReason reason;

  public final Optional other;

  public final Optional product;

  public SubscriptionCancelInput(SubscriptionCancelReason reason, Optional other) {
    this.reason = reason;
    this.other = other;
    this.product = Optional.Absent.INSTANCE;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof SubscriptionCancelInput)) {
      return false;
    }

    SubscriptionCancelInput that = (SubscriptionCancelInput) other;

    // this.other is needed because the parameter of equals, also named other, hides the field.
    return
        reason == that.reason &&
        this.other.equals(that.other) &&
        product.equals(that.product);
  }

  @Override
  public final int hashCode() {
    // reason must be non-null here even though equals compares it by reference and accepts null;
    // product's hash is added last without a multiply.
    int result = reason.hashCode() * 31;
    result = ComposableRunner.hashStep(other, result, 31);
    return product.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "SubscriptionCancelInput(reason=" + reason + ", other=" + other + ", product="
        + product + ")";
  }
}
