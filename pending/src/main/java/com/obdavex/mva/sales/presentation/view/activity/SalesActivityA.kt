/*
 * Runs the sales page, which shows a tappable trailer, author and quest-cover sections, and
 * monthly and yearly pricing cards above a call-to-action button. onCreate injects dependencies,
 * builds the views, starts observers, then fetches content and product details, in that order.
 * Selecting a card through checkPlan recolours both cards, passes the annual choice to
 * setAnnualProduct and rewrites the CTA label. The label is also recomputed on scroll, and
 * handleCtaClick reads it to decide between scrolling to the cards and buying. The media result
 * moves the trailer area between progress, a player fragment and an error state.
 */
package com.obdavex.mva.sales.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.obdavex.core.util.NetworkUtil
import com.obdavex.module_videoplayer.model.Track
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.loadDrawableRes
import com.obdavex.mva.common.mvplayer.MVPlayerTrailerVideoFragment
import com.obdavex.mva.controller.util.MVAGeneralUtil
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.databinding.ActivitySalesABinding
import com.obdavex.mva.databinding.SalesAPricingCardBinding
import com.obdavex.mva.sales.di.DaggerSalesComponent
import com.obdavex.mva.sales.domain.model.DismissTo
import com.obdavex.mva.sales.presentation.viewmodel.SalesViewModelA
import com.obdavex.mva.sales.presentation.viewmodel.SalesViewModelAFactory
import javax.inject.Inject

class SalesActivityA : BaseSalesActivity() {
  @Inject
  lateinit var viewModelFactory: SalesViewModelAFactory
  lateinit var binding: ActivitySalesABinding
  /**
   * Created lazily on first access, so viewModelFactory must already be injected by then.
   */
  override val viewModel: SalesViewModelA by viewModels(factoryProducer = { viewModelFactory })

  private fun injectDependencies() {
    DaggerSalesComponent
        .builder()
        .appComponent((application as MVApplication).mAppComponent).build()
        .inject(this)
  }

