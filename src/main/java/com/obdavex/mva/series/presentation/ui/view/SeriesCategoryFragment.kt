/*
 * Shows a two-column grid of media for one category of one channel, with the channel and category
 * taken from the fragment arguments. onCreate hands both ids to the view model factory and asks
 * the view model for page 1. onViewCreated builds the grid, shows the spinner and observes the
 * view model's channel result. Page 1 replaces the held channel and later pages append to its
 * latestMedia list; the merged channel then goes to the adapter, or the screen falls back to the
 * no-content view. Tapping a media card logs an analytics event and opens the series media screen.
 */
package com.obdavex.mva.series.presentation.ui.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.common.Status
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.databinding.FragmentChannelCategoriesBinding as SeriesCategoryFragmentBinding
import com.obdavex.mva.series.presentation.ui.adapter.MediaUniversalCategoriesAdapter as ItemAdapter
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter.ClickListener as ChannelClickListener
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter.Type as ChannelType3
import com.obdavex.mva.series.presentation.viewmodel.SeriesCategoriesViewModel
import com.obdavex.mva.series.presentation.viewmodel.SeriesCategoriesViewModelFactory
import unnamed.AppContextHolder
import unnamed.CategorySpanSizeLookup
import unnamed.SeriesCategorySpanLookup
import unnamed.SeriesScreenLauncher

// The channel categories page layout's views under the names this screen uses.
private val SeriesCategoryFragmentBinding.recyclerView get() = channelsRecyclerView
private val SeriesCategoryFragmentBinding.noContentView get() = noContent
private val SeriesCategoryFragmentBinding.loadingView get() = progressBar

