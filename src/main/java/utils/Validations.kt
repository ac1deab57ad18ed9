package utils

/**
 * Shared scratch space of the transport form's validators: each rule sets the message it reports
 * right before it is tested.
 */
object Validations {
    var errorMessage: String = ""
}
