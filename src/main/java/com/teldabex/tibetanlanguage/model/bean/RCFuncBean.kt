package com.teldabex.tibetanlanguage.model.bean

/**
 * The functions of the camera page (its function picker and the routes into it), each with the
 * OCR type it works on. funcName is the picker's label, des the function's name.
 *
 * The order matters: MainFunctionFragment picks each function's page helper by ordinal (0 and 4
 * plain word recognition, 6 camera scan, 7 cards, 10 handwriting, 13 tables, 14 photo
 * translation, 15 ID photo, 16 counting, 17 to 21 the scan kinds, 24 to 36 the other OCR kinds),
 * and the picker sends no capture mode for ordinals 1, 2 and 8 (the single-shot functions).
 */
enum class RCFuncBean(val ocrType: RCOcrType, val funcName: String = ocrType.des) {
    OCR_IMAGE_KNOWN_WORDS(RCOcrType.CameraWords),
    OCR_IMAGE_PDF(RCOcrType.PicToPDF),
    OCR_NUMBER(RCOcrType.NumberOcr),
    UNIVERSAL_RECOGNITION(RCOcrType.UniversalRecognition),
    OCR_IMAGE_KNOWN_WORDS_VERTICAL(RCOcrType.CameraWords, "竖排识字"),
    OCR_IMAGE2WORD(RCOcrType.Image2Word),
    OCR_CAMERA_SCAN(RCOcrType.CameraScan),
    OCR_ID_SCAN(RCOcrType.PapersIdForeground, "证件识别"),
    AREA_MEASURE(RCOcrType.AreaMeasure),
    FLOWERS_RECOGNITION(RCOcrType.FlowersRecognition),
    OCR_IMAGE_KNOWN_WORDS_HAND(RCOcrType.HandWriteOcr),
    PLANTS_RECOGNITION(RCOcrType.PlantRecognition),
    ANIMALS_RECOGNITION(RCOcrType.AnimalsRecognition),
    OCR_EXCEL(RCOcrType.Image2Excel),
    OCR_CAMERA_TRANSLATE(RCOcrType.CameraTranslate),
    ID_PHOTO(RCOcrType.IdPhotoOneInch, "证件照"),
    IMAGE_COUNTER(RCOcrType.ImageCount),
    CONTRACT_SCAN(RCOcrType.ContractScan),
    BILL_SCAN(RCOcrType.BillScan),
    NOTE_SCAN(RCOcrType.NoteScan),
    TEST_PAPER_SCAN(RCOcrType.TestPaperScan),
    PHOTO_SCAN(RCOcrType.PhotoScan),
    FRUITS_RECOGNITION(RCOcrType.FruitsRecognition),
    VEGETABLES_RECOGNITION(RCOcrType.VegetablesRecognition),
    OCR_CAI_PIN(RCOcrType.OCR_CAI_PIN),
    OCR_DIBIAO(RCOcrType.OCR_DIBIAO),
    OCR_NET_IMAGE_TEXT(RCOcrType.OCR_NET_IMAGE_TEXT),
    OCR_SHANG_BIAO(RCOcrType.OCR_SHANG_BIAO),
    OCR_HCP(RCOcrType.OCR_HCP),
    OCR_CZCP(RCOcrType.OCR_CZCP),
    OCR_DEFP(RCOcrType.OCR_DEFP),
    OCR_ZZS(RCOcrType.OCR_ZZS),
    OCR_CX(RCOcrType.OCR_CX),
    OCR_CP(RCOcrType.OCR_CP),
    OCR_DCP(RCOcrType.OCR_DCP),
    OCR_VIN(RCOcrType.OCR_VIN),
    OCR_CUSTOM_FP(RCOcrType.OCR_CST_FP);

    val des: String
        get() = ocrType.des
}
