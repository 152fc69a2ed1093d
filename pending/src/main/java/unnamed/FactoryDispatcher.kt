/*
 * Packs many unrelated single-method callbacks into one object, so one instance can be handed to
 * each interface that expects it. Most overrides ignore the id and pass their arguments to a
 * static helper, returning its result. The id matters only in parse, getDebugPreviewSurfaceView,
 * the one-argument invoke, run and the no-argument create. The shared INSTANCE carries id 0, so on
 * it each of those methods takes its last, fallback branch.
 */
package unnamed

import com.instabug.bug.BugReporting
import android.util.Base64
import android.util.JsonReader
import android.view.SurfaceView
import android.view.View
import androidx.compose.runtime.CancellationHandle
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.cast.CastPlayer
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.audio.AudioOutput
import androidx.media3.exoplayer.audio.AudioOutputProvider
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor
import androidx.media3.exoplayer.upstream.CmcdConfiguration
import androidx.room.support.AutoCloser
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.base.BaseLayerModule
import androidx.test.internal.events.client.TestEventClientArgs
import androidx.test.internal.events.client.TestEventClientConnectListener
import androidx.test.internal.events.client.TestEventServiceConnection
import androidx.test.internal.platform.ServiceLoaderWrapper
import androidx.test.orchestrator.callback.OrchestratorV1Connection
import com.bitmovin.media3.common.DebugViewProvider
import com.bitmovin.media3.common.FlagSet
import com.bitmovin.media3.common.util.ListenerSet.IterationFinishedEvent
import com.bitmovin.media3.datasource.DataSpec
import com.bitmovin.media3.datasource.cache.CacheKeyFactory
import com.bitmovin.media3.exoplayer.source.preload.BasePreloadManager
import com.bitmovin.media3.exoplayer.source.preload.PreloadManagerListener
import com.obdavex.mva.onramp.presentation.activity.BaseOnRampQuizActivity
import java.io.IOException
import androidx.media3.common.DebugViewProvider as Media3DebugViewProvider

// The id selects which behaviour the shared overrides carry out.
class FactoryDispatcher(@JvmField val id: Int) : ServiceLoaderWrapper.Factory<Any>, TemporalitySelector, TestEventClientArgs.ConnectionFactory, ListenerSet.Event<Any?>, AutoCloser.Watch, OnApplyWindowInsetsListener, IterationFinishedEvent<Any?>, ModelLoaderFactory, BundledChunkExtractor.ManifestFormatMerger, CacheKeyFactory, Callback2, CancellationHandle, CastPlayer.TransferCallback, SyncResultListener, CmcdConfiguration.Factory, JsonObjectParser, DebugViewProvider, Media3DebugViewProvider {

    companion object {
        @JvmField
        val INSTANCE: FactoryDispatcher = FactoryDispatcher(0)
    }

    override fun buildCacheKey(spec: DataSpec): String {
        return CacheKeyFactory.d(spec)
    }

    /**
     * Cancelling changes no state of this object; it only calls the companion helper.
     */
    override fun cancel() {
        CancellationHandle.Companion.a()
        return
    }

    override fun create(listener: TestEventClientConnectListener): TestEventServiceConnection {
        // Returns a new connection on each call whatever the id, and passes the listener to it as
        // given.
        return OrchestratorV1Connection(listener)
    }

