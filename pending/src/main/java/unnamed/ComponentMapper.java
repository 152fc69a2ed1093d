/*
 * Single-method contract that maps a ComponentContainer to a ComponentInstance.
 */
package unnamed;

public interface ComponentMapper {
  ComponentInstance map(ComponentContainer stack);
}
