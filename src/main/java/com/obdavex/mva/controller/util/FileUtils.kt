/*
 * Opens a URL in an external viewer app. The first attempt uses the given MIME type, or
 * application/pdf when the type is null or empty. If no activity handles that, it retries with the
 * URL alone. If both attempts fail, a snackbar shows the missing-reader message.
 */
package com.obdavex.mva.controller.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.getActivity
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

object FileUtils {
    fun openFile(context: Context?, url: String?, type: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val urlType = if(type.isNullOrEmpty()) "application/pdf" else type
            intent.setDataAndType(Uri.parse(url), urlType)
            intent.flags =Intent.FLAG_ACTIVITY_NO_HISTORY
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                intent.flags =Intent.FLAG_ACTIVITY_NO_HISTORY
                context?.startActivity(intent)

            } catch (e: ActivityNotFoundException) {
                // This is reached only after startActivity threw, which can only happen with a
                // non-null context.
                val toastMessage =
                    CustomClassUtils.getString(context!!, R.string.error_missing_pdf_reader)
                context.getActivity()?.showSnackBar(SnackBarType.General, -1, toastMessage, null, null, "")
                e.printStackTrace()
            }
        }
    }
}
