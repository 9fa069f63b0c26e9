/*
 * Holds fifteen Optional cart item fields as an Apollo input, but its constructor takes values for
 * only five of them: fax plan, fax number, extra number, replacement number and credit. The other
 * ten are always Optional.Absent. equals, hashCode and toString each walk all fifteen fields in
 * declaration order, so a new field must be added to all three.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.Optional;

import unnamed.ComposableRunner;

public final class SetCartItemInput {
  /**
   * Apollo leaves Absent fields out of the request and sends Present ones, so these fields use
   * Optional instead of plain values.
   */
  public final Optional signQes;

  public final Optional signSms;

  public final Optional signPlan;

  public final Optional faxPlan;

  public final Optional faxNumber;

  public final Optional faxExtraNumber;

  public final Optional faxReplacementNumber;

  public final Optional signIdVerification;

  public final Optional dialPlan;

  public final Optional dialNumber;

  public final Optional dialExtraNumber;

  public final Optional dialReplacementNumber;

  public final Optional dialMinutes;

  public final Optional alohiCredit;

  public final Optional alohiAiPlan;

  /**
   * Each bit set in absentMask leaves the matching argument absent; all other fields are absent.
   */
  public SetCartItemInput(Optional.Present faxPlan, Optional.Present faxNumber,
      Optional.Present faxExtraNumber, Optional.Present faxReplacementNumber,
      Optional.Present alohiCredit, int absentMask) {
    // The one shared Absent instance fills every field the caller cannot set, as well as each
    // settable field whose mask bit is on.
    Optional.Absent absent = Optional.Absent.INSTANCE;
    this.signQes = absent;
    this.signSms = absent;
    this.signPlan = absent;
    // Mask bit n belongs to the field declared at index n from zero, so faxPlan at index 3 uses 1
    // << 3 = 0x8. A mask of 0x18 drops faxPlan and faxNumber and keeps the other three arguments.
    this.faxPlan = (absentMask & 0x8) != 0 ? absent : faxPlan;
    this.faxNumber = (absentMask & 0x10) != 0 ? absent : faxNumber;
    this.faxExtraNumber = (absentMask & 0x20) != 0 ? absent : faxExtraNumber;
    this.faxReplacementNumber = (absentMask & 0x40) != 0 ? absent : faxReplacementNumber;
    // Bits for the always-absent fields, such as 0x80 for this one, are never read, so setting
    // them has no effect.
    this.signIdVerification = absent;
    this.dialPlan = absent;
    this.dialNumber = absent;
    this.dialExtraNumber = absent;
    this.dialReplacementNumber = absent;
    this.dialMinutes = absent;
    // alohiCredit is at index 13, so its bit is 1 << 13 = 0x2000 = 8192. A mask of 0 keeps all
    // five arguments exactly as passed.
    this.alohiCredit = (absentMask & 0x2000) != 0 ? absent : alohiCredit;
    this.alohiAiPlan = absent;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof SetCartItemInput)) {
      return false;
    }

    SetCartItemInput that = (SetCartItemInput) other;

    // Each field must be non-null because equals is called on this instance's value; comparison
    // stops at the first field that differs.
    return
        signQes.equals(that.signQes) &&
        signSms.equals(that.signSms) &&
        signPlan.equals(that.signPlan) &&
        faxPlan.equals(that.faxPlan) &&
        faxNumber.equals(that.faxNumber) &&
        faxExtraNumber.equals(that.faxExtraNumber) &&
        faxReplacementNumber.equals(that.faxReplacementNumber) &&
        signIdVerification.equals(that.signIdVerification) &&
        dialPlan.equals(that.dialPlan) &&
        dialNumber.equals(that.dialNumber) &&
        dialExtraNumber.equals(that.dialExtraNumber) &&
        dialReplacementNumber.equals(that.dialReplacementNumber) &&
        dialMinutes.equals(that.dialMinutes) &&
        alohiCredit.equals(that.alohiCredit) &&
        alohiAiPlan.equals(that.alohiAiPlan);
  }

  @Override
  public final int hashCode() {
    // Starts from signQes's hash times 31, passes the result through ComposableRunner.hashStep
    // once for each middle field in declaration order, and adds alohiAiPlan's hash last.
    int result = signQes.hashCode() * 31;
    result = ComposableRunner.hashStep(signSms, result, 31);
    result = ComposableRunner.hashStep(signPlan, result, 31);
    result = ComposableRunner.hashStep(faxPlan, result, 31);
    result = ComposableRunner.hashStep(faxNumber, result, 31);
    result = ComposableRunner.hashStep(faxExtraNumber, result, 31);
    result = ComposableRunner.hashStep(faxReplacementNumber, result, 31);
    result = ComposableRunner.hashStep(signIdVerification, result, 31);
    result = ComposableRunner.hashStep(dialPlan, result, 31);
    result = ComposableRunner.hashStep(dialNumber, result, 31);
    result = ComposableRunner.hashStep(dialExtraNumber, result, 31);
    result = ComposableRunner.hashStep(dialReplacementNumber, result, 31);
    result = ComposableRunner.hashStep(dialMinutes, result, 31);
    result = ComposableRunner.hashStep(alohiCredit, result, 31);
    return alohiAiPlan.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "SetCartItemInput(signQes=" + signQes + ", signSms=" + signSms + ", "
        + "signPlan=" + signPlan + ", faxPlan=" + faxPlan + ", faxNumber=" + faxNumber + ", "
        + "faxExtraNumber=" + faxExtraNumber + ", faxReplacementNumber=" + faxReplacementNumber
        + ", signIdVerification=" + signIdVerification + ", dialPlan=" + dialPlan + ", "
        + "dialNumber=" + dialNumber + ", dialExtraNumber=" + dialExtraNumber + ", "
        + "dialReplacementNumber=" + dialReplacementNumber + ", dialMinutes=" + dialMinutes + ", "
        + "alohiCredit=" + alohiCredit + ", alohiAiPlan=" + alohiAiPlan + ")";
  }
}
