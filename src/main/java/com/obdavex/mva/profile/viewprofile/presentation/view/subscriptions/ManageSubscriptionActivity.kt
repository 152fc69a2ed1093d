/*
 * Shows the membership management screen. Purchase flags from PreferenceHelper choose between a
 * not-subscribed message and a subscription section with store-specific cancellation text. Several
 * texts get a clickable span and a colour span over one substring; each clickable span is a
 * LinkSpanClickListener built from this activity and its own index. When a purchase exists, the
 * view model from the injected factory looks up which store it came from; that value goes into
 * store and drives setSubCancelText. The activity registers with BusEventManager in onCreate,
 * removes itself in onDestroy, and rebuilds the subscription view when event 102 starts.
 */
package com.obdavex.mva.profile.viewprofile.presentation.view.subscriptions

import membership.MembershipCoordinator

import subscriptionviewmodel.ManageSubscriptionViewModel
import subscriptionviewmodel.ManageSubscriptionViewModelFactory
import subscriptionviewmodel.StoreLookupTask

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings

import subscriptionbinding.ManageSubscriptionBinding

import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.core.views.MVToolbar

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.Executors

import javax.inject.Inject

import subscriptionspans.LinkSpanClickListener

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ManageSubscriptionActivity : Hilt_ManageSubscriptionActivity(), BusEventCallBacks {

    /**
     * Hilt injects this during super.onCreate, so it is ready before the ViewModelProvider call
     * below.
     */
    @Inject
    lateinit var viewModelFactory: ManageSubscriptionViewModelFactory

    lateinit var binding: ManageSubscriptionBinding
    /**
     * Starts as "google_play_store" and is replaced by the store lookup; setSubCancelText
     * recognises only this value and "apple_app_store".
     */
    var store: String = "google_play_store"
    /**
     * Must exist before subscriptionView runs, because the store lookup task is built from it.
     */
    lateinit var mViewModel: ManageSubscriptionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same required-view pattern as the other screens: a missing child throws
        // NullPointerException with its resource name.
        val view = layoutInflater.inflate(2131558464, null, false)
        val toolbar = ViewBindings.findChildViewById<MVToolbar>(view, 2131363541)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363541))
        val notSubscribedText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131363883)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363883))
        val billingHistoryText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364533)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364533))
        val subCancelSubText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364534)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364534))
        val subscriptionLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131364549)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364549))
        val subCancelText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364550)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364550))
        binding = ManageSubscriptionBinding(
            view as LinearLayout,
            toolbar,
            notSubscribedText,
            billingHistoryText,
            subCancelSubText,
            subscriptionLayout,
            subCancelText
        )
        setContentView(binding.root)
        // Created before subscriptionView is called below, because that method passes mViewModel
        // to StoreLookupTask.
        mViewModel =
            ViewModelProvider(this, viewModelFactory)[ManageSubscriptionViewModel::class.java]
        // Registered here and removed in onDestroy; while registered, eventStarted can refresh the
        // subscription view.
        BusEventManager.addCallback(this)
        setupActionBar()
        subscriptionView()
        val manageSubscriptionText = SpannableString(getString(R.string.app_manageSubscription))
        val manageSubscriptionLink = getString(R.string.app_deleteAccountClick)
        // The span covers the first occurrence of the link string inside the full text. For
        // example, full text "Manage it here" with link "here" gives start 10 and end 14.
        var styleStartLocation =
            manageSubscriptionText.indexOf(manageSubscriptionLink)
        var styleEndLocation = styleStartLocation + getString(R.string.app_deleteAccountClick).length
        // The clickable span and the colour span share one range, so exactly the tappable words
        // are coloured.
        val clickableSpan =
            LinkSpanClickListener(this, 0)
        manageSubscriptionText.setSpan(
            clickableSpan,
            styleStartLocation,
            styleEndLocation,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        manageSubscriptionText.setSpan(
            ForegroundColorSpan(
                ResourceUtils.getColor(
                    R.color.tmh_light_aqua
                )
            ), styleStartLocation, styleEndLocation, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.apply {
            tvBillingHistory.text = manageSubscriptionText
            // LinkMovementMethod lets touches on the text reach the spans in it.
            tvBillingHistory.movementMethod = LinkMovementMethod.getInstance()
            val changePaymentMethodText =
                SpannableString(getString(R.string.app_changePaymentMethod))
            val changePaymentMethodLink = getString(R.string.app_clickHere)
            // The range variables from above are reused for the second text and recomputed against
            // its own link string.
            styleStartLocation =
                changePaymentMethodText.indexOf(changePaymentMethodLink)
            styleEndLocation = styleStartLocation + getString(R.string.app_clickHere).length
            changePaymentMethodText.setSpan(
                LinkSpanClickListener(
                    this@ManageSubscriptionActivity,
                    1
                ),
                styleStartLocation, styleEndLocation, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            changePaymentMethodText.setSpan(
                ForegroundColorSpan(
                    ResourceUtils.getColor(
                        R.color.tmh_light_aqua
                    )
                ), styleStartLocation, styleEndLocation, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            notSubscribedText.text = changePaymentMethodText
            notSubscribedText.movementMethod = LinkMovementMethod.getInstance()
            // The whole text view also opens the purchase flow on click, besides the span inside
            // it.
            notSubscribedText.setOnClickListener { showMembershipPurchaseFlow() }

        }

    }

    override fun eventStarted(requestType: Int, obj: Any?) {
        // Only request type 102 is handled; it re-runs subscriptionView so visibility and store
        // text match the current purchase flags.
        when (requestType) {
            102 -> {
                subscriptionView()
            }
        }
    }

    override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {

    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the bus no longer holds this activity once it is
        // destroyed.
        BusEventManager.removeCallback(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up navigation behaves like back, and the call still falls through to the superclass.
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens the store's subscription management page through an ACTION_VIEW intent, handled by
     * whatever app claims that link.
     */
    fun openGooglePlaySubscription() {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
        startActivity(intent)
    }

    /**
     * Starts from the Google Play strings; only "apple_app_store" switches both strings to the App
     * Store ones. For example, store "other" keeps the Google Play texts.
     */
    private fun setSubCancelText() {
        var platform = getString(R.string.app_googlePlayStore)
        var playStoreText = getString(R.string.app_manageGooglePlay)
        if (store == "google_play_store") {
            platform = getString(R.string.app_googlePlayStore)
            playStoreText = getString(R.string.app_manageGooglePlay)
        } else if (store == "apple_app_store") {
            platform = getString(R.string.app_appleAppStore)
            playStoreText = getString(R.string.app_manageAppStore)
        }
        // playStoreText fills the first description, and platform fills the linked second
        // description below.
        binding.tvSubCancelText.text =
            resources.getString(R.string.app_changePackageSubscriptionDesc, playStoreText)
        val styledText = SpannableString(
            resources.getString(
                R.string.app_navigateToMVCommunityDesc,
                platform
            )
        )
        val fac0 = getString(R.string.app_clickHere)
        val styleStartLocation =
            styledText.indexOf(fac0)
        val styleEndLocation = styleStartLocation + getString(R.string.app_clickHere).length
        // This span uses listener index 2, after the indices 0 and 1 used in onCreate.
        styledText.setSpan(
            LinkSpanClickListener(this, 2),
            styleStartLocation,
            styleEndLocation,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        styledText.setSpan(
            ForegroundColorSpan(
                ResourceUtils.getColor(
                    R.color.tmh_light_aqua
                )
            ), styleStartLocation, styleEndLocation, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvSubCancelSubText.text = styledText
        binding.tvSubCancelSubText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Installs the binding's toolbar as the action bar, enables the up arrow, tints the navigation
     * icon white and sets the membership title.
     */
    private fun setupActionBar() {
        setSupportActionBar(binding.manageSubscriptionToolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        binding.manageSubscriptionToolbar.navigationIconColor(this, R.color.tmh_white)
        if (supportActionBar != null) {
            supportActionBar?.title = getString(R.string.app_membership)
        }
    }

    fun openBilling(billing: String) {
        // Any exception from parsing the string or starting the activity is printed and swallowed,
        // so the screen stays open.
        try {
            val filesLocation = Intent(Intent.ACTION_VIEW, Uri.parse(billing))
            startActivity(filesLocation)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun subscriptionView() {
        // Any of the three flags enters the first branch, but only mentoring or membership changes
        // visibility. With only the MTM flag set, neither view's visibility is touched.
        if (PreferenceHelper.isMentoringPurchased() || PreferenceHelper.isMTMPurchased() || PreferenceHelper.isMembershipPurchased()) {
            if (PreferenceHelper.isMentoringPurchased() || PreferenceHelper.isMembershipPurchased()) {
                binding.notSubscribedText.gone()
                binding.subscriptionLayout.show()
                // Blocks until the store the purchase was made through is known
                val executor = Executors.newSingleThreadExecutor()
                val future = executor.submit(StoreLookupTask(mViewModel, 0))
                // Shutting down right after submit still lets the queued task run, then releases
                // the thread.
                executor.shutdown()
                // The future's result is cast to String; a result of any other type throws
                // ClassCastException here.
                store = future.get() as String
                // setSubCancelText changes views, so it is posted to the UI thread; when the
                // caller is already on that thread, it runs at once.
                this@ManageSubscriptionActivity.runOnUiThread { setSubCancelText() }
            }
        } else {
            binding.notSubscribedText.show()
            binding.subscriptionLayout.gone()
        }
    }

    /**
     * Reached from the not-subscribed text's click listener set in onCreate.
     */
    fun showMembershipPurchaseFlow() {
        MembershipCoordinator.startWithNoClearSearchHistory(this)
    }

    companion object
}
