/*
 * Holds a reusable Path and a Paint preset to solid black anti-aliased fill, plus an optional
 * provider that reports readiness and builds a path for a given width and height.
 */
package render.path;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class PathRenderer implements RenderHost {
    public final Path path;
    public final Paint paint;
    public PathProvider provider = null;

    public PathRenderer() {
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
    }

    public interface PathProvider {
        boolean isReady();

        Path buildPath(int width, int height);
    }
}
