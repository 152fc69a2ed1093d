/*
 * Sales screen activity that builds its view tree by hand, lets the user pick a monthly or an
 * annual plan, plays a trailer and starts a purchase. onCreate resolves every child view,
 * assembles the bindings, then runs setupViews, observeViewModel, fetchData and
 * fetchProductDetails, so binding exists before anything touches it. Plan choice flows through
 * checkPlan, which restyles a card, sets the annual or monthly product flag and relabels the
 * call-to-action button. Trailer state lives in the view model's trailerResult, and
 * onTrailerResult maps each result to progress, playback or error UI. The button's current label
 * decides whether a tap scrolls to the plans or buys.
 */
package com.obdavex.mva.sales.presentation.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import bindings.ActivitySalesBinding
import bindings.PlanBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.mva.R
import com.obdavex.mva.common.mvplayer.MVPlayerTrailerVideoFragment
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.views.AspectRatioImageView
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.core.views.MVToolbar
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.ui.views.customviews.authorcomponent.MVAuthorComponentViewB2C
import com.obdavex.mva.ui.views.customviews.questcomponent.MVQuestComponentViewB2C
import com.obdavex.mva.video.mvplayer.model.Track
import com.revenuecat.purchases.models.googleProduct
import contentbindings.SalesContentBinding
import dagger.hilt.android.AndroidEntryPoint
import imageextensions.loadImage
import javax.inject.Inject
import kotlinx.coroutines.launch
import mediamappers.toMvMedia
import mediamappers.toTrack
import salesviewmodels.BaseSalesViewModel
import salesviewmodels.SalesViewModel
import salesviewmodels.SalesViewModelFactory

@AndroidEntryPoint
class SalesActivityOld : Hilt_SalesActivityOld() {

  companion object

  /**
   * Assigned in onCreate; touching it before then throws UninitializedPropertyAccessException.
   */
  lateinit var binding: ActivitySalesBinding

  @Inject
  lateinit var viewModelFactory: SalesViewModelFactory

  /**
   * Created lazily on first access through the injected factory, so it must not be read before
   * injection in super.onCreate.
   */
  override val viewModel: SalesViewModel by viewModels { viewModelFactory }

  /**
   * The title resource id is stored in the title view's tag so checkPlan can later tell the annual
   * card apart by comparing it with R.string.annual; this must run before any checkPlan call on
   * the same card.
   */
  private fun setPlanText(binding: PlanBinding, @StringRes title: Int, @StringRes subTitle: Int) {
    binding.tvTitle.setText(title)
    binding.tvSubtitle.setText(subTitle)
    binding.tvTitle.tag = title
  }

  /**
   * The store's formatted price is passed as the format argument to the plan string, so it shows
   * up only where that string has a placeholder.
   */
  private fun setPlanText(binding: PlanBinding, planPrice: String, plan: Int) {
    binding.tvPrice.text = String.format(getString(plan), planPrice)
  }

  /**
   * Each call sets both product flags, so callers deselect the other card first and select this
   * one second. Tracing a monthly tap: the yearly card set to false gives annual false and monthly
   * false; the monthly card set to true then gives monthly true. In the reverse order, the
   * deselect call would clear monthly again. fromUser false keeps the button on the view-plans
   * label.
   */
  private fun checkPlan(binding: PlanBinding, isSelected: Boolean, fromUser: Boolean = true) {
    val textColor = ColorUtils.getColor(this, R.color.colorSilverLining)
    val discountTextColor = ColorUtils.getColor(this, R.color.colorPrimaryText)
    val primaryBrandColor = ColorUtils.getColor(this, R.color.colorPrimaryBrand)
    // Selected cards use the brand colour for all texts; unselected ones use silver for the title
    // and primary text for subtitle and price.
    val imageColor = if (isSelected) {
      primaryBrandColor
    } else {
      textColor
    }
    val finalDiscountTextColor = if (isSelected) {
      primaryBrandColor
    } else {
      discountTextColor
    }
    binding.container.isSelected = isSelected
    binding.tvTitle.setTextColor(imageColor)
    binding.tvSubtitle.setTextColor(finalDiscountTextColor)
    binding.tvPrice.setTextColor(finalDiscountTextColor)
    binding.imgCheck.isVisible = isSelected
    // The tag holds a boxed Int, so equality with the resource id works; a card with no tag counts
    // as monthly.
    setAnnualProduct(isSelected && binding.tvTitle.tag == R.string.annual)
    setMonthlyProduct(isSelected && binding.tvTitle.tag != R.string.annual)
    setCtaText(fromUser)
    updateSelectedProduct()
  }

