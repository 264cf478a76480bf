/*
 * Kinds of action a Worker can carry, parcelled by constant name.
 */
package com.teldabex.tibetanlanguage.utils

enum class WorkerType {
    share,delete, rename
}
