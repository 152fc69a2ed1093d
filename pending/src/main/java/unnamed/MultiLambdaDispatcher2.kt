/*
 * Packs many one-argument callbacks into a single function type, choosing the behaviour by
 * caseIndex fixed at construction. Each call casts its argument to the type its case expects and
 * forwards it, so an argument of the wrong type throws ClassCastException. Some cases ignore the
 * argument and some return Unit.
 */
package unnamed

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material.SecureTextFieldKt
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.test.SelectorsKt
import androidx.compose.ui.test.SemanticsSelectorKt
import androidx.compose.ui.text.Savers_androidKt
import androidx.fragment.app.FragmentTransaction
import androidx.savedstate.serialization.SavedStateConfigurationKt
import androidx.savedstate.serialization.SavedStateConfiguration_androidKt

import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkActivity
import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment

/**
 * Values 0 to 28 pick a named case; any other value, negative ones included, reaches the else
 * branch.
 */
class MultiLambdaDispatcher2(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Sets a fixed content description on the semantics receiver and returns Unit.
            0 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = "screen_sales"
                Unit
            }
            1 -> {
                SavedStateConfigurationKt.a(p1 as List<*>)
            }
            2 -> {
                SavedStateConfiguration_androidKt.a(p1 as List<*>)
            }
            // Cases 3 to 7 pass the argument on without a cast.
            3 -> Savers_androidKt.f(p1)
            4 -> Savers_androidKt.b(p1)
            5 -> Savers_androidKt.j(p1)
            6 -> Savers_androidKt.a(p1)
            7 -> Savers_androidKt.h(p1)
            8 -> SearchNetworkActivity.addSearchFragment(p1 as FragmentTransaction)
            // Cases 9 to 15 all expect a FragmentSearchNetworkBinding.
            9 -> SearchNetworkFragment.setupToolbar(p1 as FragmentSearchNetworkBinding)
            10 -> SearchNetworkFragment.setupSearchInput(p1 as FragmentSearchNetworkBinding)
            11 -> SearchNetworkFragment.setupResultsList(p1 as FragmentSearchNetworkBinding)
            12 -> SearchNetworkFragment.showLoading(p1 as FragmentSearchNetworkBinding)
            13 -> SearchNetworkFragment.showResults(p1 as FragmentSearchNetworkBinding)
            14 -> SearchNetworkFragment.showEmptyState(p1 as FragmentSearchNetworkBinding)
            15 -> SearchNetworkFragment.showError(p1 as FragmentSearchNetworkBinding)
            // Ignores the argument and builds a new fade-in with fade-out transition on every
            // call.
            16 -> {
                fadeIn().togetherWith(fadeOut())
            }
            // Cases 17 and 18 ignore the argument and return Unit.
            17 -> Unit
            18 -> Unit
            19 -> SecureTextFieldKt.b(p1 as SemanticsPropertyReceiver)
            20 -> SegmentedButtonKt.j(p1 as SemanticsPropertyReceiver)
            // Returns the member's id rather than forwarding the argument.
            21 -> (p1 as ChatMember).id
            22 -> SelectionRegistrarImpl.c(p1 as Long)
            // Cases 23 to 28 each take one SemanticsNode, while the else branch takes an iterable
            // of nodes.
            23 -> SelectorsKt.b(p1 as SemanticsNode)
            24 -> SelectorsKt.d(p1 as SemanticsNode)
            25 -> SelectorsKt.a(p1 as SemanticsNode)
            26 -> SelectorsKt.f(p1 as SemanticsNode)
            27 -> SelectorsKt.c(p1 as SemanticsNode)
            28 -> SelectorsKt.e(p1 as SemanticsNode)
            else -> SemanticsSelectorKt.a(p1 as Iterable<SemanticsNode>)
        }
    }
}
