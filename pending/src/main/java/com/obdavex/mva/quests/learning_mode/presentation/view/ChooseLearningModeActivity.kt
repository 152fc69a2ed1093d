/*
 * Lets the user choose between joining a class cohort and studying self-paced for one quest,
 * either on first enrolment or when switching modes, and sends that choice on to cohort-date
 * selection or direct enrolment. onCreate reads the quest id and two flags from the intent extras,
 * builds both cards, clears them and preselects one card. Each card tap repeats that
 * clear-then-select pair, so learningMode always matches the highlighted card. Continue then
 * either launches ChangeCohortActivity for a result, asks for confirmation, or enrolls through
 * LearningModeViewModel. Enrolment results arrive on enrollQuestLiveData, and a successful
 * enrolment or cohort result opens QuestDetailsActivity.
 */
package com.obdavex.mva.quests.learning_mode.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.loadDrawable
import com.obdavex.mva.controller.util.DialogUtil
import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.databinding.ActivityChooseLearningModeBinding
import com.obdavex.mva.quests.changeCohort.presentation.ui.ChangeCohortActivity
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity
import com.obdavex.mva.quests.learning_mode.di.DaggerLearningModeComponent
import com.obdavex.mva.quests.learning_mode.presentation.viewmodel.LearningModeViewModel
import com.obdavex.mva.quests.learning_mode.presentation.viewmodel.LearningModeViewModelFactory
import javax.inject.Inject
import org.jetbrains.anko.sdk27.coroutines.onClick

class ChooseLearningModeActivity : BaseActivityWithNetworkStatus() {

