package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVAppTheme

/** The label of a theme option in the theme settings list. */
val MVAppTheme.title: String
    @Composable
    get() = stringResource(
        when (this) {
            MVAppTheme.DEFAULT -> R.string.profile_system_default
            MVAppTheme.DARK -> R.string.dark_mode_profile
            MVAppTheme.LIGHT -> R.string.light_mode_profile
        }
    )
