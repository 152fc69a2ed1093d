/*
 * Draws a full-screen, centred column with a lock icon, a heading, a body text and one action
 * button. The isRestricted flag decides three things together: the button's label, its icon, and
 * which of the two callbacks a tap runs. So a single layout covers both the restricted and the
 * unrestricted case.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.MVButtonSize
import com.obdavex.mva.core.compose.view.MVButtonStyle

@Composable
public fun NetworkDetailRestrictedSecondaryScreen(
    onJoinNetworkClick: () -> Unit,
    onMembersClick: () -> Unit,
    isRestricted: Boolean,
) {
    // The column fills the screen and centres its children both ways, so the whole stack sits in
    // the middle. The icon's extra top padding shifts the stack slightly downward.
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .padding(horizontal = Dimens.space40).padding(vertical = Dimens.space24),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_mva_lock),
            contentDescription = "",
            tint = ColorSchemeHelper.getDim(MaterialTheme.colorScheme),
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .padding(top = Dimens.space56),
        )
        Text(
            text = stringResource(2132019159),
            color = ColorSchemeHelper.getZeebra(MaterialTheme.colorScheme),
            style = TypographyStyles.getHeadline3(MaterialTheme.typography),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = Dimens.space20).padding(horizontal = Dimens.space56),
        )
        Text(
            text = stringResource(2132019160),
            color = ColorSchemeHelper.getDelicate(MaterialTheme.colorScheme),
            style = TypographyStyles.getBody2(MaterialTheme.typography),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = Dimens.space14),
        )
        // When isRestricted is true a tap runs onJoinNetworkClick, otherwise onMembersClick. The
        // lambda is remembered against both callbacks and the flag, so it is rebuilt whenever any
        // of them changes. Without that, a tap could still call an old callback or follow the
        // branch for the previous flag value.
        val onClick = remember(onMembersClick, isRestricted, onJoinNetworkClick) {
            { if (isRestricted) onJoinNetworkClick() else onMembersClick() }
        }
        // Label and icon follow the same flag as the click. The restricted case shows the lock
        // upsell icon with one label, and the unrestricted case shows a different label with no
        // icon.
        ActionButton(
            modifier = Modifier.padding(horizontal = Dimens.space28).wrapContentWidth()
                .padding(top = Dimens.space32),
            size = MVButtonSize.LARGE,
            text = if (isRestricted) {
                stringResource(2132017884)
            } else {
                stringResource(2132017312)
            },
            variant = MVButtonStyle.PRIMARY,
            icon = if (isRestricted) R.drawable.ic_lock_upsales_black_13 else null,
            onClick = onClick,
        )
    }
}
