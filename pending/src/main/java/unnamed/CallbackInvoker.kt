/*
 * Lets one two-argument callback stand where a one-argument function is expected. invoke casts its
 * argument and the stored callback to the types that kind selects, supplies the second argument
 * itself and returns Unit, except where a helper's result is passed back. If a kind is paired with
 * the wrong callback or argument type, a ClassCastException is thrown when it is invoked.
 */
package unnamed

import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.progress.domain.model.LatestAchievement
import com.obdavex.mva.search.domain.model.SearchResult
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.lazy.LazyListCacheWindowScope
import androidx.compose.foundation.lazy.LazyListPrefetchResultScope
import androidx.compose.ui.layout.LayoutCoordinates
import io.getstream.chat.android.models.Channel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Adapts a two-argument callback to a single-argument one; kind selects the call site.
class CallbackInvoker(
    private val kind: Int,
    private val callback: Function2<*, *, *>,
) : Function1<Any, Any> {

    /**
     * Kinds 0–14 have their own branches. Any other value, including negatives, falls to the else
     * branch, which hands the callback and an AnimationScope to SuspendAnimationKt.h.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            (callback as Function2<LatestAchievement, String, Unit>)(p1 as LatestAchievement, "achievements")
            Unit
        }
        1 -> {
            (callback as Function2<LatestAchievement, String, Unit>)(p1 as LatestAchievement, "streaks")
            Unit
        }
        2 -> {
            (callback as Function2<LatestAchievement, String, Unit>)(p1 as LatestAchievement, "transform-completions")
            Unit
        }
        3 -> {
            (callback as Function2<String, String, Unit>)((p1 as Channel).cid, "recent")
            Unit
        }
        4 -> {
            (callback as Function2<AuthMethod, Any?, Unit>)(p1 as AuthMethod, null)
            Unit
        }
        5 -> {
            // The cast only checks the argument's type. Its value is then dropped and
            // DefaultAuthMethod is passed instead.
            p1 as ArrowDirection
            (callback as Function2<DefaultAuthMethod, Any?, Unit>)(DefaultAuthMethod, null)
            Unit
        }
        // Returns whatever LazyListCacheWindowScope.a returns for the callback and scope, not
        // Unit.
        6 -> LazyListCacheWindowScope.a(callback, p1 as LazyListPrefetchResultScope)
        7 -> {
            (callback as Function2<ProductOffering.Type, Boolean, Unit>)(p1 as ProductOffering.Type, true)
            Unit
        }
        8 -> {
            (callback as Function2<ProductOffering.Type, Boolean, Unit>)(p1 as ProductOffering.Type, false)
            Unit
        }
        9 -> {
            // Kinds 9 and 10 pass the same measured height, in the first slot for 9 and the second
            // slot for 10, leaving the other slot null. For example, with a height of 240, kind 9
            // calls callback(240, null).
            val height = (p1 as LayoutCoordinates).size.height
            (callback as Function2<Int?, Int?, Unit>)(height, null)
            Unit
        }
        10 -> {
            val height = (p1 as LayoutCoordinates).size.height
            (callback as Function2<Int?, Int?, Unit>)(null, height)
            Unit
        }
        11 -> {
            (callback as Function2<SearchResult.ResultItem, String, Unit>)(p1 as SearchResult.ResultItem, "results_page")
            Unit
        }
        // Kind 12 behaves the same as kind 11.
        12 -> {
            (callback as Function2<SearchResult.ResultItem, String, Unit>)(p1 as SearchResult.ResultItem, "results_page")
            Unit
        }
        13 -> {
            val login = p1 as AuthButton
            (callback as Function2<Any, AuthButton, Unit>)(SdkUtils.mapSocialLogin(login) ?: FallbackAuthMethod, login)
            Unit
        }
        14 -> {
            (callback as Function2<AuthMethod, Any?, Unit>)(p1 as AuthMethod, null)
            Unit
        }
        else -> SuspendAnimationKt.h(callback, p1 as AnimationScope<*, *>)
    }
}
