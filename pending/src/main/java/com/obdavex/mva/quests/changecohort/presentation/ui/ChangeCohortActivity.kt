/*
 * Lets the user pick or switch a cohort (release) for a quest. It reads the quest id, name and
 * flags from the launching intent, asks ChangeCohortViewModel for that quest's releases and lists
 * them through CohortAdapter. The confirm button calls onChangeCohortClicked, which ends in
 * viewModel.changeCohort, and a true changeCohortResult closes the screen. flProgress is shown
 * while a fetch or change is pending and hidden whenever either LiveData emits. isFirstCohort
 * picks the toolbar title, the button text and whether a confirmation dialog is shown.
 */
package com.obdavex.mva.quests.changecohort.presentation.ui

import style.ButtonStyle
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dialog.DialogHelper
import com.bumptech.glide.d_2
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.quest.Quest
import cohort.BaseActivity
import cohort.CohortAdapter
import cohort.CohortNavigator
import viewmodel.ChangeCohortViewModel
import viewmodel.ChangeCohortViewModelFactory
import databinding.ChangeCohortBinding
import formatting.IdFormatter
import search.SearchContentView
import javax.inject.Inject

class ChangeCohortActivity : BaseActivity(), CohortNavigator {

  private lateinit var binding: ChangeCohortBinding
  lateinit var adapter: CohortAdapter
  lateinit var viewModel: ChangeCohortViewModel

  @Inject
  lateinit var changeCohortViewModelFactory: ChangeCohortViewModelFactory

  /**
   * Defaults to 0 when the intent carries no QUEST_ID extra; that 0 is then passed to
   * fetchReleases.
   */
  private var questId: Int = 0
  private var releaseId: Int = 0
  private var release: Release? = null
  private var challengeName = ""
  /**
   * True means the user is choosing a cohort for the first time, so no confirmation dialog is
   * shown.
   */
  private var isFirstCohort: Boolean = false
  private var quest: Quest? = null
  private var showDialog: Boolean = false
  private var searchContentView: SearchContentView? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ChangeCohortBinding.inflate(layoutInflater)
    setContentView(binding.root)
    viewModel = ViewModelProvider(this, changeCohortViewModelFactory)
      .get(ChangeCohortViewModel::class.java)

    // Observers and the release fetch are set up only when the intent has extras; without them the
    // screen still gets its toolbar and empty list from initView but never loads anything.
    val extras = intent.extras
    if (extras != null) {
      questId = intent.getIntExtra("QUEST_ID", 0)
      challengeName = intent.getStringExtra("CHALLENGE_NAME").orEmpty()
      isFirstCohort = intent.getBooleanExtra("IS_FIRST_COHORT", false)
      showDialog = extras.getBoolean("INTENT_SHOW_DIALOG")
      // This observer uses adapter, which initView assigns later in onCreate; LiveData delivers
      // values only once the activity is started, after onCreate has returned.
      viewModel.releases.observe(this) { releases ->
        setLoadingVisible(false)
        if (releases.isNullOrEmpty()) {
          showEmptyState()
        } else {
          adapter.setReleases(releases)
        }
      }
      viewModel.changeCohortResult.observe(this) { isChanged ->
        setLoadingVisible(false)
        // Both false and null leave the screen open with only the loader hidden, so the user can
        // try again.
        if (isChanged == true) {
          finish()
        }
      }
      initAction()
    }
    initView()
  }

  private fun initAction() {
    // The loader is shown before the request so that it is visible until the releases observer
    // hides it.
    setLoadingVisible(true)
    viewModel.fetchReleases(questId)
    binding.confirmButton.setOnClickListener { onChangeCohortClicked() }
  }

  private fun initView() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      title = if (isFirstCohort) {
        getString(R.string.select_cohort)
      } else {
        getString(R.string.change_cohort)
      }
    }
    adapter = CohortAdapter(
      this@ChangeCohortActivity,
      ArrayList(),
      isFirstCohort
    )
    binding.cohortList.apply {
      layoutManager = LinearLayoutManager(this@ChangeCohortActivity)
      adapter = this@ChangeCohortActivity.adapter
    }

    binding.confirmButton.text = if (isFirstCohort) {
      getString(R.string.select_cohort_button)
    } else {
      getString(R.string.change_cohort)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // Up navigation closes the screen, but the event is still passed to super, so its return
      // value decides whether the event counts as handled.
      android.R.id.home -> finish()
    }
    return super.onOptionsItemSelected(item)
  }

  fun disableChangeButton() {
    with(binding.confirmButton) {
      // The text and background colors are set after the style change, so they are the colors left
      // on the button.
      changeButtonStyle(ButtonStyle.CUSTOM)
      setTextColor(ContextCompat.getColor(this@ChangeCohortActivity,
        R.color.core_text_primary_inverse))
      setBackgroundColor(ContextCompat.getColor(this@ChangeCohortActivity, R.color.grey85))
      isEnabled = false
    }
  }

  fun startCohortChange() {
    setLoadingVisible(true)
    with(binding) {
      // Gives the progress overlay a background for the change request; the fetch in initAction
      // shows the overlay without setting one.
      flProgress.setBackground(ColorDrawable(d_2.O(R.color.white_70_opacity)))
    }
    viewModel.changeCohort(releaseId)
  }

  fun onChangeCohortClicked() {
    // When offline, the click does nothing and gives no feedback.
    if (networkUtils.isConnected()) {
      if (isFirstCohort) {
        startCohortChange()
      } else {
        // If the chosen release is already the current one, the screen just closes without calling
        // changeCohort.
        release?.takeIf { it.isCurrentRelease() }?.let {
          finish()
          return
        }
        // Asks for confirmation before switching to another cohort
        DialogHelper.showConfirmationDialog(
          this@ChangeCohortActivity, getString(R.string.change_cohort_title),
          getString(R.string.change_cohort_content)
        ) { startCohortChange() }
      }
    }
  }

  fun getBinding(): ChangeCohortBinding {
    return binding
  }

  fun getAnalyticsParams(): HashMap<String, String> {
    val map = HashMap<String, String>()
    // Missing release or quest values become empty strings, so every key is always present in the
    // map.
    map["course_started_at"] = "${release?.getCourseStartedAt() ?: ""}"
    map["quest_id"] = "$questId"
    map["quest_name"] = challengeName
    map["quest_type"] = "${quest?.getType() ?: ""}"
    map["release_id"] = IdFormatter.format(release?.getId())
    map["release_type"] = "normal"
    return map
  }

  fun showEmptyState() {
    binding.noContentView.setTitle("")
    binding.noContentView.setDescription(getString(R.string.no_related_cohort))
    // Hides the empty view's action button, since no action is offered when there are no cohorts.
    binding.noContentView.actionButton.visibility = View.GONE
  }

  fun setLoadingVisible(visible: Boolean) {
    if (visible) {
      binding.flProgress.visibility = View.VISIBLE
    } else {
      binding.flProgress.visibility = View.GONE
    }
  }
}