    override fun createCmcdConfiguration(mediaItem: MediaItem): CmcdConfiguration? {
        return CmcdConfiguration.Factory.b(mediaItem)
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any? {
        if (id != 25) {
            if (id != 26) {
                // Fields may come in any order, and a repeated name overwrites the earlier value.
                // This branch does no presence check of its own; build() is called regardless.
                val builder: ParameterEntityBuilder = ParameterEntityBuilder()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name: String = reader.nextName()
                    when (name) {
                        "parameterKey" -> builder.setParameterKey(reader.nextString())
                        "parameterValue" -> builder.setParameterValue(reader.nextString())
                        "templateVersion" -> builder.setTemplateVersion(reader.nextLong())
                        "rolloutVariant" -> {
                            // rolloutVariant is a nested object read in full here. Both of its ids
                            // are required, and the variant is set on the builder only when both
                            // were found.
                            reader.beginObject()
                            var rolloutId: String? = null
                            var variantId: String? = null
                            while (reader.hasNext()) {
                                val variantField: String = reader.nextName()
                                when (variantField) {
                                    "rolloutId" -> {
                                        rolloutId = reader.nextString()
                                        if (rolloutId == null) {
                                            throw NullPointerException("Null rolloutId")
                                        }
                                    }
                                    "variantId" -> {
                                        variantId = reader.nextString()
                                        if (variantId == null) {
                                            throw NullPointerException("Null variantId")
                                        }
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            if (rolloutId != null && variantId != null) {
                                val rolloutVariant: RolloutVariant = RolloutVariant(rolloutId, variantId)
                                builder.rolloutVariant = rolloutVariant
                            } else {
                                // The name of each absent field is appended with a leading space,
                                // so if both are absent the text is " rolloutId variantId".
                                // TextUtil.prefixWith then adds the prefix for the exception
                                // message. This check runs only after the whole nested object has
                                // been read.
                                val sb: java.lang.StringBuilder = java.lang.StringBuilder()
                                if (rolloutId == null) sb.append(" rolloutId")
                                if (variantId == null) sb.append(" variantId")
                                throw IllegalStateException(TextUtil.prefixWith(sb, "Missing required properties:"))
                            }
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return builder.build()
            } else {
                // Asset file branch: filename and contents are both required, and contents arrives
                // as a Base64 string that is decoded to raw bytes here.
                reader.beginObject()
                var fileName: String? = null
                var contents: ByteArray? = null
                while (reader.hasNext()) {
                    val name: String = reader.nextName()
                    when (name) {
                        "filename" -> {
                            fileName = reader.nextString()
                            if (fileName == null) {
                                throw NullPointerException("Null filename")
                            }
                        }
                        "contents" -> {
                            contents = Base64.decode(reader.nextString(), 2)
                            if (contents == null) {
                                throw NullPointerException("Null contents")
                            }
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Both fields are checked only after the object is closed, so an object missing
                // either one is fully read before IllegalStateException names the absent fields.
                if (fileName != null && contents != null) {
                    val assetFile: AssetFile = AssetFile(fileName, contents)
                    return assetFile
                } else {
                    val sb2: java.lang.StringBuilder = java.lang.StringBuilder()
                    if (fileName == null) sb2.append(" filename")
                    if (contents == null) sb2.append(" contents")
                    throw IllegalStateException(TextUtil.prefixWith(sb2, "Missing required properties:"))
                }
            }
        } else {
            // Build-id mapping branch: like the parameter branch, it sets whichever of arch,
            // buildId and libraryName are present and does no presence check before build().
            val mapping: BuildIdMappingBuilder = BuildIdMappingBuilder(0)
            reader.beginObject()
            while (reader.hasNext()) {
                val name: String = reader.nextName()
                when (name) {
                    "arch" -> mapping.setArch(reader.nextString())
                    "buildId" -> mapping.setBuildId(reader.nextString())
                    "libraryName" -> mapping.setLibraryName(reader.nextString())
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return mapping.build()
        }
    }

    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView {
        // Id 28 builds the preview surface through one debug-view provider's helper; every other
        // id, including INSTANCE's 0, uses the other provider's helper.
        if (id != 28) {
            return Media3DebugViewProvider.g(width, height)
        } else {
            return DebugViewProvider.f(width, height)
        }
    }

    override fun getMillis(): Long {
        return AutoCloser.a()
    }

    override fun temporalityFor(instrument: MetricInstrument): Temporality {
        // Returns CUMULATIVE for every instrument and every id.
        return Temporality.CUMULATIVE
    }

    override fun invoke(o: Any?) {
        // Sends a listener event by id: 7 releases, 8 requests offload data and 9 reports that
        // offload presentation ended, all on an AudioOutput.Listener. Any other id treats the
        // object as an AudioOutputProvider.Listener and reports a format-support change, so a
        // listener of the wrong type for the id throws ClassCastException.
        if (id == 7) {
            val listener: AudioOutput.Listener = o as AudioOutput.Listener
            listener.onReleased()
            return
        } else if (id == 8) {
            val listener2: AudioOutput.Listener = o as AudioOutput.Listener
            listener2.onOffloadDataRequest()
        } else if (id != 9) {
            (o as AudioOutputProvider.Listener).onFormatSupportChanged()
        } else {
            val listener3: AudioOutput.Listener = o as AudioOutput.Listener
            listener3.onOffloadPresentationEnded()
        }
    }

    override fun merge(format: Format, format2: Format): Format {
        return BundledChunkExtractor.ManifestFormatMerger.j(format, format2)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Insets are handled the same way for every id: the activity's status-bar helper processes
        // them, and the insets it returns are passed back.
        return BaseOnRampQuizActivity.onApplyStatusBarInsets(view, insets)
    }

    override fun run() {
        // Id 15 calls one BugReporting helper; every other id calls the other.
        if (id != 15) {
            BugReporting.h()
            return
        } else {
            BugReporting.l()
            return
        }
    }

    override fun onResult(it: SyncResult) {
        // Every sync result is discarded.
        return
    }

    override fun transferState(session: Player, fallback: Player) {
        CastPlayer.TransferCallback.h(session, fallback)
        return
    }

    override fun create(): Any {
        val created: Any
        // Ids 1 and 2 each choose an ActivityScenario helper; any other id, including 0, falls
        // back to BaseLayerModule.
        if (id == 1) {
            created = ActivityScenario.e()
        } else if (id != 2) {
            created = BaseLayerModule.a()
        } else {
            created = ActivityScenario.b()
        }
        return created
    }

    override fun invoke(receiver: Any?, event: FlagSet) {
        // The receiver must be a PreloadManagerListener, or the cast throws before the helper
        // runs.
        BasePreloadManager.e(receiver as PreloadManagerListener, event)
    }
}
