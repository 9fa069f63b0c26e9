package com.pridalin.android.rest.model.entity;

/** Answer of a bulk request (several records changed at once); its body carries nothing read. */
public class BulkResponse {
}
