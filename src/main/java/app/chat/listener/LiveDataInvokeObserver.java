/*
 * Forwards each value a LiveData emits straight into the stored Kotlin Function1; a null function
 * fails the parameter check before any call.
 */
package app.chat.listener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class LiveDataInvokeObserver implements Observer {

    public final Function1 function;

    @Override
    public final void onChanged(Object value) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$call");
        function.invoke(value);
    }

    public LiveDataInvokeObserver(Function1 function){
        this.function = function;
    }
}
