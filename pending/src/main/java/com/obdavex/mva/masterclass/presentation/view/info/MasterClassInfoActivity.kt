/*
 * Shows the detail screen for one masterclass webinar and lets the user start it, open its quest
 * or play its trailer. onCreate builds the view binding by hand and reads the webinar id, an
 * optional quest entity, a product id, outcome data and the source screen from the intent extras.
 * When a quest entity is present, its title, author and images fill the header at once. If no
 * product id arrived, the product is loaded first through ProductViewModel, and only its success
 * asks MasterClassViewModel for the webinar; otherwise the webinar is requested directly. Webinar
 * results drive the loading, error and populated states through a LiveData observer, while a
 * coroutine fills the "what you will learn" rows from Firestore in parallel.
 */
package com.obdavex.mva.masterclass.presentation.view.info

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.firestore.FirebaseFirestore
import com.obdavex.mva.R
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.common.mvplayer.MVPlayerTrailerVideoFragment
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.core.utils.ViewUtil
import com.obdavex.mva.core.views.AspectRatioImageView
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.databinding.ItemLearnMasterclassBinding
import com.obdavex.mva.masterclass.data.firebase.LearningModel
import com.obdavex.mva.masterclass.domain.model.MasterClassModel
import com.obdavex.mva.masterclass.domain.model.MasterClassQuestEntity
import com.obdavex.mva.masterclass.presentation.view.consumption.MasterClassConsumptionActivity
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import com.obdavex.mva.quests.product.domain.model.ProductModel
import com.obdavex.mva.video.mvplayer.model.Track
import commonbinding.LayoutPlayPauseBinding
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMasterClassInfoBinding
import extensions.getCompatDrawable
import extensions.getReadingTimeText
import extensions.loadImage
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlinx.coroutines.launch
import media.toMVMedia
import media.toTrack
import product.ProductViewModel
import product.ProductViewModelFactory
import unnamed.AnalyticsHelper
import viewmodel.MasterClassViewModel
import viewmodel.MasterClassViewModelFactory

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class MasterClassInfoActivity : Hilt_MasterClassInfoActivity(), View.OnClickListener {
  /**
   * Assigned once in onCreate before initUi or any loader runs; every other method reads views
   * through it, so touching it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: ActivityMasterClassInfoBinding
  /**
   * Filled first from the quest entity and then overwritten by the webinar title in populateData;
   * the app bar listener shows it as the toolbar title only while collapsed.
   */
  var mTitle = ""
  private var mAuthorName = ""

  /**
   * Set only in populateData, so playTrailer and the trailer checks see null until a Success
   * result has arrived.
   */
  private var mWebinar: MasterClassModel? = null
  /**
   * Comes from the intent extras. Its presence chooses partial over full loading and suppresses
   * the error view in emptyState.
   */
  private var mQuestModelForMasterClass: MasterClassQuestEntity? = null
  private var mProduct: ProductModel? = null
  /**
   * 0 means no product id was passed, because getInt returns 0 for a missing key; that case
   * triggers a product lookup whose success replaces it with the product's id.
   */
  private var productId = 0
  private var mWebinarId = 0
  /**
   * Stays -1 when the extra is missing and is forwarded unchanged to analytics and to the
   * consumption screen.
   */
  private var outcomesId: Int = -1
  private var outcomesName: String = ""

  /**
   * The value "discover" makes the view-quest button go back instead of opening quest details.
   */
  private var fromScreen: String? = null


  @Inject lateinit var masterClassViewModelFactory: MasterClassViewModelFactory
  @Inject lateinit var productViewModelFactory: ProductViewModelFactory
  @Inject lateinit var fireStore: FirebaseFirestore
  @Inject lateinit var mvAnalyticsHelper: AnalyticsHelper
  private lateinit var masterClassViewModel: MasterClassViewModel

  private lateinit var productViewModel: ProductViewModel

  @Inject lateinit var firebaseAuthHelper: FirebaseAuthHelper
  @Inject lateinit var firebaseRemoteConfig: p5.b

  /**
   * The order matters here: the binding must exist before initUi, and both observers are
   * registered before loadDataFromBundle starts any load, so every state the view models post
   * reaches this screen once it is started.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ViewUtil.setFullScreenActivity(this)
    val view = layoutInflater.inflate(R.layout.activity_master_class_info, null, false)
    // Id of the required view that is looked up last; reported if it is missing
    var missingId = 0
    // Each required child is looked up in turn, and the first one missing returns null from the
    // labelled run block, leaving missingId on that view's id. Several lookups only check
    // presence, and their results are not passed to the binding.
    val inflatedBinding = run inflate@{
      missingId = R.id.btnLearnMode
      val btnLearnMode = ViewBindings.findChildViewById<MVButton>(view, missingId) ?: return@inflate null
      missingId = R.id.layoutLearnMode
      val layoutLearnMode = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@inflate null
      missingId = R.id.btnStartMasterclass
      val btnStartMasterclass = ViewBindings.findChildViewById<MVButton>(view, missingId) ?: return@inflate null
      missingId = R.id.cardAuthorImage
      ViewBindings.findChildViewById<CardView>(view, missingId) ?: return@inflate null
      missingId = R.id.imgHeaderOverlay
      ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@inflate null
      missingId = R.id.imgLearnMoreOverlay
      ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@inflate null
      missingId = R.id.btnViewQuest
      val btnViewQuest = ViewBindings.findChildViewById<MVButton>(view, missingId) ?: return@inflate null
      missingId = R.id.txtReadTime
      val txtReadTime = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@inflate null
      missingId = R.id.txtAuthorDesc
      val txtAuthorDesc = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@inflate null
      missingId = R.id.masterclassAuthorImageView
      val masterclassAuthorImageView =
        ViewBindings.findChildViewById<AspectRatioImageView>(view, missingId) ?: return@inflate null
      missingId = R.id.txtAuthorName
      val txtAuthorName = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@inflate null
      missingId = R.id.txtTagline
      val txtTagline = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@inflate null
      missingId = R.id.txtDuration
      val txtDuration = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@inflate null
      missingId = R.id.txtLearningWith
      val txtLearningWith = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@inflate null
      missingId = R.id.txtLearningWithLabel
      ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@inflate null
      missingId = R.id.cardLearnMoreImage
      ViewBindings.findChildViewById<CardView>(view, missingId) ?: return@inflate null
      missingId = R.id.masterclassLearnMoreImageView
      val masterclassLearnMoreImageView =
        ViewBindings.findChildViewById<AspectRatioImageView>(view, missingId) ?: return@inflate null
      missingId = R.id.txtQuestName
      val txtQuestName = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@inflate null
      missingId = R.id.layoutQuestInfo
      ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@inflate null
      missingId = R.id.txtWhatYouWillLearn
      val txtWhatYouWillLearn = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@inflate null
      missingId = R.id.layoutWhatYouWillLearn
      val layoutWhatYouWillLearn = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@inflate null
      missingId = R.id.txtAuthor
      val txtAuthor = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@inflate null
      missingId = R.id.errorStateMasterClassInfo
      val errorStateMasterClassInfo =
        ViewBindings.findChildViewById<MVNoContentViewB2C>(view, missingId) ?: return@inflate null
      missingId = R.id.layoutTextReadTime
      val layoutTextReadTime = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@inflate null
      missingId = R.id.loadingStateMasterClassInfo
      val loadingStateMasterClassInfo =
        ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@inflate null
      missingId = R.id.txtTitle
      val txtTitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@inflate null
      missingId = R.id.nestedScrollView
      val nestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@inflate null
      missingId = R.id.layoutTextReadTimeAndDuration
      val layoutTextReadTimeAndDuration = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@inflate null
      missingId = R.id.txtMasterclassTitle
      val txtMasterclassTitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@inflate null
      missingId = R.id.toolbar
      val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, missingId) ?: return@inflate null
      missingId = R.id.appbar
      val appbar = ViewBindings.findChildViewById<AppBarLayout>(view, missingId) ?: return@inflate null
      missingId = R.id.masterclassToolbarImageView
      val masterclassToolbarImageView =
        ViewBindings.findChildViewById<AspectRatioImageView>(view, missingId) ?: return@inflate null
      missingId = R.id.collapsingToolbar
      val collapsingToolbar =
        ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, missingId) ?: return@inflate null
      missingId = R.id.btnPlayTrailer
      val btnPlayTrailer = ViewBindings.findChildViewById<CardView>(view, missingId) ?: return@inflate null
      missingId = R.id.masterclassTrailerImageView
      val masterclassTrailerImageView =
        ViewBindings.findChildViewById<AspectRatioImageView>(view, missingId) ?: return@inflate null
      missingId = R.id.videoHeader
      val videoHeader = ViewBindings.findChildViewById<CardView>(view, missingId) ?: return@inflate null
      missingId = R.id.imgDurationIcon
      ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@inflate null
      missingId = R.id.layoutDuration
      val layoutDuration = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, missingId) ?: return@inflate null
      missingId = R.id.imgReadTimeIcon
      ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@inflate null
      missingId = R.id.layoutGroupUpwardArrowShimmer
      val layoutGroupUpwardArrowShimmer =
        ViewBindings.findChildViewById<ShimmerFrameLayout>(view, missingId) ?: return@inflate null
      missingId = R.id.txtQuestDescription
      val txtQuestDescription = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@inflate null
      missingId = R.id.txtTrailerTitle
      ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@inflate null
      missingId = R.id.layoutPlayPause
      val layoutPlayPauseView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@inflate null
      // The included play/pause layout gets its own binding object, bound to the view that was
      // just found.
      val layoutPlayPause = LayoutPlayPauseBinding.bind(layoutPlayPauseView)
      missingId = R.id.containerVideoHeader
      val containerVideoHeader = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@inflate null
      // The root is cast to CoordinatorLayout, so a layout whose root has another type fails here
      // with ClassCastException.
      ActivityMasterClassInfoBinding(
        view as CoordinatorLayout,
        btnLearnMode, layoutLearnMode, btnStartMasterclass, btnViewQuest, txtReadTime,
        txtAuthorDesc, masterclassAuthorImageView, txtAuthorName, txtTagline, txtDuration, txtLearningWith,
        masterclassLearnMoreImageView, txtQuestName, txtWhatYouWillLearn, layoutWhatYouWillLearn, txtAuthor,
        errorStateMasterClassInfo, layoutTextReadTime, loadingStateMasterClassInfo, txtTitle, nestedScrollView,
        layoutTextReadTimeAndDuration, txtMasterclassTitle, toolbar, appbar, masterclassToolbarImageView,
        collapsingToolbar, btnPlayTrailer, masterclassTrailerImageView, videoHeader, layoutDuration,
        layoutGroupUpwardArrowShimmer, txtQuestDescription, layoutPlayPause, containerVideoHeader
      )
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    if (inflatedBinding == null) {
      val resourceName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: $resourceName")
    }
    binding = inflatedBinding
    setContentView(binding.root)
    initUi()
    masterClassViewModel =
      ViewModelProvider(this, masterClassViewModelFactory)[MasterClassViewModel::class.java]
    masterClassViewModel.stateLiveData.observe(this, stateObserver)

    productViewModel =
      ViewModelProvider(this, productViewModelFactory)[ProductViewModel::class.java]
    productViewModel.stateLiveData.observe(this, productStateObserver)


    // With no extras at all, nothing is loaded and no loading, error or content state is applied,
    // so the screen keeps its layout defaults.
    intent.extras?.let {
      mWebinarId = it.getInt("WEBINAR_ID")
      mQuestModelForMasterClass = it.getParcelable("QUEST_ENTITY_FOR_MASTERCLASS")
      productId = it.getInt("PRODUCT_ID")
      outcomesId = it.getInt("outcomesId", -1)
      outcomesName = it.getString("outcomesName", "")
      fromScreen = it.getString("FROM_SCREEN")
      // Both views get the names from the companion object so a shared-element transition can pair
      // them by name.
      binding.masterclassToolbarImageView.transitionName =
        EXTRA_TRANSITION_IMAGE
      binding.txtAuthorName.transitionName =
        EXTRA_TRANSITION_AUTHOR_NAME
      loadDataFromBundle()
    }
  }

  /**
   * Styles the play/pause pill as a white 1dp outline with 8dp corners, white text and a
   * white-tinted icon. It also sizes the images, wires the collapse-title behaviour and routes
   * every click to onClick.
   */
  private fun initUi() {
    val drawable =
      binding.layoutPlayPause.root.getCompatDrawable(R.drawable.ic_batch_group)

    ResourceUtils.setLeftDrawable(
      binding.layoutPlayPause.drawableTextview,
      drawable
    )
    binding.layoutPlayPause.root.background = ViewUtil.setStrokeDrawable(
      ResourceUtils.getColor(R.color.mv_color_transparent),
      0,
      0,
      ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_1dp),
      ResourceUtils.getColor(R.color.mv_color_white),
      ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_8dp)
    )
    // The !! requires ic_batch_group to resolve; a null here throws before any click listener is
    // attached.
    DrawableCompat.setTint(
      drawable!!,
      ContextCompat.getColor(this, R.color.mv_color_white)
    )
    binding.layoutPlayPause.drawableTextview.text = getString(R.string.tv_get_involved)
    binding.layoutPlayPause.drawableTextview.setTextColor(
      ContextCompat.getColor(this, R.color.mv_color_white)
    )

    // The author image spans the full screen width and the learn-more image half of it, and both
    // heights wrap their content.
    binding.masterclassAuthorImageView.layoutParams = FrameLayout.LayoutParams(
      ViewUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT
    )
    binding.masterclassLearnMoreImageView.layoutParams = FrameLayout.LayoutParams(
      ViewUtil.getScreenWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Example: with totalScrollRange 300, an offset of -300 counts as collapsed and shows mTitle,
    // while -150 clears the title.
    binding.appbar.addOnOffsetChangedListener(
      AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        // Show the title only while the toolbar is collapsed
        val isCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
        binding.collapsingToolbar.title = if (isCollapsed) mTitle else ""
      }
    )
    // All five clickable views share this activity as listener and are told apart by view id in
    // onClick.
    binding.btnStartMasterclass.setOnClickListener(this)
    binding.btnLearnMode.setOnClickListener(this)
    binding.layoutPlayPause.root.setOnClickListener(this)
    binding.btnViewQuest.setOnClickListener(this)
    binding.btnPlayTrailer.setOnClickListener(this)

    setupActionBar()
  }

  /**
   * Does nothing but start the learning-rows fetch when no quest entity was passed, so in that
   * case neither the product nor the webinar is requested from here.
   */
  private fun loadDataFromBundle() {
    if (mQuestModelForMasterClass != null) {
      mQuestModelForMasterClass?.run {
        mTitle = title
        mAuthorName = authorName ?: ""
        loadCommonView()
        binding.masterclassToolbarImageView.loadImage(
          coverImageUrl,
          binding.masterclassToolbarImageView.getCompatDrawable(R.drawable.ic_trailer_big)
        )
        binding.masterclassLearnMoreImageView.loadImage(
          learnMoreImageUrl,
          binding.masterclassLearnMoreImageView.getCompatDrawable(R.drawable.ic_profile_placeholder)
        )
        binding.txtQuestName.text = questName

        // productId 0 means no product was passed in, so the product is looked up by the quest's
        // id, and onProductStateChanged then requests the webinar. Any other value requests the
        // webinar at once.
        if (productId == 0) {
          productViewModel.getProduct(questId)
        } else {
          masterClassViewModel.getMasterClass(mWebinarId)
        }
      }
    }

    // Runs whether or not a quest entity exists and depends only on mWebinarId, which must already
    // be read from the extras.
    showWhatYouWillLearnData()
  }

  private fun showWhatYouWillLearnData() {
    lifecycleScope.launch {
      // A non-null model adds one numbered row per complete title/subtitle pair and fades the
      // section in, and null leaves it hidden.
      val learningModel = getWhatYouWillLearnDataFromFirestore()
      if (learningModel != null) {
        for (index in 0 until learningModel.maximumPossiblePairLength) {
          // Each row is attached to layoutWhatYouWillLearn, so rows are added after any already
          // present; numbering starts at 1, so index 0 shows "1".
          val item = ItemLearnMasterclassBinding.inflate(layoutInflater, binding.layoutWhatYouWillLearn, true)
          item.masterclassLearnNumberTextView.text = (index + 1).toString()
          // The !! assumes titles and subtitles are non-null whenever the loop runs at least once.
          item.masterclassLearnTitleTextView.text = learningModel.titles!![index]
          item.masterclassLearnDescriptionTextView.text = learningModel.subtitles!![index]
        }
        showLearnLayoutWithAnimation()
      }
    }
  }

  /**
   * suspendCoroutine turns the Firestore callbacks into a suspending call. It reads the "en"
   * subcollection under the document named by mWebinarId in whatYouWillLearnPath and resumes with
   * the first document as a LearningModel. An empty result or a failure resumes with null, which
   * leaves the section hidden.
   */
  suspend fun getWhatYouWillLearnDataFromFirestore(): LearningModel? = suspendCoroutine { continuation ->
    var learningModel: LearningModel? = null
    fireStore.collection(FirebaseHelper.whatYouWillLearnPath)
      .document(mWebinarId.toString())
      .collection("en")
      .get()
      .addOnSuccessListener { querySnapshot ->
        learningModel = querySnapshot.documents.firstOrNull()?.toObject(LearningModel::class.java)
        continuation.resume(learningModel)
      }
      .addOnFailureListener {
        continuation.resume(learningModel)
      }
  }

  /**
   * Both the heading and the rows container fade from 0 to full opacity over 200ms;
   * setListener(null) clears any listener left on each view's animator.
   */
  fun showLearnLayoutWithAnimation() {
    binding.txtWhatYouWillLearn.apply {
      alpha = 0f
      visibility = View.VISIBLE
      animate().alpha(1f).setDuration(200L).setListener(null)
    }
    binding.layoutWhatYouWillLearn.apply {
      alpha = 0f
      visibility = View.VISIBLE
      animate().alpha(1f).setDuration(200L).setListener(null)
    }
  }

  /**
   * A null result is ignored. Loading picks a loading style, Success shows the content and tracks
   * analytics, and every other result goes to emptyState.
   */
  private fun onMasterClassStateChanged(it: MVResult<MasterClassModel>?) {
    it?.let { response ->
      when (response) {
        is MVResult.Loading -> {
          // With a quest entity the header already shows its title and author, so only shimmers
          // run; without one the whole content is hidden behind the full loader.
          if (mQuestModelForMasterClass == null) {
            fullLoadingState()
          } else {
            partialLoadingState()
          }
        }
        is MVResult.Success -> {
          binding.loadingStateMasterClassInfo.visibility = View.GONE
          binding.errorStateMasterClassInfo.visibility = View.GONE

          if (binding.nestedScrollView.visibility == View.GONE) {
            binding.nestedScrollView.visibility = View.VISIBLE
          }

          if (binding.appbar.visibility == View.GONE) {
            binding.appbar.visibility = View.VISIBLE
          }
          // Each Success delivered to this observer repopulates the views and sends one more
          // analytics event.
          hidePartialLoading()
          populateData(response.data)
          trackWebinarInfoScreenViewed(response.data)
        }
        else -> {
          emptyState(response)
        }
      }
    }
  }

  /**
   * Sends the screen-view event with the outcome fields from the extras and the webinar's id and
   * title. The quest fields go through defaultIfNull and emptyIfNull because the model's quest may
   * be null.
   */
  private fun trackWebinarInfoScreenViewed(masterClassModel: MasterClassModel) {
    mvAnalyticsHelper.getAnalyticsTracker().trackEvent(
      "webinar_info_screen_viewed",
      HashMap<String, Any>().apply {
        put("outcome_id", outcomesId)
        put("outcome_name", outcomesName)
        put("quest_id", masterClassModel.quest?.id.defaultIfNull())
        put("quest_name", masterClassModel.quest?.name.emptyIfNull())
        put("webinar_id", masterClassModel.id)
        put("webinar_name", masterClassModel.title)
      }
    )
  }

  /**
   * Only Success does anything: it stores the product and its id and then requests the webinar.
   * Loading, Empty and errors leave the screen as it is and never request the webinar.
   */
  private fun onProductStateChanged(productResponse: MVResult<ProductModel>?) {
    productResponse?.let { response ->
      when (response) {
        is MVResult.Success -> {
          mProduct = response.data
          productId = response.data.id
          masterClassViewModel.getMasterClass(mWebinarId)
        }
        is MVResult.Loading -> {
        }
        is MVResult.Empty, is MVResult.Error.NetworkError, is MVResult.Error.GenericError -> {
        }
      }
    }
  }

  /**
   * Handles every webinar result that is neither Loading nor Success. It hides the loaders and
   * both time rows, and it shows the error view only when no quest entity was given. The retry
   * action requests the same webinar id again, which passes through Loading once more.
   */
  private fun emptyState(response: MVResult<MasterClassModel>) {
    binding.loadingStateMasterClassInfo.visibility = View.GONE
    hidePartialLoading()
    binding.layoutTextReadTimeAndDuration.visibility = View.GONE
    binding.layoutTextReadTime.visibility = View.GONE
    if (mQuestModelForMasterClass == null) {
      binding.errorStateMasterClassInfo.visibility = View.VISIBLE
      if (response is MVResult.Error.NetworkError) {
        binding.errorStateMasterClassInfo.setNoContentViewType(100)
      } else if (response is MVResult.Error.GenericError) {
        binding.errorStateMasterClassInfo.setNoContentViewType(100)
        binding.errorStateMasterClassInfo.setErrorTitleText(getString(R.string.something_wrong))
        binding.errorStateMasterClassInfo.setErrorDescriptionText(
          getString(R.string.login_sizzle_error_message)
        )
        binding.errorStateMasterClassInfo.setIconImageId(R.drawable.ic_no_internet)
      } else if (response is MVResult.Empty) {
      }
      binding.errorStateMasterClassInfo.onActionTextClickListener {
        masterClassViewModel.getMasterClass(mWebinarId)
      }
    }
  }

  /**
   * Shimmers the arrow and duration placeholders; hidePartialLoading later stops and hides them on
   * both Success and error.
   */
  private fun partialLoadingState() {
    binding.layoutGroupUpwardArrowShimmer.startShimmer()
    binding.layoutDuration.startShimmer()
  }

  /**
   * Hides the app bar and scroll content and shows only the full loader, clearing any earlier
   * error view.
   */
  private fun fullLoadingState() {
    binding.appbar.visibility = View.GONE
    binding.nestedScrollView.visibility = View.GONE
    binding.loadingStateMasterClassInfo.visibility = View.VISIBLE
    binding.errorStateMasterClassInfo.visibility = View.GONE
  }

  /**
   * Writes mTitle and mAuthorName into the title, toolbar and author views. It runs once for
   * quest-entity data and again in populateData, so the webinar's values replace the quest's.
   */
  private fun loadCommonView() {
    binding.txtMasterclassTitle.text = mTitle
    binding.collapsingToolbar.title = mTitle
    binding.txtTitle.text = getString(R.string.master_class_toolbar_title, mTitle)
    binding.txtAuthorName.text = mAuthorName
    binding.txtAuthor.text = getString(R.string.about_masterclass, mAuthorName)
    binding.txtLearningWith.text = mAuthorName
  }

  private fun hidePartialLoading() {
    binding.layoutGroupUpwardArrowShimmer.stopShimmer()
    binding.layoutGroupUpwardArrowShimmer.visibility = View.GONE
    binding.layoutDuration.stopShimmer()
    binding.layoutDuration.visibility = View.GONE
  }

  /**
   * Does nothing unless a webinar with a trailer asset has loaded. INVISIBLE keeps the button's
   * space in the layout, unlike GONE, while the video header takes over.
   */
  private fun playTrailer() {
    mWebinar?.trailerAsset?.let {
      binding.btnPlayTrailer.visibility = View.INVISIBLE
      binding.videoHeader.visibility = View.VISIBLE
      createMVPlayerTrailer(it.toTrack())
    }
  }

  /**
   * Stores the webinar and fills every content view from it. A missing short note falls back to
   * the title, and missing images fall back to placeholder drawables.
   */
  private fun populateData(webinar: MasterClassModel) {
    mWebinar= webinar
    mTitle = webinar.title
    mAuthorName = webinar.author?.name ?: ""
    loadCommonView()
    val shortNote = webinar.shortNote
    if (!shortNote.isNullOrEmpty()) {
      binding.txtQuestDescription.text = webinar.shortNote
    } else {
      binding.txtQuestDescription.text = mTitle
    }
    // A plain let rather than ?.let, so the block runs even when the duration is null and the null
    // branch can hide the duration row.
    mWebinar?.videoAsset?.duration.let { masterClassDuration ->
      val masterClassActionRequiredTime = mQuestModelForMasterClass?.actionRequiredTime ?: 0

      if(masterClassDuration == null){
        binding.layoutTextReadTimeAndDuration.visibility = View.GONE
      }else{
        binding.layoutTextReadTimeAndDuration.visibility = View.VISIBLE
        binding.txtDuration.text = TimeUtils.secondsToTimeString(masterClassDuration.toInt())
      }

      // Example: with actionRequiredTime 0, or with no quest entity, the read-time row stays
      // hidden; any positive value shows the formatted estimate.
      if (masterClassActionRequiredTime > 0) {
        binding.txtReadTime.text = getString(
          R.string.estimate_master_class_time, getReadingTimeText(
            this@MasterClassInfoActivity,
            masterClassActionRequiredTime
          )
        )
        binding.layoutTextReadTime.visibility = View.VISIBLE
      } else {
        binding.layoutTextReadTime.visibility = View.GONE
      }
    }

    if (!mWebinar?.tagline.isNullOrEmpty()) {
      binding.txtTagline.visibility = View.VISIBLE
      binding.txtTagline.text = mWebinar?.tagline
    } else {
      binding.txtTagline.visibility = View.GONE
    }

    // With no trailer asset the container, play button and pill are hidden; with one, their
    // visibility is left as it already is.
    if (mWebinar?.trailerAsset == null) {
      binding.containerVideoHeader.visibility = View.GONE
      binding.btnPlayTrailer.visibility = View.GONE
      binding.layoutPlayPause.root.visibility = View.GONE
    }

    binding.txtAuthorDesc.text = this.mWebinar?.author?.description
    // This reload replaces the quest entity's cover image with the webinar's cover asset, using
    // the same placeholder drawable.
    binding.masterclassToolbarImageView.loadImage(
      this.mWebinar?.coverAsset?.url,
      binding.masterclassToolbarImageView.getCompatDrawable(R.drawable.ic_trailer_big)
    )
    binding.masterclassTrailerImageView.loadImage(
      this.mWebinar?.trailerAsset?.thumbnailUrl,
      binding.masterclassTrailerImageView.getCompatDrawable(R.drawable.ic_video_preview_placeholder)
    )
    binding.masterclassAuthorImageView.loadImage(
      this.mWebinar?.author?.portraitAsset?.url,
      binding.masterclassAuthorImageView.getCompatDrawable(R.drawable.ic_profile_placeholder)
    )
  }

  /**
   * Makes the toolbar the action bar and turns on the up arrow, whose taps arrive in
   * onOptionsItemSelected as android.R.id.home.
   */
  private fun setupActionBar() {
    setSupportActionBar(binding.toolbar)
    val actionBar = supportActionBar
    actionBar?.setDisplayHomeAsUpEnabled(true)
    actionBar?.setDisplayShowHomeEnabled(true)
  }

  /**
   * Removes only the webinar observer here; the product observer was registered with this activity
   * as lifecycle owner, and LiveData drops such observers on destroy.
   */
  override fun onDestroy() {
    masterClassViewModel.stateLiveData.removeObserver(stateObserver)
    super.onDestroy()
  }

  /**
   * The home arrow acts as back, and the item is still passed to super, whose return value is
   * used.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Property initializers run when the activity is constructed, before onCreate, so both observers
   * already exist when onCreate registers them.
   */
  private val productStateObserver = Observer<MVResult<ProductModel>?> { response ->
    onProductStateChanged(response)
  }

  private val stateObserver = Observer<MVResult<MasterClassModel>?> { response ->
    onMasterClassStateChanged(response)
  }

  /**
   * The tag matches the one used in createMVPlayerTrailer, so this returns null until a trailer
   * fragment has been added.
   */
  private fun getTrailerMVPlayerFragment(): MVPlayerTrailerVideoFragment? {
    return supportFragmentManager.findFragmentByTag("VideoFragment")
      as MVPlayerTrailerVideoFragment?
  }

  override fun onClick(view: View) {
    when (view.id) {
      R.id.layoutPlayPause -> {
        binding.appbar.setExpanded(false)
        // The pill collapses the app bar and starts the trailer only when no player fragment is
        // attached yet, so repeated taps here do not add a second fragment.
        if (getTrailerMVPlayerFragment() == null) binding.btnPlayTrailer.performClick()
      }
      R.id.btnPlayTrailer -> playTrailer()
      R.id.btnLearnMode -> {
        // Both learn buttons start the same consumption screen; without a quest entity the quest
        // id passed is 0.
        MasterClassConsumptionActivity.start(
          this, mQuestModelForMasterClass?.questId ?: 0, productId, outcomesId, outcomesName
        )
      }
      R.id.btnStartMasterclass -> {
        MasterClassConsumptionActivity.start(
          this, mQuestModelForMasterClass?.questId ?: 0, productId, outcomesId, outcomesName
        )
      }
      R.id.btnViewQuest -> {
        // Coming from the discover screen this returns there; otherwise it opens quest details
        // with the quest entity's id, or 0 when there is none.
        if (fromScreen == "discover") {
          onBackPressed()
        } else {
          val quest = Quest()
          quest.id = mQuestModelForMasterClass?.questId ?: 0
          quest.name = mQuestModelForMasterClass?.questName ?: ""
          QuestDetailsNewActivity.start(
            context = this,
            questId = quest.id,
            productId = productId
          )
        }
      }
    }
  }

  /**
   * Converts the track into player media and adds a player fragment into the video header under
   * the tag "VideoFragment". An empty URL or an IllegalArgumentException from the conversion or
   * the transaction hides the header and brings the play button back.
   */
  private fun createMVPlayerTrailer(track: Track) {
    try {
      val mvMedia = track.toMVMedia(track.id.toString())
      if (mvMedia.url.isEmpty()) {
        binding.videoHeader.visibility = View.GONE
        binding.btnPlayTrailer.visibility = View.VISIBLE
        return
      }
      supportFragmentManager.beginTransaction()
        .add(
          binding.videoHeader.id,
          MVPlayerTrailerVideoFragment.getInstance(mvMedia),
          "VideoFragment"
        )
        .commit()
    } catch (e: IllegalArgumentException) {
      e.printStackTrace()
      binding.videoHeader.visibility = View.GONE
      binding.btnPlayTrailer.visibility = View.VISIBLE
    }
  }

  companion object {
    /**
     * Used by onCreate as the transition names for the toolbar image and the author name.
     */
    const val EXTRA_TRANSITION_IMAGE = "masterClassImageTransition"
    const val EXTRA_TRANSITION_AUTHOR_NAME = "masterClassAuthorTransition"
  }
}
