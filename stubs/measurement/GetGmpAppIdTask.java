// Measurement stand-in's task: hands the GMP app id to the receiver.
package measurement;

public final class GetGmpAppIdTask extends StringTask {

    public GetGmpAppIdTask(MeasurementClient client, StringResultReceiver receiver) {
        super(client, receiver);
    }

    @Override
    String result() {
        return client.gmpAppId();
    }
}
