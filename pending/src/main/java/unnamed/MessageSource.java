/*
 * Marker interface that adds no members to FileOperation.
 */
package unnamed;

public interface MessageSource extends FileOperation {
    // Marker
}
