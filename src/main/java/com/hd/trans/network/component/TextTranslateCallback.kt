/*
 * Extends TranslateCallback with a hook that signals when translation starts.
 */
package com.hd.trans.network.component

interface TextTranslateCallback:TranslateCallback {

    fun startTranslate()

}
