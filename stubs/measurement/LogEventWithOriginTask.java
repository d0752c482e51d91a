// Measurement stand-in's task: logs an event under the given origin, as LogEventTask does.
package measurement;

import android.os.Bundle;

public final class LogEventWithOriginTask extends LogEventTask {

    public LogEventWithOriginTask(MeasurementClient client, String origin, String name, Bundle params) {
        super(client, origin, name, params);
    }
}
