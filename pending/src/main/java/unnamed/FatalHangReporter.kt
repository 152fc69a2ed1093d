/*
 * Callbacks for one fatal-hang upload. onSuccess receives a Throwable: a rate limit records the
 * wait and re-enqueues the report, and any other error is logged. onParse receives the returned id
 * string: a blank id saves the report offline. Otherwise the report is updated and stored, and a
 * follow-up request is sent on the same thread.
 */
package unnamed

import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.RateLimitedException

import android.content.Context

import kotlin.jvm.internal.Ref

class FatalHangReporter(
    val reportSender: HangsSync,
    val report: CrashReport,
    val context: Context,
    val requestHolder: Ref.ObjectRef<NetworkRequest2?>,
) : ResponseListener {
    override fun onSuccess(error: Any?) {
        val throwable = error as Throwable
        if (throwable is RateLimitedException) {
            TypedSingleton.getInstance().rateLimitSeconds = throwable.c()
            reportSender.enqueue(report)
        } else {
            FlowUtils.logError("BELMETOR-CR", "Failed to send fatal hang", throwable)
        }
        // The shared holder is cleared after both error branches.
        requestHolder.element = null
    }

    override fun onParse(id: Any?) {
        val s = id as String
        // This reset runs before the blank check, so it happens for every result.
        TypedSingleton.getInstance().lastCrashRequestStartedAt = 0L
        val isBlank = ChannelAction.isBlank(s)
        if (isBlank) {
            reportSender.saveOffline(context, report)
        } else {
            report.remoteId = s
            report.reportState = 2
            (reportSender.reportStore as ReportStore).store(report)
            // The request is built after the store, from the report that already carries its
            // remote id and state 2.
            val request = GradientModifierHelper.buildRequest(report)
            (reportSender.networkManager.value as NetworkManager).doRequestOnSameThread(1, request, ReportCallback(report, reportSender))
        }
    }
}
