/*
 * Renders one of three Compose layouts from a single label and click callback, choosing the layout
 * from the integer variant each time it composes. The label appears in every layout. In the last
 * layout it is passed as a format argument to a string resource. The callback is wired to the
 * full-width button in the card layout and to the trailing clickable text in the last layout, and
 * the title layout ignores it.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material.Text as MaterialText

class ComposeScreenLambda3(
	val label: String,
	val onClick: () -> Unit,
	val variant: Int,
) {

	/**
	 * Takes the callback first, unlike the primary constructor, and fixes variant to 1, so objects
	 * built this way always render the single-line title.
	 */
	constructor(onClick: () -> Unit, label: String) : this(label, onClick, 1)

	// variant 0: quiz card content, 1: toolbar title, otherwise: comment row below the input
	@Composable
	operator fun invoke(scope: Any) {
		// Any variant other than 0 or 1, such as 2 or -1, falls through to the else branch.
		when (variant) {
			0 -> {
				Column(
					modifier = Modifier.fillMaxWidth().padding(Dimens.space24),
				) {
					// The header row holds a 20dp icon, a fixed gap and the uppercase caption,
					// centred vertically on one line.
					Row(
						modifier = Modifier.fillMaxWidth(),
						verticalAlignment = Alignment.CenterVertically,
					) {
						Icon(
							imageVector = ImageVector.vectorResource(R.drawable.ic_eve_quiz),
							contentDescription = null,
							modifier = Modifier.size(20.dp),
							tint = MaterialTheme.colorScheme.modest,
						)
						Spacer(Modifier.width(Dimens.space6))
						Text(
							text = stringResource(R.string.quiz_uppercase),
							color = MaterialTheme.colorScheme.modest,
							style = MaterialTheme.typography.overline,
						)
					}
					Spacer(Modifier.height(Dimens.space10))
					Text(
						text = this@ComposeScreenLambda3.label,
						modifier = Modifier.fillMaxWidth(),
						color = MaterialTheme.colorScheme.zeebra,
						style = MaterialTheme.typography.headline3,
					)
					Spacer(Modifier.height(Dimens.space16))
					// The callback is passed straight through, so each button press calls it once.
					button(
						text = stringResource(R.string.start_quiz),
						modifier = Modifier.fillMaxWidth(),
						size = ButtonSize.MEDIUM,
						variant = ButtonVariant.PRIMARY,
						onClick = this@ComposeScreenLambda3.onClick,
					)
				}
			}
			1 -> {
				Row(
					horizontalArrangement = Arrangement.spacedBy(Dimens.space6),
					verticalAlignment = Alignment.CenterVertically,
				) {
					// With one line and ellipsis overflow, a long label is cut off with an
					// ellipsis instead of wrapping; the row's spacing only takes effect if more
					// children are added.
					Text(
						text = this@ComposeScreenLambda3.label,
						color = MaterialTheme.colorScheme.zeebra,
						overflow = TextOverflow.Ellipsis,
						maxLines = 1,
						style = MaterialTheme.typography.toolbarTitle,
					)
				}
			}
			else -> {
				// The two padding calls stack, adding horizontal insets first and then a top inset
				// inside them.
				Row(
					modifier = Modifier
						.padding(horizontal = dimensionResource(R.dimen.padding_15))
						.padding(top = dimensionResource(R.dimen.padding_13dp)),
				) {
					MaterialText(
						text = stringResource(2132019626, this@ComposeScreenLambda3.label),
						modifier = Modifier.padding(),
						color = MaterialTheme.colorScheme.modest,
						textAlign = TextAlign.Start,
						style = MaterialTheme.typography.commentCaption,
					)
					MaterialIcon(
						painter = painterResource(2131231555),
						contentDescription = "comment",
						modifier = Modifier
							.align(Alignment.CenterVertically)
							.padding(horizontal = dimensionResource(R.dimen.padding_4)),
						tint = MaterialTheme.colorScheme.modest,
					)
					// The callback is copied into a local so that remember keys on it, and the
					// wrapping lambda is rebuilt only when a different callback arrives; this
					// keeps the clickable modifier's argument the same across recompositions.
					val click = this@ComposeScreenLambda3.onClick
					MaterialText(
						text = stringResource(2132017422),
						modifier = Modifier.clickable(onClick = remember(click) { { click() } }),
						color = MaterialTheme.colorScheme.modest,
						textAlign = TextAlign.Start,
						style = MaterialTheme.typography.commentCaption,
					)
				}
			}
		}
	}
}
