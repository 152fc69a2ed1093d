package unnamed

import com.squareup.moshi.JsonAdapter
import io.getstream.chat.android.offline.repository.domain.channel.member.internal.MemberEntity
import kotlin.reflect.typeOf

/** Parses different database field [String] into [Set] */
class StringSetParser(
    caseIndex: Int
) {

    @JvmField
    val adapter: JsonAdapter<*>

    /**
     * Parses [String] into [Set]
     *
     * @param field string form which set should be parsed
     * @return deserialized [Set], or empty [Set] if the field is empty, "null" or parses to null
     */
    fun parseSet(field: String?): Set<Any?> {
        // Null, empty and the literal text "null" all give an empty set without calling the
        // adapter.
        return if (field.isNullOrEmpty() || field == "null") {
            emptySet()
        } else {
            adapter.fromJson(field) as Set<Any?>? ?: emptySet()
        }
    }

    init {
        // Only 1 gets the Set<String> adapter; every other value gets the MemberEntity one.
        adapter = when(caseIndex) {
            1 -> MoshiAdapters.adapterFor(MoshiProvider.moshi, typeOf<Set<String>>())
            else -> MoshiAdapters.adapterFor(MoshiProvider.moshi, typeOf<MemberEntity>())
        }
    }
}
