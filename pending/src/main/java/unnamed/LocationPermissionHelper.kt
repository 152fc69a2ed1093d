package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.obdavex.mva.core.utils.PreferenceManager

public class LocationPermissionHelper(
    public var activity: FragmentActivity?,
    private val locationPermissionRequest: ActivityResultLauncher<Array<String>>
) {

    public companion object {
        public fun isLocationAvailable(): Boolean {
            // Defaults to true when the preference was never stored.
            return PreferenceManager.getBoolean("location_availability", true)
        }
    }

    public val permissionState: MutableLiveData<*> = MutableLiveData<Any>()

    /**
     * Both flags are computed once, on first read, and are never refreshed afterwards.
     */
    public val locationStatus: Boolean by lazy(LocationStatusInitializer(this, 0))

    public val gpsStatus: Boolean by lazy(LocationStatusInitializer(this, 1))

    private val isLocationHandlingEnabled: Boolean by lazy(StateInitializer(13))
}
