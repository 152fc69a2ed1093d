/*
 * Forwards lifecycle events to a growing set of ContentHolder objects. The first loadChatUsers
 * call registers the observer with the lifecycle, and each later call only adds its holder. Each
 * resume or stop is passed on to every holder from a coroutine launched in the given scope.
 * isInitialized pairs the calls, so holders get onResume once and then onStop once, and a repeated
 * resume or stop with no opposite event in between does nothing.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatLifecycleObserver(
    private val scope: CoroutineScope,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {
    var isInitialized: Boolean = false
    private val logger = lazyLogger("Chat:LifecycleObserver")

    private var chatUsers: Set<ContentHolder> = emptySet()
    private val isLoadingStarted = AtomicBoolean(false)

    suspend fun loadChatUsers(chatHolder: ContentHolder) {
        // Registers with the lifecycle only once
        if (isLoadingStarted.compareAndSet(false, true)) {
            isInitialized = false
            // Lifecycle observers are added on the main thread, so the registration switches there
            // first.
            withContext(Dispatchers.Main) {
                lifecycle.addObserver(this@ChatLifecycleObserver)
            }
        }

        chatUsers = chatUsers + chatHolder
    }

    override fun onResume(owner: LifecycleOwner) {
        scope.launch {
            if (!isInitialized) {
                isInitialized = true
                chatUsers.forEach { it.onResume() }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        scope.launch {
            if (isInitialized) {
                isInitialized = false
                chatUsers.forEach { it.onStop() }
            }
        }
    }
}
