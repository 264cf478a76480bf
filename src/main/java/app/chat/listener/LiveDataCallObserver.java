/*
 * Adapts a Kotlin Function1 into a LiveData Observer, handing each emitted value unchanged to the
 * stored function, which must not be null.
 */
package app.chat.listener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class LiveDataCallObserver implements Observer {

    public final Function1 function;

    @Override
    public final void onChanged(Object value) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$call");
        function.invoke(value);
    }

    public LiveDataCallObserver(Function1 function) {
        this.function = function;
    }
}
