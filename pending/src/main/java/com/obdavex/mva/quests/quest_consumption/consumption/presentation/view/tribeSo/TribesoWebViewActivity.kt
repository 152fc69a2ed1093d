/*
 * Shows a quest's web content by hosting TribesoWebViewFragment under a toolbar that has a back
 * button and the quest name as its title. launch packs the URL, the quest name and a showInBrowser
 * flag into the intent extras, and onCreate passes those same extras to the fragment as its
 * arguments.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation.view.tribeSo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.obdavex.core.utils.AppUtils
import com.obdavex.ui.common.base.BaseActivity
import com.obdavex.core.view.CustomTextView
import com.obdavex.mva.R

class TribesoWebViewActivity : BaseActivity() {
  private lateinit var tribesoWebViewFragment: TribesoWebViewFragment

  companion object {
    @JvmStatic
    fun launch(context: Context, webViewURl: String, questName: String) {
      val intent = Intent(context, TribesoWebViewActivity::class.java).apply {
        putExtra("WEB_VIEW_URL", webViewURl)
        putExtra("QUEST_NAME", questName)
        putExtra("showInBrowser", true)
      }
      context.startActivity(intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.tribeso_web_view_activity)
    AppUtils.setStatusBarColor(this, AppUtils.getColor(R.color.white))
    findViewById<ImageView>(R.id.back_button)?.setOnClickListener { onBackPressed() }
    findViewById<CustomTextView>(R.id.toolbar_title_text)?.let {
      // A missing intent or QUEST_NAME extra gives an empty title rather than null.
      val toolbarTitle = intent?.extras?.getString("QUEST_NAME").orEmpty()
      it.text = toolbarTitle
    }
    // The fragment is added only on first creation; after recreation the fragment manager restores
    // it, so adding it again would stack a second copy.
    if (savedInstanceState == null) {
      tribesoWebViewFragment = TribesoWebViewFragment()
      tribesoWebViewFragment.arguments = intent.extras
      supportFragmentManager.beginTransaction()
        .replace(R.id.container, tribesoWebViewFragment)
        .commitNow()
    }
  }
}
