/*
 * Names a fax plan by id with an item amount for a cart; the Optional.Present type means an amount
 * is always supplied and can never be left absent.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.Optional

class SetFaxPlanCartItemInput(
    val id: String,
    val itemAmount: Optional.Present<Int>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetFaxPlanCartItemInput) {
            return false
        }
        return id == other.id &&
                itemAmount == other.itemAmount
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + itemAmount.hashCode()
        return result
    }

    override fun toString() = "SetFaxPlanCartItemInput(id=$id, itemAmount=$itemAmount)"
}
