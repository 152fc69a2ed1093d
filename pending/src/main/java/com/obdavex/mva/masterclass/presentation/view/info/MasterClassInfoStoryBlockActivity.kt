/*
 * Shows a masterclass info screen whose header is first filled from a quest entity passed in the
 * intent and then refreshed from loaded data, while the body is a web page shown in a WebView.
 * onCreate builds the binding by hand, creates two view models and reads the extras.
 * loadDataFromBundle then loads the product first when no product id came in, and the masterclass
 * after the product succeeds, or it loads the masterclass directly. The masterclass observer
 * drives the loading, success and empty states, and success loads the page, fills the header and
 * sends an analytics event. If a remote-config script finds nothing once the page has fully
 * loaded, and the device is online, the screen hands over to MasterClassInfoActivity with the same
 * extras.
 */
package com.obdavex.mva.masterclass.presentation.view.info

import product.ProductViewModel
import product.ProductViewModelFactory
import appbar.AppBarOffsetListener
import common.formatNumber
import common.isOnline
import common.loadImage
import unnamed.AnalyticsHelper
import webclient.StoryBlokWebViewClient
import viewmodel.MasterClassViewModel
import viewmodel.MasterClassViewModelFactory
import databinding.MasterClassInfoStoryBlockBinding
import config.RemoteConfigHelper

import android.animation.Animator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.firestore.FirebaseFirestore
import com.obdavex.mva.R
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.base.WebViewActivity
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.convertToDrawable
import com.obdavex.mva.core.extensions.crossFadeWith
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.isDarkMode
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.MiscUtil
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.core.utils.ViewUtil
import com.obdavex.mva.core.views.AspectRatioImageView
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.masterclass.domain.model.MasterClassModel
import com.obdavex.mva.masterclass.domain.model.MasterClassQuestEntity
import com.obdavex.mva.masterclass.presentation.view.consumption.MasterClassConsumptionActivity
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import com.obdavex.mva.quests.product.domain.model.ProductModel
import com.obdavex.mva.ui.views.InterceptNestedScrollView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Activity that Hilt injects before onCreate runs, and that also acts as the click listener for
 * the consume, enroll and back buttons.
 */
@AndroidEntryPoint
class MasterClassInfoStoryBlockActivity : Hilt_MasterClassInfoStoryBlockActivity(), View.OnClickListener {

  /**
   * Read from "WEBINAR_ID", where a missing key gives 0. It is the id passed to every
   * loadMasterClass call and is forwarded to the fallback screen.
   */
  private var mWebinarId = 0

  /**
   * Zero means the product is not yet known, so loadDataFromBundle loads the product first. A
   * successful product load overwrites it, and it is forwarded to the quest details, consumption
   * and fallback screens.
   */
  private var productId = 0

  lateinit var binding: MasterClassInfoStoryBlockBinding

  /**
   * First taken from the quest entity and later replaced by the loaded model's title.
   * loadCommonView copies it into the views.
   */
  var mTitle = ""

  private var mAuthorName = ""

  /**
   * Holds the model last passed to populateData, and the duration and cover are read back from it.
   */
  private var mWebinar: MasterClassModel? = null

  @Inject
  lateinit var fireStore: FirebaseFirestore

  @Inject
  lateinit var mvAnalyticsHelper: AnalyticsHelper

  @Inject
  lateinit var remoteConfig: RemoteConfigHelper

  /**
   * The value "discover" makes the back button go back instead of opening quest details.
   */
  private var fromScreen: String? = null

  /**
   * Parcelable from the extras. When it is null, no load starts, and the observers use the
   * full-screen loading and no-content paths instead of the shimmer.
   */
  private var mQuestModelForMasterClass: MasterClassQuestEntity? = null

  private var mProduct: ProductModel? = null

  /**
   * Set only on a successful masterclass load, and loadStoryBlok fills the views only while it is
   * non-null.
   */
  private var masterClassModel: MasterClassModel? = null

  private lateinit var productViewModel: ProductViewModel

  @Inject
  lateinit var productViewModelFactory: ProductViewModelFactory

  private lateinit var masterClassViewModel: MasterClassViewModel

