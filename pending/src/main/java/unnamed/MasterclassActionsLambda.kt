/*
 * Builds the contents of one Compose lambda that takes a layout scope, a Composer and change
 * flags, in one of two forms picked by variant. Variant 0 lays out action buttons in a
 * FlowRowScope. If a start time is set and nothing is loading, it shows calendar and remind-me
 * buttons; otherwise it shows a watch button and an optional more button. Variant 1 lays out a
 * thumbnail beside a shimmering column with the title, the labels and a progress bar or badge, and
 * can add a status icon after it. Both forms skip all work when the change flags show nothing to
 * redraw.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import kotlin.time.Instant
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text

/**
 * Composable content shared by the masterclass card actions row (variant 0)
 * and the horizontal pathway quest row (variant 1).
 */
class MasterclassActionsLambda : Function3<Any?, Any?, Any?, Any?> {
  /**
   * Only the constructors set this: 1 for the quest form, 0 for the actions form. invoke reads it
   * to choose which body to run.
   */
  val variant: Int
  val thumbnail: Any?
  val loading: Boolean
  val continueWatching: Boolean
  val title: Any?
  val labels: Any?
  val totalCount: Any?
  val completedCount: Any?
  val isSeries: Boolean

  /**
   * Quest constructor for variant 1. Every field keeps the meaning its name gives.
   */
  constructor(
    thumbnail: String?,
    loading: Boolean,
    continueWatching: Boolean,
    title: String?,
    labels: List<*>?,
    totalCount: Int?,
    completedCount: Int?,
    isSeries: Boolean,
  ) {
    variant = 1
    this.thumbnail = thumbnail
    this.loading = loading
    this.continueWatching = continueWatching
    this.title = title
    this.labels = labels
    this.totalCount = totalCount
    this.completedCount = completedCount
    this.isSeries = isSeries
  }

