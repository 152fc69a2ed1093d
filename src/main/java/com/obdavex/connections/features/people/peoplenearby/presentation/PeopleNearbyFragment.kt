/*
 * Shows a list of nearby people with an app bar that holds an availability switch, a distance
 * label and a hint line. onCreateView binds every view by numeric id into one binding that lives
 * until onDestroyView. The show*View methods each switch the screen to one state (permission
 * prompt, availability prompt, loading, error, empty, list) by toggling the same set of panels.
 * Loads run as coroutines in the view model's scope, and the LiveData observers in
 * observeViewModel turn their results into those states. Saving a distance writes the preference
 * first and restores the old value if the view model reports an error.
 */
package com.obdavex.connections.features.people.peoplenearby.presentation

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.databinding.LayoutErrorViewBinding
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.uicomponents.views.MVTextViewB2C
import com.obdavex.uicomponents.views.MVToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AnalyticsHelperImpl
import unnamed.FragmentPeopleNearbyBinding
import unnamed.SpacingItemDecoration
import unnamed.LocationPermissionHelper
import com.obdavex.connections.features.people.people_nearby.presentation.adapter.PeopleNearbyAdapter
import unnamed.PeopleNearbyAppBarBinding
import unnamed.NearbyPeopleExceptionHandler as ViewModelExceptionHandler
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.hide as invisible
import com.obdavex.mva.core.extensions.show

@AndroidEntryPoint
class PeopleNearbyFragment : Hilt_PeopleNearbyFragment() {

  /**
   * Non-null only between onCreateView and onDestroyView.
   */
  private var _binding: FragmentPeopleNearbyBinding? = null
  /**
   * Throws if read before onCreateView sets _binding or after onDestroyView clears it.
   */
  private val binding get() = _binding!!

  /**
   * Last list load launched by getPeopleNearby; it is cancelled before a new one starts.
   */
  private var peopleNearbyJob: Job? = null
  /**
   * Distance that was saved before an unconfirmed change. It is non-null only from a changed Save
   * in the distance dialog until settingsState reports a result, and the Error branch uses it to
   * roll back.
   */
  private var previousDiscoveryDistance: Int? = null

  /**
   * Created on first use and held by the fragment rather than the binding, so it outlives view
   * recreation. Card clicks come back as a position through onCardClicked.
   */
  val peopleNearbyAdapter by lazy {
    PeopleNearbyAdapter(
      ::onCardClicked
    )
  }

  /**
   * Swipe refresh is disabled so a pull cannot reload without permission. setOnClickListener
   * replaces the listener from initUi, so from here on the button asks only for coarse location.
   */
  override fun showAllowLocationPermissionView() {
    binding.layoutLocationPermission.show()
    binding.appBar.tvHint.hide()
    binding.appBar.groupAvailable.hide()
    binding.appBar.groupDistance.hide()
    binding.rvNearby.hide()
    binding.srlNearby.isEnabled = false

    binding.layoutLocationPermission.actionTextView.setOnClickListener {
      locationManager.permissionLauncher.launch(arrayOf("android.permission.ACCESS_COARSE_LOCATION"))
    }
  }

  /**
   * Called only while the adapter is empty. It leaves the swipe spinner and the permission and
   * availability panels as they are.
   */
  override fun showLoadingView() {
    binding.rvNearby.hide()
    binding.appBar.groupAvailable.hide()
    binding.appBar.groupDistance.hide()
    binding.layoutError.llErrorState.hide()
    binding.layoutEmptyState.hide()
    binding.layoutLoading.flLoading.show()
  }

  /**
   * invisible is the same hide extension under another import name. Swipe refresh stays enabled so
   * a pull, like the refresh button, runs checkOnLocationPermission again.
   */
  override fun showErrorView() {
    binding.rvNearby.hide()
    binding.appBar.groupAvailable.hide()
    binding.appBar.groupDistance.hide()
    binding.appBar.tvHint.hide()
    binding.layoutLocationPermission.hide()
    binding.layoutLocationAvailability.hide()
    binding.layoutEmptyState.invisible()
    binding.layoutError.llErrorState.show()
    binding.layoutLoading.flLoading.invisible()
    binding.srlNearby.isRefreshing = false
    binding.srlNearby.isEnabled = true

    binding.layoutError.btnRefresh.setOnClickListener {
      checkOnLocationPermission()
    }
  }

