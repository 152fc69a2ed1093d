package unnamed

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.profile.settings.domain.model.ManageAccountItem
import com.obdavex.mva.profile.settings.presentation.view.activity.CorrectDataActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.DeleteAccountActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.DownloadDataActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ManageAccountActivity

/**
 * The manage-account list. Each row opens its own screen.
 */
@Composable
fun ManageAccountComposableLambda(activity: ManageAccountActivity) {
    MVTheme(darkTheme = true, material3 = true) {
        Scaffold(
            topBar = {
                StandardPageTopAppBar(
                    title = stringResource(R.string.manage_account),
                    onUpClick = { activity.onBackPressedDispatcher.onBackPressed() },
                )
            },
        ) { padding ->
            Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                listOf(ManageAccountItem.DOWNLOAD_DATA, ManageAccountItem.CORRECT_INFO, ManageAccountItem.DELETE_ACCOUNT).forEach { item ->
                    Text(
                        text = stringResource(item.res),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                val target = when (item) {
                                    ManageAccountItem.CORRECT_INFO -> CorrectDataActivity::class.java
                                    ManageAccountItem.DELETE_ACCOUNT -> DeleteAccountActivity::class.java
                                    else -> DownloadDataActivity::class.java
                                }
                                activity.startActivity(Intent(activity, target))
                            }
                            .padding(16.dp),
                    )
                }
            }
        }
    }
}
