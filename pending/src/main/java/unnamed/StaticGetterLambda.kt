/*
 * Thirty branches, 0 to 28 plus else, each call a producer: Braze SDK accessors, Compose colour
 * and composition-local defaults, screen fragments and fresh mutable states. Nothing is cached,
 * because every invoke runs the chosen producer again. Branches that construct something therefore
 * hand back a new object each time, and the rest return whatever the called function returns.
 */
package unnamed

import androidx.compose.material.ColorsKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.runtime.ComputedProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import com.braze.BrazeUser
import com.braze.configuration.CachedConfigurationProvider
import com.braze.enums.DataStoreKey
import com.braze.support.DateTimeUtils
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener
import com.obdavex.connections.features.community.networks.mainnetworks.NetworksFragment
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment
import com.obdavex.mva.core.logging.CrashlyticsTree

/**
 * Returns one of several fixed values, selected by the [index] given at construction.
 */
class StaticGetterLambda(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any index outside 0 to 28, including negatives, falls to the else branch.
        return when (index) {
            0 -> BrazeUser.x()
            1 -> BrazeUser.o()
            2 -> BrazeUser.p()
            3 -> BrazeUser.m()
            4 -> BrazeWebViewClient.c()
            5 -> CachedConfigurationProvider.e()
            6 -> CachedConfigurationProvider.a()
            // Each call creates a separate MutableState, starting at CoachItem.ALL here and at
            // false in the next branch. Callers that share state must hold on to the returned
            // object instead of invoking again.
            7 -> mutableStateOf(CoachItem.ALL)
            8 -> mutableStateOf(false)
            // isDarkLocal is read and the value discarded. This branch returns false in every
            // case.
            9 -> {
                MvColorTokens.isDarkLocal
                false
            }
            10 -> ColorSchemeKt.b()
            11 -> ColorSchemeKt.a()
            12 -> ColorsKt.a()
            // Branches 13 to 15 build a new fragment on every call. Repeated invokes never return
            // the same instance.
            13 -> NetworksFragment()
            14 -> DiscoverEventsFragment()
            15 -> PeopleFragmentFactory.create()
            16 -> ComputedProvidableCompositionLocal.a()
            17 -> CrashlyticsTree.defaultValue()
            18 -> DataStoreKey.c()
            19 -> DateTimeUtils.c()
            20 -> DateTimeUtils.a()
            21 -> DefaultInAppMessageHtmlViewFactory.a()
            22 -> DefaultInAppMessageViewLifecycleListener.d()
            23 -> DefaultInAppMessageViewLifecycleListener.e()
            24 -> DefaultInAppMessageViewLifecycleListener.g()
            25 -> DefaultInAppMessageViewLifecycleListener.c()
            26 -> DefaultInAppMessageViewLifecycleListener.a()
            27 -> DefaultInAppMessageViewWrapper.h()
            28 -> DefaultInAppMessageViewWrapper.n()
            else -> DefaultInAppMessageViewWrapper.p()
        }

    }
}
