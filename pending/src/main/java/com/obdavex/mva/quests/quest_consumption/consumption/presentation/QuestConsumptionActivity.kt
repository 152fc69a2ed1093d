/*
 * Shows one quest lesson inside a two-tab pager: the lesson fragment first and, once a page id is
 * known, a discussion feed for that page second. Intent extras give the quest id, page id and
 * position. When the page id is missing, the view model loads the quest and the page id is looked
 * up by position before setTabs builds the pager. The lesson fragment reports back through
 * ConsumptionDelegate and Callbacks, and the activity forwards video, favourite and tracking calls
 * to it only while it is alive. Injection must run before either view model or any injected module
 * is first used.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.emptyHashMap
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment
import com.obdavex.core.data.SectionModel
import com.obdavex.core.util.AnimationUtil
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.reduceDragSensitivity
import com.obdavex.mva.common.extensions.isAvailable
import com.obdavex.mva.common.extensions.toStringList
import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasCoordinates
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.views.MVViewHighlighterB2C
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestSettings
import com.obdavex.mva.databinding.ActivityQuestConsumptionBinding
import com.obdavex.mva.favourites.domain.model.LessonFavouriteUIState
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModel
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.adapter.QuestConsumptionPageAdapter
import com.obdavex.mva.quests.quest_consumption.di.DaggerQuestConsumptionComponent
import com.obdavex.mva.ui.audio_player.AudioPlayerActivity
import com.obdavex.mva.ui.video_player.TrackingDelegate
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import com.obdavex.uamp.common.AudioPlaybackManager
import com.obdavex.uamp.common.AudioPlaybackModule
import javax.inject.Inject
import androidx.activity.viewModels
import org.json.JSONObject
import com.obdavex.mva.R
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity

/**
 * Acts as the lesson fragment's delegate and as the tracking context source for players. It also
 * keeps a mini audio player in step with the shared playback controller.
 */
