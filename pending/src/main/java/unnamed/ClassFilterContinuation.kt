package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

// Holders whose state is exactly of the given class.
internal fun ChatItemRegistry.holdersOfClass(kClass: KClass<*>): suspend CoroutineScope.() -> List<ChatItemHolder<*>> =
    {
        holders.filter { it.state::class == kClass }
    }

// Bindings registered for exactly the given class.
internal fun ChatItemRegistry.bindingsOfClass(kClass: KClass<*>): suspend CoroutineScope.() -> List<ChatItemBinding> =
    {
        bindings.filter { it.itemClass == kClass }
    }
