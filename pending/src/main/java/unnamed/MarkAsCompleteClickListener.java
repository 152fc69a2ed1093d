/*
 * One click-listener class shared by several views of MarkAsCompleteActivity. The kind given at
 * construction chooses which of six static activity handlers receives the activity and the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.obdavex.mva.quests.questconsumption.markcompleted.MarkAsCompleteActivity;

public final class MarkAsCompleteClickListener implements View.OnClickListener {
    public final int kind;
    public final MarkAsCompleteActivity activity;

    public MarkAsCompleteClickListener(MarkAsCompleteActivity markAsCompleteActivity, int i) {
        this.kind = i;
        this.activity = markAsCompleteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 4 map to the first through fifth handlers. Any other value, negatives
        // included, goes to the sixth handler, so an out-of-range kind is never rejected and
        // silently runs that handler.
        switch (this.kind) {
            case 0:
                MarkAsCompleteActivity.onFirstClick(this.activity, view);
                return;
            case 1:
                MarkAsCompleteActivity.onSecondClick(this.activity, view);
                return;
            case 2:
                MarkAsCompleteActivity.onThirdClick(this.activity, view);
                return;
            case 3:
                MarkAsCompleteActivity.onFourthClick(this.activity, view);
                return;
            case 4:
                MarkAsCompleteActivity.onFifthClick(this.activity, view);
                return;
            default:
                MarkAsCompleteActivity.onSixthClick(this.activity, view);
                return;
        }
    }
}
