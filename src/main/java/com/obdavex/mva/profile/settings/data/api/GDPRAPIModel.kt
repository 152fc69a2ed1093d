package com.obdavex.mva.profile.settings.data.api

import A6.b_2
import java.util.Date

data class GDPRAPIModel(val records: List<GDPRAPIRecord>) {

  /**
   * Body for updateGdprRecord; it carries only status, so the PATCH sends no other field.
   */
  data class UpdateRecord(val fields: Fields) {
    data class Fields(
      @b_2("Status")
      val status: String
    )
  }

  /**
   * id and createdTime default to null, so a new record needs only fields.
   */
  data class GDPRAPIRecord(
    val id: String? = null,

    val createdTime: Date? = null,

    val fields: Fields
  ) {

    data class Fields(
      @b_2("Name")
      val name: String,

      @b_2("Status")
      val status: String,

      @b_2("Email")
      val email: String,

      @b_2("Auth0ID")
      val auth0ID: String,

      @b_2("App")
      val app: String,

      @b_2("Comments")
      val comments: String? = null,

      @b_2("Request Type")
      val requestType: String? = null,

      @b_2("Date")
      val date: String? = null
    )
  }
}
