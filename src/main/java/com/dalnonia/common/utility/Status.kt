/*
 * Three-state cache marker: not yet checked, present, or absent.
 */
package com.dalnonia.common.utility

/*
 * @Desc    : 状态枚举
 */
enum class Status {
    UNKNOWN,
    CONTAINS,
    NOT_CONTAINS
}
