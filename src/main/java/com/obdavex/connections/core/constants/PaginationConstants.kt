/*
 * Holds string keys, one per paged list, grouped by screen under short headings; every value is
 * distinct, so no two lists share a key.
 */
package com.obdavex.connections.core.constants

object PaginationConstants {

    //Events
    const val CALENDAR_EVENTS = "calendar_events_pagination"
    const val CATEGORIZED_EVENTS = "categorized_events_pagination"

    //Discover Networks
    const val DISCOVER_NETWORKS_LOCATION = "discover_networks_location_pagination"
    /**
     * The value contains networks_product even though the constant's name leaves out NETWORKS, so
     * it differs from NETWORKS_PRODUCT only by its discover_ prefix.
     */
    const val DISCOVER_PRODUCT = "discover_networks_product_pagination"

    //Networks
    const val NETWORKS_ALL = "networks_all_pagination"
    const val NETWORKS_LOCATION = "networks_location_pagination"
    const val NETWORKS_PRODUCT = "networks_product_pagination"

    //NetworkPosts
    const val NETWORK_POSTS = "network_posts_pagination"
    const val NETWORK_TOPIC_POSTS = "network_topic_posts_pagination"

    //NetworkDetails Pagination
    const val NETWORK_DETAILS_MEMBER_LISTING = "network_details_member_listing"
    const val NETWORK_DETAILS_SAVED_TOPIC_LISTING = "network_details_saved_topic_listing"

    //Feed Pagination
    const val NEWS_COMMENTS = "comments_post_pagination"
    const val NEWS_POST = "news_post_pagination"

    //Reactions
    const val REACTIONS_COMMENTS_ALL = "reactions_comments_pagination_all"
    /**
     * The HUG keys store values ending in _huge, for both comments and posts; any literal compared
     * with them must use that spelling.
     */
    const val REACTIONS_COMMENTS_HUG = "reactions_comments_pagination_huge"
    const val REACTIONS_COMMENTS_LAUGH = "reactions_comments_pagination_laugh"
    const val REACTIONS_COMMENTS_LOVE = "reactions_comments_pagination_love"
    const val REACTIONS_COMMENTS_LIKE = "reactions_comments_pagination_like"
    const val REACTIONS_COMMENTS_SAD = "reactions_comments_pagination_sad"
    const val REACTIONS_POST_ALL = "reactions_post_pagination_all"
    const val REACTIONS_POST_HUG = "reactions_post_pagination_huge"
    const val REACTIONS_POST_LAUGH = "reactions_post_pagination_laugh"
    const val REACTIONS_POST_LOVE = "reactions_post_pagination_love"
    const val REACTIONS_POST_LIKE = "reactions_post_pagination_like"
    const val REACTIONS_POST_SAD = "reactions_post_pagination_sad"

    //Pages
    const val PAST_EVENTS = "past_events_pagination"
    const val HOSTING_EVENTS = "hosting_events_pagination"
    const val ACCEPTED_EVENTS = "accepted_events_pagination"

    //Guests
    const val GUEST_NUMBERS = "guest_numbers_pagination"
    const val ATTENDING_USERS = "attending_users_pagination"
    const val INVITED_USERS = "invited_users_pagination"
    const val INVITED_NETWORKS = "invited_networks_pagination"

    //Event Invite
    const val EVENT_INVITE_NETWORK = "event_invite_network_list_pagination"
    const val EVENT_INVITE_USERS = "event_invite_users_list_pagination"

    //Mentions
    const val MENTION_USERS = "mentions_pagination"

    //Logged In User's Audience
    const val AUDIENCE_TOPICS = "topics_audience_pagination"
}
