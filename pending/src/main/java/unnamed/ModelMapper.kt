/*
 * Converts one load input into another model, chosen by the numeric type passed at construction.
 * Bytes become a ByteBuffer and a file-like Uri becomes a File. An HttpUrl becomes its string. A
 * resource id or a named android.resource Uri becomes an id-based android.resource Uri, and any
 * other type's String is parsed to a Uri. A null result means the input does not fit that
 * conversion. Each branch casts data without checking, so a mismatched input throws
 * ClassCastException.
 */
package unnamed

import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl

// type selects which conversion is applied to the input
internal class ModelMapper(private val type: Int) {
    fun map(data: Any, options: LoadOptions): Any? {
        when (type) {
            0 -> return ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                // Asset Uris are never turned into files, even when they look like absolute paths.
                if (!UriUtils.isAssetUri(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path
                        // Needs an absolute path with at least one segment, so "/data/a.png"
                        // passes but an empty or relative path returns null.
                        if ((path ?: "").startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            // With no scheme the whole Uri string is the path; with "file" only
                            // the path part is used, dropping the scheme.
                            if (uri.scheme != "file") {
                                return File(uri.toString())
                            }
                            val filePath = uri.path
                            if (filePath != null) {
                                return File(filePath)
                            }
                        }
                    }
                }
                return null
            }
            2 -> return (data as HttpUrl).toString()
            3 -> {
                val resId = (data as Number).toInt()
                val context = options.context
                try {
                    // Looking up the entry name fails for unknown ids, and either a null name or a
                    // NotFoundException leads to null.
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return Uri.parse("android.resource://${context.packageName}/$resId")
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme == "android.resource") {
                    val authority = uri.authority
                    if (authority != null && !authority.isBlank() && uri.pathSegments.size == 2) {
                        val packageName = uri.authority ?: ""
                        val resources = options.context.packageManager
                            .getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val resType = pathSegments[0]
                        val identifier = resources.getIdentifier(pathSegments[1], resType, packageName)
                        // getIdentifier returns 0 when no such resource exists, and check then
                        // throws IllegalStateException instead of returning null.
                        check(identifier != 0) { "Invalid android.resource URI: $uri" }
                        return Uri.parse("android.resource://$packageName/$identifier")
                    }
                }
                return null
            }
            else -> return Uri.parse(data as String)
        }
    }
}
