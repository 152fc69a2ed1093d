/*
 * Shows the completion screen for one quest page. onCreate reads the page, quest settings, cover
 * URL, release, quest type and community from the launching intent's extras, fills the views
 * through setUpUI when a page is present, and wires the share, community, lesson and close
 * buttons. Tweet sharing goes through an activity-result launcher that shows a success snackbar,
 * while Facebook sharing needs onActivityResult to feed the CallbackManager. Every navigation path
 * finishes this screen and opens QuestDetailsComposeActivity with the quest id and a page number.
 * setUpUI may replace mQuestSettings with a copy holding a default sales URL, and the share
 * handlers read that field only when clicked.
 */
package com.obdavex.mva.quests.questconsumption.markcompleted

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.QuestSettings
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import javax.inject.Inject
import com.obdavex.mva.databinding.ActivityMarkCompleteBinding as ActivityMarkAsCompleteBinding
import unnamed.AppUtils
import com.obdavex.mva.core.extensions.loadImage
import com.obdavex.mva.core.utils.TimeUtils
import unnamed.DialogUtils
import com.obdavex.mva.core.extensions.SnackBarType as SnackbarType
import unnamed.TweetIntentBuilder
import unnamed.UiHelpers.createRoundedRippleDrawable
import unnamed.UiHelpers.hideSystemBars
import unnamed.showActivitySnackbarDefault

@AndroidEntryPoint
class MarkAsCompleteActivity : Hilt_MarkAsCompleteActivity() {
  /**
   * Supplies the user that showRatingDialog passes to the rating dialog.
   */
  @Inject lateinit var loginModule: LoginModule

  /**
   * Filled from the CHALLENGE_NAME extra and passed only to the community popup as its title
   * argument.
   */
  private var name: String = ""
  private var page: Page? = null
  private var mQuestSettings: QuestSettings? = null
  /**
   * Stays 0 when the intent carries no extras or no QUEST_ID, and is then sent unchanged to the
   * details screen.
   */
  private var questId = 0
  private var callbackManager: CallbackManager? = null
  private var shareDialog: ShareDialog? = null
  private var mCoverUrl: String? = null
  private var release: Release? = null
  private var questType: String = ""
  private var community: Community? = null

