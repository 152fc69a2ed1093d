package unnamed

/**
 * Holds only the factory and adds no behaviour of its own.
 */
public class OnAirVersionConfig(

    /**
     * Factory for creation of on air version handler.
     */

    public val onAirVersionHandlerFactory: OverAirVersionMapper) {
}
