package com.hd.trans.framework.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a list item click handler whose repeated taps within the interval are dropped (see XClickUtil). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleItemClick {
    long value() default XClickUtil.INTERVAL_MILLIS;
}
