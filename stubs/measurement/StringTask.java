// Part of the measurement stand-in: a queued task that hands a string from the client to a receiver.
package measurement;

abstract class StringTask implements Runnable {

    final MeasurementClient client;
    private final StringResultReceiver receiver;

    StringTask(MeasurementClient client, StringResultReceiver receiver) {
        this.client = client;
        this.receiver = receiver;
    }

    abstract String result();

    @Override
    public void run() {
        receiver.send(result());
    }
}
