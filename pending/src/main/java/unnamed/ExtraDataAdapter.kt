package unnamed

import android.content.Context
import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import io.getstream.chat.android.client.api2.model.dto.ExtraDataDto
import java.io.File
import kotlin.reflect.KClass

/**
 * Each member works only on an object built by the matching constructor: readWithExtraData needs
 * the KClass one, build needs the Context one, or the casts throw.
 */
abstract class ExtraDataAdapter : ModelLoaderFactory<Uri, Any> {
    /** The DTO class, or the context used to build loaders. */
    val source: Any

    /** The lazily computed member names of the DTO, or the data class of the built loaders. */
    val detail: Any

    constructor(kClass: KClass<*>) {
        source = kClass
        // Member names include functions as well as properties, and are computed once on first
        // read.
        detail = lazy { kClass.members.map { it.name } }
    }

    constructor(context: Context, dataClass: Class<*>) {
        source = context
        detail = dataClass
    }

    /** Reads a JSON object, moving every key that is not a member of the DTO into `extraData`. */
    @Suppress("UNCHECKED_CAST")
    open fun readWithExtraData(
        jsonReader: JsonReader,
        mapAdapter: JsonAdapter<MutableMap<String, Any?>>,
        valueAdapter: JsonAdapter<Any>
    ): Any? {
        // A JSON null is consumed and yields null, so the map read below always sees an object.
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            jsonReader.nextNull<Any>()
            return null
        }
        val map = mapAdapter.fromJson(jsonReader)!!
        val extraData = LinkedHashMap<String, Any?>()
        // A value already under "extraData" is kept, nested one level down as
        // extraData["extraData"].
        val existing = map["extraData"]
        if (existing != null) {
            extraData["extraData"] = existing
        }
        // Unknown keys are copied, not moved, so they also stay at the top level. Example: members
        // [id, extraData] and {"id":1,"color":"red"} give
        // {"id":1,"color":"red","extraData":{"color":"red"}}.
        for ((key, value) in map) {
            if (!(detail as Lazy<List<String>>).value.contains(key)) {
                extraData[key] = value
            }
        }
        map["extraData"] = extraData
        return valueAdapter.fromJsonValue(map)!!
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri, Any> {
        val dataClass = detail as Class<Any>
        return QMediaStoreUriLoader(
            source as Context,
            multiFactory.build(File::class.java, dataClass),
            multiFactory.build(Uri::class.java, dataClass),
            dataClass
        )
    }

    companion object {
        /** Writes the DTO with the entries of its `extraData` flattened into the top-level object. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun writeWithExtraData(
            jsonWriter: JsonWriter,
            dto: ExtraDataDto?,
            mapAdapter: JsonAdapter<MutableMap<String, Any?>>,
            valueAdapter: JsonAdapter<ExtraDataDto>
        ) {
            if (dto == null) {
                jsonWriter.nullValue()
                return
            }
            val map = valueAdapter.toJsonValue(dto) as MutableMap<String, Any?>
            // The DTO must serialize with an "extraData" map present; otherwise this cast throws.
            val extraData = map["extraData"] as Map<String, Any?>
            map.remove("extraData")
            // Extra entries override DTO fields of the same name. Example:
            // {"id":1,"extraData":{"id":2,"x":3}} is written as {"id":2,"x":3}.
            map.putAll(extraData)
            mapAdapter.toJson(jsonWriter, map)
        }
    }
}
