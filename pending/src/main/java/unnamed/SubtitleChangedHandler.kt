/*
 * Forwards each subtitle-changed event, unchanged, to PlayerEventHandler.onSubtitleChanged.
 */
package unnamed

import com.bitmovin.player.api.event.SourceEvent

public class SubtitleChangedHandler(private val receiver: PlayerEventHandler) : Function1<
    SourceEvent.SubtitleChanged, Unit> {
  public override fun invoke(p1: SourceEvent.SubtitleChanged) {
    receiver.onSubtitleChanged(p1)
  }
}
