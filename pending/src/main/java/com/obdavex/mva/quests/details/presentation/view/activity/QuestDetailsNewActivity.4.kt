package com.obdavex.mva.quests.details.presentation.view.activity

import questdetails.AppBarOffsetListener
import questdetails.QuestFragmentLifecycleCallbacks
import questdetails.ResourcesTabLifecycleCallbacks
import questdetails.StoriesTabLifecycleCallbacks
import questdetails.TabLayoutChangeListener
import runnables.PageSelectRunnable
import questpager.QuestPagerAdapter
import questpager.QuestTab
import releasetype.releaseTypeOf
import reminderanalytics.logReminderPermissionResult
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import bindings.QuestBeginNewBinding
import bindings.QuestDetailsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdavex.mva.R
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.extensions.isNotificationChannelDisabled
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.hasCoordinates
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.views.MVViewHighlighter
import com.obdavex.mva.core.views.MVViewHighlighterB2C
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestResourcesNewFragment
import com.obdavex.mva.quests.details.presentation.view.fragment.PageClickListener
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsCallbacks
import com.obdavex.mva.quests.stories.country.presentation.ui.CountrySearchBottomSheet
import com.obdavex.mva.quests.stories.presentation.ui.QuestStoriesFragment
import dagger.hilt.android.AndroidEntryPoint
import sharing.ShareListener
import questactions.QuestActionListener
import questactions.EnrollmentListener
import java.util.HashMap

