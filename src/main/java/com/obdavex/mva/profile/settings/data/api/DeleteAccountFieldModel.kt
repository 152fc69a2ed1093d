package com.obdavex.mva.profile.settings.data.api

import A6.b_2

/**
 * Every field is nullable, so a partial record can be built.
 */
data class DeleteAccountFieldModel(
  @b_2("App")
  val app: String?,

  @b_2("Name")
  val name: String?,

  @b_2("Email")
  val email: String?,

  @b_2("Auth0ID")
  val auth0Id: String?,

  @b_2("Date")
  val date: String?
)
