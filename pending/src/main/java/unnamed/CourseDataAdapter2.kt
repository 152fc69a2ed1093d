/*
 * Reads and writes the AuthorQuestFragment JSON shape field by field through Apollo adapters.
 * readFragment walks the keys of an already opened JSON object and matches each one against
 * responseKeys by position. It decodes each value with the scalar or nested adapter for that slot,
 * and it builds the fragment once selectName returns anything other than 0 to 9. writeFragment
 * emits the same ten keys in the same order. Neither method opens or closes the object, so the
 * caller must already have the reader or writer inside it.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

abstract class CourseDataAdapter2 : Adapter<AuthorQuestFragment> {
    companion object {
        @JvmField
        val responseKeys: List<String> = PathShapes.listOf("id", "name", "type", "language", "owned", "enrollmentsCount", "authors", "coverAsset", "settings", "userProgress")

        @JvmStatic
        fun readFragment(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AuthorQuestFragment {
            // Every slot starts as null, so a key that never appears in the JSON stays null and is
            // caught by the !! checks when the fragment is built.
            var owned: Boolean? = null
            var enrollmentsCount: Int? = null
            var id: String? = null
            var name: String? = null
            var type: String? = null
            var language: String? = null
            var authors: List<*>? = null
            var coverAsset: CoverAsset24? = null
            var settings: CourseSettings3? = null
            var userProgress: UserProgress16? = null
            // If a key appears twice, it is decoded twice and the later value wins.
            while (true) {
                // The fragment is built in the else branch, so a missing or null value for any
                // field but settings throws NullPointerException there. For example, JSON that
                // lacks "owned" leaves owned null, and owned!! fails.
                when (reader.selectName(responseKeys)) {
                    0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters) as String?
                    2 -> type = Adapters.stringAdapter.fromJson(reader, customScalarAdapters) as String?
                    3 -> language = Adapters.stringAdapter.fromJson(reader, customScalarAdapters) as String?
                    4 -> owned = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    5 -> enrollmentsCount = Adapters.intAdapter.fromJson(reader, customScalarAdapters) as Int?
                    6 -> authors = Adapters.list(Adapters.nullable(Adapters.optional(NameInputAdapter2.INSTANCE, false))).readList(reader, customScalarAdapters)
                    7 -> coverAsset = Adapters.optional(UrlAdapter64.INSTANCE, false).fromJson(reader, customScalarAdapters) as CoverAsset24?
                    8 -> settings = Adapters.nullable(Adapters.optional(SelfPacedInputAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters) as CourseSettings3?
                    9 -> userProgress = Adapters.optional(EnrollmentProgressAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters) as UserProgress16?
                    // settings is the only field allowed to stay null
                    else -> return AuthorQuestFragment(id!!, name!!, type!!, language!!, owned!!, enrollmentsCount!!, authors!!, coverAsset!!, settings, userProgress!!)
                }
            }
        }

        @JvmStatic
        fun writeFragment(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: AuthorQuestFragment) {
            writer.name("id")
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("type")
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("language")
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.language)
            writer.name("owned")
            // Each helper writes the value and then the name of the next field.
            BooleanWriteOutline.writeValueThenName(value.owned, Adapters.booleanAdapter, writer, customScalarAdapters, "enrollmentsCount")
            IntWriteOutline.writeValueThenName(value.enrollmentsCount, Adapters.intAdapter, writer, customScalarAdapters, "authors")
            // No writer.name call comes before the list because IntWriteOutline has already
            // written the "authors" key; adding one would write the key twice.
            Adapters.list(Adapters.nullable(Adapters.optional(NameInputAdapter2.INSTANCE, false))).writeList(writer, customScalarAdapters, value.authors)
            writer.name("coverAsset")
            Adapters.optional(UrlAdapter64.INSTANCE, false).toJson(writer, customScalarAdapters, value.coverAsset)
            writer.name("settings")
            // Only settings is wrapped in Adapters.nullable, so a null value is written as JSON
            // null; the other nested adapters always receive non-null fields.
            Adapters.nullable(Adapters.optional(SelfPacedInputAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.settings)
            writer.name("userProgress")
            Adapters.optional(EnrollmentProgressAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, value.userProgress)
        }
    }
}
