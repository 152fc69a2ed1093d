/*
 * Shows one-off snackbars in Compose. Each Show… composable remembers its own SnackbarHostState,
 * places a SnackbarHost whose snackbar slot sets the styling, and starts a LaunchedEffect that
 * calls showSnackbar once with a Short duration. The host draws nothing until showSnackbar sets
 * its current data, and then passes that data into the slot. Tapping the action, or the timeout
 * ending, resumes the suspended showSnackbar. Most variants use the Material host and data types,
 * while ShowSnackBarWithAction uses the Material3 ones, so the data type each host supplies picks
 * between the two SnackBarWithAction overloads.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Snackbar as Material3Snackbar
import androidx.compose.material3.SnackbarData as Material3SnackbarData
import androidx.compose.material3.SnackbarDuration as Material3SnackbarDuration
import androidx.compose.material3.SnackbarHost as Material3SnackbarHost
import androidx.compose.material3.SnackbarHostState as Material3SnackbarHostState
import androidx.compose.material3.SnackbarResult as Material3SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

/**
 * Shows message with a tappable action styled by SnackBarSuccessWithAction, and a tap runs
 * onActionClick and then closes the snackbar. The result of showSnackbar is ignored, so nothing is
 * reported when the snackbar times out.
 */
@Composable
fun ShowSuccessSnackBarWithAction(
    message: String,
    actionLabel: String,
    onActionClick: () -> Unit
) {
    // Each call gets its own host with no keys, so two of these composables never queue behind
    // each other.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackBarData: SnackbarData ->
            SnackBarSuccessWithAction(snackBarData) {
                onActionClick()
            }
        },
        modifier = androidx.compose.ui.Modifier
    )
    // Keyed on a state object that is created once, so the snackbar is shown once when this enters
    // composition and is not reshown for a new message.
    LaunchedEffect(snackbarHostState) {
        // showSnackbar suspends until the snackbar is dismissed or times out. If this composable
        // leaves composition first, the effect's coroutine is cancelled.
        snackbarHostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            duration = SnackbarDuration.Short,
        )
    }
}

/**
 * Works like ShowSuccessSnackBarWithAction but takes no caller callback, so the action only closes
 * the snackbar.
 */
@Composable
fun ShowSuccessSnackBarWithDoneAction(
    message: String,
    actionLabel: String
) {
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackBarData: SnackbarData ->
            SnackBarSuccessWithAction(snackBarData) {
                // The tap only closes the snackbar; SnackBarSuccessWithAction then calls dismiss
                // on the same data again.
                snackbarHostState.currentSnackbarData?.dismiss()
            }
        },
        modifier = androidx.compose.ui.Modifier
    )
    LaunchedEffect(snackbarHostState) {
        snackbarHostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            duration = SnackbarDuration.Short,
        )
    }
}

/**
 * Shows message with an action styled by the Material SnackBarWithAction overload, called with
 * darkTheme left at false. A tap runs onActionClick and then dismisses the data.
 */
@Composable
fun ShowErrorSnackBarWithAction(
    message: String,
    actionLabel: String,
    onActionClick: () -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackBarData: SnackbarData ->
            SnackBarWithAction(data = snackBarData, onActionClicked = onActionClick)
        },
        modifier = androidx.compose.ui.Modifier
    )
    LaunchedEffect(snackbarHostState) {
        snackbarHostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            duration = SnackbarDuration.Short,
        )
    }
}

/**
 * Shows message with no action on a white container with purple text. The three …WithoutAction
 * composables differ only in the colours they pass to Snackbar.
 */
@Composable
fun ShowWhiteSnackBarWithoutAction(
    message: String
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // With no action label, the Snackbar draws no action, so the getTeal actionColor passed below
    // has no visible effect in this variant.
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackBarData: SnackbarData ->
            Snackbar(
                snackbarData = snackBarData,
                backgroundColor = CommonUtils.getWhite(),
                contentColor = CommonUtils.getPurple(),
                actionColor = CommonUtils.getTeal(),
                elevation = 8.dp
            )
        },
        modifier = androidx.compose.ui.Modifier
    )
    // No actionLabel, so the Snackbar has no action and closes only when the Short timeout ends.
    LaunchedEffect(snackbarHostState) {
        snackbarHostState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short,
        )
    }
}

@Composable
fun ShowErrorSnackBarWithoutAction(
    message: String
) {
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackBarData: SnackbarData ->
            Snackbar(
                snackbarData = snackBarData,
                backgroundColor = CommonUtils.getRed(),
                contentColor = CommonUtils.getWhite(),
                actionColor = CommonUtils.getTeal(),
                elevation = 8.dp
            )
        },
        modifier = androidx.compose.ui.Modifier
    )
    LaunchedEffect(snackbarHostState) {
        snackbarHostState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short,
        )
    }
}

/**
 * Shows message with no action, using the getZeebra container colour and getPanda text colour.
 */
@Composable
fun ShowGreenSnackBarWithoutAction(
    message: String
) {
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackBarData: SnackbarData ->
            Snackbar(
                snackbarData = snackBarData,
                backgroundColor = CommonUtils.getZeebra(),
                contentColor = CommonUtils.getPanda(),
                actionColor = CommonUtils.getTeal(),
                elevation = 8.dp
            )
        },
        modifier = androidx.compose.ui.Modifier
    )
    LaunchedEffect(snackbarHostState) {
        snackbarHostState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short,
        )
    }
}

