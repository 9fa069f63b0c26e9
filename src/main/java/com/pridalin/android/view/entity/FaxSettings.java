package com.pridalin.android.view.entity;

import com.pridalin.android.model.entity.archive.fax.CoverSheet;
import com.pridalin.android.rest.model.entity.EnforcedCoverSheet;

import java.util.Date;
import java.util.TimeZone;

/**
 * The send options of one fax that the fax settings screen edits: whether and when it is
 * scheduled (date in timezone), and its cover sheet. It travels between screens as Gson JSON.
 */
public class FaxSettings {

    public boolean scheduled;
    public Date date = new Date();
    /** A time zone id, as TimeZone.getTimeZone reads it. */
    public String timezone = TimeZone.getDefault().getID();

    public CoverSheet coverSheet;
    public EnforcedCoverSheet enforcedCoverSheetRequest;
}
