/*
 * Shows the programs recommended after the on-ramp quiz. onCreate inflates the binding, builds a
 * subtitle with one coloured keyword and a horizontal list, sends any age and gender saved in
 * preferences to the profile, then observes the quiz view model and asks it for recommended
 * quests. Each successful result replaces the adapter's list. Card clicks go from the adapter
 * through clickListener into an analytics event. The explore and skip controls both open
 * HomeActivity.
 */
package com.obdavex.mva.onramp.presentation.activity

import agegender.AgeGenderViewModel
import agegender.ViewModelFactory
import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.onramp.domain.model.OnRampRecommendedQuestsModel
import com.obdavex.mva.ui.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.RecommendedProgramsBinding
import javax.inject.Inject
import profile.ProfileViewModel
import profile.UpdateProfileViewModelFactory
import profilefields.ProfileField
import recommendations.RecommendedProgramsAdapter
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.OnRampQuizViewModel

@AndroidEntryPoint
class RecommendedProgramsActivity : Hilt_RecommendedProgramsActivity() {
    /**
     * With no factory given, this uses the activity's default factory, which Hilt supplies for an
     * entry point.
     */
    private val onRampQuizViewModel: OnRampQuizViewModel by viewModels()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var updateProfileViewModelFactory: UpdateProfileViewModelFactory

    @Inject
    lateinit var loginModule: LoginModule

    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper

    private var onRampOutcomes: List<OnRampRecommendedQuestsModel> = listOf()

    /**
     * viewModels is lazy, so the injected factory is read only on first use in submitAgeGender,
     * after super.onCreate has run injection.
     */
    private val ageGenderViewModel: AgeGenderViewModel by viewModels { viewModelFactory }

    private val profileViewModel: ProfileViewModel by viewModels { updateProfileViewModelFactory }

    /**
     * Forwards the adapter's five values unchanged and in the same order: position, id, name,
     * owned flag, language.
     */
    private val clickListener: (Int, Int, String, Boolean, String) -> Unit = { cardPosition, questId, questName, questOwned, questLanguage ->
        trackQuestCardClicked(cardPosition, questId, questName, questOwned, questLanguage)
    }
    /**
     * Built on first access in setupViews, so clickListener is already initialised when it is
     * passed in.
     */
    private val recommendedProgramsAdapter: RecommendedProgramsAdapter by lazy {
        RecommendedProgramsAdapter(clickListener)
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity is started. Only RESULT_OK reveals the skip, title and explore views.
     */
    private val activityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            showComponents()
        }
    }

    lateinit var binding: RecommendedProgramsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupViews and showComponents, because both touch
        // its views.
        binding = RecommendedProgramsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        submitAgeGender()
        observeViewModel()
        onRampQuizViewModel.getOnRampRecommendedQuests()
    }

    private fun observeViewModel() {
        onRampQuizViewModel.onRampOutcomesResult.observe(this) {
            // Any result that is not Success is ignored, so the list already shown stays in place.
            if (it is MVResult.Success) {
                onRampOutcomes = it.data
                updateViewState(onRampOutcomes)
            }
        }
    }

    private fun setupViews() {
        val callToActionText = getString(R.string.on_ramp_recommended_programs_message)
        val spannable = SpannableString(callToActionText)

        val keyWord = getString(R.string.on_ramp_recommended_programs_key_word)
        // The keyword is found ignoring case. For example, with the message "Start your journey"
        // and the keyword "journey", the index is 11 and characters 11 to 18 are coloured. If the
        // keyword is absent, -1 becomes 0 and the first keyWord.length characters are coloured.
        val startIndex = spannable.indexOf(keyWord, ignoreCase = true).takeIf { it >= 0 } ?: 0
        spannable.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(this, R.color.teal_010)),
            startIndex,
            startIndex + keyWord.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        binding.tvSubtitle.text = spannable
        binding.rvRecommendedPrograms.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvRecommendedPrograms.adapter = recommendedProgramsAdapter

        binding.exploreButton.setOnClickListener {
            HomeActivity.start(this, null)
        }

        binding.skipTextView.setOnClickListener {
            HomeActivity.start(this, null)
        }
    }

    private fun updateViewState(questsList: List<OnRampRecommendedQuestsModel>) {
        recommendedProgramsAdapter.updateQuestList(questsList)
    }

    private fun showComponents() {
        binding.skipTextView.isVisible = true
        binding.discoverProgramsTitle.isVisible = true
        binding.exploreButton.isVisible = true
    }

    private fun submitAgeGender() {
        var age = PreferenceManager.getString("CURRENT_AGE", "")
        val gender = PreferenceManager.getString("CURRENT_GENDER", "")
        // The fields are updated and the event is tracked only when both values are non-empty.
        if (!age.isNullOrEmpty() && !gender.isNullOrEmpty()) {
            ageGenderViewModel.updateField(ProfileField.AGE, age, cb = {})
            ageGenderViewModel.updateField(
                ProfileField.GENDER,
                gender,
                cb = {},
            )
            profileViewModel.trackEvent("age_gender_captured")
        }
        // Both keys are removed whatever the outcome, so the values are used only once. A
        // recreated activity finds them empty and skips the update.
        PreferenceManager.removeKey("CURRENT_AGE")
        PreferenceManager.removeKey("CURRENT_GENDER")
    }

    /**
     * Reaches the tracker through AnalyticsHelperImpl. The properties mix types, and "tab" is
     * always sent as an empty string.
     */
    fun trackQuestCardClicked(
        cardPosition: Int,
        questId: Int,
        questName: String,
        questOwned: Boolean,
        questLanguage: String,
    ) {
        (mvAnalyticsHelper as AnalyticsHelperImpl).analyticsTracker().trackEvent(
            eventName = "onramp_recommendation_card_clicked",
            propertiesMap = hashMapOf(
                "screen_name" to "recommended",
                "tab" to "",
                "card_position" to cardPosition,
                "quest_id" to questId,
                "quest_name" to questName,
                "quest_owned" to questOwned,
                "quest_language" to questLanguage,
            ),
        )
    }

    companion object
}
