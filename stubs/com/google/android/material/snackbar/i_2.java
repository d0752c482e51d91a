// Stand-in for Material's SnackbarManager (this app's shrunk build, not served): one bar shows at a
// time; it is dismissed when its time runs out or a new bar replaces it, and then the next shows.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class i_2 {

    private static i_2 instance;

    /** The lock. */
    public final Object a = new Object();
    /** Runs the timeouts. */
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        timeout((c_2) message.obj);
        return true;
    });
    /** The current and the next record. */
    public c_2 c, d;

    public static synchronized i_2 b() {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }

    /** Whether the callback's bar is the current one. */
    public boolean c(BaseTransientBottomBar$e callback) {
        return c != null && c.a == callback;
    }

    /** Whether the callback's bar is the next one. */
    public boolean d(BaseTransientBottomBar$e callback) {
        return d != null && d.a == callback;
    }

    /** Schedules the record's timeout. */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750);
    }

    /** Dismisses the record's bar with the event. */
    public boolean a(c_2 record, int event) {
        // Material's manager holds each callback through a WeakReference and returns false once it
        // has been collected; here the record holds it strongly, so this always dismisses and
        // returns true.
        b.removeCallbacksAndMessages(record);
        record.a.dismiss(event);
        return true;
    }

    /** Shows the next bar. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.show();
            g(c);
        }
    }

    private void timeout(c_2 record) {
        synchronized (a) {
            if (c == record || d == record) {
                a(record, 2);
            }
        }
    }

    /** The callback's bar was dismissed: the next one shows. */
    void f(BaseTransientBottomBar$e callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    public static class c_2 {

        /** The bar's callback. */
        public final BaseTransientBottomBar$e a;
        /** The duration. */
        public int b;

        public c_2(int duration, BaseTransientBottomBar$e callback) {
            b = duration;
            a = callback;
        }
    }
}
