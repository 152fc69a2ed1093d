/*
 * Runs one of many lambda bodies chosen by the integer kind, casting its three captured slots to
 * whatever types that body needs. Most bodies are composable: p1 is the Composer and p2 the
 * changed mask. Each such body either skips through skipToGroupEnd or emits UI, with trace markers
 * around the work when a trace is running. Several bodies build layout nodes by hand (start a
 * node, write the measure policy, locals, modifier and key hash, emit children, close the node).
 * They keep their click callbacks in remembered slots that are rebuilt only when their keys
 * change. The other kinds take p1 and p2 as other types, such as measure scopes, densities,
 * constraints or plain callback arguments, and forward them to other functions. The constructor
 * used must put each value in the slot its kind reads, or the casts in invoke throw
 * ClassCastException when the lambda runs.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt
import androidx.compose.material.AlertDialogKt
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.ButtonKt
import androidx.compose.material.ListItemKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.obdavex.connections.features.events.guestlists.presentation.view.AttendingGuestsFragment
import com.obdavex.connections.features.events.guestlists.presentation.view.InvitedGuestsFragment
import com.obdavex.connections.features.search.view.CommunitySearchActivity
import com.obdavex.mva.common.mvplayer.MVPlayerFullScreen
import com.obdavex.mva.core.bitmovinplayer.presentation.state.PlayerUiState
import com.obdavex.mva.core.compose.autoplay.AutoplayCountdownWidgetKt
import com.obdavex.mva.core.compose.autoplay.AutoplayLessonData
import com.obdavex.mva.core.models.StreakHexagonModel
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.favourites.domain.model.Favourite
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import com.obdavex.mva.today.domain.model.Program
import java.util.Locale
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * Runs one of several captured composable lambda bodies, selected by [kind].
 * The captured values are held in [capturedA], [capturedB] and [capturedC].
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaDispatcher4 : (Any?, Any?) -> Any? {
    /**
     * Picks the body that invoke runs. Kinds 0 through 28 each have their own branch, and any
     * other value, negatives included, reaches the final else branch. It is set once in a
     * constructor, so an instance always runs the same body.
     */
    val kind: Int
    /**
     * Its type depends on kind and is checked only by the unchecked casts in invoke. A wrong value
     * therefore fails when the lambda is invoked, not when the dispatcher is built.
     */
    val capturedA: Any?
    val capturedB: Any?
    val capturedC: Any?

    /** Captures (a, b, c) as given. */
    constructor(a: Any?, b: Any?, c: Any?, kind: Int) {
        // Values are stored in argument order: a in slot A, b in slot B, c in slot C.
        this.kind = kind
        this.capturedA = a
        this.capturedB = b
        this.capturedC = c
    }

    /** Captures the composable [third] first, followed by [a] and [b]. */
    constructor(a: Any?, b: Any?, third: Function2<*, *, *>, kind: Int) {
        this.kind = kind
        // Kotlin picks this overload over the Any? one whenever the third argument's static type
        // is a Function2, and then the slots shift: the function goes to A and a, b move to B and
        // C. That is the layout kinds 2 and 22 read, with the content lambda in capturedA.
        this.capturedA = third
        this.capturedB = a
        this.capturedC = b
    }

    /** Constructor for the suggestion list column (kind 26). */
    constructor(f1: Function2<*, *, *>, f2: Function2<*, *, *>, pv: PaddingValues) {
        // The kind is fixed to 26, so renderSuggestionList reads f1 and f2 as the two column
        // children, invoked in that order, and pv as the column padding. The order of these
        // assignments has no effect.
        this.kind = 26
        this.capturedC = pv
        this.capturedA = f1
        this.capturedB = f2
    }

    /**
     * In the composable branches, shouldExecute gets whether the low two bits of changed differ
     * from 2. For example, changed = 2 gives (2 and 3) == 2, so the first argument is false and
     * the composer may skip. changed = 0 or 3 gives true and the body runs. Each branch returns
     * Unit or the result of the call it forwards to.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Hands the three captured composable lambdas to AlertDialogKt.b in slot order,
            // together with the composer and the flags.
            AlertDialogKt.b(
                capturedA as Function2<*, *, *>,
                capturedB as Function2<*, *, *>,
                capturedC as Function2<*, *, *>,
                p1 as Composer?,
                p2 as Int?
            )
        }
        1 -> {
            // Builds one favourite card. Both of its click handlers are no-argument lambdas that
            // close over this favourite, kept in remembered slots so the card gets the same
            // instances across recompositions.
            val fav = capturedA as Favourite
            val onOpen = capturedB as (Favourite) -> Unit
            val onRemove = capturedC as (Favourite) -> Unit
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    // The start and end markers are each guarded by isTraceInProgress, so no
                    // tracing work is done when no trace is running.
                    traceEventStart(
                        140025041,
                        changed,
                        -1,
                        "com.obdavex.mva.favourites.presentation.view.composables.TabFavourites.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AllFavouritesScreen.kt:240)"
                    )
                }
                // changed(onOpen) compares by equality and changedInstance(fav) compares by
                // reference. The non-short-circuit `or` makes both calls run, and each call
                // consumes a composer slot, so skipping one would shift every later slot read.
                val openChanged = composer.changed(onOpen) or composer.changedInstance(fav)
                // rememberedValue returns the next remember slot. Composer.Empty means nothing has
                // been stored there yet, as on the first composition of this group.
                var openAction = composer.rememberedValue()
                if (openChanged || openAction == Composer.Empty) {
                    openAction = FavouriteActionLambda(onOpen, fav, 3)
                    composer.updateRememberedValue(openAction)
                }
                val removeChanged = composer.changed(onRemove) or composer.changedInstance(fav)
                var removeAction = composer.rememberedValue()
                if (removeChanged || removeAction == Composer.Empty) {
                    // The remove lambda sits in the slot after the open lambda. Slots are matched
                    // by position, so these two blocks must run in the same order on every
                    // composition.
                    removeAction = FavouriteActionLambda(onRemove, fav, 4)
                    composer.updateRememberedValue(removeAction)
                }
                // Passes 0 as the card's changed flags, so the card does its own comparisons to
                // decide whether to skip.
                FavouriteCard.render(fav, openAction as () -> Unit, removeAction as () -> Unit, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Runs when the inputs are unchanged and the composer permits skipping. The output
                // previously emitted for this group is kept as it is.
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val modifier = capturedB as Modifier
            val coreText = capturedC as MutableState<Boolean>
            // The Modifier and the Boolean state come from slots B and C, and the content lambda
            // from A, matching the layout the function-typed constructor produces.
            AndroidTextContextMenuToolbarProvider_androidKt.e(
                modifier,
                coreText,
                capturedA as Function2<in Composer?, in Int?, Unit>,
                p1 as Composer?,
                p2 as Int?
            )
        }
        3 -> {
            val fragment = capturedA as AttendingGuestsFragment
            // p1 and p2 go straight to the fragment's static renderModels with the captured loaded
            // state and optional string. p2 may be null because it is cast to a nullable
            // MemberList.
            AttendingGuestsFragment.renderModels(
                fragment,
                capturedB as LoadedState,
                capturedC as String?,
                p1 as com.airbnb.epoxy.d,
                p2 as MemberList?
            )
        }
        4 -> {
            // Runs at measure time, not in composition. p1 is a SubcomposeMeasureScope and p2 the
            // Constraints, so no Composer is involved.
            BackdropScaffoldKt.f(
                capturedA as Function2<*, *, *>,
                capturedB as Function1<*, *>,
                capturedC as Function4<*, *, *, *, *>,
                p1 as SubcomposeMeasureScope?,
                p2 as Constraints?
            )
        }
        5 -> {
            // Builds the block-user dialog: a themed column holding the message title, a body
            // text, and a row at its end with cancel and block buttons.
            val message = capturedA as String
            val onCancel = capturedB as () -> Unit
            val onBlock = capturedC as () -> Unit
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1698536410,
                        changed,
                        -1,
                        "com.obdavex.connections.features.chat.ui.userchatinfo.BlockUserDialogView.<anonymous> (BlockUserDialogView.kt:36)"
                    )
                }
                val companion = Modifier.Companion
                val theme = MaterialTheme
                val themeStable = 0
                // The rounded background is applied before the padding, so the padding insets the
                // content inside the coloured shape rather than adding space around it.
                val dialogModifier = (companion.background(ThemeColors.containerColor(composer.callComposable { theme.colorScheme }, composer), RoundedCornerShape(composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_28) }))).padding(composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_16) })
                val alignment = Alignment.Companion
                // This is the column node done by hand. The measure policy, key hash, locals and
                // materialized modifier are read first. Then the node is started, created when
                // inserting or reused otherwise, and its policy, locals, modifier and hash are
                // written through the Updater.
                val columnPolicy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, alignment.Start) }
                val columnHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(dialogModifier)
                val nodeCompanion = ComposeUiNode.Companion
                val columnConstructor = nodeCompanion.constructor
                // invalidApplier stops composition when there is no applier to receive the node,
                // since createNode and useNode both need one.
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // inserting is true when this group is composed for the first time and a new node
                // must be created. On recomposition, useNode reuses the existing node instead.
                if (composer.inserting) {
                    composer.createNode(columnConstructor)
                } else {
                    composer.useNode()
                }
                val columnUpdater = Updater.constructor_impl(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocals)
                Updater.set_impl(
                    columnUpdater,
                    columnModifier,
                    ComposeHelpers.updateCompositeKeyHash(nodeCompanion, columnUpdater, columnHash, columnUpdater)
                )
                val scope: ColumnScope = ColumnScopeInstance.INSTANCE
                val titleModifier = companion.padding(horizontal = composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_8) })
                val titleStyle = TypographyStyles.titleStyle(composer.callComposable { theme.typography })
                // The title shows the captured message with horizontal padding from the padding_8
                // resource and the primary text colour.
                composer.callComposable { Text(message, modifier = titleModifier, color = ThemeColors.textPrimaryColor(composer.callComposable { theme.colorScheme }, composer), style = titleStyle) }
                val bodyModifier = (companion.padding(top = composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_16) })).padding(horizontal = composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_8) })
                val bodyText = composer.callComposable { stringResource(2132017333) }
                val bodyStyle = TypographyStyles.bodyStyle(composer.callComposable { theme.typography })
                composer.callComposable { Text(bodyText, modifier = bodyModifier, color = ThemeColors.textPrimaryColor(composer.callComposable { theme.colorScheme }, composer), style = bodyStyle) }
                // scope.align puts the button row at the end edge of the column. Its top and
                // bottom padding resources separate it from the body text and the dialog edge.
                val buttonsModifier = scope.align(
                    companion.padding(top = composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_48) }, bottom = composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_13dp) }),
                    alignment.End
                )
                val rowPolicy = composer.callComposable { rowMeasurePolicy(Arrangement.Start, alignment.Top) }
                val rowHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(buttonsModifier)
                val rowConstructor = nodeCompanion.constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                val rowUpdater = Updater.constructor_impl(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                Updater.set_impl(
                    rowUpdater,
                    rowModifier,
                    ComposeHelpers.updateCompositeKeyHash(nodeCompanion, rowUpdater, rowHash, rowUpdater)
                )
                val rowScope = RowScopeInstance.INSTANCE
                // Padding, size and rounded clip are applied before clickable (at the next use),
                // so the click area and its ripple follow the clipped rounded shape.
                val cancelShape = ((companion.padding(end = composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_10) })).size(composer.callComposable { dimensionResource(2131166632) }, composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_25) })).clip(RoundedCornerShape(composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_15) }))
                // The cancel handler is keyed only on onCancel, which is the only value
                // ClickLambda is given here.
                val cancelChanged = composer.changed(onCancel)
                var cancelAction = composer.rememberedValue()
                if (cancelChanged || cancelAction == Composer.Empty) {
                    cancelAction = ClickLambda(onCancel, 12)
                    composer.updateRememberedValue(cancelAction)
                }
                val cancelModifier = cancelShape.clickable(onClick = cancelAction as () -> Unit)
                val textAlign = TextAlign.Companion
                val cancelAlign = textAlign.getCenter_e0LSkKk()
                val cancelText = composer.callComposable { stringResource(2132017719) }
                val cancelStyle = TypographyStyles.buttonTextStyle(composer.callComposable { theme.typography })
                composer.callComposable { Text(cancelText, modifier = cancelModifier, color = ThemeColors.textPrimaryColor(composer.callComposable { theme.colorScheme }, composer), textAlign = TextAlign.box_impl(cancelAlign), style = cancelStyle) }
                val blockShape = (companion.size(composer.callComposable { dimensionResource(2131166632) }, composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_22) })).clip(RoundedCornerShape(composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_15) }))
                // BlockConfirmLambda captures both callbacks, so a change in either one replaces
                // the remembered handler.
                val blockChanged = composer.changed(onCancel) or composer.changed(onBlock)
                var blockAction = composer.rememberedValue()
                if (blockChanged || blockAction == Composer.Empty) {
                    blockAction = BlockConfirmLambda(onCancel, onBlock, 0)
                    composer.updateRememberedValue(blockAction)
                }
                val blockModifier = blockShape.clickable(onClick = blockAction as () -> Unit)
                val blockAlign = textAlign.getCenter_e0LSkKk()
                val blockText = composer.callComposable { stringResource(2132017332) }
                val blockStyle = TypographyStyles.buttonTextStyle(composer.callComposable { theme.typography })
                // The block label uses actionTextColor, while the cancel label uses the primary
                // text colour, so the two buttons look different.
                composer.callComposable { Text(blockText, modifier = blockModifier, color = ThemeColors.actionTextColor(composer.callComposable { theme.colorScheme }, composer), textAlign = TextAlign.box_impl(blockAlign), style = blockStyle) }
                // No endNode call follows the row or the column in this branch. traceEventEnd runs
                // only when ComposeHelpers.endNodesAndCheckTrace returns true.
                if (ComposeHelpers.endNodesAndCheckTrace(composer)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val paddingValues = capturedB as PaddingValues
            ButtonKt.c(
                capturedA as State<*>,
                paddingValues,
                capturedC as Function3<*, *, *, *>,
                p1 as Composer?,
                p2 as Int?
            )
        }
        7 -> {
            // Builds the chat search header: a column holding the search bar and, below it, a thin
            // full-width divider.
            val content = capturedA as MutableState<String>
            val owner = capturedB as OnBackPressedDispatcherOwner
            val query = capturedC as (String) -> Unit
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -922595776,
                        changed,
                        -1,
                        "com.obdavex.connections.features.chat.ui.search.ChatSearchScreen.<anonymous> (ChatSearchScreen.kt:142)"
                    )
                }
                val companion = Modifier.Companion
                val columnPolicy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start) }
                val columnHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(companion)
                val nodeCompanion = ComposeUiNode.Companion
                val columnConstructor = nodeCompanion.constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnConstructor)
                } else {
                    composer.useNode()
                }
                val columnUpdater = Updater.constructor_impl(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocals)
                Updater.set_impl(
                    columnUpdater,
                    columnModifier,
                    ComposeHelpers.updateCompositeKeyHash(nodeCompanion, columnUpdater, columnHash, columnUpdater)
                )
                val columnScope = ColumnScopeInstance.INSTANCE
                // changedInstance compares the owner by reference, so the back handler is rebuilt
                // only when a different owner object arrives.
                val ownerChanged = composer.changedInstance(owner)
                var backAction = composer.rememberedValue()
                if (ownerChanged || backAction == Composer.Empty) {
                    backAction = BackPressLambda(owner, 0)
                    composer.updateRememberedValue(backAction)
                }
                // The bar gets the text state, the remembered back handler and the query callback,
                // and 0 as its changed flags.
                ChatSearchBar.render(content, backAction as () -> Unit, query, composer, 0)
                // The Spacer is 1 dp tall, spans the full width and is filled with the container
                // colour, so it draws a line under the bar.
                composer.callComposable { Spacer(((companion.height(Dp(1f))).fillMaxWidth()).background(color = ThemeColors.containerColor(composer.callComposable { MaterialTheme.colorScheme }, composer))) }
                // Closes the column node. It must come after both children, or they would be
                // attached to the wrong parent.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            // Builds the comment dialog: a title, a body text, and a right-aligned row with an
            // uppercase cancel action and an uppercase confirm action.
            val onConfirm = capturedA as (String) -> Unit
            val commentData = capturedB as CommentData
            val text = capturedC as MutableState<String>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1693295571,
                        changed,
                        -1,
                        "com.obdavex.connections.features.community.singlepost.presentation.view.CommentView.<anonymous> (CommentView.kt:229)"
                    )
                }
                val companion = Modifier.Companion
                val theme = MaterialTheme
                val themeStable = 0
                // The card background with rounded corners comes first and then the horizontal and
                // vertical padding, so the text sits inside the card.
                val dialogModifier = (companion.background(ThemeColors.cardBackgroundColor(composer.callComposable { theme.colorScheme }, composer), RoundedCornerShape(composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_15) }))).padding(horizontal = composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_25) }, vertical = composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_20) })
                val alignment = Alignment.Companion
                val columnPolicy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, alignment.Start) }
                val columnHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(dialogModifier)
                val nodeCompanion = ComposeUiNode.Companion
                val columnConstructor = nodeCompanion.constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnConstructor)
                } else {
                    composer.useNode()
                }
                val columnUpdater = Updater.constructor_impl(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocals)
                Updater.set_impl(
                    columnUpdater,
                    columnModifier,
                    ComposeHelpers.updateCompositeKeyHash(nodeCompanion, columnUpdater, columnHash, columnUpdater)
                )
                val scope: ColumnScope = ColumnScopeInstance.INSTANCE
                val titleText = composer.callComposable { stringResource(2132017721) }
                val titleStyle = TypographyStyles.headlineStyle(composer.callComposable { theme.typography })
                composer.callComposable { Text(titleText, modifier = companion, color = ThemeColors.titleTextColor(composer.callComposable { theme.colorScheme }, composer), style = titleStyle) }
                val bodyModifier = companion.padding(top = composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_12dp) })
                val bodyText = composer.callComposable { stringResource(2132017718) }
                val bodyStyle = TypographyStyles.bodySmallStyle(composer.callComposable { theme.typography })
                composer.callComposable { Text(bodyText, modifier = bodyModifier, color = ThemeColors.bodyTextColor(composer.callComposable { theme.colorScheme }, composer), style = bodyStyle) }
                val buttonsModifier = scope.align(
                    companion.padding(top = composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_25) }),
                    alignment.End
                )
                val rowPolicy = composer.callComposable { rowMeasurePolicy(Arrangement.Start, alignment.Top) }
                val rowHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(buttonsModifier)
                val rowConstructor = nodeCompanion.constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                val rowUpdater = Updater.constructor_impl(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                Updater.set_impl(
                    rowUpdater,
                    rowModifier,
                    ComposeHelpers.updateCompositeKeyHash(nodeCompanion, rowUpdater, rowHash, rowUpdater)
                )
                val rowScope = RowScopeInstance.INSTANCE
                val cancelPadding = companion.padding(end = composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_35) })
                // This slot has no change key. The lambda is built only on the first composition,
                // then reused with the text state it captured at that time.
                var cancelAction = composer.rememberedValue()
                if (cancelAction == Composer.Empty) {
                    cancelAction = StateResetLambda(18, text)
                    composer.updateRememberedValue(cancelAction)
                }
                val cancelModifier = cancelPadding.clickable(onClick = cancelAction as () -> Unit)
                val cancelLabel = composer.callComposable { stringResource(2132017719) }
                val locale = Locale.ROOT
                // Locale.ROOT makes the uppercasing independent of the device language; for
                // example, "i" becomes "I" even under a Turkish locale.
                val cancelText = cancelLabel.uppercase(locale)
                val cancelStyle = TypographyStyles.labelStyle(composer.callComposable { theme.typography })
                composer.callComposable { Text(cancelText, modifier = cancelModifier, color = ThemeColors.secondaryActionColor(composer.callComposable { theme.colorScheme }, composer), style = cancelStyle) }
                // The confirm handler is keyed on onConfirm by equality and commentData by
                // identity. The text state it also captures is not a key.
                val confirmChanged = composer.changed(onConfirm) or composer.changedInstance(commentData)
                var confirmAction = composer.rememberedValue()
                if (confirmChanged || confirmAction == Composer.Empty) {
                    confirmAction = CommentActionLambda(onConfirm, commentData, text, 15)
                    composer.updateRememberedValue(confirmAction)
                }
                val confirmModifier = companion.clickable(onClick = confirmAction as () -> Unit)
                val confirmText = composer.callComposable { stringResource(2132017720) }
                    .uppercase(locale)
                val confirmStyle = TypographyStyles.labelStyle(composer.callComposable { theme.typography })
                // The confirm label colour comes from ColorSchemeColors.confirmActionColor, which
                // takes only the colour scheme and no composer.
                composer.callComposable { Text(confirmText, modifier = confirmModifier, color = ColorSchemeColors.confirmActionColor(composer.callComposable { theme.colorScheme }), style = confirmStyle) }
                // As in the block dialog, there is no explicit endNode here. Ending the trace
                // depends on the Boolean returned by endNodesAndCheckTrace.
                if (ComposeHelpers.endNodesAndCheckTrace(composer)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            // Forwards the activity, the search mode and the topic-search state, together with the
            // composer and flags, to the activity's static search content renderer.
            val mode = capturedB as SearchMode
            val showIncludeTopicSearch = capturedC as State<*>
            CommunitySearchActivity.renderSearchContent(
                capturedA as CommunitySearchActivity,
                mode,
                showIncludeTopicSearch,
                p1 as Composer?,
                p2 as Int?
            )
        }
        10 -> {
            val colors = capturedB as ContextMenuColors
            // The modifier, colours and callback come from slots A, B and C, in the order
            // ContextMenuUiKt.a takes them.
            ContextMenuUiKt.a(
                capturedA as Modifier,
                colors,
                capturedC as (Any?) -> Unit,
                p1 as Composer?,
                p2 as Int?
            )
        }
        11 -> {
            // Shows an animated block inside the captured column scope, visible only while a
            // search query is present.
            val columnScope = capturedA as ColumnScope
            val searchQuery = capturedB as String?
            val onQueryChange = capturedC as (String) -> Unit
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        846502514,
                        changed,
                        -1,
                        "com.obdavex.mva.quests.stories.country.presentation.ui.CountrySearchView.<anonymous>.<anonymous> (CountrySearchView.kt:90)"
                    )
                }
                // Visibility is true only for a non-null, non-empty query. For example, null gives
                // false, "" gives false and "a" gives true. The content lambda is kept across
                // recompositions by rememberComposableLambda under its fixed key and wraps
                // onQueryChange.
                AnimatedVisibilityKt.AnimatedVisibility(
                    columnScope,
                    searchQuery != null && searchQuery.length > 0,
                    null,
                    null,
                    null,
                    null,
                    composer.callComposable { rememberComposableLambda(-1932336998, true, SearchQueryLambda(onQueryChange, 2)) } as Function3<*, *, *, *>,
                    composer,
                    1572864,
                    30
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            // Builds the downloads top bar, whose title comes from the selected downloaded media.
            val handler = capturedA as DownloadsScreenHandler
            val state = capturedB as State<DownloadedMedia?>
            val listener = capturedC as MutableState<Boolean>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1853868247,
                        changed,
                        -1,
                        "com.obdavex.mva.meditation.offline.presentation.widgets.DownloadsLessonsScreen.<anonymous> (DownloadsLessonsScreen.kt:133)"
                    )
                }
                // Uses an empty title when the state holds no media, and when its title is null.
                // For example, a null value shows "".
                val title = state.value?.title ?: ""
                val arrowDirection = ArrowDirection.UP
                // The actions slot is a remembered composable lambda around the visibility flag.
                // It is created before the back handler's remember slot, and that order must stay
                // fixed.
                val actionsLambda = composer.callComposable { rememberComposableLambda(-1896423171, true, ToggleVisibilityLambda(2, listener)) }
                // The back handler is rebuilt only when a different handler instance is captured.
                val handlerChanged = composer.changedInstance(handler)
                var backAction = composer.rememberedValue()
                if (handlerChanged || backAction == Composer.Empty) {
                    backAction = DownloadsBackLambda(handler, 1)
                    composer.updateRememberedValue(backAction)
                }
                // Most optional top-bar slots are passed as null, false or 0L. Only the title, the
                // upward arrow direction, the actions and the back handler carry values here.
                ScreenTopBar.render(
                    null, title, arrowDirection, false, false, 0L, 0L, null, 0L, null, actionsLambda,
                    backAction as Function1<*, *>, composer, 384, 6, 1017
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        13 -> {
            // Builds the edit-profile top bar: a title from a string resource, actions built from
            // onSave and the painter state, and a back handler that wraps onBack.
            val onBack = capturedA as () -> Unit
            val onSave = capturedB as () -> Unit
            val profileImagePainter = capturedC as State<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1992914091,
                        changed,
                        -1,
                        "com.obdavex.mva.profile.editprofile.presentation.view.widgets.EditProfileContent.<anonymous> (EditProfileScreen.kt:130)"
                    )
                }
                val title = composer.callComposable { stringResource(com.obdavex.mva.core.R.string.edit_profile) }
                val actionsLambda = composer.callComposable { rememberComposableLambda(1886961279, true, ScreenContentLambda10(onSave, profileImagePainter, 15)) }
                val backChanged = composer.changed(onBack)
                var backAction = composer.rememberedValue()
                if (backChanged || backAction == Composer.Empty) {
                    // ClickCallbackAdapter wraps the no-argument onBack in the function type that
                    // ScreenTopBar.render expects for its back slot.
                    backAction = ClickCallbackAdapter(onBack, 22)
                    composer.updateRememberedValue(backAction)
                }
                // Unlike the downloads bar, the arrow direction is null here, so the top bar uses
                // its own default for that slot.
                ScreenTopBar.render(
                    null, title, null, false, false, 0L, 0L, null, 0L, null, actionsLambda,
                    backAction as Function1<*, *>, composer, 0, 6, 1021
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            // Builds the nudge popup: a gradient column with a header row (icon, title, close
            // icon) and a row of option pill buttons, each of which runs its option handler.
            val title = capturedA as String
            val onDismiss = capturedB as () -> Unit
            val options = capturedC as List<NudgeOption>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -258027456,
                        changed,
                        -1,
                        "com.obdavex.uicomponents.compose.view.EveNudgePopup.<anonymous> (EveNudgePopup.kt:52)"
                    )
                }
                val companion = Modifier.Companion
                val brushCompanion = Brush.Companion
                // Fills a two-element array with the gradient's start and end theme colours. Both
                // slots are set before the array becomes the list for the horizontal gradient.
                val colors = arrayOfNulls<Color>(2)
                val theme = MaterialTheme
                val themeStable = 0
                colors[0] = Color.box_impl(ThemeColors.gradientStartColor(composer.callComposable { theme.colorScheme }, composer))
                colors[1] = Color.box_impl(ThemeColors.gradientEndColor(composer.callComposable { theme.colorScheme }, composer))
                // Only the brush is given to background$default; the remaining arguments take
                // their defaults.
                val gradientModifier = BackgroundKt.`background$default`(
                    companion,
                    Brush.Companion.`horizontalGradient_8A_3gB4$default`(brushCompanion, ListUtils.listOf(colors), 0.0f, 0.0f, 0, 14, null),
                    null,
                    0.0f,
                    6,
                    null
                )
                val horizontalPadding = EveNudgeDimens.paddingHorizontal
                val verticalPadding = EveNudgeDimens.paddingVertical
                // The padding is applied after the gradient, so it stays inside the coloured area.
                // The column spacing below reuses the vertical padding, so gaps between rows equal
                // the top and bottom insets.
                val paddedModifier = gradientModifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)
                val columnArrangement = Arrangement.spacedBy_0680j_4(verticalPadding)
                val alignment = Alignment.Companion
                val columnPolicy = composer.callComposable { columnMeasurePolicy(columnArrangement, alignment.Start) }
                val columnHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(paddedModifier)
                val nodeCompanion = ComposeUiNode.Companion
                val columnConstructor = nodeCompanion.constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnConstructor)
                } else {
                    composer.useNode()
                }
                val columnUpdater = Updater.constructor_impl(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocals)
                Updater.set_impl(
                    columnUpdater,
                    columnModifier,
                    ComposeHelpers.updateCompositeKeyHash(nodeCompanion, columnUpdater, columnHash, columnUpdater)
                )
                val columnScope = ColumnScopeInstance.INSTANCE
                // The header row spaces its children by itemSpacing and aligns them to the top.
                val headerPolicy = composer.callComposable { rowMeasurePolicy(Arrangement.spacedBy_0680j_4(EveNudgeDimens.itemSpacing), alignment.Top) }
                val headerHash = composer.compositeKeyHashCode.hashCode()
                val headerLocals = composer.currentCompositionLocalMap
                val headerModifier = composer.materialize(companion)
                val headerConstructor = nodeCompanion.constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(headerConstructor)
                } else {
                    composer.useNode()
                }
                val headerUpdater = Updater.constructor_impl(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, headerUpdater, headerPolicy, headerUpdater, headerLocals)
                Updater.set_impl(
                    headerUpdater,
                    headerModifier,
                    ComposeHelpers.updateCompositeKeyHash(nodeCompanion, headerUpdater, headerHash, headerUpdater)
                )
                val rowScope = RowScopeInstance.INSTANCE
                val evePainter = composer.callComposable { painterResource(com.obdavex.mva.core.R.drawable.ic_eve_ai) }
                val iconSize = 16f
                val iconModifier = companion.size(Dp(iconSize))
                val colorCompanion = Color.Companion
                val eveTint = colorCompanion.getUnspecified_0d7_KjU()
                val painterStable = Painter.`$stable`
                // A tint of Color.Unspecified draws the painter in its own colours, untinted.
                composer.callComposable { Icon(evePainter, null, modifier = iconModifier, tint = eveTint) }
                val titleStyle = TypographyStyles.captionStyle(composer.callComposable { theme.typography })
                val titleColor = ThemeColors.textPrimaryColor(composer.callComposable { theme.colorScheme }, composer)
                // Weight 1 makes the title take the width left after the icons, which pushes the
                // close icon to the row's end.
                composer.callComposable { androidx.compose.material3.Text(title, modifier = RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null), color = titleColor, style = titleStyle) }
                val closePainter = composer.callComposable { painterResource(com.obdavex.mva.core.R.drawable.ic_bordered_close) }
                val closeTint = colorCompanion.getUnspecified_0d7_KjU()
                // The close icon calls onDismiss directly, with no remembered wrapper. It gets its
                // content description both as a parameter and through
                // SemanticsUtils.withContentDescription.
                composer.callComposable { Icon(closePainter, stringResource(com.obdavex.mva.core.R.string.cd_cta_eve_nudge_dismiss), modifier = SemanticsUtils.withContentDescription(
                        com.obdavex.mva.core.R.string.cd_cta_eve_nudge_dismiss,
                        (companion.size(Dp(iconSize))).clickable(enabled = true, onClick = onDismiss),
                        composer,
                        0
                    ), tint = closeTint) }
                // Closes the header row, so the options row that follows becomes its sibling
                // inside the column.
                composer.endNode()
                val optionsPolicy = composer.callComposable { rowMeasurePolicy(Arrangement.spacedBy_0680j_4(Dp(12f)), alignment.Top) }
                val optionsHash = composer.compositeKeyHashCode.hashCode()
                val optionsLocals = composer.currentCompositionLocalMap
                val optionsModifier = composer.materialize(companion)
                val optionsConstructor = nodeCompanion.constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(optionsConstructor)
                } else {
                    composer.useNode()
                }
                val optionsUpdater = Updater.constructor_impl(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, optionsUpdater, optionsPolicy, optionsUpdater, optionsLocals)
                Updater.set_impl(
                    optionsUpdater,
                    optionsModifier,
                    ComposeHelpers.updateCompositeKeyHash(nodeCompanion, optionsUpdater, optionsHash, optionsUpdater)
                )
                // One replace group wraps the whole loop, so the number of options can change
                // between compositions without moving the slots that follow.
                composer.startReplaceGroup(-1700630636)
                for (option in options) {
                    // The theme helper closes the replace group it is called in.
                    val backgroundColor: Long
                    // The colours swap with the highlight. A highlighted option takes its
                    // background from themeColorEndingGroup and its label from accentColor; a
                    // plain option takes the accent as background and the helper colour as label.
                    if (option.isHighlighted) {
                        // Each branch uses its own group key, so when an option flips between
                        // highlighted and plain the composer replaces that group instead of
                        // reusing mismatched slots.
                        composer.startReplaceGroup(1869687115)
                        backgroundColor = ComposeHelpers.themeColorEndingGroup(MaterialTheme, composer, 0, composer)
                    } else {
                        composer.startReplaceGroup(1869688330)
                        backgroundColor = ThemeColors.accentColor(
                            composer.callComposable { MaterialTheme.colorScheme },
                            composer
                        )
                        composer.endReplaceGroup()
                    }
                    val labelColor: Long
                    if (option.isHighlighted) {
                        composer.startReplaceGroup(1869691434)
                        labelColor = ThemeColors.accentColor(
                            composer.callComposable { MaterialTheme.colorScheme },
                            composer
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1869692619)
                        labelColor = ComposeHelpers.themeColorEndingGroup(MaterialTheme, composer, 0, composer)
                    }
                    val label = option.label
                    val buttonSize = ButtonSize.EXTRA_SMALL
                    val buttonType = PillButtonType.PRIMARY
                    val iconRes = option.iconRes
                    // Every pill gets weight 1, so the options share the row's width equally after
                    // the 12 dp gaps. For example, three options each take a third of what is
                    // left.
                    val optionModifier = RowScope.`weight$default`(rowScope, Modifier.Companion, 1.0f, false, 2, null)
                    val background = Color.box_impl(backgroundColor)
                    // The border uses the same colour as the background, so the pill shows no
                    // visible outline.
                    val border = Color.box_impl(backgroundColor)
                    val content = Color.box_impl(labelColor)
                    // The handler is keyed on the option by equality and on onDismiss.
                    // NudgeOptionClickLambda captures both.
                    val optionChanged = composer.changed(option) or composer.changed(onDismiss)
                    var optionAction = composer.rememberedValue()
                    if (optionChanged || optionAction == Composer.Empty) {
                        optionAction = NudgeOptionClickLambda(option, onDismiss, 22)
                        composer.updateRememberedValue(optionAction)
                    }
                    PillButton.render(
                        optionModifier, label, background, null, false, buttonSize, border, null, buttonType, iconRes, null, 0, false, content,
                        null, optionAction as () -> Unit, composer, 100859904, 0, 23704
                    )
                }
                // Closes the loop's group, then the two endNode calls close the options row and
                // then the column, in reverse order of opening.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            // This kind is a plain callback, not a composable: p1 is the clicked position and p2 a
            // name. The program click runs first, then trackClick receives the position.
            val onProgramClick = capturedA as (String, Program) -> Unit
            val program = capturedB as Program
            val trackClick = capturedC as (Int?) -> Unit
            val position = p1 as Int
            val name = p2 as String
            onProgramClick.invoke(name, program)
            trackClick.invoke(position)
            Unit
        }
        16 -> {
            // Shows the onboarding content with two remembered no-argument handlers built from the
            // primary and secondary callbacks, plus the captured UI state.
            val onPrimary = capturedA as (Any?) -> Unit
            val onSecondary = capturedB as (Any?) -> Unit
            val uiState = capturedC as EveOnboardingUiState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1681406793,
                        changed,
                        -1,
                        "com.obdavex.mva.onboarding.presentation.view.composables.EveOnboardingScreen.<anonymous> (EveOnboardingScreen.kt:211)"
                    )
                }
                val primaryChanged = composer.changed(onPrimary)
                var primaryAction = composer.rememberedValue()
                if (primaryChanged || primaryAction == Composer.Empty) {
                    primaryAction = OnboardingActionLambda(onPrimary, 21)
                    composer.updateRememberedValue(primaryAction)
                }
                val secondaryChanged = composer.changed(onSecondary)
                var secondaryAction = composer.rememberedValue()
                if (secondaryChanged || secondaryAction == Composer.Empty) {
                    // Each handler has its own slot and its own key, so changing one callback
                    // leaves the other remembered handler in place.
                    secondaryAction = OnboardingActionLambda(onSecondary, 22)
                    composer.updateRememberedValue(secondaryAction)
                }
                EveOnboardingContent.render(primaryAction as () -> Unit, secondaryAction as () -> Unit, uiState, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        17 -> {
            // Same shape as kind 3, but routed to InvitedGuestsFragment.renderSections.
            val fragment = capturedA as InvitedGuestsFragment
            InvitedGuestsFragment.renderSections(
                fragment,
                capturedB as LoadedState,
                capturedC as String?,
                p1 as com.airbnb.epoxy.d,
                p2 as MemberList?
            )
        }
        18 -> {
            // This is a measure-time lambda taking Density and Constraints. It passes the padding,
            // grid cells and horizontal arrangement to LazyStaggeredGridDslKt.d.
            val rtp = capturedA as PaddingValues
            LazyStaggeredGridDslKt.d(
                rtp,
                capturedB as StaggeredGridCells,
                capturedC as Arrangement.Horizontal,
                p1 as Density?,
                p2 as Constraints?
            )
        }
        19 -> {
            val contentPadding = capturedA as PaddingValues
            // The vertical counterpart of kind 18: the same padding and cells, with a vertical
            // arrangement, go to LazyStaggeredGridDslKt.e.
            LazyStaggeredGridDslKt.e(
                contentPadding,
                capturedB as StaggeredGridCells,
                capturedC as Arrangement.Vertical,
                p1 as Density?,
                p2 as Constraints?
            )
        }
        20 -> {
            // The longer bodies are in private methods that get p1 and p2 unchanged and read the
            // captured slots themselves.
            renderStreakBadge(p1, p2)
        }
        21 -> {
            renderAutoplayWidget(p1, p2)
        }
        22 -> {
            // The slots are passed in the order B, C, A, because the function-typed constructor
            // stores the content lambda in slot A.
            ListItemKt.d(
                capturedB as TextStyle,
                capturedC as LineHeightStyle,
                capturedA as Function2<in Composer?, in Int?, Unit>,
                p1 as Composer?,
                p2 as Int?
            )
        }
        23 -> {
            renderMessageListHeader(p1, p2)
        }
        24 -> {
            renderMessageReactions(p1, p2)
        }
        25 -> {
            // Forwards the autoplay data, the player screen and the cancel callback to the player
            // screen's static countdown renderer.
            MVPlayerFullScreen.showAutoplayCountdown(
                capturedA as AutoplayLessonData,
                capturedB as MVPlayerFullScreen,
                capturedC as () -> Unit,
                p1 as Composer?,
                p2 as Int?
            )
        }
        26 -> {
            renderSuggestionList(p1, p2)
        }
        27 -> {
            renderManageMemoryScreen(p1, p2)
        }
        28 -> {
            renderMasterclassContent(p1, p2)
        }
        else -> {
            // Reached for every kind not matched above. It renders the meditation completion
            // content from the captured callback, media and download listener.
            val callback = capturedA as ActionCallback2
            val media = capturedB as OVMedia
            val downloadListener = capturedC as DownloadListener
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1137253830,
                        changed,
                        -1,
                        "com.obdavex.mva.meditation.mixer.presentation.widgets.MeditationCompletionScreen.<anonymous> (MeditationCompletionScreen.kt:200)"
                    )
                }
                MeditationCompletionContent.render(callback, media, downloadListener, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }

    /**
     * Shows the streak snackbar only while the flag state is true and a streak model exists. While
     * it shows, it also stores the current badge number in preferences.
     */
    private fun renderStreakBadge(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val streakInfoLess = capturedA as StreaksModel?
        val showStreaksSnackBar = capturedB as MutableState<Boolean>
        val snackbarTimeout = capturedC as (() -> Unit)
        val composer = p1 as Composer
        val changed = (p2 as Int)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -780577583,
                    changed,
                    -1,
                    "com.obdavex.mva.quests.questconsumption.consumption.presentation.widget.LessonCompletionWidget.<anonymous> (LessonCompletionWidget.kt:116)"
                )
            }

            // Both the flag and the model must be present. Otherwise the else branch opens and
            // closes an empty group with a different key, so the group structure stays distinct
            // between the two cases.
            if (showStreaksSnackBar.value && streakInfoLess != null) {
                composer.startReplaceGroup(-1233758099)
                val currentBadgeNumber = streakInfoLess.currentBadgeNumber()
                // A null badge number becomes 0 before the hexagon model is built.
                val streakHexModel = StreakWidget.toStreaksHexagonModel(
                    currentBadgeNumber?.toInt() ?: 0,
                    composer,
                    streakInfoLess
                )
                // The timeout handler captures both the timeout callback and the flag state, so a
                // change in either one rebuilds it.
                val changed3 = composer.changed(showStreaksSnackBar) or composer.changed(snackbarTimeout)
                val rememberedValue = composer.rememberedValue()
                val effectiveSnackbarTimeout = if (changed3 || (rememberedValue == Composer.Empty)) {
                    val lambda = StateToggleAction2(snackbarTimeout, showStreaksSnackBar, 10)
                    composer.updateRememberedValue(lambda)
                    lambda as (() -> Unit)
                } else {
                    rememberedValue as (() -> Unit)
                }
                val changed2 = composer.changed(showStreaksSnackBar)
                var rememberedValue2 = composer.rememberedValue()
                if (changed2 || (rememberedValue2 == Composer.Empty)) {
                    // The second handler captures only the flag state, so only that state is its
                    // key.
                    rememberedValue2 = StateSetterAction2(10, showStreaksSnackBar)
                    composer.updateRememberedValue(rememberedValue2)
                }
                StreakWidget.streaksSnackBar(
                    streakHexModel,
                    false,
                    false,
                    effectiveSnackbarTimeout,
                    rememberedValue2 as (() -> Unit),
                    composer,
                    StreakHexagonModel.`$stable`,
                    6
                )
                val preferenceManager = PreferenceManager
                val badgeNumber = streakInfoLess.currentBadgeNumber()
                // Writes the badge number under "streakCurrentBadgeNumber" each time this branch
                // composes, using the same null-to-0 rule. For example, a null number stores 0.
                preferenceManager.putInt(
                    "streakCurrentBadgeNumber",
                    badgeNumber?.toInt() ?: 0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1233323727)
                composer.endReplaceGroup()
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the autoplay countdown centred in the captured box, passing the cancel callback
     * through unchanged.
     */
    private fun renderAutoplayWidget(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val boxScope = capturedA as BoxScope
        @Suppress("UNCHECKED_CAST")
        val autoplayData = capturedB as AutoplayLessonData
        val onCancel = capturedC as (() -> Unit)
        val composer = p1 as Composer
        val changed = (p2 as Int)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1294130724,
                    changed,
                    -1,
                    "com.obdavex.mva.quests.questconsumption.consumption.presentation.widget.RenderAutoplayWidget.<anonymous> (LessonHeader.kt:1217)"
                )
            }
            // The modifier fills the box's width and is aligned to the box centre through
            // BoxScope.align. The third argument is passed as false.
            AutoplayCountdownWidgetKt.AutoplayCountdownWidget(
                boxScope.align(Modifier.fillMaxWidth(1f), Alignment.Companion.Center),
                autoplayData,
                false,
                onCancel,
                composer,
                AutoplayLessonData.`$stable` shl 3,
                4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Lays out a full-width header row and places the three captured RowScope lambdas in it, one
     * after another.
     */
    private fun renderMessageListHeader(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val composableLambda = capturedA as Function3<RowScope?, Composer?, Int?, Unit>
        @Suppress("UNCHECKED_CAST")
        val composableLambda2 = capturedB as Function3<RowScope?, Composer?, Int?, Unit>
        @Suppress("UNCHECKED_CAST")
        val composableLambda3 = capturedC as Function3<RowScope?, Composer?, Int?, Unit>
        val composer = p1 as Composer
        val changed = (p2 as Int)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2061447291,
                    changed,
                    -1,
                    "com.obdavex.connections.features.chat.customviews.message.MVMessageListHeader.<anonymous> (MVMessageListHeader.kt:115)"
                )
            }
            val horizontalArrangement = Arrangement.Start
            // Padding after fillMaxWidth keeps the row full width and insets its children by 8 dp
            // on every side.
            val paddedModifier = (Modifier.fillMaxWidth(1f)).padding(Dp(8f))
            val centerVertically = Alignment.Companion.CenterVertically
            val rowMeasurePolicy = composer.callComposable { rowMeasurePolicy(horizontalArrangement, centerVertically) }
            val composerCurrentCompositeKeyHashCode = composer.compositeKeyHashCode.hashCode()
            val composerCurrentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifierMaterialize = composer.materialize(paddedModifier)
            val composeUiNodeCompanion = ComposeUiNode.Companion
            val functionConstructor = composeUiNodeCompanion.constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(functionConstructor)
            } else {
                composer.useNode()
            }
            val composerConstructorImpl = Updater.constructor_impl(composer)
            ComposeHelpers.setMeasurePolicyAndLocals(
                composeUiNodeCompanion,
                composerConstructorImpl,
                rowMeasurePolicy,
                composerConstructorImpl,
                composerCurrentCompositionLocalMap
            )
            Updater.set_impl(
                composerConstructorImpl,
                modifierMaterialize,
                ComposeHelpers.updateCompositeKeyHash(
                    composeUiNodeCompanion,
                    composerConstructorImpl,
                    composerCurrentCompositeKeyHashCode,
                    composerConstructorImpl
                )
            )
            val rowScope = RowScopeInstance.INSTANCE
            // With Arrangement.Start the lambdas appear in call order. The first one's content is
            // leftmost in a left-to-right layout, and each call gets the shared row scope and the
            // flag 6.
            composableLambda.invoke(rowScope, composer, 6)
            composableLambda2.invoke(rowScope, composer, 6)
            composableLambda3.invoke(rowScope, composer, 6)
            // Closes the row only after all three children have been emitted into it.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws a rounded reaction strip and calls the item lambda once for each reaction in the
     * captured list.
     */
    private fun renderMessageReactions(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val modifier = capturedA as Modifier
        @Suppress("UNCHECKED_CAST")
        val list = capturedB as ArrayList<ReactionOptionItem>
        @Suppress("UNCHECKED_CAST")
        val composableLambda = capturedC as Function4<RowScope?, ReactionOptionItem?, Composer?, Int?, Unit>
        val composer = p1 as Composer
        val changed = (p2 as Int)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1364083078,
                    changed,
                    -1,
                    "com.obdavex.connections.features.chat.customviews.message.MVMessageReactions.<anonymous> (MVMessageReactions.kt:39)"
                )
            }
            val roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(Dp(16f))
            // The background with 16 dp corners comes before the 4 dp padding, so the reactions
            // sit inside the rounded area.
            val paddedModifier = (BackgroundKt.background(
                    modifier,
                    ThemeColors.reactionsBackgroundColor(composer.callComposable { MaterialTheme.colorScheme }, composer),
                    roundedCornerShape
                )).padding(Dp(4f))
            val horizontalArrangement = Arrangement.Start
            val centerVertically = Alignment.Companion.CenterVertically
            val rowMeasurePolicy = composer.callComposable { rowMeasurePolicy(horizontalArrangement, centerVertically) }
            val composerCurrentCompositeKeyHashCode = composer.compositeKeyHashCode.hashCode()
            val composerCurrentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifierMaterialize = composer.materialize(paddedModifier)
            val composeUiNodeCompanion = ComposeUiNode.Companion
            val functionConstructor = composeUiNodeCompanion.constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(functionConstructor)
            } else {
                composer.useNode()
            }
            val composerConstructorImpl = Updater.constructor_impl(composer)
            ComposeHelpers.setMeasurePolicyAndLocals(
                composeUiNodeCompanion,
                composerConstructorImpl,
                rowMeasurePolicy,
                composerConstructorImpl,
                composerCurrentCompositionLocalMap
            )
            Updater.set_impl(
                composerConstructorImpl,
                modifierMaterialize,
                ComposeHelpers.updateCompositeKeyHash(
                    composeUiNodeCompanion,
                    composerConstructorImpl,
                    composerCurrentCompositeKeyHashCode,
                    composerConstructorImpl
                )
            )
            val rowScope = RowScopeInstance.INSTANCE
            // A replace group wraps the loop so the list's length can change between compositions.
            // An empty list leaves an empty but still drawn row.
            composer.startReplaceGroup(-123140325)
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                // Each item goes to the item lambda with the row scope and the fixed flag 70, in
                // list order.
                composableLambda.invoke(rowScope, iterator.next() as ReactionOptionItem, composer, 70)
            }
            // Neither the replace group nor the row node is closed explicitly here. traceEventEnd
            // runs only when ComposeGroupHelpers.endRowAndCheckTrace returns true.
            if (ComposeGroupHelpers.endRowAndCheckTrace(composer)) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Places two composable lambdas in a column padded by the PaddingValues stored in slot C.
     */
    private fun renderSuggestionList(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val udfTrailingComposableLambda: Function2<Composer?, Int?, Unit?> = capturedA as Function2<Composer?, Int?, Unit?>
        val suggestionsLambda: Function2<Composer?, Int?, Unit?> = capturedB as Function2<Composer?, Int?, Unit?>
        val composer = p1 as Composer
        val changed = (p2 as Int)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -701619932,
                    changed,
                    -1,
                    "com.obdavex.connections.features.chat.customviews.message.MVSuggestionList.<anonymous>.<anonymous> (MVSuggestionList.kt:39)"
                )
            }
            // capturedC holds the PaddingValues that the third constructor stores for kind 26.
            val paddedModifier = Modifier.padding(capturedC as PaddingValues)
            val verticalArrangement = Arrangement.Top
            val startAlignment = Alignment.Companion.Start
            val columnMeasurePolicy = composer.callComposable { columnMeasurePolicy(verticalArrangement, startAlignment) }
            val composerCurrentCompositeKeyHashCode = composer.compositeKeyHashCode.hashCode()
            val composerCurrentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifierMaterialize = composer.materialize(paddedModifier)
            val composeUiNodeCompanion = ComposeUiNode.Companion
            val functionConstructor = composeUiNodeCompanion.constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(functionConstructor)
            } else {
                composer.useNode()
            }
            val composerConstructorImpl = Updater.constructor_impl(composer)
            ComposeHelpers.setMeasurePolicyAndLocals(
                composeUiNodeCompanion,
                composerConstructorImpl,
                columnMeasurePolicy,
                composerConstructorImpl,
                composerCurrentCompositionLocalMap
            )
            Updater.set_impl(
                composerConstructorImpl,
                modifierMaterialize,
                ComposeHelpers.updateCompositeKeyHash(
                    composeUiNodeCompanion,
                    composerConstructorImpl,
                    composerCurrentCompositeKeyHashCode,
                    composerConstructorImpl
                )
            )
            val columnScope = ColumnScopeInstance.INSTANCE
            // The trailing lambda is emitted before the suggestions, so it appears above them in
            // the column. Both get 0 as flags.
            udfTrailingComposableLambda.invoke(composer, 0)
            suggestionsLambda.invoke(composer, 0)
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds the memory management top bar: a title from a string resource, an accent colour,
     * actions from the UI state and text state, and a back handler that wraps retry.
     */
    private fun renderManageMemoryScreen(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val retry = capturedA as () -> Unit
        @Suppress("UNCHECKED_CAST")
        val manageMemoryUiState: ManageMemoryUiState = capturedB as ManageMemoryUiState
        @Suppress("UNCHECKED_CAST")
        val content: MutableState<String> = capturedC as MutableState<String>
        val composer = p1 as Composer
        val stateKey = p2 as Int
        if (composer.shouldExecute((stateKey and 3) != 2, stateKey and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1429809218,
                    stateKey,
                    -1,
                    "com.obdavex.mva.eve.presentation.memory.ManageMemoryScreen.<anonymous> (ManageMemoryScreen.kt:108)"
                )
            }
            val arrowDirection = ArrowDirection.UP
            val stringResource = composer.callComposable { stringResource(com.obdavex.mva.core.R.string.eve_manage_memories) }
            // This colour goes into the top bar slot where the other top bars in this class pass
            // 0L.
            val topBarColor =
                ThemeColors.accentColor(composer.callComposable { MaterialTheme.colorScheme }, composer)
            // The actions lambda is remembered under a fixed key and built from the UI state and
            // the content state.
            val actionsLambda = composer.callComposable { rememberComposableLambda(243117294, true, ScreenContentLambda10(manageMemoryUiState, content, 23)) }
            val changed = composer.changed(retry)
            var rememberedValue = composer.rememberedValue()
            if (changed || (rememberedValue == Composer.Empty)) {
                // CallbackAdapter3 wraps retry as the top bar's back callback. It is rebuilt only
                // when retry changes.
                rememberedValue = CallbackAdapter3(retry, 18)
                composer.updateRememberedValue(rememberedValue)
            }
            ScreenTopBar.render(
                null,
                stringResource,
                arrowDirection,
                false,
                false,
                0L,
                0L,
                null,
                topBarColor,
                null,
                actionsLambda,
                rememberedValue as Function1<*, *>,
                composer,
                384,
                6,
                761
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Renders the player container from three State holders, reading them in composition.
     */
    private fun renderMasterclassContent(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val exoPlayer: State<PlayerUiState> = capturedA as State<PlayerUiState>
        @Suppress("UNCHECKED_CAST")
        val xx: State<String> = capturedB as State<String>
        @Suppress("UNCHECKED_CAST")
        val playerClose: State<() -> Unit> = capturedC as State<() -> Unit>
        val composer = p1 as Composer
        val changed = (p2 as Int)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1260459227,
                    changed,
                    -1,
                    "com.obdavex.mva.masterclass.presentation.view.MasterclassScreen.<anonymous>.<anonymous> (MasterclassScreen.kt:132)"
                )
            }
            // Reading each .value during composition subscribes this scope to that State, so a new
            // player state, id or close callback triggers recomposition here.
            val payerUiState = exoPlayer.value as PlayerUiState
            val bitmovinPlayerId = xx.value as String
            val onClose = playerClose.value as () -> Unit
            // PlayerUiState.$stable is passed as the changed flags for the player container call.
            MasterclassScreenKt.playerContainer(payerUiState, bitmovinPlayerId, onClose, composer, PlayerUiState.`$stable`)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
