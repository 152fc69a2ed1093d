/*
 * Lets the user pick self-paced or cohort learning for a quest, either when enrolling or when
 * changing mode. onCreate binds the views, reads the quest extras, preselects a card from
 * isChangeLearningMode and isSelfPacedMode, and wires up continue. With self-paced chosen,
 * continue asks the view model to update the mode. With cohort chosen, it opens
 * ChangeCohortActivity for a result. A successful update finishes the screen when changing mode
 * and opens quest details otherwise; RESULT_OK from the cohort screen also opens quest details.
 */
package com.obdavex.mva.quests.learningmode.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import bindings.ChooseLearningModeBinding
import bindings.LearningModeCardBinding

import buttons.ButtonTheme

import com.airbnb.lottie.LottieAnimationView
import com.obdavex.mva.R
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVToolbar
import com.obdavex.mva.quests.changecohort.presentation.ui.ChangeCohortActivity
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity
import com.obdavex.mva.quests.learningmode.presentation.viewmodel.LearningModeViewModel

import dagger.hilt.android.AndroidEntryPoint

import dimensions.toPx

import images.loadImage

import learningmodeui.ChooseLearningModeBaseActivity

import tracking.SearchContentView

import viewclicks.onDebounceClick

@AndroidEntryPoint
class ChooseLearningModeActivity : ChooseLearningModeBaseActivity() {

  private lateinit var binding: ChooseLearningModeBinding

  /**
   * Filled from intent extras in onCreate; when an extra is absent the defaults stay in place, so
   * questId is 0.
   */
  private var questId = 0
  private var isChangeLearningMode = false
  private var isSelfPacedMode = false
  private var questName = ""
  private var questType = ""

  private val viewModel: LearningModeViewModel by viewModels()

  private lateinit var analytics: SearchContentView
  /**
   * 1 means self-paced and 0 means cohort; the continue click treats any value other than 1 as
   * cohort.
   */
  private var selectedMode: Int = 1

  /**
   * Registered while the activity is constructed, as the Activity Result API requires before the
   * STARTED state. OK continues to quest details. Cancel or RESULT_FIRST_USER only hides the
   * progress overlay so the user can choose again, and other codes do nothing.
   */
  private val changeCohortLauncher = registerForActivityResult(
    StartActivityForResult()
  ) { activityResult: ActivityResult ->
    when (activityResult.resultCode) {
      Activity.RESULT_OK -> {
        openQuestDetails()
      }

      Activity.RESULT_CANCELED -> {
        setProgressVisible(false)
      }

      Activity.RESULT_FIRST_USER -> {
        setProgressVisible(false)
      }
    }
  }

  companion object {
    private const val NO_MODE = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Binds the layout views by hand, reporting the first missing view
    val view = layoutInflater.inflate(2131558437, null, false)
    // missingViewId always holds the id currently being looked up, so a failed lookup leaves it
    // pointing at the view that was not found.
    var missingViewId = 2131362142
    var inflatedBinding: ChooseLearningModeBinding? = null
    val continueButton = ViewBindings.findChildViewById<MVButton>(view, missingViewId)
    if (continueButton != null) {
      missingViewId = 2131362302
      val toolbar = ViewBindings.findChildViewById<MVToolbar>(view, missingViewId)
      if (toolbar != null) {
        missingViewId = 2131363413
        val firstCardView = ViewBindings.findChildViewById<View>(view, missingViewId)
        if (firstCardView != null) {
          val firstCard = LearningModeCardBinding.bind(firstCardView)
          missingViewId = 2131364126
          val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, missingViewId)
          if (animationView != null) {
            missingViewId = 2131364130
            val progressLayout = ViewBindings.findChildViewById<FrameLayout>(view, missingViewId)
            if (progressLayout != null) {
              missingViewId = 2131364495
              val secondCardView = ViewBindings.findChildViewById<View>(view, missingViewId)
              if (secondCardView != null) {
                inflatedBinding = ChooseLearningModeBinding(
                  view as ConstraintLayout,
                  continueButton,
                  toolbar,
                  firstCard,
                  animationView,
                  progressLayout,
                  LearningModeCardBinding.bind(secondCardView)
                )
              }
            }
          }
        }
      }
    }
    // The binding is null only when a lookup failed; getResourceName turns that id into a readable
    // resource name for the message.
    binding = inflatedBinding ?: throw NullPointerException(
      "Missing required view with ID: " + view.resources.getResourceName(missingViewId)
    )
    setContentView(binding.root)

