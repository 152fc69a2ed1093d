/*
 * Dispatches one three-argument function object to one of seventeen lambda bodies, chosen by the
 * arity fixed at construction. Cases 0, 1, 2, 4 and 5 cast the arguments and forward them to other
 * functions. Case 3 is a composable body guarded by composer.shouldExecute. Case 14 builds a
 * localized label string. Every other case, including else, takes a Modifier and a Composer and
 * follows one fixed order: open a replace group, start an optional trace event, build the padded
 * or sized Modifier, end the trace, close the group, then return the Modifier.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BadgeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.obdavex.mva.core.compose.view.`ComposableSingletons$HomeSectionRowKt`
import com.obdavex.mva.core.compose.view.HomeSectionRowKt
import com.obdavex.mva.core.ui.MVBottomNavigationViewKt
import java.util.Locale
import androidx.compose.ui.res.stringResource

/**
 * One class stands in for many different lambdas. Only arity differs between instances, and invoke
 * reads it on every call to pick the body.
 */
class ComposeLambdaDispatcher3(
    val arity: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    // Each value of arity selects one composable lambda body.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (arity) {
        // Each branch casts its arguments without checking. A caller that passes the wrong types
        // for its arity gets a ClassCastException before any composer work starts.
        0 -> BadgeKt.c(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
        1 -> `ComposableSingletons$HomeSectionRowKt`.f(p1 as ColumnScope, p2 as Composer, p3 as Int)
        2 -> `ComposableSingletons$HomeSectionRowKt`.g(p1 as ColumnScope, p2 as Composer, p3 as Int)
        3 -> {
            p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // The first argument is true unless changed masked with 0x11 equals 16. For example,
            // changed = 16 gives false with flag 0, so the composer may skip, while changed = 17
            // gives true with flag 1.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -716865552, changed, -1,
                        "com.obdavex.uicomponents.compose.view.ComposableSingletons\$MVToolbarKt.lambda\$-716865552.<anonymous> (MVToolbar.kt:66)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When the body does not run, the composer still has to move past this group's
                // recorded content so that later groups stay aligned.
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Cases 4 and 5 pass the Modifier, Composer and changed straight through, with no group or
        // trace of their own.
        4 -> HomeSectionRowKt.a(p1 as Modifier, p2 as Composer, p3 as Int)
        5 -> MVBottomNavigationViewKt.a(p1 as Modifier, p2 as Composer, p3 as Int)
        6 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            // The returned Int is used as the changed mask for tracing and sizing. Each branch
            // opened this way must reach endReplaceGroup before it returns, or the composer's
            // group nesting goes out of balance.
            val changed = ComposableGroups.startReplaceGroup(552285745, composer, modifier, p3 as Int, "\$this\$conditional")
            // Trace start and trace end are each guarded by their own isTraceInProgress check, so
            // a trace that begins mid-call does not get an unmatched end.
            if (isTraceInProgress()) {
                traceEventStart(
                    552285745, changed, -1,
                    "com.obdavex.uicomponents.compose.view.MVToolbarV2.<anonymous> (MVToolbar.kt:99)"
                )
            }
            // On a tablet the horizontal padding is Spacing.small on both sides; otherwise it is
            // Spacing.medium.
            val result = modifier.padding(
                horizontal = if (DeviceLayout.isTablet(composer)) Spacing.small else Spacing.medium
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        7 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ComposableGroups.startReplaceGroup(707790058, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(
                    707790058, changed, -1,
                    "com.obdavex.uicomponents.compose.view.MVToolbarV2.<anonymous> (MVToolbar.kt:102)"
                )
            }
            // isTablet is read separately for start and for end. Tablets get medium/xSmall, other
            // devices get xLarge/large.
            val result = modifier.padding(
                start = if (DeviceLayout.isTablet(composer)) Spacing.medium else Spacing.xLarge,
                end = if (DeviceLayout.isTablet(composer)) Spacing.xSmall else Spacing.large,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        8 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ComposableGroups.startReplaceGroup(662087269, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(
                    662087269, changed, -1,
                    "com.obdavex.uicomponents.compose.view.HorizontalMedCard.<anonymous> (MeditationCards.kt:468)"
                )
            }
            // Only the 0xe bits of changed are kept, and 0x30 is ORed in. For example, changed =
            // 0x7 becomes 0x6 or 0x30 = 0x36.
            val result = CardModifiers.cardSize(modifier, CardSize.HORIZONTAL, null, composer, (changed and 0xe) or 0x30, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        9 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ComposableGroups.startReplaceGroup(-256919381, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(
                    -256919381, changed, -1,
                    "com.obdavex.uicomponents.compose.view.VerticalMedCard.<anonymous> (MeditationCards.kt:533)"
                )
            }
            // Same mask and call as the HORIZONTAL card; only the CardSize differs.
            val result = CardModifiers.cardSize(modifier, CardSize.VERTICAL, null, composer, (changed and 0xe) or 0x30, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        10 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ComposableGroups.startReplaceGroup(-1310915977, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(
                    -1310915977, changed, -1,
                    "com.obdavex.uicomponents.compose.view.MedCardImage.<anonymous>.<anonymous> (MeditationCards.kt:809)"
                )
            }
            val inset = Spacing.xxSmall
            // The xxSmall inset is applied to start and top only; end and bottom keep whatever the
            // incoming Modifier already has.
            val result = modifier.padding(start = inset, top = inset)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        11 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ComposableGroups.startReplaceGroup(-464025182, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(
                    -464025182, changed, -1,
                    "com.obdavex.uicomponents.compose.view.RecommendedMeditationCardLegacy.<anonymous> (MeditationCards.kt:299)"
                )
            }
            // The mask keeps the 0xe bits and ORs in 0xdb0. For example, changed = 0x2 becomes
            // 0xdb2.
            val result = CardModifiers.fractionalWidth(modifier, 0.3883f, 0.3333f, 0.216f, composer, (changed and 0xe) or 0xdb0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        12 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ComposableGroups.startReplaceGroup(-1342559476, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(
                    -1342559476, changed, -1,
                    "com.obdavex.uicomponents.compose.view.RecommendedMeditationCardLegacy.<anonymous>.<anonymous>.<anonymous> (MeditationCards.kt:324)"
                )
            }
            // The width fraction is applied before cardSize receives the Modifier. The mask is the
            // constant 48, whatever changed holds.
            val result = CardModifiers.cardSize(modifier.fillMaxWidth(0.7f), CardSize.RECOMMENDED, null, composer, 48, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        13 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ComposableGroups.startReplaceGroup(1310173632, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(
                    1310173632, changed, -1,
                    "com.obdavex.mva.meditation.tabs.all.presentation.view.widgets.targets.MeditationTargetWidget.<anonymous> (MeditationTargetWidget.kt:80)"
                )
            }
            // Unlike the other cardSize calls, no extra bits are ORed in; only changed and 0xe is
            // passed.
            val result = CardModifiers.cardSize(modifier, CardSize.VERTICAL, null, composer, changed and 0xe, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        14 -> {
            val option = p1 as LanguageOption
            val composer = p2 as Composer
            val changed = p3 as Int
            // The group is opened directly on the composer, because this branch's first argument
            // is a LanguageOption, not a Modifier.
            composer.startReplaceGroup(-774270961)
            if (isTraceInProgress()) {
                traceEventStart(
                    -774270961, changed, -1,
                    "com.obdavex.mva.programs.presentation.view.widgets.ProgramsLanguageFilter.<anonymous> (ProgramsLanguageFilter.kt:78)"
                )
            }
            val formatArgs = arrayOfNulls<Any>(2)
            formatArgs[0] = option.displayName
            val code = option.code
            // The code is uppercased under its own locale, so "en" becomes "EN" and
            // locale-specific casing rules follow the language itself.
            formatArgs[1] = code.uppercase(Locale(code))
            // requireNoNulls throws IllegalArgumentException if either format slot is null, for
            // example when displayName is null.
            val text = composer.callComposable { stringResource(2132018756, *formatArgs.requireNoNulls()) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            text
        }
        15 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ComposableGroups.startReplaceGroup(1858705082, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(
                    1858705082, changed, -1,
                    "com.obdavex.uicomponents.compose.view.EnrolledQuestCard.<anonymous> (QuestCards.kt:382)"
                )
            }
            val result = CardModifiers.cardSize(modifier, CardSize.QUEST, null, composer, (changed and 0xe) or 0x30, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        else -> {
            // Every arity outside 0 to 15, including negative values, lands here. This body
            // matches case 15 except for its group key and trace label.
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ComposableGroups.startReplaceGroup(1102944812, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(
                    1102944812, changed, -1,
                    "com.obdavex.uicomponents.compose.view.QuestCard.<anonymous> (QuestCards.kt:157)"
                )
            }
            val result = CardModifiers.cardSize(modifier, CardSize.QUEST, null, composer, (changed and 0xe) or 0x30, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
    }
}
