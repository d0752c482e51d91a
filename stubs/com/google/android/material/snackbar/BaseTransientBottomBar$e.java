// Stand-in for Material's snackbar manager callback (this app's shrunk build, not served).
package com.google.android.material.snackbar;

public interface BaseTransientBottomBar$e {

    void show();

    void dismiss(int event);
}