@AndroidEntryPoint
class SeriesCategoryFragment :
        Hilt_SeriesCategoryFragment(), ChannelClickListener {

    /**
     * Assigned in onCreate, so reading it earlier throws.
     */
    lateinit var viewModel: SeriesCategoriesViewModel

    @Inject
    lateinit var loginModule: LoginModule

    @Inject
    lateinit var viewModelFactory: SeriesCategoriesViewModelFactory

    @Inject
    lateinit var mvAnalyticsHelper: MVAnalyticsHelper

    private var _binding: SeriesCategoryFragmentBinding? = null
    /**
     * Starts at 1. Page 1 replaces what is held and any higher page appends to it; an error rolls
     * it back by one, but never below 1.
     */
    var pageNumber = 1
    /**
     * Set once a page after the first succeeds with no data.
     */
    var hasReachEnd: Boolean = false
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    val binding: SeriesCategoryFragmentBinding get() = _binding!!
    private var channel: ChannelsEntity.Channel? = null

    private var isLoadingMore: Boolean = false

    /**
     * Set on the first result of any status. noContentView uses it to tell an empty answer apart
     * from a request that has not returned yet.
     */
    private var apiFinishedLoading: Boolean = false

    private var channelId: Long = 0
    private var channelName: String = ""

    private var categoryId: Int = 0
    private var categoryName: String = ""

    /**
     * Set in onAttach only when the attaching context is an Activity. onCreate, onViewCreated,
     * noContentView and onMediaClicked all read it.
     */
    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mContext = context
        }
    }

    /**
     * Built when the fragment is constructed, with an empty placeholder channel, so the grid has
     * an adapter before any data arrives. As a field, it outlives view recreation.
     */
    var adapter = ItemAdapter(ChannelsEntity.Channel().apply { latestMedia = arrayListOf() }, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SeriesCategoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onAttach, so mContext is already set when the network check below reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the ids stay 0 and the names stay empty.
        if (arguments != null) {
            channelId =
                    arguments?.getLong("NOTIFICATION_CHANNEL_ID", 0L) ?: 0L
            channelName = arguments?.getString("CHANNEL_TITLE", "") ?: ""
            categoryId =
                    arguments?.getInt("CATEGORY_ID", 0) ?: 0
            categoryName =
                    arguments?.getString("CATEGORY_NAME", "") ?: ""
        }
        // The factory fields must be set before ViewModelProvider is called; once a
        // SeriesCategoriesViewModel exists for this owner, it is reused and these values are not read again.
        viewModelFactory.channelId = channelId
        viewModelFactory.categoryId = categoryId
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[SeriesCategoriesViewModel::class.java]

        // Requests page 1 with the current connectivity and sign-in state; the result arrives
        // through viewModel.channel, which getMediaList observes.
        val networkConnected = NetworkUtil.isNetworkConnected(mContext)
        viewModel.getMediaListByCategoryId(pageNumber, networkConnected, loginModule.isSignedIn())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns; the span lookup receives the fragment itself.
        val gridLayoutManager = GridLayoutManager(mContext, 2)
        gridLayoutManager.spanSizeLookup = CategorySpanSizeLookup(this)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        // Shows the spinner and starts observing before the scroll listener is attached.
        loadData()
        binding.recyclerView.addOnScrollListener(
            SeriesCategorySpanLookup(
                gridLayoutManager,
                this
            )
        )
    }

    private fun loadData() {
        showLoading(true)
        getMediaList()
    }

    private fun getMediaList() {
        // Tied to viewLifecycleOwner, so the observer is dropped in onDestroyView and a recreated
        // view observes again.
        viewModel.channel
            .observe(viewLifecycleOwner) { result ->
                apiFinishedLoading = true
                // On page 1 the held channel is cleared, so the result replaces earlier data
                // instead of adding to it.
                if (pageNumber == 1) {
                    channel = null
                }
                when (result.status) {
                    // On failure nothing new is shown. The no-content view appears only if no
                    // channel is held.
                    Status.ERROR, Status.NETWORK_ERROR -> {
                        // Roll back to the page that loaded last.
                        if (pageNumber != 1) {
                            pageNumber--
                        }
                        showLoadMore(false)
                        if (channel == null) {
                            noContentView()
                        }
                    }
                    Status.SUCCESS -> {
                        // A success with no data means an empty category on page 1. On a later
                        // page it means the end of the list, so page 3 returning null sets
                        // hasReachEnd and keeps the pages already shown.
                        if (result.data == null) {
                            showLoadMore(false)
                            if (pageNumber == 1) {
                                channel = null
                                noContentView()
                            } else {
                                hasReachEnd = true
                            }
                        } else {
                            populateData(result.data)
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Returns early once the fragment is detached. It redraws the whole adapter so the
     * loading-more row appears or disappears.
     */
    fun showLoadMore(show: Boolean) {
        if (!isAdded) {
            return
        }

        isLoadingMore = show
        if (show) {
            adapter.showLoadingMore(true)
        } else {
            adapter.showLoadingMore(false)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Hiding the spinner shows the grid but leaves the no-content view untouched; noContentView
     * sets that view itself.
     */
    private fun showLoading(show: Boolean) {
        if (!isAdded) {
            return
        }

        if (show) {
            binding.loadingView.visibility = VISIBLE
            binding.recyclerView.visibility = GONE
            binding.noContentView.visibility = GONE
        } else {
            binding.loadingView.visibility = GONE
            binding.recyclerView.visibility = VISIBLE
        }
    }

    /**
     * A null channel or empty media list leads to the no-content view. Example: with 10 items held
     * from page 1, a page 2 of 10 builds a new 20-item list, stores it on the held channel, and
     * hands that channel to the adapter.
     */
    private fun populateData(channel: ChannelsEntity.Channel?) {
        showLoading(false)
        showLoadMore(false)
        if (channel != null && !channel.latestMedia.isNullOrEmpty()) {
            if (pageNumber == 1) {
                this@SeriesCategoryFragment.channel = channel
            } else {
                showLoadMore(false)
                // Copies the held list into a new ArrayList, so the list the adapter already has
                // is not changed in place.
                val list = this@SeriesCategoryFragment.channel?.latestMedia?.let {
                    ArrayList(
                        it
                    )
                }
                // The non-empty check above ensures latestMedia is not null here.
                list?.addAll(ArrayList(channel.latestMedia!!))
                this@SeriesCategoryFragment.channel?.latestMedia = list
            }
            // If no channel is held, the adapter gets an empty Channel.
            adapter.updateChannel(this@SeriesCategoryFragment.channel ?: ChannelsEntity.Channel(), false)
        } else {
            noContentView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding reference when the view is destroyed.
        _binding = null
    }

    /**
     * Returns early once the fragment is detached. The title and description colours fall back to
     * -1 when the application context holder has no live context.
     */
    private fun noContentView() {
        if (!isAdded) return
        showLoading(false)
        showLoadMore(false)
        binding.recyclerView.visibility = GONE
        binding.noContentView.visibility = VISIBLE
        binding.noContentView.errorTitleTextColor =
            AppContextHolder.contextRef?.get()?.let {
                ContextCompat.getColor(it, R.color.dim)
            } ?: -1
        binding.noContentView.errorDescriptionTextColor =
            AppContextHolder.contextRef?.get()?.let {
                ContextCompat.getColor(it, R.color.dim)
            } ?: -1
        binding.noContentView.actionText = ""
        // Offline with no media shows the view's offline type. Online with no media after a reply
        // shows the subscriber message. Otherwise media is present, so the grid is shown again and
        // the no-content view is hidden.
        if (!NetworkUtil.isNetworkConnected(mContext) && channel?.latestMedia.isNullOrEmpty()) {
            binding.noContentView.noContentViewType = 100
        } else {
            if ((channel?.latestMedia.isNullOrEmpty() && apiFinishedLoading)) {
                binding.noContentView.errorTitleText =
                    getString(R.string.channel_sync_need_subscriber)
                binding.noContentView.errorDescriptionText = ""
            } else {
                binding.recyclerView.visibility = VISIBLE
                binding.noContentView.visibility = GONE
            }
        }
    }

    override fun onSeriesClicked(
        series: ChannelsEntity.Series?,
        channelId: Long,
        channelName: String
    ) {

    }

    override fun onCategoryClicked(category: ChannelCategory, position: Int) {

    }

    override fun onChannelClicked(channel: ChannelsEntity.Channel?) {

    }

    override fun onLanguageFilterChange(langCode: String, notify: Boolean) {
    }

    /**
     * A null media is ignored. The event and the launch both use the channel id and name from the
     * fragment arguments. The launch passes the media's title and type, with empty strings when
     * they are null.
     */
    override fun onMediaClicked(media: ChannelsEntity.Media?, channelType: ChannelType3) {
        media?.let {
            mvAnalyticsHelper.tracker.track(
                "channel_media_card_clicked",
                hashMapOf(
                    "channel_id" to channelId,
                    "channel_name" to channelName,
                    "media_id" to it.id,
                    "media_name" to (it.title ?: ""),
                    "media_type" to (it.type ?: ""),
                    "subscriber" to "null"
                )
            )
            SeriesScreenLauncher.startSeriesMediaConsumption(
                mContext,
                channelId,
                channelName,
                it.id,
                it.title ?: "",
                it.type ?: "",
                0L,
                ""
            )
        }
    }
}
