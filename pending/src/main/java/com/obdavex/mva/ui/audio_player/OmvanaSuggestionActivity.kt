/*
 * Shows a static promotion screen: three images are loaded into fixed slots on creation, and the
 * activity handles clicks for both the close icon and the play button. Close finishes the
 * activity. Play hands a fixed URI to whichever app resolves an ACTION_VIEW intent and starts it
 * in a fresh task.
 */
package com.obdavex.mva.ui.audio_player

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.core.view.CustomButton
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.loadDrawable
import shared.platform.app.ui.base.BaseActivity
import shared.platform.core.utils.superTransparentStatusBar

/**
 * This activity is the click listener for both buttons, so onClick has to branch on the view id.
 */
class OmvanaSuggestionActivity : BaseActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_omvana_suggestion)
        superTransparentStatusBar()
        val imgStart = findViewById<ShapeableImageView>(R.id.start_image)
        imgStart.loadDrawable(R.drawable.omvana_suggestion_start)
        val imgCenter = findViewById<ShapeableImageView>(R.id.center_image)
        imgCenter.loadDrawable(R.drawable.omvana_suggestion_center)
        val imgEnd = findViewById<ShapeableImageView>(R.id.end_image)
        imgEnd.loadDrawable(R.drawable.omvana_suggestion_end)
        val imgClose = findViewById<ImageView>(R.id.close_icon)
        imgClose.setOnClickListener(this)
        val imgPlayOmvana = findViewById<CustomButton>(R.id.play_omvana)
        imgPlayOmvana.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when (view?.id) {
            R.id.close_icon -> {
                finish()
            }
            R.id.play_omvana -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://audio-app.example/ozxn"))
                // NEW_TASK with CLEAR_TASK clears any existing task for the target before it
                // starts. This activity is not finished here, so it stays in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }
    }
}
