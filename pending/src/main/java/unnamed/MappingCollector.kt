/*
 * Adapts one upstream flow to a delegate collector, turning each value into a cast, a projection
 * or a filter according to the fixed kind code. Each kind expects one runtime type, so a value of
 * another type makes emit throw ClassCastException. Several kinds drop values instead of
 * forwarding them: unusable sizes, zero constraints, nulls, handled events and non-success section
 * states.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.Preferences
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.events.domain.model.hasMasteryOrCertification
import com.obdavex.mva.today.domain.model.TodayOrderConfig
import com.obdavex.mva.today.domain.model.TodaySection
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/**
 * Forwards values to [delegate] after applying the transformation selected by [kind].
 * Kinds that map to nothing (null) do not emit.
 */
class MappingCollector(
    val delegate: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    // Collector that maps stored preferences to a StoredValue.
    constructor(delegate: FlowCollector<Any?>, source: PreferencesDataSource) : this(delegate, 8)

    /**
     * The kind is checked on every call, and kinds 0 and 4 behave the same: both forward the text
     * of a TextState.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> delegate.emit((value as TextState).text)
            1 -> {
                val size = value as Size
                // An unspecified size maps to tki.c. Otherwise both sides must be at least 0.5, so
                // Size(0.4f, 10f) is dropped, while Size(12.6f, Infinity) gives width p55(13) and
                // height r55.G.
                val result: tki? = if (size == Size.Unspecified) {
                    tki.c
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    val width: gg9 = if (size.width.isFinite()) p55(size.width.roundToInt()) else r55.G
                    val height: gg9 = if (size.height.isFinite()) p55(size.height.roundToInt()) else r55.G
                    tki(width, height)
                } else {
                    null
                }
                if (result != null) {
                    delegate.emit(result)
                }
            }
            2 -> delegate.emit((value as CountState).count)
            3 -> {
                val constraints = value as Constraints
                // Zero constraints are dropped, and an unbounded side becomes r55.G, so maxWidth
                // 320 with an unbounded height gives p55(320) and r55.G.
                val result: tki? = if (!constraints.isZero) {
                    val width: gg9 = if (constraints.hasBoundedWidth) p55(constraints.maxWidth) else r55.G
                    val height: gg9 = if (constraints.hasBoundedHeight) p55(constraints.maxHeight) else r55.G
                    tki(width, height)
                } else {
                    null
                }
                if (result != null) {
                    delegate.emit(result)
                }
            }
            4 -> delegate.emit((value as TextState).text)
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val favourites = value as List<FavouriteEntity>
                delegate.emit(favourites.map { it.toFavourite() })
            }
            6 -> {
                // Only non-null values pass, and they are forwarded unchanged.
                if (value != null) {
                    delegate.emit(value)
                }
            }
            7 -> {
                // Forwards the event content only while it has not been handled; otherwise nothing
                // is emitted.
                val ifNotHandled = (value as Event<*>).getIfNotHandled()
                if (ifNotHandled != null) {
                    delegate.emit(ifNotHandled)
                }
            }
            8 -> {
                // The secondary constructor uses this kind. The stored preference may be absent,
                // and a StoredValue is still emitted in that case.
                val stored = (value as Preferences)[PreferenceKeys.STORED_VALUE]
                delegate.emit(StoredValue(stored))
            }
            9 -> {
                if ((value as SectionState).isSuccess()) {
                    delegate.emit(value)
                }
            }
            10 -> delegate.emit((value as TodayState).getData(TodaySection.MASTERCLASSES))
            11 -> {
                val state = value as TodayState
                delegate.emit(Pair(state.header, state.timeOfDay))
            }
            else -> {
                // Any kind other than 0 through 11 reaches this branch, negative codes included.
                val state = value as TodayState
                val flags = state.flags
                val section = TodaySection.ENROLLED_QUESTS
                val enrolledData = state.getData(section)
                val eventsData = state.getData(TodaySection.EVENTS)
                // Events show only when all three hold: events are enabled, the events content has
                // mastery or certification, and the enrolled quests are loaded or cached rather
                // than in any other state.
                val showEvents = flags.eventsEnabled &&
                    hasMasteryOrCertification(eventsData.content()) &&
                    (enrolledData is LoadedSectionState || enrolledData is CachedSectionState)
                val hasData = state.hasData(section)
                val config = TodayOrderConfig(showEvents, hasData, flags.questsFirst)
                delegate.emit(Pair(config, flags.showBanner))
            }
        }
    }
}
