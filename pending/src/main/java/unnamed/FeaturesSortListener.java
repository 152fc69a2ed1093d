/*
 * When an item is selected in an AdapterView, records the index in sortHolder, stores in
 * featuresMain.r whether the first item was chosen, saves the index to shared preferences and then
 * walks every entry of featuresMain.s.
 */
package unnamed;

import com.instabug.featuresrequest.ui.base.featureslist.d;
import com.instabug.featuresrequest.ui.featuresmain.b;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

public final class FeaturesSortListener implements AdapterView.OnItemSelectedListener {
    public final b featuresMain;
    public final SortHolder sortHolder;

    public FeaturesSortListener(b featuresMain, SortHolder sortHolder) {
        this.featuresMain = featuresMain;
        this.sortHolder = sortHolder;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int index, long i2) {
        this.sortHolder.selectedIndex = index;

        // Only index 0 yields true; for example, index 2 stores false in r while 2 is the value
        // saved.
        Boolean isMostVoted = (index == 0);
        b fM = featuresMain;
        fM.r = isMostVoted;

        // Persist sort preference
        if (BackendRegistry.getAppInstance() != null) {
            // The editor comes from the app instance's secondary field; if either is null, the
            // choice is not saved, but the rest of the method still runs.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) BackendRegistry.getAppInstance().secondary;
            if (editor != null) {
                editor.putInt("last_sort_by_action", index);
                editor.apply();
            }
        }

        // Null check on the new sort flag
        fM.r.getClass();

        // Scroll each list back to the top and refresh it
        for (Object entry : fM.s) {
            d frag = (d) entry;
            if (frag.k != null) {
                frag.k.smoothScrollToPosition(0);
            }
            frag.m();
            TimestampedLogger logger = frag.h;
            if (logger != null) {
                ((FlushableLogSink) logger).flush();
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
