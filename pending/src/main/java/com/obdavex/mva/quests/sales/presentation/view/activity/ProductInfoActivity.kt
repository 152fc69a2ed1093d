/*
 * Shows a product's sales page and takes the user through free enrollment or in-app purchase.
 * onCreate reads a product or quest id from the intent and asks ProductViewModel for the product.
 * The product state observer stores it, derives price, SKU and enrollment from it, then attaches a
 * ProductFragment, which calls back into this activity. Buying takes one of three paths by price:
 * an enrollment task, a browser page, or InAppBillingHelper, whose purchase callback submits a
 * receipt for verification. Task results 5 and 6 arrive in onRequestResult, which marks the
 * product enrolled or retries.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.shared.analytics.tracking.AnalyticsHelper
import app.shared.common.request.RequestListener
import app.shared.common.request.RequestManager
import app.shared.common.util.AppUtils
import app.shared.main.base.activity.BaseActivity
import app.shared.main.base.config.AppSettings
import app.shared.main.base.logging.ExceptionLogger
import app.shared.main.base.state.NetworkErrorState
import app.shared.main.base.state.NoDataState
import app.shared.main.base.state.ResultState
import app.shared.main.commerce.billing.PurchaseUtils
import app.shared.main.features.billing.InAppBillingHelper
import app.shared.main.features.experiments.apptimize.ApptimizeHelper
import app.shared.main.features.settings.FeatureFlags
import app.shared.main.mvp.view.BaseView
import app.shared.main.quests.product.presentation.viewmodel.ProductViewModel
import app.shared.main.quests.product.presentation.viewmodel.ProductViewModelFactory
import app.shared.main.quests.sales.di.ProductInfoComponentImpl
import app.shared.main.quests.sales.presentation.view.fragment.ProductFragment
import app.shared.media.player.AudioPlayerManager
import app.shared.network.NetworkUtil
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.cast.framework.L
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.core.data.SectionModel
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.FragmentUtils
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.controller.util.dialog.DialogUtil
import com.obdavex.mva.database.entities.product.ProductCost
import com.obdavex.mva.database.entities.product.ProductVariants
import com.obdavex.mva.databinding.ActivityProductInfoBinding
import com.obdavex.mva.model.quests.APIProductReceipt
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity
import com.obdavex.mva.quests.discover.domain.model.ProductModel
import com.obdavex.mva.ui.audio_player.AudioPlayerActivity
import com.revenuecat.purchases.PurchaserInfo
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Several of these listener interfaces are implemented with empty bodies below, so only the
 * callbacks that have code change behavior here.
 */
