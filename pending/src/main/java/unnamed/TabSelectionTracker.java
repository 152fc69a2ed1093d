/*
 * Logs a step each time a tab in its group is selected; reselection and unselection log nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionTracker implements TabLayout.BaseOnTabSelectedListener {
    public final String tabGroup;

    public TabSelectionTracker(String str) {
        this.tabGroup = str;
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // Positions are zero-based, so a plain Tab at position 0 in group "Home" logs "Home - Tab
        // #1", with the full class name as the third argument.
        ConfigManager3.getInstance().logStep("TAB_SELECT", this.tabGroup + " - " + tab.getClass().getSimpleName() + " #" + (tab.getPosition() + 1), tab.getClass().getName());
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
