/*
 * Routes one two-argument call to a behaviour chosen by the integer kind fixed at construction,
 * casting the stored target and both arguments to the types that branch expects. Kinds 0 to 28
 * each pick an explicit branch, and every other value falls to the final one. Several branches
 * draw Compose UI by handing p1 and p2 to invokeComposable as the composer and change flags. Other
 * branches forward to a helper, call a purchase callback, push a field value to analytics, or
 * write a log record as JSON to a stream. The only state is the two immutable fields, so one
 * instance can be invoked repeatedly, and a mismatched kind and target fails with
 * ClassCastException at the first cast.
 */
package unnamed

import android.graphics.RectF
import android.view.View
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.Image
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.CommonContextMenuAreaKt
import androidx.compose.foundation.text.LongPressTextDragObserverKt
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.material.Text
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.BoundsAssertionsKt
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.core.ads4.B
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.networks.presentation.view.discoverseeall.DiscoverNetworkListFragment
import com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsFragment
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsListActivity
import com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment
import com.obdavex.connections.features.people.blockedusers.presentation.BlockedUsersActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.forceupdate.ui.AppUpdateBottomSheetFragment
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel
import com.obdavex.mva.profile.languagesettings.presentation.ui.LanguageSearchActivity
import com.obdavex.mva.profile.settings.domain.model.AccountItem
import com.obdavex.profile.model.FieldType
import com.posthog.internal.`EndpointSpec$Companion$logs$lambda$25$$inlined$serialize$1`
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import java.io.BufferedWriter
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.LinkedHashMap
import kotlin.text.Charsets

