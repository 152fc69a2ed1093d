/*
 * Runs the people tab, which has three parts: an introductions list that switches between locked
 * cards and person cards, an incoming friend-requests list with a count title, and an optional
 * nearby section held as a child fragment. Dependencies are injected in onCreate. onViewCreated
 * then builds the UI, shows the loading state, attaches LiveData observers tied to the view
 * lifecycle and asks PeopleViewModel for data. The same fetch runs again on swipe refresh or when
 * the "people" receiver fires. Each list observer either takes a full show path, which sets
 * visibility, headers and adapter, or a lighter update path that only resubmits data. Card taps
 * and card buttons go back into the view model or start other activities.
 */
package com.obdavex.connections.features.people.people_tab.presentation

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.databinding.FragmentPeopleBinding
import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListActivity
import com.obdavex.connections.features.people.friends.presentation.FriendsListActivity
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyActivity
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbySectionFragment
import com.obdavex.connections.features.people.people_tab.data.IntroductionLockedCard
import com.obdavex.connections.features.people.people_tab.di.DaggerPeopleComponent
import com.obdavex.connections.features.people.people_tab.presentation.adapter.IntroductionLockedCardsAdapter
import com.obdavex.connections.features.people.people_tab.presentation.adapter.PeopleCardsAdapter
import com.obdavex.connections.features.people.people_tab.presentation.adapter.viewholder.ButtonActionType
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.connections.utils.helpers.startChatWithUser
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.views.SpaceItemDecoration
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.IntroductionCardWithWhiteList
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity
import com.obdavex.mva.database.entities.person.mapToIntroductionCard
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import com.obdavex.profile.model.FieldType

import javax.inject.Inject

import org.jetbrains.anko.sdk27.coroutines.onClick

class PeopleFragment : Fragment() {

    companion object {
        fun newInstance() = PeopleFragment()

        enum class FieldToIndicate {
            PROFESSION, CITY, DOB, LANGUAGE, BIO, PROFILE_PIC
        }
    }

    private var _binding: FragmentPeopleBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every helper that touches
     * views must run only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Filled by injectDependencies in onCreate; it must be set before viewModel is first read,
     * which happens in initUi through canAddPeopleNearby.
     */
    @Inject
    lateinit var viewModelFactory: PeopleViewModelFactory

    private val viewModel: PeopleViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The locked adapter is attached first in initUi, so the introductions list shows locked cards
     * until a successful result swaps in introductionCardsAdapter.
     */
    private val lockedCardsAdapter by lazy {
        IntroductionLockedCardsAdapter { onLockedCardClicked() }
    }

    /**
     * Both person-card adapters share the same click handlers; the int passed first differs, and
     * onPeopleCardActionClicked forwards the section value it receives to the view model
     * unchanged.
     */
    private val introductionCardsAdapter by lazy {
        PeopleCardsAdapter(
            1,
            ::onIntroductionCardClicked,
            ::onPeopleCardActionClicked
        )
    }

    private val friendRequestsAdapter by lazy {
        PeopleCardsAdapter(
            2,
            ::onIntroductionCardClicked,
            ::onPeopleCardActionClicked
        )
    }

