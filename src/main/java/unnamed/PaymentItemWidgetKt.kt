/*
 * Draws one entry in a billing transaction list. The top line holds the date and a status label,
 * and the line below holds the transaction name next to the formatted amount and an arrow icon. A
 * divider follows unless the entry is the last one. Only the inner block handles clicks, so the
 * divider is not tappable. The text comes from the TransactionsModel through SimpleDateFormat and
 * BillingFormatter, and the colours come from helper functions applied to the Material colour
 * scheme.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.profile.billing.domain.model.TransactionsModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun PaymentItemWidget(
    transaction: TransactionsModel,
    isLast: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The clickable modifier comes before the padding, so the 16dp vertical padding lies
        // inside the tap area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClick()
                }
                .padding(vertical = 16.dp), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Month names follow the device's default locale, and the formatter also uses the
                // default time zone. A new formatter is built on each recomposition.
                val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                val date = dateFormat.format(Date(transaction.date))

                // Weight 1f lets the date fill all the width the status label leaves free, which
                // pushes the label to the right edge.
                Text(
                    text = date,
                    modifier = Modifier.weight(1f),
                    color = getDelicate(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.body2,
                )

                Text(
                    text = stringResource(
                        id = BillingFormatter.statusLabelRes(transaction)
                    ),
                    color = getDelicate(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.body2,
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 7.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // If formatAmount returns null, the text falls back to "". The amount slot then
                // stays blank and only the arrow shows.
                val statusPayment = BillingFormatter.formatAmount(transaction.payment) ?: ""


                // The name and the amount group split the row 0.6 to 0.4. A long name is held to
                // its 60% share and cannot push the amount off the row.
                Text(
                    text = transaction.name,
                    modifier = Modifier.weight(0.6f),
                    color = getPotent(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.headline4,
                )

                // Arrangement.End right-aligns the amount and arrow inside their 40% share, after
                // a Dimens.space6 gap from the name.
                Row(
                    modifier = Modifier
                        .weight(0.4f)
                        .padding(start = Dimens.space6),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = statusPayment,
                        color = getDelicate(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.body2,
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.icon_keyboard_arrow_right_medium),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(
                                start = Dimens.space6
                            )
                            .size(width = Dimens.space8, height = 13.dp),
                        tint = getDim(MaterialTheme.colorScheme)
                    )
                }
            }
        }
        // The divider is left out after the last entry, so the list does not end with a separator
        // line.
        if (isLast.not()) {
            HorizontalDivider(
                modifier = Modifier.height(1.dp),
                color = getDividerMedium(MaterialTheme.colorScheme)
            )
        }
    }
}
