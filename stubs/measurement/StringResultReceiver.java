// Stand-in for the measurement SDK's result receiver (not served): hands a task's string to the
// caller that waits for it.
package measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class StringResultReceiver {

    private final CountDownLatch received = new CountDownLatch(1);
    private volatile String result;

    void send(String value) {
        result = value;
        received.countDown();
    }

    /** The string a task handed in, or null when none came within the time. */
    public String awaitString(long millis) {
        try {
            return received.await(millis, TimeUnit.MILLISECONDS) ? result : null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
