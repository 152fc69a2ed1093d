/*
 * Applies a shadow, built from the style's shadow value and the given shape, to an incoming
 * Modifier, wrapping the work in a composer group whose key depends on kind. The three branches
 * differ only in group key and trace label, so each call site keeps its own group identity.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class ConditionalModifierLambda(val style: ButtonStyle, val shape: RoundedCornerShape, val kind: Int) : (Modifier, Composer, Int) -> Modifier {

    override fun invoke(m: Modifier, composer: Composer, changed: Int): Modifier {
        when (this.kind) {
            0 -> {
                // Each startReplaceableGroup is matched by the endReplaceableGroup just before
                // return; a branch that returned between them would leave the composer's group
                // stack unbalanced.
                composer.startReplaceableGroup(553591448)
                // Tracing is checked separately at start and at end; changed is forwarded only to
                // the trace event and plays no other part here.
                if (isTraceInProgress()) {
                    traceEventStart(553591448, changed, -1,
                        "com.amplitude.android.engagement.ui.formfactors.content.ButtonBlockView.<anonymous> (ButtonBlockView.kt:60)")
                }
                val shadowed = cssShadow(m, (this.style.shadow),
                    this.shape)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceableGroup()
                return shadowed
            }
            // Kind 1 repeats kind 0's work under a different group key, so its group never shares
            // an identity with kind 0's.
            1 -> {
                composer.startReplaceableGroup(2091944298)
                if (isTraceInProgress()) {
                    traceEventStart(2091944298, changed, -1,
                        "com.amplitude.android.engagement.ui.formfactors.content.surveys.Checkbox.<anonymous> (SurveyComponents.kt:54)")
                }
                val shadowed = cssShadow(m, (this.style.shadow),
                    this.shape)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceableGroup()
                return shadowed
            }
            else -> {
                composer.startReplaceableGroup(-839654045)
                if (isTraceInProgress()) {
                    traceEventStart(-839654045, changed, -1,
                        "com.amplitude.android.engagement.ui.formfactors.content.surveys.ThemedRatingButton.<anonymous> (SurveyComponents.kt:233)")
                }
                val shadowed = cssShadow(m, (this.style.shadow),
                    this.shape)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceableGroup()
                return shadowed
            }
        }
    }
}
