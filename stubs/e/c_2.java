// Stand-in for AppCompat's drawer toggle (this app's shrunk build, not served).
package e;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import g.d_2;

public class c_2 implements DrawerLayout.DrawerListener {

    /** The toolbar delegate. */
    public final ToolbarDelegate a;
    /** The drawer. */
    public final DrawerLayout b;
    /** The arrow shown as the navigation icon. */
    public final d_2 c = new d_2();
    /** Open and close content descriptions (string resources; 0, none, in this form). */
    public int d, e;
    /** Whether the missing-icon warning was logged. */
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        a = new ToolbarDelegate(toolbar);
        b = drawer;
        toolbar.setNavigationOnClickListener(view -> {
            if (b.n()) {
                b.b();
            } else {
                b.open();
            }
        });
    }

    /** Sets the arrow's progress, 0 closed to 1 open. */
    public void e(float progress) {
        c.a = progress;
        c.invalidateSelf();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Passes the offset unclamped and always; AppCompat's toggle clamps it to 0..1 and holds 0
        // when slide animation is off.
        e(slideOffset);
    }

    public static class ToolbarDelegate {

        private final Toolbar toolbar;

        ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation button can show. */
        public boolean b() {
            return true;
        }

        /** Sets the navigation icon and its content description. */
        public void a(Drawable icon, int contentDescription) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }
}
