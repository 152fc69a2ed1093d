package unnamed

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.User

class UserFilterCollector(
    @JvmField val filterCollector: yi7<FilterObject>,
    @JvmField val userFilterOverrides: Filters,
    @JvmField val variant: Int,
) : yi7<User> {

    /**
     * Each user becomes a filter through messagingFilter and is emitted downstream. Both variant
     * branches do the same thing.
     */
    override suspend fun emit(value: User) {
        when (variant) {
            0 -> userFilterOverrides.messagingFilter(value).let { filterCollector.emit(it) }
            else -> userFilterOverrides.messagingFilter(value).let { filterCollector.emit(it) }
        }
    }
}
