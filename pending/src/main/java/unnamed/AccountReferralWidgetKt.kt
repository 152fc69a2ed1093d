/*
 * Draws the account screen's referral section: a section title above a single gift item, whose
 * click handler is a NavigationAction built from the current context and the value 10.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.obdavex.mva.core.R

/** Referral section of the account screen; renders nothing unless [shouldShow] is true. */
@Composable
fun AccountReferralWidget(shouldShow: Boolean) {
    if (!shouldShow) {
        return
    }
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionTitleWidget(R.string.referral_program_title)
        // Keyed on context, so recompositions reuse the same handler and it is rebuilt only when
        // the context changes.
        val onClick = remember(context) { NavigationAction(context, 10) }
        AccountItemWidget(
            R.drawable.ic_gift,
            R.string.refer_a_friend_and_get_reward,
            onClick = onClick,
        )
    }
}
