/*
 * Returns a composable column block that draws a subscription in one of two layouts, chosen by the
 * integer variant. The compact layout is built here from the subscription's icon URL, name and
 * next billing time. The detailed layout is handed to a view picked by billing platform.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.profile.billing.domain.model.BillingPlatform
import com.obdavex.mva.profile.billing.domain.model.SubscriptionModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Card content for a subscription. Variant 0 shows the icon, name and next billing date;
 * any other variant shows the details for the subscription's billing platform.
 */
internal fun subscriptionWidgetContent(
    subscription: SubscriptionModel,
    variant: Int,
): @Composable ColumnScope.() -> Unit = {
    when (variant) {
        0 -> Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingTokens.space16),
        ) {
            // The icon takes 0.1667 of the row's width inside the padding and stays square. A row
            // with 328dp of room gets an icon about 55dp on each side, clipped with rounded
            // corners of 10.
            urlImage(
                imageUrl = subscription.iconUrl,
                modifier = Modifier
                    .fillMaxWidth(0.1667f)
                    .aspectRatio(1.0f)
                    .roundedClip(10),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.width(SpacingTokens.space16))
            Column {
                Text(
                    text = subscription.name,
                    modifier = Modifier.padding(
                        top = SpacingTokens.space4,
                        bottom = SpacingTokens.space8,
                    ),
                    color = MaterialTheme.colorScheme.potent,
                    style = MaterialTheme.typography.headline3,
                )
                // The billing time goes to Date as epoch milliseconds. It is formatted as day,
                // short month name and four-digit year in the device's default locale, then
                // inserted into a string resource.
                Text(
                    text = stringResource(
                        2132019622,
                        SimpleDateFormat(
                            "dd MMM yyyy",
                            Locale.getDefault(),
                        ).format(
                            Date(
                                subscription.nextBilling,
                            ),
                        ),
                    ),
                    color = MaterialTheme.colorScheme.delicate,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
        else -> when (subscription.platform) {
            // Both app-store platforms share one details view, and web subscriptions get their
            // own.
            BillingPlatform.IOS, BillingPlatform.ANDROID -> StoreSubscriptionDetails(subscription)
            BillingPlatform.WEB -> WebSubscriptionDetails(subscription)
        }
    }
}
