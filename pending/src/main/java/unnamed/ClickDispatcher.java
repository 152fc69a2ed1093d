/*
 * One click listener routes a tap to one of three actions chosen by kind. It holds up to three
 * untyped references plus an int, and each action casts them back to its own types. Kind 0
 * forwards to MVPlayerFragment.onSubtitleItemClick, kind 1 forwards to
 * PeopleNearbyFragment.onSeekBarDialogConfirm, and any other kind makes the stored AbsListView
 * perform an item click. The casts in onClick must agree with what the constructor received for
 * that kind, or a ClassCastException surfaces on click rather than at construction.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyFragment;
import com.obdavex.mva.common.mvplayer.MVPlayerFragment;

import java.util.ArrayList;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object primary;
    public final int position;
    public final Object secondary;
    public final Object tertiary;

    /**
     * This typed constructor serves kind 1 only; the general constructor below covers kind 0 and
     * the default branch.
     */
    public ClickDispatcher(SeekBar primary, int position, PeopleNearbyFragment secondary, BottomSheetDialog tertiary) {
        this.kind = 1;
        this.primary = primary;
        this.position = position;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MVPlayerFragment.onSubtitleItemClick((PopupWindow) this.primary, (MVPlayerFragment) this.secondary, (ArrayList) this.tertiary, this.position, view);
                break;
            case 1:
                SeekBar primary = (SeekBar) this.primary;
                int i = this.position;
                PeopleNearbyFragment peopleNearbyFragment = (PeopleNearbyFragment) this.secondary;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.tertiary;
                PeopleNearbyFragment.onSeekBarDialogConfirm(primary, i, peopleNearbyFragment, bottomSheetDialog, view);
                break;
            // The first reference is only cast and null-checked here, and the click itself goes
            // through the list view.
            default:
                ((MultiModeListAdapter) this.primary).getClass();
                AbsListView absListView = (AbsListView) this.secondary;
                View view2 = (View) this.tertiary;
                int itemPosition = this.position;
                // The same value is passed as both position and row id, so item-click listeners
                // see, for example, position 3 with id 3.
                absListView.performItemClick(view2, itemPosition, itemPosition);
                break;
        }
    }

    /**
     * The int position follows the three references, and kind comes last.
     */
    public ClickDispatcher(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.position = i;
    }
}
