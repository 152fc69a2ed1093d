/*
 * Runs one of thirty fixed bodies chosen by the immutable index: values 0 to 28 each select their
 * own branch, and any other value falls through to the last one. Most bodies cast their three
 * arguments to a receiver or item, a Composer and an Int of changed flags, then either emit UI
 * (snackbars, placeholders, an icon), return a derived Modifier, or return a localized String. The
 * only state is the index set at construction, so one instance always runs the same body. Each
 * traced body must pair its trace start with a trace end, and each composer group it opens or is
 * handed must be closed before it returns.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.`ComposableSingletons$SnackbarHostKt`
import androidx.compose.material.SnackbarData
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.tooling.CompositionInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.ViewInfo

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.`ComposableSingletons$YoutubePlayerComposeViewKt`
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.profile.editprofile.domain.model.Gender

/**
 * Several composable lambda bodies merged into one class; [index] selects the body that runs.
 * The second argument is always the [Composer] and the third the changed flags.
 */
class SwitchLambda6(val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The when is an expression, so the chosen branch's value is the return value: Unit for bodies
     * that emit UI or only cast, a Modifier for the modifier bodies, a String for the label
     * bodies, and the forwarded call's result otherwise. Arguments are cast before any composer
     * work starts, so a mismatched argument throws ClassCastException with no group left open.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (index) {
        0 -> {
            // Bodies 0 and 1 only check argument types: a wrong type throws ClassCastException,
            // otherwise the result is Unit and nothing else happens.
            p1 as ReactionType
            p2 as ReactionType
            p3 as CommentData
            Unit
        }
        1 -> {
            p1 as Boolean
            p2 as String
            p3 as String
            Unit
        }
        2 -> {
            val data = p1 as SnackbarData
            val composer = p2 as Composer
            val changed = p3 as Int
            // Trace markers are written only while a trace is being recorded; every
            // traceEventStart is matched by the traceEventEnd after the content call, and the same
            // pairing repeats in each traced branch below.
            if (isTraceInProgress()) {
                traceEventStart(-708886807, changed, -1,
                        "com.obdavex.uicomponents.compose.view.ComposableSingletons\$SnackBarViewKt.lambda\$-708886807.<anonymous> (SnackBarView.kt:177)")
            }
            // The mask 0xe keeps bits 1 to 3 of the flags and drops the rest; for example changed
            // = 23 (binary 10111) forwards 6. The two 0L arguments fill the positions that the
            // next two branches compute from the theme.
            SnackBarView.SnackBar(data, 0L, 0L, composer, changed and 0xe, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
        3 -> {
            val data = p1 as SnackbarData
            val composer = p2 as Composer
            val changed = p3 as Int
            if (isTraceInProgress()) {
                traceEventStart(1875431720, changed, -1,
                        "com.obdavex.uicomponents.compose.view.ComposableSingletons\$SnackBarViewKt.lambda\$1875431720.<anonymous> (SnackBarView.kt:188)")
            }
            val theme = MaterialTheme
            val stable = 0
            // The colour scheme is read once for each of getZeebra and getPanda, and their results
            // go into the same two positions that the previous branch fills with 0L.
            SnackBarView.SnackBar(data, CommonUtils.getZeebra(composer.callComposable { theme.colorScheme }, composer),
                    CommonUtils.getPanda(composer.callComposable { theme.colorScheme }, composer), composer, changed and 0xe, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
        4 -> {
            val data = p1 as SnackbarData
            val composer = p2 as Composer
            val changed = p3 as Int
            if (isTraceInProgress()) {
                traceEventStart(-1625137138, changed, -1,
                        "com.obdavex.uicomponents.compose.view.ComposableSingletons\$SnackBarViewKt.lambda\$-1625137138.<anonymous> (SnackBarView.kt:203)")
            }
            val theme = MaterialTheme
            val stable = 0
            // Same shape as the branch above, but the second value comes from
            // ColorSchemeUtils.getWhite, which is called without the composer.
            SnackBarView.SnackBar(data, CommonUtils.getGreenSet(composer.callComposable { theme.colorScheme }, composer),
                    ColorSchemeUtils.getWhite(composer.callComposable { theme.colorScheme }), composer, changed and 0xe, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
        // Casts the snackbar data, composer and flags and forwards them unchanged; whatever that
        // call returns becomes this branch's result.
        5 -> `ComposableSingletons$SnackbarHostKt`.a(p1 as SnackbarData, p2 as Composer, p3 as Int)
        6 -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // The first argument is true unless bits 0 and 4 of the flags read exactly 16, which
            // forces execution; otherwise the composer decides. For example changed = 16 gives 16
            // and lets the composer skip, while changed = 17 gives 17 and runs the body. When
            // skipped, skipToGroupEnd keeps the composer's position in step.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(125523182, changed, -1,
                            "com.obdavex.mva.quests.stories.presentation.ui.ComposableSingletons\$StoriesInfoScreenKt.lambda\$125523182.<anonymous> (StoriesInfoScreen.kt:73)")
                }
                // Only the placeholder content is emitted; the flag value 0 is passed, so no
                // change information is forwarded to it.
                StoriesInfoViews.StoryInfoPlaceHolders(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // Same skip rule as the placeholder branch; when it runs, only the trace markers
            // execute, so no content is emitted and the result is Unit.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-939597585, changed, -1,
                            "com.obdavex.uicomponents.compose.view.ComposableSingletons\$ToolbarKt.lambda\$-939597585.<anonymous> (Toolbar.kt:34)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // Identical in shape to body 7, differing only in its trace key and label.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1236496376, changed, -1,
                            "com.obdavex.uicomponents.compose.view.ComposableSingletons\$ToolbarKt.lambda\$1236496376.<anonymous> (Toolbar.kt:50)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Forwards the animated-visibility scope, composer and flags unchanged and returns that
        // call's result.
        9 -> `ComposableSingletons$YoutubePlayerComposeViewKt`.animatedVisibilityContent(p1 as AnimatedVisibilityScope,
                p2 as Composer, p3 as Int)
        // Not a composable body. The cast to List<*> checks only that the third argument is a
        // List, not its elements, and all three arguments go straight to the call, whose result is
        // returned.
        10 -> ComposeViewAdapter.j(p1 as CompositionInstance, p2 as ViewInfo, p3 as List<*>)
        11 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            // The Int returned here serves as the changed flags for tracing, and the string names
            // the extension receiver. No explicit startReplaceGroup appears in this branch, so the
            // endReplaceGroup before the return pairs with this call; dropping either side leaves
            // the composer's groups unbalanced. The same pattern recurs in every Modifier branch
            // below.
            val changed = ConditionalGroups.start(-1681953480, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(-1681953480, changed, -1,
                        "com.obdavex.mva.today.presentation.view.widgets.TopContent.<anonymous>.<anonymous> (DayQuoteCard.kt:142)")
            }
            // Brush.verticalGradient places the first listed colour at the top, so COLOR_23 fades
            // to transparent toward the bottom; body 12 uses the reverse order.
            val result = modifier.background(Brush.verticalGradient(listOf(ColorPalette.COLOR_23, Color.Transparent)))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Closed before the result is returned so the caller's group structure stays balanced,
            // even though the Modifier itself needs no composer.
            composer.endReplaceGroup()
            result
        }
        12 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ConditionalGroups.start(-1363535237, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(-1363535237, changed, -1,
                        "com.obdavex.mva.today.presentation.view.widgets.TopContent.<anonymous>.<anonymous> (DayQuoteCard.kt:151)")
            }
            // Transparent at the top, COLOR_23 at the bottom: the mirror of body 11, so the two
            // can frame content from opposite edges.
            val result = modifier.background(Brush.verticalGradient(listOf(Color.Transparent, ColorPalette.COLOR_23)))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        // Not a composable body: it takes two pointer changes and an Offset and returns whatever
        // that call yields.
        13 -> DragGestureDetectorKt.p(p1 as PointerInputChange, p2 as PointerInputChange, p3 as Offset)
        14 -> {
            val gender = p1 as Gender
            val composer = p2 as Composer
            val changed = p3 as Int
            // The replace group uses the same key as the trace event and must be closed by the
            // endReplaceGroup before the label is returned.
            composer.startReplaceGroup(-801695972)
            if (isTraceInProgress()) {
                traceEventStart(-801695972, changed, -1,
                        "com.obdavex.mva.profile.editprofile.presentation.view.widgets.MVGenderPickerDialog.<anonymous> (EditProfilePickerFields.kt:290)")
            }
            // stringResource resolves the gender's resource against the current configuration, so
            // the label follows the active locale.
            val label = composer.callComposable { stringResource(gender.nameRes) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The group is closed before returning the label; returning first would leave it open
            // for the caller.
            composer.endReplaceGroup()
            label
        }
        15 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ConditionalGroups.start(-253382360, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(-253382360, changed, -1,
                        "com.obdavex.mva.eve.presentation.sharedcomponents.card.EveGoalsBannerLayout.<anonymous>.<anonymous> (EveGoalsBanner.kt:257)")
            }
            // Adds the same spacing token to both left and right and leaves top and bottom
            // unchanged.
            val result = modifier.padding(horizontal = SpacingTokens.space8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        16 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ConditionalGroups.start(547672799, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(547672799, changed, -1,
                        "com.obdavex.mva.eve.presentation.sharedcomponents.card.EveGoalsBannerLayout.<anonymous>.<anonymous>.<anonymous> (EveGoalsBanner.kt:310)")
            }
            // With no argument the fraction is 1f, so the element takes the whole incoming maximum
            // width.
            val result = modifier.fillMaxWidth()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        17 -> {
            p1 as String
            val composer = p2 as Composer
            val changed = p3 as Int
            // Same skip rule as body 6; the String argument is cast but the emitted icon does not
            // depend on it.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(68665005, changed, -1,
                            "com.obdavex.mva.onboarding.presentation.view.composables.EveHighlightedText.<anonymous> (EveHighlightedText.kt:80)")
                }
                // The tint is read from the colour tokens through the composer, so it tracks the
                // current theme.
                val tint = ColorTokens.getEveIndigoSet(composer)
                // A null content description leaves the icon without an accessibility label, so
                // screen readers treat it as decoration.
                Icon(ImageVector.vectorResource(R.drawable.ic_stars_glitter, composer, 54), null, null, tint,
                        composer, 48, 4)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            val filter = p1 as EveRecommendationFilter
            val composer = p2 as Composer
            val changed = p3 as Int
            composer.startReplaceGroup(944671478)
            if (isTraceInProgress()) {
                traceEventStart(944671478, changed, -1,
                        "com.obdavex.mva.eve.presentation.recommendation.EveMyRecommendationsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EveMyRecommendationsScreen.kt:401)")
            }
            // As an expression over the enum, the when must name every filter value, so adding a
            // filter breaks compilation until a label is chosen here. For example MEDITATIONS
            // selects R.string.txt_meditations.
            val labelRes = when (filter) {
                EveRecommendationFilter.ALL -> R.string.txt_all
                EveRecommendationFilter.MEDITATIONS -> R.string.txt_meditations
                EveRecommendationFilter.LESSONS -> R.string.txt_lessons
                EveRecommendationFilter.PROGRAMS -> R.string.txt_programs
            }
            // The chosen resource id is resolved to text under the current locale and becomes the
            // branch result.
            val label = composer.callComposable { stringResource(labelRes) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            label
        }
        19 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ConditionalGroups.start(-28463462, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(-28463462, changed, -1,
                        "com.obdavex.mva.onboarding.presentation.view.composables.EveOnboardingIntroWidget.<anonymous> (EveOnboardingIntroWidget.kt:101)")
            }
            // Pads start, top and end by space32 and leaves the bottom untouched, so content
            // stacked below it is not pushed down.
            val space = SpacingTokens.space32
            val result = modifier.padding(start = space, top = space, end = space)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        20 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ConditionalGroups.start(923368377, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(923368377, changed, -1,
                        "com.obdavex.mva.onboarding.presentation.view.composables.EveOnboardingIntroWidget.<anonymous> (EveOnboardingIntroWidget.kt:100)")
            }
            // The counterpart of body 19: start, end and bottom get space20 while the top stays
            // unpadded.
            val space = SpacingTokens.space20
            val result = modifier.padding(start = space, end = space, bottom = space)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        21 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ConditionalGroups.start(1634704784, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(1634704784, changed, -1,
                        "com.obdavex.mva.onboarding.presentation.view.composables.ABTestContent.<anonymous>.<anonymous> (EveOnboardingIntroWidget.kt:158)")
            }
            // Sets the preferred height to space40, still bounded by the incoming constraints.
            val result = modifier.height(SpacingTokens.space40)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        22 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ConditionalGroups.start(1804181257, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(1804181257, changed, -1,
                        "com.obdavex.mva.today.presentation.view.widgets.EveOnboardingRecommendationsRow.<anonymous>.<anonymous> (EveOnboardingRecommendationsRow.kt:95)")
            }
            // Same full-width fill as body 16, applied after whatever the caller's modifier
            // already holds.
            val result = modifier.fillMaxWidth()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        23 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ConditionalGroups.start(620935323, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(620935323, changed, -1,
                        "com.obdavex.mva.eve.presentation.recommendation.Content.<anonymous> (EveOnboardingRecommendationsScreen.kt:283)")
            }
            // Fills the full incoming maximum height rather than the width.
            val result = modifier.fillMaxHeight()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        24 -> {
            val tab = p1 as EveOnboardingRecommendation.Tab
            val composer = p2 as Composer
            val changed = p3 as Int
            composer.startReplaceGroup(599086235)
            if (isTraceInProgress()) {
                traceEventStart(599086235, changed, -1,
                        "com.obdavex.mva.eve.presentation.recommendation.HeaderSection.<anonymous>.<anonymous>.<anonymous> (EveOnboardingRecommendationsScreen.kt:483)")
            }
            // The tab's own title resource is resolved under the current locale and returned as
            // the label.
            val label = composer.callComposable { stringResource(tab.titleRes) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            label
        }
        25 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ConditionalGroups.start(-223385579, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(-223385579, changed, -1,
                        "com.obdavex.mva.onboarding.presentation.view.composables.EveOnboardingSkipBottomSheet.<anonymous>.<anonymous> (EveOnboardingSkipBottomSheet.kt:91)")
            }
            // A fraction of 0.5f takes half the incoming maximum width; with a 360 dp maximum the
            // element is 180 dp wide.
            val result = modifier.fillMaxWidth(0.5f)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        26 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ConditionalGroups.start(2082592905, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(2082592905, changed, -1,
                        "com.obdavex.connections.features.events.details.presentation.view.compose.EventHeaderWidget.<anonymous> (EventDetailsScreen.kt:248)")
            }
            // Padding modifiers add up in chain order, so the result is space16 on each side plus
            // space6 at the top.
            val result = modifier.padding(horizontal = SpacingTokens.space16).padding(top = SpacingTokens.space6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        27 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ConditionalGroups.start(-2045486359, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(-2045486359, changed, -1,
                        "com.obdavex.connections.features.events.details.presentation.view.compose.EventCoverImage.<anonymous>.<anonymous> (EventDetailsScreen.kt:312)")
            }
            // Clipping affects only what is drawn after it in the chain, so decorations already in
            // the caller's modifier are not rounded, while the element's own content is.
            val result = modifier.clip(RoundedCornerShape(Spacing.Space16))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        28 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ConditionalGroups.start(545460563, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(545460563, changed, -1,
                        "com.obdavex.mva.today.presentation.view.widgets.BannerCard.<anonymous> (FeatureBannerRow.kt:183)")
            }
            // The modifier goes through the shimmer call together with the composer and the flags
            // masked by 0xe; the call's returned Modifier becomes the result.
            val result = ShimmerEffect.shimmerEffect(modifier, 0.0f, null, composer, changed and 0xe, 3)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            result
        }
        else -> {
            // Any index outside 0 to 28, including negatives, runs this body.
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = ConditionalGroups.start(-1690900483, composer, modifier, p3 as Int, "\$this\$conditional")
            if (isTraceInProgress()) {
                traceEventStart(-1690900483, changed, -1,
                        "com.obdavex.mva.onramp.presentation.compose.GrowthGoalsBottomSheet.<anonymous>.<anonymous> (GrowthGoalsBottomSheet.kt:87)")
            }
            // Half of the incoming maximum width, the same rule as body 25.
            val result = modifier.fillMaxWidth(0.5f)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Closes the group paired with the ConditionalGroups.start call above, the last such
            // pairing in the dispatch.
            composer.endReplaceGroup()
            result
        }
    }
}
