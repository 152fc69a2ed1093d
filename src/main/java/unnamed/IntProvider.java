/*
 * Supplies an Integer value on request through its single method.
 */
package unnamed;

public interface IntProvider {
    Integer getValue();
}
