package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.caption1
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.headLine3
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.zeebra
import com.obdavex.mva.core.compose.view.MVToolbar
import com.obdavex.mva.core.compose.view.NavigationType

/** ON_DARK draws a manage-account block on the card colour. */
enum class ColorType {
    ON_DARK,
}

/**
 * A tappable manage-account block: optional icon, the title, the subtitle slot, the action text
 * (when given) and the info slot. A tap anywhere on the block runs onTap.
 */
@Composable
fun BaseMangeAccountWidget(
    @StringRes title: Int,
    modifier: Modifier,
    onTap: () -> Unit,
    colorType: ColorType? = null,
    showIcon: Boolean = false,
    @DrawableRes icon: Int? = null,
    @StringRes infoActionText: Int? = null,
    subtitle: (@Composable () -> Unit)? = null,
    infoContent: (@Composable () -> Unit)? = null,
) {
    val background = if (colorType == ColorType.ON_DARK) {
        Modifier
            .clip(RoundedCornerShape(SpacingTokens.space16))
            .background(MaterialTheme.colorScheme.card)
    } else {
        Modifier
    }
    Column(
        modifier = modifier
            .then(background)
            .clickable(onClick = onTap)
            .padding(SpacingTokens.space16),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
    ) {
        if (showIcon && icon != null) {
            Icon(
                imageVector = ImageVector.vectorResource(icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.zeebra,
            )
        }
        Text(
            text = stringResource(title),
            color = MaterialTheme.colorScheme.potent,
            style = MaterialTheme.typography.headLine3,
        )
        subtitle?.invoke()
        infoActionText?.let {
            Text(
                text = stringResource(it),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.modest,
                style = MaterialTheme.typography.caption1,
            )
        }
        infoContent?.invoke()
    }
}

/** The manage-account screens' top bar: the title and an up button that runs onUpClick. */
@Composable
fun ManageBaseAppBar(@StringRes titleRes: Int, onUpClick: () -> Unit) {
    MVToolbar(
        titleRes = titleRes,
        navigationType = NavigationType.UP,
        onNavClick = { onUpClick() },
    )
}
