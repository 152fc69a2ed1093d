/*
 * Opens one user's profile screen. The companion puts the user id into intent extras and starts
 * the activity with a slide animation. On first creation, the activity inflates its container and
 * passes those extras to ViewableProfileFragment.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.obdavex.connections.R
import com.obdavex.connections.databinding.ActivityViewableProfileContainerBinding
import com.obdavex.mva.core.extensions.setStatusBarFromThemeMode

class ViewableProfileActivity : AppCompatActivity() {
  lateinit var binding: ActivityViewableProfileContainerBinding

  companion object {
    fun getIntent(context: Context, userId: String) =
      Intent(context, ViewableProfileActivity::class.java).apply {
        val bundle = Bundle()
        // The id is stored under the key user_uid. onCreate passes these extras unchanged as the
        // fragment's arguments.
        bundle.putString("user_uid", userId)
        putExtras(bundle)
      }

    fun startActivity(context: Context, userId: String, triggeredFrom: String = "") {
      // The context must be an Activity, because the cast below throws otherwise, after the launch
      // has already happened.
      context.startActivity(getIntent(context, userId))
      (context as Activity).overridePendingTransition(
        R.anim.slide_in_right,
        R.anim.slide_out_left
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStatusBarFromThemeMode(this)
    binding = ActivityViewableProfileContainerBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // After recreation, the fragment manager restores the existing fragment, so adding it again
    // would stack a duplicate.
    if (savedInstanceState == null) {
      supportFragmentManager.commit {
        add(R.id.fcvContainer, ViewableProfileFragment::class.java, intent.extras)
      }
    }
  }
}
