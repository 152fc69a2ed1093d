/*
 * Hosts a single fragment chosen from the launching bundle, which is passed on as that fragment's
 * arguments. A "fragment tag" of "meditation completion" adds the completion fragment, and
 * "meditation section" adds a section fragment chosen by section type. With any other tag, nothing
 * is attached.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import com.obdavex.mva.meditation.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MeditationContainerActivity : ContainerParentActivity() {

  override fun attachFragment(bundle: Bundle) {
    val tag = bundle.getString("fragment tag", "")
    if (tag == "meditation completion") {
      // commitNow adds the fragment synchronously inside the attachFragment call.
      supportFragmentManager.commitNow {
        setReorderingAllowed(true)
        add(R.id.fl_container_parent, MeditationsCompletionFragment::class.java, bundle)
      }
    } else if (tag == "meditation section") {
      supportFragmentManager.commitNow {
        setReorderingAllowed(true)
        add(R.id.fl_container_parent, getSectionFragment(bundle), bundle)
      }
    }
  }

  private fun getSectionFragment(bundle: Bundle): Class<out Fragment> {
    // "ALL_QUESTS" selects QuestMeditationsFragment; any other or missing type selects
    // SectionFragment.
    return when (bundle.getString("section_type")) {
      "ALL_QUESTS" -> QuestMeditationsFragment::class.java
      else -> SectionFragment::class.java
    }
  }

  companion object {
    @JvmStatic
    fun start(
        context: Context?,
        bundle: Bundle
    ) {
      val intent =
          Intent(context, MeditationContainerActivity::class.java).apply {
            putExtras(bundle)
          }
      // With a null context, no activity is started.
      context?.startActivity(intent)
    }
  }
}
