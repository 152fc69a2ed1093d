/*
 * Hosts the shared flow for the nearby-people screens: it builds the view model from an injected
 * factory, registers a location permission launcher and hands it to a lazily built location
 * manager. onViewCreated runs UI setup, injection, observation and the permission check in that
 * order, and subclasses supply the screen states and the granted or denied reactions. Successful
 * location results are passed on to the view model as latitude and longitude.
 */
package com.obdavex.connections.features.people.people_nearby.presentation

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.obdavex.connections.features.people.people_nearby.location.MVLocationManager
import com.obdavex.mva.core.common.MVResult
import javax.inject.Inject

abstract class PeopleNearbyBaseFragment : Fragment() {

    /**
     * Must be injected before peopleNearbyViewModel is first read, so initUi cannot touch the view
     * model.
     */
    @Inject
    lateinit var peopleNearbyViewModelFactory: PeopleNearbyViewModelFactory

    val peopleNearbyViewModel: PeopleNearbyViewModel by viewModels {
        peopleNearbyViewModelFactory
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts. Only the
     * coarse permission decides the outcome, and a missing key counts as denied.
     */
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> onLocationPermissionGranted()
            else -> onLocationPermissionDenied()
        }
    }

    /**
     * Lazy so requireActivity is called only after the fragment is attached.
     */
    val locationManager: MVLocationManager by lazy {
        MVLocationManager(requireActivity(), locationPermissionRequest)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        injectDependencies()
        observeViewModel()
        checkOnLocationPermission()
    }

    override fun onDestroy() {
        locationManager.release()
        super.onDestroy()
    }

    open fun observeViewModel() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed. Results other
        // than Success are ignored.
        locationManager.userLocationLiveData.observe(viewLifecycleOwner) { result ->
            if (result is MVResult.Success) {
                updateUserLocation(result.data)
            }
        }
    }

    private fun updateUserLocation(location: Location?) {
        // A null location only shows the toast and leaves the view model unchanged.
        if (location == null) {
            Toast.makeText(
                requireActivity(),
                "Unable to get approximate location!",
                Toast.LENGTH_SHORT
            ).show()
        }
        location?.let {
            peopleNearbyViewModel.updateUserLocation(it.latitude, it.longitude)
        }
    }

    open fun onLocationRadiusChanged() {
        // no need to do anything here
    }

    abstract fun initUi()

    abstract fun injectDependencies()

    abstract fun onLocationPermissionGranted()
    abstract fun onLocationPermissionDenied()

    abstract fun onCardClicked(position: Int)

    abstract fun showAllowLocationPermissionView()

    open fun showLoadingView() {
        // no need to do anything here
    }

    abstract fun showEmptyView()

    open fun showErrorView() {
        // no need to do anything here
    }

    /**
     * When permission is missing, this only shows the prompt view and does not launch the request
     * itself.
     */
    fun checkOnLocationPermission() {
        if (locationManager.isLocationPermissionGranted()) {
            onLocationPermissionGranted()
        } else {
            showAllowLocationPermissionView()
        }
    }
}
