package com.pridalin.android.model.entity.contact;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A stored contact: one from the user's fax contacts (the server's list, shared or not) or one
 * number of a device address-book contact (isPhoneContact). Rows are keyed by remoteId.
 */
public class Contact extends BaseModel {

    public String remoteId;
    public String fullName;
    public String faxNumber;
    public String cellphone;
    public String phone;
    public String email;
    public String comment;
    public String creationDate;
    public String lastModificationDate;
    public String ownerId;
    public String profile_image;
    /** The device's label for the number ("Mobile", "Work fax", ...). */
    public String numberLabel;
    /** A ContactType value. */
    public int contactType;
    /** "true" for a contact shared with the team; null or "false" for the user's own. */
    public String shared;
    public Boolean isTelefax;
    public boolean isPhoneContact;
    public Tags tags;

    public String getShared() {
        return shared;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setLastModificationDate(String lastModificationDate) {
        this.lastModificationDate = lastModificationDate;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setNumberLabel(String numberLabel) {
        this.numberLabel = numberLabel;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    public void setShared(String shared) {
        this.shared = shared;
    }

    /** The server's flag (a response's shared): true/false are kept as "true"/"false". */
    public void setShared(Boolean shared) {
        this.shared = shared == null ? null : shared.toString();
    }

    /** The server's contact type string (ContactItemResponse.type). */
    public String type;

    public void setContactType(String type) {
        this.type = type;
    }

    public void setIsTelefax(Boolean isTelefax) {
        this.isTelefax = isTelefax;
    }

    public void setIsPhoneContact(boolean isPhoneContact) {
        this.isPhoneContact = isPhoneContact;
    }

    public void setTags(Tags tags) {
        this.tags = tags;
    }
}