  /**
   * The availability and distance groups stay visible so the user can widen the distance from an
   * empty result. srlNearby.isEnabled is left unchanged.
   */
  override fun showEmptyView() {
    binding.appBar.groupAvailable.show()
    binding.appBar.groupDistance.show()
    binding.layoutLoading.flLoading.invisible()
    binding.srlNearby.isRefreshing = false
    binding.layoutEmptyState.show()

    binding.layoutLocationPermission.hide()
    binding.layoutLocationAvailability.hide()
    binding.appBar.tvHint.hide()
    binding.rvNearby.hide()
  }

  fun showPeopleNearby() {
    binding.srlNearby.isRefreshing = false
    binding.srlNearby.isEnabled = true
    binding.rvNearby.show()
    binding.appBar.groupDistance.show()
    binding.appBar.groupAvailable.show()
    binding.appBar.tvHint.show()
    binding.layoutLocationAvailability.hide()
    binding.layoutLocationPermission.hide()
    binding.layoutEmptyState.hide()
    binding.layoutLoading.flLoading.hide()
    binding.layoutError.llErrorState.hide()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The layout and every child are looked up by numeric resource id. A missing child ends
    // inflation through missingView.
    val view = inflater.inflate(2131624121, container, false)

    // Binds the layout's views, failing on the first one that is missing
    val layoutEmptyState = ViewBindings.findChildViewById<MVNoContentViewB2C>(view, 2131428689)
      ?: missingView(view, 2131428689)
    val layoutErrorView = ViewBindings.findChildViewById<View>(view, 2131428692)
      ?: missingView(view, 2131428692)
    val layoutError = LayoutErrorViewBinding.bind(layoutErrorView)
    val layoutLoadingView = ViewBindings.findChildViewById<View>(view, 2131428694)
      ?: missingView(view, 2131428694)
    val layoutLoading = LayoutLoadingViewBinding.bind(layoutLoadingView)
    val layoutLocationAvailability = ViewBindings.findChildViewById<MVNoContentViewB2C>(view, 2131428695)
      ?: missingView(view, 2131428695)
    val layoutLocationPermission = ViewBindings.findChildViewById<MVNoContentViewB2C>(view, 2131428696)
      ?: missingView(view, 2131428696)
    val appBarView = ViewBindings.findChildViewById<View>(view, 2131429029)
      ?: missingView(view, 2131429029)

    // The app bar root must be an AppBarLayout, or this cast throws.
    val appBarLayout = appBarView as AppBarLayout
    val groupAvailable = ViewBindings.findChildViewById<Group>(appBarView, 2131428278)
      ?: missingView(appBarView, 2131428278)
    val groupDistance = ViewBindings.findChildViewById<Group>(appBarView, 2131428279)
      ?: missingView(appBarView, 2131428279)
    val dividerTop = ViewBindings.findChildViewById<View>(appBarView, 2131428729)
      ?: missingView(appBarView, 2131428729)
    val dividerBottom = ViewBindings.findChildViewById<View>(appBarView, 2131428730)
      ?: missingView(appBarView, 2131428730)
    val switchPeopleNearby = ViewBindings.findChildViewById<SwitchMaterial>(appBarView, 2131429586)
      ?: missingView(appBarView, 2131429586)
    val tbNearby = ViewBindings.findChildViewById<MVToolbar>(appBarView, 2131429617)
      ?: missingView(appBarView, 2131429617)
    // The result is not kept. The lookup only makes inflation fail if this view is absent, as does
    // the next one.
    ViewBindings.findChildViewById<MVTextViewB2C>(appBarView, 2131429752)
      ?: missingView(appBarView, 2131429752)
    ViewBindings.findChildViewById<MVTextViewB2C>(appBarView, 2131429762)
      ?: missingView(appBarView, 2131429762)
    val tvHint = ViewBindings.findChildViewById<MVTextViewB2C>(appBarView, 2131429771)
      ?: missingView(appBarView, 2131429771)
    val discoveryDistanceValueTv = ViewBindings.findChildViewById<MVTextViewB2C>(appBarView, 2131429788)
      ?: missingView(appBarView, 2131429788)
    val appBar = PeopleNearbyAppBarBinding(
      appBarLayout,
      groupAvailable,
      groupDistance,
      dividerTop,
      dividerBottom,
      switchPeopleNearby,
      tbNearby,
      tvHint,
      discoveryDistanceValueTv
    )

    val rvNearby = ViewBindings.findChildViewById<RecyclerView>(view, 2131429392)
      ?: missingView(view, 2131429392)
    val srlNearby = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, 2131429536)
      ?: missingView(view, 2131429536)

