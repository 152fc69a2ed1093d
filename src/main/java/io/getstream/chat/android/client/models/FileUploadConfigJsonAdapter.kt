/*
 * Converts FileUploadConfig values to and from JSON objects with Moshi, using four required
 * string-list keys. Two are allowed and two are blocked, each split into file extensions and MIME
 * types. All four fields go through one List<String> adapter fetched at construction. fromJson
 * gathers values in whatever key order the input uses and skips unknown keys. It throws on an
 * explicit null, and it throws on any of the four keys still absent when the object ends. toJson
 * always writes the four keys in one fixed order, so output order does not depend on input order.
 */
package io.getstream.chat.android.client.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FileUploadConfigJsonAdapter(moshi: Moshi) : JsonAdapter<FileUploadConfig>() {
    /**
     * The position of each name here is the number selectName returns, and the when branches in
     * fromJson rely on it. Adding or reordering names means updating those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowedFileExtensions",
            "allowedMimeTypes", "blockedFileExtensions", "blockedMimeTypes")

    /**
     * A single adapter for List<String> serves all four fields because they share that type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "allowedFileExtensions")

    override fun toString(): String = "GeneratedJsonAdapter(FileUploadConfig)"

    override fun fromJson(reader: JsonReader): FileUploadConfig {
        var allowedFileExtensions: List<String>? = null
        var allowedMimeTypes: List<String>? = null
        var blockedFileExtensions: List<String>? = null
        var blockedMimeTypes: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1. If a key appears twice, the last value read wins.
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list. Only a JSON null value throws here,
                // naming the offending key.
                0 -> allowedFileExtensions = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowedFileExtensions",
                                "allowedFileExtensions", reader)
                1 -> allowedMimeTypes = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowedMimeTypes", "allowedMimeTypes",
                                reader)
                2 -> blockedFileExtensions = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("blockedFileExtensions",
                                "blockedFileExtensions", reader)
                3 -> blockedMimeTypes = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("blockedMimeTypes", "blockedMimeTypes",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only after the closing brace. For example, an object holding
        // only allowedMimeTypes fails on allowedFileExtensions, the first one checked.
        return FileUploadConfig(
                allowedFileExtensions = allowedFileExtensions ?: throw Util.missingProperty(
                        "allowedFileExtensions",
                        "allowedFileExtensions",
                        reader),
                allowedMimeTypes = allowedMimeTypes ?: throw Util.missingProperty(
                        "allowedMimeTypes", "allowedMimeTypes",
                        reader),
                blockedFileExtensions = blockedFileExtensions ?: throw Util.missingProperty(
                        "blockedFileExtensions",
                        "blockedFileExtensions", reader),
                blockedMimeTypes = blockedMimeTypes ?: throw Util.missingProperty(
                        "blockedMimeTypes", "blockedMimeTypes",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FileUploadConfig?) {
        // A null FileUploadConfig is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every list is written through the same adapter, so an empty list comes out as an empty
        // JSON array.
        writer.beginObject()
        writer.name("allowedFileExtensions")
        listOfStringAdapter.toJson(writer, value_.allowedFileExtensions)
        writer.name("allowedMimeTypes")
        listOfStringAdapter.toJson(writer, value_.allowedMimeTypes)
        writer.name("blockedFileExtensions")
        listOfStringAdapter.toJson(writer, value_.blockedFileExtensions)
        writer.name("blockedMimeTypes")
        listOfStringAdapter.toJson(writer, value_.blockedMimeTypes)
        writer.endObject()
    }
}
