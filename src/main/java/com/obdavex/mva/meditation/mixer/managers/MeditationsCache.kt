/*
 * Owns the app-wide SimpleCache used for meditation downloads. The first call to getInstance
 * builds it, and later calls return that object and ignore their arguments. Files go in a
 * MEDITATIONS_DOWNLOADS folder under the external music directory, or under internal storage when
 * that is null. Because of NoOpCacheEvictor, nothing is ever evicted, and entries stay until they
 * are removed.
 */
package com.obdavex.mva.meditation.mixer.managers

import android.content.Context
import android.os.Environment
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

class MeditationsCache(
    context: Context,
    dbProvider: DatabaseProvider
) {
    companion object {
        var instance: MeditationsCache? = null

        @JvmStatic
        fun getInstance(context: Context, dbProvider: DatabaseProvider): MeditationsCache {
            val inst = instance ?: MeditationsCache(context, dbProvider)
            return inst.also {
                instance = inst
            }
        }
    }

    val cache: SimpleCache

    init {
        cache = SimpleCache(
            File(
                (context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: context.filesDir),
                DownloadUtilImpl.MEDITATIONS_DOWNLOADS_DIRECTORY
            ),
            NoOpCacheEvictor(),
            dbProvider
        )
    }
}
