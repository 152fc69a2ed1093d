/*
 * Turns a call into either a broadcast subscription or an error handler, chosen by kind. Kinds 0
 * and 1 each register a CompletionReceiver wrapping onComplete for their own broadcast action and
 * return a DisposableHandle over the context and that receiver. Any other kind reads the argument
 * as a Throwable, runs onComplete, then starts the on-ramp quiz activity and returns Unit.
 */
package unnamed

import android.content.Context
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.onramp.presentation.activity.OnRampQuizActivity
import kotlin.jvm.functions.Function1

public class BroadcastReceiverRegistrar(
    public val context: Context,
    public val onComplete: () -> Unit,
    public val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Fixing kind at 2 sends every call from this constructor to the else branch, so the argument
     * must be a Throwable.
     */
    public constructor(
        context: Context,
        onComplete: () -> Unit,
    ) : this(
        context = context,
        onComplete = onComplete,
        kind = 2,
    )

    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val receiver = CompletionReceiver(onComplete, 0)
                context.registerBroadcastReceiver(
                    receiver,
                    "update_profile_info",
                )
                DisposableHandle(context, receiver, 0)
            }
            1 -> {
                val receiver = CompletionReceiver(onComplete, 1)
                context.registerBroadcastReceiver(
                    receiver,
                    "action_eve_onboarding_completed",
                )
                DisposableHandle(context, receiver, 2)
            }
            else -> {
                // A non-Throwable argument throws ClassCastException here, before onComplete or
                // the quiz launch can run.
                val e = p1 as Throwable
                onComplete()
                OnRampQuizLauncher.start(OnRampQuizActivity.Companion, context)
                Unit
            }
        }
    }
}
