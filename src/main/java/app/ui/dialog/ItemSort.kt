/*
 * Lists the fixed sort choices for records and picks the saved one from preferences.
 */
package app.ui.dialog

import app.settings.AppPreferences

/**
 * @param name 显示的名称
 * @param sortFiled 排序的字段名，需要与bean类保持一致
 * @param sort 排序的方向(ASC,DESC)
 */
data class ItemSort(val name: String, val sortFiled: String, val sort: String) {
    companion object {
        /**
         * Builds a new list on every call. Its order is what sortIndex indexes into.
         */
        fun getSortItems(): List<ItemSort> {
            return listOf(
                ItemSort("修改时间（从新到旧）", "updateTime", "DESC"),
                ItemSort("修改时间（从旧到新）", "updateTime", "ASC"),
                ItemSort("创建时间（从新到旧）", "createTime", "DESC"),
                ItemSort("创建时间（从旧到新）", "createTime", "ASC"),
                ItemSort("文档名字（从A到Z）", "firstLetter", "ASC"),
                ItemSort("文档名字（从Z到A）", "firstLetter", "DESC"),
            )
        }

        fun getDefaultSort() :ItemSort{
            val list = getSortItems()
            val lastIndex = AppPreferences.sortIndex
            // An out-of-range saved index falls back to index 2, creation time newest first. For
            // example, a sortIndex of -1 or 6 both give createTime DESC.
            return list[if(lastIndex<0 || lastIndex >= list.size) 2 else lastIndex]
        }
    }
}
