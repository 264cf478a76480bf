package app.camera.importfile

/** A file shared into the app: its path and its name (empty: taken from the path). */
class ImportFileParams(val filePath: String, val fileName: String)
