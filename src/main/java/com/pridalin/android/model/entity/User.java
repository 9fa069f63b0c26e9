package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as GET /accounts/v2 returns it (also the body of the invitation and
 * e-mail validation requests). UserProvider keeps it as JSON.
 */
public class User extends BaseUser {

    @Expose
    @SerializedName("uid")
    public String remoteId;

    @Expose
    @SerializedName("customer_id")
    public String cid;

    @Expose
    @SerializedName("creation_date")
    public String creationDate;

    @Expose
    @SerializedName("account_type")
    public String account_type;

    @Expose
    @SerializedName("settings")
    public UserSettings userSettings;

    @Expose
    @SerializedName("signup_info")
    public SignUpInfo signUpInfo;

    @Expose
    @SerializedName("verification_status")
    public VerificationStatus verificationStatus;

    @Expose
    @SerializedName("one_shot_actions")
    public OneShotActions oneShotActions;

    public String getRemoteId() { return remoteId; }
    public String getCid() { return cid; }
    public String getCreationDate() { return creationDate; }
    public String getAccount_type() { return account_type; }
    public UserSettings getUserSettings() { return userSettings; }
    public void setUserSettings(UserSettings userSettings) { this.userSettings = userSettings; }
    public SignUpInfo getSignUpInfo() { return signUpInfo; }
    public VerificationStatus getVerificationStatus() { return verificationStatus; }
    public OneShotActions getOneShotActions() { return oneShotActions; }

    /** The phone verification is due while the server reports the phone as "unverified". */
    public boolean shouldTriggerPhoneVerification() {
        return verificationStatus != null && "unverified".equals(verificationStatus.phone);
    }

    /** What the user has verified so far, and when the terms of service were accepted. */
    public static class VerificationStatus {
        @Expose
        public String email;
        @Expose
        public String phone;
        @Expose
        @SerializedName("tos_approval_origin")
        public String toSApprovalOrigin;
        @Expose
        @SerializedName("tos_approval_date")
        public String toSApprovalDate;

        public String getEmail() { return email; }
        public String getPhone() { return phone; }
        public String getToSApprovalOrigin() { return toSApprovalOrigin; }
        public String getToSApprovalDate() { return toSApprovalDate; }
    }

    /** Actions the server performs once per account. */
    public static class OneShotActions {
        @Expose
        @SerializedName("awarded_free_pages")
        public Boolean awardedFreePages;

        public Boolean getAwardedFreePages() { return awardedFreePages; }
    }
}