    // The root view must be a CoordinatorLayout for this cast.
    _binding = FragmentPeopleNearbyBinding(
      view as CoordinatorLayout,
      layoutEmptyState,
      layoutError,
      layoutLoading,
      layoutLocationAvailability,
      layoutLocationPermission,
      appBar,
      rvNearby,
      srlNearby
    )
    return binding.root
  }

  /**
   * Returning Nothing lets the call sit on the right of ?: in every lookup. The message carries
   * the resource name of the id.
   */
  private fun missingView(parent: View, id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Needed so onOptionsItemSelected receives the toolbar's home item.
    setHasOptionsMenu(true)

    val viewModel = peopleNearbyViewModel
    // Falls back to 100 when no distance was saved, and the unit is logged as miles.
    val distance = PreferenceManager.getInt("discover_distance", 100)
    val isAvailable = LocationPermissionHelper.isLocationAvailable()
    val coordinates = viewModel.getLastKnownLocation()
    val tracker = (viewModel.analytics as AnalyticsHelperImpl).analyticsTracker()
    val properties = HashMap<String, Any?>()
    properties["discovery_distance_range"] = distance
    properties["discovery_distance_unit"] = "miles"
    properties["nearby_meetup_available"] = isAvailable
    // The first element is taken as latitude and the last as longitude. An empty list logs null
    // for both, and a one-element list logs the same value for both.
    properties["geolocation_lat"] = coordinates.firstOrNull()
    properties["geolocation_long"] = coordinates.lastOrNull()
    tracker.logEvent("cxn_people_nearby_screen_loaded", properties)
  }

  override fun onDestroy() {
    // Sent from onDestroy rather than onDestroyView, so once per fragment instance. The call is
    // skipped when the fragment has no context. hide_section is true when the availability flag is
    // off.
    context?.sendBroadcast(
      "update people nearby",
      Bundle().also {
        it.putBoolean("hide_section", !LocationPermissionHelper.isLocationAvailable())
      }
    )
    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun initUi() {
    binding.rvNearby.layoutAnimation = AnimationUtils.loadLayoutAnimation(
      context,
      R.anim.anim_down_to_top
    )

    binding.appBar.discoveryDistanceValueTv.apply {
      // Label starts from the saved distance, 100 if none.
      text =
        getString(R.string.key_miles, PreferenceManager.getInt("discover_distance", 100))
      setOnClickListener {
        onDiscoveryDistanceClicked()
      }
    }

    binding.appBar.switchPeopleNearby.apply {
      // isChecked is set before the listener is attached, so restoring the saved state does not
      // trigger onLocationAvailabilityChanged.
      isChecked = LocationPermissionHelper.isLocationAvailable()
      setOnCheckedChangeListener { _, isChecked ->
        onLocationAvailabilityChanged(isChecked)
      }
    }

    binding.rvNearby.apply {
      adapter = peopleNearbyAdapter
      val spacing = this@PeopleNearbyFragment.resources.getDimensionPixelOffset(R.dimen.padding_20)
      // Equal spacing on all four sides of each item.
      val itemDecoration = SpacingItemDecoration(spacing, spacing, spacing, spacing)
      binding.srlNearby.setOnRefreshListener {
        checkOnLocationPermission()
      }
      addItemDecoration(itemDecoration)
    }

    // This listener stays until showAllowLocationPermissionView replaces it.
    binding.layoutLocationPermission.actionTextView.setOnClickListener {
      checkOnLocationPermission()
    }

    setupActionBar()
  }

  /**
   * For example, with 100 saved and 50 picked, the label shows 50, previousDiscoveryDistance
   * becomes 100, the update is launched, the loading overlay shows and 50 is saved. Success then
   * reloads the list, and Error puts 100 back.
   */
  private fun onDiscoveryDistanceClicked() {
    val bottomSheetDialog = BottomSheetDialog(requireContext())
    bottomSheetDialog.setContentView(layoutInflater.inflate(R.layout.dialog_discovery_distance, null))

    val distanceTv = bottomSheetDialog.findViewById<TextView>(R.id.distanceTv)
    val saveTv = bottomSheetDialog.findViewById<TextView>(R.id.saveTv)
    val seekBar = bottomSheetDialog.findViewById<SeekBar>(R.id.seekBar)

    val default = PreferenceManager.getInt("discover_distance", 100)
    distanceTv?.text = getString(R.string.key_miles, default)
    seekBar?.apply {
      progress = default
      setOnSeekBarChangeListener(
        object : SeekBar.OnSeekBarChangeListener {
          override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
          ) {
            // Only previews the value. Nothing is stored until Save is tapped.
            distanceTv?.text = getString(R.string.key_miles, progress)
          }

          override fun onStartTrackingTouch(seekBar: SeekBar?) {
          }

          override fun onStopTrackingTouch(seekBar: SeekBar?) {
          }
        }
      )
    }
    saveTv?.setOnClickListener {
      // A missing seek bar falls back to 100.
      val progress = seekBar?.progress ?: 100
      // An unchanged value only closes the dialog.
      if (default != progress) {
        binding.appBar.discoveryDistanceValueTv.text = getString(R.string.key_miles, progress)
        previousDiscoveryDistance = default
        val viewModel = peopleNearbyViewModel
        viewModel.viewModelScope.launch(
          viewModel.dispatcher + ViewModelExceptionHandler(viewModel, viewModel.settingsState)
        ) {
          viewModel.updateDiscoveryDistance(progress)
        }
        binding.layoutLoading.flLoading.show()
        // Written before the view model confirms, so the settingsState Error branch has to restore
        // it.
        PreferenceManager.putInt("discover_distance", progress)
      }
      bottomSheetDialog.dismiss()
    }
    bottomSheetDialog.show()
  }

  /** Updates the user's availability, saves it and shows the matching state. */
  private fun onLocationAvailabilityChanged(isAvailable: Boolean) {
    val viewModel = peopleNearbyViewModel
    viewModel.viewModelScope.launch(
      viewModel.dispatcher + ViewModelExceptionHandler(viewModel, viewModel.settingsState)
    ) {
      viewModel.updateLocationAvailability(isAvailable)
    }
    // Stored right away, whatever the outcome of the update launched above.
    PreferenceManager.putBoolean("location_availability", isAvailable)
    // Turning it on goes back through the permission check. Turning it off shows the availability
    // prompt.
    if (isAvailable) {
      checkOnLocationPermission()
    } else {
      showAllowLocationAvailabilityView()
    }
  }

  private fun setupActionBar() {
    val appCompatActivity = requireActivity() as AppCompatActivity
    // The toolbar becomes the support action bar, and its up arrow arrives as android.R.id.home in
    // onOptionsItemSelected.
    appCompatActivity.setSupportActionBar(binding.appBar.tbNearby)
    val actionBar = appCompatActivity.supportActionBar
    actionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      binding.appBar.tbNearby.navigationIconColor(requireContext(), R.color.potent)
      title = appCompatActivity.getString(R.string.key_people_nearby)
    }
  }

  /**
   * The switch group stays visible so the user can turn availability back on. Swipe refresh is
   * disabled so no reload starts meanwhile.
   */
  fun showAllowLocationAvailabilityView() {
    binding.appBar.groupAvailable.show()
    binding.srlNearby.isEnabled = false
    binding.rvNearby.hide()
    binding.appBar.groupDistance.hide()
    binding.layoutLocationPermission.hide()
    binding.appBar.tvHint.hide()
    binding.layoutLoading.flLoading.hide()
    binding.layoutEmptyState.hide()
    binding.layoutError.llErrorState.hide()
    binding.layoutLocationAvailability.show()
  }

  fun getPeopleNearby() {
    val viewModel = peopleNearbyViewModel
    // Each launch gets an exception handler built with the state it feeds: carouselState for the
    // hint, peopleNearbyState for the list.
    viewModel.viewModelScope.launch(
      viewModel.dispatcher + ViewModelExceptionHandler(viewModel, viewModel.carouselState)
    ) {
      viewModel.loadLocationHint()
    }
    // Cancels a load still running from an earlier call, so only the newest load proceeds.
    peopleNearbyJob?.cancel()
    peopleNearbyJob = viewModel.viewModelScope.launch(
      viewModel.dispatcher + ViewModelExceptionHandler(viewModel, viewModel.peopleNearbyState)
    ) {
      viewModel.loadPeopleNearby()
    }
  }

  override fun observeViewModel() {
    super.observeViewModel()

    // A saved distance reloads the list.
    peopleNearbyViewModel.settingsState.observe(viewLifecycleOwner) { result ->
      if (result is MVResult.Success) {
        // settingsState also carries availability updates, so any Success reloads. Clearing the
        // field first keeps a later Error from rolling back a distance that was already confirmed.
        previousDiscoveryDistance = null
        getPeopleNearby()
      } else if (result is MVResult.Error) previousDiscoveryDistance?.let {
        // A failed distance update: the overlay goes and the distance confirmed before comes back.
        previousDiscoveryDistance = null
        // An Error while the field is null, such as a failed availability update, changes nothing.
        binding.layoutLoading.flLoading.hide()
        PreferenceManager.putInt("discover_distance", it)
        binding.appBar.discoveryDistanceValueTv.text = getString(R.string.key_miles, it)
        Toast.makeText(requireActivity(), getString(R.string.radius_update_error), Toast.LENGTH_SHORT).show()
      }
    }

    peopleNearbyViewModel.carouselState.observe(
      this,
      { result ->
        if (result is MVResult.Success) {
          // Fills the hint from the loaded data with a string resource that takes it as its format
          // argument.
          binding.appBar.tvHint.text = getString(2132020412, result.data)
        }
      }
    )

    peopleNearbyViewModel.locationState.observe(
      this,
      { result ->
        if (result is MVResult.Success) {
          // A successful location result starts a list load.
          getPeopleNearby()
        }
      }
    )

    peopleNearbyViewModel.peopleNearbyState.observe(viewLifecycleOwner) { result ->
      when (result) {
        is MVResult.Success -> {
          // data is a pair whose first element is the list of people.
          val people = result.data.first
          if (people.isEmpty()) {
            showEmptyView()
          } else {
            peopleNearbyAdapter.setData(people)
            showPeopleNearby()
          }
        }
        is MVResult.Error -> showErrorView()
        is MVResult.Loading -> if (peopleNearbyAdapter.itemCount == 0) showLoadingView()
        else -> {}
      }
    }
  }

  override fun onLocationPermissionGranted() {
    // This is the same flag that sets the switch in initUi. When it is off, the availability
    // prompt is shown instead of any location request.
    if (LocationPermissionHelper.isLocationAvailable()) {
      val locationHelper = locationManager
      // Updates are delivered on the main looper to the helper's callback.
      locationHelper.fusedLocationClient.requestLocationUpdates(
        locationHelper.locationRequest,
        locationHelper.locationCallback,
        Looper.getMainLooper()
      )
      val lastLocationHelper = locationManager
      val lastLocation = lastLocationHelper.fusedLocationClient.lastLocation
      // Success and failure of the last-known-location task are passed on to the same helper.
      lastLocation.addOnSuccessListener { location -> lastLocationHelper.onLastLocationReceived(location) }
        .addOnFailureListener { exception -> lastLocationHelper.onLastLocationFailed(exception) }
    } else {
      showAllowLocationAvailabilityView()
    }
  }

  override fun onLocationPermissionDenied() {
    Toast.makeText(requireActivity(), getString(R.string.key_location_permission_denied), Toast.LENGTH_LONG).show()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        // Up behaves like back. The result of super is still returned for every item.
        activity?.onBackPressed()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onCardClicked(position: Int) {
    // A position with no item is ignored. Otherwise the profile opens by the item's auth0UserId.
    peopleNearbyAdapter.getItemByPosition(position)?.let {
      ViewableProfileActivity.launchDefault(requireContext(), it.auth0UserId)
    }
  }
}
