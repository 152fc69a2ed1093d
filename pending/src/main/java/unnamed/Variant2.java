/*
 * Four distinct Variant2 instances, none with state of its own, so they can be told apart only by
 * reference.
 */
package unnamed;

public final class Variant2 extends Variant3
{

    public static final Variant2 PRIMARY = new Variant2();
    public static final Variant2 QUATERNARY = new Variant2();
    public static final Variant2 SECONDARY = new Variant2();
    public static final Variant2 TERTIARY = new Variant2();

}