    /**
     * Registered in a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires. Any other result code leaves this screen showing.
     */
    private val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            // 201 is returned once a cohort date has been chosen
            if (result.resultCode == 201) {
                redirectToQuestDetailScreen()
            }
        }

    /**
     * In change mode, learningMode is not read: the only enabled selection is the opposite of the
     * current mode, so the current flag alone decides. A class-to-self-paced switch needs
     * confirmation, while a self-paced-to-class switch needs a cohort date. On first enrolment,
     * class mode needs a date and self-paced enrolls at once.
     */
    private fun onContinueClick(view: View) {
        if (changeLearningMode) {
            if (isSelfPacedLearning.not()) {
                showLearningModeChangeDialog()
            } else {
                navigateToChangeDateActivity()
            }
        } else {
            if (learningMode == NORMAL_CLASS) {
                navigateToChangeDateActivity()
            } else {
                enrollToQuest()
            }
        }
    }

    /**
     * Marks a card as selected with a purple stroke; unSelectAllCards undoes this by setting the
     * stroke width back to 0.
     */
    private fun applyBorderAndColor(view: MaterialCardView) {
        view.strokeWidth = DimensUtils.getDimension(
            this@ChooseLearningModeActivity,
            R.dimen.padding_2
        ).toInt()
        view.strokeColor = ColorUtils.getColor(this@ChooseLearningModeActivity, R.color.purple_set)
    }

    /**
     * Switches to the CUSTOM style first so the muted text and background colours set afterwards
     * are applied to the button.
     */
    private fun disableCTA() {
        binding.btnContinue.setStyle(MVButton.Style.CUSTOM)
        binding.btnContinue.setTextColor(
            ColorUtils.getColor(
                this@ChooseLearningModeActivity,
                R.color.weak
            )
        )
        binding.btnContinue.setBackgroundColor(
            ColorUtils.getColor(
                this@ChooseLearningModeActivity,
                R.color.box
            )
        )
        binding.btnContinue.isEnabled = false
    }

    private fun enableCTA() {
        binding.btnContinue.setStyle(MVButton.Style.ACTIVE)
        binding.btnContinue.isEnabled = true
    }

    /**
     * The analytics event is sent as soon as the request is issued, before enrollQuestLiveData
     * reports whether it succeeded.
     */
    private fun enrollToQuest() {
        learningModeViewModel.enrollToQuest(questId)
        trackQuestCohortEnrolled()
    }

    /**
     * release_type is always sent as the fixed value "perpetual"; the other values come from the
     * intent extras.
     */
    private fun getCohortProperties(): HashMap<String, Any> {
        val properties: HashMap<String, Any> = getEmptyHashMap()
        properties["quest_id"] = questId
        properties["quest_name"] = questName
        properties["quest_type"] = questType
        properties["release_type"] = "perpetual"
        return properties
    }

    /**
     * With no extras at all, every field keeps its declared default: quest 0, both flags false and
     * empty name and type.
     */
    private fun getIntentValues() {
        val extras: Bundle? = intent.extras
        extras?.let {
            questId = extras.getInt("QUEST_ID", 0)
            changeLearningMode = extras.getBoolean("INTENT_CHANGE_LEARNING_MODE", false)
            isSelfPacedLearning = extras.getBoolean("INTENT_SELF_PACED_MODE", false)
            questName = extras.getString("QUEST_NAME", "")
            questType = extras.getString("QUEST_TYPE", "")
        }
    }

    /**
     * The delegate is lazy, so the factory is first read at the call in observeViewModel, after
     * injectDependencies has set it; an earlier access would hit an uninitialised lateinit field.
     */
    private val learningModeViewModel: LearningModeViewModel by viewModels { learningModeViewModelFactory }

    private fun injectDependencies() {
        // Requires the application object to be an MVApplication; the cast fails otherwise.
        DaggerLearningModeComponent.builder().appComponent((application as MVApplication).mAppComponent)
            .build().inject(this)
    }

    private fun navigateToChangeDateActivity() {
        // The cohort screen is asked to show its dialog only when a self-paced learner is
        // switching to a class.
        val showDialog = changeLearningMode && isSelfPacedLearning
        val intent =
            Intent(this@ChooseLearningModeActivity, ChangeCohortActivity::class.java).apply {
                putExtra("QUEST_ID", questId)
                putExtra("IS_FIRST_COHORT", true)
                putExtra("INTENT_SHOW_DIALOG", showDialog)
            }
        activityResult.launch(intent)
    }

    private fun observeViewModel() {
        // Loading shows the progress overlay and Success goes straight to the quest details. A
        // network error only hides the overlay, while Empty and generic errors also show a common
        // error snackbar. Any other result is ignored.
        learningModeViewModel.enrollQuestLiveData.observe(this@ChooseLearningModeActivity) { result ->
            when (result) {
                is MVResult.Loading -> showLoading(true)
                is MVResult.Success -> redirectToQuestDetailScreen()
                is MVResult.Error.NetworkError -> showLoading(false)
                is MVResult.Empty, is MVResult.Error.GenericError -> {
                    showLoading(false)
                    showSnackBar(SnackBarType.General, -1, getString(R.string.error_common))
                }
                else -> {}
            }
        }
    }

    private fun redirectToQuestDetailScreen() {
        showLoading(false)
        startActivity(
            Intent(
                this,
                QuestDetailsActivity::class.java
            ).run {
                // With CLEAR_TOP and SINGLE_TOP, an existing QuestDetailsActivity in the task is
                // brought forward, activities above it are finished, and that instance receives
                // this intent instead of a new one being created.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                putExtra("QUEST_ID", questId)
                // Exactly one of these two flags is true: a mode change shows the success message,
                // and a first enrolment shows the congratulations dialog. The message text is
                // added in both cases.
                putExtra("INTENT_SHOW_SUCCESS_MESSAGE", changeLearningMode)
                putExtra("TRIGGER_CONGRATS_DIALOG_ON_ENROLL", changeLearningMode.not())
                putExtra("INTENT_SUCCESS_MESSAGE", getString(R.string.learning_mode_changed))
            }
        )
    }

    private fun selectJoinClass() {
        learningMode = NORMAL_CLASS
        applyBorderAndColor(binding.joinClassLayout.learningModeCardView)
        setCheckImageView(binding.joinClassLayout.learningModeCheckedImageView)
        // Tapping the class card while already in class mode, during a change, disables Continue
        // so the current mode cannot be re-chosen.
        if (changeLearningMode && isSelfPacedLearning.not()) {
            disableCTA()
        }
    }

    /**
     * The four branches cover every combination of the two flags. Example: a self-paced learner
     * changing mode gets the self-paced card labelled as current and the class card preselected.
     * None of the branches meets its select method's disable condition, so Continue starts
     * enabled.
     */
    private fun selectLearningModeCard() {
        if (isSelfPacedLearning && changeLearningMode) {
            showCurrentLearningUIForSelfPace()
            selectJoinClass()
        } else if (isSelfPacedLearning && changeLearningMode.not()) {
            selectSelfPaceClass()
        } else if (isSelfPacedLearning.not() && changeLearningMode) {
            showCurrentLearningUIForJoinClass()
            selectSelfPaceClass()
        } else if (isSelfPacedLearning.not() && changeLearningMode.not()) {
            selectJoinClass()
        }
    }

    private fun selectSelfPaceClass() {
        learningMode = SELF_PACED
        applyBorderAndColor(binding.selfPacedLayout.learningModeCardView)
        setCheckImageView(binding.selfPacedLayout.learningModeCheckedImageView)
        // Mirrors selectJoinClass: picking the current self-paced mode during a change disables
        // Continue.
        if (changeLearningMode && isSelfPacedLearning) {
            disableCTA()
        }
    }

    private fun setCheckImageView(imageView: ImageView) {
        imageView.loadDrawable(
            ContextCompat.getDrawable(
                this@ChooseLearningModeActivity,
                R.drawable.ic_selected_radio
            )
        )
    }

    private fun setUpViews() {
        // Both the button text and the toolbar title depend only on changeLearningMode, fixed when
        // the activity is created.
        binding.btnContinue.text = when (changeLearningMode) {
            true -> getString(R.string.change_learning_mode_text)
            false -> getString(R.string.continue_button)
        }
        binding.joinClassLayout.learningModeImageView.loadDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_join_class_students
            )
        )
        binding.joinClassLayout.learningModeTitleTextView.text = getString(R.string.join_class)
        binding.joinClassLayout.learningModeInfoTextView.text =
            getString(R.string.study_with_other_students)
        // Each tap clears both cards, which also re-enables Continue, and then selects the tapped
        // card, which may disable it again.
        binding.joinClassLayout.learningModeCardView.onClick {
            unSelectAllCards()
            selectJoinClass()
        }
        binding.selfPacedLayout.learningModeImageView.loadDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_self_paced_class
            )
        )
        binding.selfPacedLayout.learningModeTitleTextView.text =
            getString(R.string.go_at_your_own_space)
        binding.selfPacedLayout.learningModeInfoTextView.text =
            getString(R.string.all_lesson_unlocked)
        binding.selfPacedLayout.learningModeCardView.onClick {
            unSelectAllCards()
            selectSelfPaceClass()
        }
        binding.btnContinue.setOnClickListener { onContinueClick(it) }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.chooseLearningModeToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = when (changeLearningMode) {
            true -> getString(R.string.change_learning_mode_text)
            false -> getString(R.string.choose_learning_mode)
        }
    }

    /**
     * Labels the class card as the learner's current mode; it only acts when changing from class
     * mode.
     */
    private fun showCurrentLearningUIForJoinClass() {
        if (changeLearningMode && isSelfPacedLearning.not()) {
            binding.joinClassLayout.learningModeSelectedTextView.visibility = View.VISIBLE
            binding.joinClassLayout.learningModeSelectedTextView.visibility = View.VISIBLE
            binding.joinClassLayout.learningModeSpaceView.visibility = View.VISIBLE
            binding.joinClassLayout.learningModeSpaceTwo.visibility = View.GONE
        }
    }

    /**
     * Labels the self-paced card as the current mode; it only acts when changing from self-paced
     * mode.
     */
    private fun showCurrentLearningUIForSelfPace() {
        if (changeLearningMode && isSelfPacedLearning) {
            binding.selfPacedLayout.learningModeSelectedTextView.visibility = View.VISIBLE
            binding.selfPacedLayout.learningModeSpaceView.visibility = View.VISIBLE
            binding.selfPacedLayout.learningModeSpaceTwo.visibility = View.GONE
        }
    }

    /**
     * Enrolment happens only from the dialog's confirm callback, so dismissing the dialog leaves
     * the mode unchanged.
     */
    private fun showLearningModeChangeDialog() {
        DialogUtil.showLearningModeChangeDialogUtil(
            this,
            getString(R.string.change_learning_mode),
            getString(R.string.program_progress_will_be_lost_own_space)
        ) {
            enrollToQuest()
        }
    }

    private fun showLoading(isVisible: Boolean) {
        binding.progressLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun trackQuestCohortEnrolled() {
        mvAnalyticsHelper.tracker.track(
            "quest_cohort_enrolled",
            getCohortProperties()
        )
    }

    /**
     * Resets both cards to the unselected look and re-enables Continue; callers must select a card
     * afterwards so a highlighted card matches learningMode.
     */
    private fun unSelectAllCards() {
        binding.joinClassLayout.learningModeCardView.strokeWidth = 0
        binding.joinClassLayout.learningModeCheckedImageView.loadDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_empty_radio
            )
        )
        binding.selfPacedLayout.learningModeCardView.strokeWidth = 0
        binding.selfPacedLayout.learningModeCheckedImageView.loadDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_empty_radio
            )
        )
        enableCTA()
    }

    /**
     * Runtime-retained marker put on learningMode; the shown code does not use it to enforce the
     * two values.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class LearningModeType

    @Inject
    lateinit var learningModeViewModelFactory: LearningModeViewModelFactory

    @Inject
    lateinit var mvAnalyticsHelper: MVAnalyticsHelper

    /**
     * Set once from the intent in getIntentValues and read by the selection, navigation and
     * analytics methods.
     */
    private var changeLearningMode = false
    private var questId = 0
    private var isSelfPacedLearning = false
    private var questName: String = ""
    private var questType: String = ""

    /**
     * Holds SELF_PACED (0) or NORMAL_CLASS (1) and is updated by each selection method.
     */
    @LearningModeType
    private var learningMode = NORMAL_CLASS
    lateinit var binding: ActivityChooseLearningModeBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseLearningModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before observeViewModel, and the intent must be read before the
        // action bar and views, which depend on the flags. unSelectAllCards must run before
        // selectLearningModeCard so the first selection starts from cleared cards.
        injectDependencies()
        getIntentValues()
        setupActionBar()
        setUpViews()
        unSelectAllCards()
        selectLearningModeCard()
        observeViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After calling onBackPressed for the up arrow, the item is still passed to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Values stored in learningMode; only NORMAL_CLASS is compared directly, in
         * onContinueClick.
         */
        private const val SELF_PACED = 0
        private const val NORMAL_CLASS = 1

        /**
         * questName and questType follow parameters that have defaults, so callers that skip the
         * flags must pass these two by name. The extra keys match those read in getIntentValues.
         */
        fun startActivity(
            context: Context,
            questId: Int,
            isSelfPacedLearning: Boolean = false,
            changeLearningMode: Boolean = false,
            questName: String,
            questType: String
        ) {
            Intent(context, ChooseLearningModeActivity::class.java).apply {
                putExtra("QUEST_ID", questId)
                putExtra("INTENT_SELF_PACED_MODE", isSelfPacedLearning)
                putExtra("INTENT_CHANGE_LEARNING_MODE", changeLearningMode)
                putExtra("QUEST_NAME", questName)
                putExtra("QUEST_TYPE", questType)
            }.run {
                context.startActivity(this)
            }
        }
    }
}
