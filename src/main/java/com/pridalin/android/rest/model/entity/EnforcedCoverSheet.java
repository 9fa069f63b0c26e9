package com.pridalin.android.rest.model.entity;

import java.io.Serializable;

/**
 * Answer of GET /cover-sheet/enforced: the cover sheet that the account's admin enforces on
 * every outgoing fax. Kept on a FileAttachment; the callers read no field of it.
 */
public class EnforcedCoverSheet implements Serializable {
}
