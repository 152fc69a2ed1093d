/*
 * Draws a survey rating block as a composable lambda. Each call works out whether the response and
 * its change callback differ from the last composition, then either calls surveyRatingView with
 * surveyData and theme or skips the group. capacity picks one of three branches that differ only
 * in the trace key and label they report.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class SurveyBlockViewComposableLambda(
    private val surveyData: SurveyRatingBlock,
    private val theme: NudgeStep,
    private val capacity: Int,
) :
    Lambda<Unit>(4),
    Function4<SurveyResponse?, Function1<SurveyResponse, Unit>, Composer, Int, Unit> {

    override fun invoke(
        response: SurveyResponse?,
        onResponseChanged: Function1<SurveyResponse, Unit>,
        composer: Composer,
        flags: Int,
    ) {
        when(capacity) {
            0 -> {
                var realFlags = flags
                // Bits 1 to 3 describe response. When the caller left them at zero,
                // composer.changed compares response with the stored value and records 0b0100 for
                // changed or 0b0010 for unchanged.
                if (flags and 0b1110 == 0) {
                    realFlags = realFlags or when (composer.changed(response)) {
                        true -> 0b0100
                        else -> 0b0010
                    }
                }
                // Bits 4 to 6 do the same for onResponseChanged, comparing it by instance:
                // 0b00100000 means changed and 0b00010000 means unchanged.
                if (flags and 0b01110000 == 0) {
                    realFlags = realFlags or when (composer.changedInstance(onResponseChanged)) {
                        true -> 0b00100000
                        else -> 0b00010000
                    }
                }
                // The body is skipped only when the masked bits match the unchanged pattern and
                // the composer allows skipping. For example, flags 0 with both values unchanged
                // gives realFlags 18; 18 and 731 is 18, not 146, so the body runs. Flags 128 gives
                // 146, which can skip. Bit 0 is in the mask but not in the pattern, so setting it
                // forces a run.
                if (realFlags and 0b01011011011 != 0b00010010010 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            866025212,
                            realFlags,
                            -1,
                            "com.amplitude.android.engagement.ui.formfactors.content.surveys.ComposableSingletons\$SurveyBlockViewKt.lambda-2.<anonymous>.<anonymous> (SurveyBlockView.kt:890)"
                        )
                    }

                    // Shifting by six moves response's bits to 7 to 9 and the callback's bits to
                    // 10 to 12, and the fixed 0b01001000 is added. With realFlags 146 this gives
                    // 128 or 72 or 1024, which is 1224.
                    SurveyBlockView.surveyRatingView(
                        surveyData,
                        theme,
                        response,
                        onResponseChanged,
                        composer,
                        realFlags shl 6 and 0b01110000000 or 0b01001000 or (realFlags shl 6 and 0b01110000000000),
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Leaves the previously composed rating view in place instead of drawing it
                    // again.
                    composer.skipToGroupEnd()
                }
            }

            // Same steps as capacity 0; only the trace key and label differ.
            1 -> {
                var realFlags = flags
                if (flags and 0b1110 == 0) {
                    realFlags = realFlags or when (composer.changed(response)) {
                        true -> 0b0100
                        else -> 0b0010
                    }
                }
                if (flags and 0b01110000 == 0) {
                    realFlags = realFlags or when (composer.changedInstance(onResponseChanged)) {
                        true -> 0b00100000
                        else -> 0b00010000
                    }
                }
                if (realFlags and 0b01011011011 != 0b00010010010 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1619701057,
                            realFlags,
                            -1,
                            "com.amplitude.android.engagement.ui.formfactors.content.surveys.ComposableSingletons\$SurveyBlockViewKt.lambda-3.<anonymous>.<anonymous> (SurveyBlockView.kt:920)"
                        )
                    }

                    SurveyBlockView.surveyRatingView(
                        surveyData,
                        theme,
                        response,
                        onResponseChanged,
                        composer,
                        realFlags shl 6 and 0b01110000000 or 0b01001000 or (realFlags shl 6 and 0b01110000000000),
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                var realFlags = flags
                if (flags and 0b1110 == 0) {
                    realFlags = realFlags or when (composer.changed(response)) {
                        true -> 0b0100
                        else -> 0b0010
                    }
                }
                if (flags and 0b01110000 == 0) {
                    realFlags = realFlags or when (composer.changedInstance(onResponseChanged)) {
                        true -> 0b00100000
                        else -> 0b00010000
                    }
                }
                if (realFlags and 0b01011011011 != 0b00010010010 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1622268081,
                            realFlags,
                            -1,
                            "com.amplitude.android.engagement.ui.formfactors.content.surveys.ComposableSingletons\$SurveyBlockViewKt.lambda-4.<anonymous>.<anonymous> (SurveyBlockView.kt:950)"
                        )
                    }

                    SurveyBlockView.surveyRatingView(
                        surveyData,
                        theme,
                        response,
                        onResponseChanged,
                        composer,
                        realFlags shl 6 and 0b01110000000 or 0b01001000 or (realFlags shl 6 and 0b01110000000000),
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
