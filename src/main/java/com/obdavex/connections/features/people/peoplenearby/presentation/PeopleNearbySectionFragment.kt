/*
 * Shows a list of nearby people as a section of a larger screen, and hides the whole section when
 * the result is empty, an error or still loading. When location permission is granted, the
 * fragment asks the location manager for updates and for the last known location. The view model's
 * locationState then triggers a fetch on the IO dispatcher, and nearbyCountState delivers the
 * cards to the adapter. A broadcast receiver, registered for as long as the view exists, re-runs
 * the permission check to refresh the section.
 */
package com.obdavex.connections.features.people.peoplenearby.presentation

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.obdavex.connections.databinding.FragmentPeopleNearbySectionBinding
import unnamed.SpacingItemDecoration as PaddingItemDecoration
import com.obdavex.connections.features.people.people_nearby.presentation.adapter.PeopleNearbyAdapter
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.show

@AndroidEntryPoint
class PeopleNearbySectionFragment : Hilt_PeopleNearbySectionFragment() {
  companion object {
    const val FRAGMENT_NEARBY_TAG = "nearby_section"
    const val KEY_HIDE_SECTION = "hide_section"
  }

  /**
   * Lazy, so one adapter serves every view this fragment creates; showPeopleNearby changes its
   * itemsList in place and onCardClicked reads that same list.
   */
  private val peopleNearbyAdapter: PeopleNearbyAdapter by lazy { createPeopleNearbyAdapter() }

