/*
 * Adapts many unrelated one-argument callbacks to a single Function1 class: each instance pairs a
 * captured receiver with an integer kind, and invoke switches on that kind to cast both the
 * receiver and the argument to the types the branch expects. Some branches forward to a static
 * helper on the receiver's class. Others do the work inline: marking cards viewed, logging
 * analytics events, setting navigation options, binding views or formatting a date range. Kinds
 * 0–28 are matched explicitly, and any other value, negatives included, falls through to the
 * drag-to-resize branch.
 */
package unnamed

import android.text.format.DateUtils
import android.webkit.WebView
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import androidx.compose.material3.adaptive.layout.DragToResizeState
import androidx.compose.material3.adaptive.layout.DragToResizeStateKt
import androidx.compose.material3.adaptive.layout.internal.DelegableSemanticsPropertyReceiver
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.HostDefaultKey
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.data.Group
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.sqlite.SQLiteConnection
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicActivity
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.DownloadedOVMediaDao_Impl
import com.obdavex.mva.database.entities.quest.DiscoverDao_Impl
import com.obdavex.mva.profile.settings.presentation.view.activity.CorrectDataActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.DeleteAccountActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.DownloadDataActivity
import com.obdavex.mva.programs.domain.model.QuestCategory
import com.obdavex.mva.quests.stories.country.presentation.ui.CountrySearchBottomSheet
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Single-argument callback that runs one of several actions on [captured], chosen by [kind]. */
public class ActionDispatcher3(
    @JvmField public val captured: Any?,
    @JvmField public val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Nothing checks the kind against the captured object, so pairing a kind with a receiver or
     * argument of another type throws ClassCastException at the cast. Branches that only change
     * state return Unit, and delegating branches return whatever their helper returns.
     */
    override fun invoke(p0: Any?): Any? {
        val captured = this.captured
        return when (kind) {
            0 -> {
                val manager = captured as BrazeGeofenceManager
                // Only a null argument is accepted here, because any non-null value throws
                // ClassCastException before the manager call runs.
                if (p0 != null) {
                    throw ClassCastException()
                }
                BrazeGeofenceManager.g(manager)
            }
            1 -> CacheDrawScopeDragShadowCallback.b(
                captured as CacheDrawScopeDragShadowCallback,
                p0 as ContentDrawScope
            )
            // Kinds 2–5 copy a Boolean argument into the card's isViewed flag, and a null argument
            // throws at the cast instead of leaving the flag unchanged.
            2 -> {
                (captured as ImageOnlyCard).isViewed = p0 as Boolean
                Unit
            }
            3 -> {
                (captured as TextAnnouncementCard).isViewed = p0 as Boolean
                Unit
            }
            4 -> {
                (captured as ShortNewsCard).isViewed = p0 as Boolean
                Unit
            }
            5 -> {
                (captured as Card).isViewed = p0 as Boolean
                Unit
            }
            6 -> {
                // The selection is updated before the event is logged, so if analytics is not an
                // AnalyticsManager the cast throws only after the selection has already changed.
                val viewModel = captured as CategoriesViewModel
                val category = p0 as QuestCategory
                viewModel.updateSelection(category = category)
                // The payload for quest_category_clicked holds the category's id and name plus the
                // fixed tab value "category".
                val map = HashMap<String, Any?>()
                map["category_id"] = category.id
                map["category_name"] = category.name
                map["tab"] = "category"
                (viewModel.analytics as AnalyticsManager).eventTracker().trackEvent("quest_category_clicked", map)
                Unit
            }
            7 -> {
                val holder = captured as NavControllerHolder
                val builder = p0 as NavOptionsBuilder
                // Pops back to the graph's start destination and saves the state of the popped
                // entries. Together with launchSingleTop and restoreState below, reselecting a
                // destination reuses a copy already on top and brings back its saved state.
                builder.popUpTo(holder.navController.graph.findStartDestination().id) {
                    saveState = true
                }
                builder.launchSingleTop = true
                builder.restoreState = true
                Unit
            }
            8 -> {
                val viewBindingHolder2 = captured as ViewBindingHolder2
                val userId = p0 as String
                // The context comes from the binding's root view, so the profile screen is started
                // from whatever context hosts that view.
                val context = viewBindingHolder2.root.context
                ViewableProfileActivity.Companion.launchDefault(context, userId)
                Unit
            }
            9 -> ComposeViewAdapter.d(captured as ComposeViewAdapter, p0 as Group)
            10 -> CompositionLocalKt.b(captured as HostDefaultKey<*>, p0 as CompositionLocalAccessorScope)
            11 -> ContextMenuGesturesKt.a(captured as ContextMenuState, p0 as Offset)
            12 -> CorrectDataActivity.handleEvent(captured as CorrectDataActivity, p0 as Event)
            13 -> CountrySearchBottomSheet.handleEvent(captured as CountrySearchBottomSheet, p0 as Event)
            14 -> {
                val clickBinder = captured as ClickBinder
                val collapsibleRowBinding = p0 as CollapsibleRowBinding
                val container = collapsibleRowBinding.container
                // Each time this kind runs for a binding, the row container is wired to the
                // binder's onClicked action.
                container.setClickAction(clickBinder.onClicked)
                Unit
            }
            15 -> CreateTopicActivity.applyTransaction(captured as CreateTopicActivity, p0 as FragmentTransaction)
            16 -> {
                val model = captured as DateRangeEpoxyModel
                val binding = p0 as TextBinding
                // Only the start date is checked, against the current year in the default zone,
                // and the result only decides whether the fallback label includes the year. A
                // malformed start date throws here, before any branch is chosen.
                val isCurrentYear =
                    LocalDate.parse(model.startDate, DateTimeFormatter.ISO_LOCAL_DATE).year == LocalDate.now().year
                val endDate = model.endDate
                val startDate = model.startDate
                // The branches are tried in order, so a range starting tomorrow wins over the
                // other checks. Subtracting 86400000 ms (24 hours) shifts the start back one day,
                // which makes isToday true when the start falls on the next calendar day.
                val text: String = if (DateUtils.isToday(parseDate(2, startDate, "yyyy-MM-dd").time - 86400000L)) {
                    // The range starts tomorrow
                    binding.root.context.getString(2132018161)
                } else if (endDate == null && isTimestampToday(model.startDate, "yyyy-MM-dd")) {
                    // Covers a single-day entry that starts today. The next branch reuses the same
                    // string for a range with an end date whose start is today or earlier and
                    // whose end is today or later.
                    binding.root.context.getString(2132018160)
                } else if (endDate != null &&
                    (isTimestampToday(model.startDate, "yyyy-MM-dd") ||
                        parseDate(2, model.startDate, "yyyy-MM-dd").before(Calendar.getInstance().time)) &&
                    (isTimestampToday(endDate, "yyyy-MM-dd") ||
                        parseDate(2, endDate, "yyyy-MM-dd").after(Calendar.getInstance().time))
                ) {
                    // The range is in progress
                    binding.root.context.getString(2132018160)
                } else {
                    // Reached for ranges that neither start tomorrow nor are current, for example
                    // a start further ahead or a range that has already ended.
                    val date = parseDate(2, model.startDate, "yyyy-MM-dd")
                    // Shows the weekday, day and short month separated by a bullet, with the year
                    // added only when the start is not in the current year.
                    val pattern = if (isCurrentYear) "EEE \u2022 d MMM" else "EEE \u2022 d MMM yyyy"
                    // Formats in GMT with the default locale, so the printed day follows GMT
                    // rather than the device's time zone.
                    val timeZone = TimeZone.getTimeZone("GMT")
                    val format = SimpleDateFormat(pattern, Locale.getDefault())
                    format.timeZone = timeZone
                    format.format(date)
                }
                binding.textView.text = text
                Unit
            }
            17 -> DatePickerKt.v(captured as Pair<*, *>, p0 as SemanticsPropertyReceiver)
            18 -> DeeplinkHandler.handleEvent(captured as DeeplinkHandler, p0 as Event)
            19 -> DefaultTwoRowsTopAppBarOverride.a(captured as TwoRowsTopAppBarOverrideScope, p0 as Float)
            20 -> DeleteAccountActivity.handleEvent(captured as DeleteAccountActivity, p0 as Event)
            // Returns the captured object cast to WebView and ignores the argument.
            21 -> captured as WebView
            22 -> DiscoverDao_Impl.performQuery(captured as DiscoverDao_Impl, p0 as SQLiteConnection)
            23 -> DiscoverNetworksDao_Impl.performQuery(captured as DiscoverNetworksDao_Impl, p0 as SQLiteConnection)
            24 -> {
                val events: CommonAnalyticsEvents = captured as DiscoverViewModel
                val item = p0 as DiscoveryQuickLink
                // The when has no else, so adding a DiscoveryQuickLink value requires a new label
                // here before the code compiles.
                val mainMenu = when (item) {
                    DiscoveryQuickLink.CONTINUE -> "continue"
                    DiscoveryQuickLink.FAVOURITES -> "favourites"
                    DiscoveryQuickLink.COMPLETED_PROGRAMS -> "completed_programs"
                    DiscoveryQuickLink.OFFLINE_DOWNLOADS -> "offline_downloads"
                    DiscoveryQuickLink.RECORDINGS -> "recordings"
                }
                // Builds the navigation_link_clicked payload: the fixed screen name, the label
                // mapped above and the quick_links section.
                val map = hashMapOf("screen_name" to "programs_discovery", "main_menu" to mainMenu)
                map["card_page_section"] = "quick_links"
                (events.analytics as AnalyticsManager).eventTracker().trackEvent("navigation_link_clicked", map)
                Unit
            }
            25 -> {
                val journal = captured as DiskCacheJournal
                // Only raises the flag, ignoring the argument, and nothing in this branch clears
                // it again.
                journal.hasJournalErrors = true
                Unit
            }
            26 -> DownloadDataActivity.handleEvent(captured as DownloadDataActivity, p0 as Event)
            27 -> {
                val downloadDataViewModel = captured as DownloadDataViewModel
                val enabled = p0 as Boolean
                // Passes the Boolean argument unchanged, so a null argument throws at the cast
                // before updateFlags is called.
                downloadDataViewModel.updateFlags(enabled)
                Unit
            }
            28 -> DownloadedOVMediaDao_Impl.performQuery(captured as DownloadedOVMediaDao_Impl, p0 as SQLiteConnection)
            else -> DragToResizeStateKt.a(captured as DragToResizeState, p0 as DelegableSemanticsPropertyReceiver)
        }
    }
}
