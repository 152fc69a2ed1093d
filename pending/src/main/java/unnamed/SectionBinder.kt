/*
 * Collects static helpers, exposed to Java through @JvmStatic and @JvmField, for SectionBinder
 * subclasses and other callers. They cover decoding, scaling, compressing and saving bitmaps, and
 * reading and writing chat messages through Room in 999-id chunks with transactions. They also
 * check and truncate AttributeValue data against a length limit, delete crash and ANR records with
 * their attachments, state files, directories and rows, and do bit-level work: stuffing bits,
 * appending Reed-Solomon check words and drawing a bull's-eye pattern. Helpers keep no state
 * between calls; the one mutable field, recordComponentsCache, is never assigned here. The delete
 * helpers call each other in a fixed order: attachments first, then the state file, then the
 * directory and database row.
 */
package unnamed

import com.instabug.library.util.BitmapUtils.OnBitmapReady
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.content.ContextCompat
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.room.withTransaction
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsFragment
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.models.SectionModel
import com.obdavex.mva.database.entities.course.StandAloneCourseEntity
import com.obdavex.mva.database.entities.cxn.entities.core.ImageModel
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventLocationEntity
import com.obdavex.mva.database.entities.cxn.entities.main.PremiumEventEntity
import com.obdavex.mva.database.entities.cxn.entities.member.MemberEntity
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import com.obdavex.mva.profile.city.presentation.ui.CityActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.ConsumptionBaseFragment
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseViewObject
import com.obdavex.profile.model.FieldType
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.Spliterators
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.function.Predicate
import java.util.stream.Stream
import java.util.stream.StreamSupport
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java16RecordComponentsLoader

abstract class SectionBinder : ViewBinder, SectionHandler {

    /**
     * Implemented by subclasses to fill the view for one section; item is nullable and may be
     * absent for a given section.
     */
    abstract fun bindSection(section: SectionModel, item: Any?, view: View)

