/*
 * A supplier bound to a comment activity. It returns the activity's view model store for type 0
 * and its default creation extras for any other type.
 */
package unnamed;

import com.obdavex.connections.features.community.singlecomment.presentation.SingleCommentActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelProviderLambda2 implements Function0 {
    public final int type;
    public final SingleCommentActivity activity;

    public ViewModelProviderLambda2(SingleCommentActivity singleCommentActivity, int i) {
        this.type = i;
        this.activity = singleCommentActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        switch (i) {
            case 0: {
                return this.activity.getViewModelStore();
            }
        }
        // Any type other than 0 ends here, so unknown values also get the creation extras.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
