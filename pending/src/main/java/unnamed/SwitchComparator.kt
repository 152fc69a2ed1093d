/*
 * Sorts many kinds of values with one Comparator class whose fixed kind chooses the ordering.
 * Several kinds hand both values to a static helper on a media, cache, grid, content-card or
 * subtitle class. Kinds 1 and 2, 9 and 10, and 15 and 16 call the same helper from the
 * com.bitmovin.media3 and androidx.media3 packages. The remaining kinds compare in place, and kind
 * 21 or any unlisted kind falls through to the WebVTT cue comparison. Both values are cast to the
 * kind's type, so mixing types throws ClassCastException.
 */
package unnamed

import androidx.constraintlayout.core.utils.GridCore
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.datasource.cache.CacheSpan
import com.bitmovin.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList
import com.bitmovin.media3.exoplayer.dash.manifest.BaseUrl
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import com.bitmovin.media3.exoplayer.offline.Download
import com.bitmovin.media3.exoplayer.offline.DownloadManager
import com.bitmovin.media3.exoplayer.trackselection.BaseTrackSelection
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bitmovin.media3.extractor.metadata.mp4.SlowMotionData
import com.bitmovin.media3.extractor.text.webvtt.WebvttCueInfo
import com.bitmovin.media3.extractor.text.webvtt.WebvttSubtitle
import com.braze.models.cards.Card
import com.braze.ui.contentcards.BrazeContentCardUtils
import java.util.Comparator

// Comparators for sorting formats, ranges and timestamps, selected by kind
class SwitchComparator(
    val kind: Int,
) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (kind) {
        0 -> BaseTrackSelection.a(a as Format, b as Format)
        1 -> BaseUrlExclusionList.a(a as BaseUrl, b as BaseUrl)
        2 -> androidx.media3.exoplayer.dash.BaseUrlExclusionList.a(
            a as androidx.media3.exoplayer.dash.manifest.BaseUrl,
            b as androidx.media3.exoplayer.dash.manifest.BaseUrl,
        )
        3 -> BrazeContentCardUtils.b(a as Card, b as Card)
        4 -> DefaultTrackSelector.f(a as Int, b as Int)
        // Ascending by key; kind 17 does the same with sortKey.
        5 -> (a as KeyedItem).key.compareTo((b as KeyedItem).key)
        6 -> DownloadManager.InternalHandler.a(a as Download, b as Download)
        // Longer strings sort first: comparing "abc" with "a" gives 1 - 3 = -2.
        7 -> (b as String).length - (a as String).length
        8 -> GridCore.a(a as String, b as String)
        9 -> HlsMediaPlaylist.Interstitial.a(
            a as HlsMediaPlaylist.ClientDefinedAttribute,
            b as HlsMediaPlaylist.ClientDefinedAttribute,
        )
        10 -> androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.Interstitial.a(
            a as androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.ClientDefinedAttribute,
            b as androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.ClientDefinedAttribute,
        )
        11 -> LeastRecentlyUsedCacheEvictor.a(a as CacheSpan, b as CacheSpan)
        12 -> {
            val start = (a as LinkSpec).start
            val startB = (b as LinkSpec).start
            when {
                // An earlier start sorts first. With equal starts, the longer span
                // comes before the one it contains.
                start < startB -> -1
                start > startB -> 1
                // Example: spans (2, 9) and (2, 5) share a start, and 9 > 5 puts (2, 9) first.
                a.end > b.end -> -1
                a.end < b.end -> 1
                else -> 0
            }
        }
        // Descending: the larger Long sorts first.
        13 -> (b as Long).compareTo(a as Long)
        14 -> {
            val first = a as ScheduledTask4
            val second = b as ScheduledTask4
            // Equal times give 0; otherwise the earlier scheduledAt sorts first.
            if (first.scheduledAt == second.scheduledAt) {
                0
            } else if (first.scheduledAt.before(second.scheduledAt)) {
                -1
            } else {
                1
            }
        }
        15 -> SlowMotionData.Segment.a(a as SlowMotionData.Segment, b as SlowMotionData.Segment)
        16 -> androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment.a(
            a as androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment,
            b as androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment,
        )
        17 -> (a as SwitchCallable).sortKey.compareTo((b as SwitchCallable).sortKey)
        18 -> (a as Double).compareTo(b as Double)
        // Natural ordering; the type of a must accept b in compareTo.
        19, 20 -> (a as Comparable<Any>).compareTo(b)
        else -> WebvttSubtitle.a(a as WebvttCueInfo, b as WebvttCueInfo)
    }
}
