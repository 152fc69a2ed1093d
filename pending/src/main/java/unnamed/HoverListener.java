/*
 * Forwards hover events from a view to a SurveyAccessibilityHelper through
 * ExploreByTouchHelper.dispatchHoverEvent, so touch exploration can reach the helper's virtual
 * views.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.customview.widget.ExploreByTouchHelper;

public final class HoverListener implements View.OnHoverListener {
    public final int classId;
    public final SurveyAccessibilityHelper helper;

    public HoverListener(SurveyAccessibilityHelper surveyAccessibilityHelper, int i) {
        this.classId = i;
        this.helper = surveyAccessibilityHelper;
    }

    @Override // android.view.View.OnHoverListener
    public final boolean onHover(View view, MotionEvent motionEvent) {
        int i = this.classId;
        ExploreByTouchHelper touchHelper = this.helper;
        // Both branches dispatch the same way and differ only in which static field they read
        // first. The returned boolean tells the View whether the hover was handled.
        switch (i) {
            case 0:
                int unusedFirst = com.instabug.survey.ui.custom.c.N;
                return touchHelper.dispatchHoverEvent(motionEvent);
            default:
                int unusedSecond = com.instabug.survey.ui.custom.d.N;
                return touchHelper.dispatchHoverEvent(motionEvent);
        }
    }
}
