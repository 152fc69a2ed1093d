/*
 * Abstract base for people-nearby fragments that gates location work on coarse-location
 * permission. onViewCreated runs initUi, then observeViewModel, then the permission check, and
 * subclasses supply the granted, denied and view-state hooks. Results posted to the helper's
 * permissionState go to handleViewModelResult, which compares the new coordinates with the last
 * stored pair. Only when they differ does it save them and launch fetchNearbyPeople on the view
 * model's scope. Otherwise it posts an empty Success to locationState.
 */
package com.obdavex.connections.features.people.peoplenearby.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.LocationPermissionHelper
import unnamed.NearbyPeopleExceptionHandler
import unnamed.NearbyPeopleViewModel
import unnamed.PeopleNearbyViewModelFactory

@AndroidEntryPoint
abstract class PeopleNearbyBaseFragment : Hilt_PeopleNearbyBaseFragment() {

    @Inject
    lateinit var peopleNearbyViewModelFactory: PeopleNearbyViewModelFactory

    /**
     * Built on first access through the injected factory, so it must not be read before Hilt has
     * injected peopleNearbyViewModelFactory.
     */
    val peopleNearbyViewModel by viewModels<NearbyPeopleViewModel> {
        peopleNearbyViewModelFactory
    }

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is created. Only the coarse-location entry decides the outcome, and a missing
     * entry counts as denied.
     */
    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            when {
                permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                    onLocationPermissionGranted()
                }
                else -> {
                    onLocationPermissionDenied()
                }
            }
        }

    /**
     * The helper is lazy, so requireActivity runs at first use, which is after the view exists in
     * onViewCreated.
     */
    val locationManager by lazy {
        LocationPermissionHelper(
            requireActivity(),
            locationPermissionRequest,
        )
    }

    abstract fun initUi()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass views are set up before any observer callback or permission hook can reach
        // them.
        initUi()
        observeViewModel()
        checkOnLocationPermission()
    }

    /**
     * Only Success results are handled and all others are ignored. The payload is cast to
     * Location?, so a non-Location payload throws ClassCastException.
     */
    private fun handleViewModelResult(result: MVResult<*>) {
        when (result) {
            is MVResult.Success -> {
                val location = result.data
                updateUserLocation(location as Location?)
            }
            else -> {}
        }
    }

    private fun updateUserLocation(location: Location?) {
        // A null location only shows the toast. The let block below is skipped, so nothing is
        // saved or fetched.
        if (location == null) {
            Toast.makeText(
                requireActivity(),
                "Unable to get approximate location!",
                Toast.LENGTH_LONG,
            ).show()
        }

        location?.let {
            val currentLatitude = it.latitude
            val currentLongitude = it.longitude

            val lastKnownLocation = peopleNearbyViewModel.getLastKnownLocation()
            // The stored pair is read as first equals latitude and last equals longitude, matching
            // the "lat,lon" order written below.
            val lastLatitude = lastKnownLocation.first().toDouble()
            val lastLongitude = lastKnownLocation.last().toDouble()

            // This is exact Double equality. For example, 51.5,-0.12 against a stored 51.5,-0.12
            // is the same, but -0.1200001 counts as a move.
            val isLocationSame = currentLatitude == lastLatitude && currentLongitude == lastLongitude

            if (!isLocationSame) {
                // Overwrites the saved pair, for example with "51.5,-0.12", so the next comparison
                // uses this location.
                PreferenceManager.putString(
                    peopleNearbyViewModel.lastLocationKey,
                    "$currentLatitude,$currentLongitude",
                )
            }

            if (isLocationSame) {
                // postValue can be called from any thread. The empty Success tells observers that
                // no refetch happened.
                peopleNearbyViewModel.locationState.postValue(MVResult.Success(""))
            } else {
                // The context joins the view model's dispatcher with a
                // NearbyPeopleExceptionHandler. That handler is given the view model and its
                // nearbyPeopleState, so uncaught failures from fetchNearbyPeople go to it.
                peopleNearbyViewModel.viewModelScope.launch(
                    peopleNearbyViewModel.dispatcher +
                        NearbyPeopleExceptionHandler(
                            peopleNearbyViewModel,
                            peopleNearbyViewModel.nearbyPeopleState,
                        ),
                ) {
                    peopleNearbyViewModel.fetchNearbyPeople(
                        currentLatitude,
                        currentLongitude,
                    )
                }
            }
        }
    }

    fun checkOnLocationPermission() {
        // This requires locationManager.activity to be non-null, which holds until onDestroy
        // clears it.
        if (ContextCompat.checkSelfPermission(
                locationManager.activity!!,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onLocationPermissionGranted()
        } else {
            showAllowLocationPermissionView()
        }
    }

    open fun onLocationRadiusChanged() {}

    abstract fun onCardClicked(position: Int)

    abstract fun onLocationPermissionGranted()

    abstract fun onLocationPermissionDenied()

    open fun showLoadingView() {}

    open fun showErrorView() {}

    abstract fun showEmptyView()

    abstract fun showAllowLocationPermissionView()

    open fun observeViewModel() {
        // It is observed with viewLifecycleOwner, so delivery stops when the view is destroyed.
        // Subclasses that override this should call super to keep receiving location results.
        locationManager.permissionState.observe(viewLifecycleOwner) {
            handleViewModelResult(it)
        }
    }

    override fun onDestroy() {
        // Stop location updates and release the permission launcher and activity
        locationManager.fusedLocationClient.removeLocationUpdates(locationManager.locationCallback)
        locationManager.permissionLauncher.unregister()
        // Any later call to checkOnLocationPermission would throw at its non-null assertion.
        locationManager.activity = null
        super.onDestroy()
    }
}
