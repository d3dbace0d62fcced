/*
 * Caches each KClass's JVM class name in a concurrent map; racing first lookups may both compute
 * it, storing the same string.
 */
package app.util.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNames {
    val classNameCache = ConcurrentHashMap<KClass<*>, String>()

    fun getClassName(kClass: KClass<*>): String {
        var className = classNameCache[kClass]
        if (className == null) {
            className = kClass.java.name
            classNameCache[kClass] = className
        }
        return className
    }
}
