package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;

/**
 * One track of a history record: its data holds the thumbnail of the fax's first page.
 */
public class Track extends TrackAbstract {

    @Expose
    public Data data;

    public static class Data {
        @Expose
        public String thumbnail;
    }
}
