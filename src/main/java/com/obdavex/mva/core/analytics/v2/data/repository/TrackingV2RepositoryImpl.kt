/*
 * Builds the JSON body for the v2 tracking endpoint and posts it through TrackingV2Service. Each
 * track call turns a list of event maps into one payload. The payload has a shared context
 * describing the app, device, OS, traits and timezone, and a data list in which each event is
 * merged over per-user base data and wrapped under properties. Login details come from the
 * optional LoginModule and fall back to 0 or empty strings when it or its user is absent.
 */
package com.obdavex.mva.core.analytics.v2.data.repository

import android.os.Build
import com.google.gson.GsonBuilder
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.analytics.v2.data.TrackingV2Constants
import com.obdavex.mva.core.analytics.v2.data.TrackingV2Keys
import com.obdavex.mva.core.analytics.v2.data.service.TrackingV2Service
import com.obdavex.mva.core.utils.CoreUtils
import java.time.Instant
import java.util.Locale
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.LanguageUtils

internal class TrackingV2RepositoryImpl constructor(
  private val versionName: String,
  private val loginModule: LoginModule?,
  private val service: TrackingV2Service
) : TrackingV2Repository {

  /**
   * Generates payload for tracking v2 api
   */
  private suspend fun generatePayload(events: List<Map<String, Any?>>): String {
    // Uses an empty string when the installation id is null; the value becomes the device_id trait
    // in the context.
    val anonymousId = CoreUtils.getFirebaseInstallationId().orEmpty()
    // Taken once per batch, so sent_at and every event_time in the batch carry the same instant.
    val timeStamp = getTimeStamp()

    val payload = hashMapOf(
      TrackingV2Keys.type to TrackingV2Constants.event,
      TrackingV2Keys.context to getContext(anonymousId),
      TrackingV2Keys.sentAt to timeStamp,
      TrackingV2Keys.clientId to "YOUR_CLIENT_ID",
      TrackingV2Keys.integrations to getIntegrations(),
      TrackingV2Keys.data to getData(events, timeStamp)
    )

    // Builds a new Gson instance on every call; because the maps are HashMaps, key order in the
    // JSON is not fixed.
    return GsonBuilder().create().toJson(payload)
  }

  /**
   * Base data that should be added to each event
   */
  private fun getBaseData(eventTime: String): Map<String, Any?> {
    // Falls back to level 0 when the login module, user info, user or level is null.
    val userLevel = loginModule?.userInfo?.user?.userLevel?.level ?: 0
    val email = loginModule?.userInfo?.user?.email ?: ""
    // Platform is osName lowercased with Locale.US, so "Android" becomes "android". Version and
    // client id are repeated in every event's properties.
    return hashMapOf(
      TrackingV2Keys.version to versionName,
      TrackingV2Keys.clientId to "YOUR_CLIENT_ID",
      TrackingV2Keys.userId to getUserId(),
      TrackingV2Keys.eventTime to eventTime,
      TrackingV2Keys.auth0Id to getUserAuth0Id(),
      TrackingV2Keys.email to email,
      TrackingV2Keys.appName to TrackingV2Constants.appName,
      TrackingV2Keys.platform to TrackingV2Constants.osName.lowercase(Locale.US),
      TrackingV2Keys.userLanguage to LanguageUtils.currentLanguageCode(),
      TrackingV2Keys.userLevel to userLevel,
    )
  }

  /**
   * Returns context
   */
  private fun getContext(fid: String): Map<String, Any?> {
    val app = hashMapOf(
      TrackingV2Keys.version to versionName,
      TrackingV2Keys.name to TrackingV2Constants.appName
    )

    val device = hashMapOf(
      TrackingV2Keys.brand to Build.BRAND,
      TrackingV2Keys.model to Build.MODEL
    )

    val os = hashMapOf(
      TrackingV2Keys.name to TrackingV2Constants.osName,
      TrackingV2Keys.version to Build.VERSION.RELEASE
    )

    val traits = hashMapOf(
      TrackingV2Keys.deviceId to fid,
      TrackingV2Keys.userId to getUserAuth0Id()
    )

    // Timezone is the device's default zone id, read on each call rather than cached.
    return hashMapOf(
      TrackingV2Keys.active to TrackingV2Constants.active,
      TrackingV2Keys.app to app,
      TrackingV2Keys.device to device,
      TrackingV2Keys.os to os,
      TrackingV2Keys.traits to traits,
      TrackingV2Keys.timezone to TimeZone.getDefault().id
    )
  }

  /**
   * Returns data
   */
  private fun getData(
    events: List<Map<String, Any?>>,
    eventTime: String
  ): List<Map<String, Any?>> {
    // Each input event becomes one entry of the data list, kept in the same order.
    return events.map { event ->
      val properties: MutableMap<String, Any?> = HashMap()
      // Base data is added before the event, so event keys override it. For example, an event that
      // carries event_time replaces the batch timestamp for that event only.
      properties.putAll(getBaseData(eventTime))
      properties.putAll(event)
      hashMapOf(TrackingV2Keys.properties to properties)
    }
  }

  /**
   * Returns integrations
   */
  private fun getIntegrations(): List<String> {
    // Always returns a one-element list naming the continue-watching integration.
    return listOf(TrackingV2Constants.cfContinueWatchingV2)
  }

  /**
   * Returns time stamp in ISO 8601 format
   *
   * e.g. 2023-09-25T11:23:16.982095Z
   */
  private fun getTimeStamp(): String {
    // Instant.toString gives UTC ISO 8601 ending in Z, with as many fraction digits as the clock
    // provides.
    return Instant.now().toString()
  }

  /**
   * Returns user auth0 id
   */
  private fun getUserAuth0Id(): String {
    // Returns an empty string when no login module or user is available. The value is used as
    // auth0_id in properties and as the user_id trait in the context.
    return loginModule?.userInfo?.user?.uid ?: ""
  }

  /**
   * Returns user id
   */
  private fun getUserId(): Int {
    // Returns a numeric id, or 0 when unavailable; it is written as user_id in each event's
    // properties.
    return loginModule?.userInfo?.user?.id ?: 0
  }

  override suspend fun track(event: Map<String, Any?>): Boolean {
    // Sends a single event as a one-item batch, so it gets the same context and base data as a
    // list.
    return track(listOf(event))
  }

  override suspend fun track(events: List<Map<String, Any?>>): Boolean {
    val payload = generatePayload(events)
    // Sends the JSON string with a text/plain media type.
    val body = payload.toRequestBody("text/plain".toMediaTypeOrNull())
    // Returns false when the service gives no response, and otherwise whether the HTTP status was
    // successful. Exceptions from the call are not caught here and reach the caller.
    return service.sendEvent(body)?.isSuccessful ?: false
  }
}
