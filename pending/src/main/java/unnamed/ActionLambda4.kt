/*
 * Packs many single-argument callbacks into one function object: kind picks a branch, and each
 * branch casts target and the incoming value to the types it needs, then combines them with flag.
 * Some kinds run a DAO query on an SQLiteConnection, one fills a LazyListScope with network detail
 * items, one reacts to a ProgramCarouselItem, and the rest pass their arguments on to library
 * functions. All three fields are fixed at construction, so one instance always takes the same
 * branch.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.NavigationRailKt
import androidx.compose.material3.SliderKt
import androidx.compose.material3.SliderState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import com.bitmovin.media3.common.Timeline
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.source.SourceOptions
import com.obdavex.mva.database.entities.assets.MediaDao_Impl
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OVResourceDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao_Impl
import com.obdavex.mva.database.entities.notification.NotificationDao_Impl
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyDao_Impl
import com.obdavex.mva.database.entities.person.PersonDao_Impl
import com.obdavex.mva.programs.domain.model.LiveCallInfo
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem

class ActionLambda4(
    private val target: Any?,
    private val flag: Boolean,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Takes flag before target and passes them on to the primary constructor, so both argument
     * orders build the same instance.
     */
    constructor(flag: Boolean, target: Any?, kind: Int) : this(target, flag, kind)

    /**
     * Returns whatever the chosen branch returns, and branches 3 and 11 return Unit. Each branch
     * casts with as, so pairing a kind with the wrong target or value type throws
     * ClassCastException instead of yielding null.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            // Kinds 0, 1 and 4 through 8 hand flag, the DAO instance and the connection to a
            // static query helper on that DAO.
            0 -> IntroductionCardDao_Impl.queryIntroductionCards(flag, target as IntroductionCardDao_Impl, value as SQLiteConnection)
            1 -> MediaDao_Impl.queryMedia(flag, target as MediaDao_Impl, value as SQLiteConnection)
            // Kinds 2, 9, 10, 12 and else only pass flag, target and value on, in the argument
            // order each callee takes; the position of flag differs between callees.
            2 -> NavigationRailKt.b(flag, target as Function0<*>, value as GraphicsLayerScope)
            3 -> {
                val palette = target as NetworkDetailsUiState
                (value as LazyListScope).apply {
                    // Items are added in a fixed order: the toolbar under the stable key
                    // "toolBarKey", the intro, a second item built from the same state, and then
                    // the optional extras. The list therefore has three items, or six when flag is
                    // true.
                    item(
                        key = "toolBarKey",
                        content = composableLambdaInstance(
                            -648250882,
                            true,
                            NetworkDetailItemContent(palette, 0),
                        ),
                    )
                    item(content = LazyItemContent.introContent)
                    item(
                        content = composableLambdaInstance(
                            1037178678,
                            true,
                            NetworkDetailItemContent(palette, 1),
                        ),
                    )
                    // flag alone decides whether the three extra items follow.
                    if (flag) {
                        item(content = LazyItemContent.extraContentTop)
                        item(content = LazyItemContent.extraContentMiddle)
                        item(content = LazyItemContent.extraContentBottom)
                    }
                }
                Unit
            }

            4 -> NotificationDao_Impl.queryNotifications(flag, target as NotificationDao_Impl, value as SQLiteConnection)
            5 -> OVResourceDao_Impl.queryResources(flag, target as OVResourceDao_Impl, value as SQLiteConnection)
            6 -> OVSeriesDao_Impl.querySeries(flag, target as OVSeriesDao_Impl, value as SQLiteConnection)
            7 -> PeopleNearbyDao_Impl.queryPeopleNearby(flag, target as PeopleNearbyDao_Impl, value as SQLiteConnection)
            8 -> PersonDao_Impl.getAllItemsOnConnection(flag, target as PersonDao_Impl, value as SQLiteConnection)
            9 -> PullRefreshIndicatorTransformKt.a(target as PullRefreshState, flag, value as GraphicsLayerScope)
            10 -> SliderKt.b(flag, target as SliderState, value as SemanticsPropertyReceiver)
            11 -> {
                val viewModel = target as TodayViewModel
                // A carousel item whose liveCallInfo is null posts no event at all.
                val info: LiveCallInfo? = (value as ProgramCarouselItem).liveCallInfo
                if (info != null) {
                    // Opening the browser needs flag set, the call live now and a non-empty
                    // conference link. onLiveCallOpened runs only after that event is posted.
                    // Otherwise a non-empty eventId leads to event details. For example, flag
                    // false with eventId "e1" posts NavigateToEventDetails2("e1").
                    if (flag && info.isLiveNow && !info.conferenceLink.isNullOrEmpty()) {
                        viewModel.postUiEvent(
                            TodayViewModel.OpenLinkInBrowser(info.conferenceLink),
                        )
                        viewModel.onLiveCallOpened(info)
                    } else if (info.eventId.isNotEmpty()) {
                        viewModel.postUiEvent(
                            TodayViewModel.NavigateToEventDetails2(info.eventId),
                        )
                    }
                }
                Unit
            }

            // Kind 12 and any kind not listed above both land in these pass-through calls; every
            // unknown kind uses the else branch.
            12 -> com.bitmovin.player.core.m0.i2.b(
                flag,
                target as RemoteControlConfig,
                value as ClassSerialDescriptorBuilder,
            )

            else -> com.bitmovin.player.core.d0.n.b(target as SourceOptions, flag, value as Timeline)
        }
}
