package unnamed;

/**
 * Which TLS extensions are used to agree on an application protocol.
 */
public enum ProtocolNegotiation {
    /**
     * Negotiate using both the ALPN and the NPN TLS extensions.
     */
    ALPN_AND_NPN,

    /**
     * Negotiate using the NPN TLS extension.
     */
    NPN,

    /**
     * No protocol negotiation.
     */
    NONE
}
