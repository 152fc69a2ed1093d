/*
 * Full-screen host that puts a single ShortsFragment into fragmentContainer in non-tab mode. The
 * fragment starts at the page index taken from the launching intent, or 0 when the extra is
 * absent.
 */
package com.obdavex.mva.shorts.presentation.view.activity

import android.graphics.Color
import android.os.Bundle
import com.obdavex.mva.R
import com.obdavex.mva.shorts.presentation.view.fragment.ShortsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShortsPlayerActivity : Hilt_ShortsPlayerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shorts_player)
        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, so replacing it again would discard the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    ShortsFragment.createShortsFragment(intent.getIntExtra(EXTRA_INITIAL_PAGE, 0), isTab = false),
                )
                .commit()
        }
        setNavigationBarColor(Color.BLACK)
    }

    companion object {
        private const val EXTRA_INITIAL_PAGE = "initial_page"
    }
}
