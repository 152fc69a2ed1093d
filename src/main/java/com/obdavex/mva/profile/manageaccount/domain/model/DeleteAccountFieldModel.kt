/*
 * Holds the five text properties of an account-deletion entry, compared, hashed and printed as
 * values. All start null and no member here assigns them. Only Date is readable from outside,
 * through date.
 */
package com.obdavex.mva.profile.manageaccount.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public class DeleteAccountFieldModel {

  private var App: String? = null

  private var Auth0ID: String? = null

  private var Email: String? = null

  private var Name: String? = null

  private var Date: String? = null

  public val date: String?
    get() = Date

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DeleteAccountFieldModel) {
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
    if (Date != other.Date) {
      return false
    }
    return true
  }

  /**
   * Each null property adds 0 before the next multiply by 31; for example, with only Date set to
   * "x", the first four steps leave 0 and the result equals "x".hashCode().
   */
  public override fun hashCode(): Int {
    var result = App?.hashCode() ?: 0
    result = 31 * result + (Auth0ID?.hashCode() ?: 0)
    result = 31 * result + (Email?.hashCode() ?: 0)
    result = 31 * result + (Name?.hashCode() ?: 0)
    result = 31 * result + (Date?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    val stringBuilder =
      StringBuilder("DeleteAccountFieldModel(App=").append(App).append(", Auth0ID=").append(Auth0ID)
        .append(", Email=").append(Email).append(", Name=").append(Name).append(", Date=").append(Date)
        .append(')')
    return stringBuilder.toString()
  }
}
