package app.settings

import com.google.gson.reflect.TypeToken

/** Gson 类型令牌：Boolean。 */
class BooleanTypeToken : TypeToken<Boolean>()
