/*
 * Shows a scaffold with a top bar that has an empty title and a back action, and a welcome body
 * whose heading is formatted from the username and network title, followed by the network
 * description.
 */
package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun NetworkWelcomeScreen(
    username: String,
    networkTitle: String,
    networkDescription: String,
    onBackClick: () -> Unit,

    ) {
    // The badge in the welcome content is shown only when the width is compact.
    val isCompact = isCompactWidth()

    Scaffold(
        topBar = {
            StandardPageTopAppBar("", onBackClick)
        },
        content = { innerPadding ->
            ChatUserAvatarContent(
                stringResource(R.string.network_detail_welcome_to_network, username, networkTitle),
                networkDescription,
                showBadge = isCompact,
            ).NetworkWelcome(innerPadding)
        },
    )
}
