package com.obdavex.mva.sales

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.common.PostPurchaseData
import com.obdavex.mva.sales.domain.model.SalesSuccessData
import com.obdavex.mva.sales.presentation.view.activity.SalesSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.StartApplication

// The purchase success page in the booted app: it shows the data it is opened with, and both its
// button and back lead on through the success deep link.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SalesSuccessAppTest {

  @Test
  fun showsTheSuccessAndOpensItsDeeplink() {
    val app = RuntimeEnvironment.getApplication()
    val data = SalesSuccessData(
      title = app.getString(com.obdavex.mva.core.R.string.you_re_all_set),
      subtitle = app.getString(com.obdavex.mva.core.R.string.purchase_make_every_moment_yours),
      coverUrl = null,
      coverResId = com.obdavex.mva.sales.R.drawable.ic_arrow_right,
      postPurchaseData = PostPurchaseData(ctaText = "Start now", successDeeplink = "mva://today"),
    )
    val intent = Intent(app, SalesSuccessActivity::class.java).putExtra("sales_success_data", data)
    val activity = Robolectric.buildActivity(SalesSuccessActivity::class.java, intent).setup().get()
    val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    val root = content as? ViewRootForTest ?: content.getChildAt(0) as ViewRootForTest
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    fun all() = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
    fun texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    shadowOf(Looper.getMainLooper()).idle()
    root.measureAndLayoutForTest()
    assertTrue(texts().toString(), texts().containsAll(listOf(data.title, data.subtitle, "Start now")))

    all().first { it.config.getOrNull(SemanticsProperties.TestTag) == "sales_success_cta" }
      .config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
    val opened = shadowOf(activity).nextStartedActivity
    assertEquals(DeeplinkHandler::class.java.name, opened.component?.className)
    assertEquals("mva://today", opened.getStringExtra("url"))

    // Back does not close the page; it also goes on through the deep link.
    @Suppress("DEPRECATION") activity.onBackPressed()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("mva://today", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    assertTrue(!activity.isFinishing)
  }
}
