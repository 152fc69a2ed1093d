/*
 * Drives the detail screen for one quest: it reads launch extras, asks QuestDetailsViewModel for
 * the quest (by slug and language when both are present, otherwise by id) and renders the state
 * that the view model's LiveData delivers. Each successful load goes through onQuestLoaded, which
 * fills the header, picks a state layout through showStateSection, sets up the options bottom
 * sheet, the trailer video and the tabs, and then handles pending deeplink navigation and one-shot
 * flags. Swipe refresh, activity results, page results, shared quest updates, progress changes and
 * learning-mode changes all lead back to loadQuestData, so the quest field is the state every
 * handler reads. onCreate must assign binding and mViewModel before anything reloads, and the
 * lateinit factories, helpers and remote config must already hold values when onCreate runs,
 * because the first load and the viewModels delegates use them.
 */
package com.obdavex.mva.quests.details.presentation.view.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import animations.createRippleDrawable
import animations.fadeIn
import animations.fadeOut
import animations.markContentDisplayed
import base.BaseQuestActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.connections.features.community.networks.presentation.view.details.NetworkDetailsActivity
import com.obdavex.module_videoplayer.mvplayer.model.Track
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.quests.changecohort.presentation.ui.ChangeCohortActivity
import com.obdavex.mva.quests.learningmode.presentation.view.IntroduceLearningModeActivity
import com.obdavex.mva.quests.learningmode.presentation.viewmodel.LearningModeViewModel
import connectivity.isOnline
import counters.CounterKeys
import databinding.ActivityQuestDetailsBinding
import databinding.LayoutQuestBeginBinding
import databinding.LayoutQuestCompletedHeaderBinding
import dates.parseDate
import device.isTabletDevice
import dialogs.showConfirmationDialog
import dimens.getDimension
import dimens.getDimensionPixelSize
import experiments.isExperimentVariant
import formatters.toStringOrEmpty
import helpers.formatCount
import helpers.getDrawableCompat
import helpers.getReleaseType
import helpers.loadImage
import helpers.openMembershipPage
import helpers.openSalesPage
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch
import launchers.openFacebookCommunity
import mappers.toMasterClassQuestEntity
import media.toMVMedia
import media.toTrack
import navigation.openPageDetails
import navigation.openPageFromDeeplink
import navigation.startLearningMode
import network.hasNetworkConnection
import pageresults.PageResultListener
import pageresults.registerPageResultListener
import pageresults.unregisterPageResultListener
import pagetypes.getPageTypeLabel
import player.MediaListener
import questdetails.QuestDetailsViewModel
import questdetails.QuestDetailsViewModelFactory
import questfragments.OverviewFragment
import questfragments.QuestDetailsHost
import questfragments.ResourcesFragment
import questresources.QuestResourcesViewModel
import questresources.QuestResourcesViewModelFactory
import questshared.QuestSharedViewModel
import questshared.QuestSharedViewModelFactory
import queststatebinding.LayoutQuestOwnedNotStartedBinding
import queststatebinding.LayoutQuestStartedBinding
import queststats.QuestStatsViewModel
import queststats.QuestStatsViewModelFactory
import questtabs.QuestDetailsPagerAdapter
import questtabs.QuestTab
import questupdates.QuestUpdatesViewModel
import questupdates.QuestUpdatesViewModelFactory
import reminders.createReminderIntent
import remoteconfig.RemoteConfig
import salespage.openMasterClassSalesPage
import states.LoadingState
import states.SuccessState
import storiesui.StoriesFragment
import storyblok.openStoryblokSalesPage
import unnamed.AnalyticsHelper
import util.SnackbarType
import util.getCounter
import util.isViewCreated
import util.setOnSafeClickListener
import util.showSnackbar
import video.TrailerLoopVideoFragment
import video.TrailerVideoFragment

/**
 * Acts as its own click listener for the toolbar and bottom-sheet views wired in
 * setupClickListeners, and as a page-result listener for as long as it is registered between
 * onCreate and onDestroy.
 */
