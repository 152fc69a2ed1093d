/*
 * Shows the user's subscription state and offers links to stop or buy a subscription. onCreate
 * injects the view model factory, registers with the event bus and sets up the toolbar. It then
 * calls subscriptionView, which reads the purchase flags in PreferenceHelper to choose between the
 * not-subscribed text and the subscription layout. When a subscription exists, the store string
 * from the view model is saved in store and drives the texts and link built by setSubCancelText.
 * Each link is a ClickableSpan over a word found by searching the full message, and bus events
 * with request type 102 re-run subscriptionView.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.subscriptions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.obdavex.core.busEvents.BusEventCallBacks
import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.showMembershipPurchaseFlow
import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.databinding.ActivityManageSubscriptionsBinding
import com.obdavex.mva.profile.view_profile.di.DaggerProfileComponent
import com.obdavex.mva.profile.view_profile.presentation.viewmodel.ProfileViewModel
import com.obdavex.mva.profile.view_profile.presentation.viewmodel.ProfileViewModelFactory
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import javax.inject.Inject

class ManageSubscriptionActivity : BaseActivityWithNetworkStatus(), BusEventCallBacks {

  /**
   * Set by DaggerProfileComponent.inject in onCreate, and it must be assigned before mViewModel is
   * created from it.
   */
  @Inject
  lateinit var viewModelFactory: ProfileViewModelFactory
  lateinit var mViewModel: ProfileViewModel
  lateinit var binding: ActivityManageSubscriptionsBinding
  /**
   * Store key read by setSubCancelText and by the cancel link. It starts as the Google value and
   * is replaced by the view model's answer in subscriptionView. A value other than the two handled
   * keys keeps the Google names.
   */
  var store: String = "google_play_store"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityManageSubscriptionsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Injection must run before the ViewModelProvider call below, since that call reads the
    // lateinit viewModelFactory.
    val appContainer = (applicationContext as MVApplication).mAppComponent
    DaggerProfileComponent.builder().appComponent(appContainer)
      .build()
      .inject(this)

    mViewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    // Registered here and removed in onDestroy, so eventStarted can arrive for as long as the
    // activity lives.
    BusEventManager.addCallback(this)

    setupActionBar()
    // Runs after mViewModel is set, because the subscribed branch calls
    // mViewModel.manageSubscriptions.
    subscriptionView()
    val stopSubOnWebSpanString =
      SpannableString(getString(R.string.stop_subscription_on_web))
    val defaultTermsSpan: ClickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        openBilling("https://billing-portal.example/billing")
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ResourceUtils.getColor(R.color.white)
        ds.isUnderlineText = false
      }
    }

    // The clickable range is where the here_on_web string first appears in the full message. For
    // example, if that word starts at index 20 and is 4 characters long, start is 20 and end is
    // 24.
    val start = stopSubOnWebSpanString.indexOf(
      getString(R.string.here_on_web)
    )
    val end = start + getString(R.string.here_on_web).length
    // The ClickableSpan handles the tap, and its updateDrawState sets white with no underline. The
    // ForegroundColorSpan adds a second colour over the same range.
    stopSubOnWebSpanString.setSpan(defaultTermsSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    stopSubOnWebSpanString.setSpan(
      ForegroundColorSpan(
        ResourceUtils.getColor(R.color.purple_set)
      ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    binding.stopSubscriptionOnWebText.text = stopSubOnWebSpanString
    // LinkMovementMethod routes touches to the ClickableSpan; without it the span would be drawn
    // but would not respond.
    binding.stopSubscriptionOnWebText.movementMethod = LinkMovementMethod.getInstance()

    // Not subscribed Span
    val subSpanString =
      SpannableString(getString(R.string.not_subscribed_text))
    val subClickListenerSpan: ClickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        showMembershipPurchaseFlow()
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ResourceUtils.getColor(R.color.white)
        ds.isUnderlineText = false
      }
    }

    val subStart = subSpanString.indexOf(
      getString(R.string.here)
    )
    val subEnd = subStart + getString(R.string.here).length
    subSpanString.setSpan(subClickListenerSpan, subStart, subEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    subSpanString.setSpan(
      ForegroundColorSpan(
        ResourceUtils.getColor(R.color.purple_set)
      ), subStart, subEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    binding.notSubscribedText.text = subSpanString
    binding.notSubscribedText.movementMethod = LinkMovementMethod.getInstance()
    // This view-level listener also opens the purchase flow, so a tap anywhere on the text starts
    // it, not only a tap on the span.
    binding.notSubscribedText.setOnClickListener { showMembershipPurchaseFlow() }
  }

  /**
   * Builds the title and the stop-subscription message for the current store. The platform name
   * goes into the header and the store name into the message as format arguments.
   */
  private fun setSubCancelText() {
    var genericStoreName: String = getString(R.string.google_store)
    var platform: String = getString(R.string.android)
    when (store) {
      "google_play_store" -> {
        platform = getString(R.string.android)
        genericStoreName = getString(R.string.google_store)
      }

      "apple_app_store" -> {
        platform = getString(R.string.ios)
        genericStoreName = getString(R.string.iTunes)
      }
    }

    binding.subscriptionTitle.text = CustomClassUtils.getString(
      this,
      R.string.subscription_header,
      platform
    )

    val msg: String = CustomClassUtils.getString(
      this,
      R.string.stop_subscription,
      genericStoreName
    )

    val stopSubSpanString = SpannableString(msg)
    val defaultTermsSpan: ClickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        // The link is chosen at tap time from store, so a later change of store by
        // subscriptionView takes effect without rebuilding the span. The Google link appends this
        // app's package name.
        val link: String = if ("google_play_store" == store) {
          "https://play.google.com/store/account/subscriptions?sku=com.obdavex.mvacademy.products.mentoring_yearly&package=" + packageName
        } else if ("apple_app_store" == store) {
          "https://itunes.apple.com/us/app/example-app/idYOUR_APP_STORE_ID"
        } else ""
        openBilling(link)
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ResourceUtils.getColor(R.color.white)
        ds.isUnderlineText = false
      }
    }

    // The search runs over the formatted message, so the range follows wherever the inserted store
    // name moved the word.
    val start = msg.indexOf(getString(R.string.here))
    val end = start + getString(R.string.here).length
    stopSubSpanString.setSpan(defaultTermsSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    stopSubSpanString.setSpan(
      ForegroundColorSpan(
        ResourceUtils.getColor(R.color.purple_set)
      ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    binding.stopSubscriptionText.text = stopSubSpanString
    binding.stopSubscriptionText.movementMethod = LinkMovementMethod.getInstance()
  }

  private fun setupActionBar() {
    setSupportActionBar(binding.manageSubscriptionToolbar)
    val actionBar =
      supportActionBar
    // actionBar may be null, so each call on it is guarded separately.
    if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true)
    if (actionBar != null) actionBar.setDisplayShowHomeEnabled(true)
    navigationIconColor(binding.manageSubscriptionToolbar, this, R.color.potent)
    if (actionBar != null) actionBar.title =
      CustomClassUtils.getString(this, R.string.manage_subscriptions)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      super.onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onDestroy() {
    BusEventManager.removeCallback(this)
    super.onDestroy()
  }

  /**
   * Only request type 102 is handled; it re-evaluates the purchase flags so the screen updates
   * without being reopened.
   */
  override fun eventStarted(requestType: Int, obj: Any?) {
    when (requestType) {
      102 ->
        subscriptionView()
    }
  }

  override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {

  }

  private fun subscriptionView() {

    // With no flag set, the screen offers a purchase; with mentoring or membership set, it shows
    // the subscription details. If only the MTM flag is set, neither branch runs and both views
    // keep their current visibility.
    if (!PreferenceHelper.isMentoringPurchased() && !PreferenceHelper.isMTMPurchased() && !PreferenceHelper.isMembershipPurchased()) {
      binding.notSubscribedText.show()
      binding.subscriptionLayout.gone()
    } else if (PreferenceHelper.isMentoringPurchased() || PreferenceHelper.isMembershipPurchased()) {
      binding.notSubscribedText.gone()
      binding.subscriptionLayout.show()
      store = mViewModel.manageSubscriptions()
      // runOnUiThread runs the block at once when already on the main thread and posts it
      // otherwise.
      runOnUiThread { setSubCancelText() }
    }
  }

  private fun openBilling(link: String) {
    // startActivity throws ActivityNotFoundException when no app handles the VIEW intent for the
    // link. The exception is only printed, so the tap does nothing visible.
    try {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
  }

  private fun showMembershipPurchaseFlow() = showMembershipPurchaseFlow(this)

  companion object {
    // Starts the screen from the given Context with a plain explicit intent and no extras.
    fun startActivity(context: Context) {
      val intent = Intent(context, ManageSubscriptionActivity::class.java)
      context.startActivity(intent)
    }
  }
}
