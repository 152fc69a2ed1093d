package unnamed

import androidx.compose.runtime.State
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.ui.CustomMessageHandler
import org.json.JSONObject

class MeditationInfoListener(
    private val messenger: CustomMessageHandler,
    private val titleState: State<String?>,
    private val authorState: State<String?>,
    private val coverImageUrlState: State<String?>
) : EventListener<PlayerEvent.Ready> {
    
    /**
     * Sends the title, author and cover image as they are when the player becomes ready. Later
     * changes to these states are not resent by this listener.
     */
    override fun onEvent(event: PlayerEvent.Ready) {
        messenger.sendMessage(
            "setMeditationInfo",
            JSONObject(
                MapUtils.mapOf(
                    Pair("coverImageUrl", coverImageUrlState.value),
                    Pair("title", titleState.value),
                    Pair("author", authorState.value)
                )
            ).toString()
        )
    }
}
