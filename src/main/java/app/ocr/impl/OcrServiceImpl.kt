package app.ocr.impl

import app.network.api.OcrRepository

/**
 * Declares no members of its own; everything comes from OcrRepository.
 */
class OcrServiceImpl : OcrRepository
