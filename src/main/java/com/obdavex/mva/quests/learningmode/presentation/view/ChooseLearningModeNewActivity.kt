/*
 * Lets the user pick a learning mode for a quest, then either enrols directly or hands off to the
 * cohort screen, ending on quest details. Intent extras read in onCreate fill questId, the two
 * mode flags, name and type, and those flags choose the path in onCTAClicked. Enrolment takes two
 * steps: fetchReleaseId posts to enrollResultLiveData, and a Success carrying a release id
 * triggers enrollToQuest(releaseId), which launches the enrol coroutine and tracks an analytics
 * event. A 201 result from the cohort screen, or onEnrollSuccess, redirects to quest details.
 */
package com.obdavex.mva.quests.learningmode.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.quests.changecohort.presentation.ui.ChangeCohortNewActivity
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import learningmode.EnrollListener
import unnamed.LearningMode
import com.obdavex.mva.quests.learning_mode.presentation.viewmodel.LearningModeViewModel

@AndroidEntryPoint
class ChooseLearningModeNewActivity : Hilt_ChooseLearningModeNewActivity(), EnrollListener {
  /**
   * Set from INTENT_CHANGE_LEARNING_MODE; when true, onCTAClicked ignores the chosen mode and
   * branches on isSelfPacedLearning instead.
   */
  var changeLearningMode = false
  /**
   * Starts from INTENT_SELF_PACED_MODE, defaulting to false. It is then overwritten by the CTA
   * choice, set to false by a 201 result and set to true by onEnrollSuccess, and its final value
   * is forwarded to quest details.
   */
  var isSelfPacedLearning = false

  @Inject
  lateinit var mvAnalyticsHelper: AnalyticsHelper
  val learningModeViewModel: LearningModeViewModel by viewModels()
  private var questName = ""
  private var questType = ""

  private var questId: Int = 0

  companion object {
    /**
     * Writes the same extras as the overload below but stores empty strings for name and type, so
     * the analytics properties carry empty values.
     */
    fun getInstance(
      appCompatActivity: AppCompatActivity,
      questId: Int,
      changeLearningMode: Boolean = false,
    ): Intent {
      val intent = Intent(appCompatActivity, ChooseLearningModeNewActivity::class.java)
      intent.putExtra("QUEST_ID", questId)
      intent.putExtra("INTENT_CHANGE_LEARNING_MODE", changeLearningMode)
      intent.putExtra("QUEST_NAME", "")
      intent.putExtra("QUEST_TYPE", "")
      return intent
    }

    fun getInstance(
      appCompatActivity: AppCompatActivity,
      questId: Int,
      questName: String,
      questType: String,
      changeLearningMode: Boolean = false,
    ): Intent {
      val intent = Intent(appCompatActivity, ChooseLearningModeNewActivity::class.java)
      intent.putExtra("QUEST_ID", questId)
      intent.putExtra("INTENT_CHANGE_LEARNING_MODE", changeLearningMode)
      intent.putExtra("QUEST_NAME", questName)
      intent.putExtra("QUEST_TYPE", questType)
      return intent
    }
  }

  /**
   * Only requests the release id; the answer arrives through enrollResultLiveData and continues in
   * onLearningModeResult. When offline, only a snackbar is shown.
   */
  private fun enrollToQuest() {
    if (NetworkUtil.isNetworkConnected(this)) {
      learningModeViewModel.fetchReleaseId(questId)
    } else {
      showSnackBar(
        SnackBarType.NoConnection,
        -1,
        getString(R.string.check_internet_connection)
      )
    }
  }

  /**
   * Loading is set before the launch so observers see it first. The analytics event is tracked
   * right after launching, before the enrol call has finished.
   */
  override fun enrollToQuest(releaseId: Int) {
    learningModeViewModel.enrollResultState.value = MVResult.Loading()
    learningModeViewModel.viewModelScope.launch(learningModeViewModel.dispatcher + learningModeViewModel.exceptionHandler) {
      learningModeViewModel.enrollQuestCoroutine(releaseId)
    }
    trackQuestCohortEnrolled()
  }