  /**
   * Refreshes by going back through the permission check in refreshFragment, not by fetching
   * directly.
   */
  private val updatePeopleNearby = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      refreshFragment()
    }
  }

  /**
   * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a view
   * that has been destroyed.
   */
  private var _binding: FragmentPeopleNearbySectionBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView has cleared _binding.
   */
  private val binding get() = _binding!!

  private fun createPeopleNearbyAdapter(): PeopleNearbyAdapter =
      PeopleNearbyAdapter(onItemClick = ::onCardClicked)

  override fun onCardClicked(position: Int) {
    val items = peopleNearbyAdapter.itemsList
    // Positions outside the list are ignored, so a click during a refresh cannot open a profile.
    // For example, with 3 items, position 3 or -1 (a holder being removed) launches nothing.
    val selectedNearbyCard = if (position >= 0 && items.isNotEmpty() && items.size - 1 >= position) items[position] else null
    selectedNearbyCard?.let {
      ViewableProfileActivity.launchDefault(requireContext(), it.auth0UserId)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentPeopleNearbySectionBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun initUi() {
    binding.apply {
      rvNearby.adapter = peopleNearbyAdapter
      // The same padding_20 value is used for all four arguments, so every side gets equal spacing
      // despite the left and top names.
      val leftPaddingPx = resources.getDimensionPixelOffset(R.dimen.padding_20)
      val topPaddingPx = resources.getDimensionPixelOffset(R.dimen.padding_20)
      rvNearby.addItemDecoration(PaddingItemDecoration(
        leftPaddingPx,
        topPaddingPx,
        topPaddingPx,
        leftPaddingPx
      ))
    }
  }

  override fun observeViewModel() {
    super.observeViewModel()
    peopleNearbyViewModel.apply {
      // Observing with viewLifecycleOwner stops updates at onDestroyView, before _binding is
      // cleared, so the handlers never touch a null binding.
      nearbyCountState.observe(viewLifecycleOwner, ::handleNearbyResult)
      locationState.observe(viewLifecycleOwner, ::handleViewModelUpdate)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long as
    // the view.
    context?.registerBroadcastReceiver(updatePeopleNearby, "update people nearby")
  }

  override fun onDestroyView() {
    context?.unregisterBroadcastReceiver(updatePeopleNearby)
    super.onDestroyView()
    _binding = null
  }

  override fun onLocationPermissionGranted() {
    hideAllowLocationPermissionView()
    // Checks the permission again; without it, the section is hidden instead of requesting
    // location.
    if (locationManager.hasLocationPermission()) {
      locationManager.apply {
        // Continuous updates go to locationCallback on the main thread, and the one-time
        // last-location read below reports its success or failure back to the same manager.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
      }
      locationManager.let { manager ->
        manager.fusedLocationClient.lastLocation
            .addOnSuccessListener { location -> manager.onLastLocationReceived(location) }
            .addOnFailureListener { exception -> manager.onLastLocationFailed(exception) }
      }
    } else {
      hidePeopleNearbySection()
    }
  }

  override fun onLocationPermissionDenied() {
    Toast.makeText(requireActivity(), getString(R.string.location_permission_denied), Toast.LENGTH_LONG)
        .show()
  }

  private fun handleNearbyResult(result: MVResult<*>) {
    when (result) {
      is MVResult.Success<*> -> {
        @Suppress("UNCHECKED_CAST")
        val peopleNearby = result.data as List<NearbyCard>
        showPeopleNearby(peopleNearby)
      }
      is MVResult.Empty -> {
        // Empty and error results both hide the whole section; any other result type leaves the
        // view as it is.
        hidePeopleNearbySection()
      }
      is MVResult.Error -> {
        hidePeopleNearbySection()
      }
      else -> {}
    }
  }

  // Reloads the nearby people once a new location has been received.
  private fun handleViewModelUpdate(result: MVResult<*>) {
    when (result) {
      is MVResult.Success<*> -> peopleNearbyViewModel.apply {
        // The fetch runs in viewModelScope, so it keeps going if the view is destroyed; any thrown
        // error goes to onNearbyError together with nearbyCountState.
        viewModelScope.launch(
          ioDispatcher + CoroutineExceptionHandler { _, throwable -> onNearbyError(nearbyCountState, throwable) }
        ) {
          fetchPeopleNearby()
        }
      }
      else -> {}
    }
  }

  private fun openPeopleNearby() {
    context?.let {
      it.startActivity(Intent(it, PeopleNearbyActivity::class.java))
    }
  }

  private fun showPeopleNearby(peopleNearbyList: List<NearbyCard>) {
    binding.apply {
      root.show()
      rvNearby.show()
      tvNearbySeeAll.show()
      tvNearbySeeAll.setOnClickListener { onSeeAllClicked(it) }
      layoutEnableLocation.root.hide()
      // Replaces the shared list in place and redraws it all, so positions in onCardClicked always
      // refer to the latest data.
      peopleNearbyAdapter.itemsList.apply {
        clear()
        addAll(peopleNearbyList)
      }
      peopleNearbyAdapter.notifyDataSetChanged()
    }
  }

  fun hidePeopleNearbySection() {
    binding.root.hide()
  }

  private fun onSeeAllClicked(view: View?) {
    openPeopleNearby()
  }

  override fun showEmptyView() {
    // Empty and loading states both hide the section; it reappears only through showPeopleNearby.
    binding.root.hide()
  }

  override fun showAllowLocationPermissionView() {
    binding.apply {
      // Hides only the list and shows the prompt; the see-all link keeps its current visibility.
      rvNearby.hide()
      layoutEnableLocation.apply {
        root.show()
        btnAllowLocation.setOnClickListener { onAllowLocationClicked(it) }
      }
    }
  }

  private fun hideAllowLocationPermissionView() {
    binding.layoutEnableLocation.root.hide()
  }

  private fun onAllowLocationClicked(view: View?) {
    // Asks only for coarse location, using the launcher held by locationManager.
    locationManager.permissionLauncher.launch(
      arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
      )
    )
  }

  override fun showLoadingView() {
    binding.root.hide()
  }

  fun refreshFragment() {
    // A refresh goes back through the permission check, which decides whether to show the prompt
    // or start location updates.
    checkOnLocationPermission()
  }
}