    /**
     * Any non-null intent opens PeopleNearbyActivity; the intent's contents are not read.
     */
    private val openPeopleFragment = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                openPeopleNearby()
            }
        }
    }

    /**
     * Any non-null intent reruns fetchData, so other screens can make this tab reload its lists.
     */
    private val updatePeopleFragment = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                fetchData()
            }
        }
    }

    /**
     * Injection happens here rather than in onViewCreated so that the lazy viewModels delegate
     * finds viewModelFactory already set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPeopleBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Receivers are removed before the binding is cleared, so a late broadcast cannot call
     * fetchData on a null binding through this fragment's receivers.
     */
    override fun onDestroyView() {
        context?.unregisterBroadcastReceiver(openPeopleFragment)
        context?.unregisterBroadcastReceiver(updatePeopleFragment)
        super.onDestroyView()
        _binding = null
    }

    /**
     * Steps run in order: initUi attaches the locked adapter and nearby section, showLoadingView
     * hides the lists, the observers are attached, then fetchData starts the loads. The receivers
     * are registered on each new view and removed in onDestroyView, so they are not registered
     * twice.
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        showLoadingView()
        observeViewModel()
        fetchData()
        context?.registerBroadcastReceiver(openPeopleFragment, "open people nearby")
        context?.registerBroadcastReceiver(updatePeopleFragment, "people")
    }

    private fun initUi() {
        with(binding) {
            // A refresh reloads all three data sources and also rechecks whether the nearby
            // section should exist, since canShowNearby may have changed.
            srLayout.setOnRefreshListener {
                fetchData()
                canAddPeopleNearby()
            }

            btnFriends.onClick {
                openUserFriendsList()
            }

            btnNearby.onClick {
                openPeopleNearby()
            }

            tvSeeAll.onClick {
                openUserFriendRequests()
            }

            canAddPeopleNearby()

            // One decoration instance with the padding_20 offset on all four sides is shared by
            // both lists.
            val decoration = resources.getDimensionPixelOffset(R.dimen.padding_20).let {
                SpaceItemDecoration(1, it, it, it, it)
            }

            rvIntroductionCards.adapter = lockedCardsAdapter
            rvIntroductionCards.addItemDecoration(decoration)

            rvFriendRequests.adapter = friendRequestsAdapter
            rvFriendRequests.addItemDecoration(decoration)
        }
    }

    /**
     * The "nearby_section" tag lookup keeps a second copy from being added on each refresh. When
     * nothing needs to change, an empty transaction is still committed.
     */
    private fun canAddPeopleNearby() {
        val fragment = childFragmentManager.findFragmentByTag("nearby_section")

        if (viewModel.canShowNearby()) {
            binding.btnNearby.show()

            // The add happens only when no tagged fragment exists; setReorderingAllowed is set for
            // that add alone.
            childFragmentManager.beginTransaction().apply {
                if (fragment == null) {
                    setReorderingAllowed(true)
                    add(R.id.fcvNearbySection, PeopleNearbySectionFragment::class.java, null, "nearby_section")
                }
            }.commit()
        } else {
            binding.btnNearby.gone()

            // Removes the section only if it was added earlier; the button is hidden either way.
            childFragmentManager.beginTransaction().apply {
                if (fragment != null) {
                    remove(fragment)
                }
            }.commit()
        }
    }

    private fun updateNearbyFragment() {
        val nearbyFragment = binding.fcvNearbySection.getFragment<PeopleNearbySectionFragment>()
        nearbyFragment.refreshFragment()
    }

    /**
     * Starts the three loads; results come back only through the observers set in
     * observeViewModel.
     */
    private fun fetchData() {
        with(viewModel) {
            initIntroductions()
            getIncomingFriendRequests()
            getFriendRequestsCount()
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so results stop arriving after onDestroyView and the
     * binding is never read while null.
     */
    private fun observeViewModel() {
        with(viewModel) {
            getIntroductionsViewDataLiveData().observe(
                viewLifecycleOwner
            ) { result ->
                when (result) {
                    is MVResult.Success -> {
                        // An empty adapter takes the full show path, which also sets headers and
                        // visibility. A successful empty list leaves itemCount at 0, so the next
                        // success takes the show path again.
                        // The show path also runs while the locked cards' adapter is attached or
                        // the list is hidden, e.g. by an earlier error's empty view.
                        if (introductionCardsAdapter.itemCount == 0 ||
                            binding.rvIntroductionCards.adapter !== introductionCardsAdapter ||
                            binding.rvIntroductionCards.visibility != View.VISIBLE
                        ) {
                            showIntroductionCards(result.data)
                        } else {
                            updateIntroductionCards(result.data)
                        }
                    }

                    is MVResult.Error.GenericError,
                    is MVResult.Error.NetworkError,
                    is MVResult.Empty -> {
                        // Errors and an empty result share one state: the empty view replaces the
                        // introductions list, and the list's GONE visibility sends the next
                        // success down the show path.
                        showEmptyView()
                    }

                    is MVResult.Loading -> {}
                }
            }

            getIntroductionsLockedCardLiveData().observe(
                viewLifecycleOwner
            ) { lockedCards ->
                showLockedView(lockedCards)
            }

            // Only a successful count updates the title; loading and error results leave the
            // previous text and see-all state.
            getFriendRequestsCountViewDataLiveData().observe(
                viewLifecycleOwner
            ) { result ->
                if (result is MVResult.Success) {
                    updateIncomingFriendRequestsTitle(result.data)
                }
            }

            getFriendRequestsViewDataLiveData().observe(
                viewLifecycleOwner
            ) { result ->
                when (result) {
                    is MVResult.Success -> {
                        // An empty adapter or a hidden list needs the full show path to make the
                        // list visible again. For example, after hideIncomingFriendRequestsCards
                        // the list is GONE, so the next success takes the show path even if the
                        // adapter still holds rows.
                        if (friendRequestsAdapter.itemCount == 0 ||
                            binding.rvFriendRequests.visibility != View.VISIBLE
                        ) {
                            showIncomingFriendRequestsCards(result.data)
                        } else {
                            updateIncomingFriendRequests(result.data)
                        }
                    }

                    is MVResult.Loading -> {}

                    is MVResult.Error.GenericError,
                    is MVResult.Error.NetworkError,
                    is MVResult.Empty -> {
                        // Errors and an empty result hide both the title and the list.
                        hideIncomingFriendRequestsCards()
                    }
                }
            }
        }
    }

    /**
     * The see-all link appears only for six or more requests: a count of 5 hides it, while 6 shows
     * it. The count is also formatted into the title string.
     */
    private fun updateIncomingFriendRequestsTitle(data: Int) {
        binding.tvSeeAll.visibility = if (data >= 6) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.tvFriendRequestsTitle.text =
            getString(R.string.x_new_friend_requests, data)
    }

    /**
     * Each person is wrapped with isWhiteList false, so pressing CHAT on a friend-request card
     * opens the profile instead of starting a chat.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateIncomingFriendRequests(data: List<CxnPersonEntity>) {
        binding.tvFriendRequestsTitle.visibility = if (data.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.srLayout.isRefreshing = false
        friendRequestsAdapter.submitList(data.map {
            IntroductionCardWithWhiteList(false, it.mapToIntroductionCard())
        })
        // Forces every row to rebind after the new list is submitted, even rows whose data
        // compares equal.
        friendRequestsAdapter.notifyDataSetChanged()
    }

    private fun hideIncomingFriendRequestsCards() {
        binding.tvFriendRequestsTitle.gone()
        binding.rvFriendRequests.gone()
    }

    /**
     * For an empty list the title is hidden but the list itself is still shown, so the adapter
     * ends with itemCount 0 and the next success takes this path again.
     */
    private fun showIncomingFriendRequestsCards(data: List<CxnPersonEntity>) {
        binding.tvFriendRequestsTitle.visibility = if (data.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.srLayout.isRefreshing = false

        binding.rvFriendRequests.show()

        // Reattaching the adapter on every show path keeps the list bound after it was hidden.
        binding.rvFriendRequests.adapter = friendRequestsAdapter
        friendRequestsAdapter.submitList(data.map {
            IntroductionCardWithWhiteList(false, it.mapToIntroductionCard())
        })
    }

    /**
     * Used only when introductionCardsAdapter is already attached and visible with rows, so
     * headers and visibility are left as they were.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateIntroductionCards(data: List<IntroductionCardWithWhiteList>) {
        binding.srLayout.isRefreshing = false
        introductionCardsAdapter.submitList(data)
        introductionCardsAdapter.notifyDataSetChanged()
    }

    /**
     * Hides the loader and the card list, and shows the introductions title with the empty layout
     * in place of the cards.
     */
    private fun showEmptyView() {
        binding.srLayout.isRefreshing = false
        binding.layoutPeopleLoading.flLoading.gone()
        binding.layoutEmpty.llEmptyIntroduction.show()
        binding.tvIntroductionSubtitle.gone()
        binding.tvIntroductionTitle.show()
        binding.rvIntroductionCards.gone()
        binding.tvIntroductionSubtitle.text = getString(R.string.introduction_mvu_title)
    }

    /**
     * The header text depends on getIsMVUProfile, and it is set on every show path, so a change in
     * profile type is picked up on the next load that takes this path.
     */
    private fun showIntroductionCards(data: List<IntroductionCardWithWhiteList>) {
        if (viewModel.getIsMVUProfile()) {
            showMVUIntroductionHeader()
        } else {
            showNormalIntroductionHeader()
        }

        binding.apply {
            layoutPeopleLoading.flLoading.gone()
            srLayout.isRefreshing = false
            rvIntroductionCards.show()
            layoutEmpty.llEmptyIntroduction.gone()
            tvIntroductionSubtitle.show()
            tvIntroductionTitle.show()

            // Swaps the shared RecyclerView from locked cards to person cards. The adapter must be
            // attached before later updates, because the observer's update path checks that this
            // adapter is the one attached.
            rvIntroductionCards.adapter = introductionCardsAdapter
        }
        introductionCardsAdapter.submitList(data)
    }

    /**
     * Leaves only the loading layout visible; the first successful, empty or locked result
     * replaces it.
     */
    private fun showLoadingView() {
        with(binding) {
            srLayout.isRefreshing = false
            layoutEmpty.llEmptyIntroduction.gone()
            layoutPeopleLoading.flLoading.show()
            tvIntroductionTitle.gone()
            tvIntroductionSubtitle.gone()
            rvIntroductionCards.gone()
        }
    }

    /**
     * Takes the shared RecyclerView back for locked cards. Because of this swap, the next
     * successful introductions result sees a different adapter attached and takes the full show
     * path. Subtitle visibility is left as the previous state set it.
     */
    private fun showLockedView(lockedCards: List<IntroductionLockedCard>) {
        binding.apply {
            srLayout.isRefreshing = false
            layoutEmpty.llEmptyIntroduction.gone()
            layoutPeopleLoading.flLoading.gone()

            rvIntroductionCards.show()
            tvIntroductionTitle.show()

            rvIntroductionCards.adapter = lockedCardsAdapter
            lockedCardsAdapter.setData(lockedCards)
        }
    }

    private fun showMVUIntroductionHeader() {
        with(binding) {
            tvIntroductionTitle.text = getString(R.string.introduction_mvu_title)
            tvIntroductionSubtitle.text = getString(R.string.introduction_mvu_subtitle)
        }
    }

    private fun showNormalIntroductionHeader() {
        with(binding) {
            tvIntroductionTitle.text = getString(R.string.introduction)
            tvIntroductionSubtitle.text = getString(R.string.introduction_subtitle)
        }
    }

    private fun showNearbySection() {
        binding.fcvNearbySection.show()
    }

    private fun injectDependencies() {
        DaggerPeopleComponent.builder().connectionsComponent(
            ConnectionsApplication.instance.appComponent
        ).build().inject(this)
    }

    /**
     * Opens the profile of the card's auth0UserId; used for taps on both person-card lists.
     */
    private fun onIntroductionCardClicked(card: IntroductionCardWithWhiteList) {
        ViewableProfileActivity.startActivity(requireActivity(), card.node.auth0UserId)
    }

    /**
     * An incomplete profile leads to profile editing; every other profile type sends the
     * membership-flow broadcast.
     */
    private fun onLockedCardClicked() {
        when (viewModel.getIntroductionProfileType()) {
            IntroductionProfileType.TYPE_INCOMPLETE_PROFILE -> {
                navigateToCompleteProfile()
            }

            else -> {
                navigateToSalesActivity()
            }
        }
    }

    /**
     * sectionType comes from the adapter that raised the click and is passed to the view model
     * unchanged, so the view model can tell which list the action came from.
     */
    private fun onPeopleCardActionClicked(
        introductionEntity: IntroductionCardWithWhiteList,
        actionType: ButtonActionType,
        sectionType: Int,
    ) {
        when (actionType) {
            ButtonActionType.SEND_UNDO_FRIEND_REQUEST_ACTION -> {
                with(introductionEntity.node) {
                    // A null primaryStatus means no request exists yet, so the button sends one;
                    // any non-null status makes the same button cancel.
                    if (primaryStatus == null) {
                        viewModel.addFriendClicked(id, auth0UserId, sectionType)
                    } else {
                        viewModel.cancelFriendClicked(id, auth0UserId, sectionType)
                    }
                }
            }

            ButtonActionType.APPROVE_FRIEND_REQUEST -> {
                with(introductionEntity.node) {
                    viewModel.acceptRequestClicked(id, auth0UserId, sectionType)
                }
            }

            ButtonActionType.REJECT_FRIEND_REQUEST -> {
                with(introductionEntity.node) {
                    viewModel.rejectRequestClicked(id, auth0UserId, sectionType)
                }
            }

            ButtonActionType.CHAT -> {
                val card = introductionEntity
                // Only whitelisted cards can start a chat; others open the profile. The click is
                // tracked before the chat starts.
                if (card.isWhiteList) {
                    viewModel.trackChatBtnClicked(card.node.auth0UserId)
                    // The lambda shows a user_not_exist toast; startChatWithUser decides when that
                    // lambda runs.
                    startChatWithUser(requireContext(), card.node.auth0UserId) {
                        Toast.makeText(
                            requireActivity(),
                            R.string.user_not_exist,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    ViewableProfileActivity.startActivity(
                        requireContext(),
                        introductionEntity.node.auth0UserId
                    )
                }
            }

            else -> {
                // other actions are ignored
            }
        }

    }

    /**
     * Checks only bio and avatar, in that order. An empty string counts the same as null. For
     * example, bio null and a non-empty avatarUrl gives [BIO], and with both set the array is
     * empty.
     */
    private fun getFieldsToIndicate(): Array<FieldToIndicate> {
        val fieldsArrayList: ArrayList<FieldToIndicate> = arrayListOf()

        viewModel.getUser().apply {
            if (bio.isNullOrEmpty())
                fieldsArrayList.add(FieldToIndicate.BIO)

            if (avatarUrl.isNullOrEmpty())
                fieldsArrayList.add(FieldToIndicate.PROFILE_PIC)
        }

        return fieldsArrayList.toTypedArray()
    }

    /**
     * The highlight extra and the complete-profile-sheet flag are read by EditProfileActivity
     * under these exact keys, so the key strings must match there.
     */
    private fun navigateToCompleteProfile() {
        val intent = Intent(context, EditProfileActivity::class.java).apply {
            // Every value other than BIO maps to AVATAR, so [BIO, PROFILE_PIC] becomes [BIO,
            // AVATAR].
            putExtra("INTENT_PROFILE_FIELDS_HIGHLIGHT", getFieldsToIndicate().map { if (it == FieldToIndicate.BIO) FieldType.BIO else FieldType.AVATAR }.toTypedArray())
            val bundle = Bundle()
            bundle.putBoolean("INTENT_SHOW_COMPLETE_PROFILE_SHEET", true)
            putExtras(bundle)
        }
        ContextCompat.startActivity(requireContext(), intent, null)
    }

    /**
     * Sends the broadcast through the context extension. Nothing is sent when the fragment is not
     * attached to a context.
     */
    private fun navigateToSalesActivity() {
        context?.sendBroadcast("show_membership_flow")
    }

    /**
     * Shared by the nearby button and the openPeopleFragment receiver.
     */
    private fun openPeopleNearby() {
        startActivity(Intent(requireContext(), PeopleNearbyActivity::class.java))
    }

    private fun openUserFriendRequests() {
        startActivity(Intent(requireContext(), FriendsRequestListActivity::class.java))
    }

    private fun openUserFriendsList() {
        startActivity(Intent(requireContext(), FriendsListActivity::class.java))
    }
}
