/*
 * Both factory methods build a new MediaExtractor over the same extractor list, and the secondary
 * constructor converts an ArrayList into a list first.
 */
package unnamed

import java.util.ArrayList

class ExtractorsFactory2(val extractors: List<*>) : ExtractorsProvider {

    constructor(additionalExtractors: ArrayList<*>) : this(CollectionUtils.toList(additionalExtractors))

    override fun createSource(): ExtractorSource  =
        MediaExtractor(extractors)

    override fun createFactory(): ExtractorFactory =
        MediaExtractor(extractors)
}
