package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R

/**
 * The referral page as ReferralActivity calls it: loading, a retry on error, else the member's
 * link (share, copy), the credits earned and the referees of the chosen tab (referred = pending,
 * rewarded = completed). The introduction view is reported once, a tab view on each choice.
 */
@Composable
fun ReferralScreen(
    referralUiState: ReferralViewState,
    onBackClicked: () -> Unit,
    onShareClicked: (String) -> Unit,
    onCopyLinkClicked: () -> Unit,
    onTrackIntroductionView: () -> Unit,
    onTrackStatusView: (Int) -> Unit,
    onRetryClicked: () -> Unit,
) {
    val clipboard = LocalClipboardManager.current
    var selectedTab by remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) { onTrackIntroductionView() }
    Scaffold(
        topBar = { StandardPageTopAppBar(title = stringResource(R.string.referral_program_title), onUpClick = onBackClicked) },
    ) { padding ->
        val data = referralUiState.data
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            when {
                referralUiState.isLoading -> CircularProgressIndicator()
                data == null -> {
                    Text(stringResource(R.string.referral_empty_description))
                    Button(onClick = onRetryClicked) { Text(stringResource(R.string.retry)) }
                }
                else -> {
                    Text(data.referralLink)
                    Row {
                        Button(onClick = { onShareClicked(data.referralLink) }) { Text(stringResource(R.string.share)) }
                        Button(
                            onClick = {
                                clipboard.setText(AnnotatedString(data.referralLink))
                                onCopyLinkClicked()
                            },
                            modifier = Modifier.padding(start = 8.dp),
                        ) { Text(stringResource(R.string.copy_clipboard)) }
                    }
                    Text(data.totalCredits.toString(), modifier = Modifier.padding(vertical = 8.dp))
                    TabRow(selectedTabIndex = selectedTab) {
                        data.tabs.forEachIndexed { index, tab ->
                            Tab(
                                selected = index == selectedTab,
                                onClick = {
                                    selectedTab = index
                                    onTrackStatusView(tab.ordinal)
                                },
                                text = {
                                    Text(stringResource(if (tab == ReferralTab.REFERRED) R.string.referred else R.string.rewarded))
                                },
                            )
                        }
                    }
                    val referees = if (data.tabs[selectedTab] == ReferralTab.REFERRED) data.pendingReferees else data.completedReferees
                    LazyColumn(modifier = Modifier.fillMaxWidth()) {
                        items(referees) { referee ->
                            Row(modifier = Modifier.fillMaxWidth().clickable {}.padding(vertical = 8.dp)) {
                                Text("${referee.firstName} ${referee.lastName}".trim(), modifier = Modifier.weight(1f))
                                Text(referee.referralDate)
                                Text(referee.amount.toString(), modifier = Modifier.padding(start = 8.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}
