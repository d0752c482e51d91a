// Measurement stand-in's task: removes a user property.
package measurement;

public final class RemoveUserPropertyTask extends ValueTask<String> {

    public RemoveUserPropertyTask(MeasurementClient client, String name) {
        super(client, name);
    }

    @Override
    public void run() {
        client.removeUserProperty(value);
    }
}
