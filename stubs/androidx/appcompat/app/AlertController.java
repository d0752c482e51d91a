// Stand-in for AppCompat's AlertController (this app's shrunk build, not served): its params.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        /** Icon resource. */
        public int c;
        /** Title and message. */
        public CharSequence e, g;
        /** Positive button text and listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        /** Negative button text and listener. */
        public CharSequence j;
        public DialogInterface.OnClickListener k;
    }
}
