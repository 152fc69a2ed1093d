/*
 * Holds one shared array of six integer ids, indexed by position.
 */
package unnamed;

public abstract class AttributeIdHolder {
    public static final int[] attributeIds = {2130969867, 2130969868, 2130969869, 2130969870, 2130969871, 2130969872};
}
