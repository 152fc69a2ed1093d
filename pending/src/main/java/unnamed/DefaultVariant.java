/*
 * A final Variant with no members of its own, shared through the static Instance.
 */
package unnamed;

public final class DefaultVariant extends Variant {
    public static final DefaultVariant Instance = new DefaultVariant();
}
