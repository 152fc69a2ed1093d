package unnamed

import com.instabug.chat.ui.ChatActivity
import com.instabug.library.model.session.CoreSession
import com.instabug.library.model.session.SessionMapper
import com.instabug.library.model.session.SessionRemoteEntity
import com.instabug.library.model.session.SessionsBatchDTO

import android.content.Context
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Message
import android.webkit.MimeTypeMap

import java.io.File
import java.lang.reflect.Field

// mId 0 is the video encoder, any other value the audio recorder
class RecorderCallback(
    val mVideoMuxer: MediaMuxerWrapper,
    val mId: Int,
) {


    /**
     * Write failures are logged and posted to the muxer's handler as message 2 instead of reaching
     * the encoder.
     */
    fun streamBuffFromMediaRecorder(status: Int, info: MediaCodec.BufferInfo) {
        when (mId) {
            0 ->
                try {
                    mVideoMuxer.writeVideoSample(status, info)
                } catch (e: Exception) {
                    log("BELMETOR-Core", "Muxer encountered an error! ", e)
                    mVideoMuxer.handler?.let { Message.obtain(it, 2, e).sendToTarget() }
                }
            else ->
                try {
                    mVideoMuxer.writeAudioSample(status, info)
                } catch (e: Exception) {
                    log("BELMETOR-Core", "Muxer encountered an error! ", e)
                    Message.obtain(mVideoMuxer.handler, 2, e).sendToTarget()
                }
        }
    }

    /**
     * Each track's format may be set once and only before the muxer starts; a repeat throws. The
     * check and store share the muxer lock because the video and audio sides both call in.
     */
    fun streamFormatFromMediaRecorder(format: MediaFormat) {
        when (mId) {
            0 -> {
                synchronized(mVideoMuxer) {
                    if (mVideoMuxer.videoTrackIndex >= 0 || mVideoMuxer.isStarted)
                        throw IllegalStateException("output format already changed!")
                    mVideoMuxer.videoFormat = format
                }
                // Called after the lock is released, once per track.
                MediaMuxerWrapper.startIfReady(mVideoMuxer)
            }
            else -> {
                synchronized(mVideoMuxer) {
                    if (mVideoMuxer.audioTrackIndex >= 0 || mVideoMuxer.isStarted)
                        throw IllegalStateException("output format already changed!")
                    mVideoMuxer.audioFormat = format
                }
                MediaMuxerWrapper.startIfReady(mVideoMuxer)
            }
        }
    }

    /**
     * Errors are never rethrown; they go to the handler as message 2, or are only logged when no
     * handler is set.
     */
    fun streamExceptionFromMediaRecorder(e: Exception) {
        when (mId) {
            0 -> {
                log("BELMETOR-Core", "VideoEncoder ran into an error! ", e)
                mVideoMuxer.handler?.let { Message.obtain(it, 2, e).sendToTarget() }
            }
            else -> {
                log("BELMETOR-Core", "MicRecorder ran into an error! ", e)
                mVideoMuxer.handler?.let { Message.obtain(it, 2, e).sendToTarget() }
            }
        }
    }

    companion object {

        @JvmStatic
        fun createUploadRequest(
            composite: Pair<SessionFileKey, SessionFileEntry>,
            fileGetter: (SessionFileEntry) -> File,
            endpoint: String,
        ): Request? {
            // The session part of the URL is idPrefix-id-index, e.g. prefix "ab", id 7, index 2
            // gives "ab-7-2".
            val key = composite.first
            val entry = composite.second
            val url = CoreUtils.replacePlaceholder(
                ":session_id",
                endpoint,
                "${CoreUtils.getSettings().idPrefix}-${key.id}-${key.index}",
            )
            // Any failure getting or parsing the file path gives nulls, so the method returns null
            // and builds no request.
            val (path, fileName) = runCatching {
                val uri = Uri.parse(fileGetter(entry).absolutePath)
                uri.path to uri.lastPathSegment
            }.getOrDefault(null to null)
            if (path != null && fileName != null) {
                // A missing or unknown extension yields an empty MIME type rather than a failure.
                val mimeType = MimeTypeMap.getFileExtensionFromUrl(fileName)
                    ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
                    ?: ""
                val builder = RequestBuilder()
                builder.method = "POST"
                builder.url = url
                builder.type = 2
                builder.file = FileToUpload("file", fileName, path, mimeType)
                return builder.build()
            }
            return null
        }

        // Values equal in every session are sent once; the rest stay with each session.
        @JvmStatic
        fun toSessionsBatch(sessions: List<CoreSession>): SessionsBatchDTO {
            // Throws on an empty list. With one session there is nothing to compare, so every
            // non-null marked field becomes common.
            val first = sessions[0]
            val others = sessions.subList(1, sessions.size)
            val commonValues = HashMap<String, Any>()
            // A field is common only when every other session declares it and holds an equal
            // value; a failed lookup is reported and keeps the field per session.
            fields@ for (field in first.javaClass.declaredFields) {
                field.isAccessible = true
                if (field.getAnnotation(SessionField::class.java) != null) {
                    for (other in others) {
                        val otherField = try {
                            other.javaClass.getDeclaredField(field.name).also { it.isAccessible = true }
                        } catch (e: Exception) {
                            ReflectionUtils.reportingContext.reporter.report(e)
                            null
                        } ?: continue@fields
                        val value = ReflectionUtils.getFieldValue(field, first)
                        val otherValue = ReflectionUtils.getFieldValue(otherField, other)
                        // A null in the first session is never common, even when all sessions hold
                        // null.
                        if (value == null || value != otherValue) {
                            continue@fields
                        }
                    }
                    val name = fieldName(field, first.isUsersPageEnabled)
                    val value = ReflectionUtils.getFieldValue(field, first)
                    if (value != null) {
                        commonValues[name] = value
                    }
                }
            }
            // Each session sends only its non-null marked fields whose name is not already among
            // the common values.
            val remoteEntities = ArrayList<SessionRemoteEntity>()
            for (session in sessions) {
                val commonKeys = commonValues.keys
                val values = HashMap<String, Any>()
                for (field in session.javaClass.declaredFields) {
                    field.isAccessible = true
                    if (field.getAnnotation(SessionField::class.java) != null) {
                        val name = fieldName(field, session.isUsersPageEnabled)
                        if (!commonKeys.contains(name)) {
                            val value = ReflectionUtils.getFieldValue(field, session)
                            if (value != null) {
                                values[name] = value
                            }
                        }
                    }
                }
                remoteEntities.add(SessionMapper.toRemoteEntity(session.id, values))
            }
            return SessionMapper.toDTO(commonValues, remoteEntities)
        }

        @JvmStatic
        fun newChatsIntent(context: Context): Intent {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("chat_process", 160)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // NEW_TASK lets the intent start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        @JvmStatic
        fun newChatIntent(context: Context, chatNumber: String?): Intent {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("chat_process", 161)
            intent.putExtra("chat_number", chatNumber)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        // The alternate name is used only when the users page is off and one is set.
        @JvmStatic
        fun fieldName(field: Field, usersPageEnabled: Boolean): String {
            // Example: name "a", alternate "b" gives "a" with the users page on and "b" with it
            // off.
            val annotation = field.getAnnotation(SessionFieldName::class.java) ?: return field.name
            if (usersPageEnabled) {
                return annotation.name
            }
            if (annotation.alternate.isEmpty()) {
                return annotation.name
            }
            return annotation.alternate
        }
    }

}
