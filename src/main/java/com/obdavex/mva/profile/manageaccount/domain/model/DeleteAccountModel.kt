/*
 * Holds an account-deletion entry: its id, created time and a DeleteAccountFieldModel of fields.
 * The fields are exposed only through accountFields, and equality, hash and text cover all three
 * values.
 */
package com.obdavex.mva.profile.manageaccount.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public class DeleteAccountModel {

    private var id: String? = null

    private var createdTime: String? = null

    /**
     * As a lateinit, until it is set, reading accountFields, calling equals past the id and time
     * checks, hashCode or toString throws UninitializedPropertyAccessException.
     */
    private lateinit var fields: DeleteAccountFieldModel

    public val accountFields: DeleteAccountFieldModel
        get() = fields

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeleteAccountModel) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (createdTime != other.createdTime) {
            return false
        }
        if (fields != other.fields) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + fields.hashCode()
        return result
    }

    public override fun toString(): String {
        return "DeleteAccountModel(id=$id, createdTime=$createdTime, fields=$fields)"
    }
}
