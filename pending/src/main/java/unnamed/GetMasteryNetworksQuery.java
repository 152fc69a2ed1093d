/*
 * Describes a GraphQL query that lists networks with their cover art, popular posts, recent
 * announcements, upcoming events and page info. It pairs the query text with a fixed operation id
 * and name, a response adapter, and a writer for the variables. The amount is always 20 and only
 * the product type varies, so equality and hashing depend on type alone.
 */
package unnamed;

public final class GetMasteryNetworksQuery implements Query2 {
    public final AppUtils2 type;

    public GetMasteryNetworksQuery(AppUtils2 type) {
        this.type = type;
    }

    @Override
    public final DataAdapter adapter() {
        return AdapterFactory.wrap(NetworkListAdapter3.INSTANCE, false);
    }

    @Override
    public final String document() {
        return "query GetMasteryNetworks($amount: Int!, $type: NetworkProductType) { networkList(first: $amount, productType: $type) { edges { node { id title quest { authors { portraitUrl bannerUrl } wordMarkCoverUrl textlessCoverUrl } popularPosts { id text user { id auth0UserId avatar firstName lastName } } recentAnnouncements { id title subtitle } upcomingEvents { id title startDate timezoneId endDate } } } pageInfo { __typename ...pageInfoFragmentGQL } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }";
    }

    @Override
    public final void serializeVariables(VariablesWriter writer, ScalarAdapters customScalarAdapters) {
        writer.writeName("amount");
        // The amount is fixed at 20, the same number toString and hashCode use.
        AdapterFactory.INT.writeValue(writer, customScalarAdapters, 20);
        AppUtils2 type = this.type;
        // the type variable is only written when a value is present
        if (type instanceof PresentValue) {
            writer.writeName("type");
            AdapterFactory.presentOf(AdapterFactory.nullableOf(ProductTypeAdapters.NETWORK_PRODUCT_TYPE))
                    .write(writer, customScalarAdapters, (PresentValue) type);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetMasteryNetworksQuery) {
                GetMasteryNetworksQuery other = (GetMasteryNetworksQuery) obj;
                if (this.type.equals(other.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is type.hashCode() plus 31 times Integer.hashCode(20), that is the type's hash
        // plus 620.
        int amountHash = Integer.hashCode(20) * 31;
        return this.type.hashCode() + amountHash;
    }

    @Override
    public final String id() {
        return "6ddb6200cbf106cb1e4956b7499b16ef8fa9ef49f69f9b1331cd4481086a8f7a";
    }

    @Override
    public final String name() {
        return "GetMasteryNetworks";
    }

    @Override
    public final String toString() {
        return ToStringHelper.closeWith(new StringBuilder("GetMasteryNetworksQuery(amount=20, type="), this.type, ')');
    }
}
