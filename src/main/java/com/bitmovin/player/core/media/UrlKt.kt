/*
 * Parses strings into a Uri or a URL; the URL constructor throws on malformed input.
 */
package com.bitmovin.player.core.media

import android.net.Uri
import java.net.URL

internal fun String.toUri(): Uri = Uri.parse(this)

internal fun String.toUrl(): URL = URL(this)
