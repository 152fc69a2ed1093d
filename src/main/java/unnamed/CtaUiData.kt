/*
 * Content for a call-to-action card; only the title and button text are required.
 */
package unnamed

data class CtaUiData(
    val cover: String?, 
    val title: String, 
    val subtitle: String?, 
    val buttonText: String, 
    val authorAvatar: String?
)
