/*
 * Composable lambda object with two layouts chosen by kind: an icon-and-text row drawn inside a
 * column, or a padded Column hosting an Android view built by MembersViewFactory. The two public
 * constructors differ only in argument order, and that order alone sets the kind, so swapping the
 * arguments in a call changes what is drawn.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

class ScreenContentLambda2 private constructor(
    val kind: Int,
    val text: String,
    val iconRes: Int
) {
    /**
     * Passing (iconRes, text) gives kind 0, and passing (text, iconRes) on the next line gives
     * kind 1.
     */
    constructor(iconRes: Int, text: String) : this(0, text, iconRes)
    constructor(text: String, iconRes: Int) : this(1, text, iconRes)

    // Kind 0 renders the feature card row, any other kind the network members view.
    @Composable
    operator fun invoke(receiver: Any) {
        // The receiver must match the kind, ColumnScope for 0 and PaddingValues otherwise, or the
        // cast throws ClassCastException.
        if (kind == 0) {
            (receiver as ColumnScope).FeatureCardContent()
        } else {
            NetworkMembersContent(receiver as PaddingValues)
        }
    }

    @Composable
    fun ColumnScope.FeatureCardContent() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.space12),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.space16)
        ) {
            MVImageBasic(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = iconRes)
            )

            // weight(1f) gives the text the width left after the 24 dp icon and the spacing, so
            // long text wraps instead of pushing the icon out of the row.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = ColorSchemeHelper.getPotent(MaterialTheme.colorScheme),
                style = TypographyStyles.getBody2(MaterialTheme.typography)
            )
        }
    }

    @Composable
    fun NetworkMembersContent(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keyed on text and iconRes, so a new MembersViewFactory is built only when either
            // value changes, not on every recomposition.
            val factory = remember(text, iconRes) {
                MembersViewFactory(text, iconRes, 2)
            }

            AndroidView(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = Dimens.space40),
                factory = factory
            )
        }
    }
}
