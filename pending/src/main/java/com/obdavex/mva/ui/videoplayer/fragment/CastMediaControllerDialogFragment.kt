/*
 * Shows a themed dialog for the current Cast route. onCreate gets the shared CastContext, takes
 * the session manager's current cast session and reads the title of the playing media.
 * onCreateDialog then fills a custom layout with the device's friendly name and that title.
 * castSession and title carry state from onCreate to onCreateDialog, so that order matters. Both
 * methods use mActivity, which onAttach sets only when the host context is an Activity.
 */
package com.obdavex.mva.ui.videoplayer.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import unnamed.CastSession
import com.obdavex.mva.R
import java.util.concurrent.Executors
import unnamed.CellBinding

class CastMediaControllerDialogFragment : MediaRouteControllerDialogFragment() {

    var castSession: CastSession? = null
    var title = ""

    lateinit var mActivity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val executor = Executors.newSingleThreadExecutor()
        // Any exception while getting the CastContext or its task result is caught and gives null,
        // so castSession stays null and the title ends up empty.
        val castContext = try {
            CastContext.getSharedInstance(mActivity, executor).result
        } catch (e: Exception) {
            null
        } finally {
            // Runs in finally so the executor stops taking tasks whether or not the lookup
            // succeeded.
            executor.shutdown()
        }
        if (castContext != null) {
            castSession = castContext.sessionManager?.currentCastSession
        }

        // A null anywhere from the session to the metadata gives an empty title.
        title = castSession?.remoteMediaClient?.mediaInfo?.metadata?.getString(MediaMetadata.KEY_TITLE)
            ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(mActivity, R.style.CastDialogTheme)
        val inflater: LayoutInflater = layoutInflater
        val binding =
            CellBinding.inflate(mActivity.layoutInflater)
        builder.setView(binding.root)
        binding.castDeviceNameTextView.text = castSession?.castDevice?.friendlyName
        // An empty title becomes a placeholder string and the now-playing label is hidden.
        if (title.isEmpty()) {
            title = mActivity.getString(R.string.placeholder)
            binding.nowPlayingTextView.visibility = View.GONE
        } else {
            binding.nowPlayingTextView.visibility = View.VISIBLE
        }
        binding.castMediaTitle.text = title
        binding.castDisconnectButton.setOnClickListener {
            dismiss()
        }
        return builder.create()
    }
}
