/*
 * Sets its Compose content to ManageAccountComposableLambda, passing itself in; any other setup
 * comes from MVBaseActivity.
 */
package com.obdavex.mva.profile.settings.presentation.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import com.obdavex.mva.core.base.MVBaseActivity
import unnamed.ManageAccountComposableLambda

class ManageAccountActivity : MVBaseActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContent { ManageAccountComposableLambda(this) }
    }
}
