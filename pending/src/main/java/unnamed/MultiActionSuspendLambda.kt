/*
 * Runs one of six fixed actions chosen by kind, casting the untyped target to the type that action
 * needs. Every branch returns Unit except kind 4, which returns a stored preference value.
 */
package unnamed

import android.content.Context

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.eve.presentation.EveChatActivity

import java.util.HashMap

/**
 * Coroutine body shared by several callers; [kind] selects the action run on [target].
 */
class MultiActionSuspendLambda(
    private val kind: Int,
    private val target: Any?,
) {
    suspend operator fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                (target as UiStateHolder).refreshUiState()
                return Unit
            }

            // Logs a screen_viewed event, with screen_name set to eve_ai_consent, through the
            // tracker of the activity's view-model analytics.
            1 -> {
                val viewModel = (target as EveChatActivity).eveChatViewModel
                val eveAnalytics = viewModel.eveAnalytics
                val params = HashMap<String, Any>()
                params["screen_name"] = "eve_ai_consent"
                (eveAnalytics.analytics as AnalyticsManager).tracker().logEvent("screen_viewed", params)
                return Unit
            }

            2 -> {
                (target as Function0<*>).invoke()
                return Unit
            }

            // Installs the security provider through Play services. A repairable failure posts a
            // system error notification built from its status code. If Play services is
            // unavailable, the failure is ignored and the branch still returns Unit.
            3 -> {
                val context: Context = target as MVApplication
                try {
                    ProviderInstaller.installIfNeeded(context.applicationContext)
                } catch (e: GooglePlayServicesRepairableException) {
                    GoogleApiAvailability.getInstance()
                        .showErrorNotification(context.applicationContext, e.connectionStatusCode)
                } catch (e: GooglePlayServicesNotAvailableException) {
                }
                return Unit
            }

            4 -> {
                // Returns the stored REMOTE_CONFIG_TIMESTAMP value instead of Unit, so only kind-4
                // callers get a meaningful result.
                return (target as RemoteConfigSource).preferences.get(PrefKey.REMOTE_CONFIG_TIMESTAMP)
            }

            else -> {
                // Any kind other than 0 to 4 applies StateActions.DEFAULT to the target's state.
                StateUpdates.update((target as StateOwner).state, StateActions.DEFAULT)
                return Unit
            }
        }
    }
}
