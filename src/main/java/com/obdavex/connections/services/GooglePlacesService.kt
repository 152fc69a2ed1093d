/*
 * Exposes Places SDK lookups and a time zone web request as suspend functions. Each public call
 * first makes sure the SDK is initialized, then uses the lazily built client. SDK task listeners
 * complete a CompletableDeferred that the caller awaits, so a failure is rethrown as an exception
 * at the await.
 */
package com.obdavex.connections.services

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import com.obdavex.connections.core.constants.ConnectionsConstants

import java.net.URL
import java.util.Calendar
import java.util.TimeZone

import kotlinx.coroutines.CompletableDeferred

class GooglePlacesService(val context: Context, val apiKey: String) {

  /**
   * Created once per instance, so every place fetch and search through this service sends the same
   * session token.
   */
  private val token = AutocompleteSessionToken.newInstance()

  /**
   * Built on first use; every caller runs initGooglePlaces first, because the SDK must be
   * initialized before a client is created.
   */
  private val placesClient: PlacesClient by lazy {
    Places.createClient(context)
  }

  private var placesResult = CompletableDeferred<List<AutocompletePrediction>>()
  private var timeZoneResult = CompletableDeferred<String>()

  /**
   * Initializes at most once per process, so a later instance with a different key keeps the first
   * key.
   */
  private fun initGooglePlaces() {
    if (!Places.isInitialized()) {
      Places.initializeWithNewPlacesApiEnabled(context, apiKey)
    }
  }

  class TimeZoneModel(val timeZoneId: String)

  suspend fun fetchPlaceInfo(placeId: String): Place {
    initGooglePlaces()
    /**
     * Completed by whichever listener fires; await returns the place or rethrows the failure.
     */
    val deferredResult = CompletableDeferred<Place>()
    FetchPlaceRequest.builder(
      placeId, listOf(
        Place.Field.ID,
        Place.Field.DISPLAY_NAME,
        Place.Field.FORMATTED_ADDRESS,
        Place.Field.LOCATION,
      )
    ).setSessionToken(token)
      .build().let { placesClient.fetchPlace(it) }
      .addOnSuccessListener { response ->
        response.place.getUtcOffsetMinutes()

        deferredResult.complete(response.place)
      }
      .addOnFailureListener { e ->
        deferredResult.completeExceptionally(e)
      }

    return deferredResult.await()
  }

  suspend fun getTimeZoneId(latitude: Double?, longitude: Double?): String {
    initGooglePlaces()

    try {
      if (latitude != null && longitude != null) {
        timeZoneResult = CompletableDeferred()

        // Milliseconds are divided by 1000 to give whole seconds, e.g. 1_700_000_000_123 becomes
        // 1_700_000_000.
        val timestamp = Calendar.getInstance().timeInMillis
        val timezoneUrl = ConnectionsConstants.googlePlacesTimeZoneUrl(
          latitude = latitude,
          longitude = longitude,
          timestamp = (timestamp / 1000).toInt(),
          apiKey = apiKey,
        )

        // Blocks the calling thread until the whole body is read; network and parse exceptions
        // reach the caller.
        val jsonData = URL(timezoneUrl).readText()
        val timezoneModel = Gson().fromJson(jsonData, TimeZoneModel::class.java)
        // A null model or a null id falls back to the device's default zone id.
        timeZoneResult.complete(timezoneModel?.timeZoneId ?: TimeZone.getDefault().id)
        return timeZoneResult.await()
      } else {
        return TimeZone.getDefault().id
      }
    } finally {
    }
  }

  suspend fun searchPlaces(
    query: String,
    lat: Double?,
    lng: Double?,
  ): List<AutocompletePrediction> {
    initGooglePlaces()

    val deferredResult = CompletableDeferred<List<AutocompletePrediction>>()
    placesResult = deferredResult

    FindAutocompletePredictionsRequest.builder().setSessionToken(token).setQuery(query)
      .apply {
        // Bias applies only when both coordinates are given; both corners are the same point, so
        // the bounds collapse onto that coordinate.
        if (lat != null && lng != null) {
          setLocationBias(
            RectangularBounds.newInstance(
              LatLng(lat, lng),
              LatLng(lat, lng),
            )
          )
        }
      }
      .build().let { placesClient.findAutocompletePredictions(it) }
      .addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
        deferredResult.complete(response.autocompletePredictions)
      }
      .addOnFailureListener { e ->
        deferredResult.completeExceptionally(e)
      }

    return deferredResult.await()
  }
}
