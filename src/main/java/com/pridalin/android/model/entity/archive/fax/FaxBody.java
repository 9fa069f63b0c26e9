/*
 * Request body that callers fill through its setters before Gson serializes it. There are no
 * getters, so nothing in this class reads the values back. Keys follow the field names, except
 * coverSheet and enforcedCoverSheetRequest, which are renamed with SerializedName.
 */
package com.pridalin.android.model.entity.archive.fax;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pridalin.android.model.entity.archive.Comment;
import com.pridalin.android.rest.model.entity.EnforcedCoverSheet;

import java.util.List;

/**
 * Body of a new fax (POST /numbers/{number}/applications/{app-id}/outbox): stored file ids,
 * recipients, contact groups, comment, origin, cover sheets and the send time ("now +0200" or a
 * date). should_enhance null leaves the choice to the server.
 */
public class FaxBody {

    /**
     * Boxed rather than primitive, because a primitive could not hold the null the server reads as
     * no choice.
     */
    @Expose
    private Boolean should_enhance;

    @Expose
    private List<String> files;

    @Expose
    private List<String> to;

    @Expose
    private List<String> tags;

    @Expose
    private Comment comment;

    /**
     * InitiatedFax carries the type, an InitiatedFaxStatus value such as "resend" or "forward",
     * and the source record's id.
     */
    @Expose
    private InitiatedFax initiated_from;

    @Expose
    @SerializedName("cover_sheet")
    private CoverSheet coverSheet;

    /**
     * Sent under the JSON key "enforced_cover_sheet", next to the optional "cover_sheet".
     */
    @Expose
    @SerializedName("enforced_cover_sheet")
    private EnforcedCoverSheet enforcedCoverSheetRequest;

    @Expose
    private String send_time;

    public void setShould_enhance(Boolean should_enhance) {
        this.should_enhance = should_enhance;
    }

    /**
     * The setters keep the caller's list reference without copying it, so changes made to the list
     * before serialization still appear in the sent body.
     */
    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setTo(List<String> to) {
        this.to = to;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public void setInitiated_from(InitiatedFax initiated_from) {
        this.initiated_from = initiated_from;
    }

    public void setCoverSheet(CoverSheet coverSheet) {
        this.coverSheet = coverSheet;
    }

    public void setEnforcedCoverSheetRequest(EnforcedCoverSheet enforcedCoverSheetRequest) {
        this.enforcedCoverSheetRequest = enforcedCoverSheetRequest;
    }

    /**
     * The string is sent as given; no format check happens here.
     */
    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }
}
