/*
 * The four sign-in methods; the constants carry no values.
 */
package com.teldabex.tibetanlanguage.model.bean

/** 上次登录方式。 */
enum class RCLoginType {
    PHONE,
    WECHAT,
    ONEKEY,
    VERIFY_CODE;
}
