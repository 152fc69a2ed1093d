/*
 * A five-argument function whose variant selects one of four unrelated jobs: rendering a QuestCard
 * for a coming-soon item, building a queue for an endpoint, building a plain InnerQueue, or
 * calling ProcessTextApi23Impl.b. Arguments are positional Any? values that each branch casts, so
 * callers must pass the right types in the right order or get a ClassCastException. Variant 0
 * returns Unit, variants 1 and 2 return the queue they build, and the last returns whatever
 * ProcessTextApi23Impl.b returns.
 */
package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.programs.domain.model.ComingSoonQuest
import java.io.File
import java.util.concurrent.ExecutorService

class FactoryFunction(
    private val variant: Int,
) : (Any?, Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        return when (variant) {
            0 -> {
                val item = p1 as HomeSectionItemScope
                val index = p2 as Int
                // A null item is allowed. For example, the test tag then becomes the string
                // "null", because toString on a null id gives that text.
                val comingSoon = p3 as ComingSoonQuest?
                val composer = p4 as Composer
                val changed = p5 as Int
                // When comingSoon is null, the fifth argument is true and every item-derived
                // argument is null.
                QuestCard(
                    Modifier.testTag(comingSoon?.id.toString()),
                    comingSoon?.name,
                    comingSoon?.lessons,
                    comingSoon?.coverAssetUrl,
                    comingSoon == null,
                    comingSoon?.authors,
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    comingSoon?.description,
                    false,
                    false,
                    false,
                    null,
                    composer,
                    0,
                    0,
                    // bitmask of the parameters left at their defaults
                    63424
                )
                Unit
            }
            1 -> {
                val config = p1 as GsonProvider
                val api = p2 as Api2
                val endpoint = p3 as EndpointType
                val snapshotUrl = p4 as String?
                val serialExecutor = p5 as ExecutorService
                val innerQueue = InnerQueue(
                    config,
                    when (endpoint) {
                        // The when is exhaustive over EndpointType, and both endpoint kinds
                        // receive the same config, api and snapshotUrl.
                        EndpointType.BATCH -> queue.batch(config, api, snapshotUrl)
                        EndpointType.SNAPSHOT -> queue.snapshot(config, api, snapshotUrl)
                    },
                    serialExecutor
                )

                // Only SNAPSHOT endpoints are wrapped in a ReplayQueue. BATCH returns the bare
                // InnerQueue.
                return if (endpoint == EndpointType.SNAPSHOT) {
                    val replayQueue = ReplayQueue()
                    replayQueue.config = config
                    replayQueue.innerQueue = innerQueue
                    replayQueue.executor = serialExecutor
                    if (snapshotUrl != null) {
                        File(snapshotUrl, config.folderName)
                    }
                    // Buffer files sit next to the snapshot directory, or under the temp directory without one
                    val replayBufferFilesDir = if (snapshotUrl != null) {
                        // For example, with snapshotUrl "/data/snap" and folderName "x", this
                        // gives "/data/snap-buffer/x". With a null snapshotUrl, it gives
                        // "<tmpdir>/posthog-replay-buffer/x".
                        File(snapshotUrl + "-buffer", config.folderName)
                    } else {
                        File(System.getProperty("java.io.tmpdir"), "posthog-replay-buffer/${config.folderName}")
                    }
                    replayQueue.buffer = ReplayBuffer(config, replayBufferFilesDir)
                    // The clear task goes to the same serialExecutor given to the InnerQueue,
                    // after all of replayQueue's fields, including buffer, have been assigned.
                    executeOn(ReplayBufferClearTask(replayQueue, 1), serialExecutor)

                    (config as? ClientConfig2)?.apply {
                        this.replayConfigDao = replayQueue
                    }
                    replayQueue
                } else {
                    innerQueue
                }
            }
            2 -> {
                val config = p1 as GsonProvider
                val api = p2 as Api2
                val endpoint = p3 as EndpointType
                val snapshotUrl = p4 as String?
                val serialExecutor = p5 as ExecutorService
                // Same construction as variant 1, but never wrapped, whatever the endpoint.
                InnerQueue(
                    config,
                    when (endpoint) {
                        EndpointType.BATCH -> queue.batch(config, api, snapshotUrl)
                        EndpointType.SNAPSHOT -> queue.snapshot(config, api, snapshotUrl)
                    },
                    serialExecutor
                )
            }
            else -> {
                // Every variant other than 0, 1 and 2 lands here.
                val context = p1 as Context
                val resolveInfo = p2 as ResolveInfo
                val isBelow = p3 as Boolean?
                return ProcessTextApi23Impl.b(context, resolveInfo, isBelow, p4 as CharSequence?, p5 as TextRange?)
            }
        }
    }
}
