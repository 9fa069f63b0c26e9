package com.pridalin.android.rest.model.entity;

/**
 * Body of POST /accounts/v2/contacts/tags/share. No caller fills it in the present tree.
 */
public class ShareGroupRequest {
}
