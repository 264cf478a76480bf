package app.ocr.impl

import app.settings.LocalScanFileService

/**
 * Declares no members of its own; everything comes from LocalScanFileService.
 */
class OcrServiceImpl : LocalScanFileService
