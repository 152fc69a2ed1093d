/*
 * Bundles three unrelated lambda bodies into one Function3, and variant picks which runs on
 * invoke. Variant 0 forwards a measure pass to a dropdown menu helper. Variant 1 renders a media
 * item's content in MixerMeditationActivity. Any other variant composes a padded LazyColumn for a
 * restricted network detail screen. The captured first and second values are cast per branch, so
 * the types given at construction must match the variant.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity

// Shared body of three lambdas; [variant] selects which one runs.
class ScreenContentLambda17(
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Pins variant 1 and stores activity and media in first and second, the order the variant-1
     * branch casts them.
     */
    constructor(activity: MixerMeditationActivity, media: OVMedia, flag: Boolean) : this(flag, activity, media, 1)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // A mismatched capture or argument type throws ClassCastException at these casts.
                val first = first as MutableIntState
                val second = second as MutableIntState
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                return `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.h(
                    flag, first, second, scope, measurable, constraints
                )
            }
            1 -> {
                val activity = first as MixerMeditationActivity
                val media = second as OVMedia
                val visible = p1 as Boolean
                val composer = p2 as Composer
                val changed = p3 as Int
                return MixerMeditationActivity.mediaItemContent(activity, media, flag, visible, composer, changed)
            }
            else -> {
                val listState = first as LazyListState
                val state = second as NetworkDetailState
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1–2 (mask 6) are clear, the padding's change state is unknown, so it
                // is compared: for example changed 0 becomes 4 if padding differs and 2 if it is
                // equal.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                // Body runs unless (changed and 19) equals 18; for example changed 18 gives 18, so
                // the group may be skipped, while changed 4 gives 0 and runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // traceEventStart and traceEventEnd are both guarded by the same check, so
                    // they pair only while tracing is on.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -650164887, changed, -1,
                            "com.obdavex.connections.features.community.networks.networkdetails.screens.NetworkDetailRestrictedScreen.<anonymous>.<anonymous> (NetworkDetailRestrictedScreen.kt:118)"
                        )
                    }
                    val modifier = Modifier.padding(padding)
                    // Bottom padding is Spacing.bottomInset when flag is true, otherwise
                    // Spacing.base, and the background uses the theme colour scheme.
                    val listModifier = modifier
                        .padding(bottom = if (flag) Spacing.bottomInset else Spacing.base)
                        .background(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).background)
                    // The list content lambda is rebuilt only when state's instance or flag
                    // changes, or when the slot still holds Composer.Empty on first composition.
                    val invalid = composer.changedInstance(state) or composer.changed(flag)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        content = LazyListContentLambda(flag, state, 3)
                        composer.updateRememberedValue(content)
                    }
                    LazyColumn(
                        listModifier, listState, null, false, null, null, null, false, null,
                        content as Function1<*, *>, composer, 0, 508
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previously composed list when its inputs are unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
