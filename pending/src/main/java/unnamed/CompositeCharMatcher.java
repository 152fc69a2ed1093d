/*
 * Implements two character predicates in one class: a membership test built from a string, and the
 * negation of another CharPredicate. Each query dispatches on mode. The negation answers countIn
 * and negate directly from its operand instead of using the base algorithms.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

// Mode 0 matches any char of a sorted set; mode 1 negates another matcher.
public class CompositeCharMatcher extends CharPredicate {
    /**
     * Holds a sorted char[] in mode 0 and the wrapped CharPredicate in mode 1; which constructor
     * ran fixes its type.
     */
    public final Object operand;
    public final int mode;

    public CompositeCharMatcher(CharPredicate original) {
        this.mode = 1;
        Objects.requireNonNull(original);
        this.operand = original;
    }

    @Override
    public final boolean apply(Object obj) {
        // Both branches unbox the argument and delegate to matches(char), so a non-Character
        // argument throws ClassCastException.
        switch (this.mode) {
            case 0:
                return matches(((Character) obj).charValue());
            default:
                return matches(((Character) obj).charValue());
        }
    }

    @Override
    public int countIn(CharSequence charSequence) {
        switch (this.mode) {
            case 1:
                // Every char the operand rejects is matched here, so the count is the length minus
                // the operand's count; with a digit operand, "a1b2" gives 4 - 2 = 2.
                return charSequence.length() - ((CharPredicate) this.operand).countIn(charSequence);
            default:
                return super.countIn(charSequence);
        }
    }

    @Override
    public final boolean matches(char c) {
        switch (this.mode) {
            case 0:
                char[] chars = (char[]) this.operand;
                // Binary search works because the constructor sorted the array, and a non-negative
                // index means the char is present; repeated chars in the source string don't
                // change the result.
                return Arrays.binarySearch(chars, c) >= 0;
            default:
                return !((CharPredicate) this.operand).matches(c);
        }
    }

    @Override
    public boolean matchesAllOf(CharSequence charSequence) {
        switch (this.mode) {
            case 1:
                throw null;
            default:
                return super.matchesAllOf(charSequence);
        }
    }

    @Override
    public CharPredicate negate() {
        switch (this.mode) {
            case 1:
                // Negating a negation returns the original predicate instead of wrapping it a
                // second time.
                return (CharPredicate) this.operand;
            default:
                return super.negate();
        }
    }

    public CompositeCharMatcher(String str) {
        this.mode = 0;
        this.operand = str.toString().toCharArray();
        // This sort is what makes the binary search in matches valid; it also makes toString list
        // the chars in sorted order, not in string order.
        Arrays.sort((char[]) this.operand);
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                StringBuilder sb = new StringBuilder("CharMatcher.anyOf(\"");
                for (char c : (char[]) this.operand) {
                    sb.append(CharPredicate.showCharacter(c));
                }
                sb.append("\")");
                return sb.toString();
            default:
                return this.operand + ".negate()";
        }
    }
}
