/*
 * Shows the learning-mode intro for a quest and then passes that quest's id, name and type on to
 * ChooseLearningModeActivity. startActivity packs the values as extras, and onCreate reads them
 * back before it wires the buttons. Either button forwards the values and finishes this screen, so
 * Back does not return to it. Opening the screen also stores a preference flag saying the intro
 * was shown.
 */
package com.obdavex.mva.quests.learning_mode.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.core.util.PreferenceManager
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.databinding.ActivityIntroLearningModeBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class IntroduceLearningModeActivity : BaseActivity() {

    companion object {
        fun startActivity(
            context: Context,
            questId: Int,
            questName: String,
            questType: String
        ) {
            // These extra keys must match the ones getIntentValues reads.
            val intent = Intent(context, IntroduceLearningModeActivity::class.java)
            intent.putExtra("QUEST_ID", questId)
            intent.putExtra("QUEST_NAME", questName)
            intent.putExtra("QUEST_TYPE", questType)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityIntroLearningModeBinding
    private var questId: Int = 0
    private var questName: String = ""
    private var questType: String = ""


    private fun getIntentValues() {
        intent.extras?.let {
            // A missing id reads as 0 and missing strings become empty, so those values are
            // forwarded unchecked.
            questId = it.getInt("QUEST_ID")
            questName = it.getString("QUEST_NAME", "")
            questType = it.getString("QUEST_TYPE", "")
        }
    }

    private fun openChooseLearningModeScreen() {
        ChooseLearningModeActivity.startActivity(this, questId, questName = questName, questType = questType)
        finish()
    }

    private fun setLearningModeIntroScreenAsShown(value: Boolean) {
        PreferenceManager.putBoolean(
            "LEARNING_MODE_INTRO_SHOWN",
            value
        )
    }

    private fun setupViews() {
        binding.learningModeCrossButton.onClick {
            openChooseLearningModeScreen()
        }

        binding.btnLearningModeGotIt.onClick {
            openChooseLearningModeScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroLearningModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentValues()
        setupViews()
        // The flag is set on every open, not on dismissal, so it is true even if the user leaves
        // without tapping either button.
        setLearningModeIntroScreenAsShown(true)
    }
}
