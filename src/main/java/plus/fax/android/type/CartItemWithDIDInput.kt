package plus.fax.android.type

/**
 * The cart item input that setCartCall sends: SetCartItemInput (each item may carry a fax number,
 * a DID) under the name its caller uses.
 */
typealias CartItemWithDIDInput = SetCartItemInput
