package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.obdavex.mva.sales.domain.model.SalesProduct

/**
 * Cropped background behind the frequency switches. The selected frequency is owned by the caller
 * and changes only through onSelected.
 */
@Composable
internal fun SalesTopWidget(
    modifier: Modifier,
    selected: SalesProduct.Frequency,
    isActive: Boolean,
    onSelected: (SalesProduct.Frequency) -> Unit,
    products: SalesProducts,
) {
    // IntrinsicSize.Min sizes the Box to its content, so the background fills the space the
    // switches take, not its own image size.
    Box(
        contentAlignment = Alignment.TopCenter,
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
    ) {
        Image(
            painter = painterResource(id = R.drawable.sales_screen_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SalesSwitchesWidget(
                selected = selected,
                onSelected = { onSelected(it) },
                products = products,
                isActive = isActive,
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = Dimens.space20),
            )
        }
    }
}
