/*
 * Holds a delete-account record's nullable id and created time plus its field model; only the
 * field model is readable from outside, through getFields.
 */
package com.obdavex.mva.profile.settings.domain.model

import com.obdavex.mva.profile.settings.data.api.DeleteAccountFieldModel

data class DeleteAccountModel(
    private val id: String?,
    private val createdTime: String?,
    private val fields: DeleteAccountFieldModel
) {

    fun getFields(): DeleteAccountFieldModel {
        return fields
    }
}
