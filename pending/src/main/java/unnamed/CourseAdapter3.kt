/*
 * Converts Node18 to and from Apollo JSON, one field at a time. write emits all fifteen fields in
 * the order of FIELD_NAMES. Each field uses a built-in or nested adapter, and the nullable and
 * list wrappers match the field's type. read walks the object's names and matches each to a local
 * variable by its index in FIELD_NAMES. It builds the Node18 as soon as selectName returns a value
 * outside 0 to 14. Because of this, write and read must change together whenever a field is added,
 * removed or reordered.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object CourseAdapter3: Adapter<Node18> {
    /**
     * The position of each name here is the branch number in read, so inserting a name shifts
     * every later branch (for example, a new name at position 2 would send coverAsset's data to
     * averageRating).
     */
    val FIELD_NAMES =
      ListFactory.of(arrayOf("id", "name", "coverAsset", "averageRating", "type", "lessonsCount", "daysCount", "enrollmentsCount", "language", "owned", "authors", "outcomes", "settings", "userProgress", "releases"))

    override fun write(writer: JsonWriter2, ccontainer: CustomScalarAdapters, value:
    Node18) {
      writer.name("id")
      BuiltInAdapters.nullableStringAdapter.write(writer, ccontainer, value.id)
      writer.name("name")
      BuiltInAdapters.nullableStringAdapter.write(writer, ccontainer, value.name)
    writer.name("coverAsset")
    BuiltInAdapters.nullable(BuiltInAdapters.optional(UrlAdapter12,false)).write(writer,ccontainer,value.coverAsset)
    writer.name("averageRating")
        BuiltInAdapters.nullableDoubleAdapter.write(writer, ccontainer, value.averageRating)
      writer.name("type")
        BuiltInAdapters.nullableStringAdapter.write(writer, ccontainer, value.type)
      writer.name("lessonsCount")
        BuiltInAdapters.nullableIntAdapter.write(writer, ccontainer, value.lessonsCount)
      writer.name("daysCount")
        BuiltInAdapters.nullableIntAdapter.write(writer, ccontainer, value.daysCount)
      writer.name("enrollmentsCount")
        BuiltInAdapters.nullableIntAdapter.write(writer, ccontainer, value.enrollmentsCount)
      writer.name("language")
        BuiltInAdapters.nullableStringAdapter.write(writer, ccontainer, value.language)
      writer.name("owned")
        BuiltInAdapters.nullableBooleanAdapter.write(writer, ccontainer, value.owned)
      writer.name("authors")
        // authors has no outer nullable wrapper and goes through writeList, so value.authors must
        // be a non-null list, though its elements may be null.
        BuiltInAdapters.list(BuiltInAdapters.nullable(BuiltInAdapters.optional(NameFieldAdapter,false))).writeList(writer,ccontainer,value.authors)
        writer.name("outcomes")
        // outcomes has an outer nullable wrapper, so a null list is written as JSON null rather
        // than being skipped.
        BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(BuiltInAdapters.optional(NameAdapter4,false)))).write(writer,ccontainer,value.outcomes)
        writer.name("settings")
        BuiltInAdapters.nullable(BuiltInAdapters.optional(CourseSettingsAdapter,false)).write(writer,ccontainer,value.settings)
      writer.name("userProgress")
        BuiltInAdapters.nullable(BuiltInAdapters.optional(CourseUserProgressAdapter,false)).write(writer,ccontainer,value.userProgress)
        writer.name("releases")
        BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(BuiltInAdapters.optional(CourseReleaseAdapter,false)))).write(writer,ccontainer,value.releases)
    }

    /**
     * Each field starts as null and stays null if its name never appears, except authors, which
     * the final !! requires.
     */
    override fun read(reader: JsonReader2, ccontainer: CustomScalarAdapters): Node18 {
      var id: String? = null
      var name: String? = null
      var coverAsset: CourseCoverAsset? = null
      var averageRating: Double? = null
      var type: String? = null
      var lessonsCount: Int? = null
      var daysCount: Int? = null
      var enrollmentsCount: Int? = null
      var language: String? = null
      var owned: Boolean? = null
      var authors: ArrayList<NameField?>? = null
      var outcomes: List<Name4?>? = null
      var settings: CourseSettings? = null
      var userProgress: CourseUserProgress? = null
      var releases: List<CourseRelease?>? = null
      while (true) {
        // Any result other than 0 to 14 goes to the else branch, which returns immediately; fields
        // after that point are never read into the result.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> id = BuiltInAdapters.nullableStringAdapter.read(reader, ccontainer)
          1 -> name = BuiltInAdapters.nullableStringAdapter.read(reader, ccontainer)
          2 -> coverAsset = BuiltInAdapters.nullable(BuiltInAdapters.optional(UrlAdapter12,false)).read(reader,ccontainer)
          3 -> averageRating = BuiltInAdapters.nullableDoubleAdapter.read(reader, ccontainer)
          4 -> type = BuiltInAdapters.nullableStringAdapter.read(reader, ccontainer)
          5 -> lessonsCount = BuiltInAdapters.nullableIntAdapter.read(reader, ccontainer)
          6 -> daysCount = BuiltInAdapters.nullableIntAdapter.read(reader, ccontainer)
          7 -> enrollmentsCount = BuiltInAdapters.nullableIntAdapter.read(reader, ccontainer)
          8 -> language = BuiltInAdapters.nullableStringAdapter.read(reader, ccontainer)
          9 -> owned = BuiltInAdapters.nullableBooleanAdapter.read(reader, ccontainer)
          // readList yields the ArrayList that the authors variable is declared as, unlike the
          // other list fields, which are typed as List.
          10 -> authors = BuiltInAdapters.list(BuiltInAdapters.nullable(BuiltInAdapters.optional(NameFieldAdapter,false))).readList(reader,ccontainer)
          11 -> outcomes = BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(BuiltInAdapters.optional(NameAdapter4,false)))).read(reader,ccontainer)
          12 -> settings = BuiltInAdapters.nullable(BuiltInAdapters.optional(CourseSettingsAdapter,false)).read(reader,ccontainer)
          13 -> userProgress = BuiltInAdapters.nullable(BuiltInAdapters.optional(CourseUserProgressAdapter,false)).read(reader,ccontainer)
          14 -> releases = BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(BuiltInAdapters.optional(CourseReleaseAdapter,false)))).read(reader,ccontainer)
          else -> return Node18(id, name, coverAsset, averageRating, type, lessonsCount, daysCount, enrollmentsCount, language, owned, authors!!, outcomes, settings, userProgress, releases
          )
        }
      }
    }
  }
