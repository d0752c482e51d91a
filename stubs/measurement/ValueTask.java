// Part of the measurement stand-in: a queued task that applies one value to the client.
package measurement;

abstract class ValueTask<T> implements Runnable {

    final MeasurementClient client;
    final T value;

    ValueTask(MeasurementClient client, T value) {
        this.client = client;
        this.value = value;
    }
}
