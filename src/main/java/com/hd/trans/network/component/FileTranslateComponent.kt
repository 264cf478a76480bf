/*
 * Declares translating a named file between two language codes.
 */
package com.hd.trans.network.component

interface FileTranslateComponent {

    fun fileTranslate(fromLang: String, toLang: String, fileName: String)


}
