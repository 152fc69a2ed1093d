/*
 * Renders one of four pieces of Compose content, chosen by variant. Variant 0 draws full-width,
 * centered text from the string resource resourceId, using the primary color and the body3 text
 * style. Variants 1 and 2 draw fixed composables, and any other value draws LearnMoreContent.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

class ComposeContentLambda19(val resourceId: Int, val variant: Int) :
    Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Only variant 0 reads resourceId, so for the other variants its value has no effect.
        when (variant) {
            0 -> {
                val modifier = Modifier.fillMaxWidth()
                val s = stringResource(resourceId)
                val theme = MaterialTheme
                val f = MvColorTokens.getPrimaryColor(theme.colorScheme)
                val style = TypographyStyles.getBody3(theme.typography)
                Text(
                    text = s,
                    modifier = modifier,
                    color = f,
                    textAlign = TextAlign.Center,
                    style = style
                )
            }

            1 -> EveAnimatedBackground()
            2 -> OnboardingHeaderContent()
            else -> LearnMoreContent()
        }
    }
}
