/*
 * Renders the account-deletion flow as Compose UI driven by a view model's state. The public
 * DeleteAccountScreen collects uiState with lifecycle awareness and routes both action callbacks
 * into viewModel.handle. The private overload wraps ContentWidget in a Scaffold, adds
 * ProgressWidget and disables back navigation while loading. ContentWidget shows one widget per
 * DeleteAccountStep and adds the biometric-failure dialog whenever that flag is set, so the dialog
 * can appear over any step.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.authentication.BiometricAuthHelper
import com.obdavex.mva.profile.billing.domain.model.BillingPlatform
import java.time.LocalDateTime

@Composable
private fun AppStoreWidget(modifier: Modifier, platform: BillingPlatform?, onAction: (DeleteAccountAction) -> Unit) {
    val context = LocalContext.current
    // The description and primary button depend on the platform. When the platform is not ANDROID,
    // including null, takeIf yields null, so the description falls back to the second resource and
    // primaryButtonText is null.
    BaseMangeAccountWidget(
        header = 2132017428,
        description = 2132019417.takeIf { platform == BillingPlatform.ANDROID } ?: 2132019321,
        modifier = modifier,
        primaryButtonClick = { context.work() },
        primaryButtonText = 2132017427.takeIf { platform == BillingPlatform.ANDROID },
        secondaryButtonText = 2132017432,
        secondaryButtonClick = { onAction(DeleteAccountAction.Dismiss) })
}

@Composable
private fun BiometricWidget(
    modifier: Modifier,
    onDismiss: () -> Unit,
    platform: BillingPlatform?,
    onAction: (DeleteAccountAction) -> Unit,
) {
    val context = LocalContext.current
    // remember keeps one helper across recompositions instead of building a new one on every pass.
    val biometricAuth = remember { BiometricAuthHelper(context) }
    BaseMangeAccountWidget(
        header = 2132020343,
        description = 2132020341,
        modifier = modifier,
        icon = 2131231679,
        primaryButtonClick = {
            onDismiss()
            biometricAuth.authenticate(context as FragmentActivity, { onAction(DeleteAccountAction.BiometricSuccess(platform)) }, { onAction(DeleteAccountAction.BiometricFailed) })
        },
        primaryButtonText = R.string.continue_button,
        warnings = {},
    )
}

@Composable
private fun ContentWidget(
    modifier: Modifier,
    onUpClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onAction: (DeleteAccountAction) -> Unit,
    uiState: DeleteAccountUiState,
    onDialogAction: (DeleteAccountAction) -> Unit,
) {
    // The when statement covers every DeleteAccountStep it names, and exactly one widget is
    // composed for the current step.
    when (uiState.step) {
        DeleteAccountStep.BIOMETRIC ->
            if (uiState.loading) {
                // While loading in the biometric step, an empty Box with the same modifier fills
                // the content area instead of the prompt widget, so the prompt button cannot be
                // pressed again mid-request.
                Box(modifier)
            } else {
                BiometricWidget(modifier, { onDialogAction(DeleteAccountAction.Dismiss) }, uiState.subscriptionPlatform, onAction)
            }
        DeleteAccountStep.APP_STORE -> AppStoreWidget(modifier, uiState.subscriptionPlatform, onAction)
        DeleteAccountStep.DELETE -> DeleteWidget(modifier, onUpClick, onDeleteClick)
        DeleteAccountStep.SUCCESS -> SuccessWidget(modifier, uiState.subscriptionPlatform, uiState.deleteRequestDate)
    }
    // Both dismissing the dialog and its confirm button send the same Dismiss action.
    if (uiState.biometricFailureDialog) {
        MVAlertDialogResId(
            onDismissRequest = { onDialogAction(DeleteAccountAction.Dismiss) },
            confirmButtonClick = { onDialogAction(DeleteAccountAction.Dismiss) },
            title = 2132020340,
            confirmButtonText = R.string.text_ok,
            message = 2132020339
        )
    }
}

@Composable
private fun DeleteAccountScreen(
    onDeleteClick: () -> Unit,
    onUpClick: () -> Unit,
    onAction: (DeleteAccountAction) -> Unit,
    uiState: DeleteAccountUiState,
    onDialogAction: (DeleteAccountAction) -> Unit,
) {
    Scaffold(topBar = { AppBarWithDefaultNavigationIcon(R.string.ds_delete_account, 2131231596, onUpClick) }) { innerPadding ->
        ContentWidget(Modifier.fillMaxSize().padding(innerPadding).consumeWindowInsets(innerPadding), onUpClick, onDeleteClick, onAction, uiState, onDialogAction)
    }
    // ProgressWidget is composed outside the Scaffold and receives the loading flag directly.
    ProgressWidget(uiState.loading)
    // Back navigation is blocked while a request is in progress
    BackHandler(uiState.loading) {}
}

@Composable
fun DeleteAccountScreen(viewModel: ProfileSettingsViewModel, onUpClick: () -> Unit) {
    // The state is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    DeleteAccountScreen(
        { viewModel.postEnterScreenEvent(EVENT_ENTITLEMENTS_DELETE_ACCOUNT) },
        onUpClick,
        { viewModel.handle(it) },
        uiState,
        { viewModel.handle(it) },
    )
}

@Composable
private fun DeleteWidget(modifier: Modifier, onDeleteClick: () -> Unit, onUpClick: () -> Unit) {
    // The buttons simply forward the callbacks received as parameters, so which action each button
    // triggers depends on the argument order used by the caller.
    BaseMangeAccountWidget(
        header = 2132020213,
        description = 2132017856,
        modifier = modifier,
        icon = 2131231416,
        primaryButtonClick = onUpClick,
        primaryButtonText = 2132017855,
        secondaryButtonText = 2132017422,
        secondaryButtonClick = onDeleteClick
    )
}

@Composable
private fun SuccessWidget(modifier: Modifier, platform: BillingPlatform?, deleteRequestDate: LocalDateTime?) {
    val context = LocalContext.current
    BaseMangeAccountWidget(
        header = 2132017867,
        modifier = modifier,
        icon = R.drawable.ic_circle_check,
        primaryButtonClick = { context.work() },
        primaryButtonText = 2132017864,
        secondaryButtonText = 2132017773,
        secondaryButtonClick = { context.contactUs() },
        warnings = {
            deleteRequestDate?.let {
                Text(
                    text = "%s $it".format(stringResource(2132018693)),
                    modifier = Modifier.fillMaxWidth().wrapContentSize(),
                    textAlign = TextAlign.Start,
                )
            }
            if (platform == BillingPlatform.ANDROID) {
                Text(
                    text = stringResource(2132017851),
                    modifier = Modifier.fillMaxWidth().wrapContentSize(),
                    textAlign = TextAlign.Start,
                )
            }
        })
}
