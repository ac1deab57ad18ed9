// Stand-in for com.wajahatkarim3.easyvalidation:easyvalidation-core (not served here): the
// String.validator() entry point.
package com.wajahatkarim3.easyvalidation.core.view_ktx

import com.wajahatkarim3.easyvalidation.core.Validator

fun String.validator(): Validator = Validator(this)
