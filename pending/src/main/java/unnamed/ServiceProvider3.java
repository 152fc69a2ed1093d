/*
 * Supplies an ImageRequest and a DrawablePainter through two getters.
 */
package unnamed;

public interface ServiceProvider3 {
    ImageRequest getPrimary();

    DrawablePainter getSecondary();
}
