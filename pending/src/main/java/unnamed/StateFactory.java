/*
 * Builds a new StateInstance on each create call from the seven values of the held
 * StateDependencies, read at call time rather than at construction.
 */
package unnamed;

public final class StateFactory implements InstanceFactory {
    public final StateDependencies dependencies;

    public StateFactory(StateDependencies stateDependencies) {
        this.dependencies = stateDependencies;
    }

    @Override
    public final Object create() {
        return new StateInstance(this.dependencies.first, this.dependencies.second, this.dependencies.third, this.dependencies.fourth, this.dependencies.fifth, this.dependencies.sixth, this.dependencies.seventh);
    }
}
