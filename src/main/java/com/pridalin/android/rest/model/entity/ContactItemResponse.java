package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A contact as the contacts API sends and receives it (sync answers, create bodies).
 */
public class ContactItemResponse {

    @SerializedName("id")
    public String remoteId;

    @SerializedName("fax_number")
    public String faxNumber;

    public String cellphone;

    public String phone;

    public String comment;

    @SerializedName("creation_date")
    public String creationDate;

    @SerializedName("is_telefax")
    public boolean isTelefax;

    public String email;

    @SerializedName("full_name")
    public String fullName;

    @SerializedName("last_modification_date")
    public String lastModificationDate;

    @SerializedName("owner_id")
    public String ownerId;

    public String profile_image;

    public List<String> tags;

    public String type;

    public Boolean shared;

    public String getRemoteId() { return remoteId; }
    public String getFaxNumber() { return faxNumber; }
    public void setFaxNumber(String faxNumber) { this.faxNumber = faxNumber; }
    public String getCellphone() { return cellphone; }
    public void setCellphone(String cellphone) { this.cellphone = cellphone; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
    public String getCreationDate() { return creationDate; }
    public boolean isTelefax() { return isTelefax; }
    public void setIsTelefax(boolean isTelefax) { this.isTelefax = isTelefax; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getLastModificationDate() { return lastModificationDate; }
    public void setLastModificationDate(String lastModificationDate) { this.lastModificationDate = lastModificationDate; }
    public String getOwnerId() { return ownerId; }
    public String getProfile_image() { return profile_image; }
    public List<String> getTags() { return tags; }
    public void setTags(List<String> tags) { this.tags = tags; }
    public String getType() { return type; }
    public Boolean getShared() { return shared; }
}
