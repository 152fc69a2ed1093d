/*
 * A no-argument factory that returns a different object for each integer tag, so one class can
 * serve as many provider lambdas. Tags 0 to 28 each map to a single call or value. Tags 26 and 27
 * wrap one service provider in a list and turn it into ServiceProviders, and every other tag
 * builds a LifecycleBoundComponent tied to the process lifecycle. Each invoke runs the chosen
 * branch again, so nothing is cached between calls.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.SemanticsMatcher
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.savedstate.internal.SavedStateRegistryImpl
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import com.braze.storage.SdkMetadataDataStoreProvider
import com.braze.storage.ServerConfigDataStoreProvider
import com.obdavex.mva.core.ui.SaleGiftIconKt
import java.util.Arrays
import java.util.ServiceConfigurationError

public class FactoryLambda(private val tag: Int) : () -> Any? {

  public override fun invoke(): Any? = when (this.tag) {
        0 -> SafeActivityEmbeddingComponentProvider.X()
        1 -> SafeActivityEmbeddingComponentProvider.D()
        2 -> SafeActivityEmbeddingComponentProvider.q()
        3 -> SafeActivityEmbeddingComponentProvider.B()
        4 -> SafeActivityEmbeddingComponentProvider.h0()
        5 -> SafeActivityEmbeddingComponentProvider.J()
        6 -> SafeActivityEmbeddingComponentProvider.f()
        7 -> SafeActivityEmbeddingComponentProvider.v()
        8 -> SafeActivityEmbeddingComponentProvider.W()
        9 -> SafeActivityEmbeddingComponentProvider.a0()
        10 -> SaleGiftIconKt.provideDefault()
        11 -> SavedStateRegistryImpl.b()
        12 -> ScaffoldKt.f()
        13 -> SdkMetadataDataStoreProvider.Companion.d()
        14 -> SdkMetadataDataStoreProvider.Companion.a()
        15 -> SdkMetadataDataStoreProvider.Companion.c()
        16 -> SearchBarDefaults.i()
        // Tags 17 and 18 each create a Compose state on every call, holding an empty string or
        // false.
        17 -> mutableStateOf("")
        18 -> mutableStateOf(false)
        19 -> Unit
        20 -> SelectionContainerKt.e()
        21 -> SemanticsMatcher.Companion.c()
        22 -> ServerConfigDataStoreProvider.Companion.b()
        23 -> ServerConfigDataStoreProvider.Companion.a()
        24 -> ServerConfigDataStoreProvider.Companion.d()
        25 -> ServerConfigDataStoreProvider.Companion.e()
        26 -> {
            // Creating the provider inside the try means any failure in its constructor or in list
            // creation is rethrown as a ServiceConfigurationError that keeps the original message
            // and cause.
            val iterator = try {
                Arrays.asList(PrimaryServiceProvider()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            // The iterator is drained into a list, which here always holds exactly one provider.
            ServiceProviders.fromList(iterator.asSequence().toList())
        }
        27 -> {
            val iterator = try {
                Arrays.asList(SecondaryServiceProvider()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            ServiceProviders.fromList(iterator.asSequence().toList())
        }
        // Any tag outside 0 to 28, including negatives, falls to the final branch, which reads the
        // process-wide lifecycle from ProcessLifecycleOwner.
        28 -> DefaultComponent()
        else -> LifecycleBoundComponent(ComponentDelegate(), ProcessLifecycleOwner.get().lifecycle)
    }
}
