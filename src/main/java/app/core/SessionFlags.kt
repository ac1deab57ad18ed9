package app.core

/**
 * Session state shared by the force-logout receivers: they show their dialog only for the state
 * they expect, and reset it to 0 once the user is sent back to login.
 */
object SessionFlags {
    var state = 0
}
