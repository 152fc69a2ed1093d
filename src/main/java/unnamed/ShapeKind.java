/*
 * Enumerates three shape kinds, declared in the order SIMPLE, DOUBLE, RECTANGLE.
 */
package unnamed;

public enum ShapeKind {
  SIMPLE,
  DOUBLE,
  RECTANGLE
}
