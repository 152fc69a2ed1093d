/*
 * Customizes the Cast mini controller. It reshapes the library layout in onViewCreated, shows the
 * current media's first image in onResume, and keeps a CastSession reference updated through an
 * inner listener. If the shared Cast context cannot be obtained, sessionManager stays null and
 * every call made through it is skipped. If the library view cannot be built, an empty view
 * replaces it and is then hidden.
 */
package com.obdavex.mva.ui.video_player.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.getCompatDrawable
import com.obdavex.mva.common.extensions.isSafe
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.controller.casting.CastCloseButtonController

class CastingMiniControllerFragment : MiniControllerFragment() {

    /**
     * Set in onAttach, before any other callback reads it. The host context must be an Activity,
     * or the cast throws.
     */
    private lateinit var mActivity: Activity
    /**
     * Created once, so the same instance is passed to sessionManager in both onStart and onStop.
     */
    private val sessionListener: CastSessionListener = CastSessionListener()

    private var castContext: CastContext? = null
    private var castSession: CastSession? = null
    private var sessionManager: SessionManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = (context as Activity?)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exceptions are swallowed and turn into null, leaving sessionManager unset.
        castContext = try {
            CastContext.getSharedInstance(mActivity)
        } catch (e: Exception) {
            null
        }

        if (castContext != null) {
            sessionManager = castContext!!.sessionManager
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            super.onCreateView(inflater, container, savedInstanceState)
        } catch (e: Throwable) {
            // This zero-sized placeholder has no container_all, so onViewCreated hides it.
            View(mActivity).apply { layoutParams = LinearLayout.LayoutParams(0, 0) }
        }

    }

    override fun onResume() {
        super.onResume()
        // The session is re-read on every resume from the session manager, not only taken from the
        // listener's updates.
        castSession = sessionManager?.currentCastSession
        if (castSession != null && castSession!!.c()) {
            val remoteMediaClient = castSession?.remoteMediaClient
            val mediaInfo = remoteMediaClient?.mediaInfo
            if (isSafe()) {
                val iconView = view?.findViewById<ImageView?>(com.obdavex.mva.R.id.icon_view)
                // Uses the first metadata image's URL when the image list has at least one entry.
                // The video_placeholder drawable is passed along to loadUrl.
                val mediaMetadata = if (mediaInfo?.metadata?.images != null &&
                    mediaInfo.metadata?.images!!.size > 0
                ) {
                    mediaInfo.metadata?.images?.get(0)?.url.toString()
                } else {
                    ""
                }

                iconView?.let {
                    it.loadUrl(mediaMetadata, it.getCompatDrawable(com.obdavex.mva.R.drawable.video_placeholder))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Called with the listener while the fragment is started. onStop passes the same listener
        // to g.
        sessionManager?.b(sessionListener, CastSession::class.java)
    }

    override fun onStop() {
        super.onStop()
        sessionManager?.g(sessionListener, CastSession::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without container_all the layout is not the expected one, for example the fallback view,
        // so the whole fragment view is hidden. The value 8 is View.GONE.
        if (getView()?.findViewById<LinearLayout?>(com.obdavex.mva.R.id.container_all) == null) {
            getView()?.visibility = 8
        } else {
            // Index 2 is the third button slot. It is bound to CastCloseButtonController and given
            // a close icon.
            val customButtonView = getButtonImageViewAt(2)
            uiMediaController.bindViewToUIController(customButtonView, CastCloseButtonController())
            customButtonView.setImageDrawable(customButtonView.getCompatDrawable(com.obdavex.mva.R.drawable.ic_close))

            // A click only hides this fragment's view and does not use the session.
            customButtonView.setOnClickListener {
                getView()?.visibility = 8
            }

            val currentContainer = getView()?.findViewById<RelativeLayout?>(com.obdavex.mva.R.id.container_current)
            val iconView = getView()?.findViewById<ImageView?>(com.obdavex.mva.R.id.icon_view)
            val titleView = getView()?.findViewById<TextView?>(com.obdavex.mva.R.id.title_view)
            titleView?.maxLines = 2

            val button0 = getView()?.findViewById<ImageView?>(com.obdavex.mva.R.id.button_0)
            val progressBar = getView()?.findViewById<ProgressBar?>(com.obdavex.mva.R.id.progressBar)
            // Hides the first button slot and the progress bar, then resizes the container and
            // thumbnail to the padding_80 dimension.
            button0?.visibility = 8
            progressBar?.visibility = 8

            currentContainer?.layoutParams?.height = mActivity.resources.getDimensionPixelOffset(com.obdavex.mva.R.dimen.padding_80)
            iconView?.layoutParams?.apply {
                height = mActivity.resources.getDimensionPixelOffset(com.obdavex.mva.R.dimen.padding_80)
                width = mActivity.resources.getDimensionPixelOffset(com.obdavex.mva.R.dimen.padding_80)
            }

            // The placeholder stays until onResume loads a media image, if there is one.
            iconView?.setImageDrawable(iconView.getCompatDrawable(com.obdavex.mva.R.drawable.video_placeholder))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * An inner class, so its callbacks can write the fragment's castSession. Most callbacks store
     * the session they receive, g and j do nothing, and h clears the field only for the held
     * session.
     */
    inner class CastSessionListener : SessionManagerListener<CastSession> {
        override fun f(session: CastSession, code: Int) {
            castSession = session
        }

        override fun g(session: CastSession, sessionId: String) {}

        override fun h(session: CastSession, code: Int) {
            // Compares against the held session, so a callback for a different session leaves the
            // field alone.
            if (session == castSession) {
                castSession = null
            }
        }

        override fun i(session: CastSession, code: Int) {
            castSession = session
        }

        override fun j(session: CastSession) {}

        override fun l(session: CastSession, sessionId: String) {
            castSession = session
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            castSession = session
        }

        override fun n(session: CastSession, code: Int) {
            castSession = session
        }

        override fun o(session: CastSession) {
            castSession = session
        }
    }
}
