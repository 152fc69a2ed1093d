/*
 * Produces, on invoke, either a diagnostic string or a fixed sequence of calls, chosen by kind;
 * each branch casts target to its own type, so a mismatched pair throws ClassCastException.
 */
package unnamed

import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DiagnosticMessageLambda(
    private val target: Any?,
    private val kind: Int,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Kind 0 returns Unit after its side effects; kinds 1 to 6 return strings; any other kind,
        // negative included, takes the else branch.
        when (kind) {
            0 -> {
                (target as xrm).d(true)
                t43.c().consentOnCleansing(2)
                val dirOps = wr3.g()
                (dirOps.a as zol).e("repro-screenshots-dir-op-exec", o2h(dirOps, 2, 1))
                val controller = wr3.b()
                (controller.a as zol).e("dh-controller-exec", tem(controller, 2, 0))
                return Unit
            }
            1 -> {
                val error = target as RemoteConfigError
                return "Error fetching remote config: ${error.a} ${error.b}"
            }
            2 -> return "[Webview] Clearing WebViewData for URL: ${(target as txm).q}"
            3 -> return "View is not visible. Skipping. ${(target as kwm).a::class.simpleName}"
            // Example: an ArrayList of 3 elements gives "Uploading 3 rrweb events."
            4 -> return "Uploading ${(target as ArrayList<*>).size} rrweb events."
            5 -> {
                val ref = target as Ref.ObjectRef<*>
                // Reads ref.element twice; File.length() gives 0 when the file does not exist.
                return "Wrote to file: " + (ref.element as File).path + " size=" + (ref.element as File).length()
            }
            6 -> {
                val limit = target as cxm
                return "Bandwidth limit of ${limit.b} bytes reached, already sent ${limit.e} today"
            }
            else -> return "[FlutterView] Clearing FlutterViewData with iFrameNodeId: ${(target as lxm).m}"
        }
    }
}
