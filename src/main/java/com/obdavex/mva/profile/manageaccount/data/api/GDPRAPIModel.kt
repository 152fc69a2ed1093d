package com.obdavex.mva.profile.manageaccount.data.api

import A5.b
import java.util.Date

data class GDPRAPIModel(val records: List<GDPRAPIRecord>) {
  // id and createdTime are only filled in by deserialization
  data class GDPRAPIRecord(
    val id: String? = null,
    val createdTime: Date? = null,
    val fields: Fields
  ) {

    /**
     * The first five fields have no defaults, so they must always be supplied; the last three may
     * be left out.
     */
    data class Fields(
      @b("Name") val name: String,
      @b("Status") val status: String,
      @b("Email") val email: String,
      @b("Auth0ID") val auth0ID: String,
      @b("App") val app: String,
      @b("Comments") val comments: String? = null,
      @b("Request Type") val requestType: String? = null,
      @b("Date") val date: Date? = null
    )
  }

  /**
   * Carries only the status, so an update sends that single field.
   */
  data class UpdateRecord(val fields: Fields) {
    data class Fields(@b("Status") val status: String)
  }
}
