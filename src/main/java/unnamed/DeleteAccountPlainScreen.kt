package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.R
import com.obdavex.mva.core.authentication.BiometricAuthHelper
import com.obdavex.mva.profile.billing.domain.model.BillingPlatform
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The delete-account page as DeleteAccountActivity calls it, one step at a time: confirm with the
 * device's biometrics or credential, the app-store note when a store subscription is known, the
 * deletion itself, then the request's date. Back is held while a request runs.
 */
@Composable
fun DeleteAccountScreen(viewModel: ProfileSettingsViewModel, onBackButtonClick: () -> Unit) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    Scaffold(
        topBar = { StandardPageTopAppBar(title = stringResource(R.string.delete_account), onUpClick = onBackButtonClick) },
    ) { padding ->
        val modifier = Modifier.fillMaxSize().padding(padding)
        when (uiState.step) {
            DeleteAccountStep.BIOMETRIC -> if (!uiState.loading) {
                BaseMangeAccountWidget(
                    titleTxt = R.string.delete_account_widgets_header_4,
                    subTitleTxt = R.string.delete_account_widgets_description_2,
                    modifier = modifier,
                    onPrimaryCta = {
                        viewModel.handle(DeleteAccountAction.Dismiss)
                        BiometricAuthHelper(context).authenticate(
                            activity = context as FragmentActivity,
                            title = R.string.delete_account_widgets_header_4,
                            description = R.string.delete_account_widgets_description_2,
                            onError = { _, _ -> viewModel.handle(DeleteAccountAction.BiometricFailed) },
                            onSuccess = { viewModel.handle(DeleteAccountAction.BiometricSuccess(uiState.subscriptionPlatform)) },
                        )
                    },
                    primaryCtaTxt = R.string.continue_button,
                )
            }
            DeleteAccountStep.APP_STORE -> BaseMangeAccountWidget(
                titleTxt = R.string.delete_account_widgets_header,
                subTitleTxt = R.string.delete_account_widgets_text_2,
                modifier = modifier,
                onPrimaryCta = { viewModel.handle(DeleteAccountAction.Dismiss) },
                primaryCtaTxt = R.string.delete_account_widgets_secondary_button_text,
                content = if (uiState.subscriptionPlatform == BillingPlatform.ANDROID) {
                    { Text(stringResource(R.string.manage_subscriptions)) }
                } else null,
            )
            DeleteAccountStep.DELETE -> BaseMangeAccountWidget(
                titleTxt = R.string.delete_account_widgets_header_3,
                subTitleTxt = R.string.delete_account_widgets_description,
                modifier = modifier,
                onPrimaryCta = { viewModel.postEnterScreenEvent(EVENT_ENTITLEMENTS_DELETE_ACCOUNT) },
                primaryCtaTxt = R.string.delete_account_widgets_primary_button_text,
                secondaryCtaTxt = R.string.cancel,
                onSecondaryCta = onBackButtonClick,
            )
            DeleteAccountStep.SUCCESS -> BaseMangeAccountWidget(
                titleTxt = R.string.delete_account_widgets_header_2,
                modifier = modifier,
                onPrimaryCta = onBackButtonClick,
                primaryCtaTxt = R.string.done,
                content = uiState.deleteRequestDate?.let { date ->
                    { Text(date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))) }
                },
            )
        }
    }
    if (uiState.biometricFailureDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.handle(DeleteAccountAction.Dismiss) },
            confirmButton = {
                TextButton(onClick = { viewModel.handle(DeleteAccountAction.Dismiss) }) { Text(stringResource(R.string.done)) }
            },
            title = { Text(stringResource(R.string.delete_account_widgets_title)) },
            text = { Text(stringResource(R.string.delete_account_widgets_message)) },
        )
    }
    ProgressWidget(uiState.loading)
    BackHandler(uiState.loading) {}
}