/**
 * Renders Material snackbar data with a white message and a clickable action label, and is used by
 * ShowErrorSnackBarWithAction. The tap calls dismiss rather than performAction, so the Material
 * showSnackbar call returns Dismissed even after the action is tapped.
 */
@Composable
fun SnackBarWithAction(
    darkTheme: Boolean = false,
    data: SnackbarData,
    onActionClicked: () -> Unit,
) {
    // Callers that omit darkTheme always get primaryColor.
    val backgroundColor = if (darkTheme) {
        MaterialTheme.colorScheme.tealDark
    } else {
        MaterialTheme.colorScheme.primaryColor
    }
    Snackbar(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.padding_8)),
        content = {
            Text(
                text = data.message,
                color = MvColorTokens.white,
            )
        },
        action = {
            Text(
                modifier = Modifier.clickable {
                    onActionClicked()
                    // Dismiss runs after the callback, so the callback still sees the snackbar as
                    // current; this resumes the pending showSnackbar call.
                    data.dismiss()
                },
                text = data.actionLabel ?: "",
                color = MvColorTokens.white,
            )
        },
        shape = RoundedCornerShape(dimensionResource(R.dimen.padding_8)),
        backgroundColor = backgroundColor,
        contentColor = MaterialTheme.colorScheme.white
    )
}

/**
 * Material3 variant that reports how the snackbar ended. showSnackbar returns Dismissed when the
 * Short timeout ends or the data is dismissed, and ActionPerformed after an action tap, so
 * dismissListener never runs for a tap.
 */
@Composable
fun ShowSnackBarWithAction(
    message: String,
    actionLabel: String,
    onActionClick: () -> Unit,
    dismissListener: () -> Unit,
) {
    // A Material3 host is needed because its slot hands over Material3SnackbarData, which selects
    // the second SnackBarWithAction overload.
    val snackbarHostState = remember { Material3SnackbarHostState() }
    Material3SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackBarData: Material3SnackbarData ->
            SnackBarWithAction(data = snackBarData, onActionClicked = onActionClick)
        },
        modifier = androidx.compose.ui.Modifier
    )
    // The effect is keyed on the remembered host state, which never changes, so later changes to
    // message or actionLabel do not show a new snackbar while this call stays in composition.
    LaunchedEffect(snackbarHostState) {
        // If this composable leaves composition while the snackbar is showing, the effect is
        // cancelled inside showSnackbar. The let block then never runs, so dismissListener is not
        // called.
        snackbarHostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            duration = Material3SnackbarDuration.Short,
        ).let { snackBarResult ->
            if (snackBarResult == Material3SnackbarResult.Dismissed) {
                dismissListener()
            }
        }
    }
}

/**
 * Material3 counterpart of SnackBarWithAction that reads the message and action label through
 * data.visuals. It has no darkTheme choice and always uses the zeebra container.
 */
@Composable
fun SnackBarWithAction(
    data: Material3SnackbarData,
    onActionClicked: () -> Unit,
) {
    // Both Text colors are set here, so they override contentColor for the message and the action.
    Material3Snackbar(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.padding_8)),
        content = {
            Text(
                text = data.visuals.message,
                color = CommonUtils.getPanda(),
            )
        },
        action = {
            Text(
                modifier = Modifier.clickable {
                    onActionClicked()
                    // The callback runs before performAction; the caller's showSnackbar then
                    // returns ActionPerformed, not Dismissed.
                    data.performAction()
                },
                text = data.visuals.actionLabel ?: "",
                color = CommonUtils.getZeebra(),
            )
        },
        shape = RoundedCornerShape(dimensionResource(R.dimen.padding_8)),
        containerColor = MaterialTheme.colorScheme.zeebra,
        contentColor = MaterialTheme.colorScheme.panda
    )
}

/**
 * Renders Material data with the same colours as the Material3 SnackBarWithAction, but its tap
 * dismisses instead of performing the action. Showing a snackbar through it therefore returns
 * Dismissed after a tap, the same as after a timeout.
 */
@Composable
fun SnackBarSuccessWithAction(
    data: SnackbarData,
    onActionClicked: () -> Unit,
) {
    Snackbar(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.padding_8)),
        content = {
            Text(
                text = data.message,
                color = CommonUtils.getPanda(),
            )
        },
        action = {
            Text(
                modifier = Modifier.clickable {
                    onActionClicked()
                    data.dismiss()
                },
                text = data.actionLabel ?: "",
                color = CommonUtils.getZeebra(),
            )
        },
        shape = RoundedCornerShape(dimensionResource(R.dimen.padding_8)),
        backgroundColor = MaterialTheme.colorScheme.zeebra,
        contentColor = MaterialTheme.colorScheme.panda
    )
}

/**
 * Has no action slot, so any actionLabel in data is never shown; the message uses contentColor so
 * that text and container stay in step.
 */
@Composable
fun SnackBar(
    data: SnackbarData,
    backgroundColor: Color = MaterialTheme.colorScheme.primaryColor,
    contentColor: Color = MaterialTheme.colorScheme.white,
) {
    // The defaults are read from MaterialTheme at each call, so a caller passing neither colour
    // gets a primaryColor container with white text.
    Snackbar(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.padding_8)),
        content = {
            Text(
                text = data.message,
                color = contentColor,
            )
        },
        shape = RoundedCornerShape(dimensionResource(R.dimen.padding_8)),
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )
}
