// Measurement stand-in's task: stores the user id as the internal property "_id".
package measurement;

public final class SetUserIdTask extends ValueTask<String> {

    public SetUserIdTask(MeasurementClient client, String userId) {
        super(client, userId);
    }

    @Override
    public void run() {
        client.setUserProperty("app", "_id", value);
    }
}
