/*
 * Gathers unrelated static helpers on the companion of an abstract text appender whose subclasses
 * supply three append operations. The helpers share no state with each other. They cover setters
 * that place dependencies onto activity and fragment fields, converters between chat message DTOs
 * and models and between drawables and painters, and requested-count arithmetic on an AtomicLong.
 * They also cover missing-field reporting for serialization descriptors, Compose views, and an
 * encryption IV loader. The only mutable state is encryptionIv, which getEncryptionIv fills once
 * under the companion's lock and returns on every later call.
 */
package unnamed

import com.instabug.commons.caching.FileCacheDirectory
import com.instabug.library.encryption.iv.StaticIVProvider

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

import com.auth0.android.authentication.AuthenticationException
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment
import com.obdavex.connections.features.community.networks.presentation.view.discover.DiscoverNetworksFragment
import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicFragment
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.agegender.presentation.view.activity.CaptureAgeGenderActivity
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.profile.model.FieldType

import io.getstream.chat.android.client.api2.model.dto.AttachmentDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamMessageDto
import io.getstream.chat.android.client.api2.model.dto.UpstreamMessageDto
import io.getstream.chat.android.client.api2.model.dto.UpstreamUserDto
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ChannelInfo
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User

import java.io.ByteArrayInputStream
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicLong

import javax.crypto.Cipher
import javax.crypto.CipherInputStream

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Abstract base whose subclasses implement append4, append3 and append2; every helper lives in the
 * companion and needs no instance.
 */
