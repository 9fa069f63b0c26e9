/*
 * Holds the three Optional fields of a credit cart item input. Equality, hashing and the string
 * form use all three fields in declaration order.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.Optional;

import unnamed.ComposableRunner;

public final class SetAlohiCreditCartItemInput {
  public final Optional id;

  public final Optional creditAmount;

  /**
   * itemAmount is typed Optional.Present, so unlike id and creditAmount it can never hold Absent.
   */
  public final Optional.Present itemAmount;

  public SetAlohiCreditCartItemInput(Optional id, Optional creditAmount,
      Optional.Present itemAmount) {
    this.id = id;
    this.creditAmount = creditAmount;
    this.itemAmount = itemAmount;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof SetAlohiCreditCartItemInput)) {
      return false;
    }

    SetAlohiCreditCartItemInput that = (SetAlohiCreditCartItemInput) other;

    return
        id.equals(that.id) &&
        creditAmount.equals(that.creditAmount) &&
        itemAmount.equals(that.itemAmount);
  }

  @Override
  public final int hashCode() {
    // Every field must be non-null. The hash starts from id times 31, passes through
    // ComposableRunner.hashStep for creditAmount, and ends by adding itemAmount's hash without a
    // final multiply.
    int result = id.hashCode() * 31;
    result = ComposableRunner.hashStep(creditAmount, result, 31);
    return itemAmount.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "SetAlohiCreditCartItemInput(id=" + id + ", creditAmount=" + creditAmount + ", "
        + "itemAmount=" + itemAmount + ")";
  }
}
