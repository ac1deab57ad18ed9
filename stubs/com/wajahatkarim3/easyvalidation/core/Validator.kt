// Stand-in for com.wajahatkarim3.easyvalidation:easyvalidation-core (not served here): the
// Validator builder with only the rules the app calls. Each rule is checked when check() runs.
package com.wajahatkarim3.easyvalidation.core

class Validator(val text: String) {

    private val rules = ArrayList<(String) -> Boolean>()

    fun nonEmpty(errorMsg: String? = null): Validator {
        rules.add { it.isNotEmpty() }
        return this
    }

    fun minLength(length: Int, errorMsg: String? = null): Validator {
        rules.add { it.length >= length }
        return this
    }

    fun maxLength(length: Int, errorMsg: String? = null): Validator {
        rules.add { it.length <= length }
        return this
    }

    fun validNumber(errorMsg: String? = null): Validator {
        rules.add { it.toDoubleOrNull() != null }
        return this
    }

    fun onlyNumbers(errorMsg: String? = null): Validator {
        rules.add { s -> s.all { it.isDigit() } }
        return this
    }

    /** True when every rule added so far holds for the text. */
    fun check(): Boolean = rules.all { it(text) }
}
