/*
 * Builds the string in one shared file-level StringBuilder, which is cleared on each call.
 */
package com.dalnonia.common.utility

/*
 * Flattens a map into "key:value,key:value".
 */
private val sb = StringBuilder()
fun Map<String, Any>?.flatten(): String {
    if (this == null) {
        return ""
    }
    sb.setLength(0)
    entries.forEach {
        sb.append(it.key)
            .append(":")
            .append(it.value ?: "null")
            .append(",")
    }
    if (sb.isEmpty()) {
        return ""
    }
    // Drops the trailing comma, so {a=1, b=2} gives "a:1,b:2".
    return sb.substring(0, sb.length - 1)
}
