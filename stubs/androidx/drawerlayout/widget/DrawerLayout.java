// Stand-in for AndroidX's DrawerLayout (this app's shrunk build, not served): a FrameLayout whose
// child with layout_gravity start is the drawer, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
    }

    /** The drawer listeners. */
    public List<DrawerListener> J;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(GONE);
    }

    private View drawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.START) {
                return child;
            }
        }
        return null;
    }

    /** Whether the drawer is open. */
    public boolean n() {
        return drawer().getVisibility() == VISIBLE;
    }

    public void open() {
        move(VISIBLE, 1f);
    }

    /** Closes the drawer. */
    public void b() {
        move(GONE, 0f);
    }

    private void move(int visibility, float offset) {
        View drawer = drawer();
        drawer.setVisibility(visibility);
        if (J != null) {
            for (DrawerListener listener : J) {
                listener.onDrawerSlide(drawer, offset);
            }
        }
    }
}
