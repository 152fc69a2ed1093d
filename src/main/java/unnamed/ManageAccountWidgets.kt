/*
 * Builds the manage-account settings screen: a scaffold whose shrinking top bar has a close icon
 * that calls onUpClick, and a scrollable column listing every ManageAccountItem entry. Taps on
 * items go straight to onItemClick, and each row's title comes from that item's string resource.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R as MvProfileR
import com.obdavex.mva.core.compose.view.SettingsGroupWidget
import com.obdavex.mva.profile.settings.domain.model.ManageAccountItem

@Composable
fun ContentWidget(
    modifier: Modifier,
    onItemClick: (ManageAccountItem) -> Unit,
) {
    // Scroll is applied before padding, so the padding sits inside the scrolling content; the
    // padding is space20 on compact widths and space40 otherwise.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    if (isCompactWidth()) SpacingTokens.space20 else SpacingTokens.space40,
                ),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space40),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The rows are the enum's full entries, so a new ManageAccountItem constant shows up here
        // with no other change.
        SettingsGroupWidget(
            items = ManageAccountItem.entries,
            onItemClick = { item -> onItemClick(item) },
            title = { item -> stringResource(item.res) },
        )
    }
}

@Composable
fun ManageAccountScreen(
    onUpClick: () -> Unit,
    onItemClick: (ManageAccountItem) -> Unit,
) {
    // innerPadding from the scaffold is passed on to the content so it sits clear of the top bar.
    Scaffold(
        topBar = {
            ShrinkingTopBar(
                title = stringResource(MvProfileR.string.manage_account),
                navigationIcon = { navigationModifier ->
                    NavigationCloseWidget(
                        modifier = navigationModifier,
                        onClick = onUpClick,
                    )
                },
            )
        },
        content = { innerPadding ->
            ContentWidget(
                modifier = Modifier.padding(innerPadding),
                onItemClick = onItemClick,
            )
        },
    )
}
