package com.pridalin.android.model.entity.archive.fax;

import com.google.gson.annotations.Expose;
import com.pridalin.android.model.entity.archive.Comment;

import java.util.List;

/**
 * A fax waiting in the outbox, as GET /numbers/{number}/applications/{app-id}/outbox lists it:
 * the number it goes from, its recipients, its stored files, its pages and status, and when it was
 * submitted ("yyyy-MM-dd HH:mm:ss").
 */
public class Outbox {

    @Expose
    public String id;

    @Expose
    public String from;

    @Expose
    public List<String> to;

    @Expose
    public List<String> files;

    @Expose
    public int pages;

    @Expose
    public String status;

    @Expose
    public String submit_time;

    @Expose
    public Comment comment;
}
