/*
 * Holds the account-deletion fields that Gson writes under capitalised JSON keys; each value may
 * be null.
 */
package com.obdavex.mva.profile.settings.data.api

import com.google.gson.annotations.SerializedName

data class DeleteAccountFieldModel(
  @SerializedName("App")
  val app: String?,

  @SerializedName("Name")
  val name: String?,

  @SerializedName("Email")
  val email: String?,

  @SerializedName("Auth0ID")
  val auth0Id: String?,

  @SerializedName("Date")
  val date: String?
)
