/*
 * Result picker that returns the same outcome on every pick, whatever the arguments. The kind only
 * changes how toString formats it.
 */
package unnamed;

public final class FixedResultPicker extends ResultPicker {
    public final int kind;
    public final PickOutcome result;

    public FixedResultPicker(PickOutcome result, int i) {
        this.kind = i;
        // Both branches run the same null check on result, so the kind does not change
        // construction.
        switch (i) {
            case 1:
                AnnotatedStrings.checkNotNull(result, "result");
                this.result = result;
                return;
            default:
                AnnotatedStrings.checkNotNull(result, "result");
                this.result = result;
                return;
        }
    }

    @Override // unnamed.ResultPicker
    public final PickOutcome pick(PickArguments args) {
        switch (this.kind) {
            case 0:
                return this.result;
            default:
                return this.result;
        }
    }

    @Override
    public final String toString() {
        // Kind 0 builds the text with a StateHolder named after the class, holding a "result"
        // attribute. Any other kind uses a plain "FixedResultPicker(...)" string.
        switch (this.kind) {
            case 0:
                StateHolder builder = new StateHolder(FixedResultPicker.class.getSimpleName());
                builder.addObjectAttribute("result", this.result);
                return builder.toString();
            default:
                return "FixedResultPicker(" + this.result + ")";
        }
    }
}
