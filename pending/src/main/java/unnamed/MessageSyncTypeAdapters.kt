/*
 * Builds a shared CacheFactory once, when the class is loaded. It registers the NONE,
 * IN_PROGRESS_AWAIT_ATTACHMENTS and FAILED_MODERATION sync type aliases, in that order, against
 * their entity classes. It then adds a Date adapter, a SyncTypeInterceptor and the
 * CustomMapJsonAdapter factory before storing the result in cacheFactory. Each step copies and
 * extends the lists from the previous one, so the later duplicate checks see every alias added so
 * far.
 */
package unnamed

import io.getstream.chat.android.client.parser2.adapters.DateAdapter
import io.getstream.chat.android.models.MessageSyncType
import io.getstream.chat.android.offline.repository.domain.message.internal.MessageAwaitingAttachmentsEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.MessageModerationFailedEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.MessageSyncNoneEntity
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
public abstract class MessageSyncTypeAdapters {
    public companion object {
        @JvmField
        public val cacheFactory: CacheFactory

        init {
            val builder = to4(2)
            val noLabels: List<Any?> = Collections.emptyList()

            // Each sync type alias must be present and unique
            val noneLabel = MessageSyncType.NONE.alias ?: throw NullPointerException("label == null")
            if (noLabels.contains(noneLabel)) {
                throw IllegalArgumentException("Labels must be unique.")
            }
            // Labels and subtypes are kept as two parallel lists, where index i of one belongs to
            // index i of the other, so both lists must grow together.
            val noneLabels = ArrayList(noLabels)
            noneLabels.add(noneLabel)
            val noneSubtypes = ArrayList(noLabels)
            noneSubtypes.add(MessageSyncNoneEntity::class.java)

            val awaitingLabel = MessageSyncType.IN_PROGRESS_AWAIT_ATTACHMENTS.alias
                ?: throw NullPointerException("label == null")
            if (noneLabels.contains(awaitingLabel)) {
                throw IllegalArgumentException("Labels must be unique.")
            }
            val awaitingLabels = ArrayList(noneLabels)
            awaitingLabels.add(awaitingLabel)
            val awaitingSubtypes = ArrayList(noneSubtypes)
            awaitingSubtypes.add(MessageAwaitingAttachmentsEntity::class.java)
            // This intermediate SyncTypeLabels only carries the two lists forward. The builder
            // receives the later one, which holds all three entries.
            val awaitingTypeLabels = SyncTypeLabels(awaitingLabels, awaitingSubtypes, 2)

            val failedLabel = MessageSyncType.FAILED_MODERATION.alias
            @Suppress("UNCHECKED_CAST")
            val labels = awaitingTypeLabels.labels as List<Any?>
            if (failedLabel == null) {
                throw NullPointerException("label == null")
            }
            // Example: if FAILED_MODERATION shared the NONE alias, labels would already contain it
            // and initialization would fail.
            if (labels.contains(failedLabel)) {
                throw IllegalArgumentException("Labels must be unique.")
            }
            val failedLabels = ArrayList(labels)
            failedLabels.add(failedLabel)
            @Suppress("UNCHECKED_CAST")
            val failedSubtypes = ArrayList(awaitingTypeLabels.subtypes as List<Any?>)
            failedSubtypes.add(MessageModerationFailedEntity::class.java)
            // The registered entry pairs the three aliases with MessageSyncNoneEntity,
            // MessageAwaitingAttachmentsEntity and MessageModerationFailedEntity, position by
            // position.
            builder.a(SyncTypeLabels(failedLabels, failedSubtypes, 2))

            // typeOf<Date>().javaType resolves to java.util.Date, so this adapter is bound to Date
            // values.
            builder.c(typeOf<Date>().javaType, DateAdapter())
            builder.a(SyncTypeInterceptor(1))
            builder.a(CustomMapJsonAdapter.FACTORY)
            cacheFactory = CacheFactory(builder)
        }
    }
}
