/*
 * Reads length-prefixed items from a stream, where each item is a varint32 byte count followed by
 * that many bytes. Each readItem call consumes one prefix and one body, so calls must run in
 * sequence. The constructor that was used sets kind, and close uses kind to pick the cast for the
 * source. readItem reads through the file stream of a FileReadSource.
 */
package unnamed

import java.io.Closeable
import java.io.EOFException
import java.io.IOException
import java.util.ArrayList

class DelimitedItemReader : Closeable {

    private val source: Closeable
    /**
     * Set to 0 by the FileReadSource constructor and to 1 by the RequestBody2 constructor. Only
     * close reads it.
     */
    private val kind: Int

    constructor(source: FileReadSource) : super() {
        this.kind = 0
        this.source = source
    }

    /**
     * The headers list is not stored.
     */
    constructor(headers: ArrayList<*>, body: RequestBody2) : super() {
        this.kind = 1
        this.source = body
    }

    /**
     * Returns the next item's bytes. Returns null when the length prefix is missing or unreadable,
     * or when the length is below one. Throws IOException only when the body ends before the full
     * count arrives.
     */
    @Throws(IOException::class)
    fun readItem(): ByteArray? {
        val inputStream = (source as FileReadSource).file
        var read = 0
        var b = 0

        // Reads the item length as a varint32; any read error counts as an empty item.
        try {
            read = inputStream.read()
            if (read == -1) {
                read = 0
            } else if ((read and 0x80) != 0) {
                read = read and 0x7f
                var shift = 7
                var complete = false
                while (shift < 32) {
                    val inputByte = inputStream.read()
                    if (inputByte == -1) {
                        throw EOFException("Unexpected end-of-stream while reading a varint32. Offset < 32")
                    }
                    // Each later byte adds its low seven bits above the bits already read. For
                    // example, bytes 0x96 0x01 give 0x16 or (1 shl 7) = 150.
                    read = read or ((inputByte and 0x7f) shl shift)
                    if ((inputByte and 0x80) == 0) {
                        complete = true
                        break
                    }
                    shift += 7
                }
                // Skips the upper bytes of an over-long encoding.
                while (!complete && shift < 64) {
                    val inputByte = inputStream.read()
                    if (inputByte == -1) {
                        throw EOFException("Unexpected end-of-stream while reading a varint32. Offset < 64")
                    }
                    if ((inputByte and 0x80) == 0) {
                        complete = true
                        break
                    }
                    shift += 7
                }
                if (!complete) {
                    throw IOException("Malformed/overlong varint32")
                }
            }
        } catch (unused: IOException) {
            // Any failure while reading the prefix, including the EOF and malformed cases above,
            // becomes length 0. The caller then gets null instead of an exception.
            read = 0
        }

        // Both zero and negative lengths return null. A fifth prefix byte can set the sign bit and
        // make the length negative.
        if (read < 1) {
            return null
        }
        val byteArray = ByteArray(read)
        // A single read may return fewer bytes than requested. The loop keeps asking for the
        // remainder from offset b until the array is full or the stream ends.
        do {
            var bytesRead = inputStream.read(byteArray, b, read - b)
            b += bytesRead
            if (bytesRead == -1 || b >= read) break
        } while (true)
        if (b != read) {
            throw IOException("Unable to read the whole item correctly")
        }
        return byteArray
    }

    override fun close() {
        // Closes the source through the type that matches kind.
        when (kind) {
            0 -> (source as FileReadSource).close()
            else -> (source as RequestBody2).close()
        }
    }
}