abstract class AbstractTextAppender : Computable {
    companion object {
        /**
         * Cache for the IV, null until getEncryptionIv first resolves it; that method then returns
         * this array unchanged, and because the field is public and mutable, anything assigned
         * here is returned as-is without the keystore or preference path running.
         */
        @JvmField
        var encryptionIv: ByteArray? = null

        /**
         * Token built once from the literal key "suppress_instrumentation" and the number 2, and
         * shared by every caller through the companion.
         */
        @JvmField
        val suppressInstrumentation = AppToken("suppress_instrumentation", 2)

        /**
         * Each setter of this kind writes one dependency onto a public field of the given activity
         * or fragment and does nothing else, so the screen object must exist first and only code
         * running afterwards sees the value.
         */
        @JvmStatic
        public final fun setMvAnalyticsHelper(
            activity: CaptureAgeGenderActivity,
            mvAnalyticsHelper: AnalyticsHelper
        ) {
            activity.mvAnalyticsHelper = mvAnalyticsHelper
        }

        @JvmStatic
        public final fun setNetworkLiveCallsViewModelFactory(
            fragment: NetworkLiveCallsFragment,
            networkLiveCallsViewModelFactory: EventViewModelFactory2
        ) {
            fragment.networkLiveCallsViewModelFactory = networkLiveCallsViewModelFactory
        }

        @JvmStatic
        public final fun setObservabilityManager(
            activity: MVUniversalAudioPlayerActivity,
            observabilityManager: PlayerTelemetry
        ) {
            activity.observabilityManager = observabilityManager
        }

        @JvmStatic
        public final fun setUpdateProfileViewModelFactory(
            activity: CaptureAgeGenderActivity,
            updateProfileViewModelFactory: UpdateProfileViewModelFactory
        ) {
            activity.updateProfileViewModelFactory = updateProfileViewModelFactory
        }

        @JvmStatic
        public final fun setViewModelFactory(
            activity: CaptureAgeGenderActivity,
            viewModelFactory: ViewModelFactory
        ) {
            activity.viewModelFactory = viewModelFactory
        }

        /**
         * Forwards to the logger with null as the fourth argument; level, message and tag may all
         * be null and pass through unchanged.
         */
        @JvmStatic
        public final fun trackEvent(
            t: TimestampedLogger,
            logLevel: LogLevel5?,
            message: String?,
            tag: String?
        ) {
            t.log(logLevel, message, tag, null)
        }

        /**
         * Hands both the message and the exception to the log method of the ServiceLocator2
         * singleton; the message may be null.
         */
        @JvmStatic
        public final fun reportError(error: Exception, message: String?) {
            ServiceLocator2.getInstance().log(message, error)
        }

        @JvmStatic
        public final fun reportMessage(message: String) {
            ServiceLocator2.getInstance()
            MessageReporter.report(message)
        }

        /**
         * Sends an event on the given channel with an empty string as the event argument and
         * returns the Call2 as built, leaving execution to the caller.
         */
        @JvmStatic
        public final fun buildRequest(
            client: StreamChatApi,
            channelType: String?,
            channelId: String
        ): Call2 {
            return client.sendEvent(channelType, channelId, "")
        }

        /**
         * Delegates to addMembers with the channel type, parameter map and member ids; like
         * buildRequest, it only builds the call.
         */
        @JvmStatic
        public final fun buildRequestWithParams(
            client: StreamChatApi,
            channelType: String?,
            params: Map<String, Any>,
            members: List<String>
        ): Call2 {
            return client.addMembers(channelType, params, members)
        }

        @JvmStatic
        public final fun reduceRequested(requested: AtomicLong, n: Long) {
            // Lock-free decrement: whenever compareAndSet fails because another thread changed the
            // count in between, the loop re-reads and retries, so no subtraction is lost.
            do {
                val current = requested.get()
                // Long.MAX_VALUE is treated as an unbounded count, which is never decremented.
                if (current == Long.MAX_VALUE) return
                var update = current - n
                // Producing more than was requested drives the result below zero (current 5 and n
                // 7 give -2); this is reported and 0 is stored instead, so the count never goes
                // negative.
                if (update < 0) {
                    ReportErrorHelper.reportUndeliverableError(
                        IllegalStateException("More produced than requested: " + update)
                    )
                    update = 0
                }
            } while (!requested.compareAndSet(current, update))
        }

        // Collects the names of required fields whose bits are set in the golden mask but not in the seen mask.
        @JvmStatic
        public final fun throwMissingFields(
            seenArray: IntArray,
            goldenMaskArray: IntArray,
            descriptor: SerialDescriptor
        ) {
            val missingFields = ArrayList<String>()
            var i = 0
            val size = goldenMaskArray.size
            // Walks each 32-bit word of the golden mask, and seenArray must be at least as long as
            // goldenMaskArray. The element index is bit + 32 * word index, so bit 2 of word 1
            // names element 34.
            while (true) {
                if (i < size) {
                    // Keeps bits that are required but not seen: golden 0b1011 and seen 0b0001
                    // leave 0b1010, naming elements 1 and 3.
                    var bits = goldenMaskArray[i] and seenArray[i].inv()
                    if (bits != 0) {
                        var bit = 0
                        while (true) {
                            if (bit < Int.SIZE_BITS) {
                                if (bits and 0x00000001 != 0) {
                                    val elementIndex = bit + 32 * i
                                    missingFields.add(descriptor.getElementName(elementIndex))
                                }
                                // Stops after 32 bits instead of shifting once more; ushr fills
                                // with zeros, so the high bits of negative words are visited too.
                                if (++bit == Int.SIZE_BITS) {
                                    break
                                }
                                bits = bits ushr 1
                            } else {
                                break
                            }
                        }
                    }
                    if (++i == size) {
                        break
                    }
                } else {
                    break
                }
            }
            // Always throws, carrying the descriptor's serial name and the collected names in
            // ascending element order; with no missing bits the list is just empty.
            throw MissingFieldException(descriptor.serialName, missingFields)
        }

        /**
         * Single-word form of throwMissingFields: only element indices 0 to 31 can be named, they
         * are listed in ascending order, and the method always throws.
         */
        @JvmStatic
        public final fun throwMissingFieldsByMask(
            descriptor: SerialDescriptor,
            seenMask: Int,
            goldenMask: Int
        ) {
            val missingFields = ArrayList<String>()
            // Required-but-unseen bits: seen 0b0110 with golden 0b0111 leaves 0b0001, so only
            // element 0 is reported.
            var bits = seenMask.inv() and goldenMask
            var bit = 0
            while (true) {
                if (bit < Int.SIZE_BITS) {
                    if (bits and 0x00000001 != 0) {
                        missingFields.add(descriptor.getElementName(bit))
                    }
                    if (++bit != Int.SIZE_BITS) {
                        bits = bits ushr 1
                    } else {
                        break
                    }
                } else {
                    break
                }
            }
            throw MissingFieldException(descriptor.serialName, missingFields)
        }

        @JvmStatic
        public final fun toBitmap(drawable: DrawablePainter): Bitmap {
            // The output size comes from the painter's width and height, not from any wrapped
            // bitmap; Bitmap.createBitmap rejects zero or negative sizes.
            val width = drawable.width
            val height = drawable.height

            // Determine the config. If drawable is ComposeNodeHelper, use its bitmap config.
            var config: Bitmap.Config? = null
            if (drawable is ComposeNodeHelper) {
                config = drawable.bitmap.config
            }
            // Falls back to ARGB_8888 for non-bitmap painters and for wrapped bitmaps whose config
            // is null.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888
            }

            if (drawable is ComposeNodeHelper) {
                val existingBitmap = drawable.bitmap
                // Reuse the wrapped bitmap when it already has the requested size and config.
                if (existingBitmap.width == width && existingBitmap.height == height && existingBitmap.config == config) {
                    // The wrapped bitmap itself is returned, so drawing on the result also changes
                    // the painter's image.
                    return existingBitmap
                }
            }

            // Otherwise the painter is rendered into a fresh bitmap of the chosen config: a 100x50
            // painter wrapping a 200x100 bitmap yields a new 100x50 bitmap.
            val bitmap = Bitmap.createBitmap(width, height, config)
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)

