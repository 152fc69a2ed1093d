/*
 * Static helpers for a chat app: attachment rows in a local "attachments" table, byte-array
 * copying and big-endian packing, Parcel presence framing, conversion of arbitrary values into
 * tagged nested maps, drawable-to-bitmap rendering, and a few Compose views and field setters. The
 * insert, update and delete helpers each open the database from DatabaseManager and wrap the
 * statement in a transaction that is marked successful only if the statement returns. Their errors
 * are logged and reported as non-fatal instead of being thrown. toValueMap and mapToEntries call
 * each other to encode lists and maps recursively. The abstract class itself only declares
 * latestMessage and getMembers for subclasses to supply.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment
import com.obdavex.connections.player.ConnectionsVideoPlayerActivity
import com.obdavex.mva.controller.reminders.AlarmBootReceiver
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository

import io.getstream.chat.android.client.api2.model.dto.DownstreamMemberDto
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.querysort.QuerySortByField

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToInt

public abstract class ChatUtils : ChatEventHandler {
    abstract fun latestMessage(): Message

    /**
     * The set is star-projected, so callers see its elements only as Any?.
     */
    abstract fun getMembers(): Set<*>

    public companion object {

        // Projection for the attachments table, in the same column order that queryAttachments
        // requests; the first entry is table-qualified so it stays unambiguous in a query that
        // joins other tables.
        @JvmField
        public val ATTACHMENT_COLUMNS: Array<String> =
            arrayOf("attachments._id", "name", "local_path", "url", "type", "attachment_state", "video_encoded", "duration", "report_id", "encrypted")

        // Each marker is a single instance held in a static field, so code can compare against it
        // by reference rather than by its label.
        @JvmField
        public val REHASH_STATE: ThreadMarker = ThreadMarker("REHASH")

        // Preallocated holders for null and true, so a holder for either value need not be created
        // again.
        @JvmField
        public val NULL_MARKER: ValueHolder2 = ValueHolder2(null)

        @JvmField
        public val TRUE_MARKER: ValueHolder2 = ValueHolder2(true)

        @JvmField
        public val STATE_REG: ThreadMarker = ThreadMarker("STATE_REG")

        @JvmField
        public val STATE_COMPLETED: ThreadMarker = ThreadMarker("STATE_COMPLETED")

        @JvmField
        public val STATE_CANCELLED: ThreadMarker = ThreadMarker("STATE_CANCELLED")

        @JvmField
        public val NO_RESULT: ThreadMarker = ThreadMarker("NO_RESULT")

        @JvmField
        public val PARAM_CLAUSE_0: ThreadMarker = ThreadMarker("PARAM_CLAUSE_0")

        @JvmStatic
        public fun setReminderRepository(receiver: AlarmBootReceiver, reminderRepository: ReminderRepository) {
            // Plain field assignment for injection, with no null check and no guard against being
            // called twice.
            receiver.reminderRepository = reminderRepository
        }

        // Inserts one attachment row linked to reportId and returns the new row id, or -1 if any
        // step throws. @Synchronized locks the companion object, so this and the other
        // synchronized attachment writers never run at the same time on different threads.
        @JvmStatic
        @Synchronized
        public fun insertAttachment(attachment: UploadAttachment, reportId: String): Long {
            val db = DatabaseManager.getInstance().openDatabase()
            db.beginTransaction()
            try {
                val values = ContentValues()
                val id = attachment.id
                // -1 means the attachment has no id yet; leaving _id out lets the database assign
                // one, while any other id is written as given.
                if (id != -1L) {
                    values.put("_id", id)
                }
                values.put("url", attachment.url)
                val state = attachment.attachmentState
                // Enum columns are stored by name, which queryAttachments reads back with valueOf;
                // a null state or type leaves its column unset.
                if (state != null) {
                    values.put("attachment_state", state.name)
                }
                values.put("duration", attachment.duration)
                values.put("local_path", attachment.localPath)
                values.put("name", attachment.name)
                val type = attachment.type
                if (type != null) {
                    values.put("type", type.name)
                }
                // Booleans go in as 1 or 0, which queryAttachments turns back into booleans by
                // comparing getInt with 0.
                values.put("video_encoded", attachment.isVideoEncoded)
                values.put("report_id", reportId)
                values.put("encrypted", attachment.isEncrypted)
                // This row id becomes the return value only after the success mark below is set.
                val rowId = db.insert("attachments", values)
                // Without this mark, endTransaction in the finally block rolls the insert back.
                db.setTransactionSuccessful()
                return rowId
            } catch (e: Exception) {
                SdkLogger.error("AttachmentsDbHelper", "Error inserting attachments: " + e.message)
                NonFatalReporter.report(0, "Error inserting attachments: " + e.message, e)
                return -1L
            } finally {
                // Runs on both paths and commits only if setTransactionSuccessful was reached.
                db.endTransaction()
                synchronized(db) {}
            }
        }

        /** Checks that [index] is non-negative and fits into [bitCount] bits. */
        @JvmStatic
        public fun isBitSet(bitCount: Int, index: Long): Boolean {
            if (index < 0L) {
                throw IllegalStateException("index must not be negative")
            }
            // Example: bitCount 8 gives a limit of 256, so index 255 returns true and 256 returns
            // false.
            return index < (1L shl bitCount)
        }

        @JvmStatic
        public fun Channel.isMutedChannel(): Boolean {
            // extraData values are untyped: a missing key gives null and falls back to false,
            // while a non-Boolean value makes the cast throw ClassCastException.
            val muted = extraData["mutedChannel"] as Boolean?
            if (muted != null) {
                return muted
            }
            return false
        }

        @JvmStatic
        public fun throwNotImplemented() {
            // Always throws NotImplementedError with a fixed message.
            throw NotImplementedError("Generated by Android Extensions automatically")
        }

        @JvmStatic
        public fun MappedCall2.applyInterceptors(
            errorHandlers: List<QueryMembersContract>,
            channelType: String,
            channelId: String,
            offset: Int,
            limit: Int,
            filter: FilterObject,
            sort: QuerySortByField<Member>,
            members: List<Member>,
        ): Call2 {
            // Passes the call through each handler in list order, each getting the call returned
            // by the previous one along with the same query arguments; an empty list returns the
            // receiver unchanged.
            var call: Call2 = this
            for (handler in errorHandlers) {
                call = handler.onQueryMembersError(call, channelType, channelId, offset, limit, filter, sort, members)
            }
            return call
        }

        @JvmStatic
        public fun Context.openAppSettings() {
            // This settings action opens an app's details page, and the package URI built from the
            // context's own package name picks this app.
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            val uri = Uri.fromParts("package", packageName, null)
            // NEW_TASK lets a non-activity context start the activity; without it startActivity
            // fails from such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = uri
            startActivity(intent)
        }

        /** Returns the file name of the attachment's url, without any query part. */
        @JvmStatic
        public fun Attachment.getPreviewUrl(): String? {
            // Images prefer imageUrl and other types prefer assetUrl, each then falling back along
            // the chain to thumbUrl.
            val url = if (type == "image") {
                imageUrl ?: assetUrl ?: thumbUrl
            } else {
                assetUrl ?: imageUrl ?: thumbUrl
            }
            if (url == null) {
                return null
            }
            // Example: a/b/photo.jpg?sig=1 gives photo.jpg?sig=1 here and photo.jpg after the next
            // line; a url ending in a slash or containing none yields a blank name and returns
            // null.
            val fileName = url.substringAfterLast("/", "").takeIf { !it.isBlank() } ?: return null
            return fileName.substringBefore("?")
        }

        // Reads every row whose report_id matches, in cursor order, and maps each one back into an
        // UploadAttachment. On any error it returns the rows collected before the failure.
        @JvmStatic
        public fun queryAttachments(db: ActivityCallback3, reportId: String): ArrayList<UploadAttachment> {
            val columns = arrayOf("attachments._id", "name", "local_path", "url", "type", "attachment_state", "video_encoded",
                "duration", "report_id", "encrypted")
            val args = arrayOf(reportId)
            val attachments = ArrayList<UploadAttachment>()
            var cursor: Cursor? = null
            try {
                cursor = db.query("attachments", columns, "report_id=?", args, null, null)
                // A null cursor or an empty result leaves the list empty.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        val attachment = UploadAttachment()
                        attachment.id = cursor.getInt(cursor.getColumnIndex("_id")).toLong()
                        attachment.name = cursor.getString(cursor.getColumnIndex("name"))
                        // A null or unrecognised stored name makes valueOf throw, which the catch
                        // turns into an early return with the rows read so far.
                        attachment.attachmentState = AttachmentState.valueOf(cursor.getString(cursor.getColumnIndex("attachment_state")))
                        attachment.duration = cursor.getString(cursor.getColumnIndex("duration"))
                        attachment.url = cursor.getString(cursor.getColumnIndex("url"))
                        attachment.localPath = cursor.getString(cursor.getColumnIndex("local_path"))
                        attachment.isVideoEncoded = cursor.getInt(cursor.getColumnIndex("video_encoded")) != 0
                        attachment.type = AttachmentType.valueOf(cursor.getString(cursor.getColumnIndex("type")))
                        attachment.isEncrypted = cursor.getInt(cursor.getColumnIndex("encrypted")) != 0
                        attachments.add(attachment)
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                SdkLogger.errorWithCause("AttachmentsDbHelper", "Error while retrieving attachments: " + e.message, e)
                NonFatalReporter.report(0, "Error while retrieving attachments: " + e.message, e)
            } finally {
                // Closed on every path, including after an exception.
                cursor?.close()
            }
            return attachments
        }

        @JvmStatic
        public fun nearestResolution(height: Int): Int {
            // Example: 900 is 180 away from both 720 and 1080; only a strictly smaller difference
            // replaces the current pick, so ties go to the lower value and 900 gives 720. Heights
            // under 480 give 480, and heights over 1080 give 1080.
            val resolutions = listOf(480, 720, 1080)
            var closest = resolutions.first()
            var minDiff = abs(height - closest)
            for (resolution in resolutions) {
                val diff = abs(height - resolution)
                if (diff < minDiff) {
                    closest = resolution
                    minDiff = diff
                }
            }
            return closest
        }

        @JvmStatic
        public fun startVideoPlayer(context: Context, uri: Uri) {
            val intent = Intent(context, ConnectionsVideoPlayerActivity::class.java)
            // SINGLE_TOP reuses a player already at the top of the stack instead of stacking a
            // second one, and NEW_TASK lets a non-activity context start it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The URI travels as a Parcelable extra under video_player_key.
            intent.putExtra("video_player_key", uri)
            context.startActivity(intent)
        }

        // Encodes a value as a one-entry map whose key names its kind (string, bool, double, int,
        // array or key-value list), recursing into lists and maps; null gives null.
        @JvmStatic
        public fun toValueMap(obj: Any?): Map<String, Any>? {
            if (obj == null) {
                return null
            }
            if (obj is String) {
                return mapOf("stringValue" to obj)
            }
            if (obj is Boolean) {
                return mapOf("boolValue" to obj)
            }
            // Double and Float are checked before the general Number case so they keep their
            // fractions; other numbers are truncated to a Long and carried as a decimal string, so
            // 3 becomes intValue "3".
            if (obj is Double) {
                return doubleToValueMap(obj)
            }
            if (obj is Float) {
                return doubleToValueMap(obj.toDouble())
            }
            if (obj is Number) {
                return mapOf("intValue" to obj.toLong().toString())
            }
            if (obj is List<*>) {
                val values = ArrayList<Map<String, Any>>()
                // Null elements encode to null and are dropped, so the array can be shorter than
                // the list.
                for (item in obj) {
                    val valueMap = toValueMap(item)
                    if (valueMap != null) {
                        values.add(valueMap)
                    }
                }
                return mapOf("arrayValue" to mapOf("values" to values))
            }
            if (obj is Map<*, *>) {
                val entries = LinkedHashMap<String, Any?>()
                // Only String keys with non-null values are kept; mapToEntries then sorts them by
                // key.
                for ((key, value) in obj) {
                    if (key is String && value != null) {
                        entries[key] = value
                    }
                }
                val values = mapToEntries(entries)
                return mapOf("kvlistValue" to mapOf("values" to values))
            }
            // Dates become an ISO string through DateFormatter, and any other type falls back to
            // toString.
            if (obj is Date) {
                return mapOf("stringValue" to DateFormatter.formatIso(obj))
            }
            return mapOf("stringValue" to obj.toString())
        }

        @JvmStatic
        public fun longToBytes(size: Int, value: Long): ByteArray {
            val bytes = ByteArray(size)
            var remaining = value
            for (index in size - 1 downTo 0) {
                bytes[index] = remaining.toInt().toByte()
                remaining = remaining ushr 8
            }
            return bytes
        }

        // Builds the domain Member field by field and maps the nested user through UserDtoMapper;
        // the arguments are positional, so their order must match Member's constructor.
        @JvmStatic
        public fun DownstreamMemberDto.toMember(): Member =
            Member(
                UserDtoMapper.toDomain(user), created_at, updated_at, invited,
                invite_accepted_at, invite_rejected_at, shadow_banned, banned,
                channel_role,
            )

        // Turns a map into a list of key/value entries sorted by key, so the output order does not
        // depend on insertion order. Null values, and values that toValueMap encodes to null, are
        // skipped.
        @JvmStatic
        public fun mapToEntries(dict: LinkedHashMap<String, Any?>): ArrayList<Map<String, Any>> {
            val entries = ArrayList<Map<String, Any>>(dict.size)
            for (key in dict.keys.sorted()) {
                val value = dict[key] ?: continue
                val valueMap = toValueMap(value) ?: continue
                entries.add(mapOf("key" to key, "value" to valueMap))
            }
            return entries
        }

        @JvmStatic
        public fun resetAudioMode(context: Context) {
            // Switching to MODE_NORMAL leaves any call or communication mode, and the microphone
            // is unmuted only if it is currently muted.
            val audioManager = context.getSystemService("audio") as AudioManager
            audioManager.mode = AudioManager.MODE_NORMAL
            if (audioManager.isMicrophoneMute) {
                audioManager.isMicrophoneMute = false
            }
        }

        // Updates the row with the given _id, changing only the columns present in values. Errors
        // are logged and reported, and the transaction then rolls back in finally.
        @JvmStatic
        @Synchronized
        public fun updateAttachment(id: Long, values: ContentValues) {
            val db = DatabaseManager.getInstance().openDatabase()
            val args = arrayOf(id.toString())
            db.beginTransaction()
            try {
                db.update("attachments", values, "_id=? ", args)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                SdkLogger.errorWithCause("AttachmentsDbHelper", "Error while updating attachment: " + e.message, e)
                NonFatalReporter.report(0, "Error while updating attachment: " + e.message, e)
                // The finally block still runs after this return, so the transaction is ended and
                // rolled back.
                return
            } finally {
                db.endTransaction()
                synchronized(db) {}
            }
        }

        @JvmStatic
        public fun readFlags(source: ParcelableSource): Int =
            ((source as ByteValueSource).value and 0xff) or 0x100

        // Writes a 1 or 0 presence marker before the object; readNullableParcelable reads the same
        // framing, so both sides must keep this order.
        @JvmStatic
        public fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?, flags: Int) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, flags)
                return
            }
            parcel.writeInt(0)
        }

        @Composable
        @JvmStatic
        public fun ChatSearchUsersListView(
            chatUserUIState: ChatSearchUiState,
            isActionVisible: Boolean = false,
            showEmptyState: Boolean,
            onEmptyActionClick: () -> Unit = { },
            onItemClicked: (ChatMember) -> Unit,
        ) {
            // A user state draws a row whose click passes the member back. An empty state draws
            // the empty view only when showEmptyState is true, and otherwise nothing.
            when (chatUserUIState) {
                is ChatSearchUserState -> {
                    val member = chatUserUIState.member
                    ChatSearchUserItem(
                        member.name,
                        member.avatarUrl,
                        member.isOnline,
                        member.isVerified,
                        { onItemClicked(member) },
                    )
                }
                is ChatSearchEmptyState -> {
                    if (showEmptyState) {
                        ChatSearchEmptyView(
                            null,
                            stringResource(chatUserUIState.messageRes),
                            onEmptyActionClick,
                            isActionVisible,
                        )
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        public fun TriggerView(
            nudge: Nudge,
            simulationContext: SimulationContext,
            onPrimaryAction: DebugActionHandler,
            onSecondaryAction: DebugActionHandler,
        ) {
            // The title and the optional detail are joined with a middle dot, as in "Title ·
            // Detail". Either cast throws if the description holds other types.
            val style = TriggerDescriptions.sectionStyle(simulationContext)
            val description = TriggerDescriptions.describeTrigger(nudge)
            val title = description.first as String
            val detail = description.second as String?
            val label = if (detail != null) "$title \u00b7 $detail" else title
            DebugSection("Trigger", style) {
                TriggerDetails(style, simulationContext, nudge, label, onPrimaryAction, onSecondaryAction)
            }
        }

        @JvmStatic
        public fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            // Reads the presence marker written by writeNullableParcelable: 0 means null, and
            // anything else means the creator reads an object from the following data.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        // longVersionCode exists only from API level 28 and combines the major and minor version
        // codes.
        @JvmStatic
        public fun getVersionCode(info: PackageInfo): Long? = info.longVersionCode

        @JvmStatic
        public fun bytesToLong(length: Int, bytes: ByteArray?): Long {
            if (bytes == null) {
                throw NullPointerException("in == null")
            }
            var result = 0L
            for (index in 0 until length) {
                result = (result shl 8) or (bytes[index].toLong() and 0xff)
            }
            return result
        }

        @JvmStatic
        public fun cancelJob(job: CancellableJob) {
            // Cancels with no cause.
            job.cancel(null)
        }

        @JvmStatic
        public fun SourceFlow.toSharedFlow(): ZipFlow {
            val handler = FlowErrorHandler(3, null)
            return ZipFlow(this, handler, 2)
        }

        @JvmStatic
        public fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        public fun copyBytes(bytes: ByteArray?): ByteArray {
            if (bytes == null) {
                throw NullPointerException("in == null")
            }
            val copy = ByteArray(bytes.size)
            System.arraycopy(bytes, 0, copy, 0, bytes.size)
            return copy
        }

        @JvmStatic
        public fun deepCopy(bytes: Array<ByteArray?>?): Array<ByteArray?> {
            if (bytes == null) {
                throw NullPointerException("in has null pointers")
            }
            for (row in bytes) {
                if (row == null) {
                    throw NullPointerException("in has null pointers")
                }
            }
            val copy = arrayOfNulls<ByteArray>(bytes.size)
            for (index in bytes.indices) {
                val source = bytes[index]!!
                val target = ByteArray(source.size)
                copy[index] = target
                System.arraycopy(source, 0, target, 0, source.size)
            }
            return copy
        }

        @JvmStatic
        public fun drawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: Size3,
            scale: RequestScale,
            allowInexactSize: Boolean,
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // A software Canvas cannot draw into HARDWARE bitmaps, so a missing or HARDWARE
                // config becomes ARGB_8888.
                val targetConfig =
                    if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888
                if (bitmap.config == targetConfig) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val multiplier = DecodeUtils.computeSizeMultiplier(
                        bitmap.width,
                        bitmap.height,
                        if (size == Size3.ORIGINAL) bitmap.width else PixelUtils.toPx(size.width, scale),
                        if (size == Size3.ORIGINAL) bitmap.height else PixelUtils.toPx(size.height, scale),
                        scale,
                    )
                    if (multiplier == 1.0) {
                        return bitmap
                    }
                }
            }
            // mutate lets the setBounds calls below change this instance without affecting other
            // drawables that share its constant state.
            val mutable = drawable.mutate()
            var width = (mutable as? BitmapDrawable)?.bitmap?.width ?: mutable.intrinsicWidth
            // Drawables with no intrinsic size, such as a color drawable that reports -1, fall
            // back to 512 pixels.
            if (width <= 0) {
                width = 512
            }
            var height = (mutable as? BitmapDrawable)?.bitmap?.height ?: mutable.intrinsicHeight
            if (height <= 0) {
                height = 512
            }
            val multiplier = DecodeUtils.computeSizeMultiplier(
                width,
                height,
                if (size == Size3.ORIGINAL) width else PixelUtils.toPx(size.width, scale),
                if (size == Size3.ORIGINAL) height else PixelUtils.toPx(size.height, scale),
                scale,
            )
            // Example: a 100x50 drawable with multiplier 2.0 gives a 200x100 bitmap.
            val bitmapWidth = (width * multiplier).roundToInt()
            val bitmapHeight = (multiplier * height).roundToInt()
            val bitmap = Bitmap.createBitmap(
                bitmapWidth,
                bitmapHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config,
            )
            // Drawing fills the drawable's bounds, so they are temporarily set to the whole bitmap
            // and then restored to the saved values.
            val bounds = mutable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            mutable.setBounds(0, 0, bitmapWidth, bitmapHeight)
            mutable.draw(Canvas(bitmap))
            mutable.setBounds(left, top, right, bottom)
            return bitmap
        }

        @JvmStatic
        public fun copyBytesAt(destination: ByteArray, offset: Int, source: ByteArray?) {
            if (source == null) {
                throw NullPointerException("src == null")
            }
            if (offset < 0) {
                throw IllegalArgumentException("offset hast to be >= 0")
            }
            if (source.size + offset > destination.size) {
                throw IllegalArgumentException("src length + offset must not be greater than size of destination")
            }
            for (index in source.indices) {
                destination[offset + index] = source[index]
            }
        }

        @JvmStatic
        @Synchronized
        public fun deleteAttachment(id: Long) {
            val db = DatabaseManager.getInstance().openDatabase()
            val args = arrayOf(id.toString())
            db.beginTransaction()
            try {
                db.delete("attachments", "_id=? ", args)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                SdkLogger.errorWithCause("AttachmentsDbHelper", "Error while deleting attachment: " + e.message, e)
                NonFatalReporter.report(0, "Error while deleting attachment: " + e.message, e)
                return
            } finally {
                db.endTransaction()
                synchronized(db) {}
            }
        }

        @JvmStatic
        @Synchronized
        public fun deleteAttachmentByNameAndReport(name: String, reportId: String) {
            val db = DatabaseManager.getInstance().openDatabase()
            val args = arrayOf(name, reportId)
            db.beginTransaction()
            try {
                db.delete("attachments", "name = ? and report_id = ?", args)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                SdkLogger.errorWithCause("AttachmentsDbHelper", "Error while deleting attachment: " + e.message, e)
                NonFatalReporter.report(0, "Error while deleting attachment: " + e.message, e)
                return
            } finally {
                db.endTransaction()
                synchronized(db) {}
            }
        }

        @JvmStatic
        @Throws(IOException::class, ClassNotFoundException::class)
        public fun deserialize(bytes: ByteArray, type: Class<*>): Any? {
            val input = ByteArrayInputStream(bytes)
            val objectInput: ObjectInputStream = RestrictedObjectInputStream(type, input)
            val result = objectInput.readObject()
            if (objectInput.available() != 0) {
                throw IOException("unexpected data found at end of ObjectInputStream")
            }
            if (!type.isInstance(result)) {
                throw IOException("unexpected class found in ObjectInputStream")
            }
            return result
        }

        @JvmStatic
        public fun doubleToValueMap(value: Double): Map<String, Any> {
            if (value.isNaN()) {
                return mapOf("stringValue" to "NaN")
            }
            if (value.isInfinite()) {
                return mapOf("stringValue" to if (value > 0.0) "Infinity" else "-Infinity")
            }
            return mapOf("doubleValue" to value)
        }

        @JvmStatic
        public fun copyRange(offset: Int, length: Int, source: ByteArray?): ByteArray {
            if (source == null) {
                throw NullPointerException("src == null")
            }
            if (offset < 0) {
                throw IllegalArgumentException("offset hast to be >= 0")
            }
            if (length < 0) {
                throw IllegalArgumentException("length hast to be >= 0")
            }
            if (offset + length > source.size) {
                throw IllegalArgumentException("offset + length must not be greater then size of source array")
            }
            val result = ByteArray(length)
            for (index in 0 until length) {
                result[index] = source[offset + index]
            }
            return result
        }

        @JvmStatic
        public fun Channel.getLastMessage(): Message? =
            ChannelUtils.getLastMessage(this, ChatClientHolder.currentUser())

        @JvmStatic
        public fun Channel.getChannelName(context: Context): String {
            // Passes the current user and a fixed set of resource ids to
            // ChannelUtils.getDisplayName, which builds the name.
            val user = ChatClientHolder.currentUser()
            return ChannelUtils.getDisplayName(this, context, user, 2132020152, 2132020151, 2132020150, 2131886102, 2132020119)
        }

        @JvmStatic
        public fun getBlockIntValue(response: SurveyResponse?, blockId: String): Int? {
            if (response?.blockId != blockId || response !is NumberBlockResponse) {
                return null
            }
            return response.value
        }

        @JvmStatic
        public fun getBlockTuple(response: SurveyResponse?, blockId: String): SelectedChoice? {
            if (response?.blockId != blockId || response !is ChoiceBlockResponse) {
                return null
            }
            return SelectedChoice(response.choiceId, response.choiceLabel, response.otherText)
        }

        @JvmStatic
        public fun getBlockString(response: SurveyResponse?, blockId: String): String? {
            if (response?.blockId != blockId || response !is TextBlockResponse) {
                return null
            }
            return response.text
        }

        @JvmStatic
        public fun injectSharedViewModelFactory(
            fragment: EventInviteUserListingFragment,
            eventInviteSharedViewModelFactory: EventInviteSharedViewModelFactory,
        ) {
            fragment.eventInviteSharedViewModelFactory = eventInviteSharedViewModelFactory
        }

        @JvmStatic
        public fun injectListingViewModelFactory(
            fragment: EventInviteUserListingFragment,
            eventInviteUserListingViewModelFactory: EventInviteUserListingViewModelFactory,
        ) {
            fragment.eventInviteUserListingViewModelFactory = eventInviteUserListingViewModelFactory
        }
    }
}
