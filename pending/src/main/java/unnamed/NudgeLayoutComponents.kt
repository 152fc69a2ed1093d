/*
 * Builds the Compose pieces of one nudge step: the progress footer, close button, title, markdown
 * body, media, survey questions and action buttons. Each composable reads the nudge, step and step
 * index given to the constructor, styling from nudgeStyle() and NudgeTheme.theme, and the
 * engagement, survey state and text animation state from composition locals. Actions does most of
 * the work. For each button it serializes the step, the button meta and the current survey state,
 * and asks a JavaScript function, evaluateButtonAction, for the action. It then decides whether a
 * click navigates or shows a validation toast. equals, hashCode and toString all cover the four
 * constructor values.
 */
package unnamed

import android.os.Looper
import android.widget.Toast
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.amplitude.quickjs.wrapper.QuickJSContext
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

/**
 * stepIndex is zero-based, as Footer and the dot indicator show by adding one for display and
 * comparing against repeat indices.
 */
class NudgeLayoutComponents(
    val nudge: Nudge,
    val step: NudgeStep,
    val stepIndex: Int,
    val onClose: () -> Unit,
) {
    /**
     * Footer that shows the progress of the current step within the nudge,
     * if the nudge enables the progress indicator.
     */
    @Composable
    fun Footer() {
        val hasProgressIndicator = nudge.showProgressIndicator
        val progressIndicatorType = nudge.progressIndicatorType
        val totalSteps = nudge.steps.size

        // Returns before emitting any layout, so a nudge without a progress indicator gets no
        // footer row and no padding.
        if (!hasProgressIndicator) return

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(
                8.dp,
                Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Converts the zero-based index for display: stepIndex 0 in a three-step nudge shows
            // "1/3" for NUMERIC and "1 of 3" for VERBOSE.
            val current = (stepIndex + 1).toString()
            with(progressIndicatorType) {
                when (this) {
                    ProgressIndicatorType.NUMERIC ->
                        Text(
                            "$current/$totalSteps",
                            style = nudgeStyle().bodyStyle(),
                            color = nudgeStyle().secondaryColor,
                            textAlign = TextAlign.Center,
                        )

                    ProgressIndicatorType.VERBOSE -> {
                        Text(
                            "$current of $totalSteps",
                            style = nudgeStyle().bodyStyle(),
                            color = nudgeStyle().secondaryColor,
                            textAlign = TextAlign.Center,
                        )
                    }

                    ProgressIndicatorType.DOTS -> {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Draws one 8dp dot per step. Only the dot whose index equals
                            // stepIndex uses primaryColor, and every other dot, before or after
                            // it, uses indicatorColor. With stepIndex 1 of 4 only the second dot
                            // is highlighted.
                            repeat(totalSteps) { ix ->
                                val completed = ix == stepIndex
                                Box(
                                    modifier = Modifier
                                        .size(8.dp)
                                        .clip(CircleShape)
                                        .background(
                                            if (completed) NudgeTheme.theme.primaryColor
                                            else NudgeTheme.theme.indicatorColor
                                        )
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    @Composable
    fun Close(modifier: Modifier = Modifier) {
        // Emits nothing at all when showCloseButton is false, so callers can place Close
        // unconditionally.
        if (nudge.showCloseButton) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = modifier.padding(8.dp)
            ) {
                // The 16dp icon button invokes the constructor's onClose callback directly on
                // click, with no further handling here.
                IconButton(
                    modifier = Modifier
                        .size(16.dp)
                        .background(NudgeTheme.theme.closeButtonColors.containerColor),
                    onClick = onClose
                ) {
                    CloseIcon()
                }
            }
        }
    }

    @Composable
    fun Header(modifier: Modifier = Modifier) {
        val engagement = Local.current
        // Maps the step's text alignment to Compose. START, JUSTIFY and END map directly, and any
        // other value falls back to TextAlign.Start.
        val textAlign = when (step.formFactor.textAlignment) {
            TextAlignment.START -> TextAlign.Start
            TextAlignment.JUSTIFY -> TextAlign.Justify
            TextAlignment.END -> TextAlign.End
            else -> TextAlign.Start
        }
        // path is built from the nudge and step ids, e.g. ids n1 and s1 give
        // "nudge:n1:step:s1:title". The font weight takes the title style's weight when it is set
        // and falls back to titleFontWeight otherwise. Link clicks go to the engagement from Local
        // with this instance attached.
        NudgeText(
            text = step.title,
            modifier = modifier.fillMaxWidth(),
            formFactor = step.formFactor.animation,
            path = "nudge:${nudge.id}:step:${step.id}:title",
            color = nudgeStyle().primaryColor,
            linkColor = nudgeStyle().linkColor,
            textAlign = textAlign,
            fontSize = nudgeStyle().titleStyle().fontSize.value,
            fontWeight = FontWeight(nudgeStyle().titleStyle().fontWeight?.weight ?: nudgeStyle().titleFontWeight),
            linkStyle = nudgeStyle().linkStyle(),
            lineHeight = nudgeStyle().titleLineHeight,
            onLinkClick = { url -> engagement.openLink(url, this@NudgeLayoutComponents) }
        )
    }

    /**
     * Create a view for the markdown blocks of the step.
     */
    @Composable
    fun Markdown(textAlign: TextAlign = TextAlign.Start) {
        // Each ContentBlock gets its own text. Before display the text loses one leading newline
        // and each "<br>" becomes a newline. The index in the path counts only markdown blocks, so
        // the second ContentBlock is "content:1" even if media blocks come before it. Body text
        // starts animating after a 100 ms delay.
        val engagement = Local.current

        // Column wrapping the markdown texts.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One text per markdown block.
            step.content
                .filterIsInstance<ContentBlock>()
                .forEachIndexed { index, block ->
                    NudgeText(
                        text = block.markdown.text.removePrefix("\n").replace("<br>", "\n"),
                        modifier = Modifier.fillMaxWidth(),
                        formFactor = step.formFactor.animation,
                        path = "nudge:${nudge.id}:step:${step.id}:content:$index",
                        color = nudgeStyle().secondaryColor,
                        linkColor = nudgeStyle().linkColor,
                        textAlign = textAlign,
                        fontSize = nudgeStyle().bodyStyle().fontSize.value,
                        fontWeight = FontWeight(
                            nudgeStyle().bodyStyle().fontWeight?.weight ?: nudgeStyle().bodyFontWeight
                        ),
                        linkStyle = nudgeStyle().linkStyle(),
                        lineHeight = nudgeStyle().bodyLineHeight,
                        animationDelayMillis = 100L,
                        onLinkClick = { url -> engagement.openLink(url, this@NudgeLayoutComponents) }
                    )
                }
        }
    }

    /**
     * Create a view containing the image and video blocks of the step.
     */
    @Composable
    fun Media(modifier: Modifier = Modifier) {
        // Image and video blocks are stacked in a Box in content order, so later blocks draw over
        // earlier ones. The same modifier is applied both to the Box and to each block view.
        Box(modifier = modifier) {
            step.content
                .filter { it is ImageBlock || it is VideoBlock }
                .forEach {
                    when (it) {
                        is ImageBlock -> ImageBlockView(it, modifier)
                        is VideoBlock -> VideoBlockView(it, modifier)
                        else -> {}
                    }
                }
        }
    }

    /**
     * Renders the survey question blocks of the step, passing each of them
     * the current survey state from [LocalSurveyStateHolder].
     *
     * The state is read for every block, so all survey blocks
     * recompose when the survey state changes.
     */
    @Composable
    fun Survey() {
        val state = LocalSurveyStateHolder.current
        val currentState = state.state
        Box(modifier = Modifier.fillMaxWidth()) {
            // Keeps only the four question types, in content order. Each view receives the same
            // current state value and a callback that writes a new state back into the holder.
            step.content
                .filter { it is ScaleQuestion || it is RatingQuestion || it is ChoiceQuestion || it is TextQuestion }
                .forEach { SurveyBlockView(it, step, currentState.value) { newState -> state.update(newState) } }
        }
    }

    /**
     * Build the action buttons of the step.
     */
    @Composable
    fun Actions() {
        val engagement = Local.current
        val context = LocalContext.current
        val currentState = LocalSurveyStateHolder.current.state.value
        val formFactor = step.formFactor
        val buttonBlocks = step.content.filterIsInstance<Button>()
        val animationCompleted = LocalNudgeTextState.current.animationCompleted
        val theme = NudgeTheme.theme
        // Animation counts as absent when it is null or when its string form is "none" in any
        // letter case.
        val hasAnimation = formFactor.animation != null &&
                formFactor.animation.toString().lowercase(Locale.ROOT) != "none"
        // Keyed on step id and hasAnimation, so moving to another step creates fresh visibility
        // state. Buttons start visible only when there is no animation.
        val renderImmediately = remember(step.id, hasAnimation) {
            mutableStateOf(!hasAnimation)
        }

        // Resets the buttons to hidden whenever the step or the animation flag changes and an
        // animation applies.
        LaunchedEffect(step.id, hasAnimation) {
            if (hasAnimation) {
                renderImmediately.value = false
            }
        }

        // Show the buttons once the text animation has completed.
        LaunchedEffect(animationCompleted.value, step.id, hasAnimation) {
            // Reveals the buttons only after the text animation state reports completion. A null
            // or false value leaves them hidden.
            if (hasAnimation && animationCompleted.value == true) {
                renderImmediately.value = true
            }
        }

        // Fades the button column from 0 to 1 over 300 ms once renderImmediately turns true.
        // Without animation the target is 1 from the start.
        val alpha by animateFloatAsState(
            targetValue = if (hasAnimation && !renderImmediately.value) {
                0.0f
            } else {
                1.0f
            },
            animationSpec = tween(durationMillis = 300)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Column(
                modifier = Modifier
                    .padding(top = theme.spacing.dp)
                    .alpha(if (hasAnimation) alpha else 1.0f),
                verticalArrangement = Arrangement.spacedBy(theme.spacing.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Buttons render in ascending meta.order. The JavaScript evaluation below runs for
                // every button during composition, not when it is clicked.
                buttonBlocks.sortedBy { it.meta.order }.forEach { button ->
                    val meta = button.meta
                    val logger = Engagement.LOGGER
                    logger.logDebugLazy {
                        "Executing action: block: $step, " +
                                "buttonBlock: $meta, " +
                                "state: ${currentState?.toJson()}"
                    }

                    // If the step or the meta cannot be serialized, a warning is logged and null
                    // is passed to the JavaScript function in its place.
                    val stepJson = try {
                        nudgeJson.encodeToString(NudgeStep.serializer(), step)
                    } catch (e: Exception) {
                        logger.logWarning("Failed to serialize to JSON string: ${e.message}")
                        null
                    }
                    val buttonJson = try {
                        nudgeJson.encodeToString(ButtonMeta.serializer(), meta)
                    } catch (e: Exception) {
                        logger.logWarning("Failed to serialize to JSON string: ${e.message}")
                        null
                    }
                    // With no survey state, the JavaScript function receives the literal string
                    // "undefined" instead of a JSON object.
                    val stateJson = currentState?.toJson() ?: "undefined"

                    val jsRunner = engagement.jsRunner
                    val evaluation: (QuickJSContext) -> Any? = { jsContext ->
                        jsContext.globalObject
                            .getJSFunction("evaluateButtonAction")
                            ?.call(stepJson, buttonJson, stateJson)
                    }
                    // Without a JavaScript context the result is null, which leads to a null
                    // action below.
                    val jsContext = jsRunner.currentContext()
                    // Evaluate on the JS thread, waiting for the result when called from another thread.
                    val result: Any? = if (jsContext == null) {
                        null
                    } else if (Looper.myLooper() == jsRunner.thread.looper) {
                        evaluation(jsContext)
                    } else {
                        // From any other thread the evaluation is posted to the JavaScript
                        // handler, and the caller blocks until the latch is counted down. An
                        // exception recorded on the JavaScript thread is rethrown here and is not
                        // caught. Only an InterruptedException is logged and turned into a null
                        // result.
                        val latch = CountDownLatch(1)
                        val resultRef = AtomicReference<Any?>()
                        val errorRef = AtomicReference<Exception?>()
                        jsRunner.handler.post {
                            try {
                                resultRef.set(evaluation(jsContext))
                            } catch (e: Exception) {
                                errorRef.set(e)
                            } finally {
                                latch.countDown()
                            }
                        }
                        try {
                            latch.await()
                            val error = errorRef.get()
                            if (error != null) {
                                throw error
                            }
                            resultRef.get()
                        } catch (e: InterruptedException) {
                            logger.logError("Interrupted while waiting for evaluation", e)
                            null
                        }
                    }
                    // The result is expected to be a JSON string or null. Any other non-null type
                    // makes this cast throw.
                    val actionJson = result as String?

                    val action: Action? = if (actionJson != null) {
                        try {
                            // Text that does not decode as an Action is logged and treated as no
                            // action.
                            nudgeJson.decodeFromString(Action.serializer(), actionJson)
                        } catch (e: Exception) {
                            logger.logWarning("Failed to deserialize from JSON string: ${e.message}")
                            null
                        }
                    } else {
                        null
                    }

                    // Check if the button navigates back or snoozes the nudge.
                    val isBackButton =
                        (action is StepBackAction || (action is ActionSequence && action.navigation is StepBackAction))
                    // A button counts as back or snooze when the evaluated action is of that type,
                    // or is a sequence whose navigation is of that type. A snooze button also
                    // counts by its meta kind alone, even with a null action.
                    val isSnoozeButton =
                        button.meta.kind == ButtonKind.SNOOZE || action is SnoozeAction || (
                                action is ActionSequence && action.navigation is SnoozeAction
                                )

                    // Validation looks only at the step's first renderable block, so a required
                    // question later in the step is not checked here.
                    val renderable = step.findFirstRenderable()

                    // The result is nullable: null when a question has no validation or required
                    // rule, and false when the first renderable is not a question. Only an
                    // explicit true counts as required.
                    val isRequired = when (val block = step.findFirstRenderable()) {
                        is ScaleQuestion -> block.config.validation?.requiredRule?.enabled
                        is RatingQuestion -> block.config.validation?.requiredRule?.enabled
                        is ChoiceQuestion -> block.config.validation?.requiredRule?.enabled
                        is TextQuestion -> block.config.validation?.requiredRule?.enabled
                        else -> false
                    }

                    // A required question without an answer for it in the survey state.
                    val isUnanswered = if (isRequired == true) {
                        // A required question counts as unanswered when there is no state, when
                        // the block has no id, when the state belongs to another question, or when
                        // a text answer is only whitespace. For example, required TextQuestion q1
                        // with state text "  " for q1 is unanswered.
                        val questionId = when (val block = step.findFirstRenderable()) {
                            is RatingQuestion -> block.id
                            is ScaleQuestion -> block.id
                            is ChoiceQuestion -> block.id
                            is TextQuestion -> block.id
                            else -> null
                        }
                        // Only the question id is compared, so for non-text questions any state
                        // carrying the matching id counts as answered.
                        currentState == null || questionId == null || currentState.questionId != questionId ||
                                (currentState is TextSurveyState && currentState.text.trim().isBlank())
                    } else {
                        false
                    }

                    // Back and snooze buttons are never blocked, so users can leave or postpone a
                    // step without answering.
                    val blocksNavigation = isUnanswered && !isBackButton && !isSnoozeButton

                    // The message comes from the first renderable's required rule. A blocked
                    // button with a null or empty message is disabled outright rather than showing
                    // an empty toast. Every button is also disabled until an animated step has
                    // revealed the buttons.
                    val validationMessage = when (renderable) {
                        is ScaleQuestion -> renderable.config.validation?.requiredRule?.message
                        is RatingQuestion -> renderable.config.validation?.requiredRule?.message
                        is ChoiceQuestion -> renderable.config.validation?.requiredRule?.message
                        is TextQuestion -> renderable.config.validation?.requiredRule?.message
                        else -> null
                    }

                    // Create the button view.
                    ButtonBlock(
                        block = button,
                        enabled = !(blocksNavigation && validationMessage.isNullOrEmpty()) &&
                                (!hasAnimation || renderImmediately.value),
                        onClick = {
                            if (blocksNavigation) {
                                // A blocked button stays clickable when there is a message and
                                // shows that message as a short toast instead of running any
                                // action.
                                Toast.makeText(context, validationMessage, Toast.LENGTH_SHORT).show()
                            } else {
                                // Passes the button, its evaluated action (which may be null) and
                                // this instance to the engagement, which decides what the click
                                // does.
                                engagement.onButtonClicked(button, action, this@NudgeLayoutComponents)
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Includes all four constructor values, with onClose printed through its own toString.
     */
    override fun toString(): String {
        return "NudgeLayoutComponents(nudge=$nudge, step=$step, stepIndex=$stepIndex, onClose=$onClose)"
    }

    /**
     * Combines the fields in the same order that equals compares them, using the usual multiplier
     * of 31, so equal instances always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = nudge.hashCode()
        result = 31 * result + step.hashCode()
        result = 31 * result + stepIndex
        result = 31 * result + onClose.hashCode()
        return result
    }

    /**
     * Equality also requires equal onClose function objects. For separately created lambdas this
     * is generally identity, so two instances built with equal data but different onClose lambdas
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NudgeLayoutComponents) return false

        if (nudge != other.nudge) return false
        if (step != other.step) return false
        if (stepIndex != other.stepIndex) return false
        if (onClose != other.onClose) return false

        return true
    }
}
