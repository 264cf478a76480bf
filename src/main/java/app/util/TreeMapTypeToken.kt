/*
 * Captures the generic type TreeMap<String?, Any?> so Gson can parse into a sorted map.
 */
package app.util

import com.google.gson.reflect.TypeToken
import java.util.TreeMap

class TreeMapTypeToken : TypeToken<TreeMap<String?, Any?>?>()
