/*
 * Media route dialog factory whose controller dialog, shown for an already selected route, is
 * CastMediaControllerDialogFragment.
 */
package com.obdavex.mva.ui.video_player.fragment

import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import androidx.mediarouter.app.MediaRouteDialogFactory

class CastDialog : MediaRouteDialogFactory() {

    override fun onCreateControllerDialogFragment(): MediaRouteControllerDialogFragment = CastMediaControllerDialogFragment()
}
