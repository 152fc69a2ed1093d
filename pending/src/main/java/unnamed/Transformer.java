/*
 * Interface that maps a ValueRef to another ValueRef, given a FileInfo.
 */
package unnamed;

public interface Transformer {
    ValueRef transform(ValueRef valueRef, FileInfo fileInfo);
}
