// Stand-in for AppCompat's drawer arrow drawable (not served): three solid bars.
package g;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class d_2 extends Drawable {

    /** The progress, 0 closed to 1 open. */
    public float a;
    private final Paint paint = new Paint();

    public d_2() {
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public void draw(Canvas canvas) {
        // Ignores a and always draws three bars; AppCompat's drawable morphs them into an arrow as
        // progress rises.
        Rect box = getBounds();
        float bar = box.height() / 5f;
        for (int i = 0; i < 3; i++) {
            canvas.drawRect(box.left, box.top + 2 * i * bar, box.right, box.top + (2 * i + 1) * bar, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return 48;
    }

    @Override
    public int getIntrinsicHeight() {
        return 40;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
