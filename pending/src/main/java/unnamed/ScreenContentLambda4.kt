/*
 * Puts two composable content lambdas into one Function4, chosen by kind, with the two captured
 * values held in left and right. Kind 0 casts its arguments to a navigation destination's scope,
 * back stack entry, composer and change bits and passes them all to
 * EveChatActivity.composeWelcomeConsent. Any other kind renders one row of a user list through
 * UserNetworkView.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.obdavex.mva.eve.presentation.EveChatActivity

class ScreenContentLambda4(
    val left: Any?,
    val right: Any?,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val chatActivity = left as EveChatActivity
                val navController = right as NavHostController
                val animatedScope = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changedBits = p4 as Int
                return EveChatActivity.composeWelcomeConsent(
                    chatActivity,
                    navController,
                    animatedScope,
                    backStackEntry,
                    composer,
                    changedBits
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val users = left as List<UserNetwork>
                @Suppress("UNCHECKED_CAST")
                val onUserClick = right as (Any?) -> Unit
                val index = p2 as Int
                val composer = p3 as Composer
                var changedBits = p4 as Int
                // When neither bit of 0x30 is set, the bits are filled in from the composer: 32 if
                // index changed since the last composition, otherwise 16.
                if ((changedBits and 0x30) == 0) {
                    changedBits = changedBits or (if (composer.changed(index)) 32 else 16)
                }
                // For example, changedBits 128 with an unchanged index becomes 144, masks to 144
                // and passes false, while 0 becomes 16 and passes true. When shouldExecute
                // refuses, the else branch calls skipToGroupEnd instead of rendering.
                if (composer.shouldExecute((changedBits and 0x91) != 144, changedBits and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1882034855,
                            changedBits,
                            -1,
                            "com.obdavex.connections.features.community.networks.mainnetworks.compose.NetworkScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NetworkScreenView.kt:89)"
                        )
                    }
                    // users[index] throws if index lies outside the captured list.
                    UserNetworkView(users[index], onUserClick, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
