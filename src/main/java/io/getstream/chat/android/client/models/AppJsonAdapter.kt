/*
 * Converts App values to and from JSON objects with Moshi, using three required keys: "name",
 * "fileUploadConfig" and "imageUploadConfig". The needed adapters are fetched from the given Moshi
 * instance once, at construction. fromJson reads keys in any order and skips unknown ones. It
 * throws as soon as a key holds JSON null, and after the object closes it throws for any key that
 * never appeared. toJson writes all three keys in a fixed order and refuses a null App.
 */
package io.getstream.chat.android.client.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppJsonAdapter(moshi: Moshi) : JsonAdapter<App>() {
    /**
     * selectName returns a name's index in this table, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "fileUploadConfig", "imageUploadConfig")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Both fileUploadConfig and imageUploadConfig share this one adapter because they have the
     * same type.
     */
    private val fileUploadConfigAdapter: JsonAdapter<FileUploadConfig> =
            moshi.adapter(FileUploadConfig::class.java, emptySet(), "fileUploadConfig")

    override fun toString(): String = "GeneratedJsonAdapter(App)"

    override fun fromJson(reader: JsonReader): App {
        var name: String? = null
        var fileUploadConfig: FileUploadConfig? = null
        var imageUploadConfig: FileUploadConfig? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each name not in options gives -1 and is left unread, so that branch must skip the
            // name and then its value. A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key is caught only
                // after the loop.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> fileUploadConfig = fileUploadConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fileUploadConfig", "fileUploadConfig", reader)
                2 -> imageUploadConfig = fileUploadConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUploadConfig", "imageUploadConfig",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after the whole object is consumed. For example,
        // {"name":"x"} throws missingProperty for fileUploadConfig.
        return App(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                fileUploadConfig = fileUploadConfig ?: throw Util.missingProperty(
                        "fileUploadConfig",
                        "fileUploadConfig", reader),
                imageUploadConfig = imageUploadConfig ?: throw Util.missingProperty(
                        "imageUploadConfig", "imageUploadConfig", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: App?) {
        // A null App is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("fileUploadConfig")
        fileUploadConfigAdapter.toJson(writer, value_.fileUploadConfig)
        writer.name("imageUploadConfig")
        fileUploadConfigAdapter.toJson(writer, value_.imageUploadConfig)
        writer.endObject()
    }
}