class QuestDetailsActivity :
  BaseQuestActivity(),
  PageResultListener,
  QuestDetailsHost,
  View.OnClickListener,
  MediaListener {
  /**
   * Read from the course_resource_id extra. When it is above zero and a deeplink targets the
   * resources tab, the resources fragment is scrolled to this resource two seconds later.
   */
  var courseResourceId: Int = 0
  var productId: Int = 0
  /**
   * Ensures quest_opened is sent at most once per activity instance, however many loads succeed.
   */
  var questOpenedTracked: Boolean = false
  /**
   * Holds the running title fade. A new fade cancels it first, and onDestroy cancels it so no
   * animation outlives the views.
   */
  var titleAnimator: ObjectAnimator? = null
  /**
   * Always the stub most recently created by inflateStateView. Each state change replaces it.
   */
  var viewStub: ViewStub? = null
  /**
   * A value above zero, combined with fromDeeplink, makes handlePendingNavigation open a sales
   * page instead of tab navigation.
   */
  var webinarId: Int = 0
  /**
   * One-shot flag. It is cleared once the snackbar is shown, or once openPage has passed it on to
   * the page screen.
   */
  var showSuccessMessage: Boolean = false
  var scrollToLesson: Boolean = false
  /**
   * One-shot flag. The first load that brings a different quest clears it and shows the reminder
   * dialog if the remote flag allows.
   */
  var triggerCongratsDialog: Boolean = false
  /**
   * While true, the tribe image in the ongoing-quest header stays hidden, whatever the visit
   * count.
   */
  var tribeImageHidden: Boolean = false
  /**
   * The four state bindings are bound only when their state layout is inflated in
   * showStateSection. Reading one before that throws UninitializedPropertyAccessException.
   */
  lateinit var questBeginBinding: LayoutQuestBeginBinding
  lateinit var questStartedBinding: LayoutQuestStartedBinding
  lateinit var questOwnedNotStartedBinding: LayoutQuestOwnedNotStartedBinding
  lateinit var questCompletedHeaderBinding: LayoutQuestCompletedHeaderBinding
  /**
   * One-shot flag, consumed on the first differing load, where it runs openLearningModeFlow.
   */
  var openLearningMode: Boolean = false
  var hintShownFlag: Boolean = false
  /**
   * Limits the "cannot subscribe" info snackbar to once per activity instance.
   */
  var subscribeHintShown: Boolean = false
  /**
   * Makes the deeplinkType branch of handlePendingNavigation run only once, even though the method
   * runs on every differing load.
   */
  var deeplinkHandled: Boolean = false
  /**
   * Last vertical offset reported by the app bar. Swipe refresh is re-enabled only when it is 0,
   * meaning the app bar is fully expanded.
   */
  var swipeRefreshMode: Int = 0
  var deeplinkType: String? = null
  /**
   * Set from the FROM_DEEPLINK extra. It is cleared once deeplink navigation has been carried out,
   * and also when a page screen returns RESULT_OK.
   */
  var fromDeeplink: Boolean = false
  var loadingShown: Boolean = false
  lateinit var mViewModel: QuestDetailsViewModel
  lateinit var binding: ActivityQuestDetailsBinding
  lateinit var questUpdatesViewModelFactory: QuestUpdatesViewModelFactory
  lateinit var mvAnalyticsHelper: AnalyticsHelper
  lateinit var viewModelFactory: QuestDetailsViewModelFactory
  lateinit var firebaseRemoteConfig: RemoteConfig
  lateinit var questResourcesViewModelFactory: QuestResourcesViewModelFactory
  lateinit var questStatsViewModelFactory: QuestStatsViewModelFactory
  /**
   * Defaults to 100 when the extra is absent. Only the value 102 is acted on, in onQuestLoaded.
   */
  var cohortUpdate: Int? = null
  lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
  lateinit var questSharedViewModelFactory: QuestSharedViewModelFactory
  /**
   * Checked in the order community, resources, stories. Only the first one that is true takes
   * effect.
   */
  var navigateToCommunity: Boolean = false
  var navigateToResources: Boolean = false
  var navigateToStories: Boolean = false
  var questId: Int = 0

  val questUpdatesViewModel by viewModels<QuestUpdatesViewModel> { questUpdatesViewModelFactory }
  val learningModeViewModel by viewModels<LearningModeViewModel>()
  /**
   * -1 means no page is waiting to be opened. Any other value is consumed and reset on the next
   * differing load.
   */
  var pageNumber: Int = -1
  /**
   * The page most recently opened, or the latest copy of it received through updatePage.
   */
  var page: Page = Page()
  /**
   * Replaced only in onQuestLoaded, and only when the incoming quest is not equal to the current
   * one. Until the first load it is an empty Quest, so its id is 0.
   */
  var quest: Quest = Quest()
  /**
   * Bound to the main looper, so startedTickRunnable runs on the UI thread. Its pending callbacks
   * are removed in onDestroy.
   */
  val handler: Handler = Handler(Looper.getMainLooper())
  /**
   * When slug and language are both non-empty, loadQuestData fetches by slug and ignores questId.
   */
  var slug: String = ""
  var language: String = ""
  /**
   * Created during construction, before onCreate. The tab list it holds comes from configureTabs
   * in setupTabs, and tab indices are looked up from that list.
   */
  val pagerAdapter = QuestDetailsPagerAdapter(this, false)
  var successMessage: String = ""
  /**
   * Taken from quest.questState on each differing load that has lessons. It decides which header
   * layout showStateSection shows.
   */
  var questState: QuestState = QuestState.Subscribe
  val questResourcesViewModel by viewModels<QuestResourcesViewModel> { questResourcesViewModelFactory }
  val statsViewModel by viewModels<QuestStatsViewModel> { questStatsViewModelFactory }
  val sharedViewModel by viewModels<QuestSharedViewModel> { questSharedViewModelFactory }

  // Reloads the quest once its start date has passed
  val startedTickRunnable: Runnable =
    object : Runnable {
      override fun run() {
        // If the start time is still in the future, the runnable checks again one second later.
        // For example, with a start 2.5 s away it reposts three times, and on the third check the
        // difference is negative, so it reloads silently instead of reposting.
        if (parseDate(quest.userProgress.startedAt).time - Date().time > 0L) {
          handler.postDelayed(this, 1000L)
        } else {
          loadQuestData(true)
        }
      }
    }

  /**
   * Shared by the change-cohort screen and the reminder screen. Only RESULT_OK triggers a silent
   * reload; any other result is ignored.
   */
  val cohortLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == RESULT_OK) {
        loadQuestData(true)
      }
    }

  /**
   * Registered non-recursively in onCreate and removed in onDestroy. When a looping trailer's view
   * goes away, the cover image is shown again.
   */
  val fragmentCallbacks =
    object : FragmentManager.FragmentLifecycleCallbacks() {
      override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        if (f is TrailerLoopVideoFragment) {
          hideTrailer()
        }
      }
    }

  val onLeaveClickHandler = { _: View ->
    setBottomSheetVisible(false)
  }

  val onChangeClickHandler = { _: View ->
    setBottomSheetVisible(false)
  }

  val onTabClickHandler = { _: View ->
    setBottomSheetVisible(false)
  }

  /**
   * Clears fromDeeplink before reloading, so returning from a page does not repeat the deeplink
   * navigation in handlePendingNavigation.
   */
  val pageLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { actRslt ->
      if (actRslt.resultCode == RESULT_OK) {
        fromDeeplink = false
        loadQuestData(silently = true)
      }
    }

  companion object {
    /**
     * For example, page id 42 gives "VideoFragment42". The looping trailer's tag also appends the
     * header container id, so the two trailer kinds never share a tag.
     */
    fun getVideoFragmentTag(pageId: Long): String = "VideoFragment$pageId"

    /**
     * Selects a tab without animation on the pager's next layout pass rather than at once, so the
     * adapter's tabs are laid out first. The listener removes itself, so each call selects the tab
     * at most once.
     */
    fun addPagerLayoutListener(
      activity: QuestDetailsActivity,
      pager: ViewPager2,
      tab: QuestTab
    ) {
      pager.addOnLayoutChangeListener(
        object : View.OnLayoutChangeListener {
          override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
          ) {
            pager.removeOnLayoutChangeListener(this)
            // indexOf returns -1 when the tab is not configured, for example the stories tab when
            // its flag is off. In that case the current tab is kept.
            val position = activity.pagerAdapter.getTabs().indexOf(tab)
            if (position >= 0) {
              pager.setCurrentItem(position, false)
            }
          }
        }
      )
    }
  }

  /**
   * Records whether the user accepted the reminder commitment: true from launchReminderPrompt,
   * false from the dialog's secondary button.
   */
  fun trackReminderCommitment(accepted: Boolean) {
    val params = hashMapOf<String, Any>("reminder_commitment_accepted" to accepted)
    mvAnalyticsHelper.getTracker().trackEvent("reminder_commitment_responded", params)
  }

  /**
   * Pushes an edited page into the view model, then copies its tasks into the view model's current
   * page and replaces the local page field when the ids match. For example, an updated page with
   * id 9 while currentPage.id is 9 refreshes those tasks; with any other id, only the view model
   * update happens.
   */
  fun updatePage(page: Page) {
    mViewModel.updatePage(page)
    if (page.id == mViewModel.questData.currentPage.id) {
      mViewModel.questData.currentPage.tasks = page.tasks
    }
    if (page.id == this.page.id) this.page = page
  }

  override fun onPageResult(
    requestCode: Int,
    id: Long,
    isSuccess: Boolean,
    result: Any?
  ) {
    // Only these two request codes are handled; results for other codes are ignored. On success
    // the result is cast to Page, so any other type throws ClassCastException.
    if (requestCode == 7 || requestCode == 12) {
      if (isSuccess) {
        val updatedPage = result as Page
        updatePage(updatedPage)
        loadQuestData(silently = true)
      } else {
        showSnackbar(SnackbarType.ERROR, 0, getString(2131952239))
      }
    }
  }

  /**
   * The stories tab requires both the remote flag and the experiment variant; a resources tab
   * depends on quest.hasResources. This runs again whenever resource or stats state changes and on
   * differing loads that have resources, so the tabs follow the latest quest.
   */
  fun setupTabs() {
    val storiesEnabled = firebaseRemoteConfig.getBoolean("flag_enable_stories")
    val inStoriesVariant =
      isExperimentVariant(
        getExperimentsClient(),
        "quest-stories-tab-exp",
        "variant-with-stories",
        "control-without-stories"
      )
    val tFlag = storiesEnabled && inStoriesVariant
    val hasResource = quest.hasResources
    pagerAdapter.configureTabs(tFlag, hasResource)
    val tabs = pagerAdapter.getTabs()
    binding.tabLayout.setupWithViewPager(binding.viewPager, tabs)
  }

  /**
   * When playback moves away from the trailer's URL, the header goes back to the cover image. Any
   * other URL change is ignored, as is a quest without a trailer.
   */
  override fun onMediaUrlChanged(currentUrl: String, nextUrl: String) {
    quest.trailerAsset?.url?.run {
      if (currentUrl == this) {
        hideTrailer()
      }
    }
  }

  /**
   * Adds the header trailer. The looping variant's tag gets the container id appended, which
   * matches the lookup in getTrailerFragment. An empty media URL adds nothing. If the media
   * conversion throws IllegalArgumentException, the trace is printed and onError, when given, is
   * called.
   */
  fun loadTrailerFragment(
    track: Track,
    view: CardView,
    onError: (() -> Unit)?,
    curveTransition: Boolean
  ) {
    try {
      val mvMedia = track.toMVMedia(track.identifier.toString())
      if (mvMedia.url.isNotEmpty()) {
        var tag = getVideoFragmentTag(track.identifier)
        val fragment: Fragment =
          if (curveTransition) {
            // For example, a track with identifier 7 gets the tag "VideoFragment7" followed by the
            // container id.
            tag += binding.questDetailsHeader.trailerLoopMediaFragmentContainer.id
            TrailerLoopVideoFragment.newInstance(mvMedia)
          } else {
            TrailerVideoFragment.newInstance(mvMedia)
          }
        // replace removes whatever fragment is already in the container, so repeated calls leave
        // one trailer per container.
        supportFragmentManager
          .beginTransaction()
          .replace(view.id, fragment, tag)
          .commit()
      }
    } catch (e: IllegalArgumentException) {
      e.printStackTrace()
      onError?.invoke()
    }
  }

  /**
   * Hidden for started, not-started and completed quests, whose state layouts take the header's
   * place. Shown for the begin and subscribe states.
   */
  fun setHeaderTextVisible(visible: Boolean) {
    binding.questDetailsHeader.questName.visibility = if (visible) View.VISIBLE else View.GONE
    binding.questDetailsHeader.authorName.visibility = if (visible) View.VISIBLE else View.GONE
    binding.questDetailsHeader.lessonCount.visibility = if (visible) View.VISIBLE else View.GONE
    binding.questDetailsHeader.enrollmentCount.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * The slug path always posts LoadingState, which the observer turns into showLoadingState, so
   * the silently flag applies only to the id path. The slug fetch runs in the view model's scope
   * on its IO dispatcher, and failures go to its exception handler.
   */
  fun loadQuestData(silently: Boolean) {
    if (slug.isNotEmpty() && language.isNotEmpty()) {
      val viewModel = mViewModel
      val questSlug = slug
      val questLanguage = language
      viewModel.questResult.value = LoadingState()
      viewModel.viewModelScope.launch(viewModel.ioDispatcher + viewModel.exceptionHandler) {
        viewModel.fetchQuestBySlug(questSlug, questLanguage)
      }
      return
    }
    mViewModel.loadQuest(
      questId,
      getPageDataType(),
      silently
    )
  }

  /**
   * Returns null when the quest has no trailer, when no fragment has the composed tag, or when the
   * fragment found is not a looping trailer.
   */
  fun getTrailerFragment(): TrailerLoopVideoFragment? {
    val trailerAsset = quest.trailerAsset ?: return null
    val tag =
      getVideoFragmentTag(trailerAsset.id.toLong()) +
        binding.questDetailsHeader.trailerLoopMediaFragmentContainer.id
    return supportFragmentManager.findFragmentByTag(tag) as? TrailerLoopVideoFragment
  }

  /**
   * Logs acceptance, then opens the reminder screen through cohortLauncher, so a RESULT_OK there
   * reloads the quest.
   */
  fun launchReminderPrompt() {
    trackReminderCommitment(true)
    val intent =
      createReminderIntent(
        this,
        "quest"
      )
    cohortLauncher.launch(intent)
    val params =
      hashMapOf<String, Any>(
        "quest_id" to quest.id.toString(),
        "quest_name" to quest.name
      )
    mvAnalyticsHelper.getTracker().trackEvent("reminder_prompt_loaded", params)
  }

  /**
   * Runs in two phases. A pending deeplinkType is handled first and only once: POSITION takes
   * precedence over PAGE_ID. Otherwise, while fromDeeplink is set, a webinar sales page or a tab
   * or community target is opened. If the quest is neither a webinar case nor owned and started,
   * fromDeeplink stays set and the next differing load tries again.
   */
  fun handlePendingNavigation() {
    val deeplinkType = deeplinkType
    if (!deeplinkType.isNullOrEmpty() && !deeplinkHandled) {
      val extras = intent.extras
      if (extras != null) {
        when {
          extras.containsKey("POSITION") -> {
            val position = extras.getInt("POSITION", 0)
            val deeplinkConsumptionView = extras.getString("DEEPLINK_CONSUMPTION_VIEW", null)
            openPageFromDeeplink(
              this,
              deeplinkType,
              questId,
              position,
              deeplinkConsumptionView
            )
          }

          extras.containsKey("PAGE_ID") -> {
            val pageId = extras.getInt("PAGE_ID")
            // Cleared so onQuestLoaded does not open a second page from PAGE_NUMBER.
            pageNumber = -1
            navigateToPage(quest.getPageById(pageId, deeplinkType))
          }
        }
      }
      deeplinkHandled = true
      return
    }

    when {
      fromDeeplink.not() -> {
        return
      }

      webinarId > 0 -> {
        val questData = toMasterClassQuestEntity(quest)
        // The remote flag chooses which sales page implementation opens for the webinar.
        if (firebaseRemoteConfig.getBoolean("flag_story_blok_sales_page")) {
          openStoryblokSalesPage(this, webinarId, questData, productId)
        } else {
          openMasterClassSalesPage(this, webinarId, questData, productId)
        }
        fromDeeplink = false
      }

      quest.owned && quest.hasStarted() -> {
        if (navigateToCommunity) {
          openCommunity(null)
        } else if (navigateToResources) {
          val tab = QuestTab.RESOURCES
          val tag = pagerAdapter.getFragmentTag(tab)
          val fm = supportFragmentManager
          // If the resources fragment's view already exists, the tab is selected on the next
          // layout. Otherwise a one-shot lifecycle callback waits for that view and then schedules
          // the selection, and a layout listener is also added right away.
          val fragment = fm.findFragmentByTag(tag) as ResourcesFragment?
          if (fragment != null && isViewCreated(fragment)) {
            addPagerLayoutListener(this, binding.viewPager, tab)
            addPagerLayoutListener(this, binding.viewPager, tab)
            // The scroll to a specific resource is scheduled only when the fragment's view already
            // existed, two seconds later, and only if the fragment is still found then.
            if (courseResourceId > 0) {
              binding.root.postDelayed(
                {
                  (pagerAdapter.getFragment(QuestTab.RESOURCES) as? ResourcesFragment)
                    ?.scrollToResource(courseResourceId)
                },
                2000L
              )
            }
          } else {
            fm.registerFragmentLifecycleCallbacks(
              object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(
                  fm: FragmentManager,
                  f: Fragment,
                  v: View,
                  savedInstanceState: Bundle?
                ) {
                  if (f is ResourcesFragment) {
                    // Unregisters itself on the first matching view, so later fragment recreations
                    // do not move the pager.
                    fm.unregisterFragmentLifecycleCallbacks(this)
                    addPagerLayoutListener(this@QuestDetailsActivity, binding.viewPager, tab)
                  }
                }
              },
              false
            )
            addPagerLayoutListener(this, binding.viewPager, tab)
          }
        } else if (navigateToStories) {
          val tab = QuestTab.STORIES
          val tag = pagerAdapter.getFragmentTag(tab)
          val fm = supportFragmentManager
          val fragment = fm.findFragmentByTag(tag) as StoriesFragment?
          if (fragment != null && isViewCreated(fragment)) {
            addPagerLayoutListener(this, binding.viewPager, tab)
            addPagerLayoutListener(this, binding.viewPager, tab)
          } else {
            fm.registerFragmentLifecycleCallbacks(
              object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(
                  fm: FragmentManager,
                  f: Fragment,
                  v: View,
                  savedInstanceState: Bundle?
                ) {
                  if (f is StoriesFragment) {
                    fm.unregisterFragmentLifecycleCallbacks(this)
                    addPagerLayoutListener(this@QuestDetailsActivity, binding.viewPager, tab)
                  }
                }
              },
              false
            )
            addPagerLayoutListener(this, binding.viewPager, tab)
          }
        }
        fromDeeplink = false
      }
    }
  }

  /**
   * Builds the reminder bottom sheet by hand. On tablets the primary button gets a different label
   * and only dismisses; on phones it opens the reminder prompt. The secondary button always logs a
   * declined commitment and dismisses.
   */
  fun showReminderDialog() {
    val isTablet = isTabletDevice()
    val leftButton =
      if (isTablet) {
        2131951807
      } else {
        2131953607
      }
    val view =
      layoutInflater.inflate(
        2131559066,
        binding.root,
        false
      )

    // Declared as returning Nothing, so each elvis below gives a non-null view type or throws with
    // the missing view's resource name.
    fun missingView(id: Int): Nothing =
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    val btnSecondary = ViewBindings.findChildViewById<MVButton>(view, 2131362114) ?: missingView(2131362114)
    val btnPrimary = ViewBindings.findChildViewById<MVButton>(view, 2131362115) ?: missingView(2131362115)
    val ivQuestReminder = ViewBindings.findChildViewById<ImageView>(view, 2131363402) ?: missingView(2131363402)
    val tvDescription = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364648) ?: missingView(2131364648)
    val tvTitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364800) ?: missingView(2131364800)
    val layout = view as FrameLayout
    tvTitle.setText(2131952048)
    tvDescription.setText(2131952047)
    btnPrimary.setText(leftButton)
    btnSecondary.setText(2131953234)
    ivQuestReminder.setImageResource(2131231144)
    val questReminderPopup =
      BottomSheetDialog(
        this,
        2132018300
      )
    questReminderPopup.setContentView(layout)
    // The buttons are looked up again through the dialog after setContentView. When a lookup
    // returns null, that button simply gets no click handler.
    val primaryBtn = questReminderPopup.findViewById<MVButton>(2131362115)
    val secondaryBtn = questReminderPopup.findViewById<MVButton>(2131362114)
    if (isTablet && secondaryBtn != null) {
      com.twitter.sdk.android.core.c.o(secondaryBtn)
    }
    primaryBtn?.setOnSafeClickListener {
      if (isTablet) {
        questReminderPopup.dismiss()
      } else {
        launchReminderPrompt()
      }
    }
    secondaryBtn?.setOnSafeClickListener {
      trackReminderCommitment(false)
      questReminderPopup.dismiss()
    }
    questReminderPopup.show()
  }

  /**
   * Returns true when the remote config allows the connections web view and the quest enables its
   * community there. Otherwise only a community whose service is "facebook" counts. A null
   * community gives false.
   */
  fun hasCommunityLink(): Boolean =
    when {
      FirebaseHelper.showCxnWebView(firebaseRemoteConfig) &&
        quest.settings.cxnCommunity ->
        true

      else -> quest.community?.service == "facebook"
    }

  /**
   * Switches from loading or error to content. Swipe refresh is stopped and disabled here;
   * onQuestLoaded turns it back on only while the app bar is fully expanded.
   */
  fun showContent() {
    com.twitter.sdk.android.core.c.o(binding.emptyLayout)
    binding.background.visibility = View.VISIBLE
    com.twitter.sdk.android.core.c.t(binding.tabsContainer)
    binding.questDetailsHeader.questDetailsHeaderContainer.visibility = View.VISIBLE
    binding.swipeRefresh.isRefreshing = false
    binding.swipeRefresh.isEnabled = false
    com.twitter.sdk.android.core.c.o(binding.shimmerLoading)
    if (!loadingShown) com.twitter.sdk.android.core.c.o(binding.progressBar)
  }

  /**
   * A ViewStub can be inflated only once and is replaced by its layout, so a fresh stub is made
   * each time. Clearing the container first leaves exactly one state layout in the header.
   */
  fun inflateStateView(layout: Int): View? {
    binding.questDetailsHeader.questStateContainer.removeAllViews()
    val stub = ViewStub(this)
    viewStub = stub
    binding.questDetailsHeader.questStateContainer.addView(stub)
    viewStub?.layoutResource = layout
    return viewStub?.inflate()
  }

  fun setupClickListeners() {
    binding.toolbarLayout.moreOptionsButton.setOnClickListener(this)
    binding.bottomSheet.bottomSheetLayout.setOnClickListener(this)
    binding.bottomSheetOverlay.setOnClickListener(this)
    binding.bottomSheet.changeClassView.setOnClickListener(this)
    binding.bottomSheet.leaveQuestView.setOnClickListener(this)
    binding.bottomSheet.learningModeView.setOnClickListener(this)
  }

  /**
   * The overlay is matched by its binding id, and the other views by fixed resource ids. An id
   * with no branch does nothing.
   */
  override fun onClick(v: View?) {
    val id = v?.id
    when {
      id == 2131364514 -> setBottomSheetVisible(true)
      id == binding.bottomSheetOverlay.id -> setBottomSheetVisible(false)
      id == 2131362252 -> {
        openChangeCohort(false)
        setBottomSheetVisible(false)
      }

      id == 2131362255 -> {
        startLearningMode(
          this,
          questId,
          quest.isSelfPacedLearning,
          true,
          quest.name,
          quest.type
        )
      }

      // Hides the sheet, then asks for confirmation. Confirming calls leaveQuest, and its success
      // observer in onCreate sets RESULT_OK and finishes the screen. Cancelling does nothing.
      id == 2131363480 -> {
        setBottomSheetVisible(false)
        val title = com.bumptech.glide.d_2.X(2131952869)
        val description = com.bumptech.glide.d_2.X(2131952870)
        val cancelText = com.bumptech.glide.d_2.X(2131951833)
        val confirmText = com.bumptech.glide.d_2.X(2131952867).uppercase(Locale.getDefault())
        showConfirmationDialog(
          this,
          title,
          description,
          cancelText,
          confirmText,
          com.bumptech.glide.d_2.O(2131100794),
          0,
          false,
          { mViewModel.leaveQuest(questId) },
          { }
        )
      }
    }
  }

  /**
   * The result comes back through cohortLauncher, so picking a cohort reloads the quest.
   * isFirstCohort is true only when called from openLearningModeFlow for a non-perpetual quest.
   */
  fun openChangeCohort(isFirstCohort: Boolean) {
    val intent = Intent(this, ChangeCohortActivity::class.java)
    intent.putExtra("QUEST_ID", questId)
    intent.putExtra("CHALLENGE_NAME", quest.name)
    intent.putExtra("IS_FIRST_COHORT", isFirstCohort)
    cohortLauncher.launch(intent)
  }

  /**
   * When learning mode is supported and a cohort release is available, it starts learning mode
   * directly once the stored intro flag is set, and otherwise shows the intro screen first.
   * Failing that, when online, a non-perpetual quest goes to first-cohort selection, while a
   * perpetual one toggles learning mode, whose success observer reloads the quest. When offline
   * nothing happens.
   */
  fun openLearningModeFlow() {
    if (quest.isSupportLearningMode && quest.isCohortReleaseAvailable) {
      val introShown =
        com.bumptech.glide.c.a.getBoolean(
          "LEARNING_MODE_INTRO_SHOWN",
          false
        )
      if (introShown) {
        startLearningMode(
          this,
          questId,
          false,
          false,
          quest.name,
          quest.type
        )
      } else {
        val questName = quest.name
        val questType = quest.type
        val intent = Intent(this, IntroduceLearningModeActivity::class.java)
        intent.putExtra("QUEST_ID", questId)
        intent.putExtra("QUEST_NAME", questName)
        intent.putExtra("QUEST_TYPE", questType)
        startActivity(intent)
      }
    } else {
      if (hasNetworkConnection()) {
        when {
          !quest.settings.perpetual -> {
            openChangeCohort(true)
          }

          else -> {
            learningModeViewModel.toggleLearningMode(questId)
          }
        }
      }
    }
  }

  /**
   * Order matters here: binding, the bottom sheet behavior and mViewModel must exist before
   * readArgs and the first loadQuestData, and the observers are attached before that load so its
   * result is not missed. setResult(RESULT_OK) at the start means the caller gets OK even on a
   * plain back press.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityQuestDetailsBinding.inflate(layoutInflater, null, false)
    setResult(RESULT_OK)
    setContentView(binding.root)
    val behavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheetLayout)
    bottomSheetBehavior = behavior
    behavior.state = BottomSheetBehavior.STATE_HIDDEN
    mViewModel = ViewModelProvider(this, viewModelFactory).get(QuestDetailsViewModel::class.java)
    registerPageResultListener(this)
    setSupportActionBar(binding.toolbarLayout.toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      title = ""
    }
    // Fades the toolbar title in only when the app bar is fully collapsed. For example, with a
    // scroll range of 300, an offset of -300 shows it and -150 hides it.
    binding.appBar.addOnOffsetChangedListener(
      AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        swipeRefreshMode = verticalOffset
        animateTitle(abs(verticalOffset) >= appBarLayout.totalScrollRange)
      }
    )
    // Adds the status bar height as top padding on the toolbar and returns the insets unchanged,
    // so child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { _, insets ->
      val statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
      val toolbar = binding.toolbarLayout.toolbar
      toolbar.setPadding(toolbar.paddingLeft, statusBarTop, toolbar.paddingRight, toolbar.paddingBottom)
      insets
    }
    // Must run before loadQuestData, which reads slug, language and questId.
    readArgs()
    sharedViewModel.start()
    lifecycleScope.launch {
      // Each emission of shared quest updates triggers a silent reload for as long as the
      // activity's lifecycle scope is active.
      sharedViewModel.questUpdates.collect { loadQuestData(true) }
    }
    // A SuccessState whose data is not a Quest is ignored. Any state other than loading or success
    // shows the error layout.
    mViewModel.questResult.observe(this) { state ->
      when (state) {
        is LoadingState -> showLoadingState()
        is SuccessState<*> -> (state.data as? Quest)?.let { onQuestLoaded(it) }
        else -> showErrorState()
      }
    }
    mViewModel.leaveQuestResult.observe(this) { state ->
      if (state is SuccessState<*>) {
        setResult(RESULT_OK)
        finish()
      }
    }
    mViewModel.progressResult.observe(this) { state ->
      if (state is SuccessState<*>) {
        loadQuestData(true)
      }
    }
    learningModeViewModel.learningModeState.observe(this) { state ->
      if (state is SuccessState<*>) {
        loadQuestData(true)
      }
    }
    loadQuestData(true)

    binding.swipeRefresh.setOnRefreshListener {
      loadQuestData(true)
    }

    setupClickListeners()

    supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)

    // Bundle.getInt returns 0 for a missing key, so scroll_to_lesson without PAGE_ID yields 0
    // rather than null.
    val pageId =
      if (this.scrollToLesson) {
        intent.extras?.getInt("PAGE_ID")
      } else {
        null
      }

    binding.viewPager.adapter = pagerAdapter
    // Swiping is disabled; tabs change only through the tab layout or addPagerLayoutListener.
    binding.viewPager.isUserInputEnabled = false
    binding.viewPager.offscreenPageLimit = 1
    pagerAdapter.scrollToPageId = pageId
    setupTabs()

    // Opens on the lessons tab once the pager has laid out. A later deeplink can then switch to
    // another tab.
    addPagerLayoutListener(this, binding.viewPager, QuestTab.LESSONS)

    questResourcesViewModel.state.observe(this) {
      setupTabs()
    }

    statsViewModel.state.observe(this) {
      setupTabs()
    }
  }

  /**
   * Removing startedTickRunnable stops a pending tick from reloading after the activity is
   * destroyed.
   */
  override fun onDestroy() {
    supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    unregisterPageResultListener(this)
    handler.removeCallbacks(startedTickRunnable)
    titleAnimator?.cancel()
    super.onDestroy()
  }

  /**
   * Reuses this instance for a new launch. Unlike readArgs, most fields change only when their
   * extra is present, but pageNumber and cohortUpdate are always reset to -1 and 100 when absent.
   * It calls refreshQuest by id directly, so the slug path is not taken here.
   */
  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    intent?.let {
      setBottomSheetVisible(false)
      setIntent(intent)
      pageNumber = intent.getIntExtra("PAGE_NUMBER", -1)
      cohortUpdate = intent.getIntExtra("COHORT_UPDATE", 100)
      if (intent.hasExtra("QUEST_PAGE_DEEPLINK_TYPE")) {
        deeplinkType = intent.getStringExtra("QUEST_PAGE_DEEPLINK_TYPE")
      }
      if (intent.hasExtra("OPEN_LEARNING_MODE")) {
        openLearningMode = intent.getBooleanExtra("OPEN_LEARNING_MODE", false)
      }
      if (it.hasExtra("INTENT_SHOW_SUCCESS_MESSAGE")) {
        showSuccessMessage = intent.getBooleanExtra("INTENT_SHOW_SUCCESS_MESSAGE", false)
        successMessage = intent.getStringExtra("INTENT_SUCCESS_MESSAGE") ?: ""
      }
      if (it.hasExtra("QUEST_ID")) {
        questId = intent.getIntExtra("QUEST_ID", -1)
      }
      if (it.hasExtra("TRIGGER_CONGRATS_DIALOG_ON_ENROLL")) {
        triggerCongratsDialog = it.getBooleanExtra("TRIGGER_CONGRATS_DIALOG_ON_ENROLL", false)
      }
      showLoadingState()
      mViewModel.refreshQuest(questId, getPageDataType(), false)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> onBackPressed()
    }
    return false
  }

  /**
   * Runs once from onCreate. Missing int extras read as 0 and missing strings fall back to "".
   * With no extras at all, every field keeps its initializer.
   */
  fun readArgs() {
    intent.extras?.let { extras ->
      questId = extras.getInt("QUEST_ID")
      productId = extras.getInt("PRODUCT_ID")
      courseResourceId = extras.getInt("course_resource_id")
      pageNumber = extras.getInt("PAGE_NUMBER", -1)
      cohortUpdate = extras.getInt("COHORT_UPDATE", 100)
      navigateToResources = extras.getBoolean("navigate_to_resources", false)
      navigateToCommunity = extras.getBoolean("navigate_to_community")
      navigateToStories = extras.getBoolean("navigate_to_stories", false)
      deeplinkType = extras.getString("QUEST_PAGE_DEEPLINK_TYPE", null)
      webinarId = extras.getInt("WEBINAR_ID", 0)
      fromDeeplink = extras.getBoolean("FROM_DEEPLINK", false)
      slug = extras.getString("QUEST_SLUG", "")
      language = extras.getString("QUEST_LANGUAGE", "")
      showSuccessMessage = extras.getBoolean("INTENT_SHOW_SUCCESS_MESSAGE", false)
      successMessage = extras.getString("INTENT_SUCCESS_MESSAGE", "")
      triggerCongratsDialog = extras.getBoolean("TRIGGER_CONGRATS_DIALOG_ON_ENROLL", false)
      openLearningMode = extras.getBoolean("OPEN_LEARNING_MODE", false)
      scrollToLesson = extras.getBoolean("scroll_to_lesson", false)
    }
  }

  /**
   * Maps each quest state to a header layout. BeginQuest and Subscribe share one layout and differ
   * in text and button action. States without a branch leave the previous layout in place, because
   * inflateStateView is not called for them.
   */
  fun showStateSection(questState: QuestState) {
    when (questState) {
      QuestState.BeginQuest -> {
        setHeaderTextVisible(true)
        val view = inflateStateView(2131559228)
        if (view != null) {
          questBeginBinding = LayoutQuestBeginBinding.bind(view)
          questBeginBinding.textQuestOwnInfo.visibility = View.VISIBLE
          questBeginBinding.btnQuestStart.text = getString(2131953667)
          questBeginBinding.btnQuestStart.setOnClickListener {
            openLearningModeFlow()
          }
        }
      }

      QuestState.Subscribe -> {
        setHeaderTextVisible(true)
        val view = inflateStateView(2131559228)
        if (view != null) {
          questBeginBinding = LayoutQuestBeginBinding.bind(view)
          questBeginBinding.textQuestOwnInfo.visibility = View.GONE
          questBeginBinding.btnQuestStart.text =
            if (quest.membership) getString(2131953965) else getString(2131952843)
          // The quest can be subscribed to when it is a membership quest or has a non-blank sales
          // URL. If not, the button is hidden and bottom padding is added to the tabs container in
          // its place.
          val canSubscribe =
            quest.membership || !quest.settings.homeSalesPageUrl.isNullOrBlank()
          questBeginBinding.btnQuestStart.visibility = if (canSubscribe) View.VISIBLE else View.GONE
          binding.tabsContainer.setPadding(
            0,
            0,
            0,
            if (!canSubscribe) getDimensionPixelSize(2131166417, this) else 0
          )
          if (!canSubscribe && !subscribeHintShown) {
            subscribeHintShown = true
            showSnackbar(SnackbarType.INFO, -2, getString(2131954001))
          }
          // The subscribe button logs the sales click, then opens either the sales page or the
          // membership page, as decided in trackSalesCta.
          questBeginBinding.btnQuestStart.setOnClickListener {
            trackSalesCta(false)
          }
        }
      }

      QuestState.QuestOnGoingNotStarted -> {
        setHeaderTextVisible(false)
        val view = inflateStateView(2131559233)
        if (view != null) {
          questOwnedNotStartedBinding = LayoutQuestOwnedNotStartedBinding.bind(view)
          // For example, on a 1080-pixel-wide screen, a ratio of 0.25 gives the lesson image a
          // width of 270 px; a ratio of 0.15 gives 162 px.
          val widthRatio = if (com.bumptech.glide.d_2.N()) 0.15 else 0.25
          questOwnedNotStartedBinding.questNotStartedLessonImage.layoutParams?.width =
            (com.bumptech.glide.d_2.R().widthPixels * widthRatio).toInt()
          val resumePage = quest.userProgress.resumePage
          val communityButton = questOwnedNotStartedBinding.communityButton
          val drawable = getDrawableCompat(2131231648, communityButton.mainView)
          if (drawable != null) {
            val communityLabel = com.twitter.sdk.android.core.c.m(this, 2131952035)
            val ripple =
              createRippleDrawable(
                ContextCompat.getColor(this, 2131099698),
                0,
                getDimension(2131165403, this)
              )
            DrawableCompat.setTint(drawable, ContextCompat.getColor(this, 2131100782))
            communityButton.communityText.setTextColor(ContextCompat.getColor(this, 2131100782))
            communityButton.communityText.text = communityLabel
            communityButton.mainView.background = ripple
            communityButton.communityText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
          }
          // While the start date is still ahead, the first tick is posted right away. It then
          // reposts every second until the start passes, and then reloads.
          if (parseDate(quest.userProgress.startedAt).time - Date().time > 0L) {
            handler.postDelayed(startedTickRunnable, 0L)
          }
          questOwnedNotStartedBinding.questStartLabel.text =
            String.format(
              com.twitter.sdk.android.core.c.m(this, 2131954176),
              com.twitter.sdk.android.core.c.m(this, 2131953676),
              com.twitter.sdk.android.core.c.m(this, 2131953593)
            )
          questOwnedNotStartedBinding.lessonName.text = resumePage?.name
          val pageType = getPageTypeLabel(this, quest.userProgress.page?.type)
          questOwnedNotStartedBinding.lessonInfo.text =
            com.bumptech.glide.d_2.Z(2131954056, pageType, resumePage?.position)
          val lessonImage = questOwnedNotStartedBinding.questNotStartedLessonImage
          val thumbnailUrl = resumePage?.coverAsset?.thumbnailUrl ?: ""
          lessonImage.loadImage(thumbnailUrl, getDrawableCompat(2131232209, lessonImage))
          communityButton.root.visibility = if (hasCommunityLink()) View.VISIBLE else View.GONE
          communityButton.mainView.setOnClickListener {
            openCommunity(it)
          }
          questOwnedNotStartedBinding.resumeLessonCard.setOnClickListener {
            // Opens the resume page by looking it up in the quest by id. Nothing happens when
            // there is no resume page.
            resumePage?.let { navigateToPage(quest.getPageById(it.id, deeplinkType ?: "")) }
          }
        }
      }

      QuestState.QuestOnGoing -> {
        hideTrailer()
        setHeaderTextVisible(false)
        val view = inflateStateView(2131559234)
        if (view != null) {
          val resumePage = quest.userProgress.resumePage
          val widthPixels = com.bumptech.glide.d_2.R().widthPixels
          val widthRatio = if (com.bumptech.glide.d_2.N()) 0.15 else 0.25
          questStartedBinding = LayoutQuestStartedBinding.bind(view)
          questStartedBinding.questStartedLessonImage.layoutParams?.width = (widthPixels * widthRatio).toInt()
          val questTotalCompletedDays = quest.questTotalCompletedDays
          val questTotalDays = quest.questTotalDays
          // For example, 4 completed days out of 21 sets the bar's max to 21 and its progress to
          // 4, and both numbers go into the progress text.
          questStartedBinding.questProgressBar.max = questTotalDays
          questStartedBinding.questProgressText.text =
            com.twitter.sdk.android.core.c.n(this, 2131952143, questTotalCompletedDays, questTotalDays)
          questStartedBinding.questProgressBar.progress = questTotalCompletedDays
          questStartedBinding.lessonName.text = resumePage?.name
          val pageType = getPageTypeLabel(this, quest.userProgress.page?.type)
          questStartedBinding.lessonInfo.text =
            com.bumptech.glide.d_2.Z(2131954056, pageType, resumePage?.position)
          val lessonImage = questStartedBinding.questStartedLessonImage
          val thumbnailUrl = resumePage?.coverAsset?.thumbnailUrl ?: ""
          lessonImage.loadImage(thumbnailUrl, getDrawableCompat(2131232209, lessonImage))
          // The tribe image needs three conditions at once: it has not been hidden, the quest
          // visit counter is at least 3, and a community link exists.
          questStartedBinding.tribeImageView.visibility =
            if (!tribeImageHidden && getCounter(CounterKeys.QUEST_VISITS) >= 3 && hasCommunityLink()) {
              View.VISIBLE
            } else {
              View.GONE
            }
          questStartedBinding.tribeImageView.setOnClickListener {
            openCommunity(it)
          }
          questStartedBinding.resumeLessonCard.setOnClickListener {
            resumePage?.let { navigateToPage(quest.getPageById(it.id, deeplinkType ?: "")) }
          }
        }
      }

      QuestState.QuestCompleted -> {
        hideTrailer()
        setHeaderTextVisible(false)
        val view = inflateStateView(2131559231)
        if (view != null) {
          questCompletedHeaderBinding = LayoutQuestCompletedHeaderBinding.bind(view)
          val questTotalCompletedDays = quest.questTotalCompletedDays
          // SRC_IN replaces the color of the progress layer only, leaving the background track as
          // it was.
          val progressColor = com.bumptech.glide.d_2.O(2131099936)
          (questCompletedHeaderBinding.completedProgressBar.progressDrawable as LayerDrawable)
            .findDrawableByLayerId(android.R.id.progress)
            .colorFilter = PorterDuffColorFilter(progressColor, PorterDuff.Mode.SRC_IN)
          val questTotalDays = quest.questTotalDays
          questCompletedHeaderBinding.completedProgressBar.max = questTotalDays
          questCompletedHeaderBinding.completedTitle.text = getString(2131953412)
          questCompletedHeaderBinding.completedProgressText.text =
            com.twitter.sdk.android.core.c.n(this, 2131952143, questTotalCompletedDays, questTotalDays)
          questCompletedHeaderBinding.completedProgressBar.progress = questTotalCompletedDays
          questCompletedHeaderBinding.completedTribeImage.visibility =
            if (hasCommunityLink()) View.VISIBLE else View.GONE
          questCompletedHeaderBinding.completedTribeImage.setOnClickListener {
            openCommunity(it)
          }
          // Completed quests can join another cohort. This is not a first-cohort selection.
          questCompletedHeaderBinding.completedActionButton.setOnClickListener {
            openChangeCohort(false)
          }
        }
      }

      else -> {}
    }
  }

  fun onQuestLoaded(quest: Quest) {
    // Reloads that yield an equal quest only restore the shown content. Navigation, snackbars and
    // tracking below run only when the quest actually differs.
    if (this.quest != quest) {
      this.quest = quest
      val pageNo = pageNumber
      // The page number is reset before navigating, so a later reload does not reopen the same
      // page. For example, a PAGE_NUMBER of 5 opens the page with id 5 once.
      if (pageNo != -1) {
        pageNumber = -1
        navigateToPage(quest.getPageById(pageNo, deeplinkType ?: ""))
      }
      questUpdatesViewModel.syncQuest(questId)

      if (quest.hasResources) {
        setupTabs()
      }

      // This value forces the success snackbar with a fixed message, replacing any message passed
      // in the intent.
      if (cohortUpdate == 102) {
        showSuccessMessage = true
        successMessage = getString(2131951947)
      }

      if (showSuccessMessage) {
        showSnackbar(SnackbarType.SUCCESS, -1, successMessage)
        showSuccessMessage = false
      }

      setBottomSheetVisible(false)
      showContent()
      // Leaving is offered only when the quest allows it, is not completed, and its type is
      // neither "available" nor "discover".
      val showLeave = !quest.settings.disableLeaveQuest && !quest.isCompleted
      with(binding.bottomSheet) {
        leaveQuestView.visibility =
          if (showLeave &&
            quest.questType != "available" &&
            quest.questType != "discover"
          ) {
            View.VISIBLE
          } else {
            View.GONE
          }

        learningModeView.visibility =
          if (quest.isSupportLearningMode &&
            quest.isCohortReleaseAvailable
          ) {
            View.VISIBLE
          } else {
            View.GONE
          }
        val btnText =
          if (quest.isSelfPacedLearning) {
            com.twitter.sdk.android.core.c.m(this@QuestDetailsActivity, 2131951919)
          } else {
            com.twitter.sdk.android.core.c.m(this@QuestDetailsActivity, 2131951920)
          }
        learningModeView.titleView.text = btnText
        learningModeView.titleText = btnText

        // Changing class requires all of these: a non-perpetual quest with release change enabled,
        // a type other than "available" or "discover", not self-paced, and a cohort release
        // available.
        changeClassView.visibility =
          when {
            !quest.settings.perpetual &&
              quest.settings.enableReleaseChange &&
              quest.questType != "available" &&
              quest.questType != "discover" &&
              quest.isSelfPacedLearning.not() &&
              quest.isCohortReleaseAvailable
            -> {
              View.VISIBLE
            }

            else -> {
              View.GONE
            }
          }
      }
      // The learning-mode item is not counted, so if it is the only visible item, the options
      // button stays hidden.
      val isAnyItemVisible =
        binding.bottomSheet.leaveQuestView.visibility == View.VISIBLE ||
          binding.bottomSheet.changeClassView.visibility == View.VISIBLE

      binding.toolbarLayout.moreOptionsButton.visibility =
        if (isAnyItemVisible) {
          View.VISIBLE
        } else {
          View.GONE
        }
      // The header is filled only when the quest has lessons. With no lessons and no network the
      // error layout is shown. With no lessons while online, the screen is left as showContent set
      // it.
      if (mViewModel.getLessons(quest).isNotEmpty()) {
        binding.swipeRefresh.isRefreshing = false
        com.twitter.sdk.android.core.c.t(binding.tabsContainer)
        binding.questDetailsHeader.questDetailsHeaderContainer.visibility = View.VISIBLE
        binding.toolbarLayout.questTitleName.text = quest.name
        val coverImage = binding.questDetailsHeader.questDetailsCoverImageView
        val coverAsset = quest.coverAsset?.url ?: ""
        coverImage.loadImage(
          coverAsset,
          getDrawableCompat(2131232209, coverImage)
        )
        questState = quest.questState
        // The trailer plays only while online and only for quests not yet under way. The cover
        // becomes INVISIBLE rather than GONE, so it keeps its place in the layout under the video.
        if (quest.trailerAsset != null &&
          isOnline(this) &&
          questState != QuestState.QuestOnGoing &&
          questState != QuestState.QuestOnGoingNotStarted
        ) {
          val asset = quest.trailerAsset!!
          val track = asset.toTrack()
          if (getTrailerFragment() == null) {
            loadTrailerFragment(track, binding.questDetailsHeader.trailerLoopMediaFragmentContainer, null, true)
          } else {
            val trailerFragment = getTrailerFragment()
            if (trailerFragment != null && !trailerFragment.isPlayerReleased) {
              getTrailerFragment()?.reloadPlayer()
            }
          }
          binding.questDetailsHeader.questDetailsCoverImageView.visibility = View.INVISIBLE
          binding.questDetailsHeader.trailerLoopMediaFragmentContainer.visibility = View.VISIBLE
        } else {
          hideTrailer()
          getTrailerFragment()?.run {
            if (isPlayerReleased.not()) reloadPlayer()
          }
        }

        val enrollCount =
          formatCount(
            quest.enrollmentsCount,
            this
          )
        val totalDays =
          com.twitter.sdk.android.core.c.l(
            2131954159,
            this,
            quest.questTotalDays
          )
        val enrolledUsersCount =
          com.twitter.sdk.android.core.c.l(
            2131954149,
            this,
            enrollCount
          )
        binding.questDetailsHeader.questName.text = quest.name
        binding.questDetailsHeader.authorName.text = quest.author?.name ?: ""
        binding.questDetailsHeader.lessonCount.text = totalDays
        binding.questDetailsHeader.enrollmentCount.text = enrolledUsersCount

        // Runs after the header texts are set, because it decides whether those texts stay
        // visible.
        showStateSection(questState)
        if (loadingShown.not()) {
          binding.background.visibility = View.GONE
          com.twitter.sdk.android.core.c.o(binding.progressBar)
        }
        // The overlay stays only while the sheet is expanded; in any other sheet state it is
        // removed.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
          binding.bottomSheetOverlay.visibility = View.GONE
        }
        if (swipeRefreshMode == 0) {
          binding.swipeRefresh.isEnabled = true
        }
      } else if (!isOnline(this)) {
        showErrorState()
      }
      // Runs on every differing load, even one with no lessons, so deeplinks are retried until
      // their own flags are cleared.
      handlePendingNavigation()

      // quest_opened is sent once, and only for a loaded quest with an id, a name and a type,
      // whose release has a non-blank course start and a non-zero id.
      if (!questOpenedTracked && quest.id != 0 && quest.name.isNotBlank() && quest.type.isNotBlank()) {
        val releaseStartedAt = quest.userProgress.release?.courseStartedAt
        if (!releaseStartedAt.isNullOrBlank()) {
          val release = quest.userProgress.release
          if (release == null || release.id != 0) {
            questOpenedTracked = true
            val params = buildQuestProperties()
            mvAnalyticsHelper.getTracker().trackEvent("quest_opened", params)
          }
        }
      }

      // Both one-shot flags are cleared here, so only the first differing load acts on them.
      if (triggerCongratsDialog) {
        triggerCongratsDialog = false
        if (firebaseRemoteConfig.getBoolean("flag_enable_quest_reminder")) {
          showReminderDialog()
        }
      }
      if (openLearningMode) {
        openLearningModeFlow()
        openLearningMode = false
      }
      markContentDisplayed(this)
    } else {
      // An equal quest only restores the content view and, if the app bar is expanded, swipe
      // refresh. Header, state layout and navigation stay as they were.
      showContent()
      if (mViewModel.getLessons(quest).isNotEmpty()) {
        if (loadingShown.not()) {
          binding.background.visibility = View.GONE
        }
        if (swipeRefreshMode == 0) {
          binding.swipeRefresh.isEnabled = true
        }
      } else if (!isOnline(this)) {
        showErrorState()
      }
    }
  }

  /**
   * Swipe refresh stays disabled while loading, until showContent and onQuestLoaded decide again.
   */
  fun showLoadingState() {
    with(binding) {
      com.twitter.sdk.android.core.c.t(shimmerLoading)
      com.twitter.sdk.android.core.c.o(emptyLayout)
      com.twitter.sdk.android.core.c.o(tabsContainer)
      com.twitter.sdk.android.core.c.o(questDetailsHeader.questDetailsHeaderContainer)
      swipeRefresh.isEnabled = false
    }
  }

  /**
   * Acts only when the dismissed id is the quest's trailer. The lookup uses the tag without the
   * container suffix, which is the non-looping trailer's tag. executePendingTransactions applies
   * the removal before this method returns.
   */
  override fun onTrailerDismissed(pageId: Long) {
    val overviewFragment = pagerAdapter.getFragment(QuestTab.OVERVIEW) as OverviewFragment?
    if (quest.trailerAsset?.id == pageId.toInt()) {
      overviewFragment?.onTrailerDismissed(pageId)
      supportFragmentManager.findFragmentByTag(getVideoFragmentTag(pageId))?.run {
        supportFragmentManager
          .beginTransaction()
          .remove(this)
          .commit()
        supportFragmentManager.executePendingTransactions()
      }
    }
  }

  fun hideTrailer() {
    binding.questDetailsHeader.trailerLoopMediaFragmentContainer.visibility = View.GONE
    binding.questDetailsHeader.questDetailsCoverImageView.visibility = View.VISIBLE
  }

  fun setBottomSheetVisible(visible: Boolean) {
    if (visible) {
      binding.bottomSheetOverlay.visibility = View.VISIBLE
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    } else {
      binding.bottomSheetOverlay.visibility = View.GONE
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
  }

  /**
   * Returns early when the title is already at the target alpha, so repeated offset events do not
   * restart the fade. A title part-way through a fade, for example at alpha 0.4, gets a new
   * animator after the old one is cancelled.
   */
  fun animateTitle(show: Boolean) {
    if (show && binding.toolbarLayout.questTitleName.alpha == 1f) return
    if (!show && binding.toolbarLayout.questTitleName.alpha == 0f) return

    titleAnimator?.cancel()
    val title = binding.toolbarLayout.questTitleName
    titleAnimator =
      when (show) {
        true -> title.fadeIn(500L)
        else -> title.fadeOut(500L)
      }
  }

  /**
   * Does nothing without a community. Otherwise it always logs community_clicked first. A
   * non-empty service opens only a "facebook" community, with view as the shared transition
   * element. A null or empty service opens the network details screen with the quest id as a
   * string.
   */
  fun openCommunity(view: View?) {
    quest.community?.let { community ->
      val params =
        hashMapOf<String, Any>(
          "community_name" to (community.name ?: ""),
          "community_type" to (community.type ?: ""),
          "community_url" to (community.url ?: ""),
          "location" to "quest_page"
        )
      mvAnalyticsHelper.getTracker().trackEvent("community_clicked", params)

      when (community.service.isNullOrEmpty()) {
        false -> {
          if (community.service == "facebook") {
            view?.let { ViewCompat.setTransitionName(it, "imageTransition") }
            openFacebookCommunity(
              this,
              quest.name,
              community.url,
              community.backgroundAsset?.url ?: "",
              community.passphrase ?: "",
              view
            )
          }
        }

        else -> {
          val intent = Intent(this, NetworkDetailsActivity::class.java)
          intent.putExtra("quest_id", questId.toString())
          startActivity(intent)
        }
      }
    }
  }

  /**
   * Remembers the opened page so updatePage can later replace it. If the quest has not loaded yet
   * (id 0), questId is copied into it so the page screen receives a real quest id.
   */
  fun openPage(
    page: Page,
    locked: Boolean
  ) {
    this.page = page
    if (quest.id == 0) quest.id = questId
    with(quest) {
      openPageDetails(
        this@QuestDetailsActivity,
        page.id,
        id,
        settings,
        coverAsset?.url ?: "",
        name,
        type,
        userProgress.release,
        community,
        showSuccessMessage,
        owned,
        userProgress.enrolledAt,
        settings.language.toString(),
        membership
      )
    }
    // The success message is handed to the page screen once and then cleared, so it is not shown
    // again.
    if (showSuccessMessage) {
      showSuccessMessage = false
    }
  }

  /**
   * The remote flag decides whether page data requests include masterclass information.
   */
  fun getPageDataType(): PageDataType =
    if (firebaseRemoteConfig.getBoolean("flag_masterclass_card_quest_info")) {
      PageDataType.COMPLETE_PAGE_DATA_WITH_MASTERCLASS
    } else {
      PageDataType.COMPLETE_PAGE_DATA
    }

  /**
   * Missing release values become empty strings. release_type is derived from whether the quest is
   * perpetual.
   */
  fun buildQuestProperties(): HashMap<String, Any> =
    hashMapOf<String, Any>(
      "course_started_at" to (quest.userProgress.release?.courseStartedAt ?: ""),
      "quest_id" to quest.id.toString(),
      "quest_name" to quest.name,
      "quest_type" to quest.type,
      "quest_owned" to quest.owned,
      "release_id" to toStringOrEmpty(quest.userProgress.release?.id),
      "release_type" to getReleaseType(quest.settings.perpetual)
    )

  /**
   * Reached when the load state is neither loading nor success, and when a load yields no lessons
   * while offline. Retry makes a non-silent load, unlike the other reload paths.
   */
  fun showErrorState() {
    with(binding) {
      com.twitter.sdk.android.core.c.o(shimmerLoading)
      com.twitter.sdk.android.core.c.t(emptyLayout)
      com.twitter.sdk.android.core.c.o(background)
      com.twitter.sdk.android.core.c.o(tabsContainer)
      com.twitter.sdk.android.core.c.o(questDetailsHeader.questDetailsHeaderContainer)
      swipeRefresh.isRefreshing = false

      // The empty layout gets 101 when the device is online and 100 when it is offline.
      val state = if (isOnline(this@QuestDetailsActivity)) 101 else 100
      emptyLayout.state = state
      emptyLayout.setOnRetryClickListener {
        loadQuestData(false)
      }
    }
  }

  /**
   * Sends one of two events; the stories variant also includes the author. A quest that is neither
   * a membership quest nor owned opens its sales URL, or an empty string if none is set. Any other
   * quest opens the membership page.
   */
  fun trackSalesCta(fromStories: Boolean) {
    if (fromStories) {
      val params =
        hashMapOf<String, Any>(
          "quest_id" to quest.id.toString(),
          "quest_name" to quest.name,
          "quest_type" to quest.type,
          "quest_author" to (quest.author?.name ?: ""),
          "quest_language" to quest.settings.language.toString()
        )
      mvAnalyticsHelper.getTracker().trackEvent("quest_stories_sales_cta_clicked", params)
    } else {
      val params =
        hashMapOf<String, Any>(
          "quest_id" to quest.id.toString(),
          "quest_name" to quest.name,
          "quest_type" to quest.type,
          "quest_language" to quest.settings.language.toString()
        )
      mvAnalyticsHelper.getTracker().trackEvent("quest_info_sales_cta_clicked", params)
    }

    if (!quest.membership && !quest.owned) {
      val saleUrl = quest.settings.homeSalesPageUrl
      openSalesPage(
        this,
        saleUrl.orEmpty()
      )
    } else {
      openMembershipPage(null)
    }
  }
}
