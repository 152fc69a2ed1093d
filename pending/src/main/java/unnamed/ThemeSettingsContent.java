/*
 * Compose content lambda for ThemeSettingsActivity that passes the Composer and flags to
 * themeContent or screenContent, picked by the variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.profile.settings.presentation.view.activity.ThemeSettingsActivity;

import kotlin.jvm.functions.Function2;

public final class ThemeSettingsContent implements Function2 {
private final int variant;
    private final ThemeSettingsActivity activity;
    
public ThemeSettingsContent(ThemeSettingsActivity themeSettingsActivity, int i) {
    this.variant = i;
    this.activity = themeSettingsActivity; }

@Override
public final Object invoke(Object o, Object o2) {
    // 0 picks themeContent; any other variant picks screenContent.
    switch (this.variant) {
        case 0:
                Composer composer = (Composer) o;
             return ThemeSettingsActivity.themeContent(this.activity,
                composer,
                    (Integer) o2);
        default: 
        Composer composer2 = (Composer) o;
    return ThemeSettingsActivity.screenContent(this.activity, composer2,
                (Integer) o2); } } }