// Each kind stands for one lambda; target is the value it captured.
class DispatchFunction22(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Delegating branches pass the helper's return value through unchanged, while side-effect-only
     * branches end with an explicit Unit so the result does not depend on what their last call
     * returned.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val state = target as AccountSettingsState
            // invokeComposable casts p1 to Composer and p2 to Int, so these branches only work
            // when called from composition with those two values.
            invokeComposable(p1, p2) {
                // The lookup may find no entry or a non-Boolean value, and the safe cast compared
                // with true turns both cases into false, so admin mode shows only for a stored
                // true.
                val adminMode = state.settings[AccountItem.ADMIN_MODE]
                AdminModeSection((adminMode as? Boolean) == true)
            }
        }
        1 -> AllDownloadsActivity.`invokeOnCreateContent$lambda$0`(target as AllDownloadsActivity, p1 as Composer, p2 as Int)
        2 -> AndroidParagraph.a(target as TextInclusionStrategy, p1 as RectF, p2 as RectF)
        3 -> {
            val fragment = target as AppUpdateBottomSheetFragment
            invokeComposable(p1, p2) {
                // Only when the current language code is exactly "en" is the fragment's own
                // message used, and an empty message still falls back to the resource. For
                // example, with code "fr" the resource string is shown even if the fragment has a
                // message.
                val message = if ("en" == currentLanguageCode()) {
                    fragment.versionModel.message.ifEmpty { stringResource(2132018347) }
                } else {
                    stringResource(2132018347)
                }
                // The nested content receives the current composer and 0 as its change flags,
                // rather than the flags this function was called with.
                MVTheme(useMaterial3 = true) {
                    ComposableContentDispatch(fragment, message, 3).invoke(currentComposer, 0)
                }
            }
        }
        4 -> B.d(target as B, p1 as PlayerWarningCode, p2 as String)
        5 -> BasicTextKt.u(target as SelectionRegistrar, p1 as SaverScope, p2 as Long)
        6 -> {
            // Kinds 6 and 8 run the same steps. The Boolean is cast only to check its type, and
            // its value is never passed to the handler.
            val handler = target as PurchaseErrorHandler
            val error = p1 as PurchasesError
            p2 as Boolean
            handler.invoke(error)
            Unit
        }
        7 -> {
            val handler = target as PurchaseSuccessHandler
            // The transaction may be null, but the CustomerInfo cast fails on null. The handler is
            // called with no arguments, so neither value reaches it.
            p1 as StoreTransaction?
            p2 as CustomerInfo
            handler.invoke()
            Unit
        }
        8 -> {
            val handler = target as PurchaseErrorHandler
            val error = p1 as PurchasesError
            p2 as Boolean
            handler.invoke(error)
            Unit
        }
        9 -> {
            // This branch repeats kind 7.
            val handler = target as PurchaseSuccessHandler
            p1 as StoreTransaction?
            p2 as CustomerInfo
            handler.invoke()
            Unit
        }
        10 -> BlockedUsersActivity.`composeContent$lambda$3`(target as BlockedUsersActivity, p1 as Composer, p2 as Int)
        11 -> BoundsAssertionsKt.a(target as AlignmentLine, p1 as Density, p2 as SemanticsNode)
        12 -> CalendarFragment.`renderEvents$lambda$11`(target as CalendarFragment, p1 as com.airbnb.epoxy.d, p2 as ListState)
        13 -> {
            // The reaction may be null. The icon is still drawn for null, and only the text label
            // is skipped.
            val reaction = target as ReactionType?
            invokeComposable(p1, p2) {
                Row {
                    Image(
                        painter = painterResource(reactionIconRes(reaction, true)),
                        contentDescription = "like",
                        modifier = Modifier.padding(end = 6.dp),
                    )
                    if (reaction != null) {
                        // LOVE, SAD, LAUGH and HUG each have their own string, and any other
                        // non-null reaction shares the fallback string.
                        val labelRes = when (reaction) {
                            ReactionType.LOVE -> 2132018306
                            ReactionType.SAD -> 2132018309
                            ReactionType.LAUGH -> 2132018304
                            ReactionType.HUG -> 2132018303
                            else -> 2132018305
                        }
                        val label = stringResource(labelRes)
                        val color = reactionColor(reaction)
                        // Label colour and style both come from helpers, with the style taken from
                        // the Material3 typography even though the Text composable is the
                        // non-Material3 one.
                        val style = reactionLabelStyle(MaterialTheme.typography)
                        Text(
                            text = label,
                            modifier = Modifier,
                            color = color,
                            textAlign = TextAlign.End,
                            style = style,
                        )
                    }
                }
            }
        }
        // The owner is the captured value, and the selection state and menu items are supplied per
        // call.
        14 -> CommonContextMenuAreaKt.f(target as ContextMenuOwner, p1 as TextFieldSelectionState, p2 as TextContextMenuItems)
        15 -> CreateOrEditPostActivity.`onSubmitResult$lambda$4`(target as CreateOrEditPostActivity, p1 as Boolean, p2 as Boolean)
        16 -> DatePickerKt.j(target as FiniteAnimationSpec<IntSize>, p1 as IntSize, p2 as IntSize)
        17 -> DefaultTextContextMenuDropdownProvider_androidKt
            .c(target as TextContextMenuItem, p1 as Composer, p2 as Int)
        18 -> DiscoverNetworkListFragment.buildModels(target as DiscoverNetworkListFragment, p1 as com.airbnb.epoxy.d, p2 as ListState)
        19 -> DragAndDropSourceNode.a(target as DragAndDropSourceNode, p1 as DragAndDropStartTransferScope, p2 as Offset)
        20 -> {
            // p2 must be a boxed Float, so passing a Double or an Int throws here before update is
            // reached.
            val analytics = target as AnalyticsProvider
            val field = p1 as FieldType
            val value = p2 as Float
            // The field and its value travel together as one Pair through the named fieldValue
            // argument.
            analytics.update(fieldValue = Pair(field, value))
            Unit
        }
        21 -> {
            // This branch turns one log record into a JSON object and writes it straight to the
            // stream it is given.
            val provider: SerializerProvider = target as GsonProvider
            val record = p1 as LogRecord
            val stream = p2 as OutputStream
            val serializer = provider.serializer()
            // A LinkedHashMap keeps insertion order, so the JSON keys come out in the order they
            // are added below, with the five fixed keys first and the optional ones after.
            val map = LinkedHashMap<String, Any?>()
            map["body"] = record.body
            // The level is written as its severity text, not as the level object itself.
            map["level"] = record.level.severityText
            map["timeUnixNano"] = record.timeUnixNano
            map["observedTimeUnixNano"] = record.observedTimeUnixNano
            map["featureFlagKeys"] = record.featureFlagKeys
            val attributes = record.attributes
            // An empty attributes map adds no "attributes" key, rather than writing an empty
            // object.
            if (attributes.isNotEmpty()) {
                map["attributes"] = attributes
            }
            // Each optional field is added only when it is non-null, so missing values appear as
            // absent keys rather than as JSON nulls.
            record.traceId?.let { map["traceId"] = it }
            record.spanId?.let { map["spanId"] = it }
            // Trace flags are converted with toInt, so they are written as an integer.
            record.traceFlags?.let { map["traceFlags"] = it.toInt() }
            record.distinctId?.let { map["distinctId"] = it }
            record.sessionId?.let { map["sessionId"] = it }
            record.screenName?.let { map["screenName"] = it }
            record.appState?.let { map["appState"] = it }
            // Output is encoded as UTF-8 through a buffer of 8192 characters.
            val writer: Writer = BufferedWriter(OutputStreamWriter(stream, Charsets.UTF_8), 8192)
            // The type object supplies the declared map type to Gson, so serialization follows
            // that type rather than only the runtime class of the map.
            serializer.gson.toJson(map, `EndpointSpec$Companion$logs$lambda$25$$inlined$serialize$1`().type, writer)
            // The flush pushes any buffered characters into the stream. The writer is never
            // closed, so the stream stays open and remains owned by the caller.
            writer.flush()
            Unit
        }
        22 -> EveChatActivity.`renameAssistantThread$lambda$21`(target as EveChatActivity, p1 as String, p2 as String)
        23 -> {
            // The colour is read from State during composition, so a change to the state causes
            // this icon to recompose with the new tint.
            val state = target as State<Color>
            invokeComposable(p1, p2) {
                val tint = state.value
                // The send icon uses the ask_eve string as its accessibility description.
                val description = stringResource(R.string.ask_eve)
                Icon(
                    painter = painterResource(R.drawable.ic_send),
                    contentDescription = description,
                    modifier = Modifier.size(20.dp),
                    tint = tint,
                )
            }
        }
        24 -> {
            // The captured ColumnScope is needed because weight is a scope extension, and it is
            // applied to the text modifier below.
            val scope = target as ColumnScope
            invokeComposable(p1, p2) {
                val style = hintTextStyle(MaterialTheme.typography)
                val color = hintTextColor(MaterialTheme.colorScheme)
                // The hint is limited to one line and ends with an ellipsis when it overflows,
                // with weight 1 letting it take the space left in the column.
                Material3Text(
                    text = stringResource(R.string.ask_eve),
                    modifier = with(scope) { Modifier.weight(1f) },
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = style,
                )
            }
        }
        25 -> EventInviteNetworkListingFragment.buildModels(target as EventInviteNetworkListingFragment, p1 as com.airbnb.epoxy.d, p2 as ListState)
        26 -> EventsFragment.`buildEvents$lambda$1`(target as EventsFragment, p1 as com.airbnb.epoxy.d, p2 as ListState)
        27 -> EventsListActivity.`buildEventModels$lambda$12`(target as EventsListActivity, p1 as com.airbnb.epoxy.d, p2 as ListState)
        // Kind 28 is the last explicit case. Any other kind, including negative values, reaches
        // the branch below, which casts the target to TextDragObserver.
        28 -> LanguageSearchActivity.`onRemoveLanguageClicked$lambda$3`(target as LanguageSearchActivity, p1 as View, p2 as LanguageModel)
        else -> LongPressTextDragObserverKt.a(target as TextDragObserver, p1 as PointerInputChange, p2 as Offset)
    }

    // Runs composable content with the composer and change flags this function was called with.
    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit): Unit =
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
}
