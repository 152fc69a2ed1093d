/*
 * Builds a parse handler for this factory. When a next factory is set, the handler it creates is
 * wrapped in a chained handler; otherwise a direct handler with no successor is returned.
 */
package unnamed;

public final class ChainedInterceptor extends ParseHandlerFactory {
    public final ParseHandlerSource factory;
    public final ParseHandlerFactory next;

    public ChainedInterceptor(ParseHandlerSource factory, ParseHandlerFactory next) {
        this.factory = factory;
        this.next = next;
    }

    @Override
    public ParseHandler create(JsonTokenParser parser, Metadata metadata) {
        ParseHandlerFactory next = this.next;
        if (next != null) {
            ParseHandler nextHandler = next.create(parser, metadata);
            return new ChainedParseHandler(this, nextHandler);
        }
        return new DirectParseHandler(this);
    }
}
