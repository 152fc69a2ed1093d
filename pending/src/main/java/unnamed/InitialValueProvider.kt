/*
 * Each invoke calls the selected factory anew. Branches that construct values, such as
 * mutableStateOf and OkHttpClient, return a new instance every time. Indexes 15, 17 and 18 give
 * the same result: a new state holding false. Index 25 returns null.
 */
package unnamed

import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.runtime.mutableStateOf
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.braze.models.inappmessage.InAppMessageBase
import com.braze.models.inappmessage.InAppMessageHtmlBase
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$createAnimationListener$1`
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener
import com.obdavex.mva.core.compose.view.homeSectionRowDefault
import com.obdavex.mva.core.download.DownloadUtilImpl
import com.obdavex.mva.core.message.FeatureDisplayTracker
import okhttp3.OkHttpClient

/**
 * Unrelated value factories combined into one class; [idx] selects which one runs.
 */
class InitialValueProvider(val idx: Int) : () -> Any? {

    /**
     * Only indexes 0 to 28 have their own branch. Any other value, including negative ones, takes
     * the InAppMessageHtmlBase branch.
     */
    override fun invoke(): Any? = when (idx) {
        0 -> DefaultInAppMessageViewWrapper.t()
        1 -> DefaultInAppMessageViewWrapper.f()
        2 -> DefaultInAppMessageViewWrapper.a()
        3 -> DefaultInAppMessageViewWrapper.i()
        4 -> DefaultInAppMessageViewWrapper.g()
        5 -> DefaultInAppMessageViewWrapper.o()
        6 -> DefaultInAppMessageViewWrapper.v()
        7 -> DefaultInAppMessageViewWrapper.c()
        8 -> DefaultInAppMessageViewWrapper.d()
        9 -> DefaultInAppMessageViewWrapper.j()
        10 -> DefaultInAppMessageViewWrapper.u()
        11 -> `DefaultInAppMessageViewWrapper$createAnimationListener$1`.a()
        12 -> DefaultInAppMessageWebViewClientListener.f()
        13 -> DefaultInAppMessageWebViewClientListener.h()
        14 -> DefaultSingleRowTopAppBarOverride.c()
        // Each call produces an independent state, so two suppliers with index 15 never share a
        // value.
        15 -> mutableStateOf(false)
        16 -> DownloadUtilImpl.provideDefault()
        17 -> mutableStateOf(false)
        18 -> mutableStateOf(false)
        19 -> FeatureDisplayTracker.provideDefault()
        20 -> FrameworkSQLiteDatabase.p()
        21 -> FrameworkSQLiteDatabase.b()
        22 -> homeSectionRowDefault()
        23 -> androidx.compose.runtime.a()
        // A new OkHttpClient is built on every invoke, so callers that keep one should store the
        // result instead of calling again.
        24 -> OkHttpClient()
        // Index 25 deliberately yields null. Callers must accept a null initial value here.
        25 -> null
        26 -> InAppMessageBase.k()
        27 -> InAppMessageBase.j()
        28 -> InAppMessageBase.f()
        else -> InAppMessageHtmlBase.m()
    }
}
