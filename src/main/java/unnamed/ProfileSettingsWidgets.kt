/*
 * Builds the profile settings screen in Jetpack Compose. The route composable collects the view
 * model's UI state, wraps its actions as remembered callbacks and passes them to a stateless
 * screen composable. The screen lays out a Scaffold with a top bar, a snackbar host and a
 * scrolling content column. It also shows a progress widget and blocks back presses while
 * state.loading is true. Logout takes two steps: the button only asks for the confirmation dialog
 * through onShowLogoutDialog(true), and only the dialog's confirm action calls onLogout.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.MVButtonSize
import com.obdavex.mva.core.compose.view.MVButtonStyle
import com.obdavex.mva.profile.settings.domain.model.ProfileItem
import com.obdavex.mva.core.compose.view.MVButton as button

/**
 * Serves as a namespace: every composable here is a companion member, reached through the class
 * name.
 */
internal abstract class ProfileSettingsWidgets {
    companion object {
        /**
         * Holds no state of its own; everything it draws comes from the state parameter, and every
         * user action goes out through the callbacks it passes down.
         */
        @Composable
        fun profileSettingsScreen(
            onLogout: () -> Unit,
            onUpClick: () -> Unit,
            onFirstAction: (Boolean) -> Unit,
            onShowLogoutDialog: (Boolean) -> Unit,
            onTermsClick: (() -> Unit)?,
            onPrivacyClick: (() -> Unit)?,
            state: ProfileSettingsUiState,
            onItemClick: (ProfileItem) -> Unit,
        ) {
            Scaffold(
                topBar = {
                    ProfileSettingsTopBar(
                        onUpClick = onUpClick,
                    )
                },
                snackbarHost = {
                    ProfileSettingsSnackbarHost(
                        state = state,
                        onLogout = onLogout,
                        onFirstAction = onFirstAction,
                    )
                },
                content = { paddingValues ->
                    ProfileSettingsContentWidget(
                        modifier = Modifier.padding(paddingValues),
                        onLogout = onLogout,
                        onShowLogoutDialog = onShowLogoutDialog,
                        onTermsClick = onTermsClick,
                        onPrivacyClick = onPrivacyClick,
                        state = state,
                        onItemClick = onItemClick,
                    )
                },
            )

            // Reads only state.loading, so the indicator appears and disappears as the view
            // model's loading flag changes.
            ProgressWidget(isLoading = state.loading)

            // When loading is false the handler is disabled, and back presses fall through to
            // outer handlers or the system as usual.
            BackHandler(enabled = state.loading) {
                // Back presses are consumed while loading.
            }
        }

        @Composable
        fun profileSettingsRoute(
            onUpClick: () -> Unit,
            onItemClick: (ProfileItem) -> Unit,
            onTermsClick: (() -> Unit)?,
            onPrivacyClick: (() -> Unit)?,
            viewModel: SettingsViewModel,
        ) {
            // Reading .value here makes this composable recompose for each new state, and
            // lifecycle-aware collection pauses while the lifecycle is below its active state.
            val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
            val onLogout = remember(viewModel) { viewModel::logout }
            // Keying remember on the view model keeps the same lambda objects across
            // recompositions and rebuilds them only when a different view model instance is passed
            // in. The view model's onSecondAction is wired to the screen's onShowLogoutDialog.
            val onFirstAction = remember(viewModel) { { value: Boolean -> viewModel.onFirstAction(value) } }
            val onSecondAction = remember(viewModel) { { visible: Boolean -> viewModel.onSecondAction(visible) } }
            profileSettingsScreen(
                onLogout = onLogout,
                onUpClick = onUpClick,
                onFirstAction = onFirstAction,
                onShowLogoutDialog = onSecondAction,
                onTermsClick = onTermsClick,
                onPrivacyClick = onPrivacyClick,
                state = state,
                onItemClick = onItemClick,
            )
        }


        @Composable
        private fun ProfileSettingsContentWidget(
            modifier: Modifier,
            onLogout: () -> Unit,
            onShowLogoutDialog: (Boolean) -> Unit,
            onTermsClick: (() -> Unit)?,
            onPrivacyClick: (() -> Unit)?,
            state: ProfileSettingsUiState,
            onItemClick: (ProfileItem) -> Unit,
        ) {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .verticalScroll(state = rememberScrollState())
                    .padding(if (isCompactWidth()) SpacingTokens.space20 else SpacingTokens.space40),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.space24),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each destructured entry becomes one section: the key is its title and the items
                // are its rows. Every row is enabled, and showing a row triggers nothing.
                state.sections.forEach { (key, items) ->
                    ProfileSectionWidget(
                        items = items,
                        onItemClick = onItemClick,
                        title = key,
                        isItemEnabled = { true },
                        onItemShown = { },
                        trailingContent = { item -> subtitleWidget(item) },
                    )
                }
                if (!isCompactWidth()) {
                    Spacer(modifier = Modifier.weight(1f))
                }

                // The fraction applies to the column's width after padding. For example, 0.3 of a
                // 1000-pixel content width gives a 300-pixel button, while compact windows get the
                // full width.
                val logoutBtnWidth = when {
                    isCompactWidth() -> 1f
                    isMediumWidth() -> 0.5f
                    else -> 0.3f
                }
                // Tapping only requests the dialog; no logout happens until the dialog is
                // confirmed.
                button(
                    text = stringResource(R.string.mva_logout),
                    modifier = semantics(
                        R.string.cta_logout_button,
                        Modifier.fillMaxWidth(logoutBtnWidth),
                    ),
                    size = MVButtonSize.LARGE,
                    style = MVButtonStyle.PRIMARY,
                    onClick = { onShowLogoutDialog(true) },
                )

                // The links appear only when the new profile design flag is set. A null callback
                // still leaves its link shown and clickable, but the tap does nothing.
                if (state.showNewProfileDesign) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(
                            space = SpacingTokens.space12,
                            alignment = Alignment.CenterHorizontally,
                        ),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = stringResource(R.string.tc_terms_conditions),
                            color = MaterialTheme.colorScheme.getModest(),
                            style = MaterialTheme.typography.getCaption1(),
                            textDecoration = TextDecoration.Underline,
                            modifier = Modifier.clickable(onClick = { onTermsClick?.invoke() }),
                        )
                        Text(
                            text = stringResource(R.string.tc_privacy_policy),
                            color = MaterialTheme.colorScheme.getModest(),
                            style = MaterialTheme.typography.getCaption1(),
                            textDecoration = TextDecoration.Underline,
                            modifier = Modifier.clickable(onClick = { onPrivacyClick?.invoke() }),
                        )
                    }
                }
                // A centred, full-width version label placed last in the scrolling column.
                Text(
                    text = "v 9.3.24 (1836)",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.getDim(),
                    style = MaterialTheme.typography.getCaption1(),
                    textAlign = TextAlign.Center,
                )
            }

            // Composed after the column, so the dialog stays independent of scroll position.
            // Dismissing sends false to hide it. Confirming calls onLogout but does not hide the
            // dialog itself, so it stays up until the view model changes showLogoutDialog.
            if (state.showLogoutDialog) {
                MVAlertDialog(
                    onDismiss = { onShowLogoutDialog(false) },
                    onConfirm = { onLogout() },
                    title = stringResource(id = R.string.cd_cta_confirm_log_out),
                    headline = R.string.mva_logout,
                    message = R.string.mva_logout,
                    dismissText = R.string.cta_no,
                    confirmText = R.string.cta_yes,
                )
            }
        }

        /**
         * Draws nothing when the item has no trailing value. An Int is always treated as a string
         * resource id, so a plain number stored as Int would be looked up rather than printed. Any
         * other type is shown through its toString text, so a trailing "3" as a String displays as
         * 3.
         */
        @Composable
        private fun subtitleWidget(item: ProfileItem) {
            val trailing = item.trailing ?: return
            val subtitle = if (trailing is Int) {
                stringResource(trailing)
            } else trailing.toString()
            Text(
                text = subtitle,
                modifier = Modifier.padding(end = SpacingTokens.space12),
                color = MaterialTheme.colorScheme.getPotent(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.getCaption1(),
            )
        }
    }
}
