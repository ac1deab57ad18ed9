package com.peldevex.common.modules.customCamera

import java.io.Serializable

/**
 * A captured document image as base64 JPEG text, with the file name it is to be uploaded under.
 */
data class EncryptedData(val imageData: String?, val fileName: String) : Serializable
