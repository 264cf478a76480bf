package app.camera.importfile

/** A file another app shared in: its copy in the app's storage, and its name as the sender gave it. */
data class ImportFileParams(val filePath: String, val fileName: String)
