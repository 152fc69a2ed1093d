/*
 * Mutable holder for one string field, which starts as null.
 */
package unnamed;

public final class TextHolder2 {
    public String text;
}
