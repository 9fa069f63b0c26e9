/*
 * Carries one item id for resuming a subscription item; equality and hash both reduce to that id
 * string, so they always agree.
 */
package plus.fax.android.type

class SubscriptionItemResumeInput(
    val itemId: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionItemResumeInput) {
            return false
        }
        return itemId == other.itemId
    }

    override fun hashCode(): Int {
        val result = itemId.hashCode()
        return result
    }

    override fun toString() = "SubscriptionItemResumeInput(itemId=$itemId)"
}
