/*
 * Opens a TrackStateStore backed by the given file.
 */
package com.bitmovin.player.core.storage

import java.io.File

internal fun openFile(file: File): TrackStateStore {
    return TrackStateStore(file)
}
