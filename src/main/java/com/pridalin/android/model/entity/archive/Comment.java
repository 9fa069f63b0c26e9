package com.pridalin.android.model.entity.archive;

import com.google.gson.annotations.Expose;

/**
 * The user's comment on a fax (a record's comment, or the comment sent with a new fax).
 */
public class Comment {

    @Expose
    public String text;
}
