/*
 * Renders the empty state of an onboarding chat: a header with an icon, a greeting and a subtitle,
 * then a spacer, then a column of fixed prompt chips, all inside one vertically scrolling column.
 * Both blocks report their measured heights into state, and calculateSpacerHeight combines them
 * with the screen height, the navigation bar height and two fractions picked from the window size
 * classes. The spacer shrinks by the IME inset scaled by the keyboard animation value, but never
 * below a floor, while the prompt column gains bottom padding as the keyboard animates in. A
 * launched effect links the scroll state to the keyboard animation.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.window.core.layout.WindowHeightSizeClass
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.getSystemNavigationBarHeight
import com.obdavex.mva.onboarding.domain.model.EveOnboardingPredefinedPrompt

/**
 * Rendered in this order as prompt chips; each entry pairs a string resource with an Int and a
 * string key, and the whole entry is passed to the click callback.
 */
val predefinedPrompts = listOf(
    EveOnboardingPredefinedPrompt(R.string.eve_onboarding_prompt_1, 5, "goal-first-step"),
    EveOnboardingPredefinedPrompt(R.string.eve_onboarding_prompt_2, 6, "small-goal-to-begin"),
    EveOnboardingPredefinedPrompt(R.string.eve_onboarding_prompt_3, 7, "unsure-goal-direction"),
    EveOnboardingPredefinedPrompt(R.string.eve_onboarding_prompt_4, 8, "guide-setting-goal")
)

/**
 * Empty state for the Eve onboarding conversation.
 *
 * Layout goal:
 * - Keep the hero text and prompts in a bottom "cluster".
 * - Keep the prompt buttons anchored near the bottom (above the keyboard) until the cluster becomes too tall,
 *   then grow upward and eventually allow scrolling.
 */
@Composable
fun EveOnboardingEmptyConversation(
    topPadding: Dp,
    bottomPadding: Dp,
    firstName: String,
    widthFraction: Float,
    keyboardAnim: KeyboardAnimation,
    onPromptClick: (EveOnboardingPredefinedPrompt) -> Unit
) {
    // Lower bound for the spacer between the header and the prompts, however small the computed
    // height gets.
    val minClusterHeight = Dimens.space40
    val density = LocalDensity.current
    val scrollState = rememberScrollState()
    val screenHeight = screenSize().height
    val windowHeightSizeClass = currentWindowAdaptiveInfo().windowSizeClass.windowHeightSizeClass

    // For example, compact width with medium height gives 0.3 and 0.4, and any combination not
    // listed falls back to 0.3 and 0.6.
    val (topToCenterFraction, centerToBottomFraction) = when {
        isCompactWidth() && windowHeightSizeClass == WindowHeightSizeClass.MEDIUM -> 0.3f to 0.4f
        isCompactWidth() && windowHeightSizeClass == WindowHeightSizeClass.EXPANDED -> 0.42f to 0.74f
        isMediumWidth() && windowHeightSizeClass == WindowHeightSizeClass.EXPANDED -> 0.6f to 0.74f
        isExpandedWidth() && windowHeightSizeClass == WindowHeightSizeClass.MEDIUM -> 0.4f to 0.6f
        else -> 0.3f to 0.6f
    }

    /**
     * System navigation bar height, excluded from the max allowed heights calculation.
     */
    val navigationBarHeight = getSystemNavigationBarHeight()

    // Measured heights of the header block and the prompt block in dp. Both start at 0.dp, so the
    // spacer is computed from zero heights until onSizeChanged first reports.
    var maxHeight1 by remember { mutableStateOf(0.dp) }
    var maxHeight2 by remember { mutableStateOf(0.dp) }
    // Keyed on the two measured heights and the window-derived inputs so the derived spacer height
    // is rebuilt whenever either block is remeasured or the window changes.
    val spacerHeight by remember(
        maxHeight1, maxHeight2, screenHeight, navigationBarHeight,
        topToCenterFraction, centerToBottomFraction
    ) {
        derivedStateOf {
            // The Spacer below subtracts bottomPadding and the IME bottom inset times
            // keyboardAnim.value from this result, then clamps it to minClusterHeight. For
            // example, a 300dp result with 16dp bottomPadding, a 280dp inset and a value of 1
            // gives 4dp, so the floor wins.
            calculateSpacerHeight(
                screenHeight, navigationBarHeight,
                topToCenterFraction,
                centerToBottomFraction,
                maxHeight1,
                maxHeight2,
            )
        }
    }

    // Padding sits inside verticalScroll, so it scrolls with the content; no bottom padding is set
    // apart from the navigation bar inset.
    val column1Module = Modifier
        .fillMaxWidth()
        .verticalScroll(scrollState)
        .padding(Dimens.space20, Dimens.space20 + topPadding, Dimens.space20, 0.dp)
        .navigationBarsPadding()

    val headline2Style = getHeadline2(MaterialTheme.typography)
    val body2Style = getBody2(MaterialTheme.typography)

    Column(
        modifier = column1Module,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(widthFraction)
                .onSizeChanged {
                    // Converts the reported pixel height with the current density; writing the
                    // state recomposes and recomputes spacerHeight.
                    maxHeight1 = with(density) { it.height.toDp() }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MvImageBasic(
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(R.drawable.ic_eve_ai)
            )
            Text(
                modifier = Modifier.padding(top = Dimens.space12),
                text = stringResource(R.string.hello_x, firstName),
                style = headline2Style,
                color = getPotent(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.padding(top = Dimens.space6),
                text = stringResource(R.string.onboarding_eve_chat_subtitle),
                style = body2Style,
                color = getModest(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center
            )
        }

        // Ensure spacing at least equal to minClusterHeight and grow beyond if needed
        Spacer(
            modifier = Modifier.height(
                maxOf(
                    minClusterHeight,
                    spacerHeight
                            - bottomPadding
                            - WindowInsets.ime
                        .asPaddingValues()
                        .calculateBottomPadding()
                            * keyboardAnim.value
                )
            )
        )

        // Suggested prompts card stack
        Column(
            modifier = Modifier
                .fillMaxWidth(widthFraction)
                .padding(
                    bottom = lerp(Dimens.space0, bottomPadding + Dimens.space6, keyboardAnim.value)
                )
                .onSizeChanged {
                    // This sits inside the padding in the modifier chain, so the reported height
                    // excludes the animated bottom padding. That padding lerps from zero at
                    // keyboardAnim.value 0 to bottomPadding plus space6 at 1, and reaches half
                    // that sum at 0.5.
                    maxHeight2 = with(density) { it.height.toDp() }
                },
            verticalArrangement = Arrangement.spacedBy(Dimens.space12),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each chip resolves its own string resource, and a click hands the full prompt entry,
            // not just its text, to onPromptClick.
            predefinedPrompts.forEach { prompt ->
                val text = stringResource(prompt.text)
                PromptChip.promptAction(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    onClick = {
                        onPromptClick(prompt)
                    }
                )
            }
        }
    }

    /** keyboard scrolling **/
    LaunchedEffect(keyboardAnim) {
        // The effect restarts only when a different keyboardAnim object is passed, not when its
        // value changes, and it uses the same scroll state as the outer column.
        scrollToKeyboard(keyboardAnim, scrollState)
    }
}
