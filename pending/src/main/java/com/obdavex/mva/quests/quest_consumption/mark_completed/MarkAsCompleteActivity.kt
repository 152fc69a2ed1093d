/*
 * Shows the screen that follows finishing a quest page, with share actions and navigation back
 * into the quest. onCreate inflates the binding, injects dependencies and reads the launch extras
 * into fields. It shows a spinner for two seconds before revealing the completed layout, then
 * wires the Twitter, Facebook, plain-text share, discuss, lesson and close buttons. setUpUI runs
 * only when a page was passed, and it may replace an empty sales URL in the quest settings, which
 * the share buttons read later. Facebook results arrive through onActivityResult into the
 * CallbackManager, while Twitter results come through a launcher registered when the activity is
 * constructed.
 */
package com.obdavex.mva.quests.quest_consumption.mark_completed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.obdavex.core.util.PreferenceManager
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.getUser
import com.obdavex.mva.common.extensions.isValid
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.common.extensions.setDrawableLeft
import com.obdavex.mva.community.presentation.CommunityPopupActivity
import com.obdavex.mva.controller.util.DialogUtil
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.QuestSettings
import com.obdavex.mva.databinding.ActivityMarkCompleteBinding
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity
import com.obdavex.mva.quests.quest_consumption.di.DaggerQuestConsumptionComponent
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import com.twitter.sdk.android.tweetcomposer.TweetComposer
import java.net.URL
import javax.inject.Inject

class MarkAsCompleteActivity : BaseActivity() {
  lateinit var binding: ActivityMarkCompleteBinding

  private var questId = 0
  /**
   * Stays null when no PAGE extra was passed, which skips setUpUI and leaves the labels as the
   * layout defines them.
   */
  private var page: Page? = null
  /**
   * Filled from the QUEST_SETTINGS extra; setUpUI may give it a default salesUrl, and all three
   * share buttons read salesUrl from it.
   */
  private var mQuestSettings: QuestSettings? = null
  private var shareDialog: ShareDialog? = null
  private var callbackManager: CallbackManager? = null
  private var release: Release? = null
  private var community: Community? = null

  @Inject
  lateinit var loginModule: LoginModule

  /**
   * Inject dependencies
   */
  private fun injectDependencies() {
    DaggerQuestConsumptionComponent.builder()
      .appComponent((application as MVApplication).mAppComponent)
      .build()
      .inject(this)
  }

