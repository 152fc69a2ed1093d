/*
 * Supplies the content bodies for three Compose screens from one Function3 class: a completion
 * screen with an animated background, a player toolbar, and the dropdown menu of a post feed item.
 * Each constructor stores its arguments in shared untyped fields and records a branch index.
 * invoke later casts the fields back according to that index, so a field's type and role depend on
 * which constructor built the instance. invoke receives the scope argument, the Composer and a
 * flags Int, and drives the composer directly: it opens and closes replace groups, remembers
 * callbacks in composer slots, creates layout nodes and launches effects. Group starts and ends
 * must stay balanced on every path.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.internal.rememberComposableLambda

// Content lambdas of three screens; `branch` selects which one runs.
class ComposeLambdaHolder
    : Function3<Any?, Any?, Any?, Unit> {

    // Set to 0, 1 or 2 by the constructor that was used. invoke dispatches on it, and any value
    // other than 0 or 1 runs the menu branch.
    val branch: Int
    val primary: Any?
    val showChat: Boolean
    // Holds a MutableState<Boolean> in branch 0, where it gates the banner, a ToolbarUiState in
    // branch 1, and a PostItemModel in branch 2. The other Any? fields also change type by branch
    // in this way.
    val menuState: Any?
    val media: Any?
    val secondary: Any?
    val tertiary: Any?
    val bitmapState: MutableState<*>
    val extra: Any?
    val callback: Any?
    val listener: Any?

    override fun invoke(first: Any?, composer: Any?, flags: Any?) {
        // The fields are copied into locals so that each branch's as-casts narrow these locals for
        // the rest of that branch.
        val branch = branch
        val bitmapState = bitmapState
        val showChat = showChat
        val primary = primary
        val listener = listener
        val callback = callback
        val media = media
        val secondary = secondary
        val extra = extra
        val tertiary = tertiary
        val menuState = menuState
        when (branch) {
            0 -> {
                // Casts to generic types are unchecked at runtime. They match because branch 0 is
                // only set by the first constructor, which takes exactly these types.
                primary as MutableState<List<Color>>
                secondary as String?
                tertiary as () -> Unit
                extra as () -> Unit
                menuState as MutableState<Boolean>
                media as OVMedia
                callback as FavouritesStateFlow
                listener as MeditationCompletionListener
                first as PaddingValues
                composer as Composer
                flags as Int

                var intValue: Int = flags
                // When bits 1 and 2 (mask 6) are both clear, the caller has not reported whether
                // first changed, so the composer is asked. It stores 4 for changed and 2 for
                // unchanged.
                if ((flags and 6) == 0) {
                    intValue = flags or if (composer.changed(first)) 4 else 2
                }
                // The body is skipped only when intValue & 0x13 equals 18: bit 16 set, bit 1 clear
                // and the unchanged mark 2 present. For flags 16 with an unchanged first, intValue
                // is 18, so false is passed and the else branch can skip to the group end. For
                // flags 0, intValue becomes 2 or 4 and the body runs.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1949629999,
                            intValue,
                            -1,
                            "com.obdavex.mva.meditation.mixer.presentation.widgets.MeditationCompletionScreen.<anonymous> (MeditationCompletionScreen.kt:207)"
                        )
                    }
                    // Colour extraction runs only while a bitmap is present. The null path still
                    // opens and closes its own group, so each outcome keeps a distinct group.
                    val bitmap = bitmapState.value as Bitmap?
                    if (bitmap == null) {
                        composer.startReplaceGroup(-584510644)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-584510643)
                        val value: List<Color> = primary.value
                        // changedInstance compares by reference, so a new Bitmap object rebuilds
                        // the effect block even when its pixels are identical. The block is built
                        // with primary and stays remembered in the slot until then.
                        val changedInstance = composer.changedInstance(bitmap)
                        var rememberedValue: Any? = composer.rememberedValue()
                        if (changedInstance || rememberedValue === Composer.Empty) {
                            rememberedValue = BitmapColorsEffect(bitmap, primary, null, 2)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        // The effect is keyed on the bitmap, so a new bitmap restarts the colour
                        // extraction even when the current colour list is equal.
                        EffectsKt.LaunchedEffect(
                            bitmap,
                            rememberedValue as Function2<CoroutineScope, Continuation<Unit>, Any?>,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                    // Two infinite float animations share one transition. x runs from 0 to 1000
                    // and y from 0 to 2000, each as a 10000 ms linear tween that reverses at the
                    // ends. So y moves at 0.2 units per ms against x's 0.1.
                    val transition: InfiniteTransition =
                        InfiniteTransitionKt.rememberInfiniteTransition("infinite_transition", composer, 6, 0)
                    val spec = AnimationSpecKt.`tween$default`(10000, 0, EasingKt.getLinearEasing(), 2, null)
                    val mode = RepeatMode.Reverse
                    val mode1 = mode
                    val spec1 = InfiniteRepeatableSpec<Float>(spec, mode, 0L, 4, null)
                    val animationFlags =
                        InfiniteTransition.`$stable` or 0x61b0 or (InfiniteRepeatableSpec.`$stable` shl 9)
                    val offsetX: State<Float> = InfiniteTransitionKt.animateFloat(
                        transition, 0.0f, 1000.0f, spec1, "offset_x_tween", composer, animationFlags, 0
                    )
                    val spec2 = AnimationSpecKt.`tween$default`(10000, 0, EasingKt.getLinearEasing(), 2, null)
                    val offsetY: State<Float> = InfiniteTransitionKt.animateFloat(
                        transition,
                        0.0f,
                        2000.0f,
                        InfiniteRepeatableSpec<Float>(spec2, mode1, 0L, 4, null),
                        "offset_y_tween",
                        composer,
                        animationFlags,
                        0
                    )
                    // The background choice is wrapped in its own group, and each side of the if
                    // opens another. This keeps the slots of the two choices apart when the colour
                    // list goes from empty to filled or back.
                    composer.startReplaceGroup(-988646310)
                    val modifierCompanion = Modifier.Companion
                    val backgroundModifier: Modifier =
                        modifierCompanion.fillMaxSize()
                    // An empty colour list falls back to a solid colour that CommonUtils3.getPanda
                    // derives from the theme's colour scheme. A non-empty list gives a radial
                    // gradient of those colours.
                    val backgroundModifier2: Modifier =
                        if (primary.value.isEmpty()) {
                            composer.startReplaceGroup(99784432)
                            val plainBackground = backgroundModifier.background(color = CommonUtils3.getPanda(
                                    composer.callComposable { MaterialTheme.colorScheme },
                                    composer
                                ))
                            composer.endReplaceGroup()
                            plainBackground
                        } else {
                            composer.startReplaceGroup(99906789)
                            composer.endReplaceGroup()
                            val companion: Brush.Companion = Brush.Companion
                            val colors: List<Color> = primary.value
                            // Reading the animated State values during composition makes this body
                            // recompose as the offsets change, so the gradient centre follows the
                            // animation.
                            val x = offsetX.value
                            val y = offsetY.value
                            // The centre Offset is packed from the raw bits of the two floats. y
                            // is masked to 32 bits because toLong sign-extends a bit pattern with
                            // the top bit set, which would otherwise overwrite x in the high half.
                            // For example, x = 1.0f has bits 0x3F800000, giving high half
                            // 0x3F800000. Radius 2500 with mirror tiling repeats the colours,
                            // reflected, beyond that circle.
                            BackgroundKt.`background$default`(
                                backgroundModifier,
                                companion.radialGradient_P_Vx_Ks_2(
                                    colors,
                                    // x goes into the high 32 bits, y into the low 32 bits
                                    Offset.constructor_impl(
                                        (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
                                    ),
                                    2500.0f,
                                    TileMode.Companion.getMirror_3opZhB0()
                                ),
                                null,
                                0.0f,
                                6,
                                null
                            )
                        }

                    composer.endReplaceGroup()

                    // Padding from first comes after the background in the chain. The background
                    // therefore covers the full size, while the boxes sit inside the insets.
                    val paddedModifier: Modifier = backgroundModifier2.padding(first)
                    val companion2: Alignment.Companion = Alignment.Companion
                    // The outer Box is assembled by hand: TopStart alignment, no propagation of
                    // minimum constraints, then the node steps below.
                    val outerPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(companion2.TopStart, false)
                    val outerKeyHash: Int = composer.compositeKeyHashCode.hashCode()
                    val outerLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val outerMaterialized: Modifier = composer.materialize(paddedModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val outerConstructor: () -> ComposeUiNode = nodeCompanion.Constructor
                    // Nodes cannot be created without an applier, so invalidApplier is called
                    // before any node is touched.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused. The Updater then sets its measure policy,
                    // composition locals, key hash and modifier. Each startReusableNode must be
                    // closed by a matching endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(outerConstructor)
                    } else {
                        composer.useNode()
                    }
                    val outerComposer: Composer = Updater.constructor_impl(composer)
                    NodeUpdaters.setMeasurePolicyAndLocals(
                        nodeCompanion, outerComposer, outerPolicy, outerComposer, outerLocalMap
                    )
                    Updater.set_impl_2(
                        outerComposer,
                        outerMaterialized,
                        NodeUpdaters.setCompositeKeyHash(nodeCompanion, outerComposer, outerKeyHash, outerComposer)
                    )
                    // The BoxScope is used further down so the banner can align itself to the
                    // bottom centre of this outer box.
                    val boxScopeInstance: BoxScopeInstance = BoxScopeInstance.INSTANCE
                    val modifier: Modifier =
                        modifierCompanion.fillMaxSize()
                    // The scroll position is remembered in the composer starting at 0, so it
                    // survives recomposition.
                    val rememberScrollState: ScrollState =
                        ScrollKt.rememberScrollState(0, composer, 0, 1)
                    val modifier3: Modifier = ScrollKt.`verticalScroll$default`(
                        modifier,
                        rememberScrollState,
                        false,
                        null,
                        false,
                        14,
                        null
                    )
                    // Expanded layouts get space28 vertical and space24 horizontal padding. Other
                    // layouts get space32 vertical and space112 horizontal.
                    val toolbarRes: Float =
                        if (composeResizeURLIsExpanded(composer)) Dimens.space28
                        else Dimens.space32
                    val modifier9: Modifier = modifier3.padding(horizontal = if (composeResizeURLIsExpanded(composer)) Dimens.space24
                        else Dimens.space112, vertical = toolbarRes)
                    val centerAlignment: Alignment = companion2.Center
                    val firstBool: Boolean = false
                    // The inner Box centres its content and goes through the same node steps as
                    // the outer one. It holds only the completion content; the banner is added to
                    // the outer box after this node ends.
                    val maybeCachedBoxMeasurePolicy: MeasurePolicy =
                        maybeCachedBoxMeasurePolicy(centerAlignment, firstBool)
                    val compositeKeyHashCode: Int =
                        composer.compositeKeyHashCode.hashCode()
                    val innerLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val innerMaterialized: Modifier = composer.materialize(modifier9)
                    val innerConstructor: () -> ComposeUiNode = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(innerConstructor)
                    } else {
                        composer.useNode()
                    }
                    val innerComposer: Composer = Updater.constructor_impl(composer)
                    NodeUpdaters.setMeasurePolicyAndLocals(
                        nodeCompanion, innerComposer, maybeCachedBoxMeasurePolicy, innerComposer, innerLocalMap
                    )
                    Updater.set_impl_2(
                        innerComposer,
                        innerMaterialized,
                        NodeUpdaters.setCompositeKeyHash(nodeCompanion, innerComposer, compositeKeyHashCode, innerComposer)
                    )
                    // This callback is remembered with no key, so the first StateSetterCallback
                    // over bitmapState stays for the life of the slot. It is passed as the
                    // Function1 argument of MeditationCompletionContent.
                    var bitmapCallback: Any? = composer.rememberedValue()
                    val composerCompanion = Composer.Companion
                    if (bitmapCallback === composerCompanion.Empty) {
                        bitmapCallback = StateSetterCallback(2, bitmapState)
                        composer.updateRememberedValue(bitmapCallback)
                    }
                    MeditationCompletionContent(media, bitmapCallback as Function1<*, *>, callback, listener, composer, 48)
                    // Closes the inner box; the outer box stays open for the banner.
                    composer.endNode()
                    // The banner is shown only when secondary holds a message and the Boolean in
                    // menuState is true. Otherwise an empty group keeps the slot layout
                    // consistent.
                    if (secondary != null && menuState.value) {
                        composer.startReplaceGroup(1866646246)
                        // The effect block is rebuilt when tertiary changes by equals. The
                        // LaunchedEffect itself restarts only when the message in secondary
                        // changes, because that is its key.
                        val changed = composer.changed(tertiary)
                        var shownEffect: Any? = composer.rememberedValue()
                        if (changed || shownEffect === composerCompanion.Empty) {
                            shownEffect = MessageShownEffect(tertiary, null, 1)
                            composer.updateRememberedValue(shownEffect)
                        }
                        EffectsKt.LaunchedEffect(
                            secondary,
                            shownEffect as Function2<CoroutineScope, Continuation<Unit>, Any?>,
                            composer,
                            0
                        )
                        val action: MessageAction
                        // With showChat, the action gets the chat label and an icon; without it,
                        // it gets the learn-more label and no icon. Both actions carry extra.
                        if (showChat) {
                            composer.startReplaceGroup(1866876948)
                            val label = composer.callComposable { stringResource(com.obdavex.mva.core.R.string.chat_with_eve) }
                            val icon: Int? = 2131231573
                            action = MessageAction(label, icon, extra, 4)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1867201146)
                            val label = composer.callComposable { stringResource(com.obdavex.mva.core.R.string.learn_more) }
                            action = MessageAction(label, null, extra, 6)
                            composer.endReplaceGroup()
                        }
                        val actions = singleItemList(action)
                        // MessageStateAction over menuState is rebuilt only when the menuState
                        // object changes by equals; otherwise the remembered one is reused.
                        val changedMessageState = composer.changed(menuState)
                        var messageStateAction: Any? = composer.rememberedValue()
                        if (changedMessageState || messageStateAction === composerCompanion.Empty) {
                            messageStateAction = MessageStateAction(29, menuState)
                            composer.updateRememberedValue(messageStateAction)
                        }
                        // The banner's modifier aligns it to the outer box's bottom centre, fills
                        // the width, and adds bannerHorizontalSpace horizontal and space24
                        // vertical padding.
                        CompletionMessageBanner(
                            secondary,
                            actions,
                            messageStateAction as () -> Unit,
                            ((with(boxScopeInstance) { modifierCompanion.align(companion2.BottomCenter) }).fillMaxWidth()).padding(horizontal = Dimens.bannerHorizontalSpace, vertical = Dimens.space24),
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1867800407)
                        composer.endReplaceGroup()
                    }
                    // Closes the outer box. The trace end runs only if tracing was in progress,
                    // matching the start above.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The skip check failed, so the composer keeps the previous output of the
                    // whole group.
                    composer.skipToGroupEnd()
                }
            }

            // Toolbar branch. Unlike the other two branches, it runs its body without any skip
            // check on flags.
            1 -> {
                primary as ToolbarActionHandler
                menuState as ToolbarUiState
                media as OVMedia
                secondary as Function1<*, *>
                tertiary as State<*>
                extra as MutableIntState
                callback as MutableIntState
                listener as MutableIntState
                composer as Composer
                flags as Int

                if (isTraceInProgress()) {
                    traceEventStart(
                        -1363842419,
                        flags,
                        -1,
                        "com.obdavex.mva.meditation.mixer.presentation.widgets.MeditationPlayerToolBar.<anonymous>.<anonymous> (MixerMeditationScreen.kt:329)"
                    )
                }
                // The bar uses a transparent colour, with the content colour derived from the
                // theme's colour scheme.
                val transparent: Long = Color.Transparent
                val contentColor: Long = toolbarContentColor(
                    composer.callComposable { MaterialTheme.colorScheme }
                )
                // The bar content is a composable lambda remembered under its key with tracking
                // on. It wraps all fields except primary in ToolbarContentLambda.
                val content: ComposableLambda = composer.callComposable { rememberComposableLambda(1932381793, true, ToolbarContentLambda(
                        showChat, menuState, media, secondary, tertiary, bitmapState, extra, callback, listener
                    )) }
                // The callback is keyed on the handler by reference: a new ToolbarActionHandler
                // instance rebuilds it, and the same instance reuses it.
                val changedInstance = composer.changedInstance(primary)
                var eventCallback: Any? = composer.rememberedValue()
                if (changedInstance || eventCallback === Composer.Empty) {
                    eventCallback = ToolbarEventCallback(primary, 2)
                    composer.updateRememberedValue(eventCallback)
                }
                // Only the content colour, the transparent colour, the content lambda and the
                // event callback are supplied. Every other argument is null, false or 0.
                PlayerTopAppBar(
                    null, null, null, false, false, 0L, contentColor, null, transparent, null, content,
                    eventCallback as Function1<*, *>, composer, 100663296, 6, 703
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> {
                // Post menu branch. menuState is the post, the Function fields are per-item
                // handlers, secondary is a string compared with "topic", and bitmapState and
                // primary are MutableStates passed to the actions.
                menuState as PostItemModel
                tertiary as Function1<*, *>
                extra as Function1<*, *>
                secondary as String
                media as Function1<*, *>
                callback as Function2<*, *, *>
                listener as Function1<*, *>
                primary as MutableState<*>
                composer as Composer
                flags as Int

                // The body is skipped only when flags & 0x11 equals 16, meaning bit 16 set and bit
                // 1 clear. Flags 16 gives false, so the else branch skips; flags 17 or 0 runs the
                // body.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress())
                        traceEventStart(
                            -820709628, flags, -1,
                            "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.PostFeedItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostFeedItem.kt:195)"
                        )
                    // The user's own post gets items one and two, an optional pin item, then item
                    // three. Any other post gets the optional pin item, then item four.
                    if (menuState.isMyPost) {
                        composer.startReplaceGroup(1488377135)
                        // Each click action is rebuilt when its handler changes by equals or the
                        // post changes by reference, so a new post object gets new actions.
                        val itemOneChanged = composer.changed(tertiary) or composer.changedInstance(menuState)
                        var itemOneClick: Any? = composer.rememberedValue()
                        if (itemOneChanged || itemOneClick === Composer.Empty) {
                            itemOneClick = MenuItemClickAction(tertiary, menuState, bitmapState, 4)
                            composer.updateRememberedValue(itemOneClick)
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(
                            DefaultComposables.itemOneLabel as Function2<*, *, *>,
                            itemOneClick as Function0<*>,
                            null,
                            DefaultComposables.itemOneText as Function2<*, *, *>,
                            null, false, null, null, null, composer, 3078, 500
                        )
                        val itemTwoChanged = composer.changed(extra) or composer.changedInstance(menuState)
                        var itemTwoClick: Any? = composer.rememberedValue()
                        if (itemTwoChanged || itemTwoClick === Composer.Empty) {
                            itemTwoClick = MenuItemClickAction(extra, menuState, bitmapState, 5)
                            composer.updateRememberedValue(itemTwoClick)
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(
                            DefaultComposables.itemTwoLabel as Function2<*, *, *>,
                            itemTwoClick as Function0<*>,
                            null,
                            DefaultComposables.itemTwoText as Function2<*, *, *>,
                            null, false, null, null, null, composer, 3078, 500
                        )
                        // The pin item appears only when secondary equals "topic" and showChat is
                        // true. The two pin actions differ only in their first argument, 19 here
                        // and 20 in the other branch. Neither is keyed, so each is created once.
                        if (secondary == "topic" && showChat) {
                            composer.startReplaceGroup(1489292255)
                            var pinAction: Any? = composer.rememberedValue()
                            if (pinAction === Composer.Empty) {
                                pinAction = MenuStateAction(19, bitmapState)
                                composer.updateRememberedValue(pinAction)
                            }
                            PostFeedItemKt.pinUnpinMenuItem(
                                menuState, media, callback, pinAction as Function0<*>, composer, 3072
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1489414302)
                            composer.endReplaceGroup()
                        }
                        // DualStateAction over bitmapState and primary is remembered without a
                        // key, so it is created once per slot.
                        var itemThreeClick: Any? = composer.rememberedValue()
                        if (itemThreeClick === Composer.Empty) {
                            itemThreeClick = DualStateAction(bitmapState, primary, 11)
                            composer.updateRememberedValue(itemThreeClick)
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(
                            DefaultComposables.itemThreeLabel as Function2<*, *, *>,
                            itemThreeClick as Function0<*>,
                            null,
                            DefaultComposables.itemThreeText as Function2<*, *, *>,
                            null, false, null, null, null, composer, 3126, 500
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1489894802)
                        if (secondary == "topic" && showChat) {
                            composer.startReplaceGroup(1489981695)
                            var pinAction: Any? = composer.rememberedValue()
                            if (pinAction === Composer.Empty) {
                                pinAction = MenuStateAction(20, bitmapState)
                                composer.updateRememberedValue(pinAction)
                            }
                            PostFeedItemKt.pinUnpinMenuItem(
                                menuState, media, callback, pinAction as Function0<*>, composer, 3072
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1490103742)
                            composer.endReplaceGroup()
                        }
                        // Item four uses the same keying as items one and two, with listener as
                        // its handler.
                        val itemFourChanged = composer.changed(listener) or composer.changedInstance(menuState)
                        var itemFourClick: Any? = composer.rememberedValue()
                        if (itemFourChanged || itemFourClick === Composer.Empty) {
                            itemFourClick = MenuItemClickAction(listener, menuState, bitmapState, 6)
                            composer.updateRememberedValue(itemFourClick)
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(
                            DefaultComposables.itemFourLabel as Function2<*, *, *>,
                            itemFourClick as Function0<*>,
                            null,
                            DefaultComposables.itemFourText as Function2<*, *, *>,
                            null, false, null, null, null, composer, 3078, 500
                        )
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress())
                        traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    // Builds a branch 0 instance. primary holds the gradient colours, bitmapState the bitmap,
    // secondary the optional banner message, and menuState the banner flag.
    constructor(
        bitmapState: MutableState<Bitmap?>,
        primary: MutableState<List<Color>>,
        secondary: String?,
        tertiary: () -> Unit,
        showChat: Boolean,
        extra: () -> Unit,
        menuState: MutableState<Boolean>,
        media: OVMedia,
        callback: FavouritesStateFlow,
        listener: MeditationCompletionListener
    ) {
        this.bitmapState = bitmapState
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.showChat = showChat
        this.extra = extra
        this.menuState = menuState
        this.media = media
        this.callback = callback
        this.listener = listener
        branch = 0
    }

    // Builds a branch 1 instance. primary feeds only the event callback; every other field goes
    // into ToolbarContentLambda.
    constructor(
        primary: ToolbarActionHandler,
        showChat: Boolean,
        menuState: ToolbarUiState,
        media: OVMedia,
        secondary: Function1<*, *>,
        tertiary: State<*>,
        bitmapState: MutableState<*>,
        extra: MutableIntState,
        callback: MutableIntState,
        listener: MutableIntState
    ) {
        this.primary = primary
        this.showChat = showChat
        this.menuState = menuState
        this.media = media
        this.secondary = secondary
        this.tertiary = tertiary
        this.bitmapState = bitmapState
        this.extra = extra
        this.callback = callback
        this.listener = listener
        branch = 1
    }

    // Builds a branch 2 instance. Here secondary is a non-null String, and bitmapState and primary
    // are the states used by the menu actions.
    constructor(
        menuState: PostItemModel,
        tertiary: Function1<*, *>,
        extra: Function1<*, *>,
        secondary: String,
        showChat: Boolean,
        media: Function1<*, *>,
        callback: Function2<*, *, *>,
        listener: Function1<*, *>,
        bitmapState: MutableState<*>,
        primary: MutableState<*>
    ) {
        this.menuState = menuState
        this.tertiary = tertiary
        this.extra = extra
        this.secondary = secondary
        this.showChat = showChat
        this.media = media
        this.callback = callback
        this.listener = listener
        this.bitmapState = bitmapState
        this.primary = primary
        branch = 2
    }
}
