/*
 * Builds the theme settings screen from three radio buttons and preselects the one that matches
 * the stored "uiMode" preference. All buttons are cleared without notification, then the stored
 * choice is checked. Only after that does each button get a ThemeCheckedListener, so restoring the
 * saved value happens before any listener is in place. Every exit through finish reports the same
 * result code to the caller, and both up and back navigation play the same exit animation.
 */
package com.obdavex.mva.profile.viewprofile.presentation.view.settings

import themebinding.ThemeSettingsBinding

import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBindings

import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.views.MVSubtitleRadioButton
import com.obdavex.mva.core.views.MVToolbar

import themelisteners.ThemeCheckedListener

@StabilityInferred(parameters = 0)
class ThemeSettingsActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ThemeSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, and each required child is looked up by ID; a
        // missing one throws NullPointerException naming its resource, so a layout mismatch fails
        // as soon as the screen opens.
        val view = layoutInflater.inflate(2131558493, null, false)
        val firstButton = ViewBindings.findChildViewById<MVSubtitleRadioButton>(view, 2131364678)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364678))
        val secondButton = ViewBindings.findChildViewById<MVSubtitleRadioButton>(view, 2131364679)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364679))
        val thirdButton = ViewBindings.findChildViewById<MVSubtitleRadioButton>(view, 2131364680)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364680))
        // The toolbar is only checked for presence
        ViewBindings.findChildViewById<MVToolbar>(view, 2131364729)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364729))
        // The cast requires the inflated root to be a LinearLayout; any other root throws
        // ClassCastException here.
        binding = ThemeSettingsBinding(view as LinearLayout, firstButton, secondButton, thirdButton, 9)
        setContentView(binding.root)

        // Clears any checked state quietly, so the screen starts with no selection before the
        // preference is applied.
        uncheckAll(arrayOf(binding.rbLight, binding.rbDark, binding.rbDefault))

        // A missing preference falls back to "dark"; any stored value other than the three matched
        // strings leaves every button unchecked.
        with(PreferenceManager.getString("uiMode", "dark")) {
            when (this) {
                "dark" -> binding.rbDark.isChecked = true
                "light" -> binding.rbLight.isChecked = true
                "default" -> binding.rbDefault.isChecked = true
            }
        }


        // Each listener gets this activity and its own index: 0 for dark, 1 for light, 2 for
        // default.
        binding.rbDark.setCheckedChange(
            ThemeCheckedListener(
                this,
                0
            )
        )
        binding.rbLight.setCheckedChange(
            ThemeCheckedListener(
                this,
                1
            )
        )
        binding.rbDefault.setCheckedChange(
            ThemeCheckedListener(
                this,
                2
            )
        )
    }

    /**
     * Only buttons that are already checked are touched, and none of them notifies a listener.
     */
    private fun uncheckAll(buttons: Array<MVSubtitleRadioButton>) {
        for (button in buttons) {
            if (button.isChecked) button.setCheckedNoNotify(false)
        }
    }

    /**
     * Up navigation finishes with the exit animation but still falls through to the superclass and
     * returns its result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.f_in, R.anim.f_out)
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Every path through finish, including up navigation, sets result code 210 before closing.
     */
    override fun finish() {
        setResult(210)
        super.finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after super so the animation belongs to the closing transition.
        overridePendingTransition(R.anim.f_in, R.anim.f_out)
    }
    
}
