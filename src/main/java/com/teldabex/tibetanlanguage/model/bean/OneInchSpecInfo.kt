/*
 * A single shared SpecInfo for 一寸照, built with fixed numeric arguments.
 */
package com.teldabex.tibetanlanguage.model.bean

object OneInchSpecInfo : SpecInfo(
    1,
    1,
    "一寸照",
    0,
    295,
    413,
    25,
    35
)
