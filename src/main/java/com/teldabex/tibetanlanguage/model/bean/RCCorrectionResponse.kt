package com.teldabex.tibetanlanguage.model.bean

/**
 * Answer of the text correction: the corrected text piece by piece. Each marker in a debug list
 * is [start, old text, new text, kind].
 */
class RCCorrectionResponse(
    var text: String = "",
    var textlist: List<TextItem>? = null,
) : RCApiData() {

    class TextItem(
        var itemtext: String = "",
        var debuglist: DebugList? = null,
    )

    class DebugList(
        var char: List<List<Any>>? = null,
        var word: List<List<Any>>? = null,
        var redund: List<List<Any>>? = null,
        var miss: List<List<Any>>? = null,
        var order: List<List<Any>>? = null,
        var dapei: List<List<Any>>? = null,
        var punc: List<List<Any>>? = null,
        var idm: List<List<Any>>? = null,
        var org: List<List<Any>>? = null,
        var leader: List<List<Any>>? = null,
        var number: List<List<Any>>? = null,
    )
}
