/*
 * Converts a UserByUid to and from Apollo JSON, one field at a time. toJson and fromJson only
 * forward to write and read, which walk the same fifteen names from FIELD_NAMES in the same order.
 * Twelve fields are plain nullable strings. Professions and spokenLanguages are nullable lists of
 * nullable entries with their own element adapters, and currentCity goes through
 * TypenameAdapter27. Neither write nor read opens or closes a JSON object, so the caller must
 * place the writer or reader inside one.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserProfileAdapter8: Adapter<UserByUid> {
    /**
     * Positions here are the indices that read matches in its when branches, so 0 is id and 14 is
     * currentCity. Reordering, adding or removing a name without changing read sends values into
     * the wrong variables or drops them.
     */
    val FIELD_NAMES = listOf(
        "id", "uid", "firstName", "lastName", "bio", "avatarUrl", "twitter", "facebook", "linkedIn",
        "instagram", "website", "industry", "professions", "spokenLanguages", "currentCity"

    )

    /**
     * Both Adapter overrides pass straight through, so any change to serialization belongs in
     * write or read.
     */
    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: UserByUid,
    ) = write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): UserByUid = read(reader, customScalarAdapters)

    /**
     * Emits every name in FIELD_NAMES order, including those whose value is null, because each
     * value goes through a nullable adapter instead of being skipped. For example, a user with
     * only id set still yields fifteen name and value pairs.
     */
    fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: UserByUid,
    ) {
        writer.name("id")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("uid")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.uid)
        writer.name("firstName")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.lastName)
        writer.name("bio")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.bio)
        writer.name("avatarUrl")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.avatarUrl)
        writer.name("twitter")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.twitter)
        writer.name("facebook")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.facebook)
        writer.name("linkedIn")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.linkedIn)
        writer.name("instagram")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.instagram)
        writer.name("website")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.website)
        writer.name("industry")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.industry)
        writer.name("professions")
        // The outer nullable lets the whole list be null, the list adapter handles each element,
        // and the inner nullable lets single entries be null. Branch 12 in read builds the
        // identical stack, and the two must stay in step.
        Adapters.nullable(
            Adapters.list(
                Adapters.nullable(
                    Adapters.optional(
                        ProfessionAdapter.instance,
                        missingKeyBehaviour = false
                    )
                )
            )
        ).write(writer, customScalarAdapters, value.professions)
        writer.name("spokenLanguages")
        Adapters.nullable(
            Adapters.list(
                Adapters.nullable(
                    Adapters.optional(
                        CountryAdapter2.INSTANCE,
                        missingKeyBehaviour = false
                    )
                )
            )
        ).write(writer, customScalarAdapters, value.spokenLanguages)

        // Unlike the list element adapters, this one passes missingKeyBehaviour as true. Branch 14
        // in read uses the same value, so a change here must be mirrored there.
        writer.name("currentCity")
        Adapters.nullable(
            Adapters.optional(
                TypenameAdapter27.instance,
                missingKeyBehaviour = true
            )
        ).write(writer, customScalarAdapters, value.currentCity)
    }

    /**
     * Starts with every field null and fills only those whose names the reader reports, so absent
     * keys stay null and the order of keys in the JSON does not matter.
     */
    fun read(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): UserByUid {
        var id: String? = null
        var uid: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var bio: String? = null
        var avatarUrl: String? = null
        var twitter: String? = null
        var facebook: String? = null
        var linkedIn: String? = null
        var instagram: String? = null
        var website: String? = null
        var industry: String? = null
        var professions: List<ProfessionFragment?>? = null
        var spokenLanguages: List<CountryFragment2?>? = null
        var currentCity: CurrentCity4? = null
        loop@ while (true) {
            // selectName gives the index in FIELD_NAMES of the next matched name. For input with
            // bio then id, it yields 4 then 0, assigning bio and then id. A repeated key is read
            // again, and the later value replaces the earlier one. Any other result falls to the
            // else branch and ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> uid = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                2 -> firstName = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                3 -> lastName = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                4 -> bio = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                5 -> avatarUrl = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                6 -> twitter = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                7 -> facebook = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                8 -> linkedIn = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                9 -> instagram = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                10 -> website = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                11 -> industry = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)

                // Mirrors the professions stack in write, so a non-null list may still come back
                // holding null entries.
                12 ->
                    professions = Adapters.nullable(
                        Adapters.list(
                            Adapters.nullable(
                                Adapters.optional(
                                    ProfessionAdapter.instance,
                                    missingKeyBehaviour = false
                                )
                            )
                        )
                    ).read(reader, customScalarAdapters)
                13 -> spokenLanguages = Adapters.nullable(
                    Adapters.list(
                        Adapters.nullable(
                            Adapters.optional(
                                CountryAdapter2.INSTANCE,
                                missingKeyBehaviour = false
                            )
                        )
                    )
                ).read(reader, customScalarAdapters)
                // Wrapped in nullable, so a JSON null leaves currentCity null without calling
                // TypenameAdapter27.
                14 -> currentCity = Adapters.nullable(
                    Adapters.optional(
                        TypenameAdapter27.instance,
                        missingKeyBehaviour = true
                    )
                )
                    .read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Named arguments tie each local to its constructor parameter, so fields missing from the
        // input are passed as null.
        return UserByUid(
            id = id,
            uid = uid,
            firstName = firstName,
            lastName = lastName,
            bio = bio,
            avatarUrl = avatarUrl,
            twitter = twitter,
            facebook = facebook,
            linkedIn = linkedIn,
            instagram = instagram,
            website = website,
            industry = industry,
            professions = professions,
            spokenLanguages = spokenLanguages,
            currentCity = currentCity
        )
    }
}
