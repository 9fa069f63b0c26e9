package com.pridalin.android.model.entity.archive.fax;

/**
 * A fax waiting in the outbox, as GET /numbers/{number}/applications/{app-id}/outbox lists it.
 * The present callers only pass these on to the archive list; none reads a field.
 */
public class Outbox {
}
