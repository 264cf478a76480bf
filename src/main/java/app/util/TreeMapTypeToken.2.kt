package app.util

import com.google.gson.reflect.TypeToken
import java.util.TreeMap

/**
 * The subclass keeps the generic TreeMap type at runtime for Gson. The parsed map's keys come out
 * sorted.
 */
class TreeMapTypeToken : TypeToken<TreeMap<String?, Any?>?>() {
}