    companion object {
        // Mutable, shared across the process and null at start; nothing in this object assigns it,
        // so any reader must handle null.
        @JvmField
        var recordComponentsCache: Java16RecordComponentsLoader.Cache? = null

        // Every entry is 4, 6, 8, 10 or 12, exactly the word sizes generateCheckWords accepts; any
        // other value placed here would make that method throw.
        @JvmField
        val WORD_SIZES = intArrayOf(
            4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
            12, 12, 12, 12, 12, 12, 12, 12, 12, 12,
        )

        // A single shared RenderProp instance keyed by the string task-list-done; as a JvmField
        // val, Java callers read the same object.
        @JvmField
        val TASK_LIST_DONE = RenderProp("task-list-done")

        // Returns null both when the type is absent and when it maps to null, so callers cannot
        // tell the two cases apart without containsKey.
        @JvmStatic
        fun fieldValue(fields: Map<FieldType, Any?>, type: FieldType): Any? = fields[type]

        @JvmStatic
        fun contentType(item: ContentItem): String {
            // Checks run in fixed priority, so an item with both an image and a video reports
            // image, and documents count only when neither media field is set.
            if (item.image != null) {
                return "image"
            }
            if (item.video != null) {
                return "video"
            }
            if (!item.documents.isEmpty()) {
                return "pdf"
            }
            return "plain_text"
        }

        @JvmStatic
        fun normalizeUrl(str: String, domain: String, baseUrl: String): NormalizedUrl {
            // A non-empty string that does not contain domain gets baseUrl prepended; an empty
            // string is left empty. The whole result, path included, is lowercased before the
            // slash collapse, and every @ is then stripped, e.g. a relative "/A//b@c" becomes
            // baseUrl plus "/a/bc" when baseUrl has no doubled slash of its own.
            val url = (if (!str.contains(domain) && str.length > 0) baseUrl + str else str).lowercase(Locale.ROOT)
            // Collapses duplicate slashes that are not part of the scheme separator
            return UrlParser.parse(Regex("(?<!(http:|https:))//").replace(url, "/").replace("@", ""))
        }

        // Shifts first and then masks with 0x1f, giving a 5-bit group in 0..31; e.g. index 100
        // with shift 5 gives 100 shr 5 = 3, and 3 and 31 = 3.
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int = index shr shift and 0x1f

        // This and the following inject methods each only assign one field on the given activity
        // or fragment, with no checks, so they must run before the target reads that field.
        @JvmStatic
        fun injectAmplitude(activity: MixerMeditationActivity, amplitude: AmplitudeHelper) {
            activity.amplitude = amplitude
        }

        @JvmStatic
        fun injectAmplitudeHelper(activity: AllFavouritesActivity, amplitudeHelper: AmplitudeHelper) {
            activity.amplitudeHelper = amplitudeHelper
        }

        @JvmStatic
        fun injectAmplitudeHelper(fragment: ConsumptionBaseFragment, amplitudeHelper: AmplitudeHelper) {
            fragment.amplitudeHelper = amplitudeHelper
        }

        @JvmStatic
        fun injectAnalytics(activity: MixerMeditationActivity, analytics: AnalyticsHelper) {
            activity.analytics = analytics
        }

        @JvmStatic
        fun injectAnalyticsHelper(activity: AllFavouritesActivity, analyticsHelper: AnalyticsHelper) {
            activity.analyticsHelper = analyticsHelper
        }

        @JvmStatic
        fun injectCategoryViewModelFactory(fragment: EventsFragment, categoryViewModelFactory: CategoryViewModelFactory) {
            fragment.categoryViewModelFactory = categoryViewModelFactory
        }

        @JvmStatic
        fun injectCityViewModelFactory(activity: CityActivity, cityViewModelFactory: CityViewModelFactory) {
            activity.cityViewModelFactory = cityViewModelFactory
        }

        @JvmStatic
        fun injectLoginModule(activity: AllFavouritesActivity, loginModule: LoginModule) {
            activity.loginModule = loginModule
        }

        // Sets mvAnalyticsHelper, a separate field from amplitudeHelper, which the other
        // ConsumptionBaseFragment overload sets.
        @JvmStatic
        fun injectMvAnalyticsHelper(fragment: ConsumptionBaseFragment, mvAnalyticsHelper: AnalyticsHelper) {
            fragment.mvAnalyticsHelper = mvAnalyticsHelper
        }

        @JvmStatic
        fun injectMyEventsCategoryViewModelFactory(
            fragment: EventsFragment,
            myEventsCategoryViewModelFactory: MyEventsCategoryViewModelFactory,
        ) {
            fragment.myEventsCategoryViewModelFactory = myEventsCategoryViewModelFactory
        }

        @JvmStatic
        suspend fun insertMessages(dao: MessageDao, messages: ArrayList<MessageEntity>) {
            // Steps run in a fixed order: inner message rows first inside a suspending Room
            // transaction, then the old attachments of those ids are deleted, and only then are
            // the given attachments and reactions inserted. A re-saved message therefore keeps
            // only the attachments passed here. Each step commits on its own, so a failure midway
            // leaves the earlier steps in place.
            val innerEntities = messages.map { it.messageInnerEntity }
            dao.database.withTransaction(MessageTransactionBlock(dao, innerEntities, 1))
            val messageIds = messages.map { it.messageInnerEntity.id }
            val database = dao.database
            database.beginTransaction()
            try {
                // Runs in a blocking transaction of its own after withTransaction has returned;
                // the helper splits ids into chunks, so large batches stay within the bind limit.
                deleteAttachmentsByMessageIds(dao, messageIds)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            val attachments = messages.flatMap { it.attachments }
            CoroutinesRoom.execute(dao.database, true, MessageInsertCallable(dao, attachments, 0))
            // Own reactions and latest reactions of every message are concatenated into one batch;
            // a reaction found in both lists appears twice in it.
            val reactions = messages.flatMap { it.ownReactions + it.latestReactions }
            CoroutinesRoom.execute(dao.database, true, MessageInsertCallable(dao, reactions, 1))
        }

        @JvmStatic
        fun createChannelListStyle(context: Context, attrs: AttributeSet?): ChannelListStyle {
            // Each attribute below falls back to a bundled resource default when the style leaves
            // it unset; the numeric indexes address positions in StyleableArrays.CHANNEL_LIST_VIEW
            // and must stay in step with that array.
            val array = context.obtainStyledAttributes(attrs, StyleableArrays.CHANNEL_LIST_VIEW, 2130970252, 2132083512)
            // Drawable fallbacks are forced with !!, so a missing default resource throws
            // NullPointerException rather than yielding a null icon.
            val moreIcon = array.getDrawable(6) ?: DrawableHelper.getDrawable(context, "<this>", context, 2131232592)!!
            val deleteIcon = array.getDrawable(3) ?: DrawableHelper.getDrawable(context, "<this>", context, 2131232547)!!
            val optionsEnabled = array.getBoolean(5, false)
            val deleteEnabled = array.getBoolean(2, true)
            val swipeEnabled = array.getBoolean(34, true)
            val readCountEnabled = array.getBoolean(32, true)
            val backgroundColor = array.getColor(4, ContextCompat.getColor(context, 2131101650))
            val backgroundLayoutColor = array.getColor(0, ContextCompat.getColor(context, 2131101651))
            // One Typeface.DEFAULT instance is shared by the title, last message, date and unread
            // counter text styles.
            val typeface = Typeface.DEFAULT
            val titleTextSize = array.getDimensionPixelSize(10, DimensionHelper.getDimension(2131166772, context))
            val titleTextColor = array.getColor(8, ContextCompat.getColor(context, 2131101648))
            val titleFontAssets = array.getString(7)
            // getResourceId returns -1 when the attribute is absent; the title style defaults to 1
            // while the other three text styles default to 0.
            val titleFontResource = array.getResourceId(9, -1)
            val titleStyle = array.getInt(11, 1)
            val titleText = TextStyleConfig(
                titleFontResource, titleFontAssets, titleStyle, titleTextSize, titleTextColor, "", Int.MAX_VALUE, typeface,
            )
            val messageTextSize = array.getDimensionPixelSize(27, DimensionHelper.getDimension(2131166769, context))
            val messageTextColor = array.getColor(25, ContextCompat.getColor(context, 2131101649))
            val messageFontAssets = array.getString(24)
            val messageFontResource = array.getResourceId(26, -1)
            val messageStyle = array.getInt(28, 0)
            val lastMessageText = TextStyleConfig(
                messageFontResource, messageFontAssets, messageStyle, messageTextSize, messageTextColor, "", Int.MAX_VALUE,
                typeface,
            )
            val dateTextSize = array.getDimensionPixelSize(22, DimensionHelper.getDimension(2131166770, context))
            val dateTextColor = array.getColor(20, ContextCompat.getColor(context, 2131101649))
            val dateFontAssets = array.getString(19)
            val dateFontResource = array.getResourceId(21, -1)
            val dateStyle = array.getInt(23, 0)
            val dateText = TextStyleConfig(
                dateFontResource, dateFontAssets, dateStyle, dateTextSize, dateTextColor, "", Int.MAX_VALUE, typeface,
            )
            val showDeliveryStatus = array.getBoolean(33, true)
            val checkSingleIcon = array.getDrawable(18)
                ?: DrawableHelper.getDrawable(context, "<this>", context, 2131232537)!!
            val checkDoubleIcon = array.getDrawable(17)
                ?: DrawableHelper.getDrawable(context, "<this>", context, 2131232536)!!
            // Unlike the other icons, this one is read through StyleHelper.getDrawableCompat and
            // falls back via AppCompatResources directly.
            val pendingIcon = StyleHelper.getDrawableCompat(context, array, 16)
                ?: AppCompatResources.getDrawable(context, 2131232539)!!
            val foregroundColor = array.getColor(15, ContextCompat.getColor(context, 2131101652))
            val counterTextSize = array.getDimensionPixelSize(39, DimensionHelper.getDimension(2131166861, context))
            val counterTextColor = array.getColor(37, ContextCompat.getColor(context, 2131101642))
            val counterFontAssets = array.getString(36)
            val counterFontResource = array.getResourceId(38, -1)
            val counterStyle = array.getInt(40, 0)
            val unreadCounterText = TextStyleConfig(
                counterFontResource, counterFontAssets, counterStyle, counterTextSize, counterTextColor, "", Int.MAX_VALUE,
                typeface,
            )
            val unreadCounterBackgroundColor = array.getColor(35, ContextCompat.getColor(context, 2131101612))
            val muteIcon = array.getDrawable(31)
                ?: DrawableHelper.getDrawable(context, "<this>", context, 2131232594)!!
            val divider = array.getDrawable(12)
                ?: DrawableHelper.getDrawable(context, "<this>", context, 2131232527)!!
            // Layout resource ids for the loading, empty and loading-more states default to
            // bundled layouts.
            val loadingView = array.getResourceId(30, 2131624466)
            val emptyStateView = array.getResourceId(14, 2131624459)
            val loadingMoreView = array.getResourceId(29, 2131624464)
            // May be null when the style sets no edge effect color, unlike the other colors, which
            // always have a default.
            val edgeEffectColor = StyleHelper.getColorOrNull(array, 13)
            // Arguments are positional; showDeliveryStatus and readCountEnabled come last although
            // they are read earlier, so the order must match the ChannelListStyle constructor.
            return ChannelListStyle(
                moreIcon, deleteIcon, optionsEnabled, deleteEnabled, swipeEnabled, backgroundColor, backgroundLayoutColor,
                titleText, lastMessageText, dateText, checkSingleIcon, checkDoubleIcon, pendingIcon, foregroundColor,
                unreadCounterText, unreadCounterBackgroundColor, muteIcon, divider, loadingView, emptyStateView,
                loadingMoreView, edgeEffectColor, showDeliveryStatus, readCountEnabled,
            )
        }

        @JvmStatic
        fun wrapValue(value: Any?): CompositeMatcher {
            // Builds two nested CompositeMatcher layers: the value is wrapped with argument 2, and
            // that wrapper is wrapped again with argument 1.
            val inner = CompositeMatcher(value, 2)
            return CompositeMatcher(inner, 1)
        }

        @JvmStatic
        fun isWithinLimit(value: AttributeValue, limit: Int): Boolean {
            // Strings pass only when strictly shorter than limit, while byte buffers pass when
            // their remaining bytes are at most limit. So a string of exactly limit chars fails
            // and a buffer of exactly limit bytes passes. Arrays and key-value lists pass only if
            // every element satisfies LengthLimitPredicate, and all other types pass.
            val type = value.getType()
            if (type == AttributeValueType.STRING) {
                if ((value.getValue() as String).length < limit) {
                    return true
                }
            } else {
                if (type != AttributeValueType.BYTES) {
                    if (type == AttributeValueType.ARRAY) {
                        return allMatch(value.getValue() as List<*>, LengthLimitPredicate(limit, 2))
                    }
                    if (type == AttributeValueType.KEY_VALUE_LIST) {
                        return allMatch(value.getValue() as List<*>, LengthLimitPredicate(limit, 3))
                    }
                    return true
                }
                if ((value.getValue() as ByteBuffer).remaining() <= limit) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun loadBitmap(context: Context?, url: String?, listener: OnBitmapReady?) {
            // With a null context nothing is loaded and the listener is never called back, so a
            // caller waiting on it gets no reply.
            if (context != null) {
                AssetLoader.load(AssetLoader.createEntity(context, url), BitmapAssetCallback(listener, 0))
            }
        }

        @JvmStatic
        fun bindErrorHandlers(
            call: ReactionCall,
            errorHandlers: List<SendReactionErrorHandler>,
            reaction: Reaction,
            enforceUnique: Boolean,
            currentUser: User,
        ): ChatCall {
            // Folds handlers in list order, each receiving the call returned by the one before, so
            // the last handler's result is returned; an empty list returns the original call.
            var result: ChatCall = call
            for (handler in errorHandlers) {
                result = handler.onSendReactionError(result, reaction, enforceUnique, currentUser)
            }
            return result
        }

        @JvmStatic
        fun resizeBitmap(bitmap: Bitmap?, width: Float, height: Float): Bitmap? {
            if (bitmap == null) {
                return null
            }
            // When both sizes are zero the original bitmap is returned untouched.
            if (width != 0.0f || height != 0.0f) {
                val resized = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
                // Scaling proceeds only when the target orientation does not contradict the
                // source. A portrait source with a landscape target, or a landscape source with a
                // portrait target, returns the original bitmap. Square sources or square targets
                // always pass this check.
                if ((bitmap.width >= bitmap.height || !(width > height)) &&
                    (bitmap.width <= bitmap.height || !(width < height))
                ) {
                    val canvas = Canvas(resized)
                    // Scales x and y independently to fill exactly width by height, so aspect
                    // ratio is not kept; e.g. 400x300 into 200x200 scales by 0.5 and about 0.67.
                    val matrix = Matrix()
                    if (bitmap.width < bitmap.height) {
                        matrix.setScale(width / bitmap.width, height / bitmap.height)
                    } else {
                        matrix.setScale(width / bitmap.width, height / bitmap.height)
                    }
                    canvas.drawBitmap(bitmap, matrix, Paint())
                    return resized
                }
            }
            return bitmap
        }

        @JvmStatic
        @Throws(IOException::class)
        fun saveBitmap(bitmap: Bitmap, directory: File, prefix: String): Uri {
            // The file name in directory is prefix, an underscore, the current time in
            // milliseconds and .png.
            val file = File(directory, StringHelper.builder(prefix, "_").append(System.currentTimeMillis()).append(".png").toString())
            val stream: OutputStream = BufferedOutputStream(FileOutputStream(file))
            val format = Bitmap.CompressFormat.PNG
            val result = try {
                // PNG is lossless, so compress ignores the quality of 70; a recycled bitmap is
                // reported as a plain failure without calling compress.
                if (!bitmap.isRecycled && bitmap.compress(format, 70, stream)) {
                    CompressResult(true, false)
                } else {
                    CompressResult(false, false)
                }
            } catch (e: OutOfMemoryError) {
                BelmetorLogger.error("BELMETOR-Core", "Error while compressing bitmap due to low memory " + e.message)
                CompressResult(false, true)
            } catch (e: Exception) {
                CoreUtils.logError(e, StringBuilder("Error while compressing bitmap "), "BELMETOR-Core")
                CompressResult(false, false)
            }
            // The stream is closed before the result is acted on, so neither of the errors thrown
            // below leaves the stream open.
            stream.close()
            val uri = Uri.fromFile(file)
            val outOfMemory = result.outOfMemory
            // Low memory is rethrown as a new OutOfMemoryError so the caller sees that error type;
            // any other failure becomes IOException.
            if (outOfMemory) {
                throw OutOfMemoryError()
            }
            if (!result.success && !outOfMemory || uri == null) {
                throw IOException("uri is null")
            }
            return uri
        }

        /** Renders the drawable to a bitmap and stores it as an icon file; returns its uri or null. */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun saveDrawableAsIcon(drawable: Drawable?, id: Long): Uri? {
            var uri: Uri? = null
            if (drawable == null) {
                return null
            }
            var future: Future<Bitmap?>? = null
            // A BitmapDrawable that holds a bitmap takes the fast path: the FutureTask runs on the
            // calling thread, so its result is ready when get is called below.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap != null) {
                    val task = FutureTask(BitmapCallable(bitmap, 1))
                    future = task
                    task.run()
                }
            }
            if (future == null) {
                val context = BelmetorContext.getApplicationContext()
                if (context != null) {
                    // The size cap scales 72 by xdpi over 160; e.g. xdpi 320 gives round(2 * 72) =
                    // 144, so a drawable 200 pixels wide is rejected.
                    val maxSize = Math.round(context.resources.displayMetrics.xdpi / 160.0f * 72)
                    val width = drawable.intrinsicWidth
                    val height = drawable.intrinsicHeight
                    // Drawables above the cap, or a missing application context, leave future
                    // null, and the method returns null without writing a file.
                    if (width <= maxSize && height <= maxSize) {
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        val constantState = drawable.constantState
                        // A new instance from the constant state is drawn when one exists, so the
                        // caller's own drawable object is not the one drawn on the canvas.
                        val drawableCopy = if (constantState != null) constantState.newDrawable() else drawable
                        val drawTask = FutureTask(DrawDrawableCallable(drawableCopy, canvas, 1))
                        // Drawing is posted to the main thread, and this thread blocks on get
                        // until it finishes. Scaling then goes to TaskRunner.submit and is awaited
                        // at future.get below, so the whole method blocks its caller.
                        TaskRunner.runOnMainThread(drawTask)
                        drawTask.get()
                        future = TaskRunner.submit(ScaleBitmapCallable(bitmap, width, height))
                    }
                }
            }
            val bitmap = future?.get()
            if (bitmap != null) {
                // The file name depends only on id and fixed text, so saving the same id again
                // writes to the same file in the attachment directory.
                val directory = AttachmentManager.getInstance().getAttachmentDirectory()
                val file = File(directory, CoreUtils.concat(id, "icon_", ".png"))
                var stream: BufferedOutputStream? = null
                // Failing to open or compress yields false and a null return. Errors on close are
                // only logged and do not change the result, so a uri can still be returned.
                val compressed = try {
                    val output = BufferedOutputStream(FileOutputStream(file))
                    stream = output
                    compressBitmap(bitmap, Bitmap.CompressFormat.PNG, output)
                } catch (e: IOException) {
                    BelmetorLogger.error("BELMETOR-Core", "can't compress bitmap")
                    false
                } finally {
                    try {
                        stream?.close()
                    } catch (e: IOException) {
                        BelmetorLogger.error("BELMETOR-Core", "can't close BufferedOutputStream")
                    }
                }
                if (compressed) {
                    uri = Uri.fromFile(file)
                }
            }
            return uri
        }

        @JvmStatic
        suspend fun selectMessages(dao: MessageDao, ids: List<String?>): List<MessageEntity> {
            val result = ArrayList<MessageEntity>()
            // SQLite limits the number of bound variables per statement
            for (chunk in ids.chunked(999)) {
                // Each chunk builds one IN clause with exactly size placeholders. E.g. 2500 ids
                // run three queries of 999, 999 and 502 parameters, with results appended in chunk
                // order. An empty id list runs no query and returns an empty list.
                val builder = StringUtil.newStringBuilder()
                builder.append("SELECT * FROM stream_chat_message WHERE id IN (")
                val size = chunk.size
                StringUtil.appendPlaceholders(builder, size)
                val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
                // Bind indexes start at 1; null ids are bound as NULL, which never equals any row
                // id in an IN comparison.
                var index = 1
                for (id in chunk) {
                    if (id == null) {
                        query.bindNull(index)
                    } else {
                        query.bindString(index, id)
                    }
                    index++
                }
                // Each chunk gets its own cancellation signal and runs inside a Room transaction,
                // since the second argument is true.
                val signal = DBUtil.createCancellationSignal()
                result.addAll(CoroutinesRoom.execute(dao.database, true, signal, MessageQueryCallable(dao, query, 7)))
            }
            return result
        }

        @JvmStatic
        fun attachLinkHandler(textView: TextView, longClickTarget: View, onLinkClicked: (String) -> Unit) {
            // The handler is created but not stored here, so any wiring to the text view must come
            // from its constructor.
            LinkClickMovementHandler(textView, longClickTarget, onLinkClicked)
        }

        @JvmStatic
        fun createClient(config: ClientConfig? = null): ConfiguredClient {
            // Falls back in order: the explicit config, then ClientConfigStore.current(), then a
            // default ClientConfig, so the client is never built from null.
            var resolvedConfig = config
            if (resolvedConfig == null) {
                resolvedConfig = ClientConfigStore.current()
                if (resolvedConfig == null) {
                    resolvedConfig = ClientConfig()
                }
            }
            return ConfiguredClient(resolvedConfig)
        }

        // Wraps a TypedElementIterator as a sequential stream of unknown size; the stream is lazy,
        // so elements are pulled from source only as it is consumed.
        @JvmStatic
        fun <T> streamOf(source: ElementSource, type: Class<T>): Stream<T> =
            StreamSupport.stream(Spliterators.spliteratorUnknownSize(TypedElementIterator(source, type), 273), false)

        @Composable
        @JvmStatic
        fun UiTheme(isDarkTheme: Boolean, content: @Composable () -> Unit) {
            // Makes the dark-theme flag readable through ThemeLocals.LocalDarkTheme for everything
            // composed inside UiThemeContent, including content.
            CompositionLocalProvider(ThemeLocals.LocalDarkTheme provides isDarkTheme) {
                UiThemeContent(isDarkTheme, content)
            }
        }

        /** Stuffs an extra bit into words that are all zeros or all ones (except the last bit). */
        @JvmStatic
        fun stuffBits(bits: BitList, wordSize: Int): BitList {
            val out = BitList()
            val size = bits.size
            // mask has every bit of a word set except the lowest; e.g. wordSize 4 gives 16 - 2 =
            // 14, binary 1110.
            val mask = (1 shl wordSize) - 2
            var i = 0
            while (i < size) {
                var word = 0
                for (j in 0 until wordSize) {
                    val position = i + j
                    // Bits past the end of the input read as 1, so a short final word is padded
                    // with ones.
                    if (position >= size || bits.get(position)) {
                        word = word or (1 shl (wordSize - 1 - j))
                    }
                }
                val masked = word and mask
                // If all upper bits are ones, the word is emitted with its last bit 0, and i steps
                // back one so the dropped bit starts the next word; e.g. 1111 with wordSize 4
                // emits 1110 and advances only 3 bits.
                if (masked == mask) {
                    out.appendBits(masked, wordSize)
                    i--
                } else if (masked != 0) {
                    // A word with mixed upper bits is copied as read and advances a full word.
                    out.appendBits(word, wordSize)
                } else {
                    // All-zero upper bits get a forced 1 in the last place and also re-read the
                    // last input bit; e.g. 0000 and 0001 both emit 0001 and advance 3 bits, so the
                    // output grows by one bit per such word.
                    out.appendBits(word or 1, wordSize)
                    i--
                }
                i += wordSize
            }
            return out
        }

        @JvmStatic
        fun namedEntry(name: String, handler: EntryHandler): NamedEntry = NamedEntry(name, handler)

        @JvmStatic
        fun toEventEntity(event: EventModel): EventEntity {
            val id = event.id
            val hosts = event.hosts
            val title = event.title
            val subtitle = event.subtitle
            val description = event.description
            val goingCount = event.goingCount
            val interestedCount = event.interestedCount
            val tags = event.tags
            val timezone = event.timezone
            // Each event image is flattened into an ImageModel holding its id, url, width and
            // height.
            val images = event.images.map { eventImage ->
                val image = eventImage.image
                ImageModel(image.id, image.url, image.width, image.height)
            }
            val eventLocation = event.location
            // A missing location stays null in the entity.
            val location = if (eventLocation != null) {
                val details = eventLocation.details
                EventLocationEntity(details.country, details.city, details.region, details.name, details.address)
            } else {
                null
            }
            val startsAt = event.startsAt
            val endsAt = event.endsAt
            val type = event.type
            val status = event.status
            val isOnline = event.isOnline
            // A premium entity is always created, with a null productId when the event has no
            // premium.
            val premium = PremiumEventEntity(event.premium?.productId)
            val isAttending = event.isAttending
            // organizer.member is read without null checks, and its fields are copied positionally
            // into MemberEntity.
            val member = event.organizer.member
            val memberEntity = MemberEntity(
                member.id, member.firstName, member.lastName, member.avatarUrl, member.headline, member.location,
                member.username,
            )
            val url = event.url
            val position = event.position
            // Only the first host is used; with no hosts, or a host without a portrait, the
            // portrait and thumbnail urls fall back to empty strings, and the name does too when
            // there is no host.
            val hostPortraitUrl = hosts.firstOrNull()?.host?.portrait?.url ?: ""
            val firstHost = hosts.firstOrNull()
            val hostName = if (firstHost != null) firstHost.host.name else ""
            val hostThumbnailUrl = hosts.firstOrNull()?.host?.portrait?.thumbnailUrl ?: ""
            val category = event.category
            // A missing category or community becomes an empty string rather than null.
            val categoryName = if (category != null) category.name else ""
            val community = event.community
            val communityName = if (community != null) community.name else ""
            // Arguments are positional and include a literal false between position and the host
            // fields, so the order must match the EventEntity constructor.
            return EventEntity(
                id, title, subtitle, description, goingCount, interestedCount, tags, timezone, images, location,
                startsAt, endsAt, type, status, isOnline, premium, isAttending, memberEntity, url, position, false,
                hostPortraitUrl, hostName, hostThumbnailUrl, categoryName, communityName,
            )
        }

        @JvmStatic
        fun readBundle(parcel: Parcel): Any? {
            val creator: Parcelable.Creator<Bundle> = Bundle.CREATOR
            // Reads the presence flag written by writeBundle: non-zero means a Bundle follows, and
            // zero means null with nothing more read.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        @JvmStatic
        fun toViewObject(entity: StandAloneCourseEntity): StandAloneCourseViewObject {
            val id = entity.id
            val title = entity.title
            val coverAsset = entity.coverAsset
            val language = entity.language
            val type = entity.type
            val productId = entity.productId
            val authorName = entity.authorName
            val authorId = entity.authorId
            // The constructor takes language before coverAsset, the reverse of the order they are
            // read above.
            return StandAloneCourseViewObject(id, title, language, coverAsset, type, productId, authorName, authorId)
        }

        @JvmStatic
        fun decodeAssetBitmap(entity: AssetEntity, listener: OnBitmapReady) {
            try {
                // use closes the stream after the listener returns. decodeStream returns null for
                // undecodable data, and that null goes to onBitmapReady; only an IOException, such
                // as a missing file, reaches onBitmapFailedToLoad.
                FileInputStream(entity.file).use { stream ->
                    listener.onBitmapReady(BitmapFactory.decodeStream(stream))
                }
            } catch (e: IOException) {
                BelmetorLogger.error("BELMETOR-Core", "Asset Entity downloading got FileNotFoundException error", e)
                listener.onBitmapFailedToLoad()
            }
        }

        @JvmStatic
        fun toViewObjects(list: List<StandAloneCourseEntity>): List<StandAloneCourseViewObject> =
            list.map { toViewObject(it) }

        @JvmStatic
        fun writeBundle(parcel: Parcel, bundle: Bundle?, flags: Int) {
            // Writes 1 and then the bundle, or just 0 for null; readBundle depends on this exact
            // layout, so the two must change together.
            if (bundle != null) {
                parcel.writeInt(1)
                bundle.writeToParcel(parcel, flags)
                return
            }
            parcel.writeInt(0)
        }

        @JvmStatic
        suspend fun upsertReplyMessages(dao: MessageDao, entities: ArrayList<ReplyMessageEntity>) {
            // rowIds line up with entities by index, which the mapIndexedNotNull below relies on.
            val rowIds: List<Long> = CoroutinesRoom.execute(dao.database, true, EntityInsertCallable(dao, entities, 7))
            // Rows that could not be inserted (-1) are updated instead
            val failed = rowIds.mapIndexedNotNull { index, rowId ->
                if (rowId.toLong() == -1L) entities[index] else null
            }
            // Each fallback update runs in its own blocking transaction after the insert, so the
            // updates of one batch are not atomic with each other.
            for (entity in failed) {
                val database = dao.database
                database.assertNotSuspendingTransaction()
                database.beginTransaction()
                try {
                    dao.updateAdapter.handle(entity)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        }

        @JvmStatic
        fun <T> allMatch(collection: Collection<T>, predicate: Predicate<in T>): Boolean {
            // Stops at the first failing element; an empty collection returns true.
            val iterator = collection.iterator()
            while (iterator.hasNext()) {
                if (!predicate.test(iterator.next())) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun allOf(first: ValueMatcher, second: ValueMatcher): AllOfMatcher {
            // Unlike groupOf, which returns a CompositeMatcher built with argument 0, this wraps
            // the same two matchers in an AllOfMatcher.
            val list = ArrayList<ValueMatcher>(2)
            list.add(first)
            list.add(second)
            return AllOfMatcher(list)
        }

        @JvmStatic
        fun groupOf(first: ValueMatcher, second: ValueMatcher): CompositeMatcher {
            val list = ArrayList<ValueMatcher>()
            list.add(first)
            list.add(second)
            return CompositeMatcher(list, 0)
        }

        @JvmStatic
        fun truncateValue(limit: Int, value: Any?): Any? {
            // Int.MAX_VALUE means no limit and returns value as is. Lists are rebuilt element by
            // element, recursing into nested lists; e.g. limit 3 turns listOf("abcdef", 42) into
            // ["abc", 42].
            if (limit != Int.MAX_VALUE) {
                if (value is List<*>) {
                    val list = ArrayList<Any?>(value.size)
                    for (item in value) {
                        list.add(truncateValue(limit, item))
                    }
                    return list
                }
                if (value is String) {
                    // Strings of length limit or longer go through substring(0, limit), which for
                    // exactly limit chars yields an equal string.
                    if (value.length < limit) {
                        return value
                    }
                    return value.substring(0, limit)
                }
                if (value is AttributeValue) {
                    // AttributeValue is delegated to truncate; any other type, such as a number,
                    // passes through unchanged.
                    return truncate(value, limit)
                }
            }
            return value
        }

        @JvmStatic
        fun truncate(value: AttributeValue, limit: Int): AttributeValue {
            var result = value
            val type = value.getType()
            // Returns the same instance when nothing exceeds the limit; only oversized parts
            // produce new values.
            if (type == AttributeValueType.STRING) {
                val text = value.getValue() as String
                // E.g. limit 4 with text abcdefg gives abcd, rebuilt as an AttributeValueImpl with
                // argument 2.
                if (text.length > limit) {
                    val truncated = text.substring(0, limit)
                    Objects.requireNonNull(truncated, "value must not be null")
                    return AttributeValueImpl(truncated, 2)
                }
            } else if (type == AttributeValueType.BYTES) {
                val buffer = value.getValue() as ByteBuffer
                // Copies the first limit remaining bytes into a new array and wraps it as a bytes
                // value.
                if (buffer.remaining() > limit) {
                    val bytes = ByteArray(limit)
                    buffer.get(bytes)
                    return AttributeValue.ofBytes(bytes)
                }
            } else if (type == AttributeValueType.ARRAY) {
                @Suppress("UNCHECKED_CAST")
                val values = value.getValue() as List<AttributeValue>
                // The list is rebuilt only when some element fails LengthLimitPredicate; then
                // every element goes through truncate, and the new list is unmodifiable.
                if (!allMatch(values, LengthLimitPredicate(limit, 0))) {
                    val list = ArrayList<AttributeValue>(values.size)
                    for (item in values) {
                        list.add(truncate(item, limit))
                    }
                    return AttributeValueImpl(Collections.unmodifiableList(list), 1)
                }
            } else if (type == AttributeValueType.KEY_VALUE_LIST) {
                @Suppress("UNCHECKED_CAST")
                val values = value.getValue() as List<KeyValue>
                // Keys are kept as they are; only each value is truncated, recursing into nested
                // arrays or lists.
                if (!allMatch(values, LengthLimitPredicate(limit, 1))) {
                    val list = ArrayList<KeyValue>(values.size)
                    for (keyValue in values) {
                        val key = keyValue.key
                        val truncated = truncate(keyValue.value, limit)
                        list.add(KeyValue(key, truncated))
                    }
                    result = AttributeValueImpl.ofKeyValues(*list.toTypedArray())
                }
            }
            return result
        }

        @JvmStatic
        fun compressImageSafely(context: Context?, file: File) {
            // A null context skips compression; any Throwable, OutOfMemoryError included, is
            // reported instead of thrown.
            if (context != null) {
                try {
                    compressImage(file)
                } catch (e: Throwable) {
                    ErrorReporter.report("Error occur while compress images" + e.message, "BELMETOR-Core", e)
                }
            }
        }

        @JvmStatic
        fun compressImage(file: File) {
            try {
                val boundsOptions = BitmapFactory.Options()
                var sampleSize = 1
                // The first pass decodes only the dimensions, which allocates no pixel memory.
                boundsOptions.inJustDecodeBounds = true
                val boundsStream = FileInputStream(file)
                try {
                    BitmapFactory.decodeStream(boundsStream, null, boundsOptions)
                } finally {
                    boundsStream.close()
                }
                // Doubles the sample size while both halved dimensions stay at or above 900. E.g.
                // 4000x3000 gives 2000x1500 at size 1, so it doubles; at size 2 the height check
                // on 750 fails, and the image decodes at 2000x1500.
                while (boundsOptions.outWidth / sampleSize / 2 >= 900 && boundsOptions.outHeight / sampleSize / 2 >= 900) {
                    sampleSize *= 2
                }
                val options = BitmapFactory.Options()
                options.inSampleSize = sampleSize
                val inputStream = FileInputStream(file)
                try {
                    val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                    // The output stream opens, truncating the file, only after decodeStream has
                    // returned the bitmap, because source and target are the same file.
                    val outputStream = FileOutputStream(file)
                    try {
                        if (bitmap != null) {
                            // The format is PNG when the file name contains png anywhere and JPEG
                            // otherwise, both at quality 100.
                            bitmap.compress(
                                if (file.name.contains("png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                                100,
                                outputStream,
                            )
                            // The bitmap is recycled right after writing and must not be used
                            // again.
                            bitmap.recycle()
                        }
                    } finally {
                        outputStream.close()
                    }
                } finally {
                    inputStream.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CoreUtils.logError(e, StringBuilder("bitmap doesn't compressed correctly "), "BELMETOR-Core")
            }
        }

        @JvmStatic
        fun compressBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, stream: OutputStream): Boolean =
            try {
                // A recycled bitmap returns false without compressing; exceptions are logged and
                // also return false.
                !bitmap.isRecycled && bitmap.compress(format, 100, stream)
            } catch (e: Exception) {
                CoreUtils.logError(e, StringBuilder("Error while compressing bitmap "), "BELMETOR-Core")
                false
            }

        @JvmStatic
        fun decodeSampledBitmap(path: String?): Bitmap? {
            val options = BitmapFactory.Options()
            var sampleSize = 1
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            val outHeight = options.outHeight
            val outWidth = options.outWidth
            // Images with both sides at 500 or less decode at full size.
            if (outHeight > 500 || outWidth > 500) {
                val halfHeight = outHeight / 2
                val halfWidth = outWidth / 2
                // Doubles while both halves divided by the sample stay at least 500. E.g.
                // 2000x1200 has halves 1000 and 600, so size 2 is tried next; then 500 and 300
                // stops it, and the image decodes at 1000x600.
                while (halfHeight / sampleSize >= 500 && halfWidth / sampleSize >= 500) {
                    sampleSize *= 2
                }
            }
            options.inSampleSize = sampleSize
            // Turned off so the second decode returns pixels rather than only filling in the
            // dimensions.
            options.inJustDecodeBounds = false
            return BitmapFactory.decodeFile(path, options)
        }

        @JvmStatic
        fun deleteAnrFromDb(anr: AnrRecord) {
            // The row is matched on anr_id inside a transaction, which commits only if delete did
            // not throw.
            val whereArgs = arrayOf(anr.id)
            val database = DatabaseManager.getInstance().openDatabase()
            database.beginTransaction()
            try {
                database.delete("anrs_table", "anr_id=? ", whereArgs)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                synchronized(database) {}
            }
        }

        @JvmStatic
        fun deleteAnr(context: Context, anr: AnrRecord) {
            val id = anr.id
            runCatching {
                // Attachments are removed before the state file and directory. Any exception is
                // caught and logged, so later steps are skipped and nothing reaches the caller.
                val attachments = anr.attachments.items
                for (attachment in attachments) {
                    deleteAttachment(attachment, id)
                }
                deleteAnrStateAndFiles(context, anr)
            }.exceptionOrNull()?.let {
                BelmetorLogger.error("BELMETOR-CR", "couldn't delete anr $id", it)
            }
        }

        @JvmStatic
        fun deleteAnrStateAndFiles(context: Context, anr: AnrRecord) {
            val state = anr.state
            // With a state file, the directory and database row are removed only if deleting that
            // file succeeds; on failure the ANR stays intact. Without one, both are removed
            // straight away.
            if (state != null && state.stateFileUri != null) {
                BelmetorLogger.verbose("BELMETOR-CR", "attempting to delete state file for ANR with id: " + anr.id)
                if (UriDeleteOperation(state.stateFileUri, 0).execute()) {
                    deleteDirectory(anr, context)
                    deleteAnrFromDb(anr)
                    return
                }
                BelmetorLogger.error("BELMETOR-CR", "Error while deleting ANR state file")
                return
            }
            BelmetorLogger.error("BELMETOR-CR", "No state file found. deleting ANR")
            deleteDirectory(anr, context)
            deleteAnrFromDb(anr)
        }

        @JvmStatic
        fun deleteAttachment(attachment: Attachment, parentId: String?) {
            val localPath = attachment.localPath
            // With no local path nothing is deleted, including the database row.
            if (localPath != null) {
                // The database row is still removed below whether or not the file delete
                // succeeded.
                if (!File(localPath).delete()) {
                    BelmetorLogger.warn("BELMETOR-CR", "Attachment: $attachment is not removed")
                } else {
                    BelmetorLogger.debug("BELMETOR-CR", "Attachment: $attachment is removed")
                }
                val id = attachment.id
                // An id of -1 falls back to deleting by name within parentId; if either of those
                // is null, no row is deleted.
                if (id != -1L) {
                    AttachmentsDbHelper.deleteById(id)
                    return
                }
                val name = attachment.name
                if (name != null && parentId != null) {
                    AttachmentsDbHelper.deleteByName(name, parentId)
                }
            }
        }

        @JvmStatic
        fun deleteAttachmentsByMessageIds(dao: MessageDao, messageIds: List<String?>) {
            // SQLite limits the number of bound variables per statement
            for (chunk in messageIds.chunked(999)) {
                val database = dao.database
                // Each chunk compiles its own statement and commits in its own transaction, so a
                // failure in a later chunk keeps earlier deletions; e.g. 1500 ids run two deletes
                // of 999 and 501.
                database.assertNotSuspendingTransaction()
                val builder = StringUtil.newStringBuilder()
                builder.append("DELETE FROM attachment_inner_entity WHERE messageId in (")
                StringUtil.appendPlaceholders(builder, chunk.size)
                val statement = database.compileStatement(builder.append(")").toString())
                var index = 1
                for (id in chunk) {
                    if (id == null) {
                        statement.bindNull(index)
                    } else {
                        statement.bindString(index, id)
                    }
                    index++
                }
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        }

        @JvmStatic
        fun deleteCrash(crash: CrashRecord, context: Context) {
            // Same order as deleteAnr: attachments first, then the state and files; any failure is
            // only logged.
            runCatching {
                val attachments = crash.attachments.items
                for (attachment in attachments) {
                    deleteAttachment(attachment, crash.id)
                }
                deleteCrashStateAndFiles(crash, context)
            }.exceptionOrNull()?.let {
                BelmetorLogger.error("BELMETOR-CR", "couldn't delete crash " + crash.id, it)
            }
        }

        @JvmStatic
        fun deleteCrashStateAndFiles(crash: CrashRecord, context: Context) {
            val state = crash.state
            val id = crash.id
            // The state file is deleted asynchronously and this method returns at once without
            // removing the directory or row. Any further cleanup then rests with
            // CrashStateDeletedCallback, unlike the ANR path, which deletes synchronously.
            if (state != null && state.stateFileUri != null) {
                BelmetorLogger.verbose("BELMETOR-CR", "attempting to delete state file for crash with id: $id")
                val uri = crash.state!!.stateFileUri
                UriDeleteOperation(uri, 0).executeAsync(CrashStateDeletedCallback(crash, context, 12))
                return
            }
            BelmetorLogger.verbose("BELMETOR-CR", "No state file found. deleting the crash")
            deleteDirectory(crash, context)
            // A null id removes the directory but leaves the database row.
            if (id != null) {
                CrashesDbHelper.delete(id)
            }
        }

        @JvmStatic
        fun deleteDirectory(owner: DirectoryOwner, ctx: Context) {
            // getDirectory must not return null, since the !! throws; a directory that does not
            // exist is skipped.
            var file: File? = owner.getDirectory(ctx)
            if (!file!!.exists()) {
                file = null
            }
            if (file != null) {
                FileUtils.deleteRecursively(file)
            }
        }

        /** Draws the concentric squares of the finder pattern around the center. */
        @JvmStatic
        fun drawBullsEye(matrix: BitGrid, center: Int, size: Int) {
            // Rings are drawn at every second radius, 0, 2, 4 and so on below size, leaving unset
            // rings in between; e.g. size 5 draws radii 0, 2 and 4, and radius 0 sets only the
            // center cell.
            var i = 0
            while (i < size) {
                val start = center - i
                var j = start
                // For one radius, j runs from center - i to center + i and sets all four sides of
                // that square, so each corner is set twice.
                while (true) {
                    val end = center + i
                    if (j > end) {
                        break
                    }
                    matrix.set(j, start)
                    matrix.set(j, end)
                    matrix.set(start, j)
                    matrix.set(end, j)
                    j++
                }
                i += 2
            }
            // These marks sit at distance size, outside the last drawn ring. As set(x, y) pairs
            // they are three cells at the low/low corner, (low,low), (low+1,low) and (low,low+1),
            // two cells at (high,low) and (high,low+1), and one cell at (high,high-1).
            val low = center - size
            matrix.set(low, low)
            val lowNext = low + 1
            matrix.set(lowNext, low)
            matrix.set(low, lowNext)
            val high = center + size
            matrix.set(high, low)
            matrix.set(high, lowNext)
            matrix.set(high, high - 1)
        }

        /** Appends Reed-Solomon check words to the message bits. */
        @JvmStatic
        fun generateCheckWords(bits: BitList, totalBits: Int, wordSize: Int): BitList {
            val messageSizeInWords = bits.size / wordSize
            // Only word sizes 4, 6, 8, 10 and 12 map to a Galois field here; any other size throws
            // IllegalArgumentException before any work is done.
            val field = when (wordSize) {
                4 -> GaloisField.PARAM
                6 -> GaloisField.DATA_6
                8 -> GaloisField.DATA_8
                10 -> GaloisField.DATA_10
                12 -> GaloisField.DATA_12
                else -> throw IllegalArgumentException("Unsupported word size $wordSize")
            }
            val coder = ReedSolomonCoder(field)
            val totalWords = totalBits / wordSize
            val words = IntArray(totalWords)
            // Bits are packed most significant first, and leftover bits beyond the last whole word
            // are ignored; e.g. wordSize 6 with 20 bits packs 3 words and drops 2 bits.
            val messageWords = bits.size / wordSize
            for (i in 0 until messageWords) {
                var word = 0
                for (j in 0 until wordSize) {
                    word = word or if (bits.get(i * wordSize + j)) 1 shl (wordSize - j - 1) else 0
                }
                words[i] = word
            }
            // encode receives the whole words array and the count of check words; e.g. totalBits
            // 120 with wordSize 8 and 10 message words gives 15 - 10 = 5.
            coder.encode(totalWords - messageSizeInWords, words)
            // totalBits need not be a multiple of wordSize; the remainder is emitted as leading
            // zero bits so the result is exactly totalBits long, e.g. 100 bits with wordSize 8
            // gives 4 zero bits and then 12 words.
            val startPad = totalBits % wordSize
            val result = BitList()
            result.appendBits(0, startPad)
            for (i in 0 until totalWords) {
                result.appendBits(words[i], wordSize)
            }
            return result
        }

        @JvmStatic
        fun getBoolean(map: Map<String, *>, key: String, defaultValue: Boolean): Boolean {
            // Only a real Boolean is accepted; a missing key or any other type, such as the string
            // true, yields defaultValue.
            val value = map[key]
            val result = if (value is Boolean) value else null
            if (result != null) {
                return result
            }
            return defaultValue
        }
    }
}
