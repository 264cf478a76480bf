package app.ocr.impl

import app.core.data.network.repository.OcrRepository

/**
 * Declares no members of its own; everything comes from OcrRepository.
 */
class OcrServiceImpl : OcrRepository
