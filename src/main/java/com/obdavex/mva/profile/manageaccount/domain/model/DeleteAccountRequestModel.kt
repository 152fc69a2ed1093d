/*
 * Wraps one DeleteAccountFieldRequestModel as the body of a deletion request; equality, hash and
 * text all defer to the wrapped fields, so two requests are equal exactly when their fields are.
 */
package com.obdavex.mva.profile.manageaccount.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public class DeleteAccountRequestModel(
    private val fields: DeleteAccountFieldRequestModel
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeleteAccountRequestModel) {
            return false
        }
        if (fields != other.fields) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return fields.hashCode()
    }

    public override fun toString(): String {
        return "DeleteAccountRequestModel(fields=$fields)"
    }
}
