/*
 * Wraps one stored target and a fixed integer selector as a no-argument function whose invoke runs
 * one of thirty calls on that target. The when on selector picks the branch and casts target to
 * the type that branch needs. It then returns that call's result, so each selector must be paired
 * with a target of the matching type, or invoke throws ClassCastException. Selectors 0 to 28 each
 * name a branch, and every other value reaches the else branch. Both fields are vals, so repeated
 * invokes on one instance always take the same branch.
 */
package unnamed

import android.content.pm.ResolveInfo
import android.webkit.WebChromeClient

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material3.WideNavigationRailStateImpl
import androidx.compose.ui.test.android.WindowCapture_androidKt
import androidx.compose.ui.tooling.animation.clock.Utils_androidKt
import androidx.datastore.preferences.core.Preferences
import androidx.window.core.Version
import androidx.work.impl.utils.PreferenceUtils

import com.bitmovin.player.core.H.W
import com.braze.models.Banner
import com.braze.ui.actions.UriAction
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicsListFragment
import com.obdavex.mva.core.compose.ViewInteropNestedScrollConnection
import com.obdavex.mva.ui.home.UIComponentsActivity

import java.util.Date

import kotlin.jvm.internal.Ref

import org.json.JSONArray

/** Shared lambda body; [selector] picks which call is made on [target]. */
class SwitchingFunction0(@JvmField val target: Any?, @JvmField val selector: Int) : Function0<Any?> {
    /**
     * Every branch except 6 returns the called member's own result, so the type of the returned
     * value depends on the selector.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> TopicsListFragment.clearSearchTextBinding(target as TopicsSource)
        1 -> (target as UIComponentsActivity).filters.size
        2 -> UriAction.d(target as ResolveInfo)
        3 -> Utils_androidKt.a(target as AnimationSpec<*>)
        4 -> Version.a(target as Version)
        5 -> ViewInteropNestedScrollConnection.getViewHelperOf(target as ViewInteropNestedScrollConnection)
        // This cast is nullable, so a null target is allowed here, and the safe call then skips
        // invokeAction.
        6 -> {
            (target as TypedDelegate?)?.invokeAction()
            // The explicit Unit makes this branch return Unit rather than null when the safe call
            // skips invokeAction.
            Unit
        }
        // W.a is W's companion object.
        7 -> W.a.c(target as com.bitmovin.player.core.m.b)
        8 -> W.a.b(target as com.bitmovin.player.core.b.m)
        9 -> (target as WebChromeClient.CustomViewCallback).onCustomViewHidden()
        10 -> WideNavigationRailStateImpl.a(target as WideNavigationRailStateImpl)
        11 -> WindowCapture_androidKt.f(target as Ref.BooleanRef)
        12 -> (target as PreferenceUtils).lastCancelAllTimeMillis
        13 -> com.bitmovin.player.core.J.a.i(target as com.bitmovin.player.core.J.a)
        14 -> com.braze.requests.util.b.a(target as com.braze.requests.util.b)
        15 -> com.braze.managers.c.a(target as com.braze.managers.c)
        16 -> com.braze.support.d.c(target as Date)
        17 -> com.braze.support.d.a(target as JSONArray)
        18 -> com.bitmovin.player.core.L0.e.b(target as com.bitmovin.player.core.L0.e)
        19 -> com.braze.requests.framework.e.a(target as com.braze.requests.framework.g)
        20 -> com.bitmovin.player.core.p0.f.b(target as com.bitmovin.player.core.p0.f)
        21 -> com.braze.requests.framework.f.b(target as com.braze.models.response.a)
        22 -> com.bitmovin.player.core.l.f.d(target as com.bitmovin.player.core.l.f)
        23 -> com.braze.storage.f0.a(target as Preferences.Key<*>)
        24 -> com.braze.managers.g0.b(target as com.braze.models.dust.g)
        25 -> com.braze.managers.g0.a(target as com.braze.models.dust.f)
        26 -> com.braze.managers.g0.a(target as com.braze.events.internal.h)
        27 -> com.bitmovin.player.core.Z.h.b(target as com.bitmovin.player.core.Z.h)
        // Any selector outside 0 to 28, such as 29 or -1, falls through to the else branch below,
        // which casts target to Banner.
        28 -> com.bitmovin.player.core.x0.h.C(target as com.bitmovin.player.core.x0.h)
        else -> com.braze.managers.j.c(target as Banner)
    }
}
