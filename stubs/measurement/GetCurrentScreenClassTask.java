// Measurement stand-in's task: hands the current screen's class to the receiver.
package measurement;

public final class GetCurrentScreenClassTask extends StringTask {

    public GetCurrentScreenClassTask(MeasurementClient client, StringResultReceiver receiver) {
        super(client, receiver);
    }

    @Override
    String result() {
        return client.screen("screen_class");
    }
}
