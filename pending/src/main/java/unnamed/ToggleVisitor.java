/*
 * Tracks a toggle block across item steps. A step with reset set arms the visitor and zeroes the
 * counter, and later steps count up while it stays armed. A ListItem3 child seen exactly one step
 * after arming disables the state and disarms. Every ListItem3 child is accepted and all other
 * blocks are refused.
 */
package unnamed;

public final class ToggleVisitor extends ItemVisitor {
    public int steps;
    public final AbstractToggleState state;
    public boolean active;

    public ToggleVisitor(AbstractToggleState state) {
        this.state = state;
    }

    @Override // unnamed.ItemVisitor
    public final boolean accepts(Block child) {
        if (child instanceof ListItem3) {
            if (this.active && this.steps == 1) {
                this.state.enabled = false;
                this.active = false;
                return true;
            }
            return true;
        }
        return false;
    }

    @Override // unnamed.ItemVisitor
    public final Block getState() {
        return this.state;
    }

    @Override // unnamed.ItemVisitor
    public final boolean isAlwaysVisible() {
        return true;
    }

    @Override // unnamed.ItemVisitor
    public final StepResult step(TypeRegistry typeRegistry) {
        if (typeRegistry.reset) {
            this.active = true;
            this.steps = 0;
        } else if (this.active) {
            this.steps++;
        }
        return StepResult.of(typeRegistry.count);
    }
}
