/*
 * Holds one searchable home menu entry and its separate display text.
 */
package app.home.adapter

import com.teldabex.tibetanlanguage.model.bean.HomeMenu

data class SearchFunc(
        val icon:Int,
        /**
         * text 不同于其他， showText才是显示用的
         */
        val text :String,
        val firstLetter :String ,
        val data:HomeMenu,
        var showText :CharSequence = ""
)