  /**
   * Actions constructor for variant 0. It reuses the fields: startTime goes into thumbnail,
   * onWatchClick into title, onMoreClick into labels, onAddToCalendar into totalCount and
   * onRemindMe into completedCount. The variant 0 branch of invoke casts them back with the same
   * mapping, so a change to one side must be made on the other too.
   */
  constructor(
    startTime: Instant?,
    loading: Boolean,
    continueWatching: Boolean,
    onWatchClick: (() -> Unit)?,
    onMoreClick: (() -> Unit)?,
    onAddToCalendar: (() -> Unit)?,
    isSeries: Boolean,
    onRemindMe: (() -> Unit)?,
  ) {
    variant = 0
    this.thumbnail = startTime
    this.loading = loading
    this.continueWatching = continueWatching
    this.title = onWatchClick
    this.labels = onMoreClick
    this.totalCount = onAddToCalendar
    this.isSeries = isSeries
    this.completedCount = onRemindMe
  }

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // p1 is the layout scope, p2 the Composer and p3 the Int change flags. Each branch casts them
    // to the types it needs.
    when (variant) {
      0 -> {
        val startTime = thumbnail as Instant?
        val onWatchClick = title as (() -> Unit)?
        val onMoreClick = labels as (() -> Unit)?
        val onAddToCalendar = totalCount as (() -> Unit)?
        val onRemindMe = completedCount as (() -> Unit)?
        val scope = p1 as FlowRowScope
        val composer = p2 as Composer
        var dirty = p3 as Int
        // If the caller left the scope's change bits empty, they are filled in here: 4 if the
        // composer sees the scope as changed, 2 if not.
        if ((dirty and 6) == 0) {
          dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // The body is skipped only when dirty masked with 0x13 equals 18. For example, 18 (scope
        // unchanged) skips, while 20 (scope changed) masks to 16 and runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
              815875327, dirty, -1,
              "com.obdavex.mva.masterclass.presentation.view.widgets.Actions.<anonymous>.<anonymous> (MasterclassCard.kt:364)"
            )
          }
          // A known start time with no loading gives the scheduled buttons; any other case,
          // including a loading card, gives the watch button.
          if (startTime != null && !loading) {
            composer.startReplaceGroup(522943615)
            // Every branch opens and closes its own keyed replace group, even when it emits
            // nothing, so switching branches replaces that group's content instead of misaligning
            // later groups.
            if (onAddToCalendar == null) {
              composer.startReplaceGroup(522961129)
              composer.endReplaceGroup()
            } else {
              composer.startReplaceGroup(522961130)
              val size = ButtonSize.SMALL
              val style = ButtonVariant.PRIMARY
              val label = composer.callComposable { stringResource(R.string.add_to_calendar) }
              // The calendar button takes weight 1 and fills the spare width of its flow row.
              ActionButtons.actionButton(
                with(scope) { Modifier.weight(1.0f) }, label,
                null, null, false, size, null, null, style,
                R.drawable.ic_calendar_add, null, 0, false, null, null,
                onAddToCalendar, composer, 906166272, 0, 31964
              )
              composer.endReplaceGroup()
            }
            // The remind-me button appears only for a non-series item that also has an onRemindMe
            // callback.
            if (!isSeries) {
              composer.startReplaceGroup(-1922776173)
              if (onRemindMe == null) {
                composer.startReplaceGroup(523480782)
                composer.endReplaceGroup()
              } else {
                composer.startReplaceGroup(523480783)
                val size = ButtonSize.SMALL
                val style = ButtonVariant.SECONDARY
                // No modifier is passed, so this button takes no weight and keeps its natural
                // width next to the calendar button.
                ActionButtons.actionButton(
                  null,
                  composer.callComposable { stringResource(R.string.remind_me) },
                  null, null, false, size, null, null, style,
                  R.drawable.ico_bell_outline, null, 0, false, null,
                  null, onRemindMe, composer, 906166272, 0, 31965
                )
                composer.endReplaceGroup()
              }
              composer.endReplaceGroup()
            } else {
              composer.startReplaceGroup(523886883)
              composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
          } else {
            composer.startReplaceGroup(522016901)
            val size = ButtonSize.SMALL
            // continueWatching selects both the tertiary style and the continue label; otherwise
            // the button is primary and offers the free masterclass.
            val style = if (continueWatching) ButtonVariant.TERTIARY else ButtonVariant.PRIMARY
            val label = composer.callComposable { stringResource(if (continueWatching) R.string.masterclass_continue_watching else R.string.watch_free_masterclass) }
            ActionButtons.actionButton(
              with(scope) { Modifier.weight(1.0f) }, label, null,
              null, false, size, null, null, style, R.drawable.media_play,
              null, 0, false, null, null, onWatchClick, composer, 805502976, 0, 31964
            )
            // The overflow icon button appears only when onMoreClick is given.
            if (onMoreClick == null) {
              composer.startReplaceGroup(522491200)
              composer.endReplaceGroup()
            } else {
              composer.startReplaceGroup(522491201)
              IconButtonKt.IconButton(
                onMoreClick, null, false, null, null, null,
                MasterclassCardIcons.moreIconContent as Function2<*, *, *>,
                composer, 1572864, 62
              )
              composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Nothing relevant changed, so the composer keeps what it emitted last time for this
          // group.
          composer.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        // Casts the fields back to the types the quest constructor stored.
        val thumbnailText = thumbnail as String?
        val titleText = title as String?
        val labelList = labels as List<*>?
        val total = totalCount as Int?
        val completed = completedCount as Int?
        val rowScope = p1 as ShimmerRowScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(rowScope)) 4 else 2) else changed
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
              2058842934, dirty, -1,
              "com.obdavex.uicomponents.compose.view.HorizontalPathwayQuest.<anonymous> (QuestCards.kt:1350)"
            )
          }
          val companion = Modifier.Companion
          // The thumbnail takes 0.45 of the row width and the text area takes the remaining 0.55.
          QuestCardParts.thumbnail(rowScope, thumbnailText, with(rowScope) { companion.weight(0.45f) }, composer, dirty and 0xe)
          val modifier = with(rowScope) { companion.weight(0.55f) }
          val cornerRadius = ShimmerDefaults.cornerRadius
          val shimmerScope = rowScope as ShimmerRowScopeImpl
          val isLoading = loading
          // The text area's modifier carries the shimmer with the default corner radius and the
          // loading flag.
          val shimmerModifier = shimmerScope.shimmer_lG28NQ4(modifier, cornerRadius, isLoading)
          val arrangement = Arrangement
          val start = arrangement.Start
          val alignment = Alignment.Companion
          val rowPolicy = composer.callComposable { rowMeasurePolicy(start, alignment.Top) }
          val rowKeyHash = composer.compositeKeyHashCode.hashCode()
          val rowLocalMap = composer.currentCompositionLocalMap
          val rowModifier = composer.materialize(shimmerModifier)
          val nodeCompanion = ComposeUiNode.Companion
          val rowConstructor = nodeCompanion.Constructor
          // Emits a row layout node by hand. It checks that an applier exists, then creates a node
          // on first insertion or reuses the existing one. It then sets the measure policy,
          // composition locals, materialized modifier and key hash through the updater.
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
          ComposeNodeHelper.setPolicyAndLocals(nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocalMap)
          Updater.set_impl_2(rowUpdater, rowModifier, ComposeNodeHelper.compositeKeyHashSetter(nodeCompanion, rowUpdater, rowKeyHash, rowUpdater))
          // The column node is nested in the row just opened and takes all of its width with
          // weight 1.
          val columnWeight = with(RowScopeInstance) { companion.weight(1.0f) }
          val columnPolicy = composer.callComposable { columnMeasurePolicy(arrangement.Top, alignment.Start) }
          val columnKeyHash = composer.compositeKeyHashCode.hashCode()
          val columnLocalMap = composer.currentCompositionLocalMap
          val columnModifier = composer.materialize(columnWeight)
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
          val columnUpdater = Updater.constructor_impl(composer)
          ComposeNodeHelper.setPolicyAndLocals(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocalMap)
          Updater.set_impl_2(columnUpdater, columnModifier, ComposeNodeHelper.compositeKeyHashSetter(nodeCompanion, columnUpdater, columnKeyHash, columnUpdater))
          val textOverflow = TextOverflow.Companion
          val titleOverflow = textOverflow.getEllipsis_gIe3tQ8()
          val theme = MaterialTheme
          val stable = 0
          val titleColor = ColorSchemeExt.primaryText(composer.callComposable { theme.colorScheme }, composer)
          val titleStyle = TypographyExt.titleStyle(composer.callComposable { theme.typography })
          var labelsText = ""
          // The title is blank while loading or when no title exists, at most two lines, then
          // ellipsized.
          composer.callComposable { Text(if (isLoading || titleText == null) "" else titleText, color = titleColor, overflow = titleOverflow, maxLines = 2, style = titleStyle) }
          val labelsOverflow = textOverflow.getEllipsis_gIe3tQ8()
          val labelsStyle = TypographyExt.captionStyle(composer.callComposable { theme.typography })
          val labelsModifier = companion.padding(top = Spacing.small)
          val labelsColor = ColorSchemeExt.secondaryText(composer.callComposable { theme.colorScheme }, composer)
          // The labels stay an empty string while loading; otherwise LabelFormatter joins
          // labelList into one line.
          if (isLoading) {
            composer.startReplaceGroup(-71082706)
          } else {
            composer.startReplaceGroup(551896859)
            labelsText = LabelFormatter.join(0, 1, composer, labelList, null)
          }
          composer.endReplaceGroup()
          composer.callComposable { Text(labelsText, modifier = labelsModifier, color = labelsColor, overflow = labelsOverflow, maxLines = 1, style = labelsStyle) }
          // The progress bar needs more than one item and no continue-watching state. For example,
          // total 5 with completed null draws 0 of 5, while total 1 draws nothing here.
          if (total != null && total > 1 && !continueWatching) {
            composer.startReplaceGroup(-70906035)
            val barHeight = 4.dp
            val topPadding = Spacing.medium
            QuestCardParts.progressBar(
              isLoading, completed ?: 0, total, null, topPadding, false, false,
              barHeight, 0L, ProgressStyles.compact, composer, 818110464, 328
            )
            composer.endReplaceGroup()
          } else if (isSeries) {
            composer.startReplaceGroup(-70439516)
            QuestCardParts.badge(companion.padding(top = Spacing.medium), composer, 6)
            composer.endReplaceGroup()
          } else {
            composer.startReplaceGroup(-70315950)
            composer.endReplaceGroup()
          }
          // Closes the column, so the status icon below becomes the row's next child after the
          // text column.
          composer.endNode()
          // The status icon appears only when continueWatching is set and the card is not loading.
          if (!isLoading && continueWatching) {
            composer.startReplaceGroup(-666191815)
            QuestCardParts.statusIcon(companion.size(16.dp), composer, 6)
            composer.endReplaceGroup()
          } else {
            composer.startReplaceGroup(-666115896)
            composer.endReplaceGroup()
          }
          // Closes the row node opened earlier.
          composer.endNode()
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
