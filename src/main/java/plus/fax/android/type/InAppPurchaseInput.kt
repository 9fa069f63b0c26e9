/*
 * Wraps a payment token for an in-app purchase, with platform fixed to ANDROID and product fixed
 * to FAX for every instance.
 */
package plus.fax.android.type

class InAppPurchaseInput(
    val paymentToken: String) {

    val platform: PlatformType =  PlatformType.ANDROID

    val product: Product = Product.FAX

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAppPurchaseInput) {
            return false
        }
        // Since platform and product never vary, two instances are equal exactly when their
        // paymentToken strings match.
        return platform == other.platform &&
                paymentToken == other.paymentToken &&
                product == other.product
    }

    override fun hashCode(): Int {
        var result = platform.hashCode()
        result = 31 * result + paymentToken.hashCode()
        result = 31 * result + product.hashCode()
        return result
    }

    override fun toString() = "InAppPurchaseInput(platform=$platform, paymentToken=$paymentToken, product=$product)"
}
