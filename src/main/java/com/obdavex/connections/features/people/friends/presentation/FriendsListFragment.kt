/*
 * Shows the user's friends in a list fed by the view model, switches between the loader, empty,
 * error and list panels from the view state, and shows a banner for incoming friend requests.
 * onCreateView binds the views by hand into _binding. onViewCreated then configures the
 * RecyclerView and toolbar, starts collecting the view model's flows and LiveData, and sets a
 * Compose search bar that opens community search. Row taps open a profile screen and banner taps
 * open the friend requests screen. The binding and the broadcast receiver both live from view
 * creation until onDestroyView, which unregisters the receiver and clears the binding.
 */
package com.obdavex.connections.features.people.friends.presentation

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListActivity
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.connections.features.search.view.CommunitySearchActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.uicomponents.views.MVTextViewB2C
import com.obdavex.uicomponents.views.MVToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AdminBinding
import unnamed.FragmentFriendsListBinding
import unnamed.FriendsListViewModel
import unnamed.FriendsListViewModelFactory
import unnamed.PeopleAdapter
import unnamed.SearchMode
import unnamed.SearchbarView
import unnamed.UpdateCountReceiver
import com.obdavex.mva.core.extensions.show

@AndroidEntryPoint
class FriendsListFragment : Hilt_FriendsListFragment() {

    @Inject
    lateinit var friendsListViewModelFactory: FriendsListViewModelFactory

    /**
     * The view model is scoped to this fragment and built by the injected factory, so injection
     * must be complete before setupData first reads viewModel.
     */
    private val viewModel: FriendsListViewModel by viewModels(ownerProducer = { this }) { friendsListViewModelFactory }

    /**
     * Set only in onCreateView and cleared in onDestroyView; binding throws if it is read outside
     * that window, for example from a late callback.
     */
    private var _binding: FragmentFriendsListBinding? = null
    private val binding: FragmentFriendsListBinding
        get() = _binding!!

    /**
     * Created once per fragment instance, so it outlives each view; setupView reattaches it to
     * every new RecyclerView.
     */
    private val friendsListAdapter = PeopleAdapter(onFriendClicked = {
        navigateToTheViewableProfile(it)
    }, onChatClicked = {
        navigateToChatScreen(it)
    })

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so each view lifetime has
     * exactly one registration.
     */
    private val updateCountReceiver = UpdateCountReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that onOptionsItemSelected receives the toolbar's up button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, which here only supplies layout params.
        val view = inflater.inflate(2131624110, container, false)
        // Binds every required child view; the last id tried names the missing one
        var missingId = 2131427353
        // return@bind leaves this block at the first failed lookup and falls through to the throw
        // below it, so only a complete pass returns the root.
        run bind@{
            if (ViewBindings.findChildViewById<AppBarLayout>(view, missingId) == null) return@bind
            missingId = 2131427910
            val composeView = ViewBindings.findChildViewById<ComposeView>(view, missingId) ?: return@bind
            missingId = 2131428074
            val itemEmptyState =
                ViewBindings.findChildViewById<MVNoContentViewB2C>(view, missingId) ?: return@bind
            missingId = 2131428096
            val itemErrorState =
                ViewBindings.findChildViewById<MVNoContentViewB2C>(view, missingId) ?: return@bind
            missingId = 2131428693
            val loaderView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            // The loader is an included layout, so it is wrapped in its own binding rather than
            // kept as a bare view.
            val loaderState = LayoutLoadingViewBinding.bind(loaderView)
            missingId = 2131428697
            val bannerView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            // The banner root must be a ConstraintLayout, and it is passed as both of the first
            // two AdminBinding arguments; later code reads it back as clContainer.
            val clContainer = bannerView as ConstraintLayout
            // Banner children are tracked by a separate id, so their error message is resolved
            // through the banner's resources.
            var missingBannerId = 2131428642
            run banner@{
                // The first two banner lookups only check that the views are present; those views
                // are not kept.
                if (ViewBindings.findChildViewById<ShapeableImageView>(bannerView, missingBannerId) == null) {
                    return@banner
                }
                missingBannerId = 2131429803
                if (ViewBindings.findChildViewById<MVTextViewB2C>(bannerView, missingBannerId) == null) {
                    return@banner
                }
                missingBannerId = 2131429805
                val title =
                    ViewBindings.findChildViewById<MVTextViewB2C>(bannerView, missingBannerId) ?: return@banner
                val friendRequestsBanner = AdminBinding(clContainer, clContainer, title, 4)
                // These lookups sit inside the banner block but return@bind, so their failures are
                // reported through missingId by the outer throw.
                missingId = 2131429390
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@bind
                missingId = 2131429615
                val toolbar = ViewBindings.findChildViewById<MVToolbar>(view, missingId) ?: return@bind
                _binding = FragmentFriendsListBinding(
                    view as ConstraintLayout,
                    composeView,
                    itemEmptyState,
                    itemErrorState,
                    loaderState,
                    friendRequestsBanner,
                    recyclerView,
                    toolbar
                )
                return binding.root
            }
            throw NullPointerException(
                "Missing required view with ID: " + bannerView.resources.getResourceName(missingBannerId)
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Unregistered before the view goes away. The context is null only once the fragment is
        // detached, and in that case this step is skipped.
        context?.unregisterBroadcastReceiver(updateCountReceiver)
        super.onDestroyView()
        // Cleared after super, so no view is held past the view lifecycle.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
        }
        // Any other item returns false, so the host can still handle it.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView attaches the adapter before setupData starts submitting lists. setupToolbar
        // makes the toolbar the action bar that updateToolbarTitle later retitles.
        setupView()
        setupToolbar()
        setupData()
        binding.composeView.setContent {
            MVTheme(material3 = true) {
                // The search text lives only in the composition and does not filter this list. The
                // first callback does nothing, and the second opens community search limited to
                // people.
                val searchText = remember { mutableStateOf("") }
                SearchbarView(
                    Modifier.fillMaxWidth(),
                    searchText,
                    false,
                    true,
                    {},
                    {
                        CommunitySearchActivity.start(requireContext(), SearchMode.PEOPLE_ONLY)
                    }
                )
            }
        }

        context?.registerBroadcastReceiver(updateCountReceiver, "friends list")
    }