  companion object {
    fun startActivity(
      context: Context,
      dismissTo: DismissTo? = null
    ) {
      val intent = Intent(context, SalesActivityA::class.java)
      if (dismissTo != null) {
        // The extra is added only when a target is given, under the key "dismiss_to".
        intent.putExtra("dismiss_to", dismissTo)
      }
      if (context !is Activity) {
        // Starting an activity from a non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      context.startActivity(intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before anything touches viewModel, because the lateinit factory is read on its
    // first access.
    injectDependencies()
    binding = ActivitySalesABinding.inflate(layoutInflater)
    setContentView(binding.root)
    setupViews()
    observeViewModel()
    fetchData()
    fetchProductDetails()
  }

  override fun observeViewModel() {
    // Keeps the observers registered by the base class.
    super.observeViewModel()
    viewModel.media.observe(this) { result ->
      when (result) {
        is MVResult.Success -> {
          playTrailer(result.data)
        }
        is MVResult.Loading -> {
          showTrailerProgress()
        }
        is MVResult.Empty, is MVResult.Error.GenericError, is MVResult.Error.NetworkError -> {
          showTrailerError()
        }
      }
    }

    viewModel.questAuthors.observe(this) { authors ->
      binding.content.run {
        authorComponentView.show()
        authorComponentView.setAuthorDataSource(authors)
      }
    }

    viewModel.questCovers.observe(this) { covers ->
      binding.content.run {
        questComponentView.show()
        questComponentView.setImageDataSource(covers)
      }
    }
  }

  private fun fetchData() {
    viewModel.fetchQuestAuthors()
    viewModel.fetchQuestCovers()
  }

  private fun setupViews() {
    binding.content.run {
      trailerCover.loadDrawableRes(R.drawable.sales_a_video_cover)
      bottomSectionCover.loadDrawableRes(R.drawable.bg_sales_page_quest_covers)
      setPlanText(
          binding.content.lyMonthlyPlan,
          R.string.monthly_membership,
          R.string.monthly_pricing_description
      )
      setPlanText(
          binding.content.lyYearlyPlan,
          R.string.yearly_membership,
          R.string.yearly_pricing_description
      )
      // The yearly card starts selected with byUser false, so the CTA first reads "select plan"
      // rather than a plan name.
      checkPlan(binding.content.lyYearlyPlan, true, false)

      trailerCover.setOnClickListener {
        // The fetched media arrives through the media observer, which shows progress and then
        // plays it.
        viewModel.getMediaById(3316)
      }
      lyMonthlyPlan.root.setOnClickListener {
        // Unchecking comes first because each call updates the annual flag and the CTA, and the
        // last call wins. On a yearly tap, unchecking monthly sets the flag to false and checking
        // yearly sets it to true. In the reverse order the flag would end as false.
        checkPlan(binding.content.lyYearlyPlan, false)
        checkPlan(binding.content.lyMonthlyPlan, true)
      }
      lyYearlyPlan.root.setOnClickListener {
        checkPlan(binding.content.lyMonthlyPlan, false)
        checkPlan(binding.content.lyYearlyPlan, true)
      }
      binding.ctaButton.setOnClickListener {
        handleCtaClick()
      }

      // The CTA asks to select a plan until the pricing cards have been scrolled past
      scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
        selectPlan.post {
          val selectPlanLocation = IntArray(2)
          lyMonthlyPlan.price.getLocationOnScreen(selectPlanLocation)
          // scrollY grows as the page moves, while the price's on-screen Y shrinks. For example,
          // at scrollY 900 with the price at Y 700, the plan-specific text is shown.
          setCtaText(usePlanStr = scrollY > selectPlanLocation[1])
        }
      }
    }
  }

  private fun handleCtaClick() {
    // The button's behaviour is keyed on its current label, so setCtaText alone decides whether a
    // tap scrolls or buys.
    if (binding.ctaButton.text == getString(R.string.select_plan)) {
      // Scrolls to the bottom to reveal the pricing cards.
      binding.content.scrollView.fullScroll(NestedScrollView.FOCUS_DOWN)
    } else {
      buyMembership()
      viewModel.trackSalesPurchaseButtonClicked(getProduct())
    }
  }

  private fun checkPlan(
    binding: SalesAPricingCardBinding,
    check: Boolean,
    byUser: Boolean = true
  ) = binding.run {
    val zeebra = ColorUtils.getColor(this@SalesActivityA, R.color.zeebra)
    var potent = ColorUtils.getColor(this@SalesActivityA, R.color.potent)
    val black = ColorUtils.getColor(this@SalesActivityA, R.color.black)

    // A checked card draws its title, subtitle and price in black. An unchecked card uses zeebra
    // for the title and potent for the other two.
    if (check) potent = black
    val titleColor = if (check) black else zeebra

    container.isSelected = check
    title.setTextColor(titleColor)
    subtitle.setTextColor(potent)
    price.setTextColor(potent)
    imgCheck.isVisible = check
    // The annual flag is true only when this card is being checked and its title tag holds the
    // yearly string id, so setPlanText must have tagged the card first.
    setAnnualProduct(check && title.tag == R.string.yearly_membership)

    // byUser becomes usePlanStr, so any tap shows the plan text even before the user scrolls past
    // the cards.
    setCtaText(byUser)
    updateSelectedProduct()
  }

  private fun setPlanText(
    binding: SalesAPricingCardBinding,
    @StringRes title: Int,
    @StringRes subTitle: Int
  ) = binding.run {
    this.title.setText(title)
    this.subtitle.setText(subTitle)
    // Stores the resource id that checkPlan compares with R.string.yearly_membership.
    this.title.tag = title
  }

  private fun playTrailer(media: ChannelsEntity.Media) {
    binding.content.run {
      trailerCover.hide()
      videoViewOverlay.gone()
      trailerFragmentContainer.show()
      trailerProgress.gone()

      val mediaAsset = media.mediaAsset
      // The views have already switched to the player state, so a missing asset falls back to the
      // error view.
      if (mediaAsset == null) {
        showTrailerError()
        return
      }

      val track = MVAGeneralUtil.getTrackFromPrimaryAsset(mediaAsset)

      createMVPlayerTrailer(track, trailerFragmentContainer)
    }
  }

  private fun showTrailerProgress() = binding.content.run {
    trailerCover.hide()
    videoViewOverlay.gone()
    trailerFragmentContainer.hide()
    trailerProgress.show()
  }

  private fun showTrailerError() = binding.content.run {
    trailerCover.hide()
    videoViewOverlay.gone()
    trailerFragmentContainer.gone()
    trailerProgress.hide()

    // When offline, the trailer views are only hidden and no snackbar is shown.
    if (NetworkUtil.isNetworkConnected(this@SalesActivityA)) {
      this@SalesActivityA.showSnackBar(
          SnackBarType.General,
          0,
          getString(R.string.error_common)
      )
    }
  }

  private fun setCtaText(usePlanStr: Boolean) {
    binding.ctaButton.setText(
        when {
          // For example, with usePlanStr true and the annual product set, the label is "start
          // annual plan". With usePlanStr false, the label is always "select plan".
          usePlanStr && isAnnualProduct() -> R.string.start_annual_plan
          usePlanStr && !isAnnualProduct() -> R.string.start_monthly
          else -> R.string.select_plan
        }
    )
  }

  private fun createMVPlayerTrailer(
    track: Track,
    trailerFragmentContainer: CardView
  ) {
    try {
      val mvMedia = MVAGeneralUtil.mapToMVMedia(track, track.trackId.toString(), 0L)
      // With an empty URL no fragment is added.
      if (mvMedia.url.isEmpty()) return

      val fragment = MVPlayerTrailerVideoFragment.newInstance(mvMedia, 0, false, 1)
      supportFragmentManager
          .beginTransaction()
          .add(trailerFragmentContainer.id, fragment, "VideoFragment")
          .commit()
    } catch (exception: IllegalArgumentException) {
      exception.printStackTrace()
      showTrailerError()
    }
  }

  override fun showProgressBar(show: Boolean) = binding.run {
    progressBar.isVisible = show
    progressOverlay.isVisible = show
  }

  override fun updatePriceUI() {
    // Each product is matched to a card by its SKU. Products with other SKUs are skipped.
    getProducts().forEach {
      when (it.sku) {
        viewModel.skuMonthly
        -> setPlanText(binding.content.lyMonthlyPlan, it.price, R.string.price_per_month)
        viewModel.skuAnnual
        -> setPlanText(binding.content.lyYearlyPlan, it.price, R.string.per_year)
      }
    }
  }

  private fun setPlanText(
    binding: SalesAPricingCardBinding,
    price: String,
    @StringRes stringRes: Int
  ) = binding.run {
    // The string resource is used as a format pattern with the price string as its argument. This
    // overload is chosen over the title version because price is a String, not a resource id.
    this.price.text = String.format(getString(stringRes), price)
  }
}
