// Stand-in for the ads SDK's callbacks (this app's shrunk build, not served): override what you need.
package androidx.activity.result;

import n2.i_2;

public class d_2 {

    /** The full-screen ad was dismissed. */
    public void f() {
    }

    /** The ad failed to load. */
    public void g(i_2 error) {
    }

    /** The ad made an impression. */
    public void h() {
    }

    /** The ad loaded. */
    public void i(Object ad) {
    }

    /** The full-screen ad was shown. */
    public void j() {
    }
}
