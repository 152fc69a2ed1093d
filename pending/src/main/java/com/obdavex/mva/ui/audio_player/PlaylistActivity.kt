/*
 * Injects dependencies from the application-wide component, then shows AudioPlaylistFragment over
 * the whole content area, passing the launching intent's extras as its arguments.
 */
package com.obdavex.mva.ui.audio_player

import android.os.Bundle
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.inTransaction
import com.obdavex.mva.ui.audio_player.di.DaggerAudioPlayerComponent
import shared.platform.app.ui.base.BaseActivity

class PlaylistActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_player)
        DaggerAudioPlayerComponent
            .builder()
            .appComponent((application as MVApplication).appComponent)
            .build()
            .inject(this)
        // The fragment is added only on first creation. After recreation the restored fragment is
        // kept, so no duplicate is stacked on top of it.
        savedInstanceState ?: supportFragmentManager.inTransaction {
            add(android.R.id.content, AudioPlaylistFragment().apply { arguments = intent.extras }, "audio_playlist_fragment")
        }
    }
}
