/*
 * Implements OfflineNavigator for AllDownloadsActivity. goBack goes through the activity's
 * back-pressed dispatcher, and openSettings navigates its NavHostController to the
 * "download_settings_screen" route.
 */
package unnamed;

import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity;

public final class AllDownloadsCallback implements OfflineNavigator {
    public final AllDownloadsActivity activity;

    public AllDownloadsCallback(AllDownloadsActivity allDownloadsActivity) {
        this.activity = allDownloadsActivity;
    }

    @Override
    public void goBack() {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void openSettings() {
        this.activity.getNavHostController().navigate("download_settings_screen");
    }
}
