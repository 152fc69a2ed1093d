/*
 * Holds Gson shapes for GDPR records. A wrapper holds a list of records, and each record has an
 * optional id and createdTime plus its Fields; a separate update body holds only Status.
 */
package com.obdavex.mva.profile.manageaccount.data.api

import com.google.gson.annotations.SerializedName
import java.util.Date

data class GDPRAPIModel(val records: List<GDPRAPIRecord>) {
  // id and createdTime are only filled in by deserialization
  data class GDPRAPIRecord(
    val id: String? = null,
    val createdTime: Date? = null,
    val fields: Fields
  ) {

    /**
     * Name, Status, Email, Auth0ID and App are required. Comments, Request Type (a JSON key with a
     * space) and Date default to null.
     */
    data class Fields(
      @SerializedName("Name") val name: String,
      @SerializedName("Status") val status: String,
      @SerializedName("Email") val email: String,
      @SerializedName("Auth0ID") val auth0ID: String,
      @SerializedName("App") val app: String,
      @SerializedName("Comments") val comments: String? = null,
      @SerializedName("Request Type") val requestType: String? = null,
      @SerializedName("Date") val date: Date? = null
    )
  }

  /**
   * This is the body type for updateGdprRecord, with a single Status field.
   */
  data class UpdateRecord(val fields: Fields) {
    data class Fields(@SerializedName("Status") val status: String)
  }
}
