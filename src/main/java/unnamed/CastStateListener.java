package unnamed;

/** Callback to receive state change notifications for Cast connectivity. */
public interface CastStateListener {

  /**
   * Called when the Cast state changes.
   *
   * @param newState the new Cast state
   */
  void onCastStateChanged(int newState);

}
