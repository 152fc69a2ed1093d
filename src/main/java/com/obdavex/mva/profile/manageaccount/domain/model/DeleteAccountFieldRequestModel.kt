/*
 * Builds the outgoing fields of an account-deletion request from the Auth0ID, email and name given
 * at construction, plus an App value fixed in the class. Equality, hash and text cover all four
 * values.
 */
package com.obdavex.mva.profile.manageaccount.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public class DeleteAccountFieldRequestModel(
    private val Auth0ID: String?,
    private val Email: String?,
    private val Name: String?,
) {

    /**
     * Same for every instance, so in equals it never tells two requests apart and in hashCode it
     * only sets the starting value. The ?. and ?: 0 around it never take effect, since it is not
     * null.
     */
    private val App: String = "Acme Android"

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeleteAccountFieldRequestModel) {
            return false
        }
        if (App != other.App) {
            return false
        }
        if (Auth0ID != other.Auth0ID) {
            return false
        }
        if (Email != other.Email) {
            return false
        }
        if (Name != other.Name) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result = App?.hashCode() ?: 0
        result = 31 * result + (Auth0ID?.hashCode() ?: 0)
        result = 31 * result + (Email?.hashCode() ?: 0)
        result = 31 * result + (Name?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        val stringBuilder =
            StringBuilder("DeleteAccountFieldRequestModel(App=").append(App).append(", Auth0ID=")
                .append(Auth0ID).append(", Email=").append(Email).append(", Name=").append(Name)
                .append(')')
        return stringBuilder.toString()
    }
}
