/*
 * Passes a kotlin Pair straight to BasePairHolder and adds nothing of its own.
 */
package unnamed;

import kotlin.Pair;

public final class PairHolder extends BasePairHolder {
    public PairHolder(Pair pair) {
        super(pair);
    }
}
