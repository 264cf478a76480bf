package com.teldabex.tibetanlanguage.imagecount

import java.io.File

/**
 * The object-counting models: each model file is kept under the folder given to initialize, by
 * its model name.
 */
object ModelManager {

    private var storeDir: String = ""

    data class ModelBean(
        var type: Int = 0,
        var modelName: String = "",
        var inputSize: Float = 0.5f,
        var color: String = "#FF0000",
        var shapeType: Int = 0,
    )

    fun initialize(path: String) {
        storeDir = File(path, "models").path
    }

    fun getModelFileStorePath(bean: ModelBean): String = File(storeDir, bean.modelName).path
}
