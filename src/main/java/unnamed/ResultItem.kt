/*
 * Base for bitmap transforms whose identity is the cache key: two items are equal and hash alike
 * exactly when their keys match, whatever their subclasses.
 */
package unnamed

import android.graphics.Bitmap

abstract class ResultItem {
    abstract fun getCacheKey(): String

    abstract fun transform(bitmap: Bitmap): Bitmap

    override fun equals(other: Any?): Boolean {
        return this === other || other is ResultItem && getCacheKey() == other.getCacheKey()
    }

    override fun hashCode(): Int {
        return getCacheKey().hashCode()
    }

    final override fun toString(): String {
        // simpleName is null for anonymous classes, so the string then starts with null.
        val simpleName: String? = this::class.simpleName
        return "$simpleName(cacheKey=${getCacheKey()})"
    }
}
