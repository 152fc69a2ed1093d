package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public abstract class ApiRequestBase extends r2 {
  public final jbn options;

  public ApiRequestBase(jbn storage) {
    // A null argument fails here at storage.s, before the explicit check runs.
    super(storage.s);
    Preconditions.checkNotNull(storage);
    this.options = storage;
  }
}
