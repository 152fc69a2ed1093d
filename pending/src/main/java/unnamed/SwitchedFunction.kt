/*
 * Runs one of several bodies over the captured items, picked by kind. Kinds 0 and 2 are composable
 * bodies called with a Composer and its changed flags. Kind 1 searches a CharSequence for
 * delimiters taken from items. Any other kind forwards items and both arguments to a library
 * function.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.bitmovin.player.api.advertising.interstitials.tracking.InterstitialTrackingEventTrigger
import com.obdavex.mva.masterclass.domain.model.Masterclass

// Runs one of several lambda bodies, chosen by [kind], over the captured [items].
class SwitchedFunction(
  val items: List<*>,
  val kind: Int
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = when(kind) {
    0 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      // The body runs unless the changed bits show unchanged inputs and skipping is allowed;
      // otherwise the group is skipped whole.
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(751265927, changed, -1,
            "com.obdavex.mva.masterclass.presentation.view.TabletPortraitAuthorSection.<anonymous> (MasterclassScreen.kt:812)")
        }
        val verticalArrangement = Arrangement.spacedBy(Dimens.authorSpacing)
        val modifier = Modifier
        // Column layout that stacks children top to bottom, spaced by Dimens.authorSpacing and
        // aligned to the start.
        val measurePolicy = composer.callComposable { columnMeasurePolicy(verticalArrangement, Alignment.Start) }
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        if (composer.applier == null) {
          invalidApplier()
        }
        // The first composition creates the layout node, and later recompositions reuse the
        // existing one.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        LayoutNodeUpdater.applyMeasurePolicy(ComposeUiNode.Companion, composer, measurePolicy, composer, localMap)
        Updater<ComposeUiNode>(composer).set(materialized,
          LayoutNodeUpdater.applyCompositeKeyHash(ComposeUiNode.Companion, composer, compositeKeyHash, composer))
        composer.startReplaceGroup(1236843647)
        // Emits one AuthorItem for each element, so every element of items must be a
        // Masterclass.Author.
        for (author in items) {
          MasterclassAuthors.AuthorItem(author as Masterclass.Author, composer, 0)
        }
        if (ComposerGroups.endContent(composer)) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }

    1 -> {
      // Finds the earliest delimiter at or after the start index; yields its index and length.
      val sequence = p1 as CharSequence
      val startIndex = p2 as Int
      // A single delimiter takes the indexOf fast path; a negative startIndex reaches indexOf
      // unchanged there, while the multi-delimiter path clamps it to 0.
      val match: Pair<Int, String>? = if (items.size == 1) {
        val delimiter = items.single() as String
        val index = sequence.indexOf(delimiter, startIndex, false)
        if (index >= 0) Pair(index, delimiter) else null
      } else {
        val indices = IntRange(if (startIndex >= 0) startIndex else 0, sequence.length)
        if (sequence is String) {
          // The lowest index wins, and at each index the first matching delimiter in items order
          // wins. For "xab" with items ["ab", "a"] this gives (1, 2), but with ["a", "ab"] it
          // gives (1, 1).
          indices.firstNotNullOfOrNull { index ->
            (items.firstOrNull { (it as String).regionMatches(0, sequence, index, it.length, false) } as String?)
              ?.let { Pair(index, it) }
          }
        } else {
          indices.firstNotNullOfOrNull { index ->
            (items.firstOrNull { (it as String).regionMatches(0, sequence, index, it.length, false) } as String?)
              ?.let { Pair(index, it) }
          }
        }
      }
      // Returns (index, delimiter length) or null when nothing matches. For "a;b,c" with items
      // [",", ";"] and start 0, the result is (1, 1).
      match?.let { Pair(it.first, it.second.length) }
    }

    2 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-1472185664, changed, -1,
            "com.obdavex.mva.ui.home.UIComponentsActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UIComponentsActivity.kt:64)")
        }
        val changedInstance = composer.changedInstance(items)
        // The page-count provider is rebuilt only when items is a new instance or nothing is
        // remembered yet, so the pager keeps a stable lambda across recompositions.
        var pageCount = composer.rememberedValue()
        if (changedInstance || pageCount === Composer.Empty) {
          pageCount = ListProvider(items, 17)
          composer.updateRememberedValue(pageCount)
        }
        // Starts on page 0 with no offset, and asks the provider for the page count.
        val pagerState = composer.callComposable { rememberPagerState(0, 0f, pageCount as () -> Int, composer, 0, 3) }
        val modifier = Modifier
        val measurePolicy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        if (composer.applier == null) {
          invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        LayoutNodeUpdater.applyMeasurePolicy(ComposeUiNode.Companion, composer, measurePolicy, composer, localMap)
        Updater<ComposeUiNode>(composer).set(materialized,
          LayoutNodeUpdater.applyCompositeKeyHash(ComposeUiNode.Companion, composer, compositeKeyHash, composer))
        val theme = MaterialTheme
        val themeStable = 0
        // The tab row sits on the theme container colour and takes only its content width, while
        // the pager below fills the width at a fixed 250dp height.
        val tabsModifier = modifier
          .background(ThemeColors.containerColor(composer.callComposable { theme.colorScheme }, composer))
          .wrapContentWidth()
        val tabColor = ThemeColors.containerColor(composer.callComposable { theme.colorScheme }, composer)
        // The tabs and the pager share one pagerState, so selecting a tab and swiping pages stay
        // in sync.
        PagerTabs.TabRow(tabsModifier, pagerState, 0f, false, false, TabStyle.Primary, ListLambdas(items, 22),
          composer.callComposable { rememberComposableLambda(-1101662995, true, ListLambdas(items, 23)) },
          null, null, tabColor, composer, 12779520, 0, 796)
        HorizontalPager(pagerState,
          modifier.fillMaxWidth().height(250.dp), null, null, 0, 0f, null, null, true, false, null, null,
          null, null,
          composer.callComposable { rememberComposableLambda(745925929, true, PagerContent(items, 2)) } as Function4<*, *, *, *, *>,
          composer, 100663344, 24576, 16124)
        // Closes the column node opened by startReusableNode.
        composer.endNode()
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }

    else -> com.bitmovin.player.core.k.b.b(items, p1 as InterstitialTrackingEventTrigger, p2 as List<*>)
  }
}
