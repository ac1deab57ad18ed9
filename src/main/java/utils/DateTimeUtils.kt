package utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date helpers of the transport form. The pickers write "dd-MM-yyyy HH:mm:ss"; requests carry
 * "yyyy-MM-dd HH:mm:ss".
 */
object DateTimeUtils {
    /** Text that is not in the pickers' format, such as an empty field, is returned unchanged. */
    fun formatForApi(dateTime: String): String {
        return try {
            val date = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).parse(dateTime) ?: return dateTime
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
        } catch (exception: ParseException) {
            dateTime
        }
    }
}
