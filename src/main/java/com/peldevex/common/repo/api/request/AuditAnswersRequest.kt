/*
 * Models the JSON body that submits audit answers: one survey, auditee, auditor and visit, plus a
 * list of per-question answers. Gson reads and writes these fields through their snake_case
 * SerializedName keys, including those of the nested Answer and Image classes. Every property is
 * nullable and defaults to null, so callers set only the fields they have.
 */
package com.peldevex.common.repo.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuditAnswersRequest(
    @SerializedName("survey_id")
    val surveyId: String? = null,
    @SerializedName("auditee_type")
    val auditeeType: String? = null,
    @SerializedName("auditee_id")
    val auditeeId: String? = null,
    @SerializedName("auditor_type")
    val auditorType: String? = null,
    @SerializedName("auditor_id")
    val auditorId: String? = null,
    @SerializedName("answers")
    val answers: List<Answer>? = null,
    @SerializedName("visit_id")
    val visitId: Int? = null
) {
    /**
     * One entry per question; nothing here ties question_type to which of free_text,
     * answer_choices, rating or image is filled, so any of them may be set or null.
     */
    @Keep
    data class Answer(
        @SerializedName("question_id")
        val questionId: String? = null,
        @SerializedName("question_name")
        val questionName: String? = null,
        @SerializedName("free_text")
        val freeText: String? = null,
        @SerializedName("remarks")
        val remarks: String? = null,
        @SerializedName("answer_choices")
        val answerChoices: List<String>? = null,
        @SerializedName("rating")
        val rating: Int? = null,
        @SerializedName("image")
        val image: Image? = null,
        @SerializedName("question_type")
        val questionType: String? = null,
    ) {
        @Keep
        data class Image(
            @SerializedName("name") val name: String? = null, @SerializedName("url") val url: String? = null
        )
    }
}
