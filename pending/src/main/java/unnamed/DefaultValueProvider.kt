/*
 * Acts as a no-argument function whose result depends on the index fixed at construction. Some
 * cases create a fresh object on every call: mutable states, empty lists, an ObjectBuffer, or
 * lists built from the service-loader targets. Other cases return Unit or the result of a library
 * or RecentChatsActivity function. Any index outside 0 to 28 falls through to
 * SafeActivityEmbeddingComponentProvider.i().
 */
package unnamed

import androidx.activity.compose.ReportDrawnKt
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt
import androidx.compose.material.RippleKt
import androidx.compose.material.ripple.RippleThemeKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider

import com.braze.configuration.RuntimeAppConfigurationProvider
import com.braze.support.ReflectionUtils
import com.obdavex.connections.features.chat.RecentChatsActivity

import kotlin.reflect.KClass

// Each index selects which default value or factory this provider yields.
class DefaultValueProvider(private val index: Int) : () -> Any? {
    /**
     * Each branch returns directly, so exactly one case runs per call.
     */
    override operator fun invoke(): Any? {
        when (this.index) {
            0 -> return mutableStateOf(false)
            1 -> return Unit
            2 -> return Unit
            3 -> return Unit
            4 -> return Unit
            5 -> return mutableStateOf(false)
            6 -> return mutableStateOf(true)
            7 -> return mutableStateOf(false)
            8 -> return ArrayList<Any?>()
            // The fetcher targets are sorted with SortComparator(10). Each target is only cast, so
            // the list gets one pair per target, built from a new HttpSourceFactory and the
            // RendererProvider class; two targets give two pairs.
            9 -> {
                val sortedTargets = CollectionSorting.sortWith(SortComparator(10), ServiceLoaderRegistry.fetcherTargets.value)
                val destination = ArrayList<Any?>()
                for (element in sortedTargets) {
                    // The cast checks only the class, not the type argument, so an entry of
                    // another class throws here.
                    element as FetcherTarget<Any>
                    val factory = HttpSourceFactory(ActionErrorHandler(22))
                    val kClass: KClass<*>? = RendererProvider::class
                    val pair = if (kClass == null) null else Pair(factory, kClass)
                    if (pair != null) {
                        destination.add(pair)
                    }
                }
                return destination
            }
            10 -> {
                // Sorting uses SortComparator(11), and one new LoaderComponent is added per loader
                // target, so the result size equals the target count.
                val sortedTargets = CollectionSorting.sortWith(SortComparator(11), ServiceLoaderRegistry.loaderTargets.value)
                val destination = ArrayList<Any?>()
                for (element in sortedTargets) {
                    element as LoaderTarget
                    destination.add(LoaderComponent())
                }
                return destination
            }
            11 -> return ReceiveContentConfigurationKt.a()
            12 -> return RecentChatsActivity.noopUnitDetails()
            13 -> return RecentChatsActivity.noopUnitNewChat()
            14 -> return RecentChatsActivity.noopUnit()
            15 -> return mutableStateOf(false)
            // Starts as an empty string, unlike the boolean states in the other branches.
            16 -> return mutableStateOf("")
            17 -> return ReflectionUtils.d()
            18 -> return ReflectionUtils.g()
            19 -> return ReflectionUtils.f()
            20 -> return ReflectionUtils.c()
            21 -> return ReflectionUtils.a()
            22 -> return ReportDrawnKt.e()
            23 -> return RetainedValuesStoreRegistryKt.a()
            24 -> return ObjectBuffer()
            25 -> return RippleKt.a()
            26 -> return RippleThemeKt.a()
            27 -> return RuntimeAppConfigurationProvider.b()
            28 -> return SafeActivityEmbeddingComponentProvider.I()
        }
        return SafeActivityEmbeddingComponentProvider.i()
    }
}
