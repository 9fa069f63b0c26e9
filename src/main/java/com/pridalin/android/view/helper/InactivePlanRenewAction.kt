package com.pridalin.android.view.helper

/** How an inactive plan is renewed: from the account's credit, or by collecting a payment. */
sealed class InactivePlanRenewAction {

    /** The credit covers the cart's total. */
    object ResumeWithExistingCredit : InactivePlanRenewAction()

    /** The credit falls short, or there is none. */
    object CollectPayment : InactivePlanRenewAction()
}
