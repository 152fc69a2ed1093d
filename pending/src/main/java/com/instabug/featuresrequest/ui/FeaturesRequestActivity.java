/*
 * Hosts the feature-request screens in a single fragment container and starts on the main features
 * fragment. In onCreate the locale and, when a color theme is set, the theme are applied before
 * the super call, so the views inflated later use them. The plugin's state is 1 while the activity
 * exists and 0 after destroy. onStop reapplies the locale chosen in StringUtils3. A back press is
 * first offered to a NewFeatureFragment shown in the container.
 */
package com.instabug.featuresrequest.ui;

import com.instabug.featuresrequest.FeaturesRequestPlugin;
import com.instabug.featuresrequest.ui.featuresmain.FeaturesMainFragment;
import com.instabug.featuresrequest.ui.newfeature.NewFeatureFragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import unnamed.ActivityEvent;
import unnamed.AppStateHelper;
import unnamed.AvailabilityDefaults;
import unnamed.ColorTheme;
import unnamed.ContextProvider;
import unnamed.ExcludedActivity;
import unnamed.Logger7;
import unnamed.PluginRegistry;
import unnamed.ProgressDialogHelper;
import unnamed.StringUtils3;

public class FeaturesRequestActivity extends AppCompatActivity implements ExcludedActivity {

    public ProgressDialogHelper presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setTheme has to run before super.onCreate and setContentView, or the views would be
        // inflated with the old theme.
        AvailabilityDefaults.setLocale(this, AppStateHelper.getLocale(this));
        if (ContextProvider.getColorTheme() != null) {
            ColorTheme colorTheme = ContextProvider.getColorTheme();
            // This picks one of four styles: the custom-font flag chooses one pair, and the light
            // theme or any other theme chooses within that pair.
            setTheme(AppStateHelper.isFeatureEnabled("CUSTOM_FONT") ? colorTheme == ColorTheme.InstabugColorThemeLight ? 2132083221 : 2132083218 : colorTheme == ColorTheme.InstabugColorThemeLight ? 2132083220 : 2132083217);
        }

        super.onCreate(savedInstanceState);

        AppStateHelper.onActivityCreated();
        setContentView(2131624188);

        // The main fragment is added only on a first launch, because after recreation the fragment
        // manager restores the fragment that was already there.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(2131428555, new FeaturesMainFragment())
                    .commit();
        }

        FeaturesRequestPlugin featuresRequestPlugin = (FeaturesRequestPlugin) PluginRegistry.getPlugin(FeaturesRequestPlugin.class);
        if (featuresRequestPlugin != null) {
            featuresRequestPlugin.setState(1);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        FeaturesRequestPlugin featuresRequestPlugin = (FeaturesRequestPlugin) PluginRegistry.getPlugin(FeaturesRequestPlugin.class);
        if (featuresRequestPlugin != null) {
            featuresRequestPlugin.setState(0);
            // The destroyed event is emitted only when the plugin is registered.
            Logger7.emitEvent(ActivityEvent.DESTROYED);
        }
    }

    @Override
    public final void onStop() {
        // A null locale leaves the current locale as it is.
        Locale chosenLanguage = StringUtils3.getInstance().locale;

        if (chosenLanguage != null) {
            AvailabilityDefaults.setLocale(this, chosenLanguage);
        }

        super.onStop();
    }

    @Override
    public final void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(2131428555);
        if (currentFragment instanceof NewFeatureFragment) {
            // When the fragment reports that it handled the press, the default back behavior, such
            // as finishing the activity, is skipped.
            if (((NewFeatureFragment) currentFragment).handleBackPressed()) return;

        }
        super.onBackPressed();
    }
}
