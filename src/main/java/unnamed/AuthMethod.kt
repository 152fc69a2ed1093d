package unnamed

/** An action raised by the sign-up screens. */
interface AuthMethod
