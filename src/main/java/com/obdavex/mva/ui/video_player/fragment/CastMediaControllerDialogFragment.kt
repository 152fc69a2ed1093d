/*
 * Swaps the media router's controller dialog for an alert dialog showing the connected cast device
 * name, the title of the remote media and a disconnect button. onAttach keeps the host activity,
 * onCreate looks up the shared CastContext and reads the current session and title, and
 * onCreateDialog builds the view from those fields. The host must be an Activity, since mActivity
 * is lateinit and both later steps read it.
 */
package com.obdavex.mva.ui.video_player.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.obdavex.mva.R
import com.obdavex.mva.databinding.DialogCastDisconnectBinding
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import java.util.concurrent.Executors

class CastMediaControllerDialogFragment : MediaRouteControllerDialogFragment() {

    private var mCastContext: CastContext? = null
    private lateinit var mActivity: Activity
    private var mCastSession: CastSession? = null
    private var mSessionManager: SessionManager? = null
    private var mTitle = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity)
            mActivity = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A single-thread executor is passed to getSharedInstance and shut down in finally,
        // whether or not the lookup succeeds.
        val executor = Executors.newSingleThreadExecutor()
        mCastContext =
            try {
                CastContext.getSharedInstance(mActivity, executor).result
            } catch (e: Exception) {
                // Any exception leaves mCastContext null, so the session manager, session and
                // title keep their defaults.
                null
            } finally {
                executor.shutdown()
            }
        mCastContext?.sessionManager?.let{
            mSessionManager = it
            mCastSession = it.currentCastSession
        }
        // A null at any link of the chain yields an empty title, which onCreateDialog treats as
        // nothing playing.
        mTitle = mCastSession?.remoteMediaClient?.mediaInfo
            ?.metadata?.getString(MediaMetadata.KEY_TITLE) ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(mActivity, R.style.AlertDialogTheme_Material_Background_White)
        layoutInflater
        val binding = DialogCastDisconnectBinding.inflate(mActivity.layoutInflater)
        val castDeviceNameTextView = binding.castDeviceNameTextView
        val nowPlayingTextView = binding.nowPlayingTextView
        val castMediaTitle = binding.castMediaTitle
        val castDisconnectButton = binding.castDisconnectButton
        builder.setView(binding.root)
        // With no session this is null, leaving the device name empty.
        castDeviceNameTextView.text = mCastSession?.castDevice?.friendlyName
        // An empty title shows the ready-to-cast text in its place and hides the now-playing
        // label.
        if (mTitle.isEmpty()){
            mTitle = CustomClassUtils.getString(mActivity, R.string.ready_to_cast)
            nowPlayingTextView.visibility = View.GONE
        } else
            nowPlayingTextView.visibility = View.VISIBLE
        castMediaTitle.text = mTitle
        castDisconnectButton.setOnClickListener {
            // Unselecting the route with the disconnected reason ends the cast session before the
            // dialog closes.
            MediaRouter.getInstance(mActivity).unselect(MediaRouter.UNSELECT_REASON_DISCONNECTED)
            dialog?.dismiss()
        }
        return builder.create()
    }

}