@AndroidEntryPoint
class QuestDetailsNewActivity : Hilt_QuestDetailsNewActivity(), BusEventCallBacks, PageClickListener,
  View.OnClickListener, ShareListener, QuestActionListener, EnrollmentListener, QuestDetailsCallbacks {

  lateinit var binding: QuestDetailsBinding

  @JvmField
  var courseResourceId: Int = 0

  @JvmField
  var isQuestFavorite: Boolean = false

  private var mPageType: String? = null
  private lateinit var questBeginNewBinding: QuestBeginNewBinding
  private var scrollToLesson: Boolean = false
  private var tooltip: MVViewHighlighter? = null
  private var nextPageId: Int = -1
  private var quest: Quest = Quest()
  private var pagerAdapter: QuestPagerAdapter = QuestPagerAdapter(this)
  private val fragmentLifecycleCallbacks = QuestFragmentLifecycleCallbacks(this)

  private val questReminderNotificationResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      // The outcome depends on the reminder channel's state after returning, not on the activity
      // result code.
      if (isNotificationChannelDisabled("Reminder Channel")) {
        logReminderPermissionResult(mvAnalyticsHelper, false)
      } else {
        handleHasQuestReminderPermission()
        logReminderPermissionResult(mvAnalyticsHelper, true)
      }
    }

  private fun openPageById(id: Int) {
    // -1 means no page is pending; it is cleared before the page opens.
    nextPageId = -1
    // A null page type is passed on as an empty string.
    pageClicked(quest.getPageById(id, mPageType ?: ""), false)
  }

  fun pauseTrailerVideo(isPostEnroll: Boolean) {
    getTrailerMVPlayerLoopMediaFragment(isPostEnroll)?.apply {
      // A muted trailer is left as it is.
      if (!isMediaMuted()) {
        pauseVideo()
      }
    }
  }

  private fun playTrailerVideo(isPostEnroll: Boolean) {
    getTrailerMVPlayerLoopMediaFragment(isPostEnroll)?.apply {
      // Only an unmuted trailer is resumed.
      if (!isMediaMuted()) {
        onResume()
      }
    }
  }

  private fun questAnalyticsProperties(): HashMap<String, Any?> {
    return hashMapOf<String, Any?>().apply {
      // A missing release gives the empty or default value rather than null.
      put("course_started_at", quest.userProgress.release?.courseStartedAt.emptyIfNull())
      put("quest_id", quest.id.toString())
      put("quest_name", quest.name)
      put("quest_type", quest.type)
      put("quest_owned", quest.owned)
      put("release_id", quest.userProgress.release?.id.defaultIfNull())
      put("release_type", releaseTypeOf(quest.settings.perpetual))
    }
  }

  private fun removeFragment(fragment: Fragment?) {
    // A null fragment is a no-op.
    if (fragment == null) return
    supportFragmentManager.beginTransaction()
      .remove(fragment)
      .commit()
    // Runs the removal now, so the fragment is gone when this returns.
    supportFragmentManager.executePendingTransactions()
  }

  private fun selectResourceTab() {
    val resourcesTabFragmentTag = pagerAdapter.getFragmentTag(QuestTab.RESOURCES)
    val resourcesFragment = supportFragmentManager.findFragmentByTag(resourcesTabFragmentTag) as QuestResourcesNewFragment?
    if (resourcesFragment?.checkIfAlive() == true) {
      binding.viewPager.setCurrentTabNext(QuestTab.RESOURCES)
      binding.viewPager.setCurrentTabNext(QuestTab.RESOURCES)
      // A positive resource id means a page is selected after a 2000 ms delay; the default of 0
      // skips this.
      if (courseResourceId > 0) {
        binding.content.postDelayed(PageSelectRunnable(this, 1), 2000)
      }
    } else {
      // The fragment is not alive yet, so the callbacks are registered before the switch to
      // observe its creation; false limits them to this manager's direct fragments.
      supportFragmentManager.registerFragmentLifecycleCallbacks(
        ResourcesTabLifecycleCallbacks(
          supportFragmentManager,
          this
        ), false
      )
      binding.viewPager.setCurrentTabNext(QuestTab.RESOURCES)
    }
  }

  private fun selectStoriesTab() {
    val storiesTabFragmentTag = pagerAdapter.getFragmentTag(QuestTab.STORIES)
    val storiesFragment =
      supportFragmentManager.findFragmentByTag(storiesTabFragmentTag) as QuestStoriesFragment?
    if (storiesFragment?.checkIfAlive() == true) {
      binding.viewPager.setCurrentTabNext(QuestTab.STORIES)
      binding.viewPager.setCurrentTabNext(QuestTab.STORIES)
    } else {
      supportFragmentManager.registerFragmentLifecycleCallbacks(
        StoriesTabLifecycleCallbacks(
          supportFragmentManager,
          this
        ), false
      )
      binding.viewPager.setCurrentTabNext(QuestTab.STORIES)
    }
  }

  private fun setBookmarkIcon() {
    // This only ever sets the flag to true; a quest that is not a favourite leaves it unchanged.
    if (quest.isFavourite) {
      isQuestFavorite = true
      binding.header.bookmarkButton.setImageResource(R.drawable.ic_qv2_favorite_added)
    } else {
      binding.header.bookmarkButton.setImageResource(R.drawable.ic_qv2_favorite_unchecked)
    }
  }

  private fun setChangeLearningModeTooltipShown(value: Boolean) {
    PreferenceManager.putBoolean("change_learning_mode_tooltip_shown", value)
  }

  fun ViewPager2.setCurrentTab(
    tab: QuestTab,
    smoothScroll: Boolean = false
  ) {
    // indexOf gives -1 for a tab the adapter lacks; the takeIf drops it, so the current page stays
    // unchanged.
    pagerAdapter.tabs().indexOf(tab).takeIf { it >= 0 }?.run {
      setCurrentItem(this, smoothScroll)
    }
  }

  // Switches to the tab once the pager has been laid out.
  private fun ViewPager2.setCurrentTabNext(
    tab: QuestTab,
    smoothScroll: Boolean = false
  ) {
    addOnLayoutChangeListener(
      TabLayoutChangeListener(
        this@QuestDetailsNewActivity,
        this,
        tab,
        smoothScroll
      )
    )
  }

  private fun setupActionBar() {
    setSupportActionBar(binding.header.toolbar)
    supportActionBar?.run {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      title = ""
    }
    binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))
    // The toolbar's top margin follows the system bar inset (a 24 px status bar gives a 24 px
    // margin); returning CONSUMED keeps child views from applying the same inset again.
    ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { _, insets ->
      val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
      (binding.header.toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = top
      WindowInsetsCompat.CONSUMED
    }
  }

  private fun setupViewPager() {
    // These callbacks are registered before the adapter is attached, so the pager's first
    // fragments are observed.
    supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    // PAGE_ID is read only when scrolling to a lesson; missing extras give null, and a missing key
    // gives Bundle's default of 0.
    val pageId = if (scrollToLesson) {
      intent.extras?.getInt("PAGE_ID")
    } else {
      null
    }
    binding.viewPager.adapter = pagerAdapter
    // Swiping is off, so tabs change only through code.
    binding.viewPager.isUserInputEnabled = false
    // One page on each side of the current tab stays created.
    binding.viewPager.offscreenPageLimit = 1
    // The pending page is set before updateTabs so the tab rebuild can use it.
    pagerAdapter.pendingPageId = pageId
    updateTabs()
  }

  private fun setupViews() {
    binding.swipeRefresh.setOnRefreshListener {
      // When offline, the spinner stops at once and nothing is fetched.
      if (NetworkUtil.isNetworkConnected(this)) {
        getQuestFromViewModel(false)
      } else {
        binding.swipeRefresh.isRefreshing = false
      }
    }
    binding.header.subscribeFrame.setOnClickListener(this)
    binding.header.settingsButton.setOnClickListener(this)
    binding.footer.ctaButton.setOnClickListener(this)
    setupViewPager()
  }

  private fun showBeginQuestView() {
    // Nothing is bound if inflation gives null.
    val view: View = inflateViewForHeader(R.layout.quest_begin_new, false) ?: return
    questBeginNewBinding = QuestBeginNewBinding.bind(view)
    questBeginNewBinding.ivQuestOwnCheck.visibility = View.VISIBLE
    questBeginNewBinding.textQuestOwnInfo.visibility = View.VISIBLE
    questBeginNewBinding.button.text = getString(R.string.text_quest_begin)
    questBeginNewBinding.button.setOnClickListener { handleCTAButtonClick() }
  }

  private fun showChangeLearningModeTooltip() {
    // The tooltip is built at most once, and only once the button has on-screen coordinates.
    binding.header.settingsButton
      .takeIf { tooltip == null && it.hasCoordinates() }
      ?.let {
        tooltip = MVViewHighlighterB2C(this, it).apply {
          setMessageGravity(102)
          setDismissType(101)
          popUpView.setText(getString(R.string.message_auto_complete_waterflagging_tooltip))
          popUpView.setButtonText(R.string.got_it)
          popUpView.button.contentDescription = getString(R.string.audit_cd_tooltip_got_it_button)
          // The shown flag is saved before dismissing so the tooltip is recorded as seen.
          popUpView.button.setOnClickListener { setChangeLearningModeTooltipShown(true); dismiss() }
        }
        // The field is read again when the 2000 ms delay ends.
        binding.header.settingsButton.postDelayed({
          tooltip?.show()
        }, 2000)
      }
  }

  private fun showCountrySearchBottomSheet() {
    val fragment = supportFragmentManager.findFragmentByTag(
      CountrySearchBottomSheet.TAG
    )
    // Looking it up by tag first keeps a second sheet from being added; an existing one just has
    // its dialog shown again.
    if (fragment == null) {
      CountrySearchBottomSheet().apply {
        arguments = null
      }.show(supportFragmentManager, CountrySearchBottomSheet.TAG)
    } else {
      (fragment as BottomSheetDialogFragment).dialog?.show()
    }
  }
}
