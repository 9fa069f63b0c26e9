package com.pridalin.android.view.entity;

import java.util.List;

/** One page of the usage list: months newest first, and whether older months can be loaded. */
public class UsageContainer {

    public List<UsageItem> items;
    public boolean hasMore;
}
