package unnamed

/** An action raised by the log-in screen. */
interface AuthIdentifier
