/*
 * Hosts ViewableProfileFragment in a single container and offers static launch helpers that leave
 * building the start request to ViewableProfileNavigator. The activity's intent extras are handed
 * unchanged to the fragment as its arguments.
 */
package com.obdavex.connections.features.people.viewableprofile.presentation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.commit
import com.obdavex.connections.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ViewableProfileNavigator
import com.obdavex.connections.databinding.ActivityViewableProfileContainerBinding

@AndroidEntryPoint
class ViewableProfileActivity : Hilt_ViewableProfileActivity() {

  companion object {
    fun launch(context: Context, userId: String, referrerSource: String = "") =
      ViewableProfileNavigator.launch(context, userId, referrerSource)

    fun launchDefault(context: Context, userId: String) = ViewableProfileNavigator.launchDefault(context, userId)
  }

  lateinit var binding: ActivityViewableProfileContainerBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityViewableProfileContainerBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Only on a fresh start: after recreation the fragment manager restores the fragment itself,
    // so replacing again would rebuild it and drop its restored state.
    if (savedInstanceState == null) {
      supportFragmentManager.commit {
        replace(R.id.fcvContainer, ViewableProfileFragment::class.java, intent.extras, null)
      }
    }
  }
}
