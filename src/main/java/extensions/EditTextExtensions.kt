package extensions

import android.text.InputFilter
import android.widget.EditText

/** Caps the text at maxLength characters; it replaces any input filters already set. */
fun EditText.setMaxLength(maxLength: Int) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}
