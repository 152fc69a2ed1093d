/*
 * Describes record-list bodies that are used both to create and to read records, each record
 * carrying its data in a nested fields object.
 */
package com.obdavex.mva.profile.settings.data.api

import com.google.gson.annotations.SerializedName
import java.util.Date

data class GDPRAPIModel(val records: List<GDPRAPIRecord>) {

  /**
   * Sends only Status, to change one record's status.
   */
  data class UpdateRecord(val fields: Fields) {
    data class Fields(
      @SerializedName("Status")
      val status: String
    )
  }

  /**
   * id and createdTime default to null, so new records can omit them.
   */
  data class GDPRAPIRecord(
    val id: String? = null,

    val createdTime: Date? = null,

    val fields: Fields
  ) {

    /**
     * Comments, Request Type and Date default to null; the other fields are required.
     */
    data class Fields(
      @SerializedName("Name")
      val name: String,

      @SerializedName("Status")
      val status: String,

      @SerializedName("Email")
      val email: String,

      @SerializedName("Auth0ID")
      val auth0ID: String,

      @SerializedName("App")
      val app: String,

      @SerializedName("Comments")
      val comments: String? = null,

      @SerializedName("Request Type")
      val requestType: String? = null,

      @SerializedName("Date")
      val date: String? = null
    )
  }
}
