/*
 * Shows a paged list of incoming friend requests, from which the user can open a requester's
 * profile, accept the request or reject it. In onCreate, Dagger injects the view model factory. In
 * onViewCreated, the fragment attaches the paging adapter, then collects the view model's paging
 * flow into the adapter and turns the adapter's refresh state into error, empty and loading
 * layouts. Accept and reject calls go to the view model, followed by broadcasts. A non-success
 * result on the view model's LiveData shows a generic snackbar.
 */
package com.obdavex.connections.features.people.friend_requests.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.databinding.FragmentFriendsRequestsListBinding
import com.obdavex.connections.features.people.friend_requests.di.DaggerFriendsRequestComponent
import com.obdavex.connections.features.people.friend_requests.presentation.adapter.FriendsRequestListPagingAdapter
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.database.entities.person.PersonEntity
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FriendsRequestListFragment : Fragment() {

  private var _binding: FragmentFriendsRequestsListBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
   * NullPointerException.
   */
  private val binding get() = _binding!!

  @Inject
  lateinit var friendsRequestViewModelFactory: FriendsRequestListViewModelFactory

  /**
   * The factory is read on first access of viewModel, so the injection in onCreate must run before
   * anything touches viewModel.
   */
  private val viewModel: FriendsRequestListViewModel by viewModels {
    friendsRequestViewModelFactory
  }

  /**
   * Lazy, so one adapter lives for the whole fragment instance and outlasts view recreation. Its
   * three callbacks are item click, accept and reject, in that order.
   */
  private val friendsRequestsAdapter by lazy {
    FriendsRequestListPagingAdapter({ person ->
      navigateToTheViewableProfile(person)
    }, { person ->
      viewModel.acceptRequestClicked(person.id, person.auth0UserId)
      // The broadcasts go out as soon as the view model is called, without waiting for its result.
      triggerBroadcasts()

    }, { person ->
      viewModel.rejectRequestClicked(person.id, person.auth0UserId)
      triggerBroadcasts()
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    DaggerFriendsRequestComponent
      .builder()
      .connectionsComponent(ConnectionsApplication.instance.appComponent)
      .build()
      .inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentFriendsRequestsListBinding.inflate(
      inflater,
      container,
      false,
    )
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Detaching is needed because the adapter outlives the view; otherwise it would keep a
    // reference to the destroyed RecyclerView.
    binding.friendsList.adapter = null
    _binding = null
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // Returning true consumes the toolbar up-arrow; any other item returns false so it can be
        // handled elsewhere.
        requireActivity().onBackPressed()
        return true
      }
      else -> false
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupView()
    setupToolbar()
    setupData()
  }

  private fun setupData() {
    /** User Interaction*/

    viewModel.friendStatusViewDataLiveData.observe(viewLifecycleOwner) { result ->
      when (result) {
        is MVResult.Success -> {
        }
        else -> showSnackBar(
          SnackBarType.General,
          -1,
          getString(R.string.something_went_wrong)
        )
      }
    }

    /** Adapter Events*/
    viewLifecycleOwner.lifecycleScope.launch {
      // Each overlay shows only while the adapter is empty. For example, a mediator refresh Error
      // with 0 items shows only the error layout, while a refresh Error with items already loaded
      // hides all three and keeps the current list.
      friendsRequestsAdapter.loadStateFlow.collect { loadState ->
        binding.errorLayout.visibility =
          if (loadState.mediator?.refresh is LoadState.Error
            && friendsRequestsAdapter.itemCount == 0
          ) {
            View.VISIBLE
          } else {
            View.GONE
          }

        binding.emptyLayout.visibility =
          if (loadState.mediator?.refresh is LoadState.NotLoading
            && friendsRequestsAdapter.itemCount == 0
          ) {
            View.VISIBLE
          } else {
            View.GONE
          }

        binding.layoutFriendsLoading.flLoading.visibility =
          if (loadState.mediator?.refresh is LoadState.Loading
            && friendsRequestsAdapter.itemCount == 0
          ) {
            View.VISIBLE
          } else {
            View.GONE
          }

        (loadState.refresh as? LoadState.Error)?.error?.let {
          binding.errorLayout.setErrorDescriptionText(
            getString(
              if (it is IOException)
                R.string.please_check_internet
              else R.string.something_went_wrong
            )
          )
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
      // collectLatest cancels a pending submitData when a newer PagingData arrives, so only the
      // latest generation is shown.
      viewModel.getFriendRequestsList().collectLatest {
        friendsRequestsAdapter.submitData(it)
      }
    }
  }

  private fun setupToolbar() {
    (requireActivity() as AppCompatActivity).setSupportActionBar(binding.tbHeader)
    (requireActivity() as AppCompatActivity).supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      setHomeButtonEnabled(true)
    }
  }

  private fun setupView() {
    binding.friendsList.adapter = friendsRequestsAdapter
  }

  fun navigateToTheViewableProfile(person: PersonEntity.CxnPersonEntity) {
    ViewableProfileActivity.startActivity(
      requireContext(),
      person.auth0UserId
    )
  }

  fun triggerBroadcasts() {
    // context is null-checked, so a fragment detached from its context sends nothing. Each named
    // broadcast goes through the sendBroadcast extension.
    context?.sendBroadcast("viewable profile")
    context?.sendBroadcast("people")
    context?.sendBroadcast("people")
    context?.sendBroadcast("friends list")
  }
}
