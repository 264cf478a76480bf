package app.route.params.helper

import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard

/** Puts [bean] under [beanKey] and [flag] under [flagKey] on [postcard], and hands it back. */
fun withRouteParams(bean: Parcelable, postcard: Postcard, beanKey: String, flagKey: String, flag: Boolean): Postcard =
    postcard.withParcelable(beanKey, bean).withBoolean(flagKey, flag)
