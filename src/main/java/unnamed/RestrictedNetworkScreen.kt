package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.PurpleButton

/**
 * Shown for a network the user can't open: its title and description, a button to become a
 * member ([onSubscribe]), and back / try again actions.
 */
@Composable
fun RestrictedNetworkScreen(
    uiState: NetworkDetailsUiState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onSubscribe: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = uiState.network?.title.orEmpty(), style = MaterialTheme.typography.h5)
        Text(
            text = uiState.network?.description.orEmpty(),
            style = MaterialTheme.typography.body1,
            modifier = Modifier.padding(top = 8.dp)
        )
        PurpleButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            text = stringResource(R.string.become_member),
            onClick = onSubscribe
        )
        Text(
            text = stringResource(R.string.try_again),
            style = MaterialTheme.typography.button,
            modifier = Modifier
                .clickable(onClick = onRetry)
                .padding(16.dp)
        )
        Text(
            text = stringResource(R.string.back),
            style = MaterialTheme.typography.button,
            modifier = Modifier
                .clickable(onClick = onBack)
                .padding(16.dp)
        )
    }
}
