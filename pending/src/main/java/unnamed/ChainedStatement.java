package unnamed;

import java.util.List;

public final class ChainedStatement extends Statement {
    public final int variant;
    public final Object target;

    /**
     * Wrappers are applied in list order, each around the previous result, so the last wrapper
     * ends up outermost. An empty list leaves base unwrapped.
     */
    public ChainedStatement(Statement base, List wrappers, Description description) {
        this.variant = 1;
        Statement statement = base;
        for (Object each : wrappers) {
            statement = ((StatementWrapper) each).apply(statement, description);
        }
        this.target = statement;
    }

    @Override
    public final void evaluate() {
        try {
            switch (this.variant) {
                case 0:
                    try {
                        ((Statement) this.target).evaluate();
                        return;
                    } finally {
                        // Clears the thread's interrupt flag even when evaluate throws, so an
                        // interrupt does not carry over to later work on this thread.
                        Thread.interrupted();
                    }
                case 1:
                    ((Statement) this.target).evaluate();
                    return;
                default:
                    // Other variants hold a Throwable in target and throw it on every evaluate.
                    throw ((Throwable) this.target);
            }
        } catch (Throwable throwable) {
            // Checked throwables propagate as they are, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public ChainedStatement(Object statement, int variant) {
        this.variant = variant;
        this.target = statement;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