  public override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)

    // Passes activity results to the Facebook SDK so the callback registered on shareDialog in
    // onCreate receives share success, cancel or error.
    callbackManager?.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * Filled from CHALLENGE_NAME and passed to the community popup when the discuss button is
   * tapped.
   */
  private var name = ""
  private var questType = ""
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ViewUtil.setFullScreenActivity(this)

    binding = ActivityMarkCompleteBinding.inflate(layoutInflater)

    val view: View = binding.root
    setContentView(view)

    //Dagger code
    injectDependencies()

    val extras: Bundle? = intent.extras

    // Enable progress
    binding.progressLoading.visibility = View.VISIBLE
    binding.layoutCompleted.visibility = View.GONE
    // Delay Completed state with 2 seconds
    Handler().postDelayed({
      binding.progressLoading.visibility = View.GONE
      binding.layoutCompleted.visibility = View.VISIBLE
    }, 2000)

    // The manager must exist before registerCallback, because the dialog routes its results
    // through it.
    callbackManager = CallbackManager.Factory.create()
    shareDialog = ShareDialog(this)
    shareDialog!!.registerCallback(callbackManager!!, object :
      FacebookCallback<Sharer.Result> {
      override fun onSuccess(result: Sharer.Result) {
        showSnackBar(
          SnackBarType.General,
          0,
          getString(R.string.post_shared_successfully)
        )
      }

      override fun onCancel() {
        //intentionally left empty
      }

      override fun onError(error: FacebookException) {
      }
    })
    // When no extras are present, every field keeps its default, for example questId stays 0 and
    // name and questType stay empty.
    if (extras != null) {
      questId = extras.getInt("QUEST_ID", 0)
      name = extras.getString("CHALLENGE_NAME", "")
      page = extras.getParcelable("PAGE")
      mQuestSettings = extras.getParcelable("QUEST_SETTINGS")
      // mCoverUrl is declared at the bottom of the class and serves as the fallback cover image in
      // setUpUI.
      mCoverUrl = extras.getString("COVER_URL")
      release = extras.getParcelable("release")
      questType = extras.getString("QUEST_TYPE", "")
      community = extras.getParcelable("community")
    }
    // set UI
    if (page != null) {
      setUpUI()
    }
    // Runs on every creation of the screen; the preference checks inside decide whether a dialog
    // appears.
    showRatingDialog()
    binding.twitterIcon.setOnClickListener(
      View.OnClickListener {
        if (!ViewUtil.checkIfActivityIsDestroyed(this)) {
          val shareContent: String =
            CustomClassUtils.getString(this, R.string.share_content, page?.name ?: "")
          // The share text is built from the page name, or from an empty name when no page exists.
          shareOnTwitter(shareContent, mQuestSettings?.salesUrl!!)
        }
      }
    )
    binding.facebookIcon.setOnClickListener(
      View.OnClickListener {
        // When the SDK reports that link content cannot be shown, the tap does nothing.
        if (!ViewUtil.checkIfActivityIsDestroyed(this) && (ShareDialog.canShow(
            ShareLinkContent::class.java
          ))
        ) {
          val content: String =
            CustomClassUtils.getString(this, R.string.share_content, page?.name ?: "")
          val linkContent: ShareContent<*, *> =
            ShareLinkContent.Builder().setContentUrl(Uri.parse(mQuestSettings!!.salesUrl))
              .setQuote(content)
              .build()
          shareDialog?.show(linkContent)
        }
      }
    )
    binding.shareIcon.setOnClickListener(
      View.OnClickListener {
        if (!ViewUtil.checkIfActivityIsDestroyed(this)) {
          val content: String =
            CustomClassUtils.getString(this, R.string.share_content, page?.name ?: "")
          val share = Intent()
          share.action = Intent.ACTION_SEND
          // The shared text is the formatted message, a newline, then the sales URL.
          share.putExtra(
            Intent.EXTRA_TEXT, "$content\n${mQuestSettings!!.salesUrl}"
          )
          share.type = "text/plain"
          startActivity(Intent.createChooser(share, resources.getText(R.string.share_with)))
        }
      }
    )
    binding.btnDiscuss.root.setDrawableLeft(
      binding.btnDiscuss.drawableTextview,
      R.drawable.ic_ico_community_checked,
      ResourceUtils.getColor(R.color.transparent),
      ResourceUtils.getColor(R.color.white)
    )
    binding.btnDiscuss.drawableTextview.text =
      CustomClassUtils.getString(this, R.string.discuss_in_tribe)
    binding.btnDiscuss.drawableTextview.setTextColor(ContextCompat.getColor(this, R.color.white))
    binding.btnDiscuss.root.setOnClickListener(
      View.OnClickListener {
        navigateToCommunity(binding.authorImageview, name, mQuestSettings)
      }
    )
    binding.lessonLayout.setOnClickListener(
      View.OnClickListener {

        // Uses the same test as the label chosen in setUpUI, so "next lesson" leads to the next
        // page and "back to lessons" leads to the table of contents.
        if (page?.nextPage != null && !page!!.nextPage!!.locked) {
          navigateToNextLesson()
        } else {
          navigateToTOC()
        }
      }
    )
    binding.crossButton.setOnClickListener(
      View.OnClickListener { finish() }
    )
  }

  /**
   * Navigate to the community popup when the community is hosted on facebook
   *
   * @param v view used for the shared element transition
   */
  private fun navigateToCommunity(
    v: View,
    name: String,
    setting: QuestSettings?
  ) {
    // Only a community whose service is "facebook" opens the popup; for any other service the tap
    // has no effect. Missing url, asset or passphrase values are passed as empty strings.
    if (community?.service == "facebook") {
      ViewCompat.setTransitionName(v, "imageTransition")
      CommunityPopupActivity.startActivityWithAnimation(
        this, name, community?.url ?: "",
        community?.backgroundAsset?.url ?: "", community?.passphrase ?: "",
        v
      )
    }
  }

  /**
   * Move to next lesson
   */
  private fun navigateToNextLesson() {
    // With CLEAR_TOP and SINGLE_TOP, a QuestDetailsActivity already in the task is brought to the
    // front and receives the intent, instead of a new copy being stacked.
    finish()
    val intent: Intent = Intent(this, QuestDetailsActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    intent.putExtra("QUEST_ID", questId)
    intent.putExtra("PAGE_NUMBER", page?.nextPage?.id)
    startActivity(intent)
  }

  /**
   * Navigate to TOC
   */
  private fun navigateToTOC() {
    finish()
    val intent = Intent(this, QuestDetailsActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    intent.putExtra("QUEST_ID", questId)
    // Sends -1 here instead of a page id.
    intent.putExtra("PAGE_NUMBER", -1)
    startActivity(intent)
  }

  /**
   * Update UI
   */
  private fun setUpUI() {
    // The page position is shown as the completed day.
    binding.completedDay.text = page!!.position.toString()
    binding.dayTitle.text = page?.name
    val timeStr: String? = TimeUtils.secondsToTimeString(page!!.duration.toInt())
    // The time label is hidden when the conversion yields null or an empty string.
    if (timeStr == null || timeStr.isEmpty()) {
      binding.timeTextView.visibility = View.GONE
    } else {
      binding.timeTextView.visibility = View.VISIBLE
      binding.timeTextView.text = TimeUtils.secondsToTimeString(page!!.duration.toInt())
    }
    // Picks the cover image. With no settings it is "". For an "intro" page with a non-empty
    // shareImageUrl, it uses that URL. In every other case it uses mCoverUrl, so an intro page
    // with shareImageUrl "" still falls back to mCoverUrl.
    val coverUrl: String? = if (mQuestSettings == null) {
      ""
    } else {
      if (mQuestSettings!!.salesUrl == null || mQuestSettings!!.salesUrl!!.isEmpty()) {
        // Changes the shared settings object, so later share taps use this default link.
        mQuestSettings!!.salesUrl = "https://www.quests-site.example/quests/"
      }
      if ("intro" == page!!.type) {
        if (mQuestSettings!!.shareImageUrl == null || mQuestSettings!!.shareImageUrl!!
            .isEmpty()
        ) {
          mCoverUrl
        } else {
          mQuestSettings!!.shareImageUrl
        }
      } else {
        mCoverUrl
      }
    }
    if (page?.nextPage == null || page!!.nextPage!!.locked) {
      binding.lessonLayout.text = getString(R.string.back_to_lessons)
    } else {
      binding.lessonLayout.text = getString(R.string.next_lesson)
    }

    // When the community is not valid, the discuss button is hidden and the margins are reset to a
    // horizontal landscape padding and a 90dp top offset.
    if (community.isValid()) {
      binding.btnDiscuss.root.visibility = View.VISIBLE
    } else {
      binding.btnDiscuss.root.visibility = View.GONE
      val params = binding.lessonLayout.layoutParams as RelativeLayout.LayoutParams
      val offset = DimensUtils.getDimensionPixelOffset(this, R.dimen.landscape_horizontal_padding)
      params.setMargins(
        offset, DimensUtils.getDimensionPixelOffset(this, R.dimen.padding_90dp),
        offset, 0
      )
      binding.btnDiscuss.root.layoutParams = params
    }

    // A null cover becomes an empty string, and the placeholder drawable is supplied alongside the
    // URL.
    binding.authorImageview.loadUrl(
      coverUrl ?: "",
      binding.authorImageview.convertToDrawable(R.drawable.placeholder_dummy)
    )
  }

  /**
   * Share on Twitter
   */
  private fun shareOnTwitter(content: String, link: String) {
    // URL(link) throws for a malformed link; the catch only prints the trace, so no composer
    // opens.
    try {
      val intent = TweetComposer.Builder(this)
        .text(content)
        .url(URL(link))
        .createIntent()
      activityResultTwitter.launch(intent)
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
  }

  
  /**
   * Registered as a field initializer, which happens before the activity is started, as
   * registerForActivityResult requires. The success message appears only when the composer returns
   * RESULT_OK.
   */
  private val activityResultTwitter: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        showSnackBar(
          SnackBarType.General,
          0,
          getString(R.string.post_shared_successfully)
        )
      }
    }
  
  /**
   * Show the rating dialog once the user has completed more than four days,
   * unless it has already been flagged as shown
   */
  private fun showRatingDialog() {
    // Shows the dialog only if the shown flag is false and the completed-day count is above 4, for
    // example a count of 5 shows it and 4 does not. This method never sets the flag itself.
    if (!PreferenceManager.getBoolean(
        "RATING_DIALOG_SHOW",
        false
      ) && PreferenceManager.getInt(
        "DAY_COMPLETE_COUNT",
        0
      ) > 4
    ) {
      DialogUtil.createRatingDialog(this, getUser(loginModule))
    }
  }

  companion object {
    /**
     * start mark complete activity
     *
     * @param bundle
     */
    fun startActivity(
      context: Context,
      bundle: Bundle
    ) {
      // The bundle's keys must match the ones read in onCreate, such as QUEST_ID, PAGE and
      // QUEST_SETTINGS.
      val intent = Intent(context, MarkAsCompleteActivity::class.java)
      intent.putExtras(bundle)
      context.startActivity(intent)
    }
  }

  private var mCoverUrl: String? = null
}
