/*
 * Groups static helpers that Java can call: compact count labels, dp to pixel conversion, opening
 * a link in a viewer activity, and sending the community membership broadcast. Each takes the
 * Context or Activity it needs, and none keeps state.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.widget.Toast
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.core.extensions.sendMembershipPurchaseFlowBroadcast
import java.text.NumberFormat
import okhttp3.internal.format

object MvUtils {
    @JvmStatic
    fun formatCount(count: Int, context: Context): String {
        val locale = context.resources.configuration.locales[0]

        // Counts below 999 print as they are. Counts within 10 above a whole thousand round to no
        // decimals, and the rest to two. The locale formatter then drops trailing zeros, so in
        // English 1005 gives "1k", 1500 gives "1.5k" and 999 gives "1k".
        return when {
            count < 999 -> count.toString()
            count % 1000 < 10 -> NumberFormat.getNumberInstance(locale).format(
                format(
                    "%.0f",
                    (count.toDouble() / 1000)
                ).toDouble()
            ) + "k"

            else -> NumberFormat.getNumberInstance(locale).format(
                format(
                    "%.2f",
                    (count.toDouble() / 1000)
                ).toDouble()
            ) + "k"
        }
    }

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int {
        // toInt truncates the density-scaled float toward zero and does not round it.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt();
    }

    @JvmStatic
    fun openUrl(activity: Activity, url: String?) {
        url?.let {
            var uri = Uri.parse(url)
            if (uri.scheme == null) {
                uri = Uri.parse("https://$url")
            }
            activity.runCatching {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        uri
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    }
                )
            }
                .onFailure {
                    Toast.makeText(activity, R.string.redirection_failed, Toast.LENGTH_LONG)
                        .show()
                    it.printStackTrace()
                }
        }
    }

    @JvmStatic
    fun sendCommunityBroadcast(context: Context){
        context.sendMembershipPurchaseFlowBroadcast(
            MVTopLevelRoute.Community,
            "connect",
            context.postPurchaseData(DeeplinkGenerator.community())
        )
    }
}
