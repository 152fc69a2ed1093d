/*
 * Bundles many unrelated callback and strategy implementations in one class, where the
 * constructor's variant integer picks the branch taken by migrate and build. Companion helpers set
 * a tile's minimum height, rewrite a comment's reaction list, map a network fragment to a database
 * entity and issue increasing nanosecond timestamps. Instance methods open and close file streams,
 * feed a byte buffer to a media retriever, run schema migrations, write an animated drawable's
 * bytes to a file, pick a barcode writer by format, and flatten grouped events. Others load
 * surveys ready to send and submit a controller task when a feature is enabled.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor

import androidx.constraintlayout.widget.ConstraintSet

import com.google.zxing.WriterException
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.network.CommunityEntity
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsEntity

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.MediaAttachmentsGroupView

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.util.EnumMap

// The variant selects which behaviour the shared methods use.
class BelmetorHelper(@JvmField val variant: Int) : ResourceFileEncoder, FileStreamOpener, FactoryProvider,
    LoaderFactory, DatabaseMigration, FileEncoder, BarcodeWriter, ReaderParser, OperationCallback,
    ScreenshotCallback, RetrieverInitializer, ReturningTask, BackgroundTask, ReportTypeProvider {

    /**
     * Ignores the flag and fixes the variant at 24, which falls to the default branch of both
     * migrate and build.
     */
    constructor(flag: Boolean) : this(24)

    /**
     * Ignores all three arguments and fixes the variant at 23, which likewise takes the default
     * branches.
     */
    constructor(originalCaptor: ScreenCaptor, configuration: CaptureConfiguration, throttle: AuthSecurity) : this(23)

    companion object {
        @JvmStatic
        fun applyMinHeight(set: ConstraintSet, view: MediaTileView, isCompact: Boolean) {
            val minHeight = MediaAttachmentsGroupView.m
            // Compact tiles use the shared minimum as is; otherwise it is doubled, so a minimum of
            // 100 becomes 200.
            set.constrainMinHeight(view.id, if (isCompact) minHeight else minHeight * 2)
        }

        @JvmStatic
        fun updateReactions(selected: ReactionType?, previous: ReactionType?, commentData: CommentData) {
            val list = commentData.reactions.toMutableList()
            // Since && binds tighter than ||, the previous type's entry is dropped when the
            // selection changed and the list holds two or three entries, or whenever a previous
            // reaction exists and the total count is 1.
            if ((selected == null || selected != previous) &&
                (commentData.reactions.size == 2 || commentData.reactions.size == 3) ||
                previous != null && commentData.reactionCount == 1
            ) {
                list.removeIf { it.type == previous }
            }
            // The total rises only when a reaction appears where there was none and falls only
            // when one is cleared; switching from one type to another leaves it unchanged.
            if (previous == null && selected != null) {
                commentData.reactionCount++
            } else if (selected == null && previous != null) {
                commentData.reactionCount--
            }
            // Storing the filtered list first means the lookup below searches the list after
            // removal.
            commentData.reactions = list
            val updated = list.toMutableList()
            if (selected != null) {
                // Move the selected reaction to the end, or add it with a count of one.
                val existing = commentData.reactions.firstOrNull { it.type == selected }
                // For [love, like] with love selected the result is [like, love]; a type not yet
                // present is appended instead.
                if (existing != null) {
                    updated.remove(existing)
                    updated.add(existing)
                } else {
                    updated.add(ReactionCount(1, selected))
                }
            }
            commentData.reactions = updated
        }

        @JvmStatic
        fun toNetworkDetailsEntity(fragment: NetworkFragment): NetworkDetailsEntity {
            val id = fragment.id
            val name = fragment.name
            val privacy = fragment.privacy
            val privacyType = privacy.type.name
            val privacyId = privacy.id
            val coverUrl = fragment.cover?.image?.url
            val description = fragment.description
            val slug = fragment.slug
            val tags = fragment.tags
            val unreadCount = fragment.unreadCount
            val isMember = fragment.isMember
            val isAdmin = fragment.isAdmin
            val postsCount = fragment.postsCount
            val membersCount = fragment.membersCount
            // A missing community stays null, but each null field of a present community becomes
            // an empty string.
            val community = fragment.community?.let {
                CommunityEntity(it.id ?: "", it.name ?: "", it.slug ?: "", it.imageUrl ?: "")
            }
            val createdAt = fragment.createdAt.toString()
            // Arguments are positional, so their order must match the entity's parameters; the two
            // false values fill the slots after isAdmin.
            return NetworkDetailsEntity(
                id, name, createdAt, privacyType, privacyId, coverUrl, description, slug,
                postsCount, membersCount, tags, unreadCount, isMember, isAdmin, false, false,
                community = community
            )
        }

        // Returns a strictly increasing timestamp in nanoseconds, unique across calls.
        @JvmStatic
        fun nextTimestamp(timeProvider: TimeProvider?): String {
            // Milliseconds from the provider, or the system clock when the provider is null, are
            // scaled to nanoseconds: 1700 ms becomes 1,700,000,000.
            val nanos = (timeProvider?.currentTimeMillis() ?: System.currentTimeMillis()) * 1000000L
            var next: Long
            do {
                val counter = TimestampSequence.lastValue
                val current = counter.get()
                // If the clock has not passed the last value issued, the result is one more than
                // it, so two calls in the same millisecond give N and N+1.
                next = if (nanos > current) nanos else 1L + current
            } while (!counter.compareAndSet(current, next))
            return next.toString()
        }
    }

    override fun getFactory(): Function0<*> = Factories.defaultFactory

    override fun getDataClass(): Class<*> = InputStream::class.java

    @Throws(IOException::class)
    override fun close(data: Any) {
        (data as InputStream).close()
    }

    /**
     * Returns a FileInputStream, matching the InputStream class reported by getDataClass.
     */
    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any = FileInputStream(file)

    /**
     * Returns null without reading from the reader.
     */
    override fun parse(reader: InputStreamReader): Any? = null

    override fun teardown() {
        // Do nothing.
    }

    override fun initialize(retriever: MediaMetadataRetriever, data: Any) {
        // The data must be a ByteBuffer; the retriever reads its media through
        // ByteBufferDataSource.
        retriever.setDataSource(ByteBufferDataSource(data as ByteBuffer))
    }

    override fun migrate(database: SQLiteDatabase) {
        // Variant 26 adds a column, 28 rebuilds the session table, and every other variant creates
        // the experiments table if absent.
        when (variant) {
            26 -> database.execSQL("ALTER TABLE user ADD COLUMN last_seen INTEGER DEFAULT 0")
            // Copies session_table into a temp table, drops the original and renames the copy; the
            // INSERT names its columns in the new table's order, and any old column not listed is
            // not carried over.
            28 -> SdkUtils.execAll(
                database,
                "CREATE TABLE IF NOT EXISTS session_table_temp ( session_id TEXT,started_at INTEGER,duration INTEGER,user_events TEXT,user_attributes TEXT,user_events_keys TEXT,user_attributes_keys TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,crash_reporting_enabled INTEGER,users_page_enabled INTEGER,sync_status INTEGER )",
                "INSERT INTO session_table_temp SELECT session_id,started_at,duration,user_events,user_attributes,user_events_keys,user_attributes_keys,user_email,uuid,user_name,os,app_token,device,sdk_version,app_version,crash_reporting_enabled,users_page_enabled,sync_status FROM session_table",
                "DROP TABLE IF EXISTS session_table",
                "ALTER TABLE session_table_temp RENAME TO session_table"
            )
            else -> database.execSQL("CREATE TABLE IF NOT EXISTS experiments_table ( experiment_id INTEGER PRIMARY KEY AUTOINCREMENT,experiment TEXT)")
        }
    }

    /**
     * Reports SOURCE whatever the options hold.
     */
    override fun getEncodeStrategy(options: EncodeOptions): EncodingStrategy = EncodingStrategy.SOURCE

    override fun onSuccess(result: Comparable<*>) {
        FlowUtils.logVerbose("BELMETOR-BR", "Deleting visual user steps operation succeeded")
    }

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val drawable = (data as ResourceHolder).get() as AnimatedDrawable
        return try {
            // asReadOnlyBuffer gives a view with its own position, so writing does not move the
            // decoder buffer's position.
            BufferUtils.toFile(drawable.state.frameLoader.decoder.data.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // An IOException becomes false instead of propagating; a failed cast still throws.
            false
        }
    }

    override fun getType(): String = "anr"

    @Throws(WriterException::class)
    override fun encode(contents: String, format: y41, hints: EnumMap<*, *>): BarcodeMatrix {
        // Chooses a writer for the format and hands it the same arguments; any format not listed
        // throws IllegalArgumentException.
        val writer: BarcodeWriter = when (format) {
            y41.EAN_8 -> EanUpcWriter(1)

            y41.UPC_E -> EanUpcWriter(2)

            y41.EAN_13 -> EanUpcWriter(0)

            y41.UPC_A -> UpcAWriter(3)

            y41.QR_CODE -> CrashSettings(0)

            y41.CODE_39 -> OneDimWriter(2)

            y41.CODE_93 -> OneDimWriter(3)

            y41.CODE_128 -> OneDimWriter(1)

            y41.ITF -> OneDimWriter(0)

            y41.PDF_417 -> SentinelFactory(13)

            y41.CODABAR -> CodabarWriter()

            y41.DATA_MATRIX -> AuthSecurity(24)

            y41.AZTEC -> CompositeHelper(17)

            else -> {
                throw IllegalArgumentException(
                    "No encoder available for format $format",
                )
            }
        }
        return writer.encode(contents, format, hints)
    }

    override fun onFailure(e: Throwable) {
        SdkUtils.logError("BELMETOR-BR", StringBuilder("Deleting visual user steps operation failed due to: "), e)
    }

    fun flattenEvents(events: List<EventEntity>): ArrayList<Any?> {
        val grouped = EventMapper.groupEvents(events)
        val result = ArrayList<Any?>()
        // Each group's events become items appended in turn, so the result follows the group order
        // from groupEvents and the event order within each group.
        grouped.map { (_, value) -> result.addAll(value.map { EventMapper.toItem(it) }) }
        return result
    }

    // Loads the surveys that are ready to be sent.
    override fun run(): List<Logger7> {
        val database = DatabaseManager.getInstance().database
        var cursor: Cursor? = null
        try {

            // Selects every column of rows whose surveyState equals the string form of
            // READY_TO_SEND.
            cursor = database.query(
                "surveys_table", null, "surveyState=? ",
                arrayOf(
                    AnnouncementState.READY_TO_SEND.toString()
                ), null
            )
            // A null cursor and an empty result both give an empty list.
            if (cursor == null) {
                return ArrayList()
            }
            if (!cursor.moveToFirst() && !cursor.isClosed) {
                cursor.close()
                return ArrayList()
            }
            val announcements: MutableList<Logger7> = ArrayList()
            // A do-while reads the current row first, because moveToFirst has already placed the
            // cursor on it.
            do {
                announcements.add(Logger7.fromCursor(cursor))
            } while (cursor.moveToNext())

            FlowUtils.logInfo(
                "BELMETOR-Surveys", "" + announcements.size + " surveys are ready to be sent"
            )
            return announcements
        } catch (e: Exception) {
            ServiceLocator2.logException(
                " retrieve ready to be send surveys failed: " + e.message,
                "BELMETOR-Surveys", e
            )
            return ArrayList()
        } finally {
            // The cursor is closed on every path, including the early returns.
            cursor?.close()
            synchronized(database) {}
        }
    }

    override fun build(registry: LoaderRegistry): ModelDataLoader {
        return when (variant) {
            // Variant 6 wraps a URL-to-InputStream loader from the registry; every other variant
            // wraps a Uri-to-ParcelFileDescriptor loader.
            6 -> UrlStreamLoader(registry.build(RemoteUrl::class.java, InputStream::class.java))
            else -> UriBackedLoader(registry.build(Uri::class.java, ParcelFileDescriptor::class.java), 0)
        }
    }

    override fun onScreenshotReady(source: CaptureSource, bitmap: Bitmap) {}

    override fun execute() {
        // The task is submitted only when the locator exists, the SDK state is not NOT_BUILT, and
        // the BELMETOR feature is both available and enabled.
        if (CoreLocator.getInstance() != null) {
            val controller = CoreLocator.getInstance().controller
            if (SdkBuildTracker.getInstance().state != BuildState.NOT_BUILT &&
                FeaturesRegistry.getInstance().isFeatureAvailable("BELMETOR") &&
                FeaturesRegistry.getInstance().getFeatureState("BELMETOR") == FeatureState.ENABLED
            ) {
                synchronized(controller) {
                    TaskExecutor.submit(ControllerTask(controller, 0))
                }
            }
        }
        // Runs on every call, whether or not a task was submitted.
        FlowUtils.logInfo("BELMETOR-Core", "disable")
    }
}
