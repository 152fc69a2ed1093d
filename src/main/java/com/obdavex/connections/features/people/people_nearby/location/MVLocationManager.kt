/*
 * Wraps the fused location provider and a few saved preferences for a nearby-people feature. Both
 * a one-shot last-known lookup and periodic updates post their outcome as an MVResult into the
 * same LiveData, so observers see one stream whichever path produced it. The permission prompt
 * goes through a launcher the caller registered, and its result comes back to that caller, not
 * here. After release(), periodic updates stop and the launcher is unregistered. The context is
 * also cleared, so any later call that dereferences it throws.
 */
package com.obdavex.connections.features.people.people_nearby.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.obdavex.core.util.PreferenceManager
import com.obdavex.mva.core.common.MVResult
import java.util.concurrent.TimeUnit

class MVLocationManager(
    var context: FragmentActivity?,
    private val locationPermissionRequest: ActivityResultLauncher<Array<String>>
) {
    private val fusedLocationClient by lazy {
        // Created on first use from the context, so the context must still be non-null when the
        // client is first touched. A client created before release() stays cached.
        LocationServices.getFusedLocationProviderClient(context!!)
    }

    private val DISCOVERY_DISTANCE = "discover_distance"
    private val LOCATION_AVAILABILITY = "location_availability"

    private val locationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // A result with no last location is reported as an error rather than skipped, so
                // observers always get a value per callback.
                val location = locationResult.lastLocation
                if (location == null) {
                    _userLocationLiveData.postValue(
                        MVResult.Error.GenericError()
                    )
                } else {
                    _userLocationLiveData.postValue(
                        MVResult.Success(location)
                    )
                }
            }
        }
    }

    /**
     * postValue lets callbacks from any thread hand results to main-thread observers. Rapid posts
     * can collapse so that only the latest is delivered.
     */
    private val _userLocationLiveData = MutableLiveData<MVResult<Location>>()
    val userLocationLiveData: LiveData<MVResult<Location>>
        get() = _userLocationLiveData

    private val locationRequest by lazy {
        // Asks for high-accuracy fixes about every 60 s, never faster than every 30 s. Deliveries
        // may be batched for up to 2 minutes.
        LocationRequest.create().apply {
            interval = TimeUnit.SECONDS.toMillis(60)
            fastestInterval = TimeUnit.SECONDS.toMillis(30)
            maxWaitTime = TimeUnit.MINUTES.toMillis(2)
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isUserLocationAvailable(): Boolean {
        // Treated as available (true) until a value has been saved.
        return PreferenceManager.getBoolean(LOCATION_AVAILABILITY, true)
    }

    fun requestLocation() {
        // Requests coarse location only, matching the single permission checked in
        // isLocationPermissionGranted.
        locationPermissionRequest.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    fun getLastKnownLocation() {
        fusedLocationClient.lastLocation
            .addOnSuccessListener {
                _userLocationLiveData.postValue(MVResult.Success(it))
            }
            .addOnFailureListener {
                _userLocationLiveData.postValue(MVResult.Error.GenericError())
            }
    }

    /**
     * The permission is not checked here. Callers should confirm isLocationPermissionGranted
     * first, since the provider rejects update requests without it.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation() {
        // Callbacks run on the main looper and continue until release() removes this same callback
        // instance.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    fun updateUserLocationAvailability(isAvailable: Boolean) {
        PreferenceManager.putBoolean(LOCATION_AVAILABILITY, isAvailable)
    }

    fun getLastSavedDiscoveryDistance(): Int {
        // Falls back to 100 when no distance has been saved yet.
        return PreferenceManager.getInt(DISCOVERY_DISTANCE, 100)
    }

    fun updateLastSavedDiscoveryDistance(miles: Int) {
        PreferenceManager.putInt(DISCOVERY_DISTANCE, miles)
    }

    fun release() {
        // Updates are removed before the context is cleared. After unregister() the launcher
        // cannot be launched again, so this instance is not reusable.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        locationPermissionRequest.unregister()
        context = null
    }
}
