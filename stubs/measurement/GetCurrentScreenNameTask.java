// Measurement stand-in's task: hands the current screen's name to the receiver.
package measurement;

public final class GetCurrentScreenNameTask extends StringTask {

    public GetCurrentScreenNameTask(MeasurementClient client, StringResultReceiver receiver) {
        super(client, receiver);
    }

    @Override
    String result() {
        return client.screen("screen_name");
    }
}
