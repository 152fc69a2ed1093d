/*
 * Hosts the billing flow as a Compose NavHost with four routes: billing, payment history, payment
 * details and iOS subscription. Each screen gets the shared view model and the same navigator. A
 * collector of view-model state is started in lifecycleScope before the content is set. Invoice
 * files reach openInvoice, which shows them in an external PDF viewer only while the matching
 * details screen is current. The file is deleted otherwise, or once the viewer returns.
 */
package com.obdavex.mva.profile.billing.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.getFileAuthority
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BillingNavigator
import unnamed.BillingScreen
import unnamed.BillingScreenNavigator
import unnamed.BillingStateCollector
import unnamed.BillingViewModel
import unnamed.BillingViewModelFactory
import unnamed.PaymentHistoryScreen
import unnamed.iOSSubscriptionScreen
import unnamed.paymentDetailsScreen

@AndroidEntryPoint
class BillingActivity : Hilt_BillingActivity() {

  @Inject
  lateinit var viewModelFactory: BillingViewModelFactory

  /**
   * The viewModels delegate is lazy, so the factory is read on first access, after Hilt has
   * injected it.
   */
  val viewModel: BillingViewModel by viewModels { viewModelFactory }
  /**
   * Holds the invoice handed to the viewer until the result callback deletes it and clears it.
   */
  private var currentInvoice: File? = null
  /**
   * Assigned inside setContent, so calling openInvoice before composition throws
   * UninitializedPropertyAccessException.
   */
  lateinit var navHostController: NavHostController

  val billingNavigator: BillingScreenNavigator = BillingNavigator(this)

  // The opened invoice is a temporary file; remove it once the viewer returns.
  private val activityResult = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    maybeDelete(currentInvoice)
    currentInvoice = null
  }

  /**
   * Gives true only when the file is non-null, exists and was deleted; null or missing files give
   * false.
   */
  private fun maybeDelete(file: File?): Boolean {
    return file?.let {
      if (file.exists()) {
        file.delete()
      } else {
        false
      }
    } ?: false
  }

  private fun observeViewModel() = lifecycleScope.launch {
    BillingStateCollector(this@BillingActivity).collect(this)
  }

  // Opens the invoice only if the user is still on the details screen of that transaction.
  fun openInvoice(transactionId: String, invoice: File) {
    val navBackStackEntry = navHostController.currentBackStackEntry
    val extraId = navBackStackEntry?.arguments?.getString("extra_id")
    val route = navBackStackEntry?.destination?.route
    // Example: current route payment_details_screen/{extra_id} with extra_id "42" and
    // transactionId "42" opens the viewer; any other screen or id deletes the file.
    if (route == "payment_details_screen/{extra_id}" && extraId == transactionId) {
      currentInvoice = invoice
      val uri = FileProvider.getUriForFile(
        this,
        getFileAuthority(),
        invoice
      )

      val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, "application/pdf")
        // NO_HISTORY keeps the viewer out of the back stack, and the read grant lets it open the
        // content URI.
        flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
          Intent.FLAG_GRANT_READ_URI_PERMISSION
      }
      activityResult.launch(intent)
    } else {
      maybeDelete(invoice)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    observeViewModel()

    setContent {
      MVTheme(material3 = true) {
        // rememberNavController returns the same controller across recompositions, so this
        // reassignment keeps one instance.
        navHostController = rememberNavController()
        NavHost(
          navController = navHostController,
          startDestination = "billing_screen"
        ) {
          composable("billing_screen") {
            // A missing extra yields an empty string.
            val paymentFailureUrl = intent.getStringExtra(IMAGE_URL) ?: ""
            BillingScreen(billingNavigator, viewModel, paymentFailureUrl)
          }
          composable("payment_history_screen") {
            PaymentHistoryScreen(viewModel, billingNavigator)
          }
          composable(
            route = "payment_details_screen/{extra_id}",
            arguments = listOf(
              navArgument("extra_id") { type = NavType.StringType }
            )
          ) { backStackEntry ->
            val extraId = backStackEntry.arguments!!.getString("extra_id")!!
            paymentDetailsScreen(billingNavigator, viewModel, extraId)
          }
          composable(
            route = "ios_subscription_screen/{extra_id}",
            arguments = listOf(
              navArgument("extra_id") { type = NavType.StringType }
            )
          ) { backStackEntry ->
            val extraId = backStackEntry.arguments!!.getString("extra_id")!!
            iOSSubscriptionScreen(billingNavigator, viewModel, extraId)
          }
        }
      }
    }
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    // Skips the fetch only when neither fetch is running and some data exists. Example: empty
    // transactions and subscriptions, or any fetch in progress, calls fetchBillingData.
    with(viewModel.billingUiState.value) {
      if (!fetchingTransactions && !fetchingSubscriptions &&
        (transactions.isNotEmpty() || subscriptions.isNotEmpty())
      ) {
        return
      } else {
        viewModel.fetchBillingData()
      }
    }
  }

  companion object {
    /**
     * Key of the intent extra read by the start screen.
     */
    private const val IMAGE_URL = "paymentFailureUrl"
  }
}
