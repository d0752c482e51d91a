// Stand-in for Material's Snackbar (this app's shrunk build, not served): a bar at the bottom of
// its parent FrameLayout while the manager i_2 shows it.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {

    /** The theme attributes that pick the material layout. */
    public static final int[] s = {android.R.attr.colorPrimary, android.R.attr.colorAccent};

    /** The bar's view, holding the content. */
    public final FrameLayout c;
    /** The duration: -2 indefinite, -1 short, 0 long, else milliseconds. */
    public int e;
    /** Whether it has an action. */
    public boolean r;
    /** The manager's callback. */
    public final BaseTransientBottomBar$e m;

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentCallback) {
        c = new FrameLayout(context);
        c.addView(content);
        // Both callbacks act at once: show adds the bar and dismiss removes it, with no animation,
        // where Material posts each to the main thread and animates the bar.
        m = new BaseTransientBottomBar$e() {

            @Override
            public void show() {
                parent.addView(c, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }

            @Override
            public void dismiss(int event) {
                parent.removeView(c);
                i_2.b().f(this);
            }
        };
    }

    /** The duration. */
    public int i() {
        return e;
    }
}
