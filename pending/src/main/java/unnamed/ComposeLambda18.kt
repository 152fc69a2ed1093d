/*
 * Runs one of thirty Compose UI bodies, picked by the `index` fixed at construction, each time the
 * object is invoked as a two-argument function. Most branches treat p0 as the active Composer and
 * p1 as its change-bit Int. They ask the composer whether to run, wrap the body in optional trace
 * events, and build fixed sample arguments before calling a screen or widget composable. Callback
 * objects are created on first composition with rememberedValue/updateRememberedValue and reused
 * afterwards, so their read order inside a branch must not change. Branches 21 and 23 expect a
 * String plus a ReactionType? or a Boolean and do nothing, and branch 24 stores instances of this
 * same class built with those indices as two of its callbacks.
 */
package unnamed

import androidx.compose.material.internal.`ComposableSingletons$ExposedDropdownMenuPopup_androidKt`
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize

// Runs one of several composable lambda bodies, chosen by index.
class ComposeLambda18(
    @JvmField val index: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Picks a branch with a single `when` on `index`, so the argument types it expects depend
     * wholly on that index. A wrong pairing fails the first `as` cast with a ClassCastException
     * before anything is emitted. Branches 0–17, 19–28 and the `else` branch all evaluate to Unit.
     * Branch 18 returns whatever its delegated call returns.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
    ): Any? =
        when (index) {
            // The bare casts `p0 as Composer` and `p1 as Int` serve as type checks and
            // smart-casts, so the rest of the block can call Composer members on p0 and use bit
            // operations on p1.
            0 -> { p0 as Composer
                p1 as Int
                // The low two bits of p1 decide the first argument. For p1 = 2, (2 and 3) == 2
                // gives false, so the composer may skip. For p1 = 0 or p1 = 3 the test gives true.
                // The lowest bit, p1 and 1, is passed on as the flags value.
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    // Tracing is checked separately at the start and at the end, so the trace key
                    // and label cost nothing when no trace is recording. The start call must come
                    // before the body and the end call after it to bracket this body's work.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            507667123,
                            p1,
                            -1,
                            "com.obdavex.mva.eve.presentation.recommendation.ComposableSingletons\$EveMyRecommendationsScreenKt.lambda\$507667123.<anonymous> (EveMyRecommendationsScreen.kt:550)",
                        )
                    }
                    // The active composer is passed through as p0, so the divider's groups are
                    // recorded inside this lambda's group rather than as a separate composition.
                    DividerWidget.Divider(0, null, p0, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the body is skipped, this keeps the composer's position in step with
                    // the group it expected. The UI emitted by the last run then stays in place
                    // instead of being treated as removed.
                    p0.skipToGroupEnd()
                }
                // The Function2 contract needs a return value. Composable bodies here produce no
                // value of their own, so Unit is returned explicitly.
                Unit
            }

            1 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1069072778,
                            p1,
                            -1,
                            "com.obdavex.mva.eve.presentation.recommendation.ComposableSingletons\$EveMyRecommendationsScreenKt.lambda\$-1069072778.<anonymous> (EveMyRecommendationsScreen.kt:558)",
                        )
                    }
                    // The paging data is built fresh on every run of this body and is not
                    // remembered. Only the two callbacks below keep their identity across
                    // recompositions.
                    val pagingData = RecommendationPagingData(null, null, 3)
                    // On first composition the slot is empty, so rememberedValue returns
                    // Composer.Empty. A RecommendationPreviewActions is then created and stored.
                    // On later runs the stored instance comes back, so the same callback object
                    // reaches the content on every recomposition.
                    var onStartOverClick = p0.rememberedValue()
                    val companion = Composer.Companion
                    if (onStartOverClick === companion.Empty) {
                        onStartOverClick = RecommendationPreviewActions(26)
                        p0.updateRememberedValue(onStartOverClick)
                    }
                    // Slots are read by position in call order. This second read must stay after
                    // the first, or each read would receive the other's stored object.
                    var onRetry = p0.rememberedValue()
                    if (onRetry === companion.Empty) {
                        onRetry = RecommendationPreviewActions(27)
                        p0.updateRememberedValue(onRetry)
                    }
                    // The remembered values come back typed as Any?, so they are cast to Function0
                    // at the call. A slot holding an object that is not a Function0 would fail
                    // here.
                    EveMyRecommendationsContentKt.EveMyRecommendationsContent(
                        pagingData,
                        true,
                        onStartOverClick as Function0<*>,
                        onRetry as Function0<*>,
                        null,
                        p0,
                        3504,
                        16,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            2 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1715302384,
                            p1,
                            -1,
                            "com.obdavex.mva.eve.presentation.recommendation.ComposableSingletons\$EveMyRecommendationsScreenKt.lambda\$-1715302384.<anonymous> (EveMyRecommendationsScreen.kt:571)",
                        )
                    }
                    // Differs from branch 1 in the data it shows: this one passes
                    // EveRecommendationFilter.LESSONS and different constructor values. The call
                    // below is otherwise identical.
                    val pagingData = RecommendationPagingData(null, EveRecommendationFilter.LESSONS, 1)
                    var onStartOverClick = p0.rememberedValue()
                    val companion = Composer.Companion
                    if (onStartOverClick === companion.Empty) {
                        // This branch takes its callbacks from PreviewActions rather than
                        // RecommendationPreviewActions. The Int given to each constructor selects
                        // which instance is built.
                        onStartOverClick = PreviewActions(2)
                        p0.updateRememberedValue(onStartOverClick)
                    }
                    var onRetry = p0.rememberedValue()
                    if (onRetry === companion.Empty) {
                        onRetry = PreviewActions(3)
                        p0.updateRememberedValue(onRetry)
                    }
                    EveMyRecommendationsContentKt.EveMyRecommendationsContent(
                        pagingData,
                        true,
                        onStartOverClick as Function0<*>,
                        onRetry as Function0<*>,
                        null,
                        p0,
                        3504,
                        16,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            3 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            882509135,
                            p1,
                            -1,
                            "com.obdavex.mva.onboarding.presentation.view.composables.ComposableSingletons\$EveOnboardingBioWidgetKt.lambda\$882509135.<anonymous> (EveOnboardingBioWidget.kt:309)",
                        )
                    }
                    // The widget receives the bare Modifier with nothing chained onto it.
                    val modifier = Modifier
                    // The state is rebuilt by the factory on every run of this body, while the
                    // four callbacks below are remembered.
                    val state = BioStateFactory.createState(null)
                    var onClose = p0.rememberedValue()
                    val companion = Composer.Companion
                    if (onClose === companion.Empty) {
                        onClose = PreviewActions(4)
                        p0.updateRememberedValue(onClose)
                    }
                    var onNextClick = p0.rememberedValue()
                    if (onNextClick === companion.Empty) {
                        onNextClick = PreviewActions(5)
                        p0.updateRememberedValue(onNextClick)
                    }
                    // These two callbacks come from PreviewCallbacks and are later cast to
                    // Function1, unlike the two Function0 actions before them. They take part in
                    // the same positional slot order.
                    var onBioInputUpdate = p0.rememberedValue()
                    if (onBioInputUpdate === companion.Empty) {
                        onBioInputUpdate = PreviewCallbacks(15)
                        p0.updateRememberedValue(onBioInputUpdate)
                    }
                    var onInputFocusChanged = p0.rememberedValue()
                    if (onInputFocusChanged === companion.Empty) {
                        onInputFocusChanged = PreviewCallbacks(16)
                        p0.updateRememberedValue(onInputFocusChanged)
                    }
                    // The argument order differs from the content calls above: the modifier comes
                    // first and the composer second to last.
                    EveOnboardingBioWidgetKt.EveOnboardingBioWidget(
                        modifier,
                        onClose as Function0<*>,
                        onNextClick as Function0<*>,
                        state,
                        onBioInputUpdate as Function1<*, *>,
                        onInputFocusChanged as Function1<*, *>,
                        p0,
                        221622,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            4 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1997996881,
                            p1,
                            -1,
                            "com.obdavex.mva.onboarding.presentation.view.composables.ComposableSingletons\$EveOnboardingLabourIllusionWidgetKt.lambda\$-1997996881.<anonymous> (EveOnboardingLabourIllusionWidget.kt:512)",
                        )
                    }
                    // The widget is given a modifier that fills all the space its parent allows.
                    val modifier = Modifier.fillMaxSize()
                    // Builds a fixed three-item list, one Recommendation each of type QUEST,
                    // LESSON and MEDITATION, anew on every execution.
                    val recommendations =
                        ListFactory.listOf(
                            arrayOf(
                                EveOnboardingChat.Recommendation(
                                    2,
                                    EveOnboardingChat.Recommendation.Type.QUEST,
                                ),
                                EveOnboardingChat.Recommendation(
                                    6,
                                    EveOnboardingChat.Recommendation.Type.LESSON,
                                ),
                                EveOnboardingChat.Recommendation(
                                    3,
                                    EveOnboardingChat.Recommendation.Type.MEDITATION,
                                ),
                            ),
                        )
                    var onCancelClick = p0.rememberedValue()
                    // With a single remembered slot in this branch, the Empty sentinel is compared
                    // directly on the companion instead of through a local.
                    if (onCancelClick === Composer.Companion.Empty) {
                        onCancelClick = PreviewCallbacks(17)
                        p0.updateRememberedValue(onCancelClick)
                    }
                    // The one remembered callback is cast to Function1 here, so the
                    // PreviewCallbacks instance stored in the slot must implement that interface.
                    EveOnboardingLabourIllusionWidgetKt.EveOnboardingLabourIllusionWidget(
                        modifier,
                        false,
                        onCancelClick as Function1<*, *>,
                        recommendations,
                        p0,
                        438,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            5 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1863980325,
                            p1,
                            -1,
                            "com.obdavex.mva.eve.presentation.recommendation.ComposableSingletons\$EveOnboardingRecommendationsScreenKt.lambda\$-1863980325.<anonymous> (EveOnboardingRecommendationsScreen.kt:415)",
                        )
                    }
                    // The tint is resolved before the Icon call, reading the theme's colorScheme
                    // through callComposable and passing it to ColorSchemeExtensions.getZeebra
                    // together with the composer.
                    val tint =
                        ColorSchemeExtensions.getZeebra(
                            p0.callComposable { MaterialTheme.colorScheme },
                            p0,
                        )
                    // The icon is drawn from a raw resource id with a null content description,
                    // which Material's Icon treats as decorative for accessibility services.
                    p0.callComposable { Icon(painterResource(2131231750), null, tint = tint) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            6 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            669491419,
                            p1,
                            -1,
                            "com.obdavex.mva.eve.presentation.assistant.components.ComposableSingletons\$EveQuizCardKt.lambda\$669491419.<anonymous> (EveQuizCard.kt:162)",
                        )
                    }
                    // Only one callback is remembered here, so this branch adds a single slot to
                    // the composition.
                    var onClick = p0.rememberedValue()
                    if (onClick === Composer.Companion.Empty) {
                        onClick = PreviewActions(6)
                        p0.updateRememberedValue(onClick)
                    }
                    // EveQuizCard takes its arguments in this order: an Int, the composer, null,
                    // the question text, then the click callback. The question text is a fixed
                    // literal.
                    EveQuizCardKt.EveQuizCard(
                        390,
                        p0,
                        null,
                        "Which of these best describes 'Text-to-Video' AI generation?",
                        onClick as Function0<*>,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            7 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2042341634,
                            p1,
                            -1,
                            "com.obdavex.mva.eve.presentation.assistant.components.ComposableSingletons\$EveQuizResultCardKt.lambda\$-2042341634.<anonymous> (EveQuizResultCard.kt:183)",
                        )
                    }
                    // The read-more and try-again callbacks are remembered in this order. Swapping
                    // the two reads would swap the stored objects they get back on recomposition.
                    var onReadMoreClick = p0.rememberedValue()
                    val companion = Composer.Companion
                    if (onReadMoreClick === companion.Empty) {
                        onReadMoreClick = PreviewActions(7)
                        p0.updateRememberedValue(onReadMoreClick)
                    }
                    var onTryAgainClick = p0.rememberedValue()
                    if (onTryAgainClick === companion.Empty) {
                        onTryAgainClick = PreviewActions(8)
                        p0.updateRememberedValue(onTryAgainClick)
                    }
                    // QuizResultCard receives fixed literal values (title text, counts and a flag)
                    // together with the two remembered actions, then the composer and two mask
                    // ints.
                    QuizResultCardKt.QuizResultCard(
                        "Title",
                        4,
                        true,
                        null,
                        5,
                        onReadMoreClick as Function0<*>,
                        onTryAgainClick as Function0<*>,
                        p0,
                        1794486,
                        8,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            8 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -721375540,
                            p1,
                            -1,
                            "com.obdavex.mva.eve.presentation.chat.ComposableSingletons\$EveScrollDownButtonKt.lambda\$-721375540.<anonymous> (EveScrollDownButton.kt:26)",
                        )
                    }
                    // The painter is loaded by its generated R.drawable reference from the core
                    // module, not by a raw id as in the neighbouring branches.
                    val painter =
                        p0.callComposable { painterResource(com.obdavex.mva.core.R.drawable.ic_double_arrow_down) }
                    // The tint is computed after the painter. Both reads happen through
                    // callComposable before the Icon call that uses them.
                    val tint =
                        ColorSchemeExtensions.getZeebra(
                            p0.callComposable { MaterialTheme.colorScheme },
                            p0,
                        )
                    // Padding comes before size here, so the padding adds around the 11 dp bound
                    // instead of sitting inside it.
                    p0.callComposable { Icon(painter, "Scroll Down", modifier = (Modifier.padding(SpacingTokens.space12)).size(Dp(11f)), tint = tint) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            9 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            277769537,
                            p1,
                            -1,
                            "com.obdavex.mva.eve.presentation.sharedcomponents.ComposableSingletons\$EveToolbarKt.lambda\$277769537.<anonymous> (EveToolbar.kt:74)",
                        )
                    }
                    // The size modifier is built outside the callComposable block and captured by
                    // it, so the block only has to emit the Icon.
                    val modifier = Modifier.size(SpacingTokens.space20)
                    // Unlike branch 5, the tint is resolved inline within the Icon call, so the
                    // colorScheme read runs nested inside the outer callComposable block.
                    p0.callComposable { Icon(painterResource(com.obdavex.mva.core.R.drawable.ic_eve_chat_history_drawer), "Chat history icon", modifier = modifier, tint = ColorSchemeExtensions.getZeebra(
                            p0.callComposable { MaterialTheme.colorScheme },
                            p0,
                        )) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            10 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1473851561,
                            p1,
                            -1,
                            "com.obdavex.mva.eve.presentation.sharedcomponents.ComposableSingletons\$EveToolbarKt.lambda\$1473851561.<anonymous> (EveToolbar.kt:133)",
                        )
                    }
                    // Same size modifier as branch 9. Only the icon resource and its description
                    // differ.
                    val modifier = Modifier.size(SpacingTokens.space20)
                    // Here the drawable is referenced by a raw numeric id rather than an R
                    // reference, so renaming the resource would not update this call.
                    p0.callComposable { Icon(painterResource(2131232615), "More options menu", modifier = modifier, tint = ColorSchemeExtensions.getZeebra(
                            p0.callComposable { MaterialTheme.colorScheme },
                            p0,
                        )) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            11 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -316182706,
                            p1,
                            -1,
                            "com.obdavex.mva.eve.presentation.sharedcomponents.ComposableSingletons\$EveToolbarKt.lambda\$-316182706.<anonymous> (EveToolbar.kt:157)",
                        )
                    }
                    val modifier = Modifier.size(SpacingTokens.space20)
                    // Branch 13 also uses this raw id, with a different content description and no
                    // size modifier.
                    p0.callComposable { Icon(painterResource(2131231514), "Back navigation", modifier = modifier, tint = ColorSchemeExtensions.getZeebra(
                            p0.callComposable { MaterialTheme.colorScheme },
                            p0,
                        )) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            12 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1046833702,
                            p1,
                            -1,
                            "com.obdavex.mva.eve.presentation.sharedcomponents.ComposableSingletons\$EveToolbarKt.lambda\$-1046833702.<anonymous> (EveToolbar.kt:211)",
                        )
                    }
                    // Six callbacks are remembered in a fixed order, one slot each. Adding,
                    // removing or moving one of these reads shifts which stored object each later
                    // read receives.
                    var onTextChange = p0.rememberedValue()
                    val companion = Composer.Companion
                    if (onTextChange === companion.Empty) {
                        onTextChange = PreviewActions(9)
                        p0.updateRememberedValue(onTextChange)
                    }
                    var onMicClick = p0.rememberedValue()
                    if (onMicClick === companion.Empty) {
                        onMicClick = PreviewActions(10)
                        p0.updateRememberedValue(onMicClick)
                    }
                    var onSendClick = p0.rememberedValue()
                    if (onSendClick === companion.Empty) {
                        onSendClick = PreviewActions(11)
                        p0.updateRememberedValue(onSendClick)
                    }
                    var quickRecommendationsOnclick = p0.rememberedValue()
                    if (quickRecommendationsOnclick === companion.Empty) {
                        quickRecommendationsOnclick = PreviewActions(12)
                        p0.updateRememberedValue(quickRecommendationsOnclick)
                    }
                    var actionButtonSwatch = p0.rememberedValue()
                    if (actionButtonSwatch === companion.Empty) {
                        actionButtonSwatch = PreviewActions(13)
                        p0.updateRememberedValue(actionButtonSwatch)
                    }
                    var onDisabledClicked = p0.rememberedValue()
                    if (onDisabledClicked === companion.Empty) {
                        onDisabledClicked = PreviewActions(14)
                        p0.updateRememberedValue(onDisabledClicked)
                    }
                    // Passes the six remembered actions mixed in among fixed literals: a
                    // placeholder text, flags, a null and a zero. The three trailing ints follow
                    // the composer.
                    ChatInputBarKt.ChatInputBar(
                        onTextChange as Function0<*>,
                        onMicClick as Function0<*>,
                        onSendClick as Function0<*>,
                        "Eve Chat",
                        false,
                        false,
                        quickRecommendationsOnclick as Function0<*>,
                        actionButtonSwatch as Function0<*>,
                        null,
                        0,
                        false,
                        false,
                        true,
                        true,
                        onDisabledClicked as Function0<*>,
                        p0,
                        14380470,
                        28032,
                        3840,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            13 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1083585654,
                            p1,
                            -1,
                            "com.obdavex.mva.eve.presentation.chat.ComposableSingletons\$EveWelcomeDialogKt.lambda\$1083585654.<anonymous> (EveWelcomeDialog.kt:87)",
                        )
                    }
                    // Same drawable id and tint call as branch 11, but without a size modifier and
                    // with "Close" as the description.
                    p0.callComposable { Icon(painterResource(2131231514), "Close", tint = ColorSchemeExtensions.getZeebra(
                            p0.callComposable { MaterialTheme.colorScheme },
                            p0,
                        )) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            14 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            816427625,
                            p1,
                            -1,
                            "com.obdavex.mva.eve.presentation.chat.ComposableSingletons\$EveWelcomeDialogKt.lambda\$816427625.<anonymous> (EveWelcomeDialog.kt:146)",
                        )
                    }
                    // Two dialog actions are remembered in primary-then-secondary order, matching
                    // the order they are passed to WelcomeDialogButtons.
                    var onPrimaryActionPress = p0.rememberedValue()
                    val companion = Composer.Companion
                    if (onPrimaryActionPress === companion.Empty) {
                        onPrimaryActionPress = PreviewActions(18)
                        p0.updateRememberedValue(onPrimaryActionPress)
                    }
                    var onSecondaryActionPress = p0.rememberedValue()
                    if (onSecondaryActionPress === companion.Empty) {
                        onSecondaryActionPress = PreviewActions(19)
                        p0.updateRememberedValue(onSecondaryActionPress)
                    }
                    // The first argument is null and the composer comes fourth, followed by two
                    // mask ints forwarded as is.
                    WelcomeDialogButtonsKt.WelcomeDialogButtons(
                        null,
                        onPrimaryActionPress as Function0<*>,
                        onSecondaryActionPress as Function0<*>,
                        p0,
                        432,
                        1,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            15 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1501111285,
                            p1,
                            -1,
                            "com.obdavex.connections.features.events.guestlists.presentation.compose.ComposableSingletons\$EventGuestsContainerScreenKt.lambda\$1501111285.<anonymous> (EventGuestsContainerScreen.kt:110)",
                        )
                    }
                    // Four navigation and tab callbacks are remembered. Each is created from
                    // PreviewActions only when its slot still holds Composer.Empty.
                    var onExploreMoreClicked = p0.rememberedValue()
                    val companion = Composer.Companion
                    if (onExploreMoreClicked === companion.Empty) {
                        onExploreMoreClicked = PreviewActions(20)
                        p0.updateRememberedValue(onExploreMoreClicked)
                    }
                    var goBack = p0.rememberedValue()
                    if (goBack === companion.Empty) {
                        goBack = PreviewActions(21)
                        p0.updateRememberedValue(goBack)
                    }
                    var onGoingTabClicked = p0.rememberedValue()
                    if (onGoingTabClicked === companion.Empty) {
                        onGoingTabClicked = PreviewActions(22)
                        p0.updateRememberedValue(onGoingTabClicked)
                    }
                    var onNotGoingTabClicked = p0.rememberedValue()
                    if (onNotGoingTabClicked === companion.Empty) {
                        onNotGoingTabClicked = PreviewActions(23)
                        p0.updateRememberedValue(onNotGoingTabClicked)
                    }
                    // The screen gets true as its first argument, the four remembered actions in
                    // slot order, two empty strings, then the composer and one mask int.
                    EventGuestsContainerScreenKt.EventGuestsContainerScreen(
                        true,
                        onExploreMoreClicked as Function0<*>,
                        goBack as Function0<*>,
                        onGoingTabClicked as Function0<*>,
                        onNotGoingTabClicked as Function0<*>,
                        "",
                        "",
                        p0,
                        1797558,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            16 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1016128403,
                            p1,
                            -1,
                            "com.obdavex.mva.meditation.tabs.all.presentation.view.widgets.ComposableSingletons\$ExploreFreeMeditationsRowKt.lambda\$-1016128403.<anonymous> (ExploreFreeMeditationsRow.kt:52)",
                        )
                    }
                    // The label text is resolved from the core module's string resource through
                    // callComposable.
                    val text = p0.callComposable { stringResource(com.obdavex.mva.core.R.string.label_free) }
                    // MaterialTheme is captured once. Its colorScheme is then read twice below,
                    // once per colour.
                    val theme = MaterialTheme
                    val stable = 0
                    // Two colours are derived from the same colorScheme and passed in this order:
                    // the getPanda colour, then the getZeebra colour.
                    MVLabelKt.MVLabel(
                        text,
                        null,
                        ColorSchemeExtensions.getPanda(p0.callComposable { theme.colorScheme }, p0),
                        ColorSchemeExtensions.getZeebra(p0.callComposable { theme.colorScheme }, p0),
                        null,
                        p0,
                        0,
                        18,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            17 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1009331914,
                            p1,
                            -1,
                            "com.obdavex.mva.meditation.tabs.all.presentation.view.widgets.ComposableSingletons\$ExploreFreeMeditationsRowKt.lambda\$-1009331914.<anonymous> (ExploreFreeMeditationsRow.kt:94)",
                        )
                    }
                    val modifier = Modifier
                    // Both spacing values come from SpacingTokens and are passed straight through
                    // to the row, so changing a token changes this sample's layout.
                    val horizontalPadding = SpacingTokens.space20
                    val itemSpacing = SpacingTokens.itemSpacing
                    // The capacity of 4 matches the loop bound below, so the list is sized once
                    // for the four items it receives.
                    val meditations = ArrayList<RatedMeditation>(4)
                    // Runs for index 0, 1, 2 and 3. For index 2, the title is
                    // StringUtilsKt.labelWithIndex(2, "Title ") and the item's first argument is
                    // 2.
                    for (index in 0 until 4) {
                        val title = StringUtilsKt.labelWithIndex(index, "Title ")
                        val type = RatedMeditation.Type.FREE
                        // Each pass builds its own Author with id 0 and a name derived from the
                        // same loop index. The remaining constructor values are passed as
                        // literals.
                        val author =
                            Author(
                                0,
                                StringUtilsKt.labelWithIndex(index, "Author "),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                253,
                                null,
                            )
                        // Every item gets type FREE and the loop index as its first argument, so
                        // the four items carry 0 to 3 there. The other values are identical across
                        // all four.
                        meditations.add(
                            RatedMeditation(index, type, title, 5.0f, author, false, "", false, 88.0f, ""),
                        )
                    }
                    // The finished list is wrapped in Success2 before it reaches the row. The loop
                    // runs every time this body executes.
                    ExploreFreeMeditationsRowKt.ExploreFreeMeditationsRow(
                        modifier,
                        horizontalPadding,
                        itemSpacing,
                        false,
                        Success2(meditations),
                        p0,
                        32774,
                        8,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            // Hands both arguments, cast to Composer and Int, to a library singleton's `a` and
            // returns its result. No trace events or skip check are added here.
            18 -> `ComposableSingletons$ExposedDropdownMenuPopup_androidKt`.a(p0 as Composer, p1 as Int)
            19 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -996040300,
                            p1,
                            -1,
                            "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.ComposableSingletons\$FaqFeedItemKt.lambda\$-996040300.<anonymous> (FaqFeedItem.kt:183)",
                        )
                    }
                    // Emits only an icon from a raw drawable id with no content description.
                    // Nothing else in this branch depends on theme colours.
                    p0.callComposable { Icon(painterResource(2131231604), null) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            20 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1860128858,
                            p1,
                            -1,
                            "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.ComposableSingletons\$FaqFeedItemKt.lambda\$-1860128858.<anonymous> (FaqFeedItem.kt:244)",
                        )
                    }
                    // Shows a single Text whose content comes from a raw string resource id
                    // resolved at composition time.
                    p0.callComposable { Text(stringResource(2132017863)) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            // A two-argument callback that does nothing: the casts check that p0 is a String and
            // that p1 is a ReactionType or null, then Unit is returned. Branch 24 stores an
            // instance of it as onClickSelectedReaction.
            21 -> { p0 as String
                p1 as ReactionType?
                Unit
            }

            22 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            83843047,
                            p1,
                            -1,
                            "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.ComposableSingletons\$FaqFeedItemKt.lambda\$83843047.<anonymous> (FaqFeedItem.kt:245)",
                        )
                    }
                    p0.callComposable { Text(stringResource(2132017862)) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            // Does nothing apart from checking its argument types. p1 must be a non-null Boolean,
            // so a null second argument fails the cast. Branch 24 uses this as onClickTranslate.
            23 -> { p0 as String
                p1 as Boolean
                Unit
            }

            24 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2103388914,
                            p1,
                            -1,
                            "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.ComposableSingletons\$FaqFeedItemKt.lambda\$-2103388914.<anonymous> (FaqFeedItem.kt:265)",
                        )
                    }
                    // The feed item shown is the shared FaqFeedItemKt.samplePost, read on each run
                    // rather than rebuilt.
                    val item = FaqFeedItemKt.samplePost
                    var onClickContent = p0.rememberedValue()
                    val companion = Composer.Companion
                    if (onClickContent === companion.Empty) {
                        onClickContent = PreviewCallbacks(18)
                        p0.updateRememberedValue(onClickContent)
                    }
                    var onClickReaction = p0.rememberedValue()
                    if (onClickReaction === companion.Empty) {
                        // This slot holds a three-argument callback, so FaqFeedItem later receives
                        // it cast to Function3 rather than Function1.
                        onClickReaction = PreviewTriCallbacks(6)
                        p0.updateRememberedValue(onClickReaction)
                    }
                    var onClickReactionCount = p0.rememberedValue()
                    if (onClickReactionCount === companion.Empty) {
                        onClickReactionCount = PreviewCallbacks(19)
                        p0.updateRememberedValue(onClickReactionCount)
                    }
                    var onClickSelectedReaction = p0.rememberedValue()
                    if (onClickSelectedReaction === companion.Empty) {
                        // This class supplies its own callback here. On first composition a
                        // ComposeLambda18 with index 21 is stored, and since the class implements
                        // Function2 the later Function2 cast succeeds.
                        onClickSelectedReaction = ComposeLambda18(21)
                        p0.updateRememberedValue(onClickSelectedReaction)
                    }
                    var onClickComment = p0.rememberedValue()
                    if (onClickComment === companion.Empty) {
                        onClickComment = PreviewCallbacks(20)
                        p0.updateRememberedValue(onClickComment)
                    }
                    var onClickShare = p0.rememberedValue()
                    if (onClickShare === companion.Empty) {
                        onClickShare = PreviewCallbacks(21)
                        p0.updateRememberedValue(onClickShare)
                    }
                    var onClickSharePost = p0.rememberedValue()
                    if (onClickSharePost === companion.Empty) {
                        onClickSharePost = PreviewCallbacks(22)
                        p0.updateRememberedValue(onClickSharePost)
                    }
                    var onClickRecommend = p0.rememberedValue()
                    if (onClickRecommend === companion.Empty) {
                        onClickRecommend = PreviewCallbacks(23)
                        p0.updateRememberedValue(onClickRecommend)
                    }
                    var onClickTranslate = p0.rememberedValue()
                    if (onClickTranslate === companion.Empty) {
                        // Another instance of this class, built with index 23, is stored as the
                        // translate callback. When FaqFeedItem invokes it with a String and a
                        // Boolean, branch 23 runs and ignores them.
                        onClickTranslate = ComposeLambda18(23)
                        p0.updateRememberedValue(onClickTranslate)
                    }
                    // Nine remembered callbacks go to the callee in the same order they were read
                    // from their slots, each cast to the arity it was built with.
                    FaqFeedItemKt.FaqFeedItem(
                        item,
                        "topic",
                        true,
                        onClickContent as Function1<*, *>,
                        onClickReaction as Function3<*, *, *, *>,
                        onClickReactionCount as Function1<*, *>,
                        onClickSelectedReaction as Function2<*, *, *>,
                        onClickComment as Function1<*, *>,
                        onClickShare as Function1<*, *>,
                        onClickSharePost as Function1<*, *>,
                        onClickRecommend as Function1<*, *>,
                        onClickTranslate as Function2<*, *, *>,
                        null,
                        p0,
                        920350128,
                        54,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            25 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -278230968,
                            p1,
                            -1,
                            "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.ComposableSingletons\$FaqFeedItemKt.lambda\$-278230968.<anonymous> (FaqFeedItem.kt:206)",
                        )
                    }
                    // Shows a Text from a raw string id and nothing else.
                    p0.callComposable { Text(stringResource(2132019437)) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            26 -> { p0 as Composer
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -148640501,
                            p1,
                            -1,
                            "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.ComposableSingletons\$FaqFeedItemKt.lambda\$-148640501.<anonymous> (FaqFeedItem.kt:204)",
                        )
                    }
                    // An icon from a raw drawable id with a null description, drawn without a tint
                    // argument, unlike the Eve toolbar icons.
                    p0.callComposable { Icon(painterResource(2131231551), null) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }

            // Indices 27 and 28 run in private helpers. Each follows the same skip, trace and emit
            // sequence as the inline branches and returns Unit.
            27 -> renderFaqText(p0, p1)
            28 -> renderFaqIcon(p0, p1)
            else -> { p0 as Composer
                // Reached for any index with no case of its own, such as 29 or -1. Those instances
                // all emit this Text, so an index mistyped at construction shows this string
                // instead of failing.
                p1 as Int
                if (p0.shouldExecute((p1 and 3) != 2, p1 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -545293376,
                            p1,
                            -1,
                            "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.ComposableSingletons\$FaqFeedItemKt.lambda\$-545293376.<anonymous> (FaqFeedItem.kt:226)",
                        )
                    }
                    p0.callComposable { Text(stringResource(2132019436)) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p0.skipToGroupEnd()
                }
                Unit
            }
        }

    /**
     * Holds the body for index 27, which shows a Text from a raw string id. Named locals replace
     * the repeated casts, but the change-bit test is the same: changed = 2 lets the composer skip,
     * and changed = 0 runs the body.
     */
    private fun renderFaqText(
        p0: Any?,
        p1: Any?,
    ): Any {
        val composer = p0 as Composer
        val changed = p1 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1699416255,
                    changed,
                    -1,
                    "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.ComposableSingletons\$FaqFeedItemKt.lambda\$1699416255.<anonymous> (FaqFeedItem.kt:216)",
                )
            }
            composer.callComposable { Text(stringResource(2132019438)) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the composer moves past this group, keeping the Text it emitted last
            // time.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Holds the body for index 28. The steps match renderFaqText: cast, skip check, trace start,
     * emit, trace end. Here the emitted content is an Icon from a raw drawable id with a null
     * description.
     */
    private fun renderFaqIcon(
        p0: Any?,
        p1: Any?,
    ): Any {
        val composer = p0 as Composer
        val changed = p1 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1681803458,
                    changed,
                    -1,
                    "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.ComposableSingletons\$FaqFeedItemKt.lambda\$1681803458.<anonymous> (FaqFeedItem.kt:214)",
                )
            }
            // The icon is emitted through callComposable on the cast composer, with no modifier or
            // tint.
            composer.callComposable { Icon(painterResource(2131231662), null) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        // Returns Unit so that invoke's branch 28 yields the same value as the inline branches.
        return Unit
    }
}
