package app.utils

/**
 * The form in which a scanned eTRF lab id and a sample barcode are compared: a sample barcode is the
 * nine-digit lab number, optionally followed by F or P, so "123456789F" and "123456789" give the same
 * value. Anything else is only trimmed.
 */
fun normalizeLabId(labNo: String): String {
    val value = labNo.trim()
    return if (Regex("^\\d{9}[FPfp]$").matches(value)) value.substring(0, 9) else value
}
