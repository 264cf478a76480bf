package com.teldabex.tibetanlanguage.model.bean

import java.util.ArrayList

/**
 * @Description 个人信息资料卡每个 item 对应实体类
 */
class PersonalInformationBean {
    var user: UserBean? = null

    /**
     * Starts empty rather than null, so callers can iterate without checks.
     */
    var infos: ArrayList<InfosBean> = arrayListOf()

    override fun toString(): String {
        return "PersonalInformationBean(user=$user, infos=$infos)"
    }

    /** One item of the card. Its callers read no field of it. */
    class InfosBean
}
