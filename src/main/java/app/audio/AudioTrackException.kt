/*
 * Exception for audio track failures, with constructors for a timestamp discontinuity, for
 * wrapping a security or other exception under a message, and for message-only or empty cases.
 */
package app.audio

public class AudioTrackException : Exception {
    /**
     * The message puts the expected timestamp first, although callers pass the actual one first.
     */
    public constructor(
        actualTimestamp: Long, expectedTimestamp: Long
    ) : super("Unexpected audio track timestamp discontinuity: expected $expectedTimestamp, got $actualTimestamp")

    public constructor(msg: String?, e: SecurityException?) : super(
        msg, e
    )

    public constructor(msg: String, parent: Exception) : super(
        msg,
        parent
    )

    public constructor(msg: Int) : super("Flags were accessed before initialized.")

    public constructor(msg: String?, kind: Int) : super(msg)

    public constructor() : super()
}
