package com.pridalin.android.model.entity.contact;

import java.util.List;

/** The names of the groups a contact belongs to. */
public class Tags {

    public List<String> tagsList;

    public List<String> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<String> tagsList) {
        this.tagsList = tagsList;
    }
}
