// Measurement stand-in's task: hands the app instance id to the receiver.
package measurement;

public final class GetAppInstanceIdTask extends StringTask {

    public GetAppInstanceIdTask(MeasurementClient client, StringResultReceiver receiver) {
        super(client, receiver);
    }

    @Override
    String result() {
        return client.appInstanceId();
    }
}
