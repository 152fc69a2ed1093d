// Stand-in for the ObdeVik in-app prompts SDK (not the real library): there is no prompt service
// here, so it holds no prompts, shows none and never calls a prompt callback.
package unnamed

import android.content.Context

/** How a prompt is shown: inside a screen's zone, or over the screen. */
enum class ObdeVikPromptType { INLINE, INTERSTITIAL }

/** How the user answered a shown prompt. */
enum class ObdeVikResultCode { accepted, dismissed }

/** A prompt of the service: its id and the deeplink its call to action opens. */
data class ObdeVikPrompt(val id: String, val deeplink: String?)

/** The user's answer to a prompt. */
data class ObdeVikPromptResult(val code: ObdeVikResultCode)

/** The injected SDK type of the Hilt component. */
typealias ObdeVikSdk = ObdeVikManager

class ObdeVikManager {
    private val prompts = mutableListOf<ObdeVikPrompt>()

    /** Ready at once: there is no service to connect to. */
    fun initialize(context: Context, apiKey: String, userId: String, onReady: () -> Unit) {
        onReady()
    }

    /** The prompts of the zone for that type of display; none here. */
    fun getPrompts(type: ObdeVikPromptType, zone: String): List<ObdeVikPrompt> = prompts.toList()

    /** Shows the screen's prompt when there is one; with no prompts nothing is shown or answered. */
    fun showPrompt(
        context: Context,
        screen: String,
        type: ObdeVikPromptType,
        onResult: (ObdeVikPrompt, ObdeVikPromptResult) -> Unit,
    ) {
    }
}
