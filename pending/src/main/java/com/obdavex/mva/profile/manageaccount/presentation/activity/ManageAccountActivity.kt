/*
 * Runs the manage-account screen. onCreate starts collecting the view model's effect and state,
 * renders ManageAccountComposable with this activity as its contract, and installs a back handler
 * that pops the navigation stack before finishing. Public helpers build a delete-account request
 * from the logged-in user, check for a delete-request tag, and use the subscription store name to
 * choose a route or report a web subscription. Two further helpers open the correct-data and
 * download-data flows, as dialog fragments on tablets and as separate activities on other devices.
 */
package com.obdavex.mva.profile.manageaccount.presentation.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.authentication.BiometricAuthHelper
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.utils.ScreenUtils
import com.obdavex.mva.profile.manageaccount.domain.model.DeleteAccountFieldRequestModel
import com.obdavex.mva.profile.manageaccount.domain.model.DeleteAccountRequestModel
import com.obdavex.mva.profile.manageaccount.presentation.fragment.CorrectDataDialogFragment
import com.obdavex.mva.profile.manageaccount.presentation.fragment.DownloadDataDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import manageaccountnavigation.AccountNavigationHost
import manageaccountui.ManageAccountComposable
import manageaccountui.ManageAccountNavigator
import manageaccountviewmodel.ManageAccountViewModel

@AndroidEntryPoint
class ManageAccountActivity : AppCompatActivity() {

    companion object

    val viewModel: ManageAccountViewModel by viewModels()
    /**
     * The navigator is created on first access, so each activity instance builds at most one.
     */
    val navigator: AccountNavigationHost by lazy {
        ManageAccountNavigator(this)
    }

    /**
     * Back presses and purchase navigation both read this, so it must be assigned first, because
     * an unset lateinit throws.
     */
    lateinit var navHostController: NavHostController

    @Inject
    lateinit var loginModule: LoginModule
    @Inject
    lateinit var amplitude: AmplitudeHelper
    @Inject
    lateinit var biometricAuthHelper: BiometricAuthHelper


    fun getDeleteAccountRequestModel(): DeleteAccountRequestModel {
        // This reads the user info three times. The name joins first and last name with a single
        // space, for example "A" and "B" give "A B".
        val uid = loginModule.getUserInfo().user.uid
        val name = loginModule.getUserInfo().user.firstName + " " + loginModule.getUserInfo().user.lastName
        val email = loginModule.getUserInfo().user.email
        return DeleteAccountRequestModel(DeleteAccountFieldRequestModel(uid, email, name))
    }

    fun ifDeleteRequestSubmitted():Boolean{
        // A null user or a null metaTags gives false instead of throwing.
        val user = loginModule.getUser()
        return user?.metaTags?.contains("delete_account_request_submitted") ?: false
    }


    /**
     * Handles navigation to the appropriate purchase screen based on the subscription store.
     *
     * This function determines the navigation destination based on the user's subscription store.
     * If no subscription store is found, or if the store is neither "google_play_store" nor
     * "apple_app_store", it navigates to the delete account screen.
     *
     * Otherwise it navigates to the app subscription screen for the retrieved store name.
     */
    fun handlePurchaseNavigation() {
        val subscriptionViewModel = viewModel
        // The store lookup runs on a new single thread, and get() blocks the caller until it
        // returns. The finally block shuts the executor down even when get() throws, for example
        // with an ExecutionException that wraps a failed lookup.
        val executor = Executors.newSingleThreadExecutor()
        val storeName: String = try {
            executor.submit(Callable { subscriptionViewModel.getSubscriptionStore() }).get()
        } finally {
            executor.shutdown()
        }
        // The store name replaces the route placeholder, so google_play_store gives
        // app_subscription_screen/google_play_store.
        if (storeName.isNotEmpty() && (storeName == "google_play_store" || storeName == "apple_app_store")) {
            (navigator as ManageAccountNavigator).activity.navHostController
                .navigate("app_subscription_screen/{extra_store_name}".replace("{extra_store_name}", storeName))
        } else {
            (navigator as ManageAccountNavigator).activity.navHostController.navigate("delete_account_screen")
        }
    }

    fun isWebSubscription(): Boolean {
        val subscriptionViewModel = viewModel
        val executor = Executors.newSingleThreadExecutor()
        val storeName: String = try {
            executor.submit(Callable { subscriptionViewModel.getSubscriptionStore() }).get()
        } finally {
            executor.shutdown()
        }
        // This returns true only for a non-empty name that is neither app store. An empty name
        // gives false here, while the same name sends handlePurchaseNavigation to the delete
        // screen.
        return storeName.isNotEmpty() && (storeName != "google_play_store" && storeName != "apple_app_store")
    }


    // Observe the ViewModel effects and state
    private fun observeViewModel(): Job = with(lifecycleScope) {
        // Both collectors run in lifecycleScope and are cancelled on destroy, and the values they
        // collect are discarded. The returned Job belongs to the state collector, because it is
        // the last launch in the with block.
        launch { viewModel.effect.collect { } }
        launch { viewModel.state.collect { } }
    }

    //launch correct user data flow
    fun startCorrectUserDataFlow(){
        // Tablets get a dialog fragment over this screen, and other devices get a separate
        // activity.
        if (ScreenUtils.isTablet(this)) {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            val fragment = CorrectDataDialogFragment()
            // The fragment is tagged with its class name. commitAllowingStateLoss lets the add go
            // through even after state has been saved, in which case it may not be restored.
            ft.setReorderingAllowed(true).add(fragment, CorrectDataDialogFragment::class.simpleName)
                .commitAllowingStateLoss()
        } else {
            startActivity(Intent(this, CorrectDataActivity::class.java))
            // The incoming activity slides up while this one shows no exit animation.
            overridePendingTransition(R.anim.slide_up_dialog, R.anim.no_anim)
        }
    }

    //launch download user data flow
    fun startDownloadUserDataFlow(){
        // This uses the same tablet split as the correct-data flow, with
        // DownloadDataDialogFragment or DownloadDataActivity.
        if (ScreenUtils.isTablet(this)) {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            val fragment = DownloadDataDialogFragment()
            ft.setReorderingAllowed(true).add(fragment, DownloadDataDialogFragment::class.simpleName)
                .commitAllowingStateLoss()
        } else {
            startActivity(Intent(this, DownloadDataActivity::class.java))
            overridePendingTransition(R.anim.slide_up_dialog, R.anim.no_anim)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        setContent { ManageAccountComposable(contract = this).Content() }
        // The callback is enabled from the start, so it replaces the default back behaviour.
        // popBackStack returns false when there is nothing left to pop, and only then does the
        // activity finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!navHostController.popBackStack()) finish()
            }
        })
    }
}
