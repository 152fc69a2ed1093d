/*
 * A single Function1 that runs one of two CreateEventFragment bindings on an EventFormState,
 * chosen by the kind given at construction.
 */
package unnamed;

import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventFragment;

import kotlin.jvm.functions.Function1;

public final class CreateEventLambda implements Function1 {
   public final CreateEventDataModel dataModel;
   public final CreateEventFragment fragment;
   public final int kind;

   public CreateEventLambda(int kind, CreateEventDataModel dataModel, CreateEventFragment fragment) {
      this.kind = kind;
      this.dataModel = dataModel;
      this.fragment = fragment;
   }

   public final Object invoke(Object value) {
      // Kind 0 calls bindData; any other value, such as 1 or 7, calls bindDateTimeClicks with the
      // same data model and fragment.
      switch(this.kind) {
      case 0:
         return CreateEventFragment.bindData(this.dataModel, this.fragment, (EventFormState)value);
      default:
         return CreateEventFragment.bindDateTimeClicks(this.dataModel, this.fragment, (EventFormState)value);
      }
   }
}
