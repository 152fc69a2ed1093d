/*
 * Implements one four-argument function object whose constructor-supplied kind picks one of
 * thirteen bodies, with target as the captured value and the four arguments as positional inputs.
 * Most bodies are Compose content: they read a Composer from arg2 and an Int change mask from
 * arg3, wrap their work in optional trace events, and either emit UI or skip the group. Kinds 1, 5
 * and 7 hand an animated content scope and a back-stack entry to activity helpers, kinds 8 and 10
 * forward to non-UI helpers, and any kind outside 0 to 11 renders the feed pager page.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.TransformableStateKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry

import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVAppTheme
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import com.obdavex.mva.profile.settings.domain.model.AccountItem
import com.obdavex.mva.progress.presentation.ProgressActivity
import com.obdavex.mva.ui.home.UIComponentsActivity

import java.util.ArrayList
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

// Shared composable content lambdas; kind selects which body runs.
class ScreenContentLambda14(val target: Any?, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
	/**
	 * Dispatches on kind with a chain of equality checks. Each branch casts target and the
	 * arguments to the types that branch expects, so a mismatched kind and argument set fails with
	 * a ClassCastException. arg0 is read only by the branches that use a scope, and composable
	 * branches return Unit.
	 */
	override operator fun invoke(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        if (kind == 0) {
            val state = target as AccountSettingsState
            val item = arg1 as AccountItem
            val composer = arg2 as Composer
            var changed = arg3 as Int
            // Bits 0x30 of the mask describe arg1. When the caller left them unset,
            // composer.changed compares the item's ordinal with the value remembered at this
            // position and records 32 for different or 16 for the same.
            if ((changed and 0x30) == 0) {
                changed = changed or if (composer.changed(item.ordinal)) 32 else 16
            }
            // The body is skipped only when the bits masked by 0x91 equal exactly 144, meaning 16
            // (item unchanged) plus the caller's 128 bit, with bit 0 clear. For example, an
            // incoming 128 with an unchanged item gives 144, which skips. An incoming 0 gives 16,
            // which runs the body.
            if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1223782647, changed, -1,
                            "com.example.mva.profile.settings.presentation.view.widgets.ContentWidget.<anonymous>.<anonymous> (AccountSettingsScreen.kt:118)")
                }
                // Looks the value up by item in the state's values map, and the branch below
                // decides how to cast it. A missing entry reaches the cast as null and fails on
                // the non-null String or Boolean casts.
                val value = state.values[item]
                // Each branch opens its own replace group so that switching an item between kinds
                // replaces the emitted content instead of reusing slots from another shape.
                when (item) {
                    AccountItem.OBDAVEX_ID -> {
                        composer.startReplaceGroup(765919232)
                        AccountSettingsRows.accountIdText(value as String, composer, 0)
                        composer.endReplaceGroup()
                    }
                    AccountItem.APP_VERSION -> {
                        composer.startReplaceGroup(765921126)
                        AccountSettingsRows.appVersionText(value as String, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // These three items share a single toggle, with the stored Boolean as its
                    // checked state.
                    AccountItem.PIP, AccountItem.ADMIN_MODE, AccountItem.MEDIA_OVER_WIFI -> {
                        composer.startReplaceGroup(765923871)
                        ToggleSwitch.content(value as Boolean, null, false, null, composer, 0, 14)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(-2026113801)
                        composer.endReplaceGroup()
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping must also consume the previously recorded groups so the composer stays
                // positioned after this lambda's content.
                composer.skipToGroupEnd()
            }
            return Unit
} else                  if (kind == 1) {
            // Forwards all four arguments unchanged and returns whatever the activity helper
            // returns.
            return AllDownloadsActivity.renderDownloadSettingsScreen(target as AllDownloadsActivity, arg0 as AnimatedContentScope, arg1 as NavBackStackEntry, arg2 as Composer, arg3 as Int)
} else                  if (kind == 2) {
            val category = target as AuthorCategory
            val scope = arg0 as LazyGridItemScope
            val composer = arg2 as Composer
            var changed = arg3 as Int
            // Bits 0x6 describe arg0, the grid item scope. The scope is compared against the last
            // composition and records 4 when it changed or 2 when it did not.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            // The body is skipped only when the bits masked by 0x83 equal 130, which is the
            // unchanged-scope value 2 plus the caller's 128 bit, with bit 0 clear.
            if (composer.shouldExecute((changed and 0x83) != 130, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1190734475, changed, -1,
                            "com.example.mva.authors.presentation.view.widgets.AuthorDetailsContentTab.<anonymous>.<anonymous>.<anonymous> (AuthorDetailsContentTab.kt:70)")
                }
                // Keeps only the scope's change bits (0xe) and adds 0x180 before passing the mask
                // to the item composable along with the captured category.
                AuthorContentItem.content(scope, category, null, false, null, composer, changed and 0xe or 0x180, 12)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
} else                  if (kind == 3) {
            val header = target as String
            val composer = arg2 as Composer
            val changed = arg3 as Int
            // No argument's change bits are computed here because only the captured header is
            // used. The body is skipped only when the bits under 0x81 equal 128.
            if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1281515138, changed, -1,
                            "com.example.mva.meditation.offline.presentation.widgets.DownloadsLessonsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DownloadsLessonsScreen.kt:176)")
                }
                val stable = 0
                // The header style is derived from the theme typography, and the color is derived
                // from the theme color scheme.
                val style = TypographyStyles.stickyHeaderStyle(composer.callComposable { MaterialTheme.typography })
                val color = ThemeColors.textColor(composer.callComposable { MaterialTheme.colorScheme }, composer)
                val ellipsis = TextOverflow.Ellipsis
                val modifier = Modifier.fillMaxWidth()
                val verticalPadding = Spacing.itemGap
                // The header fills the width, is inset by the edge and item-gap spacings, and is
                // limited to two lines with an ellipsis.
                composer.callComposable { Text(header, modifier = modifier.padding(horizontal = Spacing.edgeInset, vertical = verticalPadding), color = color, overflow = ellipsis, maxLines = 2, style = style) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
} else                  if (kind == 4) {
            val state = target as LangSettingsUiState
            val language = arg1 as String
            val composer = arg2 as Composer
            var changed = arg3 as Int
            // Same change check as the account list, but this one compares the language string
            // itself rather than an ordinal.
            if ((changed and 0x30) == 0) {
                changed = changed or if (composer.changed(language)) 32 else 16
            }
            if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1988574912, changed, -1,
                            "com.example.mva.profile.settings.presentation.view.widgets.ContentWidget.<anonymous>.<anonymous> (LangSettingsScreen.kt:91)")
                }
                // The check mark is shown only for the row whose language equals the state's
                // selected language.
                SelectedCheckMark.show(language == state.selectedLanguage, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
} else                  if (kind == 5) {
            // Forwards the scope, entry, composer and mask to the activity helper and returns its
            // result.
            return MixerMeditationActivity.appNavContent(target as MixerMeditationActivity, arg0 as AnimatedContentScope, arg1 as NavBackStackEntry, arg2 as Composer, arg3 as Int)
} else                  if (kind == 6) {
            // This branch has no skip check. The captured two-argument content is always invoked,
            // and only trace events surround it.
            val content = target as Function2<*, *, *>
            val composer = arg2 as Composer
            val changed = arg3 as Int
            if (isTraceInProgress()) {
                traceEventStart(-863739978, changed, -1,
                        "com.example.connections.features.community.networks.networkdetails.navigation.NetworkDetailsNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NetworkDetailsNavigation.kt:59)")
            }
            // traceEventEnd is called only when the helper reports true, so pairing with the
            // traceEventStart above depends on that return value.
            if (ComposeHelpers.invokeAndIsTracing(composer, 0, content)) {
                traceEventEnd()
            }
            return Unit
} else                  if (kind == 7) {
            // Forwards to the activity helper with the same argument order as kinds 1 and 5.
            return ProgressActivity.renderProgressRouteContent(target as ProgressActivity, arg0 as AnimatedContentScope, arg1 as NavBackStackEntry, arg2 as Composer, arg3 as Int)
} else                  if (kind == 8) {
            // Pass-through to the helper on the captured selection manager. Here the arguments are
            // a Boolean, layout coordinates, an offset and a selection adjustment rather than
            // Compose parameters.
            return SelectionManager.c(target as SelectionManager, arg0 as Boolean, arg1 as LayoutCoordinates, arg2 as Offset, arg3 as SelectionAdjustment)
} else                  if (kind == 9) {
            val currentTheme = target as MVAppTheme
            val theme = arg1 as MVAppTheme
            val composer = arg2 as Composer
            var changed = arg3 as Int
            // The change bits for arg1 come from the theme's ordinal, so two themes with the same
            // ordinal compare as unchanged.
            if ((changed and 0x30) == 0) {
                changed = changed or if (composer.changed(theme.ordinal)) 32 else 16
            }
            if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(634537703, changed, -1,
                            "com.example.mva.profile.settings.presentation.view.widgets.ContentWidget.<anonymous>.<anonymous> (ThemeSettingsScreen.kt:72)")
                }
                // The mark is shown only on the theme equal to the captured current theme.
                SelectedCheckMark.show(theme == currentTheme, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
} else                  if (kind == 10) {
            // Pass-through to the helper with the captured state, two offsets and two floats, and
            // returns its result.
            return TransformableStateKt.c(target as State<*>, arg0 as Offset, arg1 as Float, arg2 as Offset, arg3 as Float)
} else                  if (kind == 11) {
            // Always runs, with no skip check, and builds a single box node by hand around one
            // Text.
            val activity = target as UIComponentsActivity
            val page = arg1 as Int
            val composer = arg2 as Composer
            val changed = arg3 as Int
            if (isTraceInProgress()) {
                traceEventStart(-1169329184, changed, -1,
                        "com.example.mva.ui.home.UIComponentsActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UIComponentsActivity.kt:123)")
            }
            // The box is full width, 250 dp tall and filled with the theme accent color, with its
            // content centered.
            val modifier = Modifier.fillMaxWidth().height(250.dp)
            val stable = 0
            val boxModifier = modifier.background(ThemeColors.accentColor(composer.callComposable { MaterialTheme.colorScheme }, composer))
            // Box layout node
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            // The composite key hash, the local map and the materialized modifier are all captured
            // before the node starts, because they describe the node's position and context and
            // are written to the node after creation.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(boxModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            // Emitting a layout node requires an applier. Without one, invalidApplier reports the
            // error.
            if (composer.applier == null) {
                invalidApplier()
            }
            // startReusableNode must precede createNode or useNode. A new node is created only
            // while inserting for the first time, and on recomposition the existing node is reused
            // and updated.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The updater writes the measure policy, the local map, the modifier and the key hash
            // into the node. These writes must happen before children are emitted.
            val nodeComposer = Updater.constructor_impl(composer)
            NodeUpdaters.applyMeasurePolicy(nodeCompanion, nodeComposer, measurePolicy, nodeComposer, localMap)
            Updater.set_impl_2(nodeComposer, materialized, NodeUpdaters.applyKeyHash(nodeCompanion, nodeComposer, keyHash, nodeComposer))
            // page indexes activity.screens directly, so the caller must pass a page within the
            // screens' range.
            composer.callComposable { Text("This is Screen " + activity.screens[page], color = ThemeColors.textColor(composer.callComposable { MaterialTheme.colorScheme }, composer)) }
            // Closes the box node opened by startReusableNode above, and must pair with it
            // exactly.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return Unit
} else {
            // Builds a box that holds a row, and that row holds a leading image or icon followed
            // by a text column. All data comes from items[page], so page must be a valid index
            // into the list.
            val items = target as ArrayList<FeedItem>
            val page = arg1 as Int
            val composer = arg2 as Composer
            val changed = arg3 as Int
            if (isTraceInProgress()) {
                traceEventStart(-1501556100, changed, -1,
                        "com.example.connections.features.community.networks.mainnetworks.compose.VerticalMasteryPager.<anonymous>.<anonymous> (VerticalMasteryPager.kt:79)")
            }
            // The end padding is the sum of two spacings. For example, 16 dp plus 8 dp gives 24
            // dp, while the start padding uses a single inset.
            val modifier = Modifier.fillMaxSize()
                    .padding(start = Spacing.pagerStartInset, end = Spacing.pagerEndInset + Spacing.pagerEndExtra)
                    .padding(vertical = Spacing.edgeInset)
            // Outer box node
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            // Each of the three nested nodes repeats the same sequence: capture the key hash,
            // local map and materialized modifier, start a reusable node, create it or reuse it,
            // and write the policy and modifier. The order must stay the same for each.
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(modifier)
            val nodeCompanion = ComposeUiNode.Companion
            val boxConstructor = nodeCompanion.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            val boxComposer = Updater.constructor_impl(composer)
            NodeUpdaters.applyMeasurePolicy(nodeCompanion, boxComposer, boxPolicy, boxComposer, boxLocalMap)
            Updater.set_impl_2(boxComposer, boxModifier, NodeUpdaters.applyKeyHash(nodeCompanion, boxComposer, boxKeyHash, boxComposer))
            // Row node: icon or avatar followed by the text column
            val rowAlignModifier = with(BoxScopeInstance) { Modifier.align(Alignment.CenterStart) }
            // The row is aligned to the box's center start and lays children out from the start
            // with top alignment.
            val rowPolicy = composer.callComposable { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(rowAlignModifier)
            val rowConstructor = nodeCompanion.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowConstructor)
            } else {
                composer.useNode()
            }
            val rowComposer = Updater.constructor_impl(composer)
            NodeUpdaters.applyMeasurePolicy(nodeCompanion, rowComposer, rowPolicy, rowComposer, rowLocalMap)
            Updater.set_impl_2(rowComposer, rowModifier, NodeUpdaters.applyKeyHash(nodeCompanion, rowComposer, rowKeyHash, rowComposer))
            // The row scope is kept so its children can be vertically centered inside the row.
            val rowScope: RowScope = RowScopeInstance
            // The image choice depends on the item's type field, while the icon and label below
            // depend on the item's class, so the two are checked independently.
            if (items[page].type == FeedItemType.POST) {
                composer.startReplaceGroup(-995004166)
                val imageUrl = items[page].imageUrl
                // A null image URL is replaced before the call, and the user placeholder painter
                // is always passed alongside it.
                val url = imageUrl ?: ""
                val crop = ContentScale.Crop
                val painter = composer.callComposable { painterResource(R.drawable.ic_user_placeholder) }
                RemoteImage.show(url,
                        with(rowScope) { Modifier.align(Alignment.CenterVertically) }.size(46.dp).clip(CircleShape),
                        painter, crop, composer, Painter.`$stable` shl 12 or 0x30)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-994438664)
                // Non-post items get an icon: the upcoming-event drawable for event items, and the
                // announcement drawable for everything else.
                val painter = composer.callComposable { painterResource(if (items[page] is EventFeedItem)
                    R.drawable.ic_upcoming_event
                else
                    R.drawable.ic_recent_announcement) }
                val tint = SchemeColors.iconTint(composer.callComposable { MaterialTheme.colorScheme })
                composer.callComposable { Icon(painter, "", modifier = with(rowScope) { Modifier.align(Alignment.CenterVertically) }, tint = tint) }
                composer.endReplaceGroup()
            }
            // Column node with label, title and optional subtitle
            val columnPaddingModifier = Modifier.padding(start = Spacing.itemGap)
            // The column sits after the leading visual with an item-gap start padding, and stacks
            // its children from the top.
            val columnPolicy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(columnPaddingModifier)
            val columnConstructor = nodeCompanion.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnComposer = Updater.constructor_impl(composer)
            NodeUpdaters.applyMeasurePolicy(nodeCompanion, columnComposer, columnPolicy, columnComposer, columnLocalMap)
            Updater.set_impl_2(columnComposer, columnModifier, NodeUpdaters.applyKeyHash(nodeCompanion, columnComposer, columnKeyHash, columnComposer))
            val item = items[page]
            val label: String
            // The label has three cases decided by class. Any item that is neither an event nor a
            // popular post gets the recent-announcement label.
            if (item is EventFeedItem) {
                composer.startReplaceGroup(-257120093)
                label = composer.callComposable { stringResource(R.string.upcoming_event) }
                composer.endReplaceGroup()
            } else if (item is PopularPostFeedItem) {
                composer.startReplaceGroup(-257117055)
                label = composer.callComposable { stringResource(R.string.popular_post) }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-257114552)
                label = composer.callComposable { stringResource(R.string.recent_announcement) }
                composer.endReplaceGroup()
            }
            val stable = 0
            val labelStyle = TypographyStyles.labelStyle(composer.callComposable { MaterialTheme.typography })
            composer.callComposable { Text(label, color = SchemeColors.mutedTextColor(composer.callComposable { MaterialTheme.colorScheme }), style = labelStyle) }
            val title = items[page].title
            val titleStyle: TextStyle
            // The title style is chosen by the EVENT type rather than by class. The title itself
            // is limited to two lines with an ellipsis.
            if (items[page].type == FeedItemType.EVENT) {
                composer.startReplaceGroup(619796836)
                titleStyle = TypographyStyles.eventTitleStyle(composer.callComposable { MaterialTheme.typography })
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(619899880)
                titleStyle = TypographyStyles.postTitleStyle(composer.callComposable { MaterialTheme.typography })
                composer.endReplaceGroup()
            }
            val titleColor = ThemeColors.accentColor(composer.callComposable { MaterialTheme.colorScheme }, composer)
            val ellipsis = TextOverflow.Ellipsis
            composer.callComposable { Text(title, modifier = Modifier.padding(vertical = Spacing.titleVerticalInset), color = titleColor, overflow = ellipsis, maxLines = 2, style = titleStyle) }
            val subtitle = items[page].subtitle
            // A null subtitle still opens an empty group with its own key, so both outcomes keep
            // the same group count.
            if (subtitle == null) {
                composer.startReplaceGroup(620323587)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(620323588)
                val subtitleStyle = TypographyStyles.subtitleStyle(composer.callComposable { MaterialTheme.typography })
                composer.callComposable { Text(subtitle, color = SchemeColors.mutedTextColor(composer.callComposable { MaterialTheme.colorScheme }), style = subtitleStyle) }
                composer.endReplaceGroup()
            }
            // Closes the nested nodes in reverse order, column first, then row, then box. Each
            // call pairs with one startReusableNode above.
            composer.endNode()
            composer.endNode()
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return Unit
}
    }
}
