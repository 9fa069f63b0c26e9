package com.pridalin.android.model.entity.contact;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A stored group (a tag on the server). Contacts name their groups in their tags; membersCount
 * follows those tags. Rows are keyed by remoteId.
 */
public class GroupContact extends BaseModel {

    public String remoteId;
    public String name;
    public String comment;
    public int membersCount;
    public String ownerId;
    public String type;
    /** "true" for a group shared with the team; null or "false" for the user's own. */
    public String shared;

    public int getMembersCount() {
        return membersCount;
    }

    public String getShared() {
        return shared;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setShared(String shared) {
        this.shared = shared;
    }

    /** The server's flag (a response's shared): true/false are kept as "true"/"false". */
    public void setShared(Boolean shared) {
        this.shared = shared == null ? null : shared.toString();
    }
}
