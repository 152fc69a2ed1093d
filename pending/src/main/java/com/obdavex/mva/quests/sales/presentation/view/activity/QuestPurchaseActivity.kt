/*
 * Confirms that a quest was added and hands it back to the caller. The quest id, challenge name,
 * cover URL, start date and a display flag come from the launching intent. The message shows the
 * challenge name in bold, and the begin button returns RESULT_OK with the quest id.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import shared.app.core.utils.AppUtils
import shared.app.main.ui.base.BaseActivity
import shared.app.main.databinding.QuestPurchaseBinding
import com.obdavex.mva.R
import com.obdavex.mva.common.utils.AppLogger
import org.jetbrains.anko.sdk27.coroutines.onClick

class QuestPurchaseActivity : BaseActivity() {

  /**
   * Stays 0 when the intent has no extras, and the begin button then returns 0.
   */
  private var questId: Int = 0
  private var challengeName: String? = null
  private lateinit var binding: QuestPurchaseBinding
  private var startDate: String? = null
  private var showDateOnSuccess: Boolean = false

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    AppUtils.setStatusBarColor(this, AppUtils.getColor(R.color.white_smoke))
    AppUtils.setLightStatusBar(this)

    binding = QuestPurchaseBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val extras = intent.extras
    if (extras != null) {
      questId = extras.getInt("QUEST_ID")
      challengeName = extras.getString("CHALLENGE_NAME")
      val coverUrl = extras.getString("COVER_URL", "")
      startDate = extras.getString("QUEST_START_DATE")
      showDateOnSuccess = extras.getBoolean("SHOW_DATE_ON_SUCCESS", false)
      AppLogger.loadImage(binding.questCoverImageView, coverUrl, R.drawable.placeholder_dummy)
    }

    val text = resources.getString(R.string.quest_added, challengeName ?: "")

    //This check is required to make the challengename BOLD
    val spannableStringBuilder = SpannableStringBuilder(text)
    challengeName?.let { ch ->
      if (ch.isNotEmpty()) {
        val bss = StyleSpan(Typeface.BOLD)
        // Bolds the first occurrence of the name: if the text were "Added Yoga" and the name
        // "Yoga", the span runs from 6 to 10.
        val index = text.indexOf(ch)
        val challengeNameIndex: Int = text.indexOf(ch)
        spannableStringBuilder.setSpan(
            bss,
            index,
            challengeNameIndex + ch.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
      }
    }

    // When the flag is set, the generic access text is shown and the date is ignored; otherwise
    // the date, or an empty string, fills the start text.
    binding.startQuestText.text =
        if (showDateOnSuccess) getString(R.string.access_quest) else resources.getString(
            R.string.start_quest, startDate ?: "")
    binding.congratsText.text = spannableStringBuilder

    // A failure while loading the confetti background is only logged, so the rest of the screen
    // still shows.
    try {
      binding.congratulationsBackground.background = AppUtils.getDrawable(R.drawable.img_confetti)
    } catch (e: Throwable) {
      e.printStackTrace()
    }

    binding.beginQuestButton.onClick {
      // The launching intent is reused as the result, so its original extras go back along with
      // the quest id.
      intent.apply {
        putExtra("QUEST_ID", questId)
      }
      setResult(Activity.RESULT_OK, intent)
      finish()
    }
  }
}
