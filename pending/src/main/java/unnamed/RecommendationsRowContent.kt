/*
 * Supplies a goals banner as column content. The banner's variant, padding and click handler all
 * come from the values fixed at construction.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

public class RecommendationsRowContent(
    public val reset: Boolean,
    public val compact: Boolean,
    public val horizontalPadding: Dp,
    public val title: String,
    public val onItemClick: (Any?) -> Unit,
) : @Composable ColumnScope.() -> Unit {
  @Composable
  public override fun invoke(scope: ColumnScope) {
    // reset chooses the RESET banner over SET. compact adds space16 of top padding, otherwise
    // space0. horizontalPadding is applied to both start and end.
    goalsBanner(
        title = title,
        variant = if (reset) BannerAction.RESET else BannerAction.SET,
        onItemClick = onItemClick,
        modifier = Modifier
            .padding(
                start = horizontalPadding,
                end = horizontalPadding,
                top = if (compact) Dimens.space16 else Dimens.space0,
            )
            .fillMaxWidth(),
    )
  }
}