  /**
   * Registered as a field initializer so that registration happens before the activity is started.
   * Only RESULT_OK from the tweet activity shows the success snackbar; any other result is
   * ignored.
   */
  private val activityResultTwitter: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == RESULT_OK) {
        val message = getString(2132019439)
        showActivitySnackbarDefault(this, SnackbarType.Success, 0, message)
      }
    }

  lateinit var binding: ActivityMarkAsCompleteBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    hideSystemBars()
    binding = ActivityMarkAsCompleteBinding.inflate(layoutInflater)
    setContentView(binding.root)
    val bundle = intent.extras
    binding.progressLoading.visibility = View.VISIBLE
    binding.layoutCompleted.visibility = View.GONE
    // The two-second spinner is time-based only: nothing is loaded during it, and the completed
    // layout appears after the delay regardless of the data read below.
    Handler(Looper.getMainLooper()).postDelayed({
      binding.progressLoading.visibility = View.GONE
      binding.layoutCompleted.visibility = View.VISIBLE
    }, 2000)
    // The share dialog reports its result through this CallbackManager, which only receives data
    // when onActivityResult forwards it.
    callbackManager = CallbackManager.Factory.create()
    shareDialog = ShareDialog(this)
    shareDialog!!.registerCallback(
      callbackManager!!,
      object : FacebookCallback<Sharer.Result> {
        override fun onSuccess(result: Sharer.Result) {}

        override fun onCancel() {}

        override fun onError(error: FacebookException) {}
      }
    )

    if (bundle != null) {
      questId = bundle.getInt("QUEST_ID", 0)
      name = bundle.getString("CHALLENGE_NAME", "")

      // On API 33 and above the class-checked BundleCompat lookup is used; older versions fall
      // back to the untyped getParcelable. A missing key leaves the field null in both branches.
      page = if (Build.VERSION.SDK_INT >= 33) {
        BundleCompat.getParcelable(bundle, "PAGE", Page::class.java)
      } else {
        bundle.getParcelable("PAGE")
      }

      mQuestSettings = if (Build.VERSION.SDK_INT >= 33) {
        BundleCompat.getParcelable(bundle, "QUEST_SETTINGS", QuestSettings::class.java)
      } else {
        bundle.getParcelable("QUEST_SETTINGS")
      }

      mCoverUrl = bundle.getString("COVER_URL")

      release = if (Build.VERSION.SDK_INT >= 33) {
        BundleCompat.getParcelable(bundle, "release", Release::class.java)
      } else {
        bundle.getParcelable("release")
      }

      questType = bundle.getString("QUEST_TYPE", "")

      community = if (Build.VERSION.SDK_INT >= 33) {
        BundleCompat.getParcelable(bundle, "community", Community::class.java)
      } else {
        bundle.getParcelable("community")
      }
    }

    // Without a page, setUpUI does not run, so the labels stay as inflated and mQuestSettings
    // keeps any empty sales URL. The share handlers then fall back to an empty string.
    if (page != null) {
      setUpUI()
    }
    // Runs on every creation, including recreation after a configuration change.
    showRatingDialog()

    // Sharing is skipped only once the activity is both finishing and destroyed
    binding.twitterIcon.setOnClickListener {
      if (!isFinishing || !isDestroyed) {
        val pageName = page?.name ?: ""
        val text = resources.getString(2132019767, pageName)
        shareOnTwitter(text, mQuestSettings?.salesUrl ?: "")
      }
    }
    binding.facebookIcon.setOnClickListener {
      // The Facebook dialog is opened only when the SDK reports that it can show link content;
      // otherwise the click does nothing.
      if ((!isFinishing || !isDestroyed) && ShareDialog.canShow(ShareLinkContent::class.java)) {
        val pageName = page?.name ?: ""
        val text = resources.getString(2132019767, pageName)
        val content = ShareLinkContent.Builder()
          .setContentUrl(Uri.parse(mQuestSettings?.salesUrl ?: ""))
          .setQuote(text)
          .build()
        shareDialog?.show(content)
      }
    }
    binding.shareIcon.setOnClickListener {
      if (!isFinishing || !isDestroyed) {
        val pageName = page?.name ?: ""
        val text = resources.getString(2132019767, pageName)
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // The chooser text is the formatted message, a newline, then the sales URL, or an empty
        // string when there are no settings.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "$text\n${mQuestSettings?.salesUrl ?: ""}")
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, resources.getText(2132019771)))
      }
    }
    val communityLayout = binding.btnDiscuss.root

    val followBtnText = binding.btnDiscuss.drawableTextview
    val bgColor = ContextCompat.getColor(this, R.color.primaryIndigo)
    val strokeColor = ContextCompat.getColor(this, R.color.white)
    communityLayout.background = createRoundedRippleDrawable(
      normalColor = bgColor,
      rippleColor = ContextCompat.getColor(this, R.color.white_alpha),
      cornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_100),
      strokeColor = strokeColor,
      strokeWidth = resources.getDimensionPixelSize(R.dimen.padding_1)
    )
    followBtnText.setCompoundDrawablesWithIntrinsicBounds(
      ContextCompat.getDrawable(this, R.drawable.ic_join_community),
      null,
      null,
      null
    )
    binding.btnDiscuss.drawableTextview.text = getString(
      R.string.join_community_text
    )
    binding.btnDiscuss.drawableTextview.setTextColor(ContextCompat.getColor(this, R.color.white))
    communityLayout.setOnClickListener {
      navigateToCommunity(binding.authorImageview, name)
    }
    // Uses the same rule as the label chosen in setUpUI: an unlocked next page opens that lesson,
    // while a missing or locked one returns to the table of contents.
    binding.lessonLayout.setOnClickListener {
      val nextPage = page?.nextPage
      if (nextPage != null && !nextPage.locked) {
        navigateToNextLesson()
      } else {
        navigateToTOC()
      }
    }
    binding.crossButton.setOnClickListener {
      finish()
    }
  }

  private fun setUpUI() {
    binding.completedDay.text = page!!.position.toString()
    binding.dayTitle.text = page!!.name
    // The duration in seconds is formatted, and the time view is hidden when the formatted string
    // is empty.
    if (TimeUtils.secondsToTimeString(page!!.duration.toInt()).isEmpty()) {
      binding.timeTextView.visibility = View.GONE
    } else {
      binding.timeTextView.visibility = View.VISIBLE
      binding.timeTextView.text = TimeUtils.secondsToTimeString(page!!.duration.toInt())
    }
    // Stays an empty string when there are no quest settings, so the image loader then shows only
    // the placeholder.
    var image_url: String? = ""
    if (mQuestSettings != null) {
      // A null or empty sales URL is replaced with a fixed default through copy, so later share
      // clicks always have a link while settings exist.
      if (mQuestSettings!!.salesUrl.isNullOrEmpty()) {
        mQuestSettings = mQuestSettings!!.copy(
          salesUrl = "https://www.learning.example/quests/"
        )
      }

      // Intro pages prefer a non-empty share image and fall back to the cover URL; every other
      // page type uses the cover URL.
      image_url = if ("intro" == page!!.type) {
        mQuestSettings!!.shareImageUrl?.takeIf { it.isNotEmpty() } ?: mCoverUrl
      } else {
        mCoverUrl
      }
    }

    if (page?.nextPage != null && page?.nextPage?.locked?.not() == true) {
      binding.lessonLayout.text = getString(R.string.go_to_next_lesson)
    } else {
      binding.lessonLayout.text = getString(R.string.back_to_table_of_contents)
    }

    // Community
    val showEmbedUrl = community != null &&
      (
        (community?.service == "facebook" && !community!!.url.isNullOrBlank()) ||
          (community?.service == "tribe" && community?.embedUrl != null && !community?.embedUrl.isNullOrBlank())
        )

    // The discuss button shows for a facebook community with a non-blank url, or a tribe community
    // with a non-blank embed URL. Any other community, or none, hides it.
    if (showEmbedUrl) {
      binding.btnDiscuss.root.visibility = View.VISIBLE
    } else {
      binding.btnDiscuss.root.visibility = View.GONE
      // When the button is hidden, the lesson button's layout params get horizontal padding and a
      // top margin, and that same params object is then assigned to the hidden button.
      val contentlp = binding.lessonLayout.layoutParams as RelativeLayout.LayoutParams
      val paddingHorizontal = resources.getDimensionPixelOffset(R.dimen.landscape_horizontal_padding)
      contentlp.setMargins(
        paddingHorizontal,
        resources.getDimensionPixelOffset(R.dimen.padding_90dp),
        paddingHorizontal,
        0
      )
      binding.btnDiscuss.root.layoutParams = contentlp
    }
    binding.authorImageview.loadImage(image_url ?: "", R.drawable.placeholder_dummy)
  }

  /**
   * Exceptions thrown while building or launching the intent, including a malformed URL from
   * URL(url), are caught and printed, so a failed share leaves the screen unchanged. An empty
   * sales URL fails here.
   */
  private fun shareOnTwitter(content: String, url: String) {
    try {
      val builder = TweetIntentBuilder(this@MarkAsCompleteActivity)
      if (content == null) {
        throw IllegalArgumentException("text must not be null.")
      }
      if (builder.text != null) {
        throw IllegalStateException("text already set.")
      }
      builder.text = content
      val tweetUrl = URL(url)
      if (builder.url != null) {
        throw IllegalStateException("url already set.")
      }
      builder.url = tweetUrl
      val intent = builder.buildIntent()
      activityResultTwitter.launch(intent)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * The dialog appears only while the RATING_DIALOG_SHOW preference is false and more than four
   * days are recorded as completed. For example, a count of 5 shows it and a count of 4 does not.
   */
  private fun showRatingDialog() {
    if (!PreferenceManager.getBoolean("RATING_DIALOG_SHOW", false)) {
      val dayCompletedCount = PreferenceManager.getInt("DAY_COMPLETE_COUNT", 0)
      if (dayCompletedCount > 4) {
        DialogUtils.showRatingDialog(this, loginModule.getUser())
      }
    }
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Forwarding is required for the ShareDialog result to reach the callback registered in
    // onCreate.
    callbackManager?.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * Only facebook communities open the popup; clicks for any other service do nothing. The
   * transition name lets the passed image view take part in a shared-element transition.
   */
  private fun navigateToCommunity(v: View, name: String) {
    if (community?.service == "facebook") {
      ViewCompat.setTransitionName(v, "imageTransition")
      AppUtils.startCommunityPopup(
        this@MarkAsCompleteActivity,
        name,
        community?.url ?: "",
        community?.backgroundAsset?.url ?: "",
        community?.passphrase ?: "",
        v
      )
    }
  }

  /**
   * PAGE_NUMBER -1 is sent instead of a page id when returning to the table of contents.
   */
  private fun navigateToTOC() {
    finish()
    val intent = Intent(this@MarkAsCompleteActivity, QuestDetailsComposeActivity::class.java).apply {
      // CLEAR_TOP with SINGLE_TOP makes an existing details activity in the task come to the front
      // and receive this intent, rather than adding a new instance.
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
      putExtra("QUEST_ID", questId)
      putExtra("PAGE_NUMBER", -1)
    }
    startActivity(intent)
  }

  private fun navigateToNextLesson() {
    finish()
    val intent = Intent(this@MarkAsCompleteActivity, QuestDetailsComposeActivity::class.java).apply {
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
      putExtra("QUEST_ID", questId)
      // Holds the next page's id, or null when there is no next page. The click handler only calls
      // this method when an unlocked next page exists.
      putExtra("PAGE_NUMBER", page?.nextPage?.id)
    }
    startActivity(intent)
  }

  companion object
}
