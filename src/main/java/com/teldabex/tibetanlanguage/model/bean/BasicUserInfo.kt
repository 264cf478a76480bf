/*
 * Holds gender and birthday; unknown values show as "/".
 */
package com.teldabex.tibetanlanguage.model.bean

data class BasicUserInfo(
    var gender: Int? = 0,
    var birthday:String? = "/"
){
    /**
     * Maps gender 1 to "男" and 2 to "女"; null, the default 0 or any other value gives "/".
     */
    fun getSex(): String {
        return if (gender!=null && gender == 1) "男" else if (gender!=null && gender == 2) "女" else "/"
    }

}
