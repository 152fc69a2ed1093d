package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.obdavex.mva.sales.domain.model.SalesSuccessData

/** The purchase's success page: its cover, title and subtitle; the button opens the success deep link. */
@Composable
fun SalesSuccessScreen(data: SalesSuccessData, onNavigate: (String) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        val imageModifier = Modifier.fillMaxWidth().height(200.dp)
        if (data.coverUrl != null) {
            AsyncImage(model = data.coverUrl, contentDescription = null, contentScale = ContentScale.Crop, modifier = imageModifier)
        } else if (data.coverResId != null) {
            Image(painter = painterResource(data.coverResId), contentDescription = null, modifier = imageModifier)
        }
        Text(data.title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Text(data.subtitle, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        Button(
            onClick = { onNavigate(data.postPurchaseData.successDeeplink) },
            modifier = Modifier.fillMaxWidth().testTag("sales_success_cta"),
        ) {
            Text(data.postPurchaseData.ctaText)
        }
    }
}
