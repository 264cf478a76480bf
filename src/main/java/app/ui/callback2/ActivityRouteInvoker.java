/*
 * Kotlin-style callback that, when invoked, calls RouterUtils.selectPhotoWithPermission for the
 * stored activity and passes a PhotoSelectCallback bound to the same activity. The Boolean
 * argument is ignored, and the method returns Unit.INSTANCE as Function1 requires.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.router.RouterUtils;
import com.teldabex.tibetanlanguage.ui.activity.RectificationEditDataActivity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityRouteInvoker implements Function1<Boolean, Unit> {
    public final RectificationEditDataActivity activity;

    public ActivityRouteInvoker(RectificationEditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean isOk) {
        // Throws a NullPointerException before any routing if the listener was built with a null
        // activity.
        Objects.requireNonNull(activity);
        RouterUtils.INSTANCE.selectPhotoWithPermission(
                activity,
                1,
                new ArrayList<>(),
                1,
                false,
                null,
                null,
                new PhotoSelectCallback(activity));
        return Unit.INSTANCE;
    }
}
