/*
 * Holds eight captured values so that calling the object as a composable passes them, in
 * constructor order, to DebugDetailsTabContent.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposeContentLambda15(
    val engagement: Engagement,
    val extras: SimulationContext,
    val scrolledItemCount: String,
    val initiallyScrolled: Boolean,
    val content: () -> Unit,
    val scrollItemCount: BooleanCallback,
    val shape: () -> Unit,
    val scrollLastItemCount: BooleanCallback
) {
    @Composable
    operator fun invoke() {
        // The object has no state or logic of its own, so changing the parameter order here
        // changes which value each argument receives.
        DebugDetailsTabContent(
            this.engagement, this.extras, this.scrolledItemCount, this.initiallyScrolled,
            this.content, this.scrollItemCount, this.shape, this.scrollLastItemCount
        )
    }
}
