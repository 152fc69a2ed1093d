/*
 * Hosts a two-tab pager of meditations and sounds, or shows an offline placeholder with links to
 * downloads and a retry when the offline feature flag is on and there is no network. The layout is
 * bound in onCreateView, and onViewCreated then calls initLayout, which picks the placeholder or
 * the tabs and, in the tab case, may schedule a sounds tooltip. Deeplinks enter through
 * handleDeeplink and either load and open one media item, open a series in a separate activity, or
 * select a tab. The binding is usable only between onCreateView and onDestroyView, and the host
 * activity must implement HomeCallbacks because it is cast in onAttach.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui

import containertabs.MeditationsContainerAdapter
import containertabs.MeditationsTab
import deeplink.DeeplinkEvents
import meditationbinding.MeditationsContainerBinding
import viewmodel.MeditationsViewModel
import viewmodel.MeditationsViewModelHelper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.common.home.HomeCallbacks
import com.obdavex.mva.core.common.home.HomeTab
import com.obdavex.mva.core.databinding.LayoutSearchBarBinding
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVTabLayout
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.core.views.MVViewHighlighter
import com.obdavex.mva.core.views.MVViewHighlighterB2C
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects fields such as amplitude through the generated base class this fragment extends.
 */
@AndroidEntryPoint
class MeditationsContainerFragment : Hilt_MeditationsContainerFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity asking for this type get the
     * same instance.
     */
    private val meditationsViewModel: MeditationsViewModel by activityViewModels { defaultViewModelProviderFactory }

    /**
     * Built on first access and reused whenever initLayout runs again, for example after a retry
     * from the offline placeholder.
     */
    private val meditationsContainerAdapter by lazy {
        MeditationsContainerAdapter(childFragmentManager, lifecycle)
    }

    private var _binding: MeditationsContainerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Passed as the nullable receiver to the getUser and getUserLevel extensions.
     */
    var loginModule: LoginModule? = null

    @Inject
    lateinit var amplitude: AmplitudeHelper

    private lateinit var homeCallbacks: HomeCallbacks

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement HomeCallbacks.
        homeCallbacks = context as HomeCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the layout's views by ID; a missing required view is reported by its resource name
        val view = inflater.inflate(2131558629, container, false)
        // The id always holds the last lookup attempted, so the exception below names the first
        // view that was missing; if the tab layout lookup fails, the message reports that lookup's
        // resource name.
        var id = 2131362152
        val downloadsView = ViewBindings.findChildViewById<MVButton>(view, id)
        if (downloadsView != null) {
            id = 2131362295
            val clMeditations = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (clMeditations != null) {
                id = 2131362296
                val clNoData = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (clNoData != null) {
                    id = 2131363349
                    // This view is only checked for presence and is not kept in the binding, as
                    // with the two text views checked below.
                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                        id = 2131364343
                        val searchBarView = ViewBindings.findChildViewById<View>(view, id)
                        if (searchBarView != null) {
                            // The search bar is an included layout, so it gets its own binding
                            // from its root view.
                            val searchBar = LayoutSearchBarBinding.bind(searchBarView)
                            id = 2131364722
                            val tabLayout = ViewBindings.findChildViewById<MVTabLayout>(view, id)
                            if (tabLayout != null) {
                                id = 2131364923
                                if (ViewBindings.findChildViewById<MVTextViewB2C>(view, id) != null) {
                                    id = 2131364924
                                    if (ViewBindings.findChildViewById<MVTextViewB2C>(view, id) != null) {
                                        id = 2131364930
                                        val buttonTry = ViewBindings.findChildViewById<MVTextViewB2C>(view, id)
                                        if (buttonTry != null) {
                                            id = 2131365086
                                            val vpMeditations = ViewBindings.findChildViewById<ViewPager2>(view, id)
                                            if (vpMeditations != null) {
                                                _binding = MeditationsContainerBinding(
                                                    view as ConstraintLayout,
                                                    downloadsView,
                                                    clMeditations,
                                                    clNoData,
                                                    searchBar,
                                                    tabLayout,
                                                    buttonTry,
                                                    vpMeditations
                                                )
                                                return binding.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from keeping references to the destroyed
        // view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    fun handleDeeplink(bundle: Bundle) {
        // Long.MIN_VALUE marks an absent ID. A media ID takes priority over a series ID, and the
        // tab label is used only when neither is present, so a bundle with both IDs opens only the
        // media.
        val mediaId = bundle.getLong("MEDITATION_MEDIA_ID", Long.MIN_VALUE)
        val seriesId = bundle.getLong("MEDITATION_SERIES_ID", Long.MIN_VALUE)
        val tabLabel = bundle.getString("SUB_TAB")

        if (mediaId != Long.MIN_VALUE) handleOpenMediaFromDeeplink(mediaId)
        else if (seriesId != Long.MIN_VALUE) openMediationSeriesFromDeeplink(seriesId)
        else binding.vpMeditations.currentItem = getTabIndexFromDeeplink(tabLabel)
    }

    /**
     * The index must match the title order given in initLayout: "sounds" gives 1, and any other
     * label, including null, gives the meditations tab at 0.
     */
    private fun getTabIndexFromDeeplink(tabLabel: String?) = when (tabLabel) {
        "sounds" -> 1
        else -> 0
    }

    private fun initLayout() {
        // The early return skips pager setup and the tooltip entirely while offline.
        if (featureFlagEnabledOfflineMediation() && !NetworkUtil.isNetworkConnected(requireContext())) {
            with(binding) {
                clNoData.visibility = View.VISIBLE
                clMeditations.visibility = View.GONE
                downloadsView.setOnClickListener { goToDownloadsScreen() }
                // Retry reruns initLayout; if the network is back, the pager path runs and swaps
                // the two containers' visibility.
                buttonTry.setOnClickListener { refreshLayout() }
            }
            return
        }

        binding.vpMeditations.run {
            adapter = meditationsContainerAdapter
            // Swiping is disabled, so pages change only through the tab layout.
            isUserInputEnabled = false
        }
        // The titles are given in pager order, meditations at 0 and sounds at 1.
        binding.tabLayout.setupWithViewPager2(
            binding.vpMeditations,
            arrayOf(
                getString(R.string.meditation_nav_tab_meditation),
                getString(R.string.meditation_nav_tab_sounds)
            ).toList()
        )
        binding.searchBar.tvSearch.setText(R.string.search_bar_meditations)
        binding.searchBar.root.setOnClickListener { context?.sendBroadcast("show_search_flow") }

        // These are set explicitly because a retry after the offline branch leaves the placeholder
        // visible.
        binding.clNoData.visibility = View.GONE
        binding.clMeditations.visibility = View.VISIBLE

        showSoundsTooltip()
    }

    private fun refreshLayout() {
        initLayout()
    }

    private fun goToDownloadsScreen() {
        val context = requireContext()
        context.startActivity(Intent(context, AllDownloadsActivity::class.java))
    }

    /**
     * Public entry point that runs the same guarded tooltip logic used after layout setup.
     */
    fun showTooltip() {
        showSoundsTooltip()
    }

    private fun showSoundsTooltip() {
        // The tooltip shows only while the fragment is alive, the meditations home tab is current,
        // and the user has meta tags that lack the completion tag.
        if (!checkIfAlive()) return

        if (!homeCallbacks.isCurrentTab(HomeTab.MEDITATIONS)) return

        val user = loginModule.getUser() ?: return
        val metaTags = user.metaTags ?: return
        if (metaTags.contains("sounds_onboarding_completed")) return

        // The tab position comes from the enum ordinal, so SOUNDS must keep the same position as
        // its title in initLayout.
        val tab = binding.tabLayout.getTabAt(MeditationsTab.SOUNDS.ordinal) ?: return
        // Posted with a 200 ms delay on the tab's view; the callee checks liveness again because
        // the fragment may be gone by then.
        tab.view?.postDelayed({
            showSoundsTooltipForTab(tab, "sounds_onboarding_completed")
        }, 200)
    }

    private fun showSoundsTooltipForTab(tab: TabLayout.Tab, metaTag: String) {
        if (!checkIfAlive()) return

        val requiredActivity = requireActivity()
        // The highlighter is anchored to the sounds tab's view.
        val popUp: MVViewHighlighter = MVViewHighlighterB2C(requiredActivity, tab.view)
        popUp.setMessageGravity(102)
        popUp.setDismissType(101)

        popUp.popUpView.setText(getString(R.string.sounds_onboarding_description))
        popUp.popUpView.setButtonText(getString(R.string.skip))

        popUp.show()

        // Only the button path broadcasts the meta tag update. Once the user's meta tags contain
        // that tag, showSoundsTooltip returns early.
        popUp.popUpView.button.setOnClickListener {
            val userMetaTagsData = bundleOf(Pair("META_TAG", metaTag))
            requireContext().sendBroadcast(
                "update_user_meta_tag",
                userMetaTagsData
            )
            popUp.dismiss()
        }
    }

    private fun handleOpenMediaFromDeeplink(mediaId: Long) {
        // The observer is bound to the view lifecycle. Every result that is not MVResult.Success,
        // whatever its kind, shows the error toast.
        meditationsViewModel.loadMedia(mediaId)
            .observe(viewLifecycleOwner, Observer { result ->
                if (result is MVResult.Success) {
                    openMediaFromDeeplink(result.data)
                } else {
                    Toast.makeText(
                        context,
                        getString(R.string.error_something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
    }

    /**
     * Logs the deeplink open before handing the media to the helper. The quest flag is read from
     * preferences and defaults to false.
     */
    private fun openMediaFromDeeplink(media: OVMedia) {
        val context = requireContext()
        DeeplinkEvents.sendDeeplinkAmplitudeEvent(
            context,
            media.id,
            0L,
            media.isSound(),
            getMeditationOpenedProperties(),
            10
        )
        MeditationsViewModelHelper.openMedia(
            meditationsViewModel,
            media,
            null,
            PreferenceManager.getBoolean("pref_is_series_quest_0", false),
            "meditation",
            14
        )
    }

    /**
     * The same series ID, empty title and "SERIES" type go both to the view model and, through the
     * bundle, to the started activity.
     */
    private fun openMediationSeriesFromDeeplink(seriesId: Long) {
        var bundle = bundleOf()
        bundle = bundleOf(
            Pair("fragment tag", "meditation section"),
            Pair("section_id", seriesId),
            Pair("section_title", ""),
            Pair("section_type", "SERIES")
        )
        meditationsViewModel.openSeries(
            seriesId,
            "",
            "SERIES",
            false
        )
        MeditationContainerActivity.start(requireContext(), bundle)
    }

    /**
     * Both conditions must hold, so a user at level 2 gets false even when the flag is on.
     */
    private fun featureFlagEnabledOfflineMediation(): Boolean =
        amplitude.isFeatureFlagEnabled("transform-mobile-offline-meditations") &&
            loginModule.getUserLevel() >= 3

    /**
     * Marks the logged open as coming from a deeplink.
     */
    private fun getMeditationOpenedProperties(): Bundle = bundleOf(
        "sectionType" to "DEEPLINK"
    )
}
