/*
 * Adapts two composable content functions of AuthorsActivity to Function2, so either can be passed
 * where a function of a Composer and an Integer of change flags is expected. The stored kind
 * chooses which one runs, and the stored activity is passed to it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.authors.presentation.view.activity.AuthorsActivity;

import kotlin.jvm.functions.Function2;

public final class AuthorsContentProvider implements Function2 {
    public final int kind;
    public final AuthorsActivity activity;

    public AuthorsContentProvider(AuthorsActivity authorsActivity, int kind) {
        this.kind = kind;
        this.activity = authorsActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 renders the root content; any other value falls through to the authors content.
        switch (this.kind) {
            case 0:
                return AuthorsActivity.renderRootContent(this.activity, (Composer) composer, ((Integer) changed).intValue());
            default:
                return AuthorsActivity.renderAuthorsContent(this.activity, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