  /**
   * Returns without showing any error when the media URL is empty, and also when a fragment tagged
   * VideoFragment already exists, so repeated results do not stack a second player. An
   * IllegalArgumentException from conversion or the transaction is shown as a trailer error.
   */
  private fun createMVPlayerTrailer(
    trailer: Track,
    trailerFragmentContainer: CardView
  ) {
    try {
      val mvMedia = trailer.toMvMedia(trailer.id.toString())
      if (mvMedia.url
          .isEmpty()
      ) {
        return
      }
      if (supportFragmentManager.findFragmentByTag("VideoFragment") != null) {
        return
      }
      val mvPlayerFragment = MVPlayerTrailerVideoFragment.newInstance(mvMedia)
      supportFragmentManager.beginTransaction()
          .add(trailerFragmentContainer.id, mvPlayerFragment, "VideoFragment")
          .commit()
    } catch (e: IllegalArgumentException) {
      e.printStackTrace()
      showTrailerError()
    }
  }

  /**
   * Authors and quests load in separate coroutines with their own error handlers, so a failure in
   * one does not cancel the other; results arrive through the LiveData observed in
   * observeViewModel.
   */
  private fun fetchData() {
    viewModel.run {
      viewModelScope.launch(dispatcher + authorsErrorHandler) {
        loadAuthors()
      }

      viewModelScope.launch(dispatcher + questsErrorHandler) {
        loadQuests()
      }
    }
  }

  /**
   * The label set by setCtaText doubles as the button mode: the view-plans text scrolls to the
   * bottom, any other text buys and logs the selected product.
   */
  private fun handleCtaClick() {
    if (binding.ctaButton.text == getString(R.string.view_plans)) {
      binding.content.scrollView.fullScroll(View.FOCUS_DOWN)
    } else {
      buyMembership()
      val product = getProduct()
      viewModel.analyticsHelper.getTracker()
          .trackEvent("sales_page_purchase_button_clicked", BaseSalesViewModel.purchaseEventProperties(product))
    }
  }

  /**
   * A Success payload is cast to ChannelsEntity.Media, so any other data type throws
   * ClassCastException; Empty and both error kinds share the error UI.
   */
  private fun onTrailerResult(result: MVResult<*>) {
    when (result) {
      is MVResult.Success -> {
        playTrailer(result.data as ChannelsEntity.Media)
      }
      is MVResult.Loading -> {
        showTrailerProgress()
      }
      is MVResult.Empty, is MVResult.Error.GenericError, is MVResult.Error.NetworkError -> {
        showTrailerError()
      }
    }
  }

  /**
   * The container is made visible before the asset check; a null asset then hides it again through
   * showTrailerError.
   */
  private fun playTrailer(media: ChannelsEntity.Media) {
    binding.content.trailerCover.hide()
    binding.content.videoViewOverlay.gone()
    binding.content.trailerFragmentContainer.show()
    binding.content.trailerProgress.gone()
    if (media.mediaAsset == null) {
      showTrailerError()
      return
    }
    createMVPlayerTrailer(media.mediaAsset!!.toTrack(), binding.content.trailerFragmentContainer)
  }

  /**
   * With plan strings on, an annual selection gives the 42-day label and a monthly one the 30-day
   * label; with them off, the label is view plans.
   */
  private fun setCtaText(usePlanStrings: Boolean) {
    val text = if (usePlanStrings && isAnnualProduct()) {
      R.string.start_your_42_day_challenge
    } else if (usePlanStrings && !isAnnualProduct()) {
      R.string.start_your_30_day_challenge
    } else {
      R.string.view_plans
    }
    binding.ctaButton.setText(text)
  }

