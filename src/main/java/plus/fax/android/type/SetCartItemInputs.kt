package plus.fax.android.type

import com.apollographql.apollo.api.Optional

/**
 * Builds a [SetCartItemInput] from Kotlin with named fields: each field left null stays absent,
 * through the absent mask of the Java constructor (0x8 faxPlan, 0x10 faxNumber, 0x20
 * faxExtraNumber, 0x40 faxReplacementNumber, 0x2000 alohiCredit).
 */
fun SetCartItemInput(
    faxPlan: Optional.Present<SetFaxPlanCartItemInput>? = null,
    faxNumber: Optional.Present<SetFaxNumberCartItemInput>? = null,
    faxExtraNumber: Optional.Present<SetFaxNumberCartItemInput>? = null,
    faxReplacementNumber: Optional.Present<SetFaxReplacementNumberCartItemInput>? = null,
    alohiCredit: Optional.Present<SetAlohiCreditCartItemInput>? = null
): SetCartItemInput = SetCartItemInput(
    faxPlan, faxNumber, faxExtraNumber, faxReplacementNumber, alohiCredit,
    (if (faxPlan == null) 0x8 else 0) or (if (faxNumber == null) 0x10 else 0) or
        (if (faxExtraNumber == null) 0x20 else 0) or (if (faxReplacementNumber == null) 0x40 else 0) or
        (if (alohiCredit == null) 0x2000 else 0)
)
