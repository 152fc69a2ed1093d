/*
 * Single-method factory that builds a Session2 from one string.
 */
package unnamed;

public interface ItemCreator {
    Session2 create(String obj);
}