class QuestConsumptionActivity : BaseActivityWithNetworkStatus(),
  QuestConsumptionFragment.ConsumptionDelegate,
  TrackingDelegate {

  private lateinit var binding: ActivityQuestConsumptionBinding
  /**
   * Stays null until onCreateOptionsMenu runs. Until then, updateFavouriteIcon returns without
   * changing anything.
   */
  private var menu: Menu? = null

  @Inject
  lateinit var mvAnalyticsHelper: MVAnalyticsHelper

  /**
   * A null adapter means the pager has not been built yet. setTabs uses this to choose between
   * building the pager and refreshing its second page. onDestroy sets it back to null.
   */
  private var pagerAdapter: QuestConsumptionPageAdapter? = null

  /**
   * Holds the discussion feed for the current pageId. setTabs replaces it, inside the shared list,
   * every time it runs with a positive pageId.
   */
  private var communityFragment: PostFeedFragment? = null

  private var questId: Int = 0
  /**
   * Zero means the page is unknown. In that case getValuesFromIntent loads the quest so the id can
   * be looked up by position.
   */
  private var pageId: Int = 0
  private var position: Int = 0
  private var quest: Quest? = null

  /**
   * The factory producer reads the lateinit factory only on first access. That first access must
   * therefore come after injectActivityForDependencies.
   */
  private val mViewModel by viewModels<QuestConsumptionViewModel>(factoryProducer = {
    viewModelFactory
  })
  private val updateProfileViewModel by viewModels<UpdateProfileViewModel>(
    factoryProducer = { updateProfileViewModelFactory }
  )

  /**
   * Exactly one lesson fragment instance exists. It is page 0 of the pager and receives every
   * forwarded player and tracking call.
   */
  private val questConsumptionFragment by lazy {
    QuestConsumptionFragment.newInstance()
  }
  /**
   * Backs the pager adapter. Index 0 is the lesson; index 1, when present, is the discussion feed.
   * addQuestConsumptionFragment keeps out duplicates.
   */
  private var listOfConsumptionFragment: ArrayList<Fragment> = ArrayList()

  @Inject
  lateinit var viewModelFactory: QuestConsumptionViewModelFactory

  @Inject
  lateinit var updateProfileViewModelFactory: UpdateProfileViewModelFactory

  @Inject
  lateinit var loginModule: LoginModule

  @Inject
  lateinit var audioModule: AudioPlaybackModule

  /**
   * Registered as a field initializer, so registration happens before the activity starts, as the
   * result API requires. Results with any code other than 52 are ignored.
   */
  private val activityResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
      if (result.resultCode == 52) {
        result.data?.let { questConsumptionFragment.handleAudioState(it) }
        binding.miniAudioPlayer.showHideAudioPlayer()
      }
    }

  /**
   * Gives callbacks to every QuestConsumptionFragment attached to this manager, including ones the
   * framework recreates, not only the lazy instance.
   */
  private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
      if (f is QuestConsumptionFragment) {
        f.setCallback(questConsumptionFragmentCallbacks)
      }
    }
  }

  private val questConsumptionFragmentCallbacks =
    object : QuestConsumptionFragment.Callbacks {
      // Always updates the icon. A snackbar follows only when the state carries a message. On
      // success, the snackbar's action opens the full favourites list.
      override fun updateFavouriteUI(state: LessonFavouriteUIState) {
        updateFavouriteIcon(state)
        val snackBarMessage = state.message ?: return
        if (state.success) {
          showSnackBar(
            SnackBarType.Success,
            -1,
            snackBarMessage,
            { AllFavouritesActivity.startActivity(this@QuestConsumptionActivity) },
            actionText = R.string.bookmark_view_list
          )
        } else {
          showSnackBar(SnackBarType.Error, -1, snackBarMessage)
        }
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    // This is registered before super.onCreate, so a lesson fragment restored there also gets its
    // callback on attach.
    supportFragmentManager.registerFragmentLifecycleCallbacks(
      fragmentLifecycleCallbacks,
      false
    )
    super.onCreate(savedInstanceState)

    // Must run before getValuesFromIntent, which may touch mViewModel, and before
    // handleMiniAudioPlayer, which reads audioModule.
    injectActivityForDependencies()
    binding = ActivityQuestConsumptionBinding.inflate(layoutInflater)

    setContentView(binding.root)

    // The lesson fragment receives the extras as they were at launch, before any override from
    // notification JSON below.
    questConsumptionFragment.arguments = intent.extras
    // Added before any discussion feed, so the lesson is always pager position 0.
    this addQuestConsumptionFragment questConsumptionFragment

    // May call setTabs at once, which needs binding. For that reason it runs after setContentView.
    getValuesFromIntent()
    setUpToolbar()
    handleMiniAudioPlayer()
  }

  /**
   * getInt gives 0 for any missing key. A notification launch overrides questId and position and
   * writes them back into the intent.
   */
  private fun getValuesFromIntent() {
    intent?.extras?.run {
      questId = getInt("QUEST_ID")
      pageId = getInt("PAGE_ID")
      position = getInt("POSITION")

      // Opened from a notification: quest and position come from the media JSON
      if (getBoolean("fromNotification", false) && !getString("MEDIA_JSON", "").isNullOrEmpty()) {
        // JSONObject.getInt throws if the key is missing or not numeric. Nothing here catches
        // that.
        JSONObject(getString("MEDIA_JSON", "")).run {
          questId = getInt("QUEST_ID")
          position = getInt("POSITION")
          intent.putExtra("QUEST_ID", questId)
          intent.putExtra("POSITION", position)
        }
      }
    }
    // Example: a deep link with QUEST_ID 7 and POSITION 3 but no PAGE_ID leaves pageId at 0, so
    // quest 7 is loaded and its page is looked up.
    if (pageId > 0) {
      setTabs()
    } else {
      getQuestFromViewModel()
    }
  }

  /**
   * Asks for complete page data and then observes the result. Success with a quest different from
   * the last one resolves pageId and builds the tabs. Loading is ignored. Any other result still
   * builds the tabs, with only the lesson if pageId stayed 0.
   */
  private fun getQuestFromViewModel() {
    mViewModel.loadQuestDetails(questId, QuestGraphQuery.QuestDataType.COMPLETE_PAGE_DATA)
    mViewModel.questLiveData.observe(this) { result ->
      when (result) {
        is MVResult.Success -> {
          val newQuest = result.data
          // An equal quest emitted again does not rebuild the tabs.
          if (newQuest != quest) {
            quest = newQuest
            newQuest
              ?.pages
              ?.takeIf { it.isNotEmpty() }
              ?.let { pages ->
                val currentPage =
                  newQuest
                    .pages
                    ?.filter { page -> page.position == position }
                if (!currentPage.isNullOrEmpty()) {
                  // Example: pages at positions 1, 2 and 3 with position 2 give the id of the page
                  // at position 2. If several pages share a position, the first wins. If none
                  // matches, pageId keeps its old value.
                  pageId = currentPage.first().id
                }
              }
            setTabs()
          }
        }

        is MVResult.Loading -> Unit

        else -> {
          setTabs()
        }
      }
    }
  }

  private fun setUpToolbar() {
    setSupportActionBar(binding.questConsumptionToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
  }

  /**
   * The menu is kept so favourite state can later find its item. The tooltip is scheduled only
   * after the item exists.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.quest_consumption_menu, menu)
    this.menu = menu
    showFavouriteTooltip()
    return super.onCreateOptionsMenu(menu)
  }

  /**
   * Skipped when the user's meta tags already contain the completion tag. A null user counts as
   * having no tags. Only the popup button's click records the tag.
   */
  private fun showFavouriteTooltip() {
    val user = getUser(loginModule)
    val metaTags = user?.metaTags ?: emptyList()

    if (metaTags.contains("favourite_onboarding_consumption_completed")) {
      return
    }

    // Runs 2000 ms later. The checks inside cover two cases: the activity closed in the meantime,
    // or the action view has no position yet.
    binding.root.postDelayed(
      {
        if (isFinishing || isDestroyed) return@postDelayed
        val bookmarkView = findViewById<View?>(R.id.action_favourite)
        if (bookmarkView == null || !bookmarkView.hasCoordinates()) return@postDelayed

        val tap =
          MVViewHighlighterB2C(this, bookmarkView).apply {
            messageGravity = 102
            dismissType = 101
            popUpView.setText(getString(R.string.bookmark_save_favorite_lessons))
            popUpView.setButtonText(R.string.bottom_sheet_got_it)
            show()
          }

        tap.popUpView.button.setOnClickListener {
          updateProfileViewModel.updateMetaTags("favourite_onboarding_consumption_completed")
          tap.dismiss()
        }
      },
      2000
    )
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
        true
      }

      R.id.action_favourite -> {
        addToFavourite()
        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * Does nothing when the lesson fragment is not alive. The outcome comes back through
   * Callbacks.updateFavouriteUI.
   */
  private fun addToFavourite() {
    if (!questConsumptionFragment.checkIfAlive()) return

    questConsumptionFragment.toggleFavourite()
  }

  @SuppressLint("InflateParams")
  private fun setTabLayout() {
    binding.viewPager.reduceDragSensitivity()
    pagerAdapter =
      QuestConsumptionPageAdapter(
        supportFragmentManager,
        lifecycle,
        listOfConsumptionFragment
      )
    binding.viewPager.adapter = pagerAdapter

    // Deep-link value "discussion" selects page 1 and tracks it. Any other value selects page 0. A
    // missing value leaves the default page.
    with(intent.extras) {
      if (this == null) return@with
      val questConsumptionView = getString("DEEPLINK_CONSUMPTION_VIEW") ?: return@with
      setConsumptionScreen(questConsumptionView)
    }

    // Both titles are always supplied. With a single page, the tab strip is hidden below instead.
    val tabs = intArrayOf(
      R.string.quest_lesson,
      R.string.discussions
    ).toStringList(this)

    binding.tabLayout.run {
      setupWithViewPager2(binding.viewPager, tabs, booleanArrayOf(false, false), true)
      setSelectedTabIndicatorColor(ColorUtils.getColor(this@QuestConsumptionActivity, R.color.potent))
    }
    binding.viewPager.registerOnPageChangeCallback(
      object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)
          if (position == 1) {
            trackOpenDiscussionsTab()
          }
        }
      }
    )

    // A null adapter counts as 0 pages. With one page or none, the tab strip is gone.
    if ((pagerAdapter?.itemCount ?: 0) <= 1) binding.tabLayout.gone() else binding.tabLayout.show()
  }

  /**
   * With a positive pageId, the old feed is removed before the new one is added, so the list never
   * holds two feeds. An existing adapter is told that page 1 changed; otherwise the pager is
   * built. Nothing happens unless isAvailable(this) passes.
   */
  private fun setTabs() {
    if (pageId > 0) {
      removeQuestConsumptionFragment(communityFragment)
      communityFragment = PostFeedFragment.topicInstanceByPageId(pageId.toString())

      this addQuestConsumptionFragment communityFragment
    }
    if (isAvailable(this)) {
      if (pagerAdapter == null) {
        setTabLayout()
      } else {
        if (listOfConsumptionFragment.contains(communityFragment)) {
          // The change notice for page 1 runs on a later pass of the main looper, not during this
          // call.
          Handler(Looper.getMainLooper()).post {
            pagerAdapter?.notifyItemChanged(1)
          }
        }
      }
    }
  }

  private fun setConsumptionScreen(consumptionView: String) {
    if (consumptionView == "discussion") {
      binding.viewPager.currentItem = 1
      trackOpenDiscussionsTab()
    } else {
      binding.viewPager.currentItem = 0
    }
  }

  /**
   * Infix so that calls read as `this addQuestConsumptionFragment x`. Null and already-listed
   * fragments are ignored.
   */
  private infix fun addQuestConsumptionFragment(fragment: Fragment?) {
    if (fragment != null && !listOfConsumptionFragment.contains(fragment)) {
      listOfConsumptionFragment.add(fragment)
    }
  }

  private fun removeQuestConsumptionFragment(fragment: Fragment?) {
    if (fragment != null && listOfConsumptionFragment.contains(fragment)) {
      listOfConsumptionFragment.remove(fragment)
    }
  }

  /**
   * Drops every page reference during onDestroy. A null adapter would make a later setTabs build
   * the pager again.
   */
  private fun clearQuestConsumptionTabs() {
    listOfConsumptionFragment.clear()
    pagerAdapter = null
  }

  /**
   * Example: pageId 12 and a report of 15 lead to a feed for page 15 and a refresh of page 1. A
   * repeated 15 changes nothing.
   */
  override fun notifyPageChanged(pageId: Int) {
    if (this.pageId != pageId) {
      this.pageId = pageId
      setTabs()
    }
  }

  override fun playBackError(
    videoUrl: String?,
    errorString: String
  ) {
    if (!questConsumptionFragment.checkIfAlive()) return

    // The fragment's media properties are added after the message. A key they share would
    // therefore end up with the fragment's value.
    val properties =
      emptyHashMap
        .apply {
          put("error_message", errorString)
          putAll(questConsumptionFragment.mediaProperties)
        }

    mvAnalyticsHelper.tracker.track("quest_asset_playback_error", properties)
  }

  override fun videoFinishing() {
    // This guard, and the same one in each forwarding method below, turns the call into a no-op
    // while the lesson fragment is not alive.
    if (!questConsumptionFragment.checkIfAlive()) return
    questConsumptionFragment.videoFinishing()
  }

  override fun videoFinished(id: Long) {
    if (!questConsumptionFragment.checkIfAlive()) return
    questConsumptionFragment.videoFinished(id)
  }

  override fun playVideo(id: Long) {
    if (!questConsumptionFragment.checkIfAlive()) return
    questConsumptionFragment.playVideo()
  }

  override fun videoAudioToggle(isVideo: Boolean) {
    if (!questConsumptionFragment.checkIfAlive()) return
    questConsumptionFragment.videoAudioToggle(isVideo)
  }

  /**
   * Example: type "INTRO" gives a part label, because that check ignores case. Questtype "weekly"
   * gives a lesson label. Questtype "Weekly" gives a day label, because that comparison is exact.
   */
  override fun setToolbarTitle(pos: Int, questType: String, type: String, questName: String) {
    binding.tvQuestName.text = questName
    binding.tvQuestLesson.text =
      if ("intro".equals(type, ignoreCase = true)) {
        CustomClassUtils.getString(this, R.string.part_x, pos)
      } else {
        if ("weekly" == questType) {
          CustomClassUtils.getString(this, R.string.lesson_x, pos)
        } else {
          CustomClassUtils.getString(this, R.string.day_x, pos)
        }
      }
  }

  override fun startAudioPlayer(
    view: ImageView,
    section: SectionModel,
    audioList: ArrayList<SectionModel>?,
    id: Int
  ) {
    // Tags the shared music provider with the current quest id and page position before the player
    // opens.
    audioModule.musicProvider.let {
      it.setMetaDataToTrack(
        emptyHashMap
          .apply {
            put("quest id", questId)
            put("page position", position)
          }
      )
    }

    val intent = Intent(this, AudioPlayerActivity::class.java)
    intent.putExtra("AUDIO_TO_PLAY", section)
    intent.putExtra("PLAYLIST_ID", id.toString())
    intent.putExtra("PLAYLIST", audioList)
    intent.putExtra(
      "eventProperties",
      questConsumptionFragment.mediaProperties
    )
    intent.putExtra("audio_player_meditation", false)
    intent.putExtra("TRACKING_V2_CONTEXT_ID", trackingV2ContextId().toInt())
    intent.putExtra("TRACKING_V2_CONTEXT_NAME", trackingV2ContextName())
    // Launched through activityResult so the player's result comes back to the lesson fragment and
    // the mini player.
    activityResult.launch(intent)
  }

  override fun closeConsumptionScreen() {
    finish()
  }

  private fun updateFavouriteIcon(state: LessonFavouriteUIState) {
    // Returns before the menu exists. Filled red means favourite; outlined in the potent color
    // means not favourite.
    val menuItem = menu?.findItem(R.id.action_favourite) ?: return
    val (iconId, colorId) = if (state.isFavourite) {
      R.drawable.ic_heart_filled to R.color.red_set
    } else {
      R.drawable.ic_heart_outlined to R.color.potent
    }

    menuItem.setIcon(iconId)
    val color = ColorUtils.getColor(this, colorId)
    val icon = menuItem.icon ?: return
    // mutate makes the tint apply to this drawable alone rather than to state shared with other
    // users of the same resource.
    icon.mutate()
    icon.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)

    // The scale animation runs only when the state asks for it and the action view can be found.
    if (!state.animateIcon) return
    findViewById<View>(R.id.action_favourite)?.let {
      AnimationUtil.scaleAnimation(it, this)
    }
  }

  /**
   * The tabs are detached and the list cleared before the lifecycle callbacks are removed and
   * super runs.
   */
  override fun onDestroy() {
    binding.tabLayout.detach()
    clearQuestConsumptionTabs()
    supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    super.onDestroy()
  }

  private fun trackOpenDiscussionsTab() {
    if (!questConsumptionFragment.checkIfAlive()) return
    questConsumptionFragment.trackOpenDiscussionsTab()
  }

  private fun handleMiniAudioPlayer() {
    // The current track is synced only when the shared controller exists and already has a
    // playback state. Visibility is then updated in every case.
    val currentTrackMetaData = audioModule.musicProvider.getAudioToPlay() as SectionModel?
    if (AudioPlaybackManager.getInstance().mediaController != null &&
      AudioPlaybackManager.getInstance().mediaController.playbackState != null
    ) {
      binding.miniAudioPlayer.updatePlayerState(AudioPlaybackManager.getInstance().mediaController.playbackState)
      currentTrackMetaData?.let {
        binding.miniAudioPlayer.updateBottomPlayer(it.sectionTitle, it.assetUrl)
      }
    }

    binding.miniAudioPlayer.showHideAudioPlayer()
    // Reopens the full player with whatever track, playlist and id the music provider currently
    // holds.
    binding.miniAudioPlayer.setOnClickListener {
      startAudioPlayer(
        view = binding.miniAudioPlayer.binding.imgBottomPlayerBg,
        section = audioModule.musicProvider.getAudioToPlay() as SectionModel,
        audioList = audioModule.musicProvider.getAudioList() as ArrayList<SectionModel>,
        id = audioModule.musicProvider.playListId.toInt()
      )
    }
  }

  override fun onMetadataChanged(mediaMetadataCompat: MediaMetadataCompat?) {
    // Null metadata becomes empty title and image strings. Any exception is printed and swallowed.
    try {
      binding.miniAudioPlayer.updateBottomPlayer(
        mediaMetadataCompat?.description?.title?.toString().orEmpty(),
        mediaMetadataCompat?.description?.iconUri?.toString().orEmpty()
      )
    } catch (e: Throwable) {
      e.printStackTrace()
    }
  }

  override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
    binding.miniAudioPlayer.updatePlayerState(state)
  }

  private fun injectActivityForDependencies() {
    // Builds the Dagger component from the application's app component. The application context
    // must be an MVApplication.
    val builder = DaggerQuestConsumptionComponent.builder()
    with(applicationContext as MVApplication) {
      builder
        .appComponent(mAppComponent)
        .build()
        .inject(this@QuestConsumptionActivity)
    }
  }

  // TrackingDelegate
  override fun trackingV2ContextId(): Int {
    // Returns 0 while the lesson fragment is not alive.
    if (!questConsumptionFragment.checkIfAlive()) return 0

    return questConsumptionFragment.trackingV2ContextId()
  }

  override fun trackingV2ContextName(): String {
    return "Page"
  }

  companion object {
    /**
     * Includes PAGE_ID, so a positive id builds the tabs at once. No POSITION is sent, so position
     * stays 0.
     */
    fun startActivity(
      context: Context,
      pageId: Int,
      questId: Int,
      questSettings: QuestSettings,
      coverUrl: String,
      name: String,
      questType: String,
      currentRelease: Release?,
      community: Community?,
      showRatingSuccessSnackBar: Boolean = false,
      questOwned: Boolean = false,
      questEnrolledAt: String? = "",
      questLanguage: String = "",
      membershipQuest: Boolean = false
    ) {
      with(Intent(context, QuestConsumptionActivity::class.java)) {
        putExtra("PAGE_ID", pageId)
        putExtra("QUEST_ID", questId)
        putExtra("QUEST_OWNED", questOwned)
        putExtra("QUEST_ENROLLED_AT", questEnrolledAt)
        putExtra("QUEST_LANGUAGE", questLanguage)
        putExtra("QUEST_TYPE", questType)
        putExtra("QUEST_SETTINGS", questSettings)
        putExtra("CHALLENGE_NAME", name)
        putExtra("COVER_URL", coverUrl)
        putExtra("release", currentRelease)
        putExtra("community", community)
        putExtra("membership_quest", membershipQuest)
        putExtra("INTENT_SHOW_SUCCESS_MESSAGE", showRatingSuccessSnackBar)
        context.startActivity(this)
      }
    }

    /**
     * Sends no PAGE_ID, so the quest is loaded and the page found by position. The view type is
     * read later in setTabLayout.
     */
    fun startActivityFromDeepLink(
      context: Context,
      questId: Int,
      position: Int,
      deeplinkKey: String,
      consumptionViewType: String?
    ) {
      with(Intent(context, QuestConsumptionActivity::class.java)) {
        putExtra("QUEST_ID", questId)
        putExtra("POSITION", position)
        putExtra("QUEST_PAGE_DEEPLINK_TYPE", deeplinkKey)
        putExtra("DEEPLINK_CONSUMPTION_VIEW", consumptionViewType)
        context.startActivity(this)
      }
    }
  }
}
