/*
 * Wraps a coupon code as an input whose product is fixed to FAX, with equality, hashing and text
 * output based on the coupon.
 */
package plus.fax.android.type;

public final class RedeemCouponInput {
  /**
   * The coupon code to redeem.
   */
  public final String coupon;

  public RedeemCouponInput(String coupon) {
    Product product = Product.FAX;
    this.coupon = coupon;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof RedeemCouponInput)) {
      return false;
    }

    RedeemCouponInput that = (RedeemCouponInput) other;

    // The product is always FAX, so only the coupon is compared.
    return coupon.equals(that.coupon);
  }

  @Override
  public final int hashCode() {
    // Adding the FAX hash keeps hashCode consistent with equals, because that value is the same
    // for every instance; a null coupon throws here and in equals.
    int result = coupon.hashCode();
    result = 31 * result + Product.FAX.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "RedeemCouponInput(coupon=" + coupon + ", product=" + Product.FAX + ")";
  }
}
