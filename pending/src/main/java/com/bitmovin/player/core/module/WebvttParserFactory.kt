/*
 * Creates a new WebvttParser on every call, for parsing subtitles.
 */
package com.bitmovin.player.core.module

import com.bitmovin.media3.extractor.text.webvtt.WebvttParser

internal abstract class WebvttParserFactory {
    companion object {
        fun createWebvttParser() = WebvttParser()
    }
}
