/*
 * Converts sample tube colors between enum values, their upper-case names and "X Top" labels.
 * colorName parses a name, name renders a label, and sampleColour parses a label back. Both
 * parsers fall back to WHITE, so they never return INVALID.
 */
package com.peldevex.common.models

enum class SampleColor {

    BLUE,
    GREEN,
    GREY,
    PURPLE,
    RED,
    WHITE,
    YELLOW,
    BLACK,
    INVALID;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "green" or "INVALID" yields WHITE.
         */
        fun colorName(color: String): SampleColor {
            return when (color) {
                GREEN.name -> GREEN
                BLACK.name -> BLACK
                BLUE.name -> BLUE
                PURPLE.name -> PURPLE
                RED.name -> RED
                YELLOW.name -> YELLOW
                WHITE.name -> WHITE
                GREY.name -> GREY
                else -> WHITE
            }
        }

        fun name(color: SampleColor, shorten: Boolean = false): String {
            val name = when (color) {
                BLUE -> "Blue Top"
                PURPLE -> "Purple Top"
                RED -> "Red Top"
                GREEN -> "Green Top"
                BLACK -> "Black Top"
                YELLOW -> "Yellow Top"
                WHITE -> "White Top"
                GREY -> "Grey Top"
                INVALID -> "Click to select Color"
            }
            // For example, RED with shorten gives "Red"; INVALID's label has no " Top" and stays
            // unchanged.
            return if (shorten) name.replace(" Top", "") else name
        }

        /**
         * Accepts only full labels from name; shortened ones like "Red", and unknown strings,
         * yield WHITE.
         */
        fun sampleColour(tubeColour: String): SampleColor {
            return when (tubeColour) {
                "Red Top" -> RED
                "Black Top" -> BLACK
                "Blue Top" -> BLUE
                "Green Top" -> GREEN
                "Grey Top" -> GREY
                "Purple Top" -> PURPLE
                "Yellow Top" -> YELLOW
                else -> WHITE
            }
        }
    }
}
