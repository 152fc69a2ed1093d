package unnamed;

import android.view.View;

import com.unsplash.pickerandroid.photopicker.presentation.UnsplashPickerActivity;

/**
 * action 0, 1 and 2 all go back. Action 3 switches to searching, and any other value calls u().
 */
public final class PickerBackClickListener implements View.OnClickListener {
    public final int action;
    public final UnsplashPickerActivity activity;

    /**
     * Both references are final, so a listener's action and activity stay fixed for every click it
     * handles.
     */
    public PickerBackClickListener(UnsplashPickerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        UnsplashPickerActivity activity = this.activity;
        // The clicked view is never read; the outcome depends only on the action set at
        // construction.
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.onBackPressed();
                return;
            case 2:
                activity.onBackPressed();
                return;
            case 3:
                // The state is assigned before v() is called.
                activity.l = PickerScreenState.SEARCHING;
                // With the state already set, v() reads SEARCHING from activity.l rather than the
                // previous screen state.
                activity.v();
                return;
            // Negative numbers such as -1, as well as values above 3, reach this branch.
            default:
                {
                    int unused = UnsplashPickerActivity.o;
                    activity.u();
                    return;
                }
        }
    }
}
