package com.pridalin.android.view.entity;

import java.util.ArrayList;

/** One page of the archive as ArchiveHelper builds it: the items, whether more can be loaded, and the outbox's total. */
public class ArchiveContainer {

    public ArrayList<ArchiveItem> items = new ArrayList<>();
    public boolean hasMore;
    public int total;
}