  @Inject
  lateinit var masterClassViewModelFactory: MasterClassViewModelFactory

  @Inject
  lateinit var firebaseAuthHelper: FirebaseAuthHelper

  /**
   * -1 and an empty name are the values used when the extras lack them. Both go to analytics and
   * to the consumption screen.
   */
  private var outcomesId = -1
  private var outcomesName = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ViewUtil.setFullScreenActivity(this)
    // Inflated with no parent, so the root gets no layout params from a container before
    // setContentView.
    val view = layoutInflater.inflate(R.layout.activity_master_class_info_story_block, null, false)

    // Looks up each required child in layout order and fails on the first one that is missing
    fun <T : View> requireChild(id: Int): T =
      ViewBindings.findChildViewById<T>(view, id)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    // Children that the binding does not keep are still looked up, so a layout without them fails
    // here rather than later.
    val enrollButton = requireChild<MVButton>(R.id.enrollButton)
    val buttonContainer = requireChild<FrameLayout>(R.id.buttonContainer)
    val consumeButton = requireChild<MVButton>(R.id.consumeButton)
    requireChild<ImageView>(R.id.closeImage)
    val backButton = requireChild<MVButton>(R.id.backButton)
    val enrollmentText = requireChild<MVTextViewB2C>(R.id.enrollmentText)
    val authorNameText = requireChild<MVTextViewB2C>(R.id.authorNameText)
    val durationText = requireChild<MVTextViewB2C>(R.id.durationText)
    val authorText = requireChild<MVTextViewB2C>(R.id.authorText)
    requireChild<MVTextViewB2C>(R.id.learnMoreTitleText)
    requireChild<CardView>(R.id.learnMoreCard)
    val masterclassLearnMoreImageView = requireChild<AspectRatioImageView>(R.id.masterclassLearnMoreImageView)
    val questTitleText = requireChild<MVTextViewB2C>(R.id.questTitleText)
    requireChild<LinearLayout>(R.id.learnMoreLayout)
    val masterclassNoContentView = requireChild<MVNoContentViewB2C>(R.id.masterclassNoContentView)
    val enrollmentGroup = requireChild<Group>(R.id.enrollmentGroup)
    val masterclassProgressLoading = requireChild<FrameLayout>(R.id.masterclassProgressLoading)
    val introText = requireChild<MVTextViewB2C>(R.id.introText)
    val masterclassScrollView = requireChild<InterceptNestedScrollView>(R.id.masterclassScrollView)
    val durationGroup = requireChild<Group>(R.id.durationGroup)
    val titleText = requireChild<MVTextViewB2C>(R.id.titleText)
    val toolbar = requireChild<MaterialToolbar>(R.id.toolbar)
    val masterclassToolbarAppbarLayout = requireChild<AppBarLayout>(R.id.masterclassToolbarAppbarLayout)
    val masterclassToolbarImageView = requireChild<AspectRatioImageView>(R.id.masterclassToolbarImageView)
    val collapsingToolbar = requireChild<CollapsingToolbarLayout>(R.id.collapsingToolbar)
    requireChild<ImageView>(R.id.shimmerImage2)
    val shimmerLayout2 = requireChild<ShimmerFrameLayout>(R.id.shimmerLayout2)
    val storyBlokMasterclassWebView = requireChild<WebView>(R.id.storyBlokMasterclassWebView)
    requireChild<FrameLayout>(R.id.storyBlokWebViewContainer)
    val storyBlokQuestWebViewProgress = requireChild<LottieAnimationView>(R.id.storyBlokQuestWebViewProgress)
    requireChild<ImageView>(R.id.shimmerImage)
    val shimmerLayout = requireChild<ShimmerFrameLayout>(R.id.shimmerLayout)
    requireChild<MVTextViewB2C>(R.id.footerText)

