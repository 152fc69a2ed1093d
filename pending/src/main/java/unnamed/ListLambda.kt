/*
 * Renders one of many small Compose bodies over a single captured list, where the constructor's
 * kind picks the body and invoke runs it with the standard untyped arguments of a composable
 * lambda. Some bodies return a value to their caller: a tab title string for an index, or a
 * decorated Modifier. The others emit UI (labels, tags, badges, gradients, a scrolling column of
 * cards or an annotated text with links) and return Unit. Each body brackets its work with trace
 * events only while a trace is being recorded. Emitting bodies first check the change bitmask and
 * may skip so that earlier output stays in place.
 */
package unnamed

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.compose.view.authors.recomposeAuthorHero
import com.obdavex.mva.masterclass.domain.model.Masterclass
import com.obdavex.mva.meditation.offline.domain.model.DownloadTab
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.LessonTab
import com.obdavex.mva.search.domain.model.SearchTab
import com.obdavex.mva.today.domain.model.countCompleted
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer

/**
 * Composable lambdas that capture a single list; [kind] selects which body runs.
 */
class ListLambda(
    private val items: List<Any?>?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch except kind 18 reads the captured list through this getter, so a null items
     * value throws NullPointerException on first access. Kind 18 reads items directly and
     * substitutes an empty list instead.
     */
    private val list: List<Any?>
        get() = items!!

    /**
     * Arguments arrive untyped and each branch casts them. p2 is always cast to Composer and p3 to
     * the Int change bitmask, while p1 is an index, a Modifier, a scope or PaddingValues, or is
     * ignored, depending on kind. A wrong runtime type fails with ClassCastException at the cast.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Kinds 0 through 23 each have their own branch. Any other value, negative or larger,
        // falls to the last branch, which builds a gradient overlay modifier.
        return when (kind) {
            // Returns the title string of the DownloadTab at the given index. Value-returning
            // branches like this one never skip, since a skipped call would have no string to
            // return. An index outside the list throws IndexOutOfBoundsException.
            0 -> {
                val index = p1 as Int
                val composer = p2 as Composer
                val changed = p3 as Int
                // This replace group must be matched by endReplaceGroup before the value is
                // returned. The trace start and end calls sit inside it and balance each other
                // only because both check isTraceInProgress.
                composer.startReplaceGroup(-2034475982)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2034475982, changed, -1,
                        "com.obdavex.mva.meditation.offline.presentation.widgets.AllDownloadsScreen.<anonymous>.<anonymous>.<anonymous> (AllDownloadsScreen.kt:211)",
                    )
                }
                val title = composer.callComposable { stringResource((list[index] as DownloadTab).titleRes) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                title
            }
            // Returns the incoming modifier with a vertical gradient background built from the
            // captured list.
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // startConditionalGroup receives the incoming modifier and mask, and its returned
                // mask is used only for the trace event. The group it begins is closed by
                // endReplaceGroup just before the modifier is returned.
                val changed = ComposeHelpers.startConditionalGroup(271240101, composer, modifier, p3 as Int, "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(
                        271240101, changed, -1,
                        "com.obdavex.uicomponents.compose.view.WordmarkContent.<anonymous> (AuthorCards.kt:323)",
                    )
                }
                // Each list element is treated as a Color, and the whole list becomes a
                // top-to-bottom gradient painted behind the incoming modifier's content.
                val result = modifier.background(Brush.verticalGradient(list as List<Color>))
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            // Emits interactive category labels for the list. p1 is ignored.
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body may skip only when the mask has bit 4 set and force bit 0 clear.
                // Example: changed 16 gives 16 and 0x11 = 16, so the first argument is false and
                // the composer may skip. Changed 17 gives 17, so the body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1521431790, changed, -1,
                            "com.obdavex.uicomponents.compose.view.FullCard.<anonymous>.<anonymous> (AuthorCards.kt:171)",
                        )
                    }
                    // Only the elements that CollectionHelpers.take yields for a count of 3 are
                    // drawn, and each must be an AuthorCategory.
                    for (category in CollectionHelpers.take(list, 3) as List<AuthorCategory>) {
                        // iconAndColor returns a pair that is unpacked by position. The first
                        // component is a Number converted to an Int icon resource, and the second
                        // is a Color. Both go into the label's icon and color argument slots.
                        val pair = CategoryStyles.iconAndColor(category.key, composer)
                        val iconRes = (pair.first as Number).toInt()
                        val color = pair.second as Color
                        MVLabels.MVLabel(
                            null, category.title, null, null, iconRes, color, null, null,
                            LabelStyle.INTERACTIVE, null, null, Dp(0f), null, false, false, null, null, composer,
                            100663296, 0, 130765,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipping, skipToGroupEnd leaves the previously emitted labels in place
                    // instead of re-emitting them.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same skip rule as kind 2, but labels every category in the list and gives each a
            // width and a theme-based text style.
            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1668266711, changed, -1,
                            "com.obdavex.mva.authors.presentation.view.widgets.CategoriesRow.<anonymous> (AuthorDetailsHeader.kt:468)",
                        )
                    }
                    for (category in list as List<AuthorCategory>) {
                        val pair = CategoryStyles.iconAndColor(category.key, composer)
                        val iconRes = (pair.first as Number).toInt()
                        val color = pair.second as Color
                        val title = category.title
                        // Kind 2 passes Dp(0f) in this argument slot, while each label here
                        // receives 100.dp. Its text style is also derived from the theme
                        // typography rather than left null.
                        val maxWidth = 100.dp
                        val style = LabelStyle.INTERACTIVE
                        MVLabels.MVLabel(
                            null, title, null,
                            TypographyStyles.categoryLabelStyle(composer.callComposable { MaterialTheme.typography }),
                            iconRes, color, null, null, style, null, null,
                            maxWidth, null, false, false, null, null, composer, 100663296, 48, 128709,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Hands the list, the modifier and both Compose arguments straight to
            // recomposeAuthorHero and returns whatever it returns.
            4 -> recomposeAuthorHero(list, p1 as Modifier, p2 as Composer, p3 as Int)
            // Emits checklist status content inside a row, using the row scope from p1.
            5 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the scope's bits (mask 6) are zero its state is unknown, so the composer
                // compares it. The result ORs in 4 for changed or 2 for unchanged. Example:
                // incoming 16 with an unchanged scope becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // With mask 0x13 the only skippable pattern is 18: scope unchanged, bit 4 set,
                // force bit clear. From the example above, 18 and 0x13 = 18, so the body may skip.
                // A changed scope gives 20 and 0x13 = 16, so it runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1655959745, changed, -1,
                            "com.obdavex.mva.today.presentation.view.widgets.ChecklistStatusWidget.<anonymous>.<anonymous> (ChecklistStatusWidget.kt:79)",
                        )
                    }
                    // An empty list still fills a weighted share of the row with a bar-height box,
                    // which keeps the row's layout without status content. The two paths use
                    // different group keys, so switching between empty and non-empty replaces the
                    // content rather than reusing the other path's slots.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(702445585)
                        BoxKt.Box(
                            with(scope) { Modifier.height(ChecklistStatus.barHeight(composer)).weight(1f) },
                            composer, 0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(702625664)
                        // The total comes from list.size and the completed count from
                        // countCompleted. The scope's bits of changed (mask 0xe) are forwarded so
                        // the widget can reuse the comparison already made above.
                        ChecklistStatus.StatusWidget(scope, list.size, list.countCompleted(), composer, changed and 0xe)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Returns a search tab title for the given index.
            6 -> {
                val index = p1 as Int
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1845163480)
                if (isTraceInProgress()) {
                    traceEventStart(
                        1845163480, changed, -1,
                        "com.obdavex.connections.features.search.screens.CommunitySearchScreen.<anonymous>.<anonymous>.<anonymous> (CommunitySearchScreen.kt:175)",
                    )
                }
                // Whatever CollectionHelpers.getOrNull returns is cast to a nullable
                // CommunitySearchTab. A null result falls back to CommunitySearchTabs.DEFAULT, so
                // the caller always gets some title string.
                val tab = CollectionHelpers.getOrNull(index, list) as CommunitySearchTab?
                val title = composer.callComposable { stringResource((tab ?: CommunitySearchTabs.DEFAULT).titleRes) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                title
            }
            // Emits a full-width text whose link phrases are styled and clickable. The list holds
            // one pair per link.
            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            697802961, changed, -1,
                            "com.obdavex.mva.profile.settings.presentation.view.widgets.InfoWidget.<anonymous> (CorrectDataScreen.kt:124)",
                        )
                    }
                    // The body text comes from a fixed string resource. Each link phrase looked up
                    // below is located inside this text to find the range it styles.
                    val text = composer.callComposable { stringResource(2132017792) }
                    val modifier = Modifier.fillMaxWidth()
                    val theme = MaterialTheme
                    val stable = 0
                    val textColor = ThemeColors.infoTextColor(composer.callComposable { theme.colorScheme }, composer)
                    val style = TypographyStyles.infoTextStyle(composer.callComposable { theme.typography })
                    // The outer group wraps the whole string build and the inner one wraps the
                    // loop. This keeps the listeners remembered per link grouped apart from the
                    // other slots of this body.
                    composer.startReplaceGroup(573757420)
                    val builder = AnnotatedString.Builder()
                    builder.append(text)
                    composer.startReplaceGroup(573760037)
                    // Each element is a pair of a string resource id and a click action. Example:
                    // for text "Read the Terms" with link text "Terms" found at 9, end is 14.
                    // Characters 9 through 13 then get the link color, medium weight and the link
                    // annotation.
                    for (pair in list as List<Pair<*, *>>) {
                        val linkRes = (pair.first as Number).toInt()
                        val onClick = pair.second as Function0<*>
                        val linkText = composer.callComposable { stringResource(linkRes) }
                        val start = TextSearch.indexOf(text, linkText, 0, false, 6)
                        // end is the found start plus the link text's length, so the style and the
                        // link cover the same half-open range from start to end.
                        val end = linkText.length + start
                        val medium = FontWeight.Medium
                        val linkColor = ThemeColors.linkTextColor(
                            composer.callComposable { MaterialTheme.colorScheme },
                            composer,
                        )
                        builder.addStyle(SpanStyle(color = linkColor, fontWeight = medium), start, end)
                        // rememberedValue is positional, so each loop iteration reads its own slot
                        // in list order. The listener is rebuilt only when onClick compares as
                        // changed or the slot is still empty. Otherwise later recompositions keep
                        // the same listener object.
                        val clickChanged = composer.changed(onClick)
                        var listener = composer.rememberedValue()
                        if (clickChanged || listener === Composer.Empty) {
                            listener = LinkClickListener(onClick, 1)
                            composer.updateRememberedValue(listener)
                        }
                        // The link text itself is stored as the annotation's url, and the
                        // remembered listener receives the interaction.
                        builder.addLink(
                            LinkAnnotation.Url(
                                url = linkText,
                                linkInteractionListener = listener as LinkInteractionListener,
                            ),
                            start,
                            end,
                        )
                    }
                    composer.endReplaceGroup()
                    val annotated = builder.toAnnotatedString()
                    composer.endReplaceGroup()
                    // The finished annotated string is drawn with the full-width modifier, the
                    // info text color and the info text style computed above.
                    composer.callComposable { Text(annotated, modifier = modifier, color = textColor, style = style) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Emits one display-clear label for the String at the index in p1.
            8 -> {
                val index = p1 as Int
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Same comparison as kind 5, applied to the index. Unknown bits become 4 when
                    // the index changed and 2 when it is the same, so an unchanged index with
                    // incoming 16 becomes 18 and may skip.
                    changed = changed or if (composer.changed(index)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            38125183, changed, -1,
                            "com.obdavex.mva.today.presentation.view.widgets.EveAiOutcomeChips.<anonymous> (EveAiCardComponents.kt:194)",
                        )
                    }
                    // The element at index must be a String. It becomes a label with no icon or
                    // color, and the numeric mask constants are passed as given.
                    MVLabels.MVLabel(
                        null, list[index] as String, null, null, null, null, null, null, LabelStyle.DISPLAY_CLEAR,
                        null, null, Dp(0f), null, false, false, null, null, composer, 100663296, 0, 130813,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Returns the String at the index as a title. No composable call happens inside the
            // group, yet it is still bracketed like the other title branches.
            9 -> {
                val index = p1 as Int
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1853877621)
                if (isTraceInProgress()) {
                    traceEventStart(
                        1853877621, changed, -1,
                        "com.obdavex.connections.features.events.eventslist.presentation.compose.EventsContainerScreen.<anonymous>.<anonymous>.<anonymous> (EventsContainerScreen.kt:66)",
                    )
                }
                val title = list[index] as String
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                title
            }
            // Emits a vertically scrolling column laid out inside the incoming padding and holding
            // one card per list element.
            10 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Compares the padding values when their bits are unknown. Different padding
                    // forces the column to be emitted again even with bit 4 set.
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1823396216, changed, -1,
                            "com.obdavex.connections.features.community.networks.networkdetails.screens.GettingStartedScreen.<anonymous> (GettingStartedScreen.kt:103)",
                        )
                    }
                    val companion = Modifier
                    // The incoming padding is applied first, then vertical scrolling, then fill,
                    // so the scroll area sits inside the padding. rememberScrollState keeps the
                    // scroll position across recompositions.
                    val modifier = companion
                        .padding(paddingValues)
                        .verticalScroll(ScrollKt.rememberScrollState(0, composer, 0, 1))
                        .fillMaxSize()
                    // The column policy stacks children from the top and aligns them to the start
                    // edge.
                    val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // The emit sequence must keep this order: check the applier, open a reusable
                    // node, create it on first insertion or reuse it afterwards, then write the
                    // measure policy, locals, modifier and key hash. After that come the children,
                    // and endNode closes the node. Writing through Updater before the node exists,
                    // or leaving out endNode, would leave the composition unbalanced.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The node updater writes through the same composer.
                    val nodeComposer = composer
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
                    Updater<ComposeUiNode>(nodeComposer).set(
                        materialized,
                        ComposeHelpers.setCompositeKeyHash(nodeCompanion, nodeComposer, hashCode, nodeComposer),
                    )
                    // The children are a top spacer, then the cards inside their own replace
                    // group, then a bottom spacer. All of them are stacked by the column policy
                    // inside the scrolling node.
                    composer.callComposable { Spacer(companion.height(Spacing.gettingStartedTop)) }
                    composer.startReplaceGroup(-1952361519)
                    // Each element must be GettingStartedCardData. Its image, username, title,
                    // description, click action and network flag are passed to ImageCard in that
                    // order.
                    for (card in list as List<GettingStartedCardData>) {
                        val username = card.username
                        GettingStartedCards.ImageCard(
                            card.imageUrl,
                            username,
                            card.title,
                            card.description,
                            card.onClick,
                            card.isNetworkCard,
                            composer,
                            0,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.callComposable { Spacer(Modifier.height(Spacing.gettingStartedBottom)) }
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Emits one interactive label per goal string. p1 is ignored.
            11 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1460894481, changed, -1,
                            "com.obdavex.mva.onramp.presentation.compose.GrowthGoalsBottomSheet.<anonymous>.<anonymous> (GrowthGoalsBottomSheet.kt:72)",
                        )
                    }
                    // Every element is cast to String, and a non-string element throws
                    // ClassCastException. These labels pass LabelSize.DEFAULT and true in slots
                    // where other label calls here pass null and false, with their own mask
                    // constants.
                    for (goal in list) {
                        MVLabels.MVLabel(
                            null, goal as String, null, null, null, null, null, null, LabelStyle.INTERACTIVE,
                            LabelSize.DEFAULT, null, Dp(0f), null, false, true, null, null, composer, 905969664, 24576,
                            113917,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Emits a slider track: a rounded, clipped box filled by a horizontal gradient of the
            // list colors.
            12 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1975813470, changed, -1,
                            "com.obdavex.uicomponents.compose.view.TwoSidedGradientSlider.<anonymous> (MVSlider.kt:223)",
                        )
                    }
                    val companion = Modifier
                    // The track is full width, 6.dp tall and clipped to the track corner radius.
                    // Because the clip sits on the parent node, it also trims the gradient child.
                    val modifier = companion
                        .fillMaxWidth()
                        .height(6.dp)
                        .clip(RoundedCornerShape(SliderTokens.trackCornerRadius))
                    // The box policy aligns to the top start, and the false flag leaves child
                    // minimum constraints unpropagated. The node emission below follows the same
                    // order as kind 10.
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The node updater writes through the same composer.
                    val nodeComposer = composer
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
                    Updater<ComposeUiNode>(nodeComposer).set(
                        materialized,
                        ComposeHelpers.setCompositeKeyHash(nodeCompanion, nodeComposer, hashCode, nodeComposer),
                    )
                    // The child matches the track's size through BoxScopeInstance and paints the
                    // list colors from left to right.
                    BoxKt.Box(
                        with(BoxScopeInstance) { companion.matchParentSize() }
                            .background(Brush.horizontalGradient(list as List<Color>)),
                        composer,
                        0,
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Emits one outcome tag per Masterclass quest outcome that has a title.
            13 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1288224320, changed, -1,
                            "com.obdavex.mva.masterclass.presentation.view.OutcomesSection.<anonymous> (MasterclassScreen.kt:651)",
                        )
                    }
                    for (outcome in list) {
                        val title = (outcome as Masterclass.Quest.QuestOutcome).title
                        // A null title still opens and closes an empty group under its own key.
                        // Each outcome therefore keeps one group, so later items stay in matching
                        // slot positions when a title appears or disappears.
                        if (title == null) {
                            composer.startReplaceGroup(1451920770)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1451920771)
                            val theme = MaterialTheme
                            val stable = 0
                            // The tag's two colors are both taken from the current color scheme,
                            // one primary and one secondary outcome color.
                            MVLabels.MVTag(
                                title,
                                null,
                                ThemeColors.outcomeTagPrimaryColor(composer.callComposable { theme.colorScheme }, composer),
                                ThemeColors.outcomeTagSecondaryColor(composer.callComposable { theme.colorScheme }, composer),
                                null,
                                composer,
                                0,
                                18,
                            )
                            composer.endReplaceGroup()
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Returns the String at the index as a title, exactly like kinds 9 and 15.
            14 -> {
                val index = p1 as Int
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-1409465906)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1409465906, changed, -1,
                        "com.obdavex.connections.features.community.networks.networkdetails.screens.NetworkLiveCallsScreen.<anonymous>.<anonymous>.<anonymous> (NetworkLiveCallsScreen.kt:46)",
                    )
                }
                val title = list[index] as String
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                title
            }
            // Returns the String at the index as a title, exactly like kinds 9 and 14.
            15 -> {
                val index = p1 as Int
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1116420404)
                if (isTraceInProgress()) {
                    traceEventStart(
                        1116420404, changed, -1,
                        "com.obdavex.connections.features.community.networks.networkseeall.compose.NetworkSeeAllScreen.<anonymous>.<anonymous>.<anonymous> (NetworkSeeAllScreen.kt:83)",
                    )
                }
                val title = list[index] as String
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                title
            }
            // No skip check and no replace group wrap this body, so it runs in full on each
            // invocation.
            16 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1243122406, changed, -1,
                        "com.obdavex.connections.features.chat.ui.newchat.NewChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewChatScreen.kt:136)",
                    )
                }
                // The members passed on are the result of CollectionHelpers.toList on the captured
                // list.
                val members = CollectionHelpers.toList(list)
                // changedInstance compares the list by identity. A new list instance rebuilds the
                // click handler even when its contents are equal, and otherwise the remembered
                // handler is reused.
                val listChanged = composer.changedInstance(list)
                var onMemberClick = composer.rememberedValue()
                if (listChanged || onMemberClick === Composer.Empty) {
                    onMemberClick = MemberListAction(list, 3)
                    composer.updateRememberedValue(onMemberClick)
                }
                // SelectedMembers receives a mask of 0, the composer, the member list and the
                // remembered click handler, cast to a one-argument function.
                NewChatWidgets.SelectedMembers(0, composer, members, onMemberClick as Function1<*, *>)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            // Returns the title string of the LessonTab at the index. An index outside the list
            // throws IndexOutOfBoundsException.
            17 -> {
                val index = p1 as Int
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(287933233)
                if (isTraceInProgress()) {
                    traceEventStart(
                        287933233, changed, -1,
                        "com.obdavex.mva.quests.questconsumption.consumption.presentation.LessonTabs.<anonymous> (QuestConsumptionScreen.kt:846)",
                    )
                }
                val title = composer.callComposable { stringResource((list[index] as LessonTab).titleRes) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                title
            }
            // Emits the recordings list when the mask does not allow skipping.
            18 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2042154167, changed, -1,
                            "com.obdavex.mva.programs.presentation.view.widgets.RecordingsScreen.<anonymous>.<anonymous>.<anonymous> (RecordingsScreen.kt:184)",
                        )
                    }
                    // Reads items directly rather than through the non-null getter, so a null list
                    // shows as an empty recordings list instead of throwing.
                    RecordingsWidgets.RecordingsList(items ?: emptyList<Any?>(), composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // The element at the index must be a Pair, and its first component, cast to String, is
            // the title. Kind 20 reads the second component of the same element as a count.
            19 -> {
                val index = p1 as Int
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1947171138)
                if (isTraceInProgress()) {
                    traceEventStart(
                        1947171138, changed, -1,
                        "com.obdavex.mva.profile.referral.presentation.compose.ReferralDetailWidget.<anonymous> (ReferralScreen.kt:413)",
                    )
                }
                val title = (list[index] as Pair<*, *>).first as String
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                title
            }
            // Emits a circular count badge for the Pair at the index. The index is compared as in
            // kind 8 to decide skipping.
            20 -> {
                val index = p1 as Int
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(index)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1283002612, changed, -1,
                            "com.obdavex.mva.profile.referral.presentation.compose.ReferralDetailWidget.<anonymous> (ReferralScreen.kt:415)",
                        )
                    }
                    val modifier = Modifier.wrapContentSize().clip(CircleShape)
                    val theme = MaterialTheme
                    val stable = 0
                    composer.callComposable { theme.colorScheme }
                    // The badge is wrapped to content size, clipped to a circle, filled with the
                    // badge background and then padded. The padding therefore sits inside the
                    // colored circle.
                    val backgroundModifier = modifier.background(ExtendedColors.badgeBackground)
                    val paddedModifier = backgroundModifier.padding(
                        horizontal = Spacing.badgeHorizontal,
                        vertical = Spacing.badgeVertical,
                    )
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(paddedModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The node updater writes through the same composer.
                    val nodeComposer = composer
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
                    Updater<ComposeUiNode>(nodeComposer).set(
                        materialized,
                        ComposeHelpers.setCompositeKeyHash(nodeCompanion, nodeComposer, hashCode, nodeComposer),
                    )
                    // The pair's second component must be a Number. It is converted with toInt
                    // before being shown as text, so 3.7 displays as 3.
                    val count = ((list[index] as Pair<*, *>).second as Number).toInt().toString()
                    val style = TypographyStyles.badgeTextStyle(composer.callComposable { theme.typography })
                    composer.callComposable { Text(count, color = ExtendedColors.badgeTextColor(composer.callComposable { theme.colorScheme }), style = style) }
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val index = p1 as Int
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1827795269)
                if (isTraceInProgress()) {
                    traceEventStart(
                        1827795269, changed, -1,
                        "com.obdavex.mva.search.presentation.view.widgets.SearchScreen.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:126)",
                    )
                }
                val title = composer.callComposable { stringResource((list[index] as SearchTab).titleRes) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                title
            }
            // Returns the first component of the Pair at the index as its title string.
            22 -> {
                val index = p1 as Int
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(900431993)
                if (isTraceInProgress()) {
                    traceEventStart(
                        900431993, changed, -1,
                        "com.obdavex.mva.ui.home.UIComponentsActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UIComponentsActivity.kt:75)",
                    )
                }
                val title = (list[index] as Pair<*, *>).first as String
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                title
            }
            // Runs the composable stored as the second component of the Pair at the index, calling
            // it with this composer and a mask of 0. A skip is allowed when the index is
            // unchanged, following the same mask rule as kind 8.
            23 -> {
                val index = p1 as Int
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(index)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1101662995, changed, -1,
                            "com.obdavex.mva.ui.home.UIComponentsActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UIComponentsActivity.kt:73)",
                        )
                    }
                    ((list[index] as Pair<*, *>).second as Function2<Composer, Int, Any?>).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any kind above 23, or a negative kind, returns the incoming modifier with a
                // gradient overlay built from the list's colors.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = p3 as Int
                // Both values of the stops pair are 0.2f. They are passed together with a fixed
                // 0.5f and the captured list.
                val stop = 0.2f
                composer.startReplaceGroup(2015699092)
                if (isTraceInProgress()) {
                    traceEventStart(
                        2015699092, changed, -1,
                        "com.obdavex.mva.today.presentation.view.widgets.WideCard.<anonymous> (UpsellCardBig.kt:232)",
                    )
                }
                val stops = Pair(stop, stop)
                // The modifier's bits (mask 0xe) are forwarded and 0x30 is set for the next
                // parameter's slot. The last argument is 0, and the returned modifier is passed
                // back unchanged.
                val result = ModifierEffects.gradientOverlay(modifier, 0.5f, list, stops, composer, (changed and 0xe) or 0x30, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
        }
    }
}
