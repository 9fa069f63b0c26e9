package com.pridalin.android.view.entity;

import android.content.Intent;

/** The banner above the archive (inactive plan, reactivation...): texts and what a tap opens. */
public class ArchiveBanner {

    public String title;
    public String description;
    /** Started on tap; null when the banner opens nothing. */
    public Intent intent;
    public boolean isClickable;
}
