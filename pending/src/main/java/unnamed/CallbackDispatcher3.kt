/*
 * Routes one Function1 instance to one of thirty behaviours chosen by the constructor's kind.
 * Kinds 0 through 28 each have a branch, and every other value falls to the else branch. Every
 * branch first casts the argument to the type it expects, so a wrong type, or null where a
 * non-null type is expected, throws instead of returning. The branches draw an overlay, build
 * animated-content transitions, clear DAO data on an SQLiteConnection, decode cached JSON, create
 * a view, and act as small key, identity or predicate lambdas.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import androidx.compose.material3.adaptive.layout.c
import androidx.compose.material3.adaptive.layout.d
import androidx.compose.material3.adaptive.layout.e
import androidx.compose.material3.adaptive.layout.f
import androidx.compose.ui.focus.FocusEnterExitScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntRect
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.utils.PreferenceUtils
import com.obdavex.connections.views.PostLikeButton
import com.obdavex.mva.database.entities.community.newsfeed.PostDao_Impl
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyDao_Impl
import com.obdavex.mva.database.entities.person.PersonDao_Impl
import com.obdavex.mva.database.entities.person.PersonSearchResultDao_Impl
import com.obdavex.mva.database.entities.profile.profession.ProfessionDao_Impl
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import com.obdavex.mva.programs.domain.model.LiveCallInfo
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem
import com.obdavex.mva.sales.domain.model.SalesProduct
import dev.chrisbanes.haze.HazeEffectNode
import java.util.UUID
import kotlinx.serialization.SerializationException

/**
 * Shared one-argument callback; [kind] selects the behaviour.
 */
internal class CallbackDispatcher3(
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * kind is fixed at construction, so one instance always takes the same branch; any kind
     * outside 0..28, negatives included, reaches else and treats the argument as an
     * SQLiteConnection.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> c((p1 as List<*>))
        1 -> f((p1 as FocusEnterExitScope))
        2 -> d((p1 as SemanticsPropertyReceiver))
        3 -> e((p1 as IntRect))
        4 -> f((p1 as AnimationVector4D))
        5 ->
                (p1 as ContentDrawScope).run {
                    // Content is drawn before the rectangle so the rectangle lies over it;
                    // reversing the two calls would hide the overlay under the content.
                    drawContent()
                    // On API 30 and lower, a fixed black at 90% opacity replaces
                    // ColorTokens.COLOR_25.
                    val skinColor = if (Build.VERSION.SDK_INT <= 30) Color.Black.copy(alpha = 0.9f) else ColorTokens.COLOR_25
                    // With no topLeft or size given, drawRect fills the whole drawing area.
                    drawRect(
                        color = skinColor,
                    )
                }

        6 -> (p1 as PathwayQuest).id
        // The result of h is discarded and Unit is returned; kind 9 is identical.
        7 -> {
            (p1 as HazeEffectNode).h(kxl.w(0f, 0.5f, 43))
            Unit
        }
        // The new content fades in while the old fades out at the same time, and
        // SizeTransform(false) animates size changes without clipping content to the animating
        // bounds; kind 11 is identical.
        8 -> with(p1 as AnimatedContentTransitionScope<*>) {
                (fadeIn() togetherWith fadeOut()) using SizeTransform(false)
            }
        9 -> {
            (p1 as HazeEffectNode).h(kxl.w(0f, 0.5f, 43))
            Unit
        }
        // Only checks the argument's type, throwing on a mismatch and otherwise returning Unit;
        // kinds 26 and 27 follow the same pattern.
        10 -> {
            p1 as SalesProduct.Frequency
            Unit
        }
        11 -> with(p1 as AnimatedContentTransitionScope<*>) {
                (fadeIn() togetherWith fadeOut()) using SizeTransform(false)
            }
        // Passes the connection to a DAO clear routine; kinds 15, 16, 17 and the else branch do
        // the same with other DAOs.
        12 -> PeopleNearbyDao_Impl.clearOnConnection((p1 as SQLiteConnection))
        13 -> {
                val entry = p1 as CacheEntry4
                var payload: Any? = null
                // payload stays null when decoding throws either caught exception, so malformed
                // content yields null plus a log line under the tag DataSerializerKotlinX; any
                // other exception propagates.
                try {
                    payload = JsonHolder.json.b(entry.content, Payload.serializer())
                } catch (e: SerializationException) {
                    Log.e("DataSerializerKotlinX", "Failed to deserialize data for class: " + Payload::class.java.simpleName + " : " + e)
                } catch (e: IllegalArgumentException) {
                    Log.e("DataSerializerKotlinX", "Failed to deserialize data for class: " + Payload::class.java.simpleName + " : " + e)
                }
                // The nullable cast lets the null from a failed decode pass through.
                payload as Payload?
            }
        // Same decode-or-null pattern as kind 13, for AnalyticsEvent3.
        14 -> {
                val entry = p1 as CacheEntry4
                var event: Any? = null
                try {
                    event = JsonHolder.json.b(entry.content, AnalyticsEvent3.serializer())
                } catch (e: SerializationException) {
                    Log.e("DataSerializerKotlinX", "Failed to deserialize data for class: " + AnalyticsEvent3::class.java.simpleName + " : " + e)
                } catch (e: IllegalArgumentException) {
                    Log.e("DataSerializerKotlinX", "Failed to deserialize data for class: " + AnalyticsEvent3::class.java.simpleName + " : " + e)
                }
                event as AnalyticsEvent3?
            }
        15 -> PersonDao_Impl.clearOnConnection((p1 as SQLiteConnection))
        16 -> PersonSearchResultDao_Impl.runClear((p1 as SQLiteConnection))
        17 -> PostDao_Impl.clearOnConnection((p1 as SQLiteConnection))
        // Builds a new button on every call, with width and height both -2, which is
        // ViewGroup.LayoutParams.WRAP_CONTENT.
        18 -> (p1 as Context).let { ctx -> PostLikeButton(ctx).apply { layoutParams = ViewGroup.LayoutParams(-2, -2) } }
        19 -> {
            p1 as PostItemModel
            p1.id
        }
        // Returns the same UUID unchanged.
        20 -> p1 as UUID
        21 -> {
            p1 as Thread
            // Returns true for every thread.
            true
        }
        // lowercase() uses the root locale, so the result does not depend on the device language.
        22 -> b7j.n0((p1 as String)).toString().lowercase()
        // True for any string of length one or more, whitespace included; for example, " " gives
        // true.
        23 -> (p1 as String).isNotEmpty()
        24 -> {
            p1 as ReactionType
            // Reads PostLikeButton's static state; the value is unused.
            PostLikeButton.stateId
            Unit
        }
        25 -> PreferenceUtils.a((p1 as Long))
        26 -> {
            p1 as LiveCallInfo
            Unit
        }
        27 -> {
            p1 as ProgramCarouselItem
            Unit
        }
        28 -> ProcessTextApi23Impl.a((p1 as Context))
        else -> ProfessionDao_Impl.clearOnConnection((p1 as SQLiteConnection))
    }
}
