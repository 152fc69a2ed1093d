package unnamed

/**
 * Basic author details
 */
public data class Author(val id: String, val name: String)
