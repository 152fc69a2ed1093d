/*
 * Pairs one Token with one PreWalk, both fixed at construction.
 */
package unnamed

class TokenPreWalkPair(
    val token: Token,
    val preWalk: PreWalk,
)
