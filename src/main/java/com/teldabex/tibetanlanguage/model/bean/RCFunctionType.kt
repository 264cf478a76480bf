/*
 * Tells first-level functions from second-level ones; the two constants carry no data.
 */
package com.teldabex.tibetanlanguage.model.bean

/** 功能所在的层级：一级功能或二级功能。 */
enum class RCFunctionType {
    FIRSTFUN,
    SECONDFUN;
}
