/*
 * Maps an audit survey JSON payload onto nested data classes, where the survey holds a list of
 * Question entries and each question holds a list of Option entries. Gson matches each field by
 * its SerializedName key. Every property, list and list element is nullable, so absent or null
 * keys arrive as null and must be checked before use.
 */
package com.peldevex.common.repo.api.response.audit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuditSurveyResponse(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("questions")
    val questions: List<Question?>?,
    @SerializedName("audit_type")
    val audit_type: Int?
) {
    @Keep
    data class Question(
        @SerializedName("name")
        val name: String?,
        @SerializedName("is_image_required")
        val isImageRequired: Boolean?,
        @SerializedName("question_type")
        val questionType: String?,
        @SerializedName("numeric")
        val numeric: Boolean?,
        @SerializedName("_id")
        val id: String?,
        @SerializedName("options")
        val options: List<Option?>?
    ) {
        /**
         * Option carries option text as well as from/to integer bounds with label1 and label2, and
         * the class sets no rule on which of these a payload fills.
         */
        @Keep
        data class Option(
            @SerializedName("option")
            val option: String?,
            @SerializedName("_id")
            val id: String?,
            @SerializedName("from")
            val from: Int?,
            @SerializedName("to")
            val to: Int?,
            @SerializedName("label1")
            val label1: String?,
            @SerializedName("label2")
            val label2: String?,
        )
    }

}
