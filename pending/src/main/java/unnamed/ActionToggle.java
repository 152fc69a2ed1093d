/*
 * Routes enable and disable callbacks to one of three targets chosen by kind3. For 0 it marks a
 * WebSocketConnection active or inactive in its host dispatcher's active set. For 1 it resumes or
 * pauses an AppComponent. For any other value it switches a ToggleHost's toggle on or off.
 */
package unnamed;

public final class ActionToggle extends EventBusDelegate {

    public final ToggleTarget target2;
    /**
     * kind3 must agree with the runtime type of target2; a mismatch fails with ClassCastException
     * at the cast in either callback.
     */
    public final int kind3;

    public ActionToggle(ToggleTarget target, int kind) {
        super(5);
        this.kind3 = kind;
        this.target2 = target;
    }

    @Override
    public final void onEnabled() {

        switch (kind3) {
            case 0:
                WebSocketConnection ws = (WebSocketConnection) target2;
                ((ConnectionHost) ws.session.host).dispatcher.activeConnections.setActive(ws, true);
                return;

            case 1:
                AppComponent app = (AppComponent) target2;
                app.resume();
                return;

            default:
                ToggleHost proc = (ToggleHost) target2;
                proc.toggle.setEnabled(true);
                return;
        }
    }

    @Override
    public final void onDisabled() {

        switch (kind3) {
            case 0:
                WebSocketConnection ws = (WebSocketConnection) target2;
                ((ConnectionHost) ws.session.host).dispatcher.activeConnections.setActive(ws, false);
                return;

            case 1:
                AppComponent app = (AppComponent) target2;

                // Pausing is skipped once closed is set, so disabling a closed component does
                // nothing; resuming on enable has no such check.
                if (!app.closed.get()) {
                    app.pause();
                }

                return;

            default:
                ToggleHost proc = (ToggleHost) target2;
                proc.toggle.setEnabled(false);
                return;
        }
    }
}
