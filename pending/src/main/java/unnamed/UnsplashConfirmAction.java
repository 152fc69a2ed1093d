/*
 * Forwards one of four click handlers of `UnsplashImageConfirmationFragment` to that fragment,
 * chosen by the `which` code. The handlers are search, author, author nickname and select image.
 * Any code outside 0 to 2 selects the image.
 */
package unnamed;

import com.obdavex.connections.features.events.createevent.presentation.view.main.UnsplashImageConfirmationFragment;

import kotlin.jvm.functions.Function0;

public final class UnsplashConfirmAction implements Function0 {
    public final int which;
    public final UnsplashImageConfirmationFragment fragment;

    public UnsplashConfirmAction(UnsplashImageConfirmationFragment unsplashImageConfirmationFragment, int which) {
        this.which = which;
        this.fragment = unsplashImageConfirmationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch returns the handler's own result, so the callback yields whatever that
        // accessor returns.
        switch (this.which) {
            case 0:
                return UnsplashImageConfirmationFragment.access$onSearchClicked(this.fragment);
            case 1:
                return UnsplashImageConfirmationFragment.access$onAuthorClicked(this.fragment);
            case 2:
                return UnsplashImageConfirmationFragment.access$onAuthorNicknameClicked(this.fragment);
            default:
                return UnsplashImageConfirmationFragment.access$onSelectImageClicked(this.fragment);
        }
    }
}