    // The layout root must be a CoordinatorLayout, otherwise this cast throws.
    binding = MasterClassInfoStoryBlockBinding(
      view as CoordinatorLayout,
      enrollButton,
      buttonContainer,
      consumeButton,
      backButton,
      enrollmentText,
      authorNameText,
      durationText,
      authorText,
      masterclassLearnMoreImageView,
      questTitleText,
      masterclassNoContentView,
      enrollmentGroup,
      masterclassProgressLoading,
      introText,
      masterclassScrollView,
      durationGroup,
      titleText,
      toolbar,
      masterclassToolbarAppbarLayout,
      masterclassToolbarImageView,
      collapsingToolbar,
      shimmerLayout2,
      storyBlokMasterclassWebView,
      storyBlokQuestWebViewProgress,
      shimmerLayout
    )
    setContentView(binding.root)
    // initUi needs the binding, so it must come after the binding is assigned.
    initUi()

    // Both view models are assigned before the extras are read, because loadDataFromBundle calls
    // them and touching an unassigned lateinit would throw.
    masterClassViewModel =
      ViewModelProvider(this, masterClassViewModelFactory).get(MasterClassViewModel::class.java)
        .apply {
          state.observe(this@MasterClassInfoStoryBlockActivity, stateObserver)
        }
    productViewModel =
      ViewModelProvider(this, productViewModelFactory).get(ProductViewModel::class.java).apply {
        state.observe(this@MasterClassInfoStoryBlockActivity, productStateObserver)
      }

    intent.extras?.let {
      // getInt returns 0 for a missing key. That is why outcomesId asks for -1 explicitly.
      mWebinarId = it.getInt("WEBINAR_ID")
      mQuestModelForMasterClass = it.getParcelable("QUEST_ENTITY_FOR_MASTERCLASS")
      productId = it.getInt("PRODUCT_ID")
      outcomesId = it.getInt("outcomesId", -1)
      outcomesName = it.getString("outcomesName", "")
      fromScreen = it.getString("FROM_SCREEN")

      // Shared-element transitions match views by transitionName, so these names must equal the
      // ones set on the views in the launching screen.
      binding.masterclassToolbarImageView.transitionName = EXTRA_TRANSITION_IMAGE
      binding.authorNameText.transitionName = EXTRA_TRANSITION_AUTHOR_NAME

      loadDataFromBundle()
    }

