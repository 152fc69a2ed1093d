/*
 * Flow collector that feeds emitted Boolean values into a HomeViewModel. The mode chosen at
 * construction decides which piece of state each value updates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateUpdatingCollector implements FlowCollector7 {
    public final int mode;
    public final  HomeViewModel viewModel;

     public StateUpdatingCollector(HomeViewModel homeViewModel, int i) {
    this.mode = i;
    this.viewModel = homeViewModel; }

   @Override
   public Object emit(
        Object value,
        Continuation continuation) {
    // Mode 0 writes the value into navigationState as showNavBar; any other mode stores it in
    // hasSeenPromptFlag and then calls updateState.
    switch (this.mode) {
      default: 
           boolean onState2 = ((Boolean) value).booleanValue();
             this.viewModel.hasSeenPromptFlag = onState2;
               this.viewModel.updateState();
       return Unit.INSTANCE;
    case 0:      
     boolean showNavBar = ((Boolean) value).booleanValue();
        MutableStateHolder stateHolder = this.viewModel.navigationState;
        // Mask 47 is binary 101111, so among the low six bits only bit 4 is clear, the position of
        // showNavBar in the copyWith call.
        Object previous;
        // Retries until the copied state is swapped in atomically
        while (!stateHolder.compareAndSet(previous = stateHolder.getValue(),
                HomeState.copyWith((HomeState) previous, null, 0, 0, 0, showNavBar, null, 47))) {}
       return Unit.INSTANCE; } } }