  /**
   * Registered as a field initializer because the Activity Result API requires registration before
   * the activity is started.
   */
  private val activityResult =
    this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      handleActivityResult(result)
    }

  private fun handleActivityResult(result: ActivityResult) {
    // 201 is returned by ChangeCohortNewActivity
    if (result.resultCode == 201) {
      isSelfPacedLearning = false
      redirectToQuestDetailNewScreen()
    }
  }

  /**
   * release_type is always the literal perpetual.
   */
  private fun getCohortProperties() = hashMapOf<String, Any>().apply {
    put("quest_id", questId)
    put("quest_name", questName)
    put("quest_type", questType)
    put("release_type", "perpetual")
  }

  /**
   * Missing extras fall back to 0, false or an empty string. With no extras bundle at all, the
   * fields keep their initial values.
   */
  private fun getIntentValues() {
    intent.extras?.let {
      questId = it.getInt("QUEST_ID", 0)
      changeLearningMode = it.getBoolean("INTENT_CHANGE_LEARNING_MODE", false)
      isSelfPacedLearning = it.getBoolean("INTENT_SELF_PACED_MODE", false)
      questName = it.getString("QUEST_NAME", "")
      questType = it.getString("QUEST_TYPE", "")
    }
  }

  /**
   * Always marks the cohort as the first one. The dialog flag is true only when changing mode
   * while currently self-paced.
   */
  private fun navigateToChangeDateActivity() {
    //If change Learning mode and current is self-paced learning
    //Show Dialog
    val showDialog = changeLearningMode && isSelfPacedLearning
    val intent = Intent(this, ChangeCohortNewActivity::class.java)
    intent.putExtra("QUEST_ID", questId)
    intent.putExtra("IS_FIRST_COHORT", true)
    intent.putExtra("INTENT_SHOW_DIALOG", showDialog)
    activityResult.launch(intent)
  }

  private fun observeViewModel() {
    learningModeViewModel.enrollResultLiveData.observe(this, ::onLearningModeResult)
  }

  /**
   * A Success with a null id, a GenericError or an Empty all end in the error snackbar, and any
   * other result only clears the loading flag. For example, Success(42) calls enrollToQuest(42).
   */
  private fun onLearningModeResult(result: MVResult<*>) {
    when (result) {
      is MVResult.Loading -> {
        learningModeViewModel.isLoading.value = true
      }

      is MVResult.Success<*> -> {
        learningModeViewModel.isLoading.value = false
        val id = result.data as Int?
        if (id != null) {
          enrollToQuest(id)
        } else {
          onEnrollError()
        }
      }

      is MVResult.Error.GenericError, is MVResult.Empty<*> -> {
        learningModeViewModel.isLoading.value = false
        onEnrollError()
      }

      else -> {
        learningModeViewModel.isLoading.value = false
      }
    }
  }

  /**
   * Four outcomes: changing mode while not self-paced shows a confirmation dialog that then
   * enrols; changing while self-paced opens the cohort screen; a fresh NORMAL_CLASS choice opens
   * the cohort screen; any other fresh choice marks the quest self-paced and enrols.
   */
  fun onCTAClicked(learningMode: LearningMode) {
    //If change learning mode
    if (changeLearningMode) {
      if (!isSelfPacedLearning) {
        showLearningModeChangeDialog()
      } else {
        //navigate to the second screen
        navigateToChangeDateActivity()
      }
      // Else enroll
    } else {
      if (learningMode == LearningMode.NORMAL_CLASS) {
        //navigate to the second screen
        isSelfPacedLearning = false
        navigateToChangeDateActivity()
      } else {
        isSelfPacedLearning = true
        enrollToQuest()
      }
    }
  }

  private fun onLearningModeDialogConfirmed() {
    enrollToQuest()
  }

  /**
   * CLEAR_TOP with SINGLE_TOP brings back an existing quest details instance on the back stack
   * instead of stacking a new one. The success message is flagged only when changing mode, and the
   * congrats dialog only on a fresh enrolment.
   */
  private fun redirectToQuestDetailNewScreen() {
    val intent = Intent(this, QuestDetailsNewActivity::class.java).apply {
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
      putExtra("QUEST_ID", questId)
      putExtra("INTENT_SHOW_SUCCESS_MESSAGE", changeLearningMode)
      putExtra("TRIGGER_CONGRATS_DIALOG_ON_ENROLL", !changeLearningMode)
      putExtra("INTENT_SUCCESS_MESSAGE", this@ChooseLearningModeNewActivity.getString(R.string.quest_details_success_message))
      putExtra("INTENT_SELF_PACED_MODE", isSelfPacedLearning)
    }
    startActivity(intent)
  }

  private fun showLearningModeChangeDialog() {
    val title = getString(R.string.quest_details_learning_mode)
    val subtitle = getString(R.string.quest_details_learning_mode_body)
    DialogUtils.showConfirmationDialog(this, title, subtitle) { onLearningModeDialogConfirmed() }
  }

  /**
   * Requires the injected helper to be an AnalyticsHelperImpl; the cast throws ClassCastException
   * otherwise.
   */
  private fun trackQuestCohortEnrolled() {
    (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().track(
      "quest_cohort_enrolled",
      getCohortProperties()
    )
  }

  /**
   * Observation starts here, so results from fetchReleaseId reach onLearningModeResult while the
   * activity is at least started.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      ChooseLearningModeContent(
        activity = this,
        onCTAClicked = ::onCTAClicked
      )
    }
    getIntentValues()
    observeViewModel()
  }

  override fun onEnrollError() {
    showSnackBar(
      SnackBarType.General,
      -1,
      getString(R.string.something_went_wrong)
    )
  }

  /**
   * Marks the enrolment as self-paced before redirecting, so quest details receives
   * INTENT_SELF_PACED_MODE as true.
   */
  override fun onEnrollSuccess() {
    isSelfPacedLearning = true
    redirectToQuestDetailNewScreen()
  }
}
