/*
 * Captures TimestampEntity for the upload request, whose result the caller ignores.
 */
package com.oblato.viewmodel.request

import com.oblato.data.initconfig.TimestampEntity
import parser.TypeReference

class TimestampUploadResultType : TypeReference<TimestampEntity>()
