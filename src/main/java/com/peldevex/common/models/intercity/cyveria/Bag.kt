/*
 * Describes one bag by id, barcode, status, its images and its samples.
 */
package com.peldevex.common.models.intercity.cyveria

import androidx.annotation.Keep

import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.Sample

/**
 * samples_count is a separate stored field and is not computed from samples.size.
 */
@Keep
data class Bag(
    val _id: String,
    val barcode_id: String,
    val etrf_doc_images: List<Image>,
    val image: Image,
    val other_doc_images: List<Image>,
    val samples: List<Sample>,
    val samples_count: Int,
    val status: Int
)
