/*
 * Holds the arguments for one LabeledTextBlock.render call so Compose can run it later as a
 * two-argument composable lambda.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposableTextLambda(
    val size: Float,
    val changed: Int,
    val primaryText: String,
    val secondaryText: String,
    val tertiaryText: String,
    val extraText: String,
    val onAction: Function1<*, *>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  override fun invoke(composer: Composer, changedFlags: Int) {
    // The incoming changedFlags is ignored; the captured changed value, with its lowest bit set,
    // is passed instead.
    LabeledTextBlock.render(
        primaryText,
        secondaryText,
        tertiaryText,
        onAction,
        extraText,
        size,
        composer,
        updateChangedFlags(changed or 1)
    )
  }
}
