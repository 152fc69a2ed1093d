/*
 * Renders one row of a chat list inside a lazy column. Given an index, it looks up the message and
 * emits the user's prompt bubble and an optional typing indicator. For EveMessage instances it
 * then draws an avatar, then either ordered content blocks or markdown with summary, quiz and
 * recommendation cards, and then a footnote, link cards, suggested prompts and feedback buttons.
 * Every click handler is bound to its item and stored in the composer's remembered slots, and it
 * is rebuilt only when the callback or the item changes. Each conditional opens a replace group,
 * even an empty one, so the group sequence stays aligned when a condition flips between
 * recompositions.
 */
package unnamed

import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.eve.data.model.EveContentBlock
import com.obdavex.mva.eve.data.model.EveMessage
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.data.model.RecommendationType
import com.obdavex.mva.eve.data.model.SenderType

/**
 * Holds every input the row needs and acts as the item lambda that a lazy list calls with scope,
 * index, composer and change flags. The callbacks are stored untyped and are never invoked here;
 * they are only wrapped in action objects handed to the cards.
 */
class ChatMessageItemContent(
    val messages: List<Message>,
    val showTypingIndicator: Boolean,
    val onFeedbackClick: Function2<*, *, *>,
    val onContentClick: Function1<*, *>,
    val onSummaryClick: Function1<*, *>,
    val context: Context,
    val quizBackgroundRes: Int?,
    val quizTag: String?,
    val quizMinRes: Int?,
    val quizMaxRes: Int?,
    val permissionLauncher: ManagedActivityResultLauncher<*, *>,
    val onQuizRetry: Function0<*>,
    val onUrlClick: Function1<*, *>,
    val onPromptClick: Function2<*, *, *>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Emits the row for messages[index]. The caller's changed flags decide whether the body may be
     * skipped.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Record whether the item index changed since the last composition
        if ((dirty and 0x30) == 0) {
            // Only the index is tracked. When the caller left its bits unset, 32 marks a changed
            // index and 16 an unchanged one.
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The body runs whenever the masked flags differ from 144. For example, changed = 0 with
        // an unchanged index gives dirty 16, and 16 and 0x91 is 16, so the body still runs.
        // Otherwise the else branch skips to the group end.
        if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1835039083,
                    dirty,
                    -1,
                    "com.obdavex.mva.eve.presentation.sharedcomponents.ChatMessage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChatMessage.kt:121)",
                )
            }
            // index must lie within messages, or the lookup throws.
            val message = messages[index]
            // User messages get only the prompt bubble here. The EveMessage check further down is
            // separate, so a message's class, not its sender, decides whether the assistant layout
            // follows.
            if (message.senderType == SenderType.user) {
                composer.startReplaceGroup(-1305447498)
                chatPromptBox(48, composer, Modifier.fillMaxWidth(), message.message)
                composer.endReplaceGroup()
            } else {
                // This empty group keeps the group count the same on either branch, so the
                // remembered slots after this point stay matched when the sender differs between
                // recompositions.
                composer.startReplaceGroup(-1305333139)
                composer.endReplaceGroup()
            }
            // The indicator appears only under the final row, and only when that row is the
            // user's. It disappears as soon as another message is appended after it.
            if (showTypingIndicator && index == ListIndices.lastIndex(messages) && message.senderType == SenderType.user) {
                composer.startReplaceGroup(-1305212177)
                TypingIndicator(0, null, composer, 1)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1305152595)
                composer.endReplaceGroup()
            }
            if (message is EveMessage) {
                composer.startReplaceGroup(-1304755299)
                val suggestedPrompts = message.suggestedPrompts
                val footnote = message.footnote
                val contentBlocks = message.contentBlocks
                // A null and an empty block list both fall back to the markdown branch. When
                // blocks exist, the summary, quiz and recommendation sections are not rendered at
                // all, though the footnote, links, prompts and feedback still are.
                val hasContentBlocks = contentBlocks != null && !contentBlocks.isEmpty()
                // The avatar is drawn for every EveMessage before any content, at 24 dp with the
                // avatar gap below it.
                ChatAvatar(
                    0,
                    Modifier.padding(bottom = Spacing.avatarGap).size(24.dp),
                    0,
                    composer,
                    2,
                )
                if (hasContentBlocks) {
                    composer.startReplaceGroup(-1304577607)
                    // Blocks are drawn in the order ContentComparator(14) produces, not in their
                    // stored order. The sorted result is cast to a list of EveContentBlock.
                    for (contentBlock in ListSorting.sortedWith(ContentComparator(14), message.contentBlocks) as List<EveContentBlock>) {
                        if (contentBlock is EveContentBlock.Text) {
                            composer.startReplaceGroup(-1303806826)
                            MarkdownView(contentBlock.content, composer, 0)
                            // Adds the spacer and closes the group opened above
                            FloatHashUtils.addSpacer(Spacing.sectionGap, 0, composer, Modifier)
                        } else {
                            // Each reference branch opens its own group and picks a gap. The
                            // spacer call after the branches then adds that gap once.
                            val spacing: Dp
                            if (contentBlock is EveContentBlock.PageReference) {
                                composer.startReplaceGroup(-1303548999)
                                val page = contentBlock.page
                                // The click thunk is remembered and recreated only when
                                // onContentClick or this block changes. Otherwise the card keeps
                                // receiving the same instance across recompositions.
                                val invalid = composer.changed(onContentClick) or composer.changed(contentBlock)
                                var onClick = composer.rememberedValue()
                                if (invalid || onClick === Composer.Empty) {
                                    onClick = ThunkFunction0(onContentClick, contentBlock, 8)
                                    composer.updateRememberedValue(onClick)
                                }
                                EveHybridLessonCard(page, null, onClick as Function0<*>, composer, 0, 2)
                                spacing = Spacing.itemGap
                            } else if (contentBlock is EveContentBlock.QuestReference) {
                                composer.startReplaceGroup(-1303047667)
                                val quest = contentBlock.quest
                                val invalid = composer.changed(onContentClick) or composer.changed(contentBlock)
                                var onClick = composer.rememberedValue()
                                if (invalid || onClick === Composer.Empty) {
                                    onClick = ThunkFunction0(onContentClick, contentBlock, 5)
                                    composer.updateRememberedValue(onClick)
                                }
                                EveHybridQuestCard(quest, null, onClick as Function0<*>, composer, 0, 2)
                                spacing = Spacing.itemGap
                            } else {
                                // Any block type other than text, page, quest or resource
                                // reference throws through ComposeErrors.noWhenBranch instead of
                                // being skipped.
                                if (contentBlock !is EveContentBlock.ResourceReference) {
                                    throw ComposeErrors.noWhenBranch(composer, 789224939)
                                }
                                composer.startReplaceGroup(-1302562114)
                                val resource = contentBlock.resource
                                val invalid = composer.changed(onContentClick) or composer.changed(contentBlock)
                                var onClick = composer.rememberedValue()
                                if (invalid || onClick === Composer.Empty) {
                                    onClick = ThunkFunction0(onContentClick, contentBlock, 6)
                                    composer.updateRememberedValue(onClick)
                                }
                                EveHybridAudioCard(resource, null, onClick as Function0<*>, composer, 0, 2)
                                spacing = Spacing.itemGap
                            }
                            FloatHashUtils.addSpacer(spacing, 0, composer, Modifier)
                        }
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1302424998)
                    // Without blocks, the message's own text is rendered as markdown, followed by
                    // a section gap.
                    MarkdownView(message.message, composer, 0)
                    composer.callComposable { Spacer(Modifier.height(Spacing.sectionGap)) }
                    val summaryData = message.summaryData
                    // Absent summary data only emits an empty group. Otherwise the card shows the
                    // overview title, the lesson number and the localized header.
                    if (summaryData == null) {
                        composer.startReplaceGroup(-1302289622)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1302289621)
                        val overviewTitle = summaryData.overviewTitle
                        val summaryLabel = composer.callComposable { stringResource(R.string.summary_card_header) }
                        val overviewLessonNumber = summaryData.overviewLessonNumber
                        // summaryData is checked with changedInstance rather than changed, so the
                        // thunk is rebuilt whenever a different summaryData object arrives.
                        val invalid = composer.changed(onSummaryClick) or composer.changedInstance(summaryData)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = ThunkFunction0(onSummaryClick, summaryData, 7)
                            composer.updateRememberedValue(onClick)
                        }
                        SummaryCard(0, composer, null, overviewTitle, overviewLessonNumber, summaryLabel, onClick as Function0<*>)
                        composer.endReplaceGroup()
                    }
                    val quizData = message.quizData
                    if (quizData == null) {
                        composer.startReplaceGroup(-1301623432)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1301623431)
                        val isCompleted = quizData.isCompleted
                        // The fields are copied to locals so the same values feed both the change
                        // checks and the action constructors.
                        val context = context
                        val quizBackgroundRes = quizBackgroundRes
                        val quizTag = quizTag
                        val quizMinRes = quizMinRes
                        val quizMaxRes = quizMaxRes
                        val permissionLauncher = permissionLauncher
                        // Completed quizzes get a result card with view and retake actions;
                        // unfinished ones get a start card.
                        if (isCompleted) {
                            composer.startReplaceGroup(-1738104734)
                            var title = composer.callComposable { stringResource(R.string.quiz_uppercase) }
                            val header = quizData.header
                            if (header != null) {
                                // With a header, the title becomes the resource text, a bullet
                                // separator, then the header. Without one, the resource text is
                                // used alone.
                                title = MathHelpers.concat3(title, " \u2022 ", header)
                            }
                            val answerScore = quizData.answerScore
                            // A missing score is shown as 0.
                            val scorePercent = answerScore ?: 0
                            // Retake is offered only while retakeCount is below retakeLimit: 1 of
                            // 2 allows it, 2 of 2 does not.
                            val isRetakeAvailable = quizData.retakeCount < quizData.retakeLimit
                            val resultsInvalid = composer.changedInstance(quizData) or composer.changedInstance(context) or
                                composer.changed(quizBackgroundRes) or composer.changed(quizTag) or
                                composer.changed(quizMinRes) or composer.changed(quizMaxRes) or
                                composer.changedInstance(permissionLauncher)
                            // Consecutive rememberedValue reads use consecutive slots, so the view
                            // action must stay before the retake action. Both depend on the same
                            // inputs and differ only in their final argument.
                            var onViewResults = composer.rememberedValue()
                            if (resultsInvalid || onViewResults === Composer.Empty) {
                                onViewResults = QuizLauncherAction(quizData, context, quizBackgroundRes, quizTag, quizMinRes, quizMaxRes, permissionLauncher, 0)
                                composer.updateRememberedValue(onViewResults)
                            }
                            val retakeInvalid = composer.changedInstance(quizData) or composer.changedInstance(context) or
                                composer.changed(quizBackgroundRes) or composer.changed(quizTag) or
                                composer.changed(quizMinRes) or composer.changed(quizMaxRes) or
                                composer.changedInstance(permissionLauncher)
                            var onRetake = composer.rememberedValue()
                            if (retakeInvalid || onRetake === Composer.Empty) {
                                onRetake = QuizLauncherAction(quizData, context, quizBackgroundRes, quizTag, quizMinRes, quizMaxRes, permissionLauncher, 1)
                                composer.updateRememberedValue(onRetake)
                            }
                            QuizResultCard(title, scorePercent, isRetakeAvailable, null, 0, onViewResults as Function0<*>, onRetake as Function0<*>, composer, 0, 24)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1735722570)
                            val title = quizData.title
                            // Unlike the result card's actions, this one also captures
                            // onQuizRetry, so a new retry callback rebuilds it.
                            val invalid = composer.changed(onQuizRetry) or composer.changedInstance(quizData) or
                                composer.changedInstance(context) or composer.changed(quizBackgroundRes) or
                                composer.changed(quizTag) or composer.changed(quizMinRes) or
                                composer.changed(quizMaxRes) or composer.changedInstance(permissionLauncher)
                            var localLaunchAction = composer.rememberedValue()
                            if (invalid || localLaunchAction === Composer.Empty) {
                                localLaunchAction = QuizLaunchAction(onQuizRetry, quizData, context, quizBackgroundRes, quizTag, quizMinRes, quizMaxRes, permissionLauncher)
                                composer.updateRememberedValue(localLaunchAction)
                            }
                            EveQuizCard(0, composer, null, title, localLaunchAction as Function0<*>)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    // Recommendations are split by type, so they render as all lessons, then all
                    // quests, then all resources, whatever their order in the list.
                    val lessonRecs = message.recommendations.filter { it.type == RecommendationType.LESSON }
                    val questRecs = message.recommendations.filter { it.type == RecommendationType.QUEST }
                    val resourceRecs = message.recommendations.filter { it.type == RecommendationType.RESOURCE }
                    composer.startReplaceGroup(1759253777)
                    for (recommendation in lessonRecs) {
                        // The cast assumes every LESSON-typed entry is a LessonRecommendation; any
                        // other instance throws ClassCastException.
                        val lessonRecommendation = recommendation as EveRecommendation.LessonRecommendation
                        val invalid = composer.changed(onContentClick) or composer.changed(recommendation)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = RecommendationClickAction(onContentClick, recommendation, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        EveHybridLessonRecommendationCard(lessonRecommendation, null, onClick as Function0<*>, composer, 0)
                        composer.callComposable { Spacer(Modifier.height(Spacing.itemGap)) }
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1759266937)
                    for (recommendation in questRecs) {
                        val questRecommendation = recommendation as EveRecommendation.QuestRecommendation
                        val invalid = composer.changed(onContentClick) or composer.changed(recommendation)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = RecommendationClickAction(onContentClick, recommendation, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        QuestRecommendationCard(questRecommendation, null, onClick as Function0<*>, composer, 0)
                        composer.callComposable { Spacer(Modifier.height(Spacing.itemGap)) }
                    }
                    composer.endReplaceGroup()
                    // This loop has no group of its own. The end call after it closes the group
                    // opened for the markdown branch.
                    for (recommendation in resourceRecs) {
                        val resourceRecommendation = recommendation as EveRecommendation.ResourceRecommendation
                        val invalid = composer.changed(onContentClick) or composer.changed(recommendation)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = RecommendationClickAction(onContentClick, recommendation, 2)
                            composer.updateRememberedValue(onClick)
                        }
                        EveRecommendationCard(resourceRecommendation, null, onClick as Function0<*>, composer, 0)
                        composer.callComposable { Spacer(Modifier.height(Spacing.itemGap)) }
                    }
                    composer.endReplaceGroup()
                }
                // The footnote is drawn for content-block and markdown messages alike, in caption
                // style, start-aligned, after a section gap.
                if (footnote == null) {
                    composer.startReplaceGroup(-1296480346)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1296480345)
                    composer.callComposable { Spacer(Modifier.height(Spacing.sectionGap)) }
                    val modifier = Modifier.fillMaxWidth()
                    val textAlign = TextAlign.Start
                    val style = TypographyStyles.caption1(composer.callComposable { MaterialTheme.typography })
                    Text(
                        footnote, modifier, CommonUtils3.getPotent(composer.callComposable { MaterialTheme.colorScheme }, composer),
                        null, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 130040,
                    )
                    composer.endReplaceGroup()
                }
                composer.startReplaceGroup(1759309160)
                // Each link card gets a one-argument callback bound to its urlCard, rebuilt when
                // onUrlClick or that card changes. A section gap follows every card.
                for (urlCard in message.urls) {
                    val url = urlCard.url
                    val description = urlCard.description
                    val modifier = Modifier.fillMaxWidth()
                    val invalid = composer.changed(onUrlClick) or composer.changed(urlCard)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SwitchFunction1(onUrlClick, urlCard, 10)
                        composer.updateRememberedValue(onClick)
                    }
                    EveUrlCard(url, description, modifier, onClick as Function1<*, *>, composer, 384)
                    composer.callComposable { Spacer(Modifier.height(Spacing.sectionGap)) }
                }
                composer.endReplaceGroup()
                // The heading and prompt buttons appear only when there is at least one suggested
                // prompt.
                if (!suggestedPrompts.isEmpty()) {
                    composer.startReplaceGroup(-1295451641)
                    composer.callComposable { Spacer(Modifier.height(Spacing.sectionGap)) }
                    val modifier = Modifier.fillMaxWidth()
                    val textAlign = TextAlign.Start
                    val text = composer.callComposable { stringResource(R.string.suggested_prompts_title) }
                    val style = TypographyStyles.headline4(composer.callComposable { MaterialTheme.typography })
                    Text(
                        text, modifier, CommonUtils3.getPotent(composer.callComposable { MaterialTheme.colorScheme }, composer),
                        null, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 130040,
                    )
                    composer.callComposable { Spacer(Modifier.height(Spacing.itemGap)) }
                    for (prompt in suggestedPrompts) {
                        // Each prompt gets its own remembered thunk binding that prompt to
                        // onPromptClick, rebuilt only when either changes.
                        val invalid = composer.changed(onPromptClick) or composer.changed(prompt)
                        var onPromptClick2 = composer.rememberedValue()
                        if (invalid || onPromptClick2 === Composer.Empty) {
                            onPromptClick2 = ThunkFunction0(onPromptClick, prompt, 9)
                            composer.updateRememberedValue(onPromptClick2)
                        }
                        promptAction(3456, 0, composer, Modifier, prompt, onPromptClick2 as Function0<*>, false)
                        composer.callComposable { Spacer(Modifier.height(Spacing.itemGap)) }
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1294400307)
                    composer.endReplaceGroup()
                }
                // Feedback buttons need non-empty message text, so a message built only from
                // blocks with empty text gets none. The one-argument callback is bound to the
                // whole message.
                if (message.message.length > 0) {
                    composer.startReplaceGroup(-1294304703)
                    val modifier = Modifier.padding(top = Spacing.sectionGap)
                    val feedbackType = message.feedbackType
                    val invalid = composer.changed(onFeedbackClick) or composer.changed(message)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SwitchFunction1(onFeedbackClick, message, 11)
                        composer.updateRememberedValue(onClick)
                    }
                    FeedbackButtons(onClick as Function1<*, *>, feedbackType, modifier, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1293933075)
                    composer.endReplaceGroup()
                }
                // Closes the group opened for the EveMessage layout.
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1293915219)
                composer.endReplaceGroup()
            }
            // Ends the trace section, but only while tracing is active, matching the start call at
            // the top of the body.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping reuses what the previous composition emitted for this row.
            composer.skipToGroupEnd()
        }
    }
}
