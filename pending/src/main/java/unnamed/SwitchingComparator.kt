/*
 * Orders values of many unrelated types through one comparator, choosing the rule by kind and
 * casting both arguments to the type that rule expects, so a wrong type throws ClassCastException.
 * Some kinds pass the pair to library or helper comparisons. The rest compare files, keyed entries
 * and records inline, several of them with a second field used only to break ties.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt
import androidx.compose.foundation.lazy.layout.PriorityTask
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt
import androidx.media3.common.Format
import androidx.media3.datasource.cache.CacheSpan
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.exoplayer.trackselection.BaseTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bugsnag.android.EventStore
import com.bugsnag.android.SessionStore
import java.io.File
import kotlin.ranges.IntRange

class SwitchingComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> AndroidPrefetchScheduler.a(o1 as PriorityTask, o2 as PriorityTask)
            1 -> BaseTrackSelection.a(o1 as Format, o2 as Format)
            // Newest file first
            2 -> { val a = o1 as File; val b = o2 as File; b.lastModified().compareTo(a.lastModified()) }
            // Names in descending order
            3 -> { val a = o1 as File; val b = o2 as File; b.name.compareTo(a.name) }
            // Only the first ListSizes2.prefixLength characters are compared, so names that share
            // that prefix compare equal, and a name shorter than the prefix makes substring throw
            // StringIndexOutOfBoundsException.
            4 -> { val a = o1 as File; val b = o2 as File; a.name.substring(0, ListSizes2.prefixLength).compareTo(b.name.substring(0, ListSizes2.prefixLength)) }
            5 -> DefaultTrackSelector.e(o1 as Int, o2 as Int)
            6 -> (o1 as DocumentKey).compareTo(o2 as DocumentKey)
            // Orders by key and uses the value only to break ties; kind 8 reverses this, so
            // entries with equal values fall back to key order.
            7 -> { val a = o1 as KeyedEntry; val b = o2 as KeyedEntry; val c = a.key.compareTo(b.key); if (c == 0) ComparisonUtils2.compare(a.value, b.value) else c }
            8 -> { val a = o1 as KeyedEntry; val b = o2 as KeyedEntry; val c = ComparisonUtils2.compare(a.value, b.value); if (c == 0) a.key.compareTo(b.key) else c }
            9 -> EventStore.a(o1 as File, o2 as File)
            10 -> { val a = o1 as RankedItem; val b = o2 as RankedItem; RankedItems.rankOf(a).compareTo(RankedItems.rankOf(b)) }
            11 -> LayoutIntrinsics_androidKt.a(o1 as IntRange, o2 as IntRange)
            12 -> LayoutNode.a(o1 as LayoutNode, o2 as LayoutNode)
            13 -> LazyLayoutMeasuredItemKt.a(o1 as LazyLayoutMeasuredItem, o2 as LazyLayoutMeasuredItem)
            14 -> LeastRecentlyUsedCacheEvictor.a(o1 as CacheSpan, o2 as CacheSpan)
            // Orders by time in milliseconds, then by label when the times are equal.
            15 -> { val a = o1 as TimedRecord; val b = o2 as TimedRecord; val c = a.time().millis().compareTo(b.time().millis()); if (c == 0) a.label().compareTo(b.label()) else c }
            16 -> { val a = o1 as OrderedItem; val b = o2 as OrderedItem; ComparisonUtils2.compare(a.order, b.order) }
            // Both entries must also be CustomAttribute, and they compare by name alone.
            17 -> { val a = o1 as AttributeEntry; val b = o2 as AttributeEntry; (a as CustomAttribute).name.compareTo((b as CustomAttribute).name) }
            18 -> SessionStore.a(o1 as File, o2 as File)
            19 -> com.braze.triggers.utils.b.a(o1 as com.braze.triggers.actions.a, o2 as com.braze.triggers.actions.a)
            else -> (CombinedFunction.comparison.invoke(o1, o2) as Number).toInt()
        }
    }
}
