/*
 * Shows the series screen: one RecyclerView adapter holds channels, a new-episode item and
 * categories, each fed by its own view model LiveData. onViewCreated sets up the views, then
 * subscribes to the view model, then starts the first load. The chosen language filter is kept in
 * preferences under "series_lang_filter" and is read back for every fetch, refresh and filter
 * model. Clicks open other screens and send analytics events. A broadcast receiver is registered
 * whenever the view is set up and unregistered when it is destroyed.
 */
package com.obdavex.mva.series.presentation.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.analytics.extensions.getChannelSubscriptionStatus
import com.obdavex.mva.analytics.extensions.trackLanguageChange
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.getCurrentUILanguage
import com.obdavex.mva.core.extensions.getCurrentUILanguageCode
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.quests.discover_tab.presentation.view.model.LangFilterModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import seriesview.SeriesBroadcastReceiver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigHelper
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.databinding.FragmentSeriesBinding as SeriesFragmentBinding
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter.ClickListener as SeriesClickListener
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter.Type as ChannelType
import com.obdavex.mva.series.presentation.viewmodel.SeriesViewModel
import com.obdavex.mva.series.presentation.viewmodel.SeriesViewModelFactory
import unnamed.SeriesNavigator
import unnamed.SeriesScreenLauncher
import unnamed.SeriesTopicDetailsLauncher

// The series layout's views under the names this screen uses.
private val SeriesFragmentBinding.recycler get() = recyclerView
private val SeriesFragmentBinding.refreshLayout get() = swipeRefresh

@AndroidEntryPoint
class SeriesFragment : Hilt_SeriesFragment(), SeriesClickListener {

  @Inject lateinit var loginModule: LoginModule

  @Inject lateinit var remoteConfig: RemoteConfigHelper

  @Inject lateinit var mvAnalyticsHelper: MVAnalyticsHelper

  @Inject
  lateinit var viewModelFactory: SeriesViewModelFactory

  /**
   * Built lazily through the injected factory, so viewModelFactory must be injected before the
   * first access, which happens in onViewCreated.
   */
  private val viewModel: SeriesViewModel by viewModels { viewModelFactory }

  /**
   * Created with the fragment and not with the view, so it outlives each view; onDestroyView
   * detaches it so it stops referencing the destroyed RecyclerView.
   */
  private val adapter = UniversalSeriesAdapter(this)

  private val broadcastReceiver = SeriesBroadcastReceiver(this)

