/*
 * Gson wrapper for the blacklist answer, whose entries sit under the "result" key.
 */
package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of GET /accounts/blacklist.
 */
public class BlacklistResponse {

    /**
     * Starts as an empty list, so getResult returns a non-null list when the key is absent.
     */
    @Expose
    public List<BlacklistItemResponse> result = new ArrayList<>();

    public List<BlacklistItemResponse> getResult() {
        return result;
    }
}
