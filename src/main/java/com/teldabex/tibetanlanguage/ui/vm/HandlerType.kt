/*
 * Four handler modes; ordinals follow declaration order, SHOW being zero.
 */
package com.teldabex.tibetanlanguage.ui.vm

enum class HandlerType {
    SHOW, MANAGER, COPY, NONE
}
