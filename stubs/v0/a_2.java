// Stand-in for AndroidX's LocalBroadcastManager (this app's shrunk build, not served): the
// registration side that the app calls.
package v0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;

public class a_2 {

    private static a_2 instance;

    /** Each receiver's records; the lock for both maps. */
    public final HashMap<BroadcastReceiver, ArrayList<c_2>> b = new HashMap<>();
    /** Each action's records. */
    public final HashMap<String, ArrayList<c_2>> c = new HashMap<>();

    /**
     * The context is ignored; AndroidX's manager keeps the application context and a main-looper
     * handler for delivery.
     */
    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** Registers the receiver for the filter's actions. */
    public void b(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (b) {
            c_2 record = new c_2(filter, receiver);
            b.computeIfAbsent(receiver, k -> new ArrayList<>()).add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                c.computeIfAbsent(filter.getAction(i), k -> new ArrayList<>()).add(record);
            }
        }
    }

    public static class c_2 {

        /** The filter. */
        public final IntentFilter a;
        /** The receiver. */
        public final BroadcastReceiver b;
        /** Whether it was unregistered. */
        public boolean d;

        c_2(IntentFilter filter, BroadcastReceiver receiver) {
            a = filter;
            b = receiver;
        }
    }
}
