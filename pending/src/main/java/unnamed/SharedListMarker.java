package unnamed;

/**
 * Marker extending ListBase; it adds no members of its own.
 */
public interface SharedListMarker extends ListBase {
}
