/*
 * Builds a one-scene config, for example "animal" gives {"animal":{"baike_num":1}}.
 */
package com.teldabex.tibetanlanguage.model.bean

object RecognitionConfigProvider {
    fun get(scenes: String): String {
        return """{"$scenes":{"baike_num":1}}"""
    }
}
