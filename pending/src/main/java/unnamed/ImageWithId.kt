package unnamed

/**
 * Class to represent a mapping between a certain ID and an image.
 *
 * @param image The image.
 * @param id The mentioned id.
 */
class ImageWithId(image: ImageSource, id: String) {

    /**
     * The image.
     */
    val image: ImageSource = image

    /**
     * The mentioned id.
     */
    val id: String = id
}
