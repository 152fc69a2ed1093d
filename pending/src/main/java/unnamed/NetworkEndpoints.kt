/*
 * Declares three request methods: a photo search with a query string, page and page size; a page
 * of photos from one collection fixed in the path; and a fetch of a URL the caller supplies. The
 * first two also take a client id.
 */
package unnamed

import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto

interface NetworkEndpoints {
    @ew7("search/photos")
    fun searchPhotos(
        @ytf("client_id") clientId: String,
        @ytf("query") criteria: String,
        @ytf("page") page: Int,
        @ytf("per_page") pageSize: Int
    ): h1e<HttpResult<Any>>

    @ew7("collections/317099/photos")
    fun loadCollectionPhotos(
        @ytf("client_id") clientId: String,
        @ytf("page") page: Int,
        @ytf("per_page") pageSize: Int
    ): h1e<HttpResult<List<UnsplashPhoto>>>

    @ew7
    fun fetchFromUrl(@buk url: String): e73
}
