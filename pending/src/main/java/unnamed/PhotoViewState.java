/*
 * Per-page state pairing a photo pager adapter with one PhotoView, which is kept in both view
 * fields; scale starts at 0 and scaleFixed at false.
 */
package unnamed;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewState {
    public final PhotoView boundPhotoView;
    public final PhotoPagerAdapter adapter;
    public final PhotoView view;
    public int scale;
    public boolean scaleFixed;

    public PhotoViewState(PhotoPagerAdapter photoPagerAdapter, PhotoView photoView) {
        this.adapter = photoPagerAdapter;
        this.view = photoView;
        this.boundPhotoView = photoView;
    }
}
