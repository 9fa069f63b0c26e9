package com.pridalin.android.model.entity.archive.fax

import com.google.gson.annotations.Expose

/**
 * Sent with a fax made from an archived one: how it was made (InitiatedFaxStatus value) and the
 * id of the source record.
 */
class InitiatedFax {
    @Expose var type: String? = null
    @Expose var from_id: String? = null
}
