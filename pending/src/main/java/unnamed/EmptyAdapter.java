package unnamed;

/**
 * Final subclass of AudienceViewState that declares no members of its own.
 */
public final class EmptyAdapter extends AudienceViewState {
}
