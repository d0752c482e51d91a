// Measurement stand-in's task: sets the parameters every later event carries.
package measurement;

import android.os.Bundle;

public final class SetDefaultEventParametersTask extends ValueTask<Bundle> {

    public SetDefaultEventParametersTask(MeasurementClient client, Bundle params) {
        super(client, params);
    }

    @Override
    public void run() {
        client.setDefaultEventParameters(value);
    }
}
