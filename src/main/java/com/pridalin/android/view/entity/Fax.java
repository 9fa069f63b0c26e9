package com.pridalin.android.view.entity;

import com.pridalin.android.model.entity.archive.fax.InitiatedFax;

import java.util.List;

/** A fax being sent: its files, the numbers and contact groups it goes to, and its settings. */
public class Fax {

    public List<FileAttachment> attachments;
    public List<String> recipients;
    public List<String> groups;
    /** What the fax answers (reply, forward, resend), or null. */
    public InitiatedFax initiatedFax;
    public FaxSettings faxSettings;
}
