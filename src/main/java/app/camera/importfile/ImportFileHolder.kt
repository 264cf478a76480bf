package app.camera.importfile

/** The shared-in file waiting for the home screen (HomeFunHandler takes it on resume and clears it). */
object ImportFileHolder {
    var importFile: ImportFileParams? = null
}
