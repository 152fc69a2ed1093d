/*
 * Shows the media of one series in a two-column grid. It reads the channel and series ids and
 * titles from the launching intent, asks SeriesViewModel to fetch the series, and observes its
 * result. Each result switches the screen between a loader, the content and a no-content view; a
 * success also sets the toolbar title and gives the media list to the adapter. Tapping a media
 * card logs an analytics event, then opens that media through SeriesScreenLauncher; the adapter's
 * other click callbacks do nothing here.
 */
package com.obdavex.mva.series.presentation.ui.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.SeriesScreenLauncher
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter.Type as ChannelType
import com.obdavex.mva.series.presentation.ui.adapter.MediaUniversalCategoriesAdapter
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter.ClickListener as OnCategoryItemClickListener
import unnamed.SdkHelpers
import unnamed.SeriesTopicDetailsBinding
import unnamed.SeriesTopicSpanSizeLookup
import unnamed.SeriesViewModel

@AndroidEntryPoint
class SeriesTopicDetailsActivity : Hilt_SeriesTopicDetailsActivity(),
        OnCategoryItemClickListener {

    companion object

    private val viewModel: SeriesViewModel by viewModels()

    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper

    lateinit var adapter: MediaUniversalCategoriesAdapter

    @Inject
    lateinit var loginModule: LoginModule

    lateinit var binding: SeriesTopicDetailsBinding

    /**
     * When the intent lacks these extras, the ids stay 0 and the titles stay empty, and those
     * values go to fetchSeries and analytics unchanged.
     */
    private var channelId: Long = 0L
    private var seriesId: Long = 0L
    private var channelTitle: String = ""
    private var seriesName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SeriesTopicDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layout.header2.visibility = View.GONE
        binding.layout.buttonMyList.visibility = View.GONE
        binding.layout.header1.text = getString(R.string.label_obdavex_series)

        setToolbar()

        // The extras must be read before observeData runs, because fetchSeries is called with
        // seriesId and channelId at that point.
        channelId = intent.getLongExtra("NOTIFICATION_CHANNEL_ID", 0)
        seriesId = intent.getLongExtra("SERIES_ID", 0)
        channelTitle = intent.getStringExtra("CHANNEL_TITLE") ?: ""
        seriesName = intent.getStringExtra("SERIES_NAME") ?: ""

        // The adapter starts from an empty Channel with an empty latestMedia list; the real items
        // arrive later through updateMedia.
        adapter = MediaUniversalCategoriesAdapter(ChannelsEntity.Channel().apply { latestMedia = arrayListOf() }, this)
        // Left padding only; when SdkHelpers.contextRef or its context is absent, the padding
        // falls back to 0.
        binding.layout.recyclerView.setPadding(
            SdkHelpers.contextRef?.get()?.resources?.getDimensionPixelOffset(R.dimen.padding_20) ?: 0,
            0,
            0,
            0
        )
        // Two spans per row, with SeriesTopicSpanSizeLookup deciding how many spans each item
        // takes.
        binding.layout.recyclerView.layoutManager = GridLayoutManager(this, 2)
        (binding.layout.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
            SeriesTopicSpanSizeLookup(this)
        binding.layout.recyclerView.adapter = adapter
        observeData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every menu item, so the event counts as handled even when the item is
        // not home.
        return true
    }

    private fun observeData() {
        // The observer is bound to this activity's lifecycle, so results stop arriving once the
        // activity is destroyed.
        viewModel.result.observe(this) { handleLoadResult(it) }

        viewModel.fetchSeries(seriesId, channelId)
    }

    private fun handleLoadResult(state: MVResult<*>) {
        when (state) {
            is MVResult.Success -> {
                resetLoadingMode()
                // A Success is expected to carry a ChannelsEntity.Series; any other data type
                // makes this cast throw.
                setSeriesData(state.data as ChannelsEntity.Series)
            }
            is MVResult.Error.NetworkError -> {
                // 100 marks a network error, and 101 marks a generic error or a series without
                // media; the code is handed to noContentViewType.
                showEmptyScreen(100)
            }
            is MVResult.Error.GenericError -> {
                showEmptyScreen(101)
            }
            is MVResult.Loading -> {
                setLoadingMode()
            }
            else -> Unit
        }
    }

    private fun setSeriesData(series: ChannelsEntity.Series) {
        // The loaded id and title replace the intent values, so later retries, analytics and
        // launches use what the server returned.
        seriesId = series.id
        seriesName = series.title ?: ""
        supportActionBar?.title = seriesName

        // resetLoadingMode has already shown the content, so for null or empty media,
        // showEmptyScreen hides it again.
        if (!series.media.isNullOrEmpty()) {
            adapter.updateMedia(series.media as ArrayList<ChannelsEntity.Media>)
        } else {
            showEmptyScreen(101)
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Each call replaces the retry listener. A retry reuses the current seriesId and channelId.
     */
    private fun showEmptyScreen(noContent: Int) {
        binding.layout.headerLayout.visibility = View.GONE
        binding.layout.contentLayout.visibility = View.GONE
        binding.loadingAnimationView.visibility = View.GONE
        binding.noContentView.visibility = View.VISIBLE
        binding.noContentView.noContentViewType = noContent
        // Retry loading only once the device is back online
        binding.noContentView.onActionTextClickListener {
            if (NetworkUtil.isNetworkConnected(this)) {
                viewModel.fetchSeries(seriesId, channelId)
            }
        }
    }

    /**
     * This is the reverse of resetLoadingMode: the loader is the only one of the four views left
     * visible.
     */
    private fun setLoadingMode() {
        binding.layout.headerLayout.visibility = View.GONE
        binding.layout.contentLayout.visibility = View.GONE
        binding.noContentView.visibility = View.GONE
        binding.loadingAnimationView.visibility = View.VISIBLE
    }

    private fun resetLoadingMode() {
        binding.layout.headerLayout.visibility = View.VISIBLE
        binding.layout.contentLayout.visibility = View.VISIBLE
        binding.noContentView.visibility = View.GONE
        binding.loadingAnimationView.visibility = View.GONE
    }

    override fun onMediaClicked(media: ChannelsEntity.Media?, channelType: ChannelType) {

        // A null media is ignored, with no analytics event and no navigation.
        if (media != null) {
            (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
                "channel_media_card_clicked",
                hashMapOf<String, Any>().apply {
                    put("channel_id", channelId)
                    put("channel_name", channelTitle)
                    put("media_id", media.id)
                    put("media_name", media.title ?: "")
                    put("media_type", media.type ?: "")
                    // The literal string "null" is sent, not a null value.
                    put("subscriber", "null")
                    put("series_id", seriesId)
                    put("series_name", seriesName)
                }
            )

            // Passes the same channel, media and series fields that were just logged.
            SeriesScreenLauncher.startSeriesMediaConsumption(
                this,
                channelId,
                channelTitle,
                media.id,
                media.title ?: "",
                media.type ?: "",
                seriesId,
                seriesName
            )
        }
    }

    /**
     * This screen only lists media, so series, category, channel and language callbacks are
     * no-ops.
     */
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

    override fun onLanguageFilterChange(langCode: String, notify: Boolean) = Unit
}
