/*
 * Base activity for post-purchase screens that routes billing callbacks through a
 * PostPurchaseViewModel. Progress and error calls are forwarded to the view model, and its state
 * and events drive the UI. observeUiEvents, started from onCreate, collects uiState to update the
 * system bars and the offer lock; both hooks do nothing unless a subclass overrides them. The
 * pathways quiz is started for a result, and this activity finishes when the quiz returns
 * RESULT_OK. getSuccessScreenData builds the success screen's title, subtitle and cover from the
 * selected offering type.
 */
package unnamed

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope
import com.obdavex.mva.core.R
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.pathways.presentation.view.activity.PathwaysQuizActivity
import com.obdavex.mva.sales.domain.model.SalesSuccessData
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class PostPurchaseActivity : BillingBaseActivity() {

  abstract override val viewModel: PostPurchaseViewModel<*>

  /**
   * Registered in a field initializer, so registration happens while the activity is being
   * constructed, before it is started, as the Activity Result API requires.
   */
  private val activityResult =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResultOk)

  /**
   * Any result code other than RESULT_OK leaves this activity open.
   */
  private fun onActivityResultOk(result: ActivityResult) {
    if (result.resultCode == RESULT_OK) {
      finish()
    }
  }

  @CallSuper
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Subclasses overriding onCreate must call super, or neither state collection nor event
    // handling starts.
    observeUiEvents()
  }

  @CallSuper
  override fun observeUiEvents() {
    super.observeUiEvents()

    // Collects for as long as lifecycleScope is alive, so each emitted state reapplies the
    // fullscreen flag and the offer lock.
    lifecycleScope.launch {
      viewModel.uiState.collect {
        updateSystemBars(it.viewMode is ViewMode.Fullscreen)
        updateOfferLock(it.isOfferLocked)
      }
    }

    // Events whose ifNotHandled is null are skipped; the others go to handleUiEvent.
    viewModel.events.observe(this) { event -> event.ifNotHandled?.let { handleUiEvent(it) } }
  }

  /**
   * Loading is shown by the view model's state instead of a separate progress view.
   */
  override fun showProgressBar(show: Boolean) {
    viewModel.showLoading(show)
  }

  override fun showErrorStatus(messageId: Int) {
    viewModel.showError(messageId)
  }

  open fun updateSystemBars(fullscreen: Boolean) {
    // No-op
  }

  open fun updateOfferLock(locked: Boolean) {
    // No-op
  }

  override fun getSuccessScreenData(): SalesSuccessData {
    val uiState = viewModel.uiState.value
    val selectedOffering = uiState.selectedOffering
    // Uses the currently selected offering type; PATHWAY needs a selected offering, and the !!
    // throws when it is null.
    return when (uiState.selectedOfferingType) {
      ProductOffering.Type.PATHWAY -> {
        val selected = selectedOffering!!
        SalesSuccessData(
            title = getString(R.string.pathway_purchase_success_title, selected.name),
            subtitle = getString(R.string.pathway_purchase_success_subtitle),
            coverUrl = selected.picture,
            coverResId = null,
            postPurchaseData = postPurchaseData)
      }
      // Membership and other offerings share generic text and a bundled drawable cover instead of
      // a URL.
      ProductOffering.Type.MEMBERSHIP,
      ProductOffering.Type.OTHER -> {
        SalesSuccessData(
            title = getString(R.string.membership_purchase_success_title),
            subtitle = getString(R.string.membership_purchase_success_subtitle),
            coverUrl = null,
            coverResId = R.drawable.bg_luna_astronomers_guide,
            postPurchaseData = postPurchaseData)
      }
    }
  }

  private fun handleUiEvent(event: PostPurchaseViewModel.Event) {
    when (event) {
      is PostPurchaseViewModel.Event.CloseScreenEvent -> onBackPressedDispatcher.onBackPressed()
      is PostPurchaseViewModel.Event.OpenQuizEvent -> {
        // Launched through activityResult, so a RESULT_OK from the quiz finishes this activity.
        activityResult.launch(PathwaysQuizActivity.createIntent(this))
      }
    }
  }
}
