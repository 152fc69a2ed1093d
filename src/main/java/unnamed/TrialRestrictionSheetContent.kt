package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.MVButtonStyle

/**
 * The trial-restriction sheet's content (as ActionButtonLambda draws it): icon, title, description
 * and a got-it button that calls onDismiss.
 */
@Composable
fun TrialRestrictionSheetContent(onDismiss: () -> Unit) {
    // Bottom padding is space24 on compact widths and space32 otherwise.
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            bottom = if (isCompactWidth()) SpacingTokens.space24 else SpacingTokens.space32,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_info_important),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
        )
        Text(
            modifier = Modifier.fillMaxWidth()
                .padding(top = SpacingTokens.space24)
                .testTag(stringResource(R.string.cd_trial_restriction_title)),
            textAlign = TextAlign.Center,
            text = stringResource(R.string.trial_user_restriction_title),
            style = MaterialTheme.typography.headline2,
            color = MaterialTheme.colorScheme.potent,
        )
        Text(
            modifier = Modifier.fillMaxWidth()
                .padding(top = SpacingTokens.space12)
                .testTag(stringResource(R.string.cd_trial_restriction_description)),
            textAlign = TextAlign.Center,
            text = stringResource(R.string.trial_user_restriction_description),
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colorScheme.modest,
        )
        ActionButton(
            modifier = Modifier.fillMaxWidth()
                .padding(top = SpacingTokens.space24)
                .testTag(stringResource(R.string.cd_trial_restriction_got_it)),
            text = stringResource(R.string.bottom_sheet_got_it),
            variant = MVButtonStyle.PRIMARY,
            onClick = { onDismiss() },
        )
    }
}