            return bitmap
        }

        /**
         * Maps a downstream chat message DTO to the Message model field by field; nested users go
         * through ChannelAction.toUser and reactions go through AttachmentUploadHelper.toReaction.
         */
        @JvmStatic
        public final fun toMessage(dto: DownstreamMessageDto): Message {
            val attachmentsList = ArrayList<Attachment>()
            // One Attachment per DTO, kept in the DTO's order; the constructor arguments are
            // positional, so their order must follow the Attachment constructor.
            for (attachmentDto in dto.attachments) {
                val attachment = Attachment(
                    attachmentDto.author_name,
                    attachmentDto.author_link,
                    attachmentDto.title_link,
                    attachmentDto.thumb_url,
                    attachmentDto.image_url,
                    attachmentDto.asset_url,
                    attachmentDto.og_scrape_url,
                    attachmentDto.mime_type,
                    attachmentDto.file_size,
                    attachmentDto.title,
                    attachmentDto.text,
                    attachmentDto.type,
                    attachmentDto.image,
                    attachmentDto.url,
                    attachmentDto.name,
                    attachmentDto.fallback,
                    attachmentDto.original_height,
                    attachmentDto.original_width,
                    extraData = MapUtils.toMutableMap(attachmentDto.extraData)
                )
                attachmentsList.add(attachment)
            }

            val channelDto = dto.channel
            var channel: ChannelInfo? = null
            // Channel info stays null when the DTO carries no channel.
            if (channelDto != null) {
                channel = ChannelInfo(
                    channelDto.cid,
                    channelDto.id,
                    channelDto.type,
                    channelDto.member_count,
                    channelDto.name,
                    channelDto.image
                )
            }

            val latestReactionsList = ArrayList<Reaction>()
            for (reactionDto in dto.latest_reactions) {
                latestReactionsList.add(AttachmentUploadHelper.toReaction(reactionDto))
            }

            val mentionedUsersList = ArrayList<User>()
            for (userDto in dto.mentioned_users) {
                mentionedUsersList.add(ChannelAction.toUser(userDto))
            }

            val ownReactionsList = ArrayList<Reaction>()
            for (reactionDto in dto.own_reactions) {
                ownReactionsList.add(AttachmentUploadHelper.toReaction(reactionDto))
            }

            val pinnedByDto = dto.pinned_by
            var pinnedByUser: User? = null
            if (pinnedByDto != null) {
                pinnedByUser = ChannelAction.toUser(pinnedByDto)
            }

            // Missing reaction counts or scores become empty maps rather than null.
            val reactionCounts = MapUtils.toMutableMap(dto.reaction_counts ?: MapUtils.emptyMap())
            val reactionScores = MapUtils.toMutableMap(dto.reaction_scores ?: MapUtils.emptyMap())

            val quotedMessageDto = dto.quoted_message
            var quotedMessage: Message? = null
            if (quotedMessageDto != null) {
                // Recursion converts the quoted message, which may quote another in turn, to
                // whatever depth the DTO holds.
                quotedMessage = toMessage(quotedMessageDto)
            }

            // The capacity hint comes from IterableUtils.sizeOrDefault, with 10 as the default.
            val threadParticipantsList = ArrayList<User>(IterableUtils.sizeOrDefault(dto.thread_participants, 10))
            for (userDto in dto.thread_participants) {
                threadParticipantsList.add(ChannelAction.toUser(userDto))
            }

            // The author is converted unconditionally, unlike pinned_by, which is null-checked
            // above.
            val user = ChannelAction.toUser(dto.user)
            val extraData = MapUtils.toMutableMap(dto.extraData)

            // Named arguments keep this mapping independent of the Message constructor's parameter
            // order.
            return Message(
                id = dto.id,
                cid = dto.cid,
                text = dto.text,
                html = dto.html,
                parentId = dto.parent_id,
                command = dto.command,
                attachments = attachmentsList,
                mentionedUsers = mentionedUsersList,
                replyCount = dto.reply_count,
                reactionCounts = reactionCounts,
                reactionScores = reactionScores,
                type = dto.type,
                latestReactions = latestReactionsList,
                ownReactions = ownReactionsList,
                createdAt = dto.created_at,
                updatedAt = dto.updated_at,
                deletedAt = dto.deleted_at,
                user = user,
                extraData = extraData,
                silent = dto.silent,
                shadowed = dto.shadowed,
                i18n = dto.i18n,
                showInChannel = dto.show_in_channel,
                channelInfo = channel,
                replyTo = quotedMessage,
                replyMessageId = dto.quoted_message_id,
                pinned = dto.pinned,
                pinnedAt = dto.pinned_at,
                pinExpires = dto.pin_expires,
                pinnedBy = pinnedByUser,
                threadParticipants = threadParticipantsList
            )
        }

        /**
         * Builds the outgoing DTO from a Message. Mentions go out as mentionedUsersIds and the
         * quoted message only as replyMessageId. Reactions, reply count, author, type, i18n and
         * the created, updated and deleted times are not included.
         */
        @JvmStatic
        public final fun toUpstreamMessageDto(message: Message): UpstreamMessageDto {
            val attachmentsList = ArrayList<AttachmentDto>(IterableUtils.sizeOrDefault(message.attachments, 10))
            for (attachment in message.attachments) {
                attachmentsList.add(
                    AttachmentDto(
                        attachment.assetUrl,
                        attachment.authorName,
                        attachment.authorLink,
                        attachment.fallback,
                        attachment.fileSize,
                        attachment.image,
                        attachment.imageUrl,
                        attachment.mimeType,
                        attachment.name,
                        attachment.ogUrl,
                        attachment.text,
                        attachment.thumbUrl,
                        attachment.title,
                        attachment.titleLink,
                        attachment.type,
                        attachment.url,
                        attachment.originalHeight,
                        attachment.originalWidth,
                        attachment.extraData
                    )
                )
            }

            val pinnedByUser = message.pinnedBy
            var pinnedByDto: UpstreamUserDto? = null
            // pinnedBy stays null in the DTO when the message is not pinned by anyone.
            if (pinnedByUser != null) {
                pinnedByDto = ChannelAction.toUpstreamUserDto(pinnedByUser)
            }

            val threadParticipantsList = ArrayList<UpstreamUserDto>(IterableUtils.sizeOrDefault(message.threadParticipants, 10))
            for (user in message.threadParticipants) {
                threadParticipantsList.add(ChannelAction.toUpstreamUserDto(user))
            }

            // Arguments are positional, so their order must follow the UpstreamMessageDto
            // constructor.
            return UpstreamMessageDto(
                attachmentsList,
                message.cid,
                message.command,
                message.html,
                message.id,
                message.mentionedUsersIds,
                message.parentId,
                message.pinExpires,
                message.pinned,
                message.pinnedAt,
                pinnedByDto,
                message.replyMessageId,
                message.shadowed,
                message.showInChannel,
                message.silent,
                message.text,
                threadParticipantsList,
                message.extraData
            )
        }

        @JvmStatic
        public final fun toFieldTypes(array: List<String?>?): ArrayList<FieldType>? {
            // A null input yields null, not an empty list.
            if (array == null) {
                return null
            }
            val fieldTypes = ArrayList<FieldType>()
            for (item in array) {
                // Unknown and null entries are dropped. "current_city" and "location" both map to
                // LOCATION, so ["current_city", "location", "x"] yields [LOCATION, LOCATION].
                val fieldType = when (item) {
                    "gender" -> FieldType.GENDER
                    "date_of_birth" -> FieldType.DOB
                    "avatar_url" -> FieldType.AVATAR
                    "bio" -> FieldType.BIO
                    "industry" -> FieldType.INDUSTRY
                    "professions" -> FieldType.PROFESSION
                    "spoken_languages" -> FieldType.LANGUAGES
                    "current_city" -> FieldType.LOCATION
                    "location" -> FieldType.LOCATION
                    else -> null
                }
                if (fieldType != null) {
                    fieldTypes.add(fieldType)
                }
            }
            return fieldTypes
        }

        /**
         * Wraps the builder in an AppendersHolder, passing 1 as the second argument when the
         * builder is non-null and 0 when it is null.
         */
        @JvmStatic
        public final fun fromBuilder(builder: StringBuilder?): AbstractTextAppender {
            if (builder != null) {
                return AppendersHolder(builder, 1)
            }
            return AppendersHolder(builder, 0)
        }

        /**
         * Registers the receiver when this composable enters composition and unregisters it when
         * it leaves. The key Unit means recomposition does not restart the effect, so the receiver
         * keeps the callback captured on the first run.
         */
        @JvmStatic
        @Composable
        public final fun EveOnboardingLocalBroadcastHandler(onOnboardingComplete: () -> Unit) {
            val context = LocalContext.current
            DisposableEffect(Unit) {
                val receiver = EveOnboardingCompleteReceiver(onOnboardingComplete)
                receiver.register(context)
                onDispose {
                    receiver.unregister(context)
                }
            }
        }

        @JvmStatic
        @Composable
        public final fun LimitView(
            nudge: Nudge?,
            simulationContext: SimulationContext?,
            restarted: Boolean,
            restartAction: () -> Unit
        ) {
            // With no simulation context the status is ERROR. Passing both the snooze and cooldown
            // checks, or a restart, gives SUCCESS. Anything else gives WARNING.
            val rowStatus = when {
                simulationContext == null -> RowIcon.ERROR
                (simulationContext.passesSnoozedConditions && simulationContext.passesCooldown) || restarted -> RowIcon.SUCCESS
                else -> RowIcon.WARNING
            }

            var nudgeLimit: ReadableCooldown? = null

            if (nudge == null) {
                nudgeLimit = ReadableCooldown("No limit", null)
            } else {
                val target = nudge.lifecycleConfig

                // Only the first cooldown limit is described; a missing config or limit, or a null
                // limit value, yields "No limit" with no failure text.
                val limit = target?.cooldownLimits?.let { CollectionUtils.firstOrNull(it) }
                val limitValue = limit?.limitValue
                if (limit == null) {
                    nudgeLimit = ReadableCooldown("No limit", null)
                } else if (limitValue == null) {
                    nudgeLimit = ReadableCooldown("No limit", null)
                } else {
                    val periodCount = limit.periodCount
                    // With limitValue 3, periodCount 2 and period "day", the text reads "Show a
                    // max of 3 times per 2 days". With limitValue 1, a count of 1 or null and
                    // period "week", it reads "Show a max of 1 time per week". A null period
                    // without a count becomes "unknown period".
                    val period = if (periodCount != null && periodCount > 1) "$periodCount ${limit.period}s" else (limit.period ?: "unknown period")
                    nudgeLimit = ReadableCooldown(
                        "Show a max of $limitValue ${if (limitValue > 1) "times" else "time"} per $period",
                        "User has exceeded limit"
                    )
                }
            }

            // The computed status is shown both on the collapsible header and inside the content.
            CollapsibleRow(
                title = "Limits",
                status = rowStatus
            ) {
                LimitViewContent(
                    rowIcon = rowStatus,
                    nudgeLimit = nudgeLimit,
                    simulationContext = simulationContext,
                    nudge = nudge,
                    restartAction = restartAction
                )
            }
        }

        // Returns the cached IV, otherwise decrypts the stored one, generates a new one, or falls back to the static IV.
        @JvmStatic
        @Synchronized
        public final fun getEncryptionIv(): ByteArray {
            // The method locks the companion, so concurrent first calls resolve a single IV, and
            // later calls skip straight to returning the cached array.
            if (encryptionIv == null) {
                val storedIv = EncryptionPrefs.preferences?.getString("ib_encryption_iv", "") ?: ""
                // A missing or blank stored value means there is nothing to decrypt, which sends
                // control to generating a new IV below.
                val encryptedIv: String? = if (StringUtils2.isBlank(storedIv)) null else storedIv

                var decryptedIv: ByteArray? = null

                if (encryptedIv != null) {
                    val keyStoreHolder = RsaIvKeyManager.keyStoreHolder
                    val keyStore = keyStoreHolder.value

                    if (keyStore != null) {
                        // The RSA private key for the IV is read from the keystore under the alias
                        // "iv_rsa_keys"; without that entry, decryption is skipped.
                        if (keyStore.containsAlias("iv_rsa_keys")) {
                            val entry = keyStore.getEntry("iv_rsa_keys", null)
                            val entry2 = entry as? KeyStore.PrivateKeyEntry
                            val privateKey = entry2?.privateKey
                            if (privateKey != null) {
                                // Decrypts the Base64 text with RSA OAEP, where mode 2 is
                                // Cipher.DECRYPT_MODE. Any failure is logged through
                                // RsaIvKeyManager and leaves decryptedIv null, which leads to a
                                // new IV.
                                val decryptResult = kotlin.runCatching {
                                    val cipher =
                                        Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
                                    cipher.init(2, privateKey)
                                    val encryptedBytes = Base64.decode(encryptedIv, 0)
                                    val cipherInput = CipherInputStream(
                                        ByteArrayInputStream(encryptedBytes),
                                        cipher
                                    )
                                    cipherInput.use { input ->
                                        input.readBytes()
                                    }
                                }
                                RsaIvKeyManager.logResultError(
                                    decryptResult,
                                    "Error while decrypting encryption IV using RSA"
                                )
                                decryptedIv = decryptResult.getOrNull()
                            }
                        }
                    }
                }

                if (decryptedIv == null) {
                    // Key creation and storing the new IV both happen while holding the
                    // RsaIvKeyManager lock; keys are generated only when the alias is absent.
                    synchronized(RsaIvKeyManager) {
                        val keyStore = RsaIvKeyManager.keyStoreHolder.value
                        if (keyStore != null) {
                            if (!keyStore.containsAlias("iv_rsa_keys")) {
                                RsaIvKeyManager.generateRsaKeys()
                            }
                        }

                        // Twelve random bytes from SecureRandom become the new IV.
                        val ivBytes = ByteArray(12)
                        SecureRandom().nextBytes(ivBytes)

                        var encryptedNewIvString = RsaIvKeyManager.encryptIv(ivBytes)
                        // When encryption returns null, an empty string is stored; that reads back
                        // as blank, so a later run without the cache generates yet another IV.
                        if (encryptedNewIvString == null) {
                            encryptedNewIvString = ""
                        }

                        val editor = EncryptionPrefs.editor
                        if (editor != null) {
                            editor.putString("ib_encryption_iv", encryptedNewIvString)
                            editor.apply()
                        }

                        // The plain bytes are used for this run whether or not storing them
                        // succeeded.
                        decryptedIv = ivBytes
                    }
                }

                var finalIv = decryptedIv

                // Reached only when decryption returned an empty array, since the generation
                // branch always supplies 12 bytes; the static IV string's UTF-8 bytes are then
                // copied up to the string's length.
                if (finalIv == null || finalIv.isEmpty()) {
                    var ivLength = 0
                    try {
                        val ivString = StaticIVProvider.getIVString()
                        ivLength = ivString.length
                        val ivStringBytes = ivString.toByteArray(Charsets.UTF_8)
                        val fallbackBytes = ByteArray(ivLength)
                        System.arraycopy(ivStringBytes, 0, fallbackBytes, 0, ivLength)
                        finalIv = fallbackBytes
                    } catch (e: Exception) {
                        InternalLogger.logError("StaticIVProvider", "Error loading native initialization vector", e)
                        finalIv = ByteArray(ivLength)
                    }
                }

                encryptionIv = finalIv
            }

            // Non-null here because the branch above always assigns it.
            return encryptionIv!!
        }

        @JvmStatic
        public final fun lengthOf(appender: AbstractTextAppender): Int {
            throw NullPointerException()
        }

        @JvmStatic
        public final fun addRequested(requested: AtomicLong, n: Long) {
            // Lock-free add that retries on a failed compareAndSet and saturates on overflow.
            // Long.MAX_VALUE - 1 plus 5 wraps negative and is stored as Long.MAX_VALUE, and from
            // then on the count stays fixed at that value.
            do {
                val current = requested.get()
                if (current == Long.MAX_VALUE) return
                val update = current + n

                val result = if (update < 0) {
                    Long.MAX_VALUE
                } else {
                    update
                }
            } while (!requested.compareAndSet(current, result))
        }

        /**
         * A DrawableImage is unwrapped to its drawable. A ComposeNodeHelper has its bitmap wrapped
         * in a BitmapDrawable using the given resources. Any other painter is adapted through
         * PainterDrawable.
         */
        @JvmStatic
        public final fun toDrawable(painter: DrawablePainter, resources: Resources): Drawable {
            if (painter is DrawableImage) {
                return painter.drawable
            }

            if (painter is ComposeNodeHelper) {
                val bitmap = painter.bitmap
                return BitmapDrawable(resources, bitmap)
            }

            return PainterDrawable(painter)
        }

        /**
         * The inverse of toDrawable: a BitmapDrawable becomes a ComposeNodeHelper around its
         * bitmap, and anything else is wrapped in a DrawableImage, which toDrawable unwraps back
         * to the same drawable.
         */
        @JvmStatic
        public final fun fromDrawable(drawable: Drawable): DrawablePainter {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                return ComposeNodeHelper(bitmap)
            }

            return DrawableImage(drawable)
        }

        @JvmStatic
        public final fun checkState(requestState: String, responseState: String?) {
            // A null or different response state fails: both values are logged, then an
            // AuthenticationException with code "access_denied" is thrown.
            if (requestState == responseState) return
            val stateToUse = requestState // The state being compared
            val message =
                String.format(
                    "Received state doesn't match. Received %s but expected %s",
                    responseState,
                    stateToUse
                )
            Log.e("z9a", message)
            throw AuthenticationException(
                "access_denied",
                "The received state is invalid. Try again."
            )
        }

        /**
         * Suspends until the ObserverHelper built from the continuation resumes it;
         * subscribeActual is called once inside the suspending block.
         */
        @JvmStatic
        suspend fun awaitSubscription(source: SingleValueSource): Any? =
            suspendCancellableCoroutine<Any?> { continuation ->
                val completeCallback = ObserverHelper(continuation, 0)
                try {
                    source.subscribeActual(completeCallback)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    FatalExceptions.throwIfFatal(e)
                    val wrapped = NullPointerException("subscribeActual failed")
                    wrapped.initCause(e)
                    throw wrapped
                }
            }

        /**
         * Builds analytics properties for a touch on the target; every key carries the same
         * bracketed prefix, the action is always "touch", and the screen name comes from the
         * caller.
         */
        @JvmStatic
        public final fun buildAmplitudeProperties(
            target: ViewTarget,
            activityName: String
        ): Map<String, String> {
            val className = target.className
            val resourceName = target.resourceName
            val tag = target.tag
            val text = target.text
            val accessibilityLabel = target.accessibilityLabel

            val originalSource = target.source
            // Underscores become spaces first, so "main_menu" becomes "main menu" and the split
            // below separates the two words.
            val sourceWithSpaces =
                StringPrefixUtils.replace(
                    originalSource,
                    "_",
                    " ",
                    false
                )
            val sourceWords = StringUtils2.split(sourceWithSpaces, arrayOf(" "), 6)

            // The words are rejoined with single spaces through SwitchLambda.wordTransform; the
            // null arguments leave no prefix or postfix.
            val finalSource =
                CollectionUtils.joinToString(
                    sourceWords,
                    " ",
                    null,
                    null,
                    SwitchLambda.wordTransform,
                    30
                )

            val hierarchy = target.hierarchy

            return MapUtils.mapOf(
                arrayOf(
                    "[Amplitude] Action" to "touch",
                    "[Amplitude] Target Class" to className,
                    "[Amplitude] Target Resource" to resourceName,
                    "[Amplitude] Target Tag" to tag,
                    "[Amplitude] Target Text" to text,
                    "[Amplitude] Target Accessibility Label" to accessibilityLabel,
                    "[Amplitude] Target Source" to finalSource,
                    "[Amplitude] Hierarchy" to hierarchy,
                    "[Amplitude] Screen Name" to activityName
                )
            )
        }

        @JvmStatic
        public final fun getCallerStackTrace(): StackTraceElement {
            // The Exception is created only to capture the current stack;
            // StackTraceUtils.findCaller picks a frame from it using this class's simple name.
            val exception = Exception()
            val simpleName = AbstractTextAppender::class.java.simpleName

            return StackTraceUtils.findCaller(exception, simpleName)
        }

        @JvmStatic
        public final fun clearCache(directory: FileCacheDirectory) {
            // Does nothing when the directory is null or does not exist; otherwise FileDeleter
            // removes it.
            val cacheDir: File? = directory.fileDirectory

            if (cacheDir != null) {
                var existsCacheDir: File? = cacheDir
                if (!cacheDir.exists()) {
                    existsCacheDir = null
                }
                if (existsCacheDir != null) {
                    FileDeleter.delete(existsCacheDir)
                }
            }
        }

        @JvmStatic
        @Composable
        public final fun formatRequestDate(time: LocalDateTime?): String {
            // Returns an empty string for null. Otherwise the time follows the device's 24-hour
            // setting after the dd/MM/yyyy part, so 15:05 renders as "15:05" or, in an English
            // locale, "03:05PM".
            if (time == null) {
                return ""
            }

            val context = LocalContext.current

            val format = if (DateFormat.is24HourFormat(context)) {
                "dd/MM/yyyy - HH:mm"
            } else {
                "dd/MM/yyyy - hh:mma"
            }

            return time.format(
                DateTimeFormatter.ofPattern(format)
            )
        }

        @JvmStatic
        public final fun createViewHolder(
            parent: ViewGroup,
            clickListener: ChannelClickListener
        ): AudioViewHolder {
            // Inflates FeedItemBinding with the parent's context and pairs it with the click
            // listener in an AudioViewHolder.
            val inflater = LayoutInflater.from(parent.context)
            val binding = FeedItemBinding.inflate(inflater, parent)
            return AudioViewHolder(binding, clickListener)
        }

        @JvmStatic
        public final fun getNormalizedName(user: User): String {
            // Delegates to StringUtils3.normalizeName on the user's name.
            return StringUtils3.normalizeName(user.name)
        }

        /**
         * Same assign-only pattern as the other setters: one field on the given screen is
         * overwritten and nothing else changes.
         */
        @JvmStatic
        public final fun setBillingHelper(activity: CaptureAgeGenderActivity, billingHelper: BillingHelper) {
            activity.billingHelper = billingHelper
        }

        @JvmStatic
        public final fun setCommentsViewModelFactory(activity: CommentsActivity, commentsViewModelFactory: CommentsViewModelFactory) {
            activity.commentsViewModelFactory = commentsViewModelFactory
        }

        @JvmStatic
        public final fun setCreateTopicViewModelFactory(fragment: CreateTopicFragment, createTopicViewModelFactory: TopicsViewModelFactory2) {
            fragment.createTopicViewModelFactory = createTopicViewModelFactory
        }

        @JvmStatic
        public final fun setDiscoverNetworksViewModelFactory(fragment: DiscoverNetworksFragment, discoverNetworksViewModelFactory: NetworkViewModelFactory) {
            fragment.discoverNetworksViewModelFactory = discoverNetworksViewModelFactory
        }

        @JvmStatic
        public final fun setFirebaseAuthHelper(activity: CaptureAgeGenderActivity, firebaseAuthHelper: FirebaseAuthHelper) {
            activity.firebaseAuthHelper = firebaseAuthHelper
        }

        @JvmStatic
        public final fun setLoginModule(activity: CaptureAgeGenderActivity, loginModule: LoginModule) {
            activity.loginModule = loginModule
        }

        @JvmStatic
        public final fun setLoginModuleForPlayer(activity: MVUniversalAudioPlayerActivity, loginModule: LoginModule) {
            activity.loginModule = loginModule
        }

        @JvmStatic
        public final fun setMeditationTelemetry(activity: MVUniversalAudioPlayerActivity, meditationTelemetry: MeditationPerfTracker) {
            activity.meditationTelemetry = meditationTelemetry
        }
    }

    /**
     * Subclasses implement the three append operations; each returns an AbstractTextAppender, so
     * calls can be chained.
     */
    abstract fun append4(c: Char): AbstractTextAppender

    abstract fun append3(str: String): AbstractTextAppender

    abstract fun append2(csq: CharArray, indentWidth: Int): AbstractTextAppender
}
