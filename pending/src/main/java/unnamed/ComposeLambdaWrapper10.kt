/*
 * Implements a three-argument function whose behaviour is chosen by variant, with flag and subject
 * shared by every branch. Variant 0 forwards a String, Int and Boolean to
 * EveChatActivity.handleChatInput. Variants 1 and 2 emit Compose content: a quest meditations
 * header inside a FlowRowScope, and a quest group title. Any other variant passes a State together
 * with a MeasureScope, Measurable and Constraints to SegmentedButtonKt.d and returns its result.
 * Because subject and the arguments are cast per branch, pairing a variant with the wrong types
 * fails with a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import com.obdavex.mva.model.quests.QuestGroupData

import kotlin.jvm.functions.Function3

public class ComposeLambdaWrapper10(
  public val flag: Boolean,
  public val subject: Any?,
  public val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Stores the State in subject and fixes variant to 3, which no branch names, so invoke takes the
   * else branch; for example, ComposeLambdaWrapper10(state, true) ends in
   * SegmentedButtonKt.d(state, true, scope, measurable, constraints).
   */
  public constructor(state: State<*>, flag: Boolean) : this(flag, state, 3)

  public override fun invoke(
    first: Any?,
    second: Any?,
    third: Any?,
  ): Any? {
    // The arguments mean different things in each variant. Variants 1 and 2 take the Composer
    // second and the changed flags third, and return Unit. Variant 0 and the else branch return
    // the delegate's result.
    when (variant) {
      0 -> {
        val activity = subject as EveChatActivity
        val text = first as String
        val intValue = second as Int
        val booleanValue = third as Boolean
        return EveChatActivity.handleChatInput(flag, activity, text, intValue, booleanValue)
      }
      1 -> {
        val meditations = subject as QuestMeditations?
        val scope = first as FlowRowScope
        val composer = second as Composer
        var changed = third as Int
        // When bits 2 and 4 are both clear, the caller gave no verdict on the scope, so the
        // composer compares it itself and sets 4 if it changed or 2 if not; for example, changed 0
        // with an unchanged scope becomes 2.
        if (changed and 6 == 0) {
          changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // The body runs unless changed masked by 19 equals 18 and the composer allows skipping.
        // For example, changed 18 can be skipped, while changed 20 masks to 16, so the body runs.
        if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(1972951331, changed, -1,
                "com.obdavex.mva.meditation.quest.presentation.view.widget.HeaderWidget.<anonymous> (QuestMeditationsScreen.kt:194)")
          }
          val companion = Modifier
          // The same modifier, built from the expanded-layout check and a lambda over the
          // FlowRowScope, is given to both the placeholder Box and the image.
          val modifier = ModifierExtensions.conditional(companion, LayoutChecks.isExpanded(composer),
              ModifierLambdas(24), ScopedModifierLambda(scope, 2), composer, 6, 0)
          if (flag) {
            // Placeholder while the header image is not shown
            composer.startReplaceGroup(-434076593)
            Box(ModifierExtensions.styled(modifier.aspectRatio(4.0f), EffectDefaults.standard, null,
                composer, 0, 2), composer, 0)
            composer.endReplaceGroup()
          } else {
            // Each branch sits in its own replace group with a distinct key, so the composer keeps
            // the Box slots and the image slots apart when flag flips.
            composer.startReplaceGroup(-433870040)
            // subject must be non-null on this path; a null QuestMeditations with flag false
            // throws at the !!.
            val imageUrl = meditations!!.coverUrl
            val fit = ContentScale.Fit
            val filter = ColorFilter.tint(ColorSchemeExtensions.primaryText(
                composer.callComposable { MaterialTheme.colorScheme }, composer))
            // The image fills the width up to 130 dp high, is fitted and aligned to the start, and
            // is tinted with the theme's primary text colour.
            NetworkImage.show(imageUrl, modifier,
                Modifier.fillMaxWidth().heightIn(max = Dp(130f)), fit, Alignment.CenterStart,
                Alignment.CenterStart, 0.0f, null, filter, true, composer, 818113920, 0, 1088)
            composer.endReplaceGroup()
          }
          val description = meditations?.description
          // A null QuestMeditations or a null description yields empty text, and the Text is still
          // emitted.
          val trimmed = if (description != null) TextTrimming.trim(description).toString() else null
          val text = trimmed ?: ""
          val style = TypographyExtensions.bodyStyle(
              composer.callComposable { MaterialTheme.typography })
          val color = ColorSchemeExtensions.secondaryText(
              composer.callComposable { MaterialTheme.colorScheme }, composer)
          // The text modifier applies the expanded-layout conditional first, then wraps the result
          // in a second conditional keyed on flag.
          Text(text,
              ModifierExtensions.conditional(ModifierExtensions.conditional(companion,
                  LayoutChecks.isExpanded(composer), ModifierLambdas(25),
                  ScopedModifierLambda(scope, 3), composer, 6, 0), flag, null, ModifierLambdas(26),
                  composer, 0, 2), color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
              0, 0, null, style, composer, 0, 0, 131064)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      2 -> {
        val groupData = subject as QuestGroupData
        val composer = second as Composer
        val changed = third as Int
        // Only the changed flags decide here, using mask 17 and value 16; first is never read in
        // this variant.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(454659625, changed, -1,
                "com.obdavex.mva.quests.details.presentation.view.widgets.LessonsWidget.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QuestTOCScreen.kt:201)")
          }
          // flag picks Dimens.paddingCompact over Dimens.paddingWide for both horizontal sides,
          // while the top and bottom padding stay fixed.
          val horizontal = if (flag) Dimens.paddingCompact else Dimens.paddingWide
          val companion = Modifier
          val bottom = Dimens.paddingBottom
          val modifier = companion.padding(horizontal, Dimens.paddingTop, horizontal, bottom)
          val title = groupData.title
          val style = TypographyExtensions.titleStyle(
              composer.callComposable { MaterialTheme.typography })
          Text(title, modifier, ColorSchemeExtensions.primaryText(
              composer.callComposable { MaterialTheme.colorScheme }, composer), null, 0L,
              null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
              131064)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        val state = subject as State<*>
        val scope = first as MeasureScope
        val measurable = second as Measurable
        val constraints = third as Constraints
        return SegmentedButtonKt.d(state, flag, scope, measurable, constraints)
      }
    }
  }
}
