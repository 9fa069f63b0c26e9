package com.pridalin.android.model.entity;

/**
 * Which optional archive tabs the current number needs: spam when its spam folder holds records,
 * trash when its trash does.
 */
public class ArchiveHistoryTab {

    public boolean hasSpam;

    public boolean hasTrash;
}
