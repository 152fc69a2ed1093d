/*
 * Converts a Page6 to and from a JSON stream, one field at a time. On reading, b asks the reader
 * which known name comes next, decodes that value with the adapter chosen for that index, and
 * keeps it until the loop ends. On writing, a emits every name in the same order, with the same
 * adapter for each field. The two sides must stay in step, so a change to a field's adapter on one
 * side has to be made on the other.
 */
package unnamed

import kotlin.collections.listOf

object LessonAdapter2 : fh<Page6> {
    /**
     * The position of each name is the index that l0 returns and that the when branches in b
     * match: "id" is 0 and "nextPage" is 17. Reordering or inserting names shifts which branch
     * decodes which value.
     */
    @JvmField
    val fieldNames: List<String> = listOf("id", "name", "completed", "preview", "position", "type", "groupName", "duration", "locked", "isFavourite", "globalId", "description", "authors", "coverAsset", "sections", "tasks", "previousPage", "nextPage")

    /**
     * Every field starts as null, so a field absent from the input stays null in the result.
     */
    override fun b(jsonReader: oka, customScalarAdapters: n94): Page6 {
        var id: String? = null
        var name: String? = null
        var completed: Boolean? = null
        var preview: Boolean? = null
        var position: Int? = null
        var type: String? = null
        var groupName: String? = null
        var duration: Double? = null
        var locked: Boolean? = null
        var isFavourite: Boolean? = null
        var globalId: String? = null
        var description: String? = null
        var authors: List<Any?>? = null
        var coverAsset: CoverAsset18? = null
        var sections: List<Any?>? = null
        var tasks: List<Any?>? = null
        var previousPage: TypedFragment? = null
        var nextPage: NextPage? = null
        // The loop only ends through the else branch, which returns.
        while (true) {
            // A name that appears twice is decoded twice, and the later value wins. Any result
            // outside 0..17 ends the loop and builds the Page6. isFavourite is the only field
            // forced with !!, so input that lacks it or carries null throws NullPointerException
            // at that point.
            when (jsonReader.l0(fieldNames)) {
                // Fields 0 to 11 use single scalar adapters from mh. isFavourite uses mh.f, while
                // the other Boolean fields use mh.k.
                0 -> id = mh.h.b(jsonReader, customScalarAdapters) as String?
                1 -> name = mh.h.b(jsonReader, customScalarAdapters) as String?
                2 -> completed = mh.k.b(jsonReader, customScalarAdapters) as Boolean?
                3 -> preview = mh.k.b(jsonReader, customScalarAdapters) as Boolean?
                4 -> position = mh.j.b(jsonReader, customScalarAdapters) as Int?
                5 -> type = mh.h.b(jsonReader, customScalarAdapters) as String?
                6 -> groupName = mh.h.b(jsonReader, customScalarAdapters) as String?
                7 -> duration = mh.i.b(jsonReader, customScalarAdapters) as Double?
                8 -> locked = mh.k.b(jsonReader, customScalarAdapters) as Boolean?
                9 -> isFavourite = mh.f.b(jsonReader, customScalarAdapters) as Boolean?
                10 -> globalId = mh.h.b(jsonReader, customScalarAdapters) as String?
                11 -> description = mh.h.b(jsonReader, customScalarAdapters) as String?
                12 -> authors = mh.b(mh.a(mh.b(mh.c(ProfileAdapter2, false)))).b(jsonReader, customScalarAdapters) as List<Any?>?
                13 -> coverAsset = mh.b(mh.c(TypenameAdapter16, true)).b(jsonReader, customScalarAdapters) as CoverAsset18?
                14 -> sections = mh.b(mh.a(mh.b(mh.c(MediaItemAdapter2, false)))).b(jsonReader, customScalarAdapters) as List<Any?>?
                15 -> tasks = mh.b(mh.a(mh.b(mh.c(TodoAdapter, false)))).b(jsonReader, customScalarAdapters) as List<Any?>?
                16 -> previousPage = mh.b(mh.c(TypenameAdapter39, true)).b(jsonReader, customScalarAdapters) as TypedFragment?
                17 -> nextPage = mh.b(mh.c(TypenameAdapter30, true)).b(jsonReader, customScalarAdapters) as NextPage?
                else -> return Page6(id, name, completed, preview, position, type, groupName, duration, locked, isFavourite!!, globalId, description, authors, coverAsset, sections, tasks, previousPage, nextPage)
            }
        }
    }

    /**
     * Every field is written, null or not: its name first through Z, then its value through the
     * same adapter that b uses for that index.
     */
    override fun a(jsonWriter: tla, customScalarAdapters: n94, value: Page6) {
        jsonWriter.Z("id")
        mh.h.a(jsonWriter, customScalarAdapters, value.id)
        jsonWriter.Z("name")
        mh.h.a(jsonWriter, customScalarAdapters, value.name)
        jsonWriter.Z("completed")
        mh.k.a(jsonWriter, customScalarAdapters, value.completed)
        jsonWriter.Z("preview")
        mh.k.a(jsonWriter, customScalarAdapters, value.preview)
        jsonWriter.Z("position")
        mh.j.a(jsonWriter, customScalarAdapters, value.position)
        jsonWriter.Z("type")
        mh.h.a(jsonWriter, customScalarAdapters, value.type)
        jsonWriter.Z("groupName")
        mh.h.a(jsonWriter, customScalarAdapters, value.groupName)
        jsonWriter.Z("duration")
        mh.i.a(jsonWriter, customScalarAdapters, value.duration)
        jsonWriter.Z("locked")
        mh.k.a(jsonWriter, customScalarAdapters, value.locked)
        // mh.f matches the adapter used to read isFavourite in b, so the value round-trips through
        // the same adapter.
        jsonWriter.Z("isFavourite")
        mh.f.a(jsonWriter, customScalarAdapters, value.isFavourite)
        jsonWriter.Z("globalId")
        mh.h.a(jsonWriter, customScalarAdapters, value.globalId)
        jsonWriter.Z("description")
        mh.h.a(jsonWriter, customScalarAdapters, value.description)
        jsonWriter.Z("authors")
        mh.b(mh.a(mh.b(mh.c(ProfileAdapter2, false)))).a(jsonWriter, customScalarAdapters, value.authors)
        jsonWriter.Z("coverAsset")
        // The single-object fields coverAsset, previousPage and nextPage pass true to mh.c, where
        // the list fields pass false.
        mh.b(mh.c(TypenameAdapter16, true)).a(jsonWriter, customScalarAdapters, value.coverAsset)
        jsonWriter.Z("sections")
        mh.b(mh.a(mh.b(mh.c(MediaItemAdapter2, false)))).a(jsonWriter, customScalarAdapters, value.sections)
        jsonWriter.Z("tasks")
        mh.b(mh.a(mh.b(mh.c(TodoAdapter, false)))).a(jsonWriter, customScalarAdapters, value.tasks)
        jsonWriter.Z("previousPage")
        mh.b(mh.c(TypenameAdapter39, true)).a(jsonWriter, customScalarAdapters, value.previousPage)
        jsonWriter.Z("nextPage")
        mh.b(mh.c(TypenameAdapter30, true)).a(jsonWriter, customScalarAdapters, value.nextPage)
    }
}
