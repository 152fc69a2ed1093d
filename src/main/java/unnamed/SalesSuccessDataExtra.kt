package unnamed

import android.content.Intent
import androidx.core.content.IntentCompat
import com.obdavex.mva.sales.domain.model.SalesSuccessData

/** The success page's data from its sales_success_data extra, or null. */
fun Intent.getSalesSuccessData(): SalesSuccessData? =
    IntentCompat.getParcelableExtra(this, "sales_success_data", SalesSuccessData::class.java)
