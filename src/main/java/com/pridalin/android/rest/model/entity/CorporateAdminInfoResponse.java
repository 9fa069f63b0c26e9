package com.pridalin.android.rest.model.entity;

/**
 * Answer of GET /corporate/admin_info. No caller reads it in the present tree.
 */
public class CorporateAdminInfoResponse {
}
