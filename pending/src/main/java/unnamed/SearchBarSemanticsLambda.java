/*
 * Defers a SearchBarDefaults call that takes a semantics receiver. invoke passes the stored label,
 * flag and description, then the receiver, to c for variant 0 and to g for any other variant.
 */
package unnamed;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SearchBarSemanticsLambda implements Function1 {
    public final int variant;
    public final String label;
    public final boolean flag;
    public final String description;

    /**
     * The parameter order is label, variant, description, flag, which differs from the field
     * order.
     */
    public SearchBarSemanticsLambda(String str, int i, String str2, boolean z) {
        this.variant = i;
        this.label = str;
        this.flag = z;
        this.description = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return SearchBarDefaults.c(this.label, this.flag, this.description, (SemanticsPropertyReceiver) obj);
            default:
                return SearchBarDefaults.g(this.label, this.flag, this.description, (SemanticsPropertyReceiver) obj);
        }
    }
}
