/*
 * Supplies values on demand through a zero-argument function whose result is picked by an integer
 * id. Depending on the id, the result is a class lookup, a bitmap pool sized from the heap limit,
 * a fresh map, a fixed log string, an HTTP client, an adapter-registry-backed cache, or a run of
 * startup side effects. The top-level values bind ids 0 through 8. Nothing is cached, so each call
 * to invoke repeats the lookup or allocation.
 */
package unnamed

import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate
import io.getstream.chat.android.client.parser2.adapters.AttachmentDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.DateAdapter
import io.getstream.chat.android.client.parser2.adapters.DownstreamChannelDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.DownstreamMessageDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.DownstreamReactionDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.DownstreamUserDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.ExactDateAdapter
import io.getstream.chat.android.client.parser2.adapters.UpstreamChannelDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.UpstreamMessageDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.UpstreamReactionDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.UpstreamUserDtoAdapter

import java.util.Date
import java.util.LinkedHashMap

import okhttp3.OkHttpClient

/**
 * Callers invoke these objects rather than reading them as values, so EmptyMap() yields a new
 * LinkedHashMap on every call.
 */
internal val AndroidComposeViewClassValue = DependencyFactory2(0)
internal val memoryCacheSharedPoolValue = DependencyFactory2(1)
internal val EmptyMap = DependencyFactory2(2)
internal val getSessionIdErrorMessage = DependencyFactory2(3)
internal val getValueErrorMessage = DependencyFactory2(4)
internal val sampleWindowReportMessage = DependencyFactory2(5)
internal val flutterViewClassValue = DependencyFactory2(6)
internal val sessionRejectedMessage = DependencyFactory2(7)
internal val matchesDomainErrorMessage = DependencyFactory2(8)

/**
 * Produces the value selected by [id] each time it is invoked.
 */
internal class DependencyFactory2(
    private val id: Int,
) : Function0<Any?> {

    // Ids above 12 and negative ids fall to the else branch, which returns Unit after its side
    // effects.
    override fun invoke(): Any? = when (id) {
        // Yields the Class object when the Compose UI view class is on the classpath, otherwise
        // null; catching Throwable also covers linkage errors, not just ClassNotFoundException.
        0 -> try {
            Class.forName("androidx.compose.ui.platform.AndroidComposeView")
        } catch (_: Throwable) {
            null
        }

        1 -> {
            // maxMemory is in bytes, so a 512 MiB heap limit (536870912) gives a pool size of
            // 107374182; the division happens in Long and only the quotient is narrowed to Int.
            val maxMemoryValue = Runtime.getRuntime().maxMemory()
            BitmapSizePool((maxMemoryValue / 5).toInt())
        }

        2 -> LinkedHashMap<Any, Any>()
        3 -> "Session is not being recorded due to invalid sessionId. sessionId must be a positive integer, usually Date().time."
        4 -> "AndroidViewBitmapRendering: Error getting base64 for bitmap rendering"
        5 -> "===== Average snapshot duration: ${EventCounter.sampleRate / EventCounter.sampleCount}ms ====="
        // Returns a Boolean rather than the Class: true only if the Flutter view class loads.
        6 -> try {
            Class.forName("io.flutter.embedding.android.FlutterView")
            true
        } catch (_: Throwable) {
            false
        }

        7 -> "Server rejected session as not in sample. Clearing data block."
        8 -> "[Webview] Check skipped: another check is already in progress"
        9 -> throw NullPointerException()
        10 -> OkHttpClient()
        11 -> "Error: Unable to read response body"
        12 -> {
            // CacheFactory receives the builder itself, after the apply block has registered the
            // two date adapters, the interceptor and the DTO adapters.
            val chain = AdapterRegistryBuilder(2).apply {
                addAdapter(Date::class.java, DateAdapter())
                addAdapter(ExactDate::class.java, ExactDateAdapter())
                addInterceptor(AddAdaptersInterceptor(0))
                addAdapterInstance(DownstreamMessageDtoAdapter)
                addAdapterInstance(UpstreamMessageDtoAdapter)
                addAdapterInstance(DownstreamChannelDtoAdapter)
                addAdapterInstance(UpstreamChannelDtoAdapter)
                addAdapterInstance(AttachmentDtoAdapter)
                addAdapterInstance(DownstreamReactionDtoAdapter)
                addAdapterInstance(UpstreamReactionDtoAdapter)
                addAdapterInstance(DownstreamUserDtoAdapter)
                addAdapterInstance(UpstreamUserDtoAdapter)
            }
            CacheFactory(chain)
        }

        else -> {
            // Only reads the lazy holder; its value is not requested here.
            TodoKt.lazyHolder
            // Runs its startup work in sequence, so crash context and cleansing consent are set
            // before either executor task is queued.
            CrashManager.getCrashContext().configure(3, 1)
            CrashManager.getCleansing().consentOnCleansing(3)

            // The executor is cast to NamedTaskExecutor so the task can carry a name; any other
            // executor type makes the cast throw ClassCastException.
            val reproScreenshotsManager = ConfigManager3.getReproScreenshotsManager()
            (reproScreenshotsManager.executor as NamedTaskExecutor).execute(
                "repro-screenshots-dir-op-exec",
                ReproScreenshotsOperation(reproScreenshotsManager, 3, 1),
            )

            val reproController = ConfigManager3.getReproController()
            (reproController.executor as NamedTaskExecutor).execute(
                "dh-controller-exec",
                ReproControllerOperation(reproController, 3, 0),
            )
            Unit
        }
    }
}
