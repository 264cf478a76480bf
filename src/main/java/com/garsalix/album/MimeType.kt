/*
 * Media types the album can be filtered to, each with the MIME name stored media reports.
 * MediaOptions parcels these by constant name, so renaming a constant stops saved lists from
 * reading back.
 */
package com.garsalix.album

/**
 * The media types the album can be limited to, by their MIME names.
 */
enum class MimeType(val mimeTypeName: String) {
    JPEG("image/jpeg"), PNG("image/png"), BMP("image/x-ms-bmp"), HEIC("image/heic"),
    ARW("image/x-sony-arw"), RW2("image/x-panasonic-rw2"), CR2("image/x-canon-cr2"), CRW("image/x-canon-crw"),
    /**
     * Three DNG entries differ only in MIME name, so every spelling can be included or excluded.
     */
    DCR("image/x-kodak-dcr"), DNG("image/x-adobe-dng"), DNG2("image/dng"), DNG3("image/x-dng"),
    ERF("image/x-epson-erf"), K25("image/x-kodak-k25"), KDC("image/x-kodak-kdc"), MRW("image/x-minolta-mrw"),
    NEF("image/x-nikon-nef"), ORF("image/x-olympus-orf"), PEF("image/x-pentax-pef"), RAF("image/x-fuji-raf"),
    RAW("image/x-panasonic-raw"), RAW2("image/raw"), SR2("image/x-sony-sr2"), SRF("image/x-sony-srf"),
    X3F("image/x-sigma-x3f"),
    /**
     * Video types follow the image types.
     */
    MP4("video/mp4"), AVI("video/avi"), MKV("video/x-matroska"), FLV("video/x-flv"), F4V("video/x-f4v"),
    OGG("video/ogg"), QUICKTIME("video/quicktime")
}
