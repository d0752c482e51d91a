// Stand-in for AppCompat's activity base (this app's shrunk build, not served): a framework Activity.
package e;

import android.app.Activity;
import android.widget.Toolbar;

public class j_2 extends Activity {

    /** The delegate. */
    public Delegate q() {
        // A new delegate on each call, where AppCompat returns one cached delegate.
        return new Delegate();
    }

    public class Delegate {

        /** Makes the toolbar the action bar. */
        public void v(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }
}
