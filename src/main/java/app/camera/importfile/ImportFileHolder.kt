package app.camera.importfile

/** A file shared into the app, kept until the home page has told of it once. */
object ImportFileHolder {
    @JvmStatic
    var importFile: ImportFileParams? = null
}
