/*
 * Abstract AsyncTask that decodes a Bitmap off the main thread from its first argument. http(s)
 * URLs are opened through a Firebase Performance-instrumented connection; anything else is read as
 * an asset path. Subclasses receive the result, which is null on a null argument, any exception,
 * or an undecodable stream.
 */
package com.bitmovin.player.core.image

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.webkit.URLUtil
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL
import java.net.URLConnection

internal abstract class BitmapLoadTask(
    private val assetManager: AssetManager
) : AsyncTask<String?, Void?, Bitmap>()
{
    @Override
    public override fun doInBackground(vararg strings: String?): Bitmap?
    {
        val link = strings[0] ?: return null

        try {
            return if (URLUtil.isNetworkUrl(link)) {
                (FirebasePerfUrlConnection.instrument(URL(link).openConnection()) as URLConnection).inputStream.use {
                    BitmapFactory.decodeStream(it)
                }
            } else {
                // Non-network strings, including local file paths, are looked up inside the app's
                // assets.
                assetManager.open(link).use { BitmapFactory.decodeStream(it) }
            }
        } catch (e: Exception) {
            // All failures are only logged to stderr and fall through to a null result.
            e.printStackTrace()
        }

        return null
    }
}
