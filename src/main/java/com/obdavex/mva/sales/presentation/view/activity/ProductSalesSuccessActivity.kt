/*
 * Shows the confirmation screen after a purchase: a cover image, the challenge name in bold inside
 * the congratulations text, and either a start-date line or an access line. All values come from
 * the launching intent's extras. Tapping the button sends the same intent back with RESULT_OK and
 * QUEST_ID, then closes the screen.
 */
package com.obdavex.mva.sales.presentation.view.activity

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.databinding.ActivityProductSalesSuccessBinding
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import org.jetbrains.anko.sdk27.coroutines.onClick

class ProductSalesSuccessActivity : BaseActivity() {

  private var mChallengeId: Int = 0
  private var mChallengeName: String? = null
  private var mStartDate: String? = null
  private var mDoNotShowDate: Boolean = false

  private lateinit var binding: ActivityProductSalesSuccessBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ViewUtil.setStatusBarColor(this, ResourceUtils.getColor(R.color.white_smoke))
    ViewUtil.setFullScreenActivity(this)
    binding = ActivityProductSalesSuccessBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // With no extras, the fields keep their defaults: id 0, null name and date, and the start-date
    // branch.
    intent.extras?.let {
      mChallengeId = it.getInt("QUEST_ID")
      mChallengeName = it.getString("CHALLENGE_NAME")
      val coverUrl = it.getString("COVER_URL", "")
      mStartDate = it.getString("QUEST_START_DATE")
      // When this value is true, the generic access text is shown in place of the start date.
      mDoNotShowDate = it.getBoolean("SHOW_DATE_ON_SUCCESS")
      binding.questCoverImageView.loadUrl(coverUrl, R.drawable.placeholder_dummy)
    }

    val questAddedText = CustomClassUtils.getString(this, R.string.quest_added, mChallengeName ?: "")
    val spanString = SpannableStringBuilder(questAddedText)
    // Bolds the first occurrence of the name. For example, with name "Run" and text "Run added",
    // the span covers 0 to 3. A null or empty name is skipped, so nothing is bolded.
    if (!mChallengeName.isNullOrEmpty()) {
      val styleSplan = StyleSpan(Typeface.BOLD)
      spanString.setSpan(
        styleSplan, questAddedText.indexOf(
          mChallengeName
              ?: ""
        ), questAddedText.indexOf(mChallengeName ?: "") + (mChallengeName
          ?: "").length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
      )
    }

    if (mDoNotShowDate) {
      binding.startQuestText.text = getString(R.string.access_quest)
    } else {
      binding.startQuestText.text = CustomClassUtils.getString(
        this, R.string.start_quest, mStartDate
          ?: ""
      )
    }

    binding.congratsText.text = spanString

    // If the confetti drawable fails to load, the error is only logged and the screen still shows.
    try {
      binding.congratulationsBackground.background = ResourceUtils.getDrawable(R.drawable.img_confetti)
    } catch (e: Throwable) {
      e.printStackTrace()
    }

    binding.beginQuestButton.onClick {
      // The launching intent is reused as the result, so the caller gets its original extras back
      // along with QUEST_ID.
      intent.putExtra("QUEST_ID", mChallengeId)
      setResult(Activity.RESULT_OK, intent)
      finish()
    }
  }
}