  /**
   * Start state is the yearly card selected with fromUser false, so the button reads view plans.
   * The monthly title's tag is not R.string.annual, so that card counts as monthly in checkPlan.
   */
  private fun setupViews() {
    binding.content.trailerCover.loadImage(R.drawable.ic_microphone_plus)
    binding.content.bottomSectionCover.loadImage(R.drawable.backdrop_sale)
    setPlanText(binding.content.lyMonthlyPlan, R.string.currency_price_x_month, R.string.billed_every_month)
    setPlanText(binding.content.lyYearlyPlan, R.string.annual, R.string.billed_annually_and_save_c)
    checkPlan(binding.content.lyYearlyPlan, true, false)
    binding.content.trailerCover.setOnClickListener {
      onRefreshClick(it)
    }
    binding.content.lyMonthlyPlan.root.setOnClickListener {
      onMonthlyPlanClick(it)
    }
    binding.content.lyYearlyPlan.root.setOnClickListener {
      onYearlyPlanClick(it)
    }
    binding.ctaButton.setOnClickListener {
      onCtaClick(it)
    }
    // The update is posted to a view so the screen position is read after the current scroll has
    // been laid out.
    binding.content.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
      binding.content.textView.post {
        updateCtaForScroll(scrollY)
      }
    }
  }

  /**
   * Compares the scroll offset with the monthly price's on-screen y; for example, with the price
   * at y 1200, a scrollY of 1300 shows the plan label and 800 shows view plans.
   */
  private fun updateCtaForScroll(
    scrollY: Int
  ) {
    val location = IntArray(2)
    binding.content.lyMonthlyPlan.tvPrice.getLocationOnScreen(location)
    setCtaText(scrollY > location[1])
  }

  /**
   * The Loading guard stops a second load while one is in flight; Loading is set before launching
   * so the observer shows progress at once.
   */
  private fun onRefreshClick(it: View?) {
    viewModel.run {
      if (trailerResult.value !is MVResult.Loading) {
        trailerResult.value = MVResult.Loading()
        viewModelScope.launch(dispatcher + trailerErrorHandler) { loadTrailer() }
      }
    }
  }

  /**
   * Deselect must come before select; see checkPlan.
   */
  private fun onMonthlyPlanClick(it: View?) {
    checkPlan(binding.content.lyYearlyPlan, false)
    checkPlan(binding.content.lyMonthlyPlan, true)
  }

  private fun onYearlyPlanClick(it: View?) {
    checkPlan(binding.content.lyMonthlyPlan, false)
    checkPlan(binding.content.lyYearlyPlan, true)
  }

  private fun onCtaClick(it: View?) {
    handleCtaClick()
  }

  /**
   * The snackbar appears only when a network is connected; offline, the trailer views are just
   * hidden.
   */
  private fun showTrailerError() {
    binding.content.trailerCover.hide()
    binding.content.videoViewOverlay.gone()
    binding.content.trailerFragmentContainer.gone()
    binding.content.trailerProgress.hide()
    if (NetworkUtil.isNetworkConnected(this@SalesActivityOld)) {
      showSnackBar(SnackBarType.General, 0, getString(R.string.error_something_went_wrong))
    }
  }

  private fun showTrailerProgress() {
    binding.content.trailerCover.hide()
    binding.content.videoViewOverlay.gone()
    binding.content.trailerFragmentContainer.hide()
    binding.content.trailerProgress.show()
  }

  /**
   * Observers are bound to this activity's lifecycle; author and quest components stay hidden
   * until their first emission.
   */
  override fun observeViewModel() {
    super.observeViewModel()
    viewModel.run {
      trailerResult.observe(this@SalesActivityOld) {
        onTrailerResult(it)
      }
      authors.observe(this@SalesActivityOld) {
        binding.content.authorComponent.run {
          show()
          setAuthorDataSource(it)
        }
      }
      quests.observe(this@SalesActivityOld) {
        binding.content.questComponent.run {
          show()
          setImageDataSource(it)
        }
      }
    }
  }

  /**
   * Each required view is looked up by id, and a missing one throws NullPointerException naming
   * its resource. Lookups whose result is not kept only check that the view exists.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val rootView = layoutInflater.inflate(2131558487, null, false)

    // Typed Nothing so it can sit on the right of an elvis operator.
    fun missingView(parent: View, id: Int): Nothing =
      throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    val contentView = ViewBindings.findChildViewById<View>(rootView, 2131362487)
      ?: missingView(rootView, 2131362487)
    val authorComponent = ViewBindings.findChildViewById<MVAuthorComponentViewB2C>(contentView, 2131362011)
      ?: missingView(contentView, 2131362011)
    ViewBindings.findChildViewById<LinearLayout>(contentView, 2131362083)
      ?: missingView(contentView, 2131362083)
    val bottomSectionCover = ViewBindings.findChildViewById<AspectRatioImageView>(contentView, 2131362084)
      ?: missingView(contentView, 2131362084)
    ViewBindings.findChildViewById<MVTextViewB2C>(contentView, 2131362085)
      ?: missingView(contentView, 2131362085)
    ViewBindings.findChildViewById<MVTextViewB2C>(contentView, 2131363268)
      ?: missingView(contentView, 2131363268)
    val monthlyPlanView = ViewBindings.findChildViewById<View>(contentView, 2131363532)
      ?: missingView(contentView, 2131363532)
    val lyMonthlyPlan = PlanBinding.bind(monthlyPlanView)
    val yearlyPlanView = ViewBindings.findChildViewById<View>(contentView, 2131363533)
      ?: missingView(contentView, 2131363533)
    val lyYearlyPlan = PlanBinding.bind(yearlyPlanView)
    ViewBindings.findChildViewById<MVTextViewB2C>(contentView, 2131363916)
      ?: missingView(contentView, 2131363916)
    ViewBindings.findChildViewById<MVTextViewB2C>(contentView, 2131363917)
      ?: missingView(contentView, 2131363917)
    ViewBindings.findChildViewById<ImageView>(contentView, 2131364008)
      ?: missingView(contentView, 2131364008)
    ViewBindings.findChildViewById<ConstraintLayout>(contentView, 2131364080)
      ?: missingView(contentView, 2131364080)
    val questComponent = ViewBindings.findChildViewById<MVQuestComponentViewB2C>(contentView, 2131364086)
      ?: missingView(contentView, 2131364086)
    ViewBindings.findChildViewById<MVTextViewB2C>(contentView, 2131364168)
      ?: missingView(contentView, 2131364168)
    // The content root is cast to NestedScrollView and passed both as the content binding's root
    // and as its scrollView.
    val scrollView = contentView as NestedScrollView
    val textView = ViewBindings.findChildViewById<MVTextViewB2C>(contentView, 2131364401)
      ?: missingView(contentView, 2131364401)
    val trailerCover = ViewBindings.findChildViewById<ShapeableImageView>(contentView, 2131364758)
      ?: missingView(contentView, 2131364758)
    val trailerFragmentContainer = ViewBindings.findChildViewById<CardView>(contentView, 2131364759)
      ?: missingView(contentView, 2131364759)
    val trailerProgress = ViewBindings.findChildViewById<LottieAnimationView>(contentView, 2131364762)
      ?: missingView(contentView, 2131364762)
    ViewBindings.findChildViewById<MVTextViewB2C>(contentView, 2131364980)
      ?: missingView(contentView, 2131364980)
    ViewBindings.findChildViewById<MVTextViewB2C>(contentView, 2131364981)
      ?: missingView(contentView, 2131364981)
    val videoViewOverlay = ViewBindings.findChildViewById<View>(contentView, 2131365058)
      ?: missingView(contentView, 2131365058)
    ViewBindings.findChildViewById<MVTextViewB2C>(contentView, 2131365101)
      ?: missingView(contentView, 2131365101)
    ViewBindings.findChildViewById<MVTextViewB2C>(contentView, 2131365102)
      ?: missingView(contentView, 2131365102)
    val content = SalesContentBinding(
      scrollView, authorComponent, bottomSectionCover, lyMonthlyPlan, lyYearlyPlan,
      questComponent, scrollView, textView, trailerCover, trailerFragmentContainer, trailerProgress,
      videoViewOverlay
    )
    val ctaButton = ViewBindings.findChildViewById<MVButton>(rootView, 2131362530)
      ?: missingView(rootView, 2131362530)
    ViewBindings.findChildViewById<LinearLayout>(rootView, 2131362532)
      ?: missingView(rootView, 2131362532)
    // A root of any other type throws ClassCastException here.
    val layout = rootView as ConstraintLayout
    val progressBar = ViewBindings.findChildViewById<LottieAnimationView>(rootView, 2131364068)
      ?: missingView(rootView, 2131364068)
    val progressOverlay = ViewBindings.findChildViewById<View>(rootView, 2131364074)
      ?: missingView(rootView, 2131364074)
    ViewBindings.findChildViewById<MVToolbar>(rootView, 2131364729)
      ?: missingView(rootView, 2131364729)
    val bottomView = ViewBindings.findChildViewById<View>(rootView, 2131365068)
      ?: missingView(rootView, 2131365068)
    // binding must be set before setupViews, which reads it at once; product details are fetched
    // last and later overwrite the placeholder prices.
    binding = ActivitySalesBinding(layout, content, ctaButton, progressBar, progressOverlay, bottomView)
    setContentView(binding.root)
    setupViews()
    observeViewModel()
    fetchData()
    fetchProductDetails()
  }

  /**
   * Bar and overlay are always toggled together.
   */
  override fun showProgressBar(show: Boolean) {
    binding.progressBar.isVisible = show
    binding.progressOverlay.isVisible = show
  }

  /**
   * Products are matched by Google product id; other ids and products without a Google product are
   * skipped. Only the price lines change, while the subtitles set in setupViews stay.
   */
  override fun updatePriceUI() {
    getProducts().forEach { product ->
      when (product.googleProduct?.productId) {
        "com.obdavex.mva.products.mvm99notrial" -> {
          setPlanText(binding.content.lyMonthlyPlan, product.price.formatted, R.string.billed_monthly_and_save_a)
        }
        "com.obdavex.mva.products.mvm499notr" -> {
          setPlanText(binding.content.lyYearlyPlan, product.price.formatted, R.string.billed_annually_and_save_b)
        }
      }
    }
  }
}