  private var _binding: SeriesFragmentBinding? = null
  /**
   * Non-null only between onCreateView and onDestroyView; reading it outside that window throws a
   * NullPointerException.
   */
  val binding get() = _binding!!

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    _binding = SeriesFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // setupViews attaches the adapter and the refresh listener before observers or fetches can
    // deliver data to them.
    setupViews()
    observeViewModel()
    fetchData()
  }

  override fun onDestroyView() {
    // Balances the registration in setupViews, so each view creation registers the receiver
    // exactly once.
    context?.unregisterBroadcastReceiver(broadcastReceiver)
    binding.recycler.adapter = null
    super.onDestroyView()
    // Cleared after super.onDestroyView because the adapter detach above still needs the binding.
    _binding = null
  }

  override fun onCategoryClicked(category: ChannelCategory, position: Int) {
    if (!checkIfAlive()) return
    SeriesScreenLauncher.launchSeriesCategories(
      requireContext(), Bundle().apply {
        putInt("CATEGORY_ID", category.id)
        putInt("selected_category_position", position)
      }
    )
  }

  /**
   * A null media item is ignored. The analytics event is sent before the media screen launches,
   * using a default id and an empty name when the media has no channel.
   */
  override fun onMediaClicked(media: ChannelsEntity.Media?, channelType: ChannelType) {
    if (!checkIfAlive() || media == null) return

    val channelName = media.channel?.title.emptyIfNull()
    val channelId = media.channel?.id.defaultIfNull()
    mvAnalyticsHelper.tracker.track(
      "channel_media_card_clicked",
      HashMap<String, Any>().apply {
        put("channel_id", channelId)
        put("channel_name", channelName)
        put("media_id", media.id)
        put("media_name", media.title.emptyIfNull())
        put("media_type", media.type.emptyIfNull())
        put("subscriber", getChannelSubscriptionStatus())
      }
    )

    SeriesScreenLauncher.startSeriesMediaConsumption(
      requireContext(),
      channelId,
      channelName,
      media.id,
      media.title.orEmpty(),
      media.type.orEmpty(),
      0L,
      ""
    )
  }

  override fun onChannelClicked(channel: ChannelsEntity.Channel?) {
    if (!checkIfAlive() || channel == null) return

    // A channel without series opens its details through SeriesNavigator; a channel with series
    // opens SeriesTopicActivity. The channel_opened event is tracked after either branch.
    if (channel.series.isNullOrEmpty()) {
      SeriesNavigator.startSeriesDetails(
        requireContext(),
        channel.id,
        channel.coverAsset?.url.orEmpty(),
        channel.title.orEmpty(),
        false
      )
    } else {
      val context = requireContext()
      val intent = Intent(context, SeriesTopicActivity::class.java)
      intent.putExtra("SERIES_TOPIC_CHANNEL_ID", channel.id)
      intent.putExtra("SERIES_TOPIC_CHANNEL_TITLE", channel.title.orEmpty())
      context.startActivity(intent)
    }

    trackChannelsOpened(channel)
  }

  /**
   * The series screen needs the parent channel's id and name as well as the series' own, and the
   * same values go into the analytics event.
   */
  override fun onSeriesClicked(series: ChannelsEntity.Series?, channelId: Long, channelName: String) {
    if (!checkIfAlive() || series == null) return
    SeriesTopicDetailsLauncher.openSeriesTopicDetails(
      requireContext(), series.id, series.title.orEmpty(), channelId, channelName
    )
    trackSeriesOpened(series, channelId, channelName)
  }

  private fun setupViews() {
    // The filter model and user level are given to the adapter before it is attached, so the first
    // bind already uses them.
    adapter.updateLangFilter(getFilterModel())
    adapter.setUserLevel(getUserLevel())
    binding.recycler.apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = this@SeriesFragment.adapter
    }
    binding.refreshLayout.setOnRefreshListener { refreshData() }

    // Listens for the two purchase and subscription actions for as long as this view exists.
    requireContext().registerBroadcastReceiver(
      broadcastReceiver,
      "product_purchase_success",
      "membership_subscription_success"
    )
  }

  /**
   * A language change is tracked only when an earlier value is stored and differs from the new
   * one; the first pick, with nothing stored, or picking the same language again sends no event.
   */
  override fun onLanguageFilterChange(langCode: String, notify: Boolean) {
    // Tracking
    val previousSelectedLanguage = PreferenceManager.getString("series_lang_filter", null)
    if (previousSelectedLanguage != null && previousSelectedLanguage != langCode) mvAnalyticsHelper.trackLanguageChange(
      "series", previousSelectedLanguage, langCode
    )
    // Saved before getFilterModel runs below, because getFilterModel reads the language back from
    // preferences.
    PreferenceManager.putString("series_lang_filter", langCode)
    viewModel.fetchData(getChannelIds(), langCode, getUserLevel())
    adapter.updateLangFilter(getFilterModel())
    // For any language other than "en", the new-episodes and category sections are emptied: the
    // view model loads them for English only.
    if (langCode != "en") {
      adapter.updateNewEpisode(null, true)
      adapter.updateChannelCategory(null, true)
    }
  }

  /**
   * Each stream drives a separate adapter section, and any of them can end the loading state.
   */
  private fun observeViewModel() {
    viewModel.channels.observe(viewLifecycleOwner) { updateSeriesList(it) }
    viewModel.newEpisodes.observe(viewLifecycleOwner) { updateChannel(it) }
    viewModel.categories.observe(viewLifecycleOwner) { appendSeriesList(it) }
  }

  fun fetchData() {
    binding.progressBar.show()
    // The progress bar stays visible until a section arrives with data or the channel list
    // arrives.
    viewModel.fetchData(getChannelIds(), getLastLang(), getUserLevel())
  }

  private fun refreshData() {
    // Without a connection no request is made, and nothing else would stop the swipe spinner, so
    // it is stopped here.
    if (NetworkUtil.isNetworkConnected(requireContext())) {
      viewModel.refreshData(getChannelIds(), getLastLang(), getUserLevel())
    } else binding.refreshLayout.isRefreshing = false
  }

  private fun updateSeriesList(seriesItems: List<ChannelsEntity.Channel>?) {
    // A null list leaves the progress visible, an empty list clears the adapter, and a non-empty
    // list replaces the channels; the last two hide the progress.
    when {
      seriesItems == null -> return

      seriesItems.isEmpty() -> adapter.clearItems()

      else -> {
        adapter.updateChannels(seriesItems, true)
      }
    }
    hideProgressViews()
  }

  private fun appendSeriesList(seriesItems: List<ChannelCategory>?) {
    // Null or empty categories are still passed on, so the section is cleared, but they do not
    // hide the progress.
    adapter.updateChannelCategory(seriesItems, true)
    if (!seriesItems.isNullOrEmpty()) hideProgressViews()
  }

  private fun updateChannel(channel: ChannelsEntity.Channel?) {
    // A null channel empties the new-episode section without ending the loading state.
    adapter.updateNewEpisode(channel, true)
    if (channel != null) hideProgressViews()
  }

  private fun hideProgressViews() {
    binding.refreshLayout.isRefreshing = false
    binding.progressBar.gone()
  }

  private fun getUserLevel() = loginModule.getUserLevel()

  private fun getChannelIds(): Array<String> {
    // The remote config value is split into an array of ids by FirebaseHelper.
    val channels = remoteConfig.getString("channels_level_2_series")
    return FirebaseHelper.getStringsFromString(channels)
  }

  private fun getLastLang(): String {
    // Falls back to the device UI language code when no filter has been saved.
    return PreferenceManager.getString("series_lang_filter", requireContext().getCurrentUILanguageCode())
  }

  private fun getFilterModel(): LangFilterModel {
    val lastLang = getLastLang()
    // The second argument is true when the saved language equals the UI language, ignoring case,
    // and it is false when the fragment has no context. The third is the language list read from
    // the "profile_languages" remote config value.
    return LangFilterModel(
      lastLang,
      lastLang.equals(context?.getCurrentUILanguage(), true),
      FirebaseHelper.getStringsFromString(
        remoteConfig.getString(
          "profile_languages"
        )
      ).toList()
    )
  }

  private fun trackChannelsOpened(channel: ChannelsEntity.Channel?) {
    mvAnalyticsHelper.tracker.track(
      "channel_opened",
      HashMap<String, Any>().apply {
        // A null channel is still tracked, with a default id and an empty name.
        put("channel_id", channel?.id.defaultIfNull())
        put("channel_name", channel?.title.emptyIfNull())
      }
    )
  }

  private fun trackSeriesOpened(series: ChannelsEntity.Series, channelId: Long, channelName: String) {
    mvAnalyticsHelper.tracker.track(
      "channel_series_opened",
      HashMap<String, Any>().apply {
        put("channel_id", channelId)
        put("channel_name", channelName)
        put("series_id", series.id)
        // A null series title is sent as an empty name.
        put("series_name", series.title.emptyIfNull())
      }
    )
  }
}