class ProductInfoActivity : BaseActivity(), ProductInfoView,
  AudioPlayerManager.PlaybackListener, BaseView,
  ProductFragment.ProductListener, RequestListener,
  ProductFragment.AudioListener, InAppBillingHelper.Listener {

  private lateinit var binding: ActivityProductInfoBinding

  /**
   * Created by hand in onCreate rather than injected, and detached in onDestroy.
   */
  lateinit var presenter: ProductInfoPresenter

  /**
   * Stays null until trackSalesPageViewed finds an "android" variant; while it is null or empty,
   * neither SKU lookup nor in-app purchase happens.
   */
  private var productSku: String? = null
  /**
   * Held in major currency units after the division by 100; 0 selects free enrollment and anything
   * above 400 selects the web page.
   */
  private var price = 0f
  private var product: ProductModel? = null
  /**
   * Copied from product.isEnrolled and set true after a successful enrollment result; a true value
   * stops onBuyClicked from launching a purchase.
   */
  private var enrolled = false

  /**
   * Only set through setBillingHelper; every use is a safe call, so while it is null no SKU query,
   * purchase or consume takes place.
   */
  private var billingHelper: InAppBillingHelper? = null
  /**
   * The first result of loadSkuDetails; purchase launch, purchase tracking and
   * onPurchaserInfoReceived all depend on it being loaded.
   */
  private var skuDetails: SkuDetails? = null

  private lateinit var productViewModel: ProductViewModel
  /**
   * Kept so a failed verification can be resubmitted from onRequestResult.
   */
  private var receipt: APIProductReceipt? = null
  /**
   * Kept so that a successful task 6 can consume this purchase afterwards.
   */
  private var purchase: Purchase? = null

  /**
   * These are filled by the inject call in onCreate and must not be read before it.
   */
  @Inject lateinit var productViewModelFactory: ProductViewModelFactory
  @Inject lateinit var mvAnalyticsHelper: AnalyticsHelper
  @Inject lateinit var firebaseFunctions: FirebaseFunctions
  @Inject lateinit var appSettings: AppSettings
  @Inject lateinit var featureFlags: FeatureFlags
  @Inject lateinit var apptimizeHelper: ApptimizeHelper
  @Inject lateinit var remoteConfig: FirebaseRemoteConfig

  override fun onBackPressed() {
    // Exit animation that pairs with the slide_in_bottom entry set in onCreate.
    overridePendingTransition(0, R.anim.slide_out_down)
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The theme is chosen after super.onCreate but before setContentView, which is the point at
    // which it still affects the inflated layout.
    if (AppUtils.getBoolean(R.bool.isTablet)) {
      setTheme(R.style.DialogTranslucentTheme)
      supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
      window.setBackgroundDrawable(AppUtils.getDrawable(R.drawable.white_radius_background))
      // Tapping outside the tablet dialog window does not close it.
      setFinishOnTouchOutside(false)
    } else {
      setTheme(R.style.AppTheme_MVA_NoActionBar)
    }

    overridePendingTransition(R.anim.slide_in_bottom, 0)

    binding = ActivityProductInfoBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Injection has to finish before productViewModelFactory is used to create the view model
    // further down.
    val componentBuilder = ProductInfoComponentImpl.builder()
    componentBuilder.appComponent((applicationContext as MVApplication).appComponent)
    (componentBuilder.build() as ProductInfoComponentImpl).inject(this)

    presenter = ProductInfoPresenter()
    presenter.attachView(this)

    // Paired with unregister in onDestroy; this registration is what lets onRequestResult receive
    // task results.
    RequestManager.register(this)

    AudioPlayerManager.getInstance()
        .addListener(this)

    // The collection lasts as long as the activity's lifecycle scope; every true emission
    // refreshes the fragment, and false emissions are ignored.
    lifecycleScope.launch {
      getSubscribeAccountStateFlow().collect {
        if (it) {
          refreshFragment()
        }
      }
    }

    // A missing bundle or key yields -1. For example, product id -1 with quest id 12 takes the
    // quest branch, and both at -1 closes the screen.
    val productId = this.intent.extras?.getInt("PRODUCT_ID", -1) ?: -1
    val questId = this.intent.extras?.getInt("QUEST_ID", -1) ?: -1

    // productViewModel is only initialized in the else branch, so nothing else may touch it when
    // the ids are invalid.
    if (productId <= 0 && questId <= 0) {
      showErrorAndFinish()
    } else {
      productViewModel = ViewModelProvider(this, productViewModelFactory).get(ProductViewModel::class.java)
      productViewModel.productState.observe(this, productStateObserver)

      productViewModel.purchaseState.observe(this, PurchaseStateObserver(this))

      // When both ids are positive, the product id wins and the quest id is ignored.
      if (productId > 0) {
        // Offline, the cached copy is loaded instead of a network fetch.
        if (NetworkUtil.isNetworkAvailable(this)) {
          productViewModel.fetchProduct(productId)
        } else {
          productViewModel.loadCachedProduct(productId)
        }
      } else {
        // A quest id is only accepted when FirebaseHelper.isNonAAQuestId approves it against
        // remote config; otherwise the screen closes with the error toast.
        if (FirebaseHelper.isNonAAQuestId(
            remoteConfig,
            questId
          )
        ) {
          productViewModel.fetchProductByQuestId(questId)
        } else {
          showErrorAndFinish()
        }
      }
    }
  }

  /**
   * Shared exit path for every load failure: shows a short generic toast and closes the activity.
   */
  private fun showErrorAndFinish() {
    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    finish()
  }

  /**
   * Starts QuestDetailsActivity with fixed navigation extras and PRODUCT_ID -1, reusing an
   * instance already on top through FLAG_ACTIVITY_SINGLE_TOP, and then closes this screen through
   * showErrorAndFinish.
   */
  override fun openQuestDetails(questId: Int) {
    Intent(this, QuestDetailsActivity::class.java).apply {
      putExtra("QUEST_ID", questId)
      putExtra("NAVIGATION_SCREEN_NAME", "today")
      putExtra("WEBINAR_ID", 0)
      putExtra("TAB", "programs")
      putExtra("PRODUCT_ID", -1)
      putExtra("ShowPromotionalPricing", false)
      putExtra("TRIGGER_CONGRATS_DIALOG_ON_ENROLL", false)
    }.also {
      it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
      startActivity(it)
      showErrorAndFinish()
    }
  }

  override fun onVideoError(
    code: String?,
    description: String
  ) {
  }

  override fun onTokenResult(
    token: String?,
    requestType: Int
  ) {
  }

  override fun onPaymentSuccess(message: String) {
    showMessageDialog(getString(R.string.payment_went_through))
  }

  /**
   * Code 7 shows the payment-went-through text and code 1 shows no dialog. Any other code shows
   * error_common when online or error_network_error when offline. The progress bar is hidden in
   * every case.
   */
  override fun onPaymentError(code: Int) {
    var errorMessage = getString(
        if (NetworkUtil.isNetworkAvailable(
            this
          )
        ) R.string.error_common else R.string.error_network_error
    )
    if (code == 7) {
      errorMessage = getString(R.string.payment_went_through)
    }
    if (code != 1) {
      showMessageDialog(errorMessage)
    }
    showProgress(false)
  }

  override fun onPurchaseHistoryLoaded(list: List<Purchase>?) {}

  /**
   * Enrolls only once SKU details have been loaded; the arguments true and 116 are passed through
   * to the view model unchanged.
   */
  override fun onPurchaserInfoReceived(purchaseInfo: PurchaserInfo?) {
    if (skuDetails != null) {
      productViewModel.enroll(product, true, 116)
    }
  }

  override fun onPaymentPending() {}

  override fun onPaymentCancelled() {}

  override fun onPaymentRetry() {}

  /**
   * Must be called before loadSkuDetails or a paid onBuyClicked can do anything, since both go
   * through this helper.
   */
  fun setBillingHelper(billingHelper: InAppBillingHelper) {
    this.billingHelper = billingHelper
  }

  companion object {
    /**
     * SKU type string given to querySkuDetails for the single-SKU lookup.
     */
    private const val PRODUCT_SKU_TYPE = "inapp"

    /**
     * The companion helpers take the activity as a parameter. This one forwards the price only if
     * the fragment is currently attached.
     */
    private fun updatePriceInfo(
      currentQuestActivity: ProductInfoActivity,
      price: Float,
      currencyCode: String?
    ) {
      val productFragment = currentQuestActivity.findProductFragment()
      productFragment?.updatePrice(price, currencyCode)
    }

    private fun setProduct(
      currentQuestActivity: ProductInfoActivity,
      product: ProductModel?
    ) {
      currentQuestActivity.product = product
    }

    private fun onProductLoadFailed(currentQuestActivity: ProductInfoActivity) {
      currentQuestActivity.showErrorAndFinish()
    }

    /**
     * Besides sending the page-view event, this derives enrolled, price and productSku and wires
     * the close button. The observer calls it before committing the fragment transaction, so these
     * fields are set before any fragment callback can arrive.
     */
    private fun trackSalesPageViewed(
      currentQuestActivity: ProductInfoActivity
    ) {
      if (currentQuestActivity.product != null) {
        currentQuestActivity.product?.let {
          currentQuestActivity.enrolled = it.isEnrolled

          // The cost arrives in cents
          val cost: ProductCost? = it.cost
          if (cost != null) {
            // Example: amount 4999 gives price 49.99, and that value is written back into
            // product.cost.amount, so later readers, including the event below, see major units.
            currentQuestActivity.price = cost.amount.toFloat() / 100
            currentQuestActivity.product?.cost?.amount =
              currentQuestActivity.price
          }

          val variants: MutableList<ProductVariants>? = it.variants
          if (null != variants && variants.size > 0) {
            // component1 is matched case-insensitively against "android" and component2 supplies
            // the SKU; find takes the first match only. The trim drops leading and trailing
            // characters at or below space, so " sku_a \n" becomes "sku_a".
            variants.find { it.component1().equals("android", ignoreCase = true) }?.let {
              currentQuestActivity.productSku = it.component2().trim { it <= ' ' }
            }
          }
        }
      }

      // The close button goes through onBackPressed, so it gets the same slide-out animation as
      // the back key.
      currentQuestActivity.binding.crossLayout.onClick {
        currentQuestActivity.onBackPressed()
      }

      val mixpanel = currentQuestActivity.mvAnalyticsHelper.mixpanelTracker

      // Missing values fall back to amount 0f and quest_id 0, with string fields passed through
      // PurchaseUtils.orDefault; tab is always "programs".
      val propertiesMap = hashMapOf<String, Any>(
          "amount" to (currentQuestActivity.product?.cost?.amount ?: 0f),
          "currency" to PurchaseUtils.formatCurrency(
              PurchaseUtils.orDefault(currentQuestActivity.product?.cost?.currency)
          ),
          "product_name" to PurchaseUtils.orDefault(currentQuestActivity.productSku),
          "quest_id" to (currentQuestActivity.product?.quest?.id ?: 0),
          "quest_name" to PurchaseUtils.orDefault(currentQuestActivity.product?.quest?.name),
          "tab" to "programs"
      )

      mixpanel.L("sales_page_viewed", propertiesMap)
    }
  }

  override fun getCurrentProduct(): ProductModel? = product

  override fun onBuyClicked(url: String) {
    apptimizeHelper.track("SalesPage_cta_clicked")
    if (price == 0f) {
      startPaymentFlow()
    } else if (price > 400) {
      // Higher prices are sold through the web sales page
      if (url.isNotEmpty()) {
        val webpage = if (!url.startsWith("http")) "http://$url" else url
        Intent(Intent.ACTION_VIEW, Uri.parse(webpage))
            .also { startActivity(it) }
      }
    } else {
      showProgress(true)
      if (!enrolled && !productSku.isNullOrEmpty()) {
        try {
          skuDetails?.run {
            billingHelper?.launchPurchase(this)
          }
        } catch (e: Exception) {
          ExceptionLogger.log(e)
        }
      }
    }
  }

  /**
   * Queries a one-element SKU list and keeps only the first result; an empty or null list leaves
   * skuDetails unchanged. The price comes in micros, so 4990000 becomes 4.99 before it is pushed
   * to the fragment.
   */
  override fun loadSkuDetails() {
    if (!productSku.isNullOrEmpty()) {
      val productSku = ArrayList<String>()
      productSku.add(this.productSku!!)

      billingHelper?.querySkuDetails(PRODUCT_SKU_TYPE, productSku) { _, skuDetailList ->
        if (skuDetailList != null && skuDetailList.size > 0) {
          skuDetails = skuDetailList[0]
          skuDetails?.run {
            updatePriceInfo(
                this@ProductInfoActivity, priceAmountMicros / 1000000f, priceCurrencyCode
            )
          }
        }
      }
    }
  }

  /**
   * Undoes the registrations made in onCreate and destroys the billing helper before the
   * superclass teardown.
   */
  override fun onDestroy() {
    billingHelper?.destroy()
    RequestManager.unregister(this)
    AudioPlayerManager.getInstance().removeListener(this)
    presenter.detachView()
    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        finish()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Only the purchase whose sku equals productSku is handled. If the product is already enrolled
   * the purchase is just consumed. Otherwise it is stored, tracked when SKU details exist, turned
   * into a receipt and submitted for verification, and the fragment is refreshed.
   */
  override fun onPurchasesUpdated(list: List<Purchase>?) {
    if (null != list) {
      val newPurchase =
        list.find { (it.sku) == productSku }
      newPurchase?.let {
        if (product!!.isEnrolled) {
          try {
            billingHelper?.consumePurchase(it.purchaseToken)
          } catch (e: Exception) {
            ExceptionLogger.log(e)
          }
        } else {
          this.purchase = it
          if (skuDetails != null) {
            PurchaseUtils.trackPurchase(
                applicationContext, it, skuDetails!!, mvAnalyticsHelper
            )
          }

          val originalJson = it.originalJson
          val signature = it.signature

          val apiProductReceipt = APIProductReceipt()
          this.receipt = apiProductReceipt

          // Quotes inside the receipt JSON are escaped before it is sent
          apiProductReceipt.receiptData = originalJson.replace("\"", "\\\"")
          apiProductReceipt.signature = signature
          submitReceipt(apiProductReceipt)

          val productFragment = findProductFragment()
          if (null != productFragment) {
            productFragment.refresh()
          }
        }
      }
    }
  }

  /**
   * Focus changes are forwarded only while FragmentUtils.isActive reports the fragment as active.
   */
  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    val productFragment = findProductFragment()
    if (productFragment != null && FragmentUtils.isActive(productFragment)) {
      productFragment.onWindowFocused()
    }
  }

  /**
   * Requires productSku and product to be non-null, since the !! operators throw otherwise. The
   * created task is not stored; it receives the presenter and this activity.
   */
  private fun startPaymentFlow() {
    showProgress(true)
    val sku = productSku!!
    val currentProduct = product!!
    val questId = product!!.questId.toLong()
    ProductEnrollmentTask(presenter, this, sku, questId, currentProduct, sku, questId, currentProduct)
  }

  /**
   * Shows progress and asks the view model to verify the receipt for the current product and its
   * quest id; product must already be loaded.
   */
  private fun submitReceipt(productReceipt: APIProductReceipt) {
    showProgress(true)
    productViewModel.verifyReceipt(
        product!!,
        productReceipt,
        product!!.questId
    )
  }

  /**
   * Registered as a property initializer so the launcher exists before the activity starts, as the
   * Activity Result API requires. On RESULT_OK it puts the quest id on this activity's own intent,
   * reports RESULT_OK and closes.
   */
  private val questPurchaseLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
  ) { result: ActivityResult ->
    if (result.resultCode == Activity.RESULT_OK) {
      intent.putExtra("QUEST_ID", product?.quest?.id)
      setResult(Activity.RESULT_OK)
      finish()
    }
  }

  /**
   * On success it stores the product, derives the dependent fields and attaches a new
   * ProductFragment under the "product_fragment" tag, replacing any earlier one. Error, no-data
   * and network-error states close the screen, and null states are ignored.
   */
  private val productStateObserver = Observer<ResultState<ProductModel>> {
    if (it != null) {
      when (it) {
        is ResultState.Loading -> {
          showProgress(true)
        }
        is ResultState.Success -> {
          showProgress(false)
          setProduct(this, it.data)
          trackSalesPageViewed(this)
          supportFragmentManager.beginTransaction()
              .replace(R.id.product_fragment_layout, ProductFragment(), "product_fragment")
              .commit()
        }
        is ResultState.Error, is NoDataState, is NetworkErrorState -> {
          showProgress(false)
          onProductLoadFailed(this)
        }
      }
    }
  }

  /**
   * Uses the same tag as the replace in the observer; it returns null until that transaction has
   * run.
   */
  private fun findProductFragment(): ProductFragment? {
    return supportFragmentManager.findFragmentByTag("product_fragment") as ProductFragment?
  }

  private fun showMessageDialog(
    message: String
  ) {
    DialogUtil.createAlertDialog(
        this, "", message, getString(R.string.okay), false, {},
            R.style.AlertDialogTheme
    )
        .show()
  }

  fun refreshFragment() {
    showProgress(false)
    val productFragment = findProductFragment()
    productFragment?.refresh()
  }

  /**
   * Only toggles between GONE and VISIBLE; a bar that is INVISIBLE is left as it is.
   */
  override fun showProgress(shouldShow: Boolean) {
    if (shouldShow) {
      if (binding.productProgressBar.visibility == View.GONE) {
        binding.productProgressBar.visibility = View.VISIBLE
      }
    } else {
      if (binding.productProgressBar.visibility == View.VISIBLE) {
        binding.productProgressBar.visibility = View.GONE
      }
    }
  }

  /**
   * The playback and scroll callbacks from here to openAudioPlayer have no effect; the two getters
   * return null.
   */
  override fun getPlaybackTitle(): String? {
    return null
  }

  override fun onLoadingChanged(isLoading: Boolean) {
  }

  override fun onMetadataChanged(metadata: MediaMetadataCompat) {
  }

  override fun onQueueTitleChanged(title: String) {
  }

  override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
  }

  override fun getCurrentIndex(): Int? {
    return null
  }

  override fun onAudioSelected(id: Long) {
  }

  override fun onPositionChanged(positionMs: Long) {
  }

  override fun onScrollChanged(
    scrollView: ScrollView,
    x: Int,
    y: Int,
    oldX: Int,
    oldY: Int
  ) {
  }

  /**
   * Opens the audio player with a shared-element transition named "audio_transition". The playing
   * item id is sent as a string, and the null is cast to Serializable so that the Serializable
   * overload of putExtra is chosen.
   */
  override fun openAudioPlayer(
    imageView: ImageView,
    section: SectionModel,
    sections: ArrayList<SectionModel>?,
    playingItemId: Int
  ) {
    Intent(this, AudioPlayerActivity::class.java)
        .apply {
          putExtra("AUDIO_TO_PLAY", section)
          putExtra("PLAYLIST_ID", playingItemId.toString())
          putExtra("PLAYLIST", sections)
          putExtra("eventProperties", null as Serializable?)
          putExtra("audio_player_meditation", false)
        }
        .also {
          startActivity(
              it,
              ActivityOptionsCompat.makeSceneTransitionAnimation(
                  this, imageView, "audio_transition"
              )
                  .toBundle()
          )
        }
  }

  override fun onRequestResult(
    taskId: Int,
    ids: Long,
    success: Boolean,
    taskObject: Any?
  ) {
    // Results that arrive after the activity is destroyed are dropped, so no UI or launcher is
    // touched.
    if (AppUtils.isActivityDestroyed(this)) return

    when (taskId) {
      // Only tasks 5 and 6 are handled, and a null taskObject is ignored. On success the product
      // is marked enrolled, the fragment is told, task 4 is broadcast through RequestManager, the
      // enroll time is saved and the success screen is launched.
      5, 6 -> {
        if (taskObject != null) {
          if (success) {
            showProgress(false)
            product!!.isEnrolled = true
            enrolled = true
            val productFragment = findProductFragment()
            productFragment?.onEnrolled()
            RequestManager.notifyResult(4, 0L, true, null)

            AppUtils.saveLong("QUEST_ENROLL_TIME", System.currentTimeMillis())
            try {
              // Builds the extras for QuestPurchaseActivity, with the start date formatted as day,
              // abbreviated month and four-digit year in the default locale. Any throwable while
              // building or launching is printed, and the success screen is then skipped.
              val dataBundle = Bundle().apply {
                putInt("QUEST_ID", product!!.questId)
                product!!.quest.let { putString("CHALLENGE_NAME", it?.name) }
                putString(
                    "QUEST_START_DATE",
                    SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(
                        product!!.startDate
                    )
                )

                val s = if (product!!.coverAsset != null) product!!.coverAsset!!.url else ""
                putString("COVER_URL", s)

                // showDate is true when the product is always open; otherwise it takes the quest's
                // perpetual setting when a quest exists.
                var showDate = false
                if (product != null) {
                  showDate = product!!.isAlwaysOpen
                  if (!showDate && product!!.quest != null) {
                    showDate = product!!.quest?.settings!!.perpetual
                  }
                }
                putBoolean("SHOW_DATE_ON_SUCCESS", showDate)
              }

              Intent(
                  this, QuestPurchaseActivity::class.java
              ).also {
                it.putExtras(dataBundle)
                questPurchaseLauncher.launch(it)
              }
            } catch (e: Throwable) {
              e.printStackTrace()
            }
            // Only task 6 consumes the stored purchase, after enrollment has succeeded.
            if (taskId == 6) {
              purchase?.let {
                try {
                  billingHelper?.consumePurchase(it.purchaseToken)
                } catch (e: Exception) {
                  ExceptionLogger.log(e)
                }
              }
            }
          } else {
            // On failure, a paid product resubmits the stored receipt when its data is non-blank,
            // and a free product (price 0) restarts the enrollment task.
            showProgress(false)
            if (price > 0) {
              val currentReceipt = receipt
              if (currentReceipt != null && !currentReceipt.receiptData.isBlank()) {
                submitReceipt(currentReceipt)
              }
            } else {
              startPaymentFlow()
            }
          }
        }
      }
    }
  }
}
