/*
 * Shows a data-correction flow with one layout per CorrectDataUiState.step. INFO shows tappable
 * bullets, REQUEST and LOADING show a comment field with a submit button, and SUCCESS shows a
 * confirmation. The view-model overload collects state and forwards every user event to the view
 * model. The stateless overload only chooses which widget to draw, so the step moves only through
 * onStepChange or the view model.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.compose.utils.rememberKeyboardManager
import manageaccountstate.CorrectDataStep as Step

import com.obdavex.mva.core.R

/**
 * Passes onBackButtonClick as both the up and back handlers, so the two leave the screen the same
 * way.
 */
@Composable
internal fun CorrectDataScreen(viewModel: CorrectDataViewModel, onBackButtonClick: () -> Unit) {

    // Collection pauses while the lifecycle is below STARTED; each new state triggers
    // recomposition.
    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()

    CorrectDataScreen(
        onUpClick = onBackButtonClick,
        onBackClick = onBackButtonClick,
        onSubmitClick = viewModel::trySubmit,
        onCommentChange = { viewModel.onCommentChange(it) },
        uiState = uiState,
        onStepChange = { viewModel.onStepChange(it) },
    )
}

/**
 * Holds no state of its own. Everything shown comes from uiState, and every action leaves through
 * the callbacks.
 */
@Composable
fun CorrectDataScreen(
    onUpClick: () -> Unit,
    onBackClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onCommentChange: (String) -> Unit,
    uiState: CorrectDataUiState,
    onStepChange: (Step) -> Unit,
) {
    Scaffold(
        topBar = {
            AnimatedTopBar(
                navigationBackIcon = R.drawable.ic_chevron_left,
                onNavigateUp = onBackClick,
            )
        },
        content = { padding ->
            val modifier =
                Modifier.padding(
                    start = Dimens.space16,
                    end = Dimens.space16,
                    bottom = padding.calculateBottomPadding(),
                )
            when (uiState.step) {
                Step.INFO ->
                    InfoWidget(
                        modifier = modifier,
                        onUpClick = onUpClick,
                        onStepChange = onStepChange,
                        uiState = uiState,
                    )
                // LOADING shares this branch, so the typed comment stays on screen while the
                // request runs.
                Step.REQUEST, Step.LOADING ->
                    RequestWidget(
                        modifier = modifier,
                        onSubmitClick = onSubmitClick,
                        uiState = uiState,
                        onCommentChange = onCommentChange,
                    )
                // The success screen's all-resources button leaves the flow through the up
                // handler.
                Step.SUCCESS -> SuccessWidget(modifier = modifier, onAllResourcesClick = onUpClick)
            }
        },
    )
}

@Composable
fun InfoWidget(
    modifier: Modifier,
    onUpClick: () -> Unit,
    onStepChange: (Step) -> Unit,
    uiState: CorrectDataUiState,
) {
    // Read during composition because the click lambdas below run later, outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current
    // Each bullet pairs its text with the action run when it is tapped
    val bullets =
        listOf(
            2132017794 to { onStepChange(Step.REQUEST) },
            2132017793 to { openSupportCenter(context) },
            2132017795 to { openInfoLink(context, uiState) },
        )
    // The got-it button exits through onUpClick, while the first bullet moves the flow on to the
    // REQUEST step.
    BaseMangeAccountWidget(
        titleTxt = R.string.pii_info_header,
        modifier = modifier,
        iconVector = R.drawable.ic_file_doc,
        onPrimaryCta = onUpClick,
        primaryCtaTxt = R.string.bottom_sheet_got_it,
        content = {
            bullets.forEach { (textId, onClick) ->
                Text(text = stringResource(textId), modifier = Modifier.clickable(onClick = onClick))
            }
        },
    )
}

@Composable
fun RequestWidget(
    modifier: Modifier,
    onSubmitClick: () -> Unit,
    uiState: CorrectDataUiState,
    onCommentChange: (String) -> Unit,
) {
    // Remembered so the same requester survives recomposition; the LaunchedEffect below requests
    // focus on this instance.
    val focusRequester = remember { FocusRequester() }
    // Both submit paths, the button and the keyboard's Done action, hide the keyboard before
    // calling onSubmitClick.
    val keyboardManager = rememberKeyboardManager()
    BaseMangeAccountWidget(
        titleTxt = R.string.pii_request_header,
        subTitleTxt = R.string.pii_request_query,
        onPrimaryCta = {
            keyboardManager.maybeHide()
            onSubmitClick()
        },
        modifier = modifier,
        primaryCtaTxt = R.string.submit_request_button,
        content = {
            OutlinedTextField(
                value = uiState.comment,
                onValueChange = onCommentChange,
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                keyboardActions =
                    KeyboardActions(
                        onDone = {
                            keyboardManager.maybeHide()
                            onSubmitClick()
                        }
                    ),
            )
        },
    )
    // Keyed on Unit, so it runs once when this widget enters composition and focuses the field.
    // Because REQUEST and LOADING share one branch, moving between them does not rerun it.
    LaunchedEffect(Unit) { with(focusRequester) { requestFocus() } }
}

@Composable
fun SuccessWidget(modifier: Modifier, onAllResourcesClick: () -> Unit) {
    // Passes no primary button text and an empty primary handler. The only wired action is the
    // secondary all-resources button, which calls onAllResourcesClick.
    BaseMangeAccountWidget(
        titleTxt = R.string.pii_success_header,
        subTitleTxt = R.string.pii_success_message,
        modifier = modifier,
        iconVector = R.drawable.ic_circle_check,
        primaryCtaTxt = null,
        onPrimaryCta = {},
        secondaryCtaTxt = R.string.all_resources_button,
        onSecondaryCta = onAllResourcesClick,
    )
}
