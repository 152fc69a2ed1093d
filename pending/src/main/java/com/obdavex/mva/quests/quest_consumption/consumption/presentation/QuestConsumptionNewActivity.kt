/*
 * Hosts a quest's lesson page, and optionally a tribeso web page, in a tabbed ViewPager2, with a
 * mini audio player docked below. `start` packs the launch extras, and `onCreate` injects
 * dependencies and reads those extras back, letting a notification's MEDIA_JSON override the quest
 * id and position. When the page id is already known, `setupPages` runs at once; otherwise it runs
 * after the view model returns the tribeso URL and page id. The presenter fragment is always page
 * 0 and the tribeso fragment becomes page 1, so the discussion tab is index 1. Presenter callbacks
 * forward to the presenter or to analytics, and audio playback goes through `audioPlayerLauncher`,
 * whose result refreshes the mini player.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.app.analytics.helper.MVAnalyticsHelper
import com.app.audio.playback.AudioModule
import com.app.audio.playback.AudioPlaybackManager
import com.app.main.core.base.BaseActivity
import com.app.main.core.utils.TextViewUtils
import com.app.main.data.remote.QuestInfoRequest
import com.app.main.databinding.ActivityQuestConsumptionBinding
import com.app.main.player.listener.PlayerListener
import com.app.main.quests.consumption.di.QuestConsumptionViewModelComponent
import com.app.screen.tracking.ScreenNameLogger
import com.app.screen.tracking.ScreenNameProvider
import com.google.android.gms.cast.framework.L
import com.obdavex.core.data.SectionModel
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.utils.AppLogger
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.quest.QuestSettings
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.adapter.QuestPagerAdapter
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.view.tribeSo.TribesoWebViewFragment
import com.obdavex.mva.ui.audio_player.AudioPlayerActivity
import javax.inject.Inject
import org.json.JSONObject

class QuestConsumptionNewActivity : BaseActivity(), QuestConsumptionPresenter.View, PlayerListener,
  ScreenNameProvider {

  /**
   * Read from the QUEST_ID extra, or replaced by the notification JSON, and sent as an analytics
   * property when audio plays.
   */
  private var questId: Int = 0
  /**
   * Zero when the extra is absent, which makes onCreate fetch the page data instead of building
   * pages at once.
   */
  private var pageId: Int = 0
  private var tribesoUrl: String = ""
  private lateinit var binding: ActivityQuestConsumptionBinding
  /**
   * Read from the POSITION extra, which `start` never sets, so it stays 0 unless the launch comes
   * from a notification.
   */
  private var pagePosition = 0
  private var hasTribesoUrl: Boolean = false

  private val presenter: QuestConsumptionPresenter by lazy { QuestConsumptionPresenter() }
  /**
   * Created lazily, and only added to the pages when the tribeso URL is non-empty.
   */
  private val tribesoFragment: TribesoWebViewFragment by lazy { TribesoWebViewFragment() }
  private var pagerAdapter: QuestPagerAdapter? = null
  /**
   * Ordered page list handed to the adapter; list index equals tab index, and the contains checks
   * keep a second `setupPages` call from adding a fragment twice.
   */
  private val fragments: ArrayList<Fragment> = ArrayList()
  /**
   * Built with the injected factory, so it must not be touched before the inject call in onCreate.
   */
  private val viewModel: QuestConsumptionViewModel by viewModels { viewModelFactory }

  @Inject
  lateinit var viewModelFactory: QuestConsumptionViewModelFactory

  @Inject
  lateinit var mvAnalyticsHelper: MVAnalyticsHelper
  @Inject
  lateinit var audioModule: AudioModule

  /**
   * Registered while the activity is constructed, since result launchers must be registered before
   * the activity starts. Only a result code of 52 forwards the returned data to the presenter and
   * refreshes the mini player; other codes are ignored.
   */
  private val audioPlayerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == 52) {
      result.data?.apply {
        presenter.onAudioPlayerResult(this)
      }
      binding.miniPlayer.updateVisibility()
    }
  }

  companion object {
    @Suppress("LongParameterList")
    fun start(
      context: Context,
      pageId: Int,
      questId: Int,
      tribesoUrl: String,
      questSettings: QuestSettings,
      coverUrl: String,
      name: String,
      questType: String,
      release: Release?,
      community: Community?,
      shouldShowSuccessDialog: Boolean
    ) {
      // onCreate reads back only QUEST_ID, PAGE_ID and TRIBE_SO_URL, so these key strings must
      // stay in step with those reads.
      val intent = Intent(context, QuestConsumptionNewActivity::class.java)
      intent.putExtra("PAGE_ID", pageId)
      intent.putExtra("QUEST_ID", questId)
      intent.putExtra("TRIBE_SO_URL", tribesoUrl)
      intent.putExtra("QUEST_TYPE", questType)
      intent.putExtra("QUEST_SETTINGS", questSettings)
      intent.putExtra("CHALLENGE_NAME", name)
      intent.putExtra("COVER_URL", coverUrl)
      intent.putExtra("release", release)
      intent.putExtra("community", community)
      intent.putExtra("INTENT_SHOW_SUCCESS_MESSAGE", shouldShowSuccessDialog)
      context.startActivity(intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must run first, because viewModel, audioModule and the analytics helper are all
    // used further down in this method.
    QuestConsumptionViewModelComponent.builder()
      .applicationComponent((applicationContext as MVApplication).appComponent)
      .build()
      .inject(this)
    binding = ActivityQuestConsumptionBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Adding the presenter first makes it page 0, the lesson tab.
    presenter.let {
      if (!fragments.contains(it)) fragments.add(it)
    }

    intent?.extras?.let { bundle ->
      bundle.apply {
        questId = getInt("QUEST_ID")
        pageId = getInt("PAGE_ID")
        tribesoUrl = getString("TRIBE_SO_URL", "")
        pagePosition = getInt("POSITION")
        // For a notification launch, the JSON replaces questId and pagePosition, and both are
        // written back into the intent so later reads see them. JSONObject.getInt throws if either
        // key is missing.
        if (bundle.getBoolean("fromNotification", false)) {
          val mediaJson = getString("MEDIA_JSON", "")
          if (!mediaJson.isNullOrEmpty()) {
            val jsonObject = JSONObject(getString("MEDIA_JSON", ""))
            questId = jsonObject.getInt("QUEST_ID")
            pagePosition = jsonObject.getInt("POSITION")
            intent.putExtra("QUEST_ID", questId)
            intent.putExtra("POSITION", pagePosition)
          }
        }
      }
    }

    /**
     * Page id already known: set up directly, otherwise the tribeso url
     * is fetched through [QuestConsumptionViewModel].
     */
    if (pageId > 0) {
      setupPages(tribesoUrl)
    } else {
      viewModel.apply {
        getSpecificQuestInfo(questId, QuestInfoRequest.DataType.COMPLETE_PAGE_DATA)
        // Success data is expected as Pair(url, pageId). A non-String first element yields "", and
        // a non-Int second keeps the old pageId. For example, Pair("", 7) sets pageId 7 and builds
        // only the lesson page. Non-success results are ignored.
        composite.observe(this@QuestConsumptionNewActivity) {
          when (it) {
            is QuestResult.Success<*> -> {
              val data = it.data as? Pair<*, *>
              tribesoUrl = data?.first as? String ?: ""
              pageId = data?.second as? Int ?: pageId
              setupPages(tribesoUrl)
            }
          }
        }
      }
    }
    setSupportActionBar(binding.questConsumptionToolbar)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)

    ScreenNameLogger.onStart(this)

    // Null when nothing is loaded; a non-null value of another type would throw on this cast.
    val item = audioModule.musicProvider.getCurrentMedia() as SectionModel?

    if (AudioPlaybackManager.getInstance().mediaController != null &&
      AudioPlaybackManager.getInstance().mediaController.playbackState != null
    ) {
      binding.miniPlayer.setPlaybackState(AudioPlaybackManager.getInstance().mediaController.playbackState)
      item?.let { binding.miniPlayer.setMediaInfo(it.title, it.imageUrl) }
    }

    binding.miniPlayer.updateVisibility()

    // Opens the full player through the same launcher, so its result also refreshes the mini
    // player.
    binding.miniPlayer.setOnClickListener {
      AudioPlayerActivity.navigator.start(
        this,
        audioModule.musicProvider.getCurrentMedia(),
        audioModule.musicProvider
          .getPlaylist(),
        null,
        AudioPlayerActivity.SOURCE_CONSUMPTION,
        audioPlayerLauncher
      )
    }
  }

  override fun onDestroy() {
    // The tabs are detached and references dropped before super so that the pager's fragments are
    // not held past destruction.
    binding.tabLayout.detach()
    fragments.clear()
    pagerAdapter = null
    ScreenNameLogger.onStop(this)
    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        // Routes through the onBackPressed override below, so the tribeso page can consume the Up
        // press.
        onBackPressed()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  private fun setupPages(tribesoUrl: String) {
    // Guards the asynchronous path, where the observer may fire after the activity is finishing.
    if (!AppLogger.isActivityAlive(this)) {
      return
    }
    hasTribesoUrl = tribesoUrl.isNotEmpty()
    if (hasTribesoUrl) {
      tribesoFragment.let {
        if (!fragments.contains(it)) fragments.add(it)
      }
    }
    binding.viewPager.let {
      AppLogger.setupPager(it)
      pagerAdapter = QuestPagerAdapter(
        supportFragmentManager,
        tribesoUrl,
        lifecycle,
        fragments,
        this@QuestConsumptionNewActivity
      )
      it.adapter = pagerAdapter
    }

    /**
     * Check if open from deeplink with discussion view, to search & select properly view.
     */
    intent.extras?.let { bundle ->
      bundle.apply {
        // Setting currentItem here does not reach the page callback, which is registered further
        // down, so the discussion case calls onDiscussionsOpened itself. Any other value selects
        // the lesson tab.
        getString("DEEPLINK_CONSUMPTION_VIEW")?.let {
          when (it) {
            "discussion" -> {
              val discussionPosition = 1
              binding.viewPager.currentItem = discussionPosition
              if (AppLogger.isNotNull(presenter)) {
                presenter.onDiscussionsOpened()
              }
            }
            else -> {
              val pageLessonPosition = 0
              binding.viewPager.currentItem = pageLessonPosition
            }
          }
        }
      }
    }

    // Both titles are always supplied, even when only one page exists; in that case the tab row is
    // hidden at the end of this method.
    val tabTitles = AppLogger.toStringList(intArrayOf(R.string.quest_lesson, R.string.discussions), this)
    val modes = booleanArrayOf(false, false)

    binding.tabLayout.attachToPager(binding.viewPager, tabTitles, modes, true)

    binding.tabLayout.apply {
      setSelectedTabIndicatorColor(
        ContextCompat.getColor(
          this@QuestConsumptionNewActivity,
          R.color.potent
        )
      )
    }

    // Each later selection of index 1, by swipe or tab tap, notifies the presenter again.
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The discussion tab sits at position 1
        if (position == 1 && AppLogger.isNotNull(presenter)) {
          presenter.onDiscussionsOpened()
        }
      }
    })

    // With no tribeso URL the adapter has one page, so the tab layout is hidden; two pages show
    // it.
    val pageCount = pagerAdapter?.itemCount ?: 0
    if (pageCount <= 1) {
      TextViewUtils.hide(binding.tabLayout)
    } else {
      TextViewUtils.show(binding.tabLayout)
    }
  }

  /**
   * The intro check comes first and ignores case, while the questType check is case-sensitive. For
   * example, sectionType "INTRO" with questType "weekly" yields part_x, and sectionType "body"
   * with "Weekly" yields day_x.
   */
  override fun updateTitle(chapterPosition: Int, questType: String, sectionType: String) {
    binding.questConsumptionToolbar.title =
      when {
        "intro".equals(sectionType, ignoreCase = true) ->
          resources.getString(
            R.string.part_x,
            chapterPosition
          )
        questType == "weekly" ->
          resources.getString(
            R.string.lesson_x,
            chapterPosition
          )
        else -> resources.getString(R.string.day_x, chapterPosition)
      }
  }

  override fun onContentReady() {
    if (!AppLogger.isNotNull(presenter)) {
      return
    }
  }

  /**
   * The section id is not passed on; the presenter is only told that a section finished.
   */
  override fun onSectionCompleted(id: Long) {
    if (!AppLogger.isNotNull(presenter)) {
      return
    }
    presenter.onSectionCompleted()
  }

  override fun onAssetTypeToggled(isVideo: Boolean) {
    if (!AppLogger.isNotNull(presenter)) {
      return
    }
    // The map returned by the presenter is modified in place with toggle_type before it is
    // tracked.
    presenter.getEventProperties()
      .let {
        val eventProperties = it
        eventProperties["toggle_type"] =
          if (isVideo) "video" else "audio"
        presenter
          .mvAnalyticsHelper
          .getTracker().L("quest_asset_type_toggled", eventProperties)
      }
  }

  override fun onVideoPlaybackError(videoUrl: String?, errorString: String) {
    if (!AppLogger.isNotNull(presenter)) {
      return
    }
    mvAnalyticsHelper.apply {
      // error_message is put before the presenter's properties, so a presenter key with the same
      // name would replace it.
      getTracker().L("quest_asset_playback_error", HashMap<String, Any>().apply {
        put("error_message", errorString)
        putAll(presenter.getEventProperties())
      })
    }
  }

  override fun getContextId(): Int? {
    // Falls back to 0 when the presenter check fails.
    if (!AppLogger.isNotNull(presenter)) {
      return 0
    }
    return presenter.getContextId()
  }

  override fun onSectionSelected(id: Long) {
    if (!AppLogger.isNotNull(presenter)) {
      return
    }
    presenter.onSectionSelected(id)
  }

  override fun onBackPressed() {
    // With more than one page, super runs only when a tribeso fragment exists and its
    // handleBackPress returns false. If none is found, the press does nothing.
    val itemCount = pagerAdapter?.getFragmentReferences()?.size() ?: 0
    if (itemCount > 1) {
      // Go back only when the tribeso page does not handle the back press itself
      pagerAdapter?.getTribesoFragment()?.takeIf { !(it.handleBackPress()) }?.let { super.onBackPressed() }
    } else {
      super.onBackPressed()
    }
  }

  override fun onMetadataChanged(mediationMetadata: MediaMetadataCompat?) {
    // Any exception thrown while the media description is read is printed and dropped, so metadata
    // changes never crash the screen.
    try {
      binding.miniPlayer.setMediaInfo(
        mediationMetadata?.description?.j()
          .toString(),
        mediationMetadata?.description?.e()
          .toString()
      )
    } catch (e: Throwable) {
      e.printStackTrace()
    }
  }

  override fun onPlayAudio(
    view: ImageView,
    section: SectionModel,
    audioList: ArrayList<SectionModel>?,
    id: Int
  ) {
    // These properties are set on the music provider before the player launches, so playback
    // events carry the quest id and page position.
    audioModule.musicProvider
      .setEventProperties(
        HashMap<String, Any>().apply {
          this["quest id"] = questId
          this["page position"] = pagePosition
        }
      )
    val intent = Intent(this, AudioPlayerActivity::class.java)
    intent.putExtra("AUDIO_TO_PLAY", section)
    intent.putExtra("PLAYLIST_ID", id.toString())
    intent.putExtra("PLAYLIST", audioList)
    intent.putExtra("eventProperties", presenter.getEventProperties())
    intent.putExtra("audio_player_meditation", false)
    // The context id and screen name are passed so that the player can tag its tracking with this
    // screen's context.
    intent.putExtra(
      "TRACKING_V2_CONTEXT_ID",
      this.getContextId()!!
    )
    intent.putExtra("TRACKING_V2_CONTEXT_NAME", this.getScreenName())
    audioPlayerLauncher.launch(intent)
  }

  override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
    binding.miniPlayer.setPlaybackState(state)
  }

  override fun onActionResult(actionCode: Int, id: Long, shouldShowDialog: Boolean, data: Any?) {
    when (actionCode) {
      // Only action code 503 is handled: its data is cast to a pair of URL and message and
      // reported as a playback error. Any other code is ignored.
      503 -> {
        (data as Pair<String?, String>).let { pair ->
          onVideoPlaybackError(pair.first, pair.second)
        }
      }
    }
  }

  override fun getScreenName(): String {
    // The same constant is sent as TRACKING_V2_CONTEXT_NAME when the audio player is launched.
    return "Page"
  }
}