    private fun setupData() {
        // Both flows run in the view lifecycle scope, so collection ends when the view is
        // destroyed; flowWithLifecycle also pauses it below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.friendsList
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { friendsList ->
                    friendsListAdapter.submitList(friendsList)
                    // The title count comes from the list just submitted, so three friends give
                    // friends_count with "3". collectLatest cancels an unfinished handler when a
                    // newer list arrives.
                    updateToolbarTitle(friendsList.size)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state.emptyState) {
                        // Loading leaves the RecyclerView's visibility unchanged, so a list shown
                        // before a reload stays visible under the loader. Every other state sets
                        // all four panels.
                        FriendsListViewModel.EmptyState.Loading -> {
                            binding.loaderState.root.isVisible = true
                            binding.itemEmptyState.isVisible = false
                            binding.itemErrorState.isVisible = false
                        }

                        FriendsListViewModel.EmptyState.Network -> {
                            binding.loaderState.root.isVisible = false
                            binding.itemErrorState.isVisible = true
                            binding.recyclerView.isVisible = false
                            binding.itemEmptyState.isVisible = false
                        }

                        FriendsListViewModel.EmptyState.Default -> {
                            binding.loaderState.root.isVisible = false
                            binding.itemEmptyState.isVisible = false
                            binding.recyclerView.isVisible = true
                            binding.itemErrorState.isVisible = false
                        }

                        FriendsListViewModel.EmptyState.Empty -> {
                            binding.loaderState.root.isVisible = false
                            binding.itemErrorState.isVisible = false
                            binding.recyclerView.isVisible = false
                            binding.itemEmptyState.isVisible = true
                        }
                    }
                }
        }

        viewModel.friendRequestsCount.observe(viewLifecycleOwner) { result ->
            if (result is MVResult.Success<*>) {
                // Only Success results update the banner, and any other result leaves it as it is.
                // The payload is cast to Int, so a non-Int payload throws ClassCastException.
                updateIncomingFriendRequestsTitle(result.data as Int)
            }
        }

        // Called on every view creation, including a return from the back stack, so the list
        // reloads each time the view is rebuilt.
        viewModel.loadFriends()
    }

    private fun navigateToChatScreen(cxnPersonEntity: PersonEntity.CxnPersonEntity) {
        TODO("Will be added in the Future")
    }

    private fun navigateToTheViewableProfile(cxnPersonEntity: PersonEntity.CxnPersonEntity) {
        // Only the person's auth0UserId is handed to the profile screen.
        ViewableProfileActivity.launchDefault(requireContext(), cxnPersonEntity.auth0UserId)
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun setupView() {
        val orientation = resources.configuration.orientation
        val screenWidth = resources.configuration.screenWidthDp
        // A two-column grid is used only when the screen is at least 600dp wide and in landscape.
        // For example, 800dp in portrait still gets one column, while 600dp in landscape gets the
        // grid.
        val isTablet = screenWidth >= 600 && orientation == Configuration.ORIENTATION_LANDSCAPE

        binding.recyclerView.apply {
            layoutManager = if (isTablet) {
                GridLayoutManager(requireContext(), 2)
            } else {
                LinearLayoutManager(requireContext())
            }
            // Tells the RecyclerView that item changes do not alter its own size, so it can skip
            // relayout on updates.
            setHasFixedSize(true)
            adapter = friendsListAdapter
        }
    }

    private fun openFriendRequestsScreen() {
        val context = requireContext()
        context.startActivity(
            Intent(
                context,
                FriendsRequestListActivity::class.java
            )
        )
    }

    private fun updateIncomingFriendRequestsTitle(friendRequestsCount: Int) {
        with(binding.friendRequestsBanner) {
            // Zero hides the banner. Any other count, negatives included, shows it with the count
            // as text, so 2 fills cxn_new_friend_request_text with "2".
            if (friendRequestsCount == 0) {
                clContainer.isVisible = false
            } else {
                clContainer.show()
                title.text =
                    getString(
                        com.obdavex.connections.R.string.cxn_new_friend_request_text,
                        "$friendRequestsCount"
                    )
                // Reset on every nonzero update; each call replaces the previous listener.
                clContainer.setOnClickListener {
                    openFriendRequestsScreen()
                }
            }
        }
    }

    fun updateToolbarTitle(friendsCount: Int) {
        with(binding.toolbar) {
            setTitle(
                when (friendsCount) {
                    0 -> getString(com.obdavex.connections.R.string.connections_friends_count_empty)
                    1 -> getString(R.string.friends_count, friendsCount.toString())
                    else -> getString(R.string.friends_count, friendsCount.toString())
                }
            )
        }
    }

}
