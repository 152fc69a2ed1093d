/*
 * Extension helpers that list a DASH manifest's periods, cast each metadata entry to an event
 * message, and convert media3 event messages into the player's own event message type.
 */
package com.bitmovin.player.core.emsg

import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.media3.exoplayer.dash.manifest.Period
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.emsg.EventMessage

internal fun Timeline.Window.toDashManifest(): DashManifest? {
    return (manifest as? DashManifest)
}

internal fun DashManifest.getPeriods(): List<Period> {
    return (0..<periodCount).map(this::getPeriod)
}

internal fun Metadata.getEventMessages(): List<EventMessage> {
    return (0..<length()).map { index ->
        get(index) as EventMessage
    }
}

internal fun com.bitmovin.media3.extractor.metadata.emsg.EventMessage.toPlayerEventMessage(): EventMessage {
    return EventMessage(
        schemeIdUri,
        value,
        durationMs.takeIf { time -> time != C.TIME_UNSET },
        id,
        messageData
    )
}
