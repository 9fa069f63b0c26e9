package com.pridalin.android.rest.model.entity;

/**
 * Body of POST /accounts/v2/contacts/delete. No caller fills it in the present tree.
 */
public class DeleteContactRequest {
}
