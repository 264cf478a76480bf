package com.bravotra.soDynamicLoading

import androidx.annotation.Keep

/**
 * 标记需要动态加载的类
 */
@Keep
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DynamicLoad
