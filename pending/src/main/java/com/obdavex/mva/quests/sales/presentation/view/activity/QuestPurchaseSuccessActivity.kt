/*
 * Shows the screen that follows a successful purchase. After injection it records a page-open
 * event. When the screen is opened from a single quest with a product attached, it narrows the
 * card and fills it with that product's image and quest name. Continue opens HomeActivity with a
 * deeplink value of "available", and back presses are ignored, so that button is the only way
 * forward.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import shared.app.main.analytics.experiments.apptimize.ApptimizeHelper
import shared.app.main.ui.base.BaseActivity
import shared.app.main.databinding.QuestPurchaseSuccessBinding
import shared.app.main.di.quests.purchase.QuestPurchaseSuccessComponent
import shared.common.android.utils.BundleUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.utils.AppLogger
import com.obdavex.mva.quests.discover.domain.model.ProductModel
import com.obdavex.mva.ui.home.HomeActivity
import javax.inject.Inject

class QuestPurchaseSuccessActivity : BaseActivity() {
  private lateinit var binding: QuestPurchaseSuccessBinding

  @Inject lateinit var apptimizeHelper: ApptimizeHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = QuestPurchaseSuccessBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Injection has to run before the tracking call below, because apptimizeHelper is lateinit and
    // has no value until then.
    QuestPurchaseSuccessComponent.builder().appComponent((application as MVApplication).appComponent()).build().inject(
        this)
    apptimizeHelper.track("Success_page_opened")

    val extras = intent.extras
    if (extras != null) {

      val fromScreen = extras.getString("FROM_SCREEN", "")
      // Any other source, or a missing product, keeps the layout's default card and texts.
      if (fromScreen == "singleQuest") {
        val productModel = extras.getParcelable<ProductModel>("PRODUCT")
        if (productModel != null) {

          val constraintSet = ConstraintSet()
          // Cloning copies the current constraints, so only the card's start and end change, each
          // with the same 56 margin dimension.
          constraintSet.clone(binding.containerConstraintLayout)
          constraintSet.connect(
              binding.cardView.id, ConstraintSet.START,
              binding.containerConstraintLayout.id, ConstraintSet.START, resources.getDimensionPixelSize(R.dimen.horizontal_margins_56))
          constraintSet.connect(
              binding.cardView.id, ConstraintSet.END,
              binding.containerConstraintLayout.id, ConstraintSet.END, resources.getDimensionPixelSize(R.dimen.horizontal_margins_56))

          constraintSet.applyTo(binding.containerConstraintLayout)

          AppLogger.loadImage(binding.questCoverImageView, productModel.imageAsset?.url ?: "")
          binding.questCoverImageView.scaleType = ImageView.ScaleType.CENTER_CROP
          binding.titleTextView.text = String.format(getString(R.string.successfully_purchased_quest), productModel.quest?.name)
          // INVISIBLE, unlike GONE, keeps the subtitle's space in the layout.
          binding.subtitleTextView.visibility = View.INVISIBLE
        }
      }
    }
    binding.continueButton.setOnClickListener {
      val bundle = BundleUtils.stringBundle("DEEPLINK_KEY", "available")
      HomeActivity.start(this@QuestPurchaseSuccessActivity, bundle)
    }
  }

  /**
   * The method is empty and does not call super, so the back button does nothing on this screen.
   */
  override fun onBackPressed() {}
}
