/*
 * Acts as a no-argument function that returns the value tied to caseIndex, so a single class
 * covers many suppliers. Each call runs the selected branch again rather than caching. Indices 0
 * to 26 call or read values from the imported libraries and from ika, uja, rja, aka and qia. Index
 * 27 returns Unit, and every other index yields a new mutableStateOf(false).
 */
package unnamed

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.a as indication
import androidx.compose.material3.b as interactiveComponentSizeB
import androidx.compose.material3.a as interactiveComponentSizeA
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.retain.b as localRetainedValuesStore
import androidx.compose.runtime.tooling.a as inspectionTables
import androidx.lifecycle.compose.a as localLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import androidx.savedstate.compose.a as localSavedStateRegistryOwner

import com.braze.models.inappmessage.InAppMessageHtmlBase
import com.braze.support.IntentUtils
import com.braze.support.JsonUtils
import com.braze.ui.inappmessage.InAppMessageManagerBase
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView

/**
 * Produces one of several fixed values, chosen by [caseIndex].
 */
class DispatchingSupplier(val caseIndex: Int) : () -> Any? {

    override fun invoke(): Any? {
        // caseIndex is fixed at construction, so a given instance always takes the same branch.
        return when (caseIndex) {
            0 -> InAppMessageHtmlBase.l()
            1 -> InAppMessageHtmlBase.p()
            2 -> InAppMessageHtmlBaseView.b()
            3 -> InAppMessageHtmlBaseView.h()
            4 -> InAppMessageHtmlBaseView.a()
            5 -> InAppMessageHtmlBaseView.g()
            6 -> InAppMessageHtmlBaseView.d()
            7 -> InAppMessageHtmlBaseView.c()
            8 -> InAppMessageManagerBase.c()
            9 -> indication()
            10 -> inspectionTables()
            11 -> IntentUtils.a()
            12 -> interactiveComponentSizeB()
            13 -> interactiveComponentSizeA()
            14 -> ika.b
            15 -> uja.b
            16 -> rja.b
            17 -> aka.b
            18 -> qia.b
            19 -> JsonUtils.e()
            20 -> LocalActivityResultRegistryOwner.a()
            21 -> localLifecycleOwner()
            22 -> LocalNavigationEventDispatcherOwner.a()
            23 -> LocalOnBackPressedDispatcherOwner.a()
            24 -> localRetainedValuesStore()
            25 -> localSavedStateRegistryOwner()
            26 -> LocalViewModelStoreOwner.a()
            27 -> Unit
            // Each call builds a fresh state holding false, so two calls never share a state
            // object; negative or out-of-range indices get the same result through else.
            28 -> mutableStateOf(false)
            else -> mutableStateOf(false)
        }
    }
}
