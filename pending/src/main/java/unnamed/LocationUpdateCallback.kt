/*
 * Posts the newest location from each update into the helper's permissionState as a success, or as
 * a generic error when the update has no locations.
 */
package unnamed

import com.google.android.gms.location.LocationResult
import com.obdavex.mva.core.common.MVResult

class LocationUpdateCallback(
    private val viewModel: LocationPermissionHelper,
) : LocationResultCallback() {
    override fun onLocationResult(result: LocationResult) {
        viewModel.permissionState.postValue(
            result.locations.lastOrNull()?.let {
                MVResult.Success(it)
            } ?: MVResult.Error.GenericError()
        )
    }
}
