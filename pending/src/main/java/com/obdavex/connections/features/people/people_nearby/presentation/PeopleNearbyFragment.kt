/*
 * Shows a paginated grid of nearby people and switches the screen between list, loading, empty,
 * error, location-permission and availability states. observeViewModel starts collectPeopleNearby,
 * which asks for the count and then collects nearbyListFlow while the view is at least STARTED.
 * Each result picks a state view, then fills or resets the adapter. Saving a new distance in the
 * bottom sheet updates the label and stored value at once and keeps the old value in
 * previousDiscoveryDistance, so the radiusUpdateFlow handler can either reload page one or roll
 * back. Every view helper needs the binding, which exists only between onCreateView and
 * onDestroyView.
 */
package com.obdavex.connections.features.people.people_nearby.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.databinding.FragmentPeopleNearbyBinding
import com.obdavex.connections.features.people.people_nearby.di.DaggerPeopleNearbyComponent
import com.obdavex.connections.features.people.people_nearby.presentation.adapter.PeopleNearbyPaginatedAdapter
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.views.GridItemDecoration
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onSeekBarChangeListener

class PeopleNearbyFragment : PeopleNearbyBaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment keeps no view references
     * while it has no view.
     */
    private var _binding: FragmentPeopleNearbyBinding? = null
    /**
     * Valid only after onCreateView and until onDestroyView clears it. Outside that window
     * checkNotNull throws IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Kept so collectPeopleNearby can cancel an earlier collector before launching a new one,
     * leaving at most one running.
     */
    private var peopleNearbyJob: Job? = null
    /**
     * Distance in force before an unconfirmed radius change. It is set on save and is read and
     * cleared by the radiusUpdateFlow handler; null means no change is pending.
     */
    private var previousDiscoveryDistance: Int? = null
    /**
     * Created on first use and held for the fragment's whole life, so it outlives each view. Its
     * callbacks open a profile and load the next page.
     */
    private val peopleNearbyAdapter: PeopleNearbyPaginatedAdapter by lazy {
        PeopleNearbyPaginatedAdapter(this::onCardClicked, this::endOfListReached)
    }

    private fun collectPeopleNearby() {
        // The count result arrives later through getPeopleNearbyCountLiveData, which
        // observeViewModel observes to fill the hint text.
        peopleNearbyViewModel.getPeopleNearbyCount()
        peopleNearbyJob?.cancel()
        // repeatOnLifecycle stops collection when the view drops below STARTED and restarts it on
        // return. collectLatest cancels handling of an older result as soon as a newer one
        // arrives.
        peopleNearbyJob = viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                peopleNearbyViewModel.nearbyListFlow
                    .collectLatest { result ->
                        if ((result is MVResult.Error && peopleNearbyAdapter.itemCount == 0) || (result !is MVResult.Loading && peopleNearbyAdapter.itemCount == 0)) {
                            showEmptyView()
                        }

                        // The spinner appears only when there is nothing to show. Page loads over
                        // existing cards leave the list visible.
                        if (result is MVResult.Loading && peopleNearbyAdapter.itemCount == 0) {
                            showLoadingView()
                        }

                        // Shown even when cards are already present, hiding the list.
                        if (result is MVResult.Error) {
                            showErrorView()
                        }

                        if (result is MVResult.Success) {
                            inflateList(result.data)
                        } else if (result is MVResult.Empty) {
                            resetList()
                        }
                    }
            }
        }
    }

    /**
     * Called by the adapter at the bottom of the list. The next page returns through
     * nearbyListFlow.
     */
    private fun endOfListReached() {
        peopleNearbyViewModel.getPaginatedPeopleNearby()
    }

    private fun inflateList(peopleNearby: Pair<List<NearbyCard>, PageInfo>) {
        // Location availability decides the view even when cards arrived: with availability off,
        // the prompt covers an adapter that is still filled.
        val locationAvailable = locationManager.isUserLocationAvailable()
        val distance = locationManager.getLastSavedDiscoveryDistance()
        val cardIds = peopleNearby.first.map { it.id }
        peopleNearbyViewModel.trackPeopleNearbyLoaded(distance, locationAvailable, cardIds)
        if (locationAvailable) {
            showPeopleNearby()
        } else {
            showAllowLocationAvailabilityView()
        }
        peopleNearby.first.let {
            if (it.isNotEmpty()) {
                // An empty page leaves the adapter as it was. The refresh is posted to the
                // RecyclerView, so it runs on a later main-thread pass rather than inside this
                // collector.
                peopleNearbyAdapter.setList(it)
                binding.rvNearby.post {
                    peopleNearbyAdapter.notifyDataSetChanged()
                }
            }
        }

        // On the last page the callback is removed, so scrolling to the bottom stops requesting
        // pages until resetList restores it.
        if (!peopleNearby.second.hasNextPage) {
            peopleNearbyAdapter.setOnEndOfListReached(null)
        }
    }

    override fun onCardClicked(position: Int) {
        val item = peopleNearbyAdapter.nearbyList[position]
        ViewableProfileActivity.startActivity(requireContext(), item.auth0UserId)
    }

    /**
     * A new sheet is built on each tap. Its views come from findViewById and may be null, hence
     * the safe calls.
     */
    private fun onDiscoveryDistanceClicked() {
        val sheetDialog = BottomSheetDialog(requireContext()).apply {
            setContentView(layoutInflater.inflate(R.layout.bottomsheet_nearby_distance, null))
        }
        val tvMiles = sheetDialog.findViewById<TextView>(R.id.tvMiles)
        val btnSave = sheetDialog.findViewById<TextView>(R.id.btnSave)
        val seekbar = sheetDialog.findViewById<SeekBar>(R.id.seekbarDistance)
        val discoveryDistance = locationManager.getLastSavedDiscoveryDistance()
        tvMiles?.text = getString(R.string.x_miles, discoveryDistance)
        seekbar?.progress = discoveryDistance
        // The label follows the seekbar while dragging, but nothing is saved until btnSave is
        // pressed.
        seekbar?.onSeekBarChangeListener {
            onProgressChanged { seekBar, _, _ ->
                tvMiles?.text = getString(R.string.x_miles, seekBar?.progress ?: 0)
            }
        }
        btnSave?.onClick {
            // 100 is used only when the seekbar was not found.
            val progress = seekbar?.progress ?: 100
            // An unchanged value only dismisses the sheet. Moving from 25 to 50 shows 50 at once,
            // records 25, requests the server update, shows the loading overlay and stores 50
            // locally. On Error, the radius handler writes 25 back.
            if (discoveryDistance != progress) {
                binding.nearbyAppbar.tvMiles.text = getString(R.string.x_miles, progress)
                previousDiscoveryDistance = discoveryDistance
                peopleNearbyViewModel.updateNearbyRadius(progress)
                binding.layoutLoading.flLoading.show()
                locationManager.updateLastSavedDiscoveryDistance(progress)
            }
            sheetDialog.dismiss()
        }
        sheetDialog.show()
    }

    /**
     * Turning availability on re-runs the permission check; turning it off shows the availability
     * prompt instead.
     */
    private fun onLocationAvailabilityChanged(available: Boolean) {
        peopleNearbyViewModel.updateLocationAvailability(available)
        locationManager.updateUserLocationAvailability(available)
        if (available) {
            checkOnLocationPermission()
        } else {
            showAllowLocationAvailabilityView()
        }
    }

    private fun resetList() {
        peopleNearbyAdapter.resetList()
        peopleNearbyAdapter.setOnEndOfListReached { endOfListReached() }
    }

    private fun setupActionBar() {
        // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.nearbyAppbar.tbNearby)
        val actionBar = activity.supportActionBar
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            binding.nearbyAppbar.tbNearby.navigationIconColor(requireContext(), R.color.potent)
            title = activity.getString(R.string.people_nearby)
        }
    }

    /**
     * With availability off, only the availability layout and switch group stay visible, and
     * pull-to-refresh is disabled.
     */
    private fun showAllowLocationAvailabilityView() {
        with(binding) {
            layoutLocationAvailability.show()
            nearbyAppbar.groupAvailable.show()
            srlPeopleNearby.isEnabled = false
            rvNearby.gone()
            listOf(nearbyAppbar.groupDistance, layoutLocationPermission, nearbyAppbar.tvHint, layoutLoading.flLoading, layoutEmptyState, layoutError.llErrorState)
                .forEach {
                    it.gone()
                }
        }
    }

    /**
     * Also stops the pull-to-refresh spinner and enables refresh again.
     */
    private fun showPeopleNearby() {
        with(binding) {
            srlPeopleNearby.isRefreshing = false
            srlPeopleNearby.isEnabled = true
            listOf(rvNearby, nearbyAppbar.groupDistance, nearbyAppbar.groupAvailable, nearbyAppbar.tvHint).forEach {
                it.show()
            }
            listOf(layoutLocationAvailability, layoutLocationPermission, layoutEmptyState, layoutLoading.flLoading, layoutError.llErrorState).forEach {
                it.gone()
            }
        }
    }

    override fun initUi() {
        with(binding) {
            nearbyAppbar.apply {
                tvMiles.text = getString(R.string.x_miles, locationManager.getLastSavedDiscoveryDistance())
                tvMiles.onClick { onDiscoveryDistanceClicked() }
                // The checked state is set before the listener is attached, so the initial value
                // does not call onLocationAvailabilityChanged.
                switchAvailable.isChecked = locationManager.isUserLocationAvailable()
                switchAvailable.setOnCheckedChangeListener { _, isChecked ->
                    onLocationAvailabilityChanged(isChecked)
                }
            }

            with(layoutLocationPermission) {
                actionTextView.onClick { checkOnLocationPermission() }
            }
            setupActionBar()

            // A refresh re-runs the permission check instead of requesting a page directly.
            srlPeopleNearby.setOnRefreshListener {
                checkOnLocationPermission()
            }
            // Set recyclerview data and layout
            rvNearby.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.anim_down_to_top)
            val spacing20 = resources.getDimensionPixelOffset(R.dimen.padding_20)
            // The same spacing dimension is used on all four sides.
            val itemDecoration = GridItemDecoration(spacing20, spacing20, spacing20, spacing20)
            rvNearby.adapter = peopleNearbyAdapter
            rvNearby.addItemDecoration(itemDecoration)
        }
    }

    override fun injectDependencies() {
        // Builds this screen's component from the application component and injects into this
        // fragment.
        DaggerPeopleNearbyComponent.builder().connectionsComponent(ConnectionsApplication.instance.appComponent).build().inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        collectPeopleNearby()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // On Success the pending value is dropped and page one is reloaded (true). On
                    // Error the overlay is hidden, the previous distance is restored in storage
                    // and on the label, and a toast is shown. Other states are ignored.
                    peopleNearbyViewModel.radiusUpdateFlow.collectLatest { result ->
                        when (result) {
                            is MVResult.Success -> {
                                previousDiscoveryDistance = null
                                peopleNearbyViewModel.getPaginatedPeopleNearby(true)
                            }
                            is MVResult.Error -> {
                                binding.layoutLoading.flLoading.hide()
                                previousDiscoveryDistance?.let {
                                    locationManager.updateLastSavedDiscoveryDistance(it)
                                    binding.nearbyAppbar.tvMiles.text = getString(R.string.x_miles, it)
                                }
                                previousDiscoveryDistance = null
                                Toast.makeText(requireActivity(), getString(R.string.radius_update_error), Toast.LENGTH_SHORT).show()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        // Only Success updates the hint; other results leave it unchanged.
        peopleNearbyViewModel.getPeopleNearbyCountLiveData().observe(viewLifecycleOwner) { result ->
            if (result is MVResult.Success) {
                binding.nearbyAppbar.tvHint.text = getString(R.string.x_people_nerby_count, result.data)
            }
        }
        // A successful location update starts a fresh first-page load. Errors are ignored here.
        peopleNearbyViewModel.getUpdateLocationLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is MVResult.Success -> {
                    peopleNearbyViewModel.getPaginatedPeopleNearby(true)
                }
                is MVResult.Error.NetworkError -> {}
                is MVResult.Error -> {}
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onOptionsItemSelected to receive the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPeopleNearbyBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Location is requested only while availability is on. Both current and last-known locations
     * are requested.
     */
    override fun onLocationPermissionGranted() {
        if (locationManager.isUserLocationAvailable()) {
            locationManager.getCurrentLocation()
            locationManager.getLastKnownLocation()
        } else {
            showAllowLocationAvailabilityView()
        }
    }

    override fun showAllowLocationPermissionView() {
        with(binding) {
            layoutLocationPermission.show()
            listOf(nearbyAppbar.tvHint, nearbyAppbar.groupAvailable, nearbyAppbar.groupDistance, rvNearby).forEach {
                it.gone()
            }
            srlPeopleNearby.isEnabled = false
            // Replaces the listener set in initUi, so this button now requests location instead of
            // re-running the permission check.
            layoutLocationPermission.actionTextView.onClick {
                locationManager.requestLocation()
            }
        }
    }

    override fun onLocationPermissionDenied() {
        Toast.makeText(requireActivity(), requireActivity().getString(R.string.no_location_allowed), Toast.LENGTH_SHORT).show()
    }

    override fun showEmptyView() {
        with(binding) {
            nearbyAppbar.groupAvailable.show()
            nearbyAppbar.groupDistance.show()
            layoutLoading.flLoading.hide()
            layoutEmptyState.show()
            listOf(layoutLocationPermission, layoutLocationAvailability, nearbyAppbar.tvHint, rvNearby).forEach {
                it.gone()
            }
        }
    }

    override fun showErrorView() {
        with(binding) {
            listOf(rvNearby, nearbyAppbar.groupAvailable, nearbyAppbar.groupDistance, nearbyAppbar.tvHint, layoutLocationPermission, layoutLocationAvailability).forEach {
                it.gone()
            }
            layoutEmptyState.hide()
            layoutError.llErrorState.show()
            // Refresh stays enabled here so the user can pull to retry, and the retry button also
            // re-runs the permission check.
            srlPeopleNearby.isEnabled = true
            layoutError.btnRefresh.onClick {
                checkOnLocationPermission()
            }
        }
    }

    override fun showLoadingView() {
        with(binding) {
            // The hint and the location layouts keep their current visibility.
            listOf(rvNearby, nearbyAppbar.groupAvailable, nearbyAppbar.groupDistance, layoutError.llErrorState, layoutEmptyState).forEach {
                it.gone()
            }
            layoutLoading.flLoading.show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes back, but the result still comes from super.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is dropped; the lazily built adapter survives for the next view.
        _binding = null
    }

    override fun onDestroy() {
        context?.let {
            val bundle = Bundle()
            // The receiver is told to hide its section when location availability is off (true)
            // and to show it otherwise.
            bundle.putBoolean("hide_section", locationManager.isUserLocationAvailable().not())
            it.sendBroadcast("update people nearby", bundle)
        }
        super.onDestroy()
        _binding = null
    }
}
