/*
 * Gathers what an activity needs for location: the permission launcher passed in, plus a lazily
 * built fused client, request and callback. Results and failures both go through
 * onLastLocationReceived or onLastLocationFailed, which post to permissionState. activity must be
 * set before the client is first used or the permission is checked.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.PreferenceManager
import java.util.concurrent.TimeUnit

public class LocationPermissionHelper(
    public var activity: FragmentActivity?,
    private val locationPermissionRequest: ActivityResultLauncher<Array<String>>
) {

    public companion object {
        public fun isLocationAvailable(): Boolean {
            // Defaults to true when the preference has never been stored.
            return PreferenceManager.getBoolean("location_availability", true)
        }
    }

    /**
     * The user's location as it arrives: Success with the location, or GenericError.
     */
    public val permissionState: MutableLiveData<MVResult<Location?>> = MutableLiveData()

    public val permissionLauncher: ActivityResultLauncher<Array<String>>
        get() = locationPermissionRequest

    public val fusedLocationClient by lazy {
        // Built once, from the activity set at first access; replacing activity later does not
        // rebuild it, and a null activity at that point throws.
        LocationServices.getFusedLocationProviderClient(activity!!)
    }

    public val locationRequest: LocationRequest by lazy {
        LocationRequest.create().apply {
            // Asks for updates every 60 seconds, at most every 30, batched for up to 2 minutes, at
            // high accuracy.
            interval = TimeUnit.SECONDS.toMillis(60)
            fastestInterval = TimeUnit.SECONDS.toMillis(30)
            maxWaitTime = TimeUnit.MINUTES.toMillis(2)
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    public val locationCallback: LocationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                onLastLocationReceived(locationResult.lastLocation)
            }
        }
    }

    public fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    public fun onLastLocationReceived(location: Location?) {
        // postValue allows calls from any thread, and several posts made before the main thread
        // runs collapse to the last one. A null location becomes a GenericError with no exception.
        permissionState.postValue(if (location == null) MVResult.Error.GenericError() else MVResult.Success(location))
    }

    public fun onLastLocationFailed(exception: Exception) {
        permissionState.postValue(MVResult.Error.GenericError(exception))
    }
}
