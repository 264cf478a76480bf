/*
 * Collects recognition scene name strings in an annotation's companion; each constant's value
 * equals its own name, so it can be passed straight to RecognitionConfigProvider.get.
 */
package com.teldabex.tibetanlanguage.model.bean

/**
 * With SOURCE retention, the annotation is not kept in compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RecognitionScenes {
    companion object {
        const val object_detect = "object_detect"
        const val advanced_general = "advanced_general"
        const val animal = "animal"
        const val plant = "plant"
        const val ingredient = "ingredient"
        const val landmark = "landmark"
        const val logo_search = "logo_search"
        const val multi_object_detect = "multi_object_detect"
        const val dishs = "dishs"
        const val dish_search = "dish_search"
        const val currency = "currency"
        const val red_wine = "red_wine"
    }
}
