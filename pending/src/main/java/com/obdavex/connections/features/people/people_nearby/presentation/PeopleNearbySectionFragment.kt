/*
 * Shows a carousel of nearby people on a host screen, and hides its whole root view whenever there
 * is nothing to show. The carousel LiveData chooses between the list with a "see all" link and a
 * collapsed section. A successful location update triggers a fresh carousel request. A broadcast
 * receiver, registered only while the view exists, lets other screens either hide the section or
 * rerun the permission check through refreshFragment. A tapped card is looked up in the adapter
 * and opens that user's profile.
 */
package com.obdavex.connections.features.people.people_nearby.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.databinding.FragmentPeopleNearbySectionBinding
import com.obdavex.connections.features.people.people_nearby.di.DaggerPeopleNearbyComponent
import com.obdavex.connections.features.people.people_nearby.presentation.adapter.PeopleNearbyAdapter
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.views.SpaceItemDecoration
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard

import org.jetbrains.anko.sdk27.coroutines.onClick

import com.obdavex.connections.R

class PeopleNearbySectionFragment : PeopleNearbyBaseFragment() {
  private var _binding: FragmentPeopleNearbySectionBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView, where _binding is set and cleared. Any access
   * outside that window throws a NullPointerException.
   */
  private val binding get() = _binding!!

  /**
   * The adapter lives on the fragment, not the view, so one instance is kept across view
   * recreation and attached to each new RecyclerView in initUi.
   */
  private val peopleNearbyAdapter by lazy {
    PeopleNearbyAdapter(::onCardClicked)
  }

  override fun injectDependencies() {
    DaggerPeopleNearbyComponent.builder()
      .connectionsComponent(ConnectionsApplication.instance.appComponent)
      .build()
      .inject(this)
  }

  override fun showLoadingView() {
    binding.root.gone()
  }

  override fun initUi() {
    with(binding) {
      rvNearby.adapter = peopleNearbyAdapter
      // All four sides use the same padding_20 dimension, which getDimensionPixelOffset turns into
      // whole pixels.
      rvNearby.addItemDecoration(
        SpaceItemDecoration(
          1,
          start = resources.getDimensionPixelOffset(R.dimen.padding_20),
          end = resources.getDimensionPixelOffset(R.dimen.padding_20),
          top = resources.getDimensionPixelOffset(R.dimen.padding_20),
          bottom = resources.getDimensionPixelOffset(R.dimen.padding_20)
        )
      )
    }
  }

  override fun observeViewModel() {
    super.observeViewModel()

    // Success shows the cards, and both Empty and Error collapse the whole section. Any other
    // state leaves the views as they are.
    peopleNearbyViewModel.peopleNearbyCarouselLiveData
      .observe(viewLifecycleOwner) { result ->
        when (result) {
          is MVResult.Success -> showPeopleNearby(result.data)
          is MVResult.Empty -> hidePeopleNearbySection()
          is MVResult.Error -> hidePeopleNearbySection()
          else -> {}
        }
      }

    // Only a successful location update starts a carousel request. Errors are ignored, so the
    // section keeps whatever it last showed.
    peopleNearbyViewModel.updateLocationLiveData
      .observe(viewLifecycleOwner) { result ->
        when (result) {
          is MVResult.Success -> peopleNearbyViewModel.getCarouselPeopleNearby()
          is MVResult.Error -> {}
          is MVResult.Error.NetworkError -> {}
          else -> {}
        }
      }
  }

  private fun showPeopleNearby(peopleNearbyList: List<NearbyCard?>) {
    with(binding) {
      root.show()
      rvNearby.show()
      tvNearbySeeAll.show()
      // The listener is set again on every Success, replacing the previous one rather than adding
      // another.
      tvNearbySeeAll.onClick { openPeopleNearby() }

      // The permission prompt is hidden here so that it and the list are never shown at the same
      // time.
      layoutEnableLocation.layoutEnableLocationPermission.gone()
      peopleNearbyAdapter.setData(peopleNearbyList)
    }
  }

  private fun openPeopleNearby() {
    context?.apply {
      PeopleNearbyActivity.startActivity(this)
    }
  }

  private fun hidePeopleNearbySection() {
    binding.root.gone()
  }

  override fun showEmptyView() {
    binding.root.gone()
  }

  /**
   * Only the list is swapped for the prompt. The root and the "see all" link keep their current
   * visibility.
   */
  override fun showAllowLocationPermissionView() {
    with(binding) {
      rvNearby.gone()
      layoutEnableLocation.layoutEnableLocationPermission.show()
      layoutEnableLocation.btnAllowLocation.onClick {
        locationManager.requestLocation()
      }
    }
  }

  private fun hideAllowLocationPermissionView() {
    binding.layoutEnableLocation.layoutEnableLocationPermission.gone()
  }

  override fun onLocationPermissionGranted() {
    hideAllowLocationPermissionView()
    // If permission is granted but no location is available, the section collapses instead of
    // waiting for one.
    if (locationManager.isUserLocationAvailable) {
      locationManager.getCurrentLocation()
      locationManager.getLastKnownLocation()
    } else {
      hidePeopleNearbySection()
    }
  }

  override fun onLocationPermissionDenied() {
    Toast.makeText(requireActivity(), getString(R.string.no_location_allowed), Toast.LENGTH_SHORT)
      .show()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentPeopleNearbySectionBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This action string must match the sender's intent action exactly, or onReceive never runs.
    context?.registerBroadcastReceiver(
      broadcast = updatePeopleNearby,
      action = "update people nearby"
    )
  }

  /**
   * The receiver is unregistered before super.onDestroyView, and the binding is only dropped
   * afterwards.
   */
  override fun onDestroyView() {
    context?.unregisterBroadcastReceiver(updatePeopleNearby)
    // The adapter outlives the view, so it is detached from the RecyclerView being destroyed.
    binding.rvNearby.adapter = null
    super.onDestroyView()
    _binding = null
  }

  fun refreshFragment() {
    checkOnLocationPermission()
  }

  /**
   * The receiver is only registered between onViewCreated and onDestroyView, so its calls that
   * touch the binding run while the binding is set.
   */
  private val updatePeopleNearby = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      intent?.apply {
        // A missing extra counts as false, so a bare broadcast reruns the permission check. A null
        // intent does nothing.
        if (getBooleanExtra(KEY_HIDE_SECTION, false)) {
          hidePeopleNearbySection()
        } else {
          refreshFragment()
        }
      }
    }
  }

  /**
   * If getItemByPosition returns null, for example for a null card in the list, no profile is
   * opened.
   */
  override fun onCardClicked(position: Int) {
    peopleNearbyAdapter.getItemByPosition(position)?.let {
      ViewableProfileActivity.startActivity(requireContext(), it.auth0UserId)
    }
  }

  companion object {
    const val FRAGMENT_NEARBY_TAG = "nearby_section"
    const val KEY_HIDE_SECTION = "hide_section"
  }
}
