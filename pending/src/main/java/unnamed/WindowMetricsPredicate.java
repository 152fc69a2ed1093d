/*
 * Tests a WindowMetrics value against a split rule for a context by forwarding to an
 * EmbeddingAdapter method chosen by kind. Kind also fixes the rule subtype the stored rule is cast
 * to: 0 SplitPinRule, 1 SplitPlaceholderRule, any other value SplitPairRule.
 */
package unnamed;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.embedding.SplitPinRule;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.embedding.SplitRule;
import androidx.window.reflection.Predicate2;

public final class WindowMetricsPredicate implements Predicate2 {
    public final int kind;
    public final SplitRule rule;
    public final Context context;

    public WindowMetricsPredicate(SplitRule splitRule, Context context, int kind) {
        this.kind = kind;
        this.rule = splitRule;
        this.context = context;
    }

    @Override
    public final boolean test(Object obj) {
        // A non-WindowMetrics argument, or a rule whose subtype doesn't match kind, throws
        // ClassCastException.
        WindowMetrics windowMetrics = (WindowMetrics) obj;
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.j((SplitPinRule) this.rule, this.context, windowMetrics);
            case 1:
                return EmbeddingAdapter.c((SplitPlaceholderRule) this.rule, this.context, windowMetrics);
            default:
                return EmbeddingAdapter.g((SplitPairRule) this.rule, this.context, windowMetrics);
        }
    }
}
