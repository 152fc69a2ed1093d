/*
 * Closed set of image sources: none, a URL, a local file, or an event's id and URL.
 */
package com.obdavex.connections.features.events.create_event.domain.model

import java.io.File

sealed class Photo {
    class Empty : Photo()
    class ByUrl(val eventImageUrl: String) : Photo()
    class ByFile(val file: File) : Photo()
    class ByEvent(val id: String, val url: String) : Photo()
}