    // Without extras every field keeps its default.
    intent.extras?.let { bundle ->
      questId = bundle.getInt("QUEST_ID", 0)
      isChangeLearningMode = bundle.getBoolean("INTENT_CHANGE_LEARNING_MODE", false)
      isSelfPacedMode = bundle.getBoolean("INTENT_SELF_PACED_MODE", false)
      questName = bundle.getString("QUEST_NAME", "")
      questType = bundle.getString("QUEST_TYPE", "")
    }

    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)

    // The title and the continue label both switch to the change wording when changing mode.
    supportActionBar?.title = when {
      isChangeLearningMode -> {
        getString(R.string.change_learning_mode)
      }

      else -> {
        getString(R.string.choose_your_learning_mode)
      }
    }

    binding.continueButton.text =
      if (isChangeLearningMode) getString(R.string.change_learning_mode) else getString(R.string.continue_quest)

    with(binding.selfPacedCard) {
      learningModeImageView.loadImage(ContextCompat.getDrawable(this@ChooseLearningModeActivity, R.drawable.ic_selfpaced))
      title.text = getString(R.string.learning_mode_self_paced)
      price.text = getString(R.string.learning_mode_self_paced_subtitle)
    }

    // Both cards are cleared first, so only the tapped card ends up highlighted and continue is
    // re-enabled before the select step may disable it again.
    binding.selfPacedCard.learningModeCardView.onDebounceClick {
      resetModeSelection()
      selectSelfPacedMode()
    }

    with(binding.cohortCard) {
      learningModeImageView.loadImage(
        ContextCompat.getDrawable(
          this@ChooseLearningModeActivity,
          R.drawable.ic_icon_workbook
        )
      )
      title.text = getString(R.string.by_cohort)
      price.text = getString(R.string.learning_mode_by_cohort_subtitle)
    }

    binding.cohortCard.learningModeCardView.onDebounceClick {
      resetModeSelection()
      selectCohortMode()
    }

    // Starts from a blank state so the branch below only has to add one highlight.
    resetModeSelection()

    // Preselection: changing from self-paced selects self-paced and labels the cohort card;
    // changing from cohort selects cohort and labels the self-paced card. A first choice with the
    // self-paced flag preselects cohort, and one without it preselects self-paced. When changing
    // mode the current mode is preselected, so continue starts disabled.
    if (isChangeLearningMode && isSelfPacedMode) {
      if (isChangeLearningMode && isSelfPacedMode) {
        // Shows the label and its spacer on the card the user can switch to, and hides that card's
        // default spacer.
        binding.cohortCard.labelTextView.visibility = View.VISIBLE
        binding.cohortCard.labelSpace.visibility = View.VISIBLE
        binding.cohortCard.defaultSpace.visibility = View.GONE
      }
      selectSelfPacedMode()
    } else if (isChangeLearningMode && !isSelfPacedMode) {
      if (isChangeLearningMode && !isSelfPacedMode) {
        binding.selfPacedCard.labelTextView.visibility = View.VISIBLE
        binding.selfPacedCard.labelTextView.visibility = View.VISIBLE
        binding.selfPacedCard.labelSpace.visibility = View.VISIBLE
        binding.selfPacedCard.defaultSpace.visibility = View.GONE
      }
      selectCohortMode()
    } else if (!isChangeLearningMode && isSelfPacedMode) {
      selectCohortMode()
    } else if (!isChangeLearningMode && !isSelfPacedMode) {
      selectSelfPacedMode()
    }

    // Self-paced saves the mode directly, since it needs no cohort; cohort first goes through
    // cohort selection.
    binding.continueButton.setOnClickListener {
      if (selectedMode == 1) {
        viewModel.updateLearningMode(questId.toString())
      } else {
        openChangeCohort()
      }
    }

    // The loading state drives the full-screen progress overlay.
    viewModel.loadingState.observe(this) {
      setProgressVisible(it)
    }

    // Any emission counts as success, and its value is ignored.
    viewModel.updateLearningModeState.observe(this) { _ ->
      if (isChangeLearningMode) {
        finish()
      } else {
        openQuestDetails()
      }
    }
  }

  /**
   * Marks self-paced as chosen: it sets selectedMode to 1, gives the card a primary-colour stroke
   * whose card_stroke dimension is converted to whole pixels, and shows a checked icon. It does
   * not clear the cohort card, so callers run resetModeSelection first.
   */
  private fun selectSelfPacedMode() {
    selectedMode = 1
    with(binding.selfPacedCard) {
      learningModeCardView.apply {
        strokeWidth = toPx(R.dimen.card_stroke, this@ChooseLearningModeActivity).toInt()
        strokeColor = ContextCompat.getColor(this@ChooseLearningModeActivity, R.color.colorPrimary)
      }
      learningModeCheckedImageView.loadImage(ContextCompat.getDrawable(this@ChooseLearningModeActivity, R.drawable.ic_checked_icon))
    }

    // Picking self-paced while changing from self-paced greys out continue, as nothing would
    // change. The next card click re-enables it through resetModeSelection.
    if (isChangeLearningMode && isSelfPacedMode) disableContinueButton()
  }

  /**
   * Mirrors selectSelfPacedMode for the cohort card and sets selectedMode to 0.
   */
  private fun selectCohortMode() {
    selectedMode = 0
    with(binding.cohortCard) {
      learningModeCardView.apply {
        strokeWidth = toPx(R.dimen.card_stroke, this@ChooseLearningModeActivity).toInt()
        strokeColor = ContextCompat.getColor(this@ChooseLearningModeActivity, R.color.colorPrimary)
      }
      learningModeCheckedImageView.loadImage(ContextCompat.getDrawable(this@ChooseLearningModeActivity, R.drawable.ic_checked_icon))
    }
        // Picking cohort while changing from cohort greys out continue, as nothing would change.
        // The next card click re-enables it through resetModeSelection.
        if (isChangeLearningMode && !isSelfPacedMode) disableContinueButton()
  }

  /**
   * Switches the button to the CUSTOM theme before applying white text on a grey background, then
   * blocks clicks; resetModeSelection restores the ACTIVE theme and the enabled state.
   */
  private fun disableContinueButton() {
        binding.continueButton.setTheme(ButtonTheme.CUSTOM)
        binding.continueButton.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        binding.continueButton.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGrey30))
        binding.continueButton.isEnabled = false
    }

    /**
     * The toolbar up arrow acts as back, and the super call still runs and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setProgressVisible(show: Boolean) {
        if (show) {
            binding.progressLayout.visibility = View.VISIBLE
        } else {
            binding.progressLayout.visibility = View.GONE
        }
    }

    /**
     * isDropout is true only when leaving self-paced for cohort during a mode change, and it is
     * passed as INTENT_SHOW_DIALOG; IS_FIRST_COHORT is always true here.
     */
    private fun openChangeCohort() {
        val isDropout = isChangeLearningMode && isSelfPacedMode
        val intent = Intent(this, ChangeCohortActivity::class.java).apply {
            putExtra("QUEST_ID", questId)
            putExtra("IS_FIRST_COHORT", true)
            putExtra("INTENT_SHOW_DIALOG", isDropout)
        }
        changeCohortLauncher.launch(intent)
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing QuestDetailsActivity in the task forward and
     * clears the screens above it, instead of stacking a new copy. The success flag is set when
     * changing mode and the congrats flag on first enrolment, while the message string is sent in
     * both cases.
     */
    private fun openQuestDetails() {
        setProgressVisible(false)
        val intent = Intent(this, QuestDetailsActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            putExtra("QUEST_ID", questId)
            putExtra("INTENT_SHOW_SUCCESS_MESSAGE", isChangeLearningMode)
            putExtra("TRIGGER_CONGRATS_DIALOG_ON_ENROLL", !isChangeLearningMode)
            putExtra(
                "INTENT_SUCCESS_MESSAGE",
                getString(R.string.successfully_switch_to_cohort_based_learning)
            )
        }
        startActivity(intent)
    }

    /**
     * Clears the stroke and check on both cards and re-enables continue with the ACTIVE theme;
     * this is the only place that undoes disableContinueButton.
     */
    private fun resetModeSelection() {
        binding.selfPacedCard.apply {
            learningModeCardView.strokeWidth = 0
            learningModeCheckedImageView.loadImage(ContextCompat.getDrawable(this@ChooseLearningModeActivity, R.drawable.ic_unchecked))
        }
        binding.cohortCard.apply {
            learningModeCardView.strokeWidth = 0
            learningModeCheckedImageView.loadImage(ContextCompat.getDrawable(this@ChooseLearningModeActivity, R.drawable.ic_unchecked))
        }
        binding.continueButton.setTheme(ButtonTheme.ACTIVE)
        binding.continueButton.isEnabled = true
    }
}
