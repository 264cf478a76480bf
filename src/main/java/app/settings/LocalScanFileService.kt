package app.settings

/**
 * The local scan-file service handed to the local repository. Its callers use no member of it.
 */
interface LocalScanFileService
