package com.pridalin.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.pridalin.android.model.entity.ContactItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The recipients of a fax as chips: each AlohiChip carries its contact as its tag.
 */
public class RecipientChipGroup extends ChipGroup {

    public RecipientChipGroup(Context context) {
        super(context);
    }

    public RecipientChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The contacts of the chips, in the order they are shown. */
    public List<ContactItem> getContactItems() {
        List<ContactItem> items = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AlohiChip && child.getTag() instanceof ContactItem) {
                items.add((ContactItem) child.getTag());
            }
        }
        return items;
    }
}
