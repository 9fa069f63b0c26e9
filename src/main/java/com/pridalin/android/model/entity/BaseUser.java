/*
 * A plain data holder for JSON: each field's @SerializedName fixes its JSON key apart from the
 * Java name, and the accessors read and write the same public fields, so a field and its getter
 * always agree.
 */
package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields every account user carries, the signed-in user ({@link User}) and the members of a
 * corporate account ({@link CorporateUser}) alike.
 */
public class BaseUser {

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * The JSON key is "lastname", all lower case; renaming the field leaves it unchanged.
     */
    @Expose
    @SerializedName("lastname")
    public String lastName;

    @Expose
    @SerializedName("email")
    public String email;

    /**
     * Read and written under the key "phone", not "phoneNumber".
     */
    @Expose
    @SerializedName("phone")
    public String phoneNumber;

    @Expose
    @SerializedName("profile_image")
    public String profileImage;

    @Expose
    @SerializedName("account_status")
    public String accountStatus;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getProfileImage() { return profileImage; }
    public void setProfileImage(String profileImage) { this.profileImage = profileImage; }
    public String getAccountStatus() { return accountStatus; }
}
