/*
 * Implements CdnService by holding a ChannelFileApi and adds no members.
 */
package unnamed

class CdnApiService(
    private val retrofitCdnApi: ChannelFileApi
) : CdnService{

}
