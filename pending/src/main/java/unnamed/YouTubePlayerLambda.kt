/*
 * One lambda class serves three callbacks picked by caseIndex, reading its four untyped fields
 * differently in each case: 0 reacts to a selected nudge index, 1 emits a multi-select survey
 * response, and any other value inflates and starts a YouTube player view. A field of the wrong
 * type for its case fails with a ClassCastException on invoke.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.obdavex.mva.core.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlin.jvm.internal.Lambda
import org.json.JSONException
import org.json.JSONObject

class YouTubePlayerLambda(
    val context: Any?,
    val owner: Any?,
    val state: Any?,
    val videoId: Any?,
    val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * State goes to the third field and videoId to the fourth, which is where the else branch
     * reads them.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(context: Context, owner: LifecycleOwner, videoId: String, state: MutableState<Int>) : this(context, owner, state, videoId, 2)

    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> {
            // Case 0: context is the NudgeController, owner an optional callback, state the index
            // holder and videoId the simulation context state.
            val newState = (arg as Number).toInt()
            val controller = context as NudgeController
            (state as MutableState<Int>).value = newState
            val simulationContext = (videoId as State<SimulationContext?>).value
            val expectedState = simulationContext?.simulatedNudge?.index
            // The debug session restarts only when there is no simulated nudge index or it
            // differs; for example, a new index of 2 against a simulated 2 only updates the state.
            if (expectedState == null || newState != expectedState) {
                controller.stopDebugSession()
                controller.startDebugSession(newState)
                val callback = owner as (() -> Unit)?
                callback?.invoke()
            }
            Unit
        }
        1 -> {
            // Case 1: context is the response sink, owner supplies the uuid, and state and videoId
            // become the response's two lists.
            val text = arg as String
            (context as Function1<SurveyResponseMultiSelect, Unit>).invoke(
                SurveyResponseMultiSelect(
                    (owner as ListSelectionPreviewData).uuid, text, state as List<*>, videoId as List<*>
                )
            )
            Unit
        }
        else -> {
            val context = this.context as Context
            val owner = this.owner as LifecycleOwner
            val videoId = this.videoId as String
            val update = StateSetterLambda(
                16,
                state as MutableState<Int>
            )
            val youTubePlayerView =
                LayoutInflater.from(context).inflate(R.layout.view_youtube_player, null)
            youTubePlayerView as YouTubePlayerView
            youTubePlayerView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // The inflated view is handed to the state-setting lambda before the player is
            // initialised.
            update.invoke(youTubePlayerView)
            owner.lifecycle.addObserver(youTubePlayerView)
            val options = try {
                JSONObject().apply { put("controls", 1) }
            } catch (e: JSONException) {
                throw RuntimeException("Illegal JSON value controls: 1".toString())
            }.also {
                try {
                    it.put("origin", "https://www.youtube-nocookie.com")
                }
                catch (e: JSONException) {
                    throw RuntimeException("Illegal JSON value origin: https://www.youtube-nocookie.com".toString())
                }
            }
            val playerOptions = MultiRoleHolder(options, 16)
            val listener = VideoLoadingPlayerListener(videoId, 2)
            // Manual initialisation below is allowed only when the inflated layout turns automatic
            // initialisation off; otherwise this throws.
            if (youTubePlayerView.enableAutomaticInitialization) {
                throw IllegalStateException(
                    "YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false."
                )
            } else {
                val delegate = youTubePlayerView.i
                delegate.a(listener, true, playerOptions, videoId)
                youTubePlayerView
            }
        }
    }
}
