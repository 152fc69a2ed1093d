package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.compose.body1
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.profile.settings.domain.model.AccountItem

/**
 * One account settings row: the item's title, then its value from state.items — the shortened id
 * for OBDAVEX_ID, the version for APP_VERSION, a switch for the three toggles (the row's click
 * flips it); other items show the title alone.
 */
@Composable
fun AccountSettingsItemWidget(item: AccountItem, state: AccountSettingsState) {
    val value = state.items[item]
    Text(
        text = stringResource(item.title),
        color = MaterialTheme.colorScheme.potent,
        style = MaterialTheme.typography.body1,
    )
    when (item) {
        AccountItem.OBDAVEX_ID -> MvIdWidget(id = value as String)
        AccountItem.APP_VERSION -> AppVersionWidget(version = value as String)
        AccountItem.PIP, AccountItem.ADMIN_MODE, AccountItem.MEDIA_OVER_WIFI ->
            Switch(checked = value as Boolean, onCheckedChange = null)
        else -> Unit
    }
}