    binding.storyBlokMasterclassWebView.apply {
      isVerticalScrollBarEnabled = true
      isHorizontalScrollBarEnabled = true
      setPadding(0, 0, 0, 0)
      // JavaScript must be on for the evaluateJavascript call and the javascript: URL in
      // checkStoryBlokTagExists.
      settings.javaScriptEnabled = true
      settings.domStorageEnabled = true
      webViewClient = StoryBlokWebViewClient(context = this@MasterClassInfoStoryBlockActivity)
    }
    // Shown after the bundle data is bound. It is hidden again in loadStoryBlok once a model
    // exists, in emptyState, or when the product load fails.
    binding.masterclassProgressLoading.show()
    binding.storyBlokMasterclassWebView.setBackgroundColor(ColorUtils.getColor(this, R.color.M5))
  }

  private fun initUi() {
    // Makes the learn-more image half the screen width, with its height wrapping the content.
    val layoutParams =
      FrameLayout.LayoutParams(ViewUtil.getScreenWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT)
    binding.masterclassLearnMoreImageView.layoutParams = layoutParams
    binding.masterclassToolbarAppbarLayout.addOnOffsetChangedListener(
      AppBarOffsetListener(this)
    )

    binding.consumeButton.setOnClickListener(this)
    binding.enrollButton.setOnClickListener(this)
    binding.backButton.setOnClickListener(this)
    setupActionBar()
  }

  /**
   * Fills the header from the quest entity and then starts the load chain. For example, productId
   * 0 calls loadProduct(questId), whose success calls loadMasterClass, while productId 42 goes
   * straight to loadMasterClass(mWebinarId).
   */
  private fun loadDataFromBundle() {
    mQuestModelForMasterClass?.let {
      it.apply {
        mTitle = masterClassTitle
        mAuthorName = masterClassAuthorName.orEmpty()
        loadCommonView()
        // Placeholders show until the remote images arrive. populateData later replaces the
        // toolbar image with the model's cover.
        binding.masterclassToolbarImageView.loadImage(masterClassImageUrl, binding.masterclassToolbarImageView.convertToDrawable(R.drawable.loading_placeholder_cover))
        binding.masterclassLearnMoreImageView.loadImage(questCoverUrl, binding.masterclassLearnMoreImageView.convertToDrawable(R.drawable.ic_splash))
        binding.questTitleText.text = questName
      }

      if (productId == 0) {
        productViewModel.loadProduct(it.questId)
      } else {
        masterClassViewModel.loadMasterClass(mWebinarId)
      }
    }
  }

  /**
   * Copies mTitle and mAuthorName into the title, toolbar, intro and both author views, so it must
   * run after those fields change.
   */
  private fun loadCommonView() {
    binding.titleText.text = mTitle
    binding.collapsingToolbar.title = mTitle
    binding.introText.text = ResourceUtils.getString(com.obdavex.mva.masterclass.R.string.recording_available_text, mTitle)
    binding.authorNameText.text = mAuthorName
    binding.authorText.text = mAuthorName
  }

  /**
   * Built from the quest slug each time it is read. checkStoryBlokTagExists compares URLs against
   * it exactly, query included.
   */
  val storyBlokUrl: String
    get() = "https://www.learning-platform.example/${mQuestModelForMasterClass?.questSlug}/masterclass/mobile?dpop=1"

  /**
   * On Loading, a screen with no bundle data hides everything behind the full loader, while a
   * header already filled from the bundle only starts the shimmer.
   */
  private val stateObserver = Observer { webinarLoadState: MVResult<MasterClassModel> ->
    when (webinarLoadState) {
      is MVResult.Loading -> {
        if (mQuestModelForMasterClass == null) fullLoadingState() else partialLoadingState()
      }
      is MVResult.Success -> {
        masterClassModel = webinarLoadState.data
        loadStoryBlok()
      }
      else -> {
        emptyState(webinarLoadState)
      }
    }
  }

  /**
   * The page load starts before the header is filled. The web view is revealed later by
   * checkStoryBlokTagExists, not here.
   */
  private fun loadStoryBlok() {
    binding.storyBlokMasterclassWebView.loadUrl(storyBlokUrl)

    masterClassModel?.let {
      binding.masterclassProgressLoading.gone()
      binding.masterclassNoContentView.gone()
      // Brings back the views that fullLoadingState hid.
      if (binding.masterclassScrollView.isGone) binding.masterclassScrollView.show()
      if (binding.masterclassToolbarAppbarLayout.isGone) binding.masterclassToolbarAppbarLayout.show()
      hidePartialLoading()
      populateData(it)
      trackWebinarInfoScreenViewed(it)
    }
  }

  private fun fullLoadingState() {
    binding.masterclassToolbarAppbarLayout.visibility = View.GONE
    binding.masterclassScrollView.visibility = View.GONE
    binding.masterclassProgressLoading.visibility = View.VISIBLE
    binding.masterclassNoContentView.visibility = View.GONE
  }

  private fun partialLoadingState() {
    binding.shimmerLayout.startShimmer()
    binding.shimmerLayout2.startShimmer()
  }

  /**
   * Replaces the bundle header with loaded values. The duration group hides when the video asset
   * has no duration. The enrollment count still comes from the quest entity, so a count of 0 or a
   * missing entity hides that group, and a count of 1500 shows it with the formatted number.
   */
  private fun populateData(webinar: MasterClassModel) {
    mWebinar = webinar
    mTitle = webinar.title
    mAuthorName = webinar.author?.name.orEmpty()
    loadCommonView()
    val duration = mWebinar?.videoAsset?.duration
    val enrollmentCount = mQuestModelForMasterClass?.questEnrollmentCount ?: 0
    if (duration == null) {
      binding.durationGroup.visibility = View.GONE
    } else {
      binding.durationGroup.visibility = View.VISIBLE
      binding.durationText.text = TimeUtils.secondsToTimeString(duration.toInt())
    }
    if (enrollmentCount > 0) {
      binding.enrollmentText.text =
        resources.getString(R.string.webinar_enrolment_count_text, formatNumber(this, enrollmentCount))
      binding.enrollmentGroup.visibility = View.VISIBLE
    } else {
      binding.enrollmentGroup.visibility = View.GONE
    }

    // The cover URL replaces the image loaded from the bundle, with the same placeholder.
    binding.masterclassToolbarImageView.loadImage(mWebinar?.coverAsset?.url, binding.masterclassToolbarImageView.convertToDrawable(R.drawable.loading_placeholder_cover))
  }

  /**
   * Stops the animation before hiding it, and is called on success and on every failure path.
   */
  private fun hidePartialLoading() {
    binding.shimmerLayout.apply {
      stopShimmer()
      visibility = View.GONE
    }
    binding.shimmerLayout2.apply {
      stopShimmer()
      visibility = View.GONE
    }
  }

  private fun setupActionBar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
  }

  /**
   * Always clears the loaders and the duration and enrollment rows. The no-content view appears
   * only when there is no bundle data; otherwise the bundle-filled header stays on screen.
   */
  private fun emptyState(state: MVResult<MasterClassModel>) {
    binding.masterclassProgressLoading.visibility = View.GONE
    hidePartialLoading()
    binding.durationGroup.visibility = View.GONE
    binding.enrollmentGroup.visibility = View.GONE
    if (mQuestModelForMasterClass == null) {
      binding.masterclassNoContentView.visibility = View.VISIBLE

      when (state) {
        is MVResult.Error.NetworkError -> {
          binding.masterclassNoContentView.setNoContentViewType(100)
        }

        is MVResult.Error.GenericError -> {
          // A generic error keeps the same view type as a network error but replaces its title,
          // description and icon.
          binding.masterclassNoContentView.setNoContentViewType(100)
          binding.masterclassNoContentView.setErrorTitleText(getString(R.string.check_your_internet_warning))
          binding.masterclassNoContentView.setErrorDescriptionText(getString(R.string.quest_shop_error_message))
          binding.masterclassNoContentView.setIconImageId(R.drawable.ic_dont_have_internet)
        }

        is MVResult.Empty -> {}

        else -> {}
      }
      // Retry reloads only the masterclass, not the product.
      binding.masterclassNoContentView.onActionTextClickListener {
        masterClassViewModel.loadMasterClass(mWebinarId)
      }
    }
  }

  /**
   * Only a successful product load continues the chain to loadMasterClass. Empty and error results
   * hide the loaders and keep the bundle-filled header.
   */
  private val productStateObserver = Observer { productState: MVResult<ProductModel> ->
    when (productState) {
      is MVResult.Loading -> {}
      is MVResult.Success -> {
        mProduct = productState.data
        // Later launches from the buttons and the fallback screen use this id instead of the 0 the
        // screen started with.
        productId = productState.data.id
        masterClassViewModel.loadMasterClass(mWebinarId)
      }
      is MVResult.Empty,
      is MVResult.Error.NetworkError,
      is MVResult.Error.GenericError -> {
        binding.masterclassProgressLoading.gone()
        hidePartialLoading()
      }
    }
  }

  /**
   * The toolbar's up arrow acts like back, and the item is still passed to super.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onDestroy() {
    // Cancels a running crossfade so it does not animate views of a destroyed activity.
    webViewAnimator?.cancel()
    masterClassViewModel.state.removeObserver(stateObserver)
    super.onDestroy()
  }

  /**
   * Sent once per successful masterclass load. Missing quest values are replaced through
   * defaultIfNull and emptyIfNull, and the outcome values come from the extras.
   */
  private fun trackWebinarInfoScreenViewed(masterClassModel: MasterClassModel) {
    mvAnalyticsHelper.getTracker().apply {
      track(
        "webinar_info_screen_viewed",
        hashMapOf(
          "outcome_id" to outcomesId,
          "outcome_name" to outcomesName,
          "quest_id" to masterClassModel.quest?.id.defaultIfNull(),
          "quest_name" to masterClassModel.quest?.name.emptyIfNull(),
          "webinar_id" to masterClassModel.id,
          "webinar_name" to masterClassModel.title
        )
      )
    }
  }

  override fun onClick(view: View) {
    when (view.id) {
      R.id.backButton -> {
        // Any other origin opens quest details with the entity's quest id, or 0 without an entity,
        // and the current productId.
        if (fromScreen == "discover") onBackPressed()
        else {
          QuestDetailsNewActivity.launch(
            context = this,
            questId = Quest().apply {
              id = mQuestModelForMasterClass?.questId ?: 0
              name = mQuestModelForMasterClass?.questName.orEmpty()
            }.id,
            productId = productId
          )
        }
      }
      // Both buttons open the same consumption screen, with quest id 0 when there is no entity.
      R.id.enrollButton, R.id.consumeButton -> {
        MasterClassConsumptionActivity.launch(
          this,
          mQuestModelForMasterClass?.questId ?: 0,
          productId,
          outcomesId,
          outcomesName
        )
      }
    }
  }

  /**
   * Hands the URL to MiscUtil.openWebViewUrl. If that calls back, the title and URL open in
   * WebViewActivity under the "url" and "title" extras.
   */
  fun navigateClickInsideWebView(url: String) {
    MiscUtil.openWebViewUrl(this, url, "") { title, urlString ->
      startActivity(
        Intent(this, WebViewActivity::class.java).apply {
          putExtra("url", urlString)
          putExtra("title", title)
        }
      )
    }
  }

  /**
   * Holds the current crossfade so that a later one or onDestroy can cancel it.
   */
  private var webViewAnimator: Animator? = null
  /**
   * Acts only for the page at storyBlokUrl once it reports progress 100. The remote-config
   * script's result comes back as a JSON-encoded string, so a blank result or the literal "null"
   * counts as no content and triggers the fallback. Any other result fades the web view in over
   * the loader in 500 ms, unless it is already visible. The dark-mode script is sent right away,
   * without waiting for that callback.
   */
  fun checkStoryBlokTagExists(url: String) {
    if (url == storyBlokUrl && binding.storyBlokMasterclassWebView.progress == 100) {
      val fallBackJS = remoteConfig.getString("value_storyblok_fallback_masterclass")
      binding.storyBlokMasterclassWebView.evaluateJavascript(fallBackJS) { value ->
        if (value.isNullOrBlank() || value == "null") {
          onStoryBlokLoadError()
        } else if (binding.storyBlokMasterclassWebView.visibility != View.VISIBLE) {
          webViewAnimator?.cancel()
          webViewAnimator = binding.storyBlokMasterclassWebView.crossFadeWith(binding.storyBlokQuestWebViewProgress, 500L)
        }
      }

      // Edits the second section element of the page: it drops one background class and adds or
      // removes '--dark' to match the app's dark mode.
      val darkModeToggleJS = """
        javascript:(function() {
            var sectionClasses = document.getElementsByTagName('section')[1].classList;
            sectionClasses.remove('bg-cool-grey-700');
            sectionClasses.${if (isDarkMode()) "add" else "remove"}('--dark');
        })()
    """

      // trimIndent strips the shared leading spaces, so the string loads as a javascript: URL.
      binding.storyBlokMasterclassWebView.loadUrl(darkModeToggleJS.trimIndent())
    }
  }

  /**
   * When offline nothing happens and this screen stays open. When online, the same ids and quest
   * entity go to MasterClassInfoActivity marked as coming from "discover", and this activity
   * finishes.
   */
  private fun onStoryBlokLoadError() {
    if (isOnline) {
      val intent = Intent(this, MasterClassInfoActivity::class.java)
      intent.putExtra("WEBINAR_ID", mWebinarId)
      intent.putExtra("PRODUCT_ID", productId)
      intent.putExtra("FROM_SCREEN", "discover")
      intent.putExtra("QUEST_ENTITY_FOR_MASTERCLASS", mQuestModelForMasterClass)
      startActivity(intent)
      finish()
    }
  }

  /**
   * Transition names given to the toolbar image and the author name view in onCreate.
   */
  companion object {
    private const val EXTRA_TRANSITION_IMAGE = "masterClassImageTransition"
    private const val EXTRA_TRANSITION_AUTHOR_NAME = "masterClassAuthorTransition"
  }
}
