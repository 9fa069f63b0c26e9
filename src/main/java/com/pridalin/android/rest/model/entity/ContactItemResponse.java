/*
 * Gson model of one contact, used both to read contacts API answers and to build request bodies.
 * Fields with a snake_case key carry @SerializedName; the others use their own names as keys.
 * Setters exist only for the editable details and tags. The id, creation date, owner, profile
 * image, type and shared flag have getters but no setters.
 */
package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A contact as the contacts API sends and receives it (sync answers, create bodies).
 */
public class ContactItemResponse {

    /**
     * The server's id, mapped from "id".
     */
    @Expose
    @SerializedName("id")
    public String remoteId;

    @Expose
    @SerializedName("fax_number")
    public String faxNumber;

    @Expose
    public String cellphone;

    @Expose
    public String phone;

    @Expose
    public String comment;

    @Expose
    @SerializedName("creation_date")
    public String creationDate;

    /**
     * A primitive, so a missing "is_telefax" key reads as false.
     */
    @Expose
    @SerializedName("is_telefax")
    public boolean isTelefax;

    @Expose
    public String email;

    @Expose
    @SerializedName("full_name")
    public String fullName;

    /**
     * Kept as the server's date string; nothing here parses it.
     */
    @Expose
    @SerializedName("last_modification_date")
    public String lastModificationDate;

    @Expose
    @SerializedName("owner_id")
    public String ownerId;

    @Expose
    public String profile_image;

    /**
     * Tag names; null rather than empty when the key is missing, since no default list is set.
     */
    @Expose
    public List<String> tags;

    @Expose
    public String type;

    /**
     * A boxed Boolean, so null keeps a missing "shared" key apart from an explicit false.
     */
    @Expose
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
    /**
     * Named setIsTelefax to pair with the isTelefax() getter of the boolean field.
     */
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
