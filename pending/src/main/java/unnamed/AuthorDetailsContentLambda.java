/*
 * Composable content callback bound to one AuthorDetailsActivity. When invoked with a Composer and
 * an Integer changed value, it forwards both to one of two static activity methods chosen by
 * variant and returns that method's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity;

import kotlin.jvm.functions.Function2;

public final class AuthorDetailsContentLambda implements Function2 {
    public final int variant;
    public final AuthorDetailsActivity activity;

    public AuthorDetailsContentLambda(AuthorDetailsActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // Unboxing here throws on a null or non-Integer argument before any content is composed.
        int intValue = (Integer) changedArg;
        switch (variant) {
            case 0:
                return AuthorDetailsActivity.composeMainContent(activity, composer, intValue);
            // Every variant other than 0 composes the nested content.
            default:
                return AuthorDetailsActivity.composeNestedContent(activity, composer, intValue);
        }
    }
}
