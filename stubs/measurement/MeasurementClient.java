// Stand-in for the measurement service's client (Google's SDK is not served): all in memory.
// Queued tasks run in order on one worker thread.
package measurement;

import android.os.Bundle;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MeasurementClient {

    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "measurement");
        thread.setDaemon(true);
        return thread;
    });
    private final String gmpAppId;
    /** User properties by name: {value, origin}. */
    private final Map<String, Object[]> properties = new LinkedHashMap<>();
    private final List<Map.Entry<String, Bundle>> events = new ArrayList<>();
    private Bundle defaultParameters = new Bundle();
    private String appInstanceId;

    public MeasurementClient(String gmpAppId) {
        this.gmpAppId = gmpAppId;
    }

    public void enqueue(Runnable task) {
        worker.execute(task);
    }

    synchronized void setUserProperty(String origin, String name, Object value) {
        properties.put(name, new Object[] {value, origin});
    }

    synchronized void removeUserProperty(String name) {
        properties.remove(name);
    }

    synchronized void setDefaultEventParameters(Bundle params) {
        defaultParameters = new Bundle(params);
    }

    /** Logs the event with the default parameters under its own. */
    synchronized void logEvent(String origin, String name, Bundle params) {
        Bundle merged = new Bundle(defaultParameters);
        merged.putAll(params);
        events.add(new AbstractMap.SimpleEntry<>(name, merged));
    }

    /** The names of the properties of that origin whose name contains the pattern. */
    public List<String> getUserProperties(String origin, String containPattern) {
        return new ArrayList<>(getUserPropertyMap(origin, containPattern, true).keySet());
    }

    /** The properties of that origin whose name contains the pattern; internal ones ("_") if asked. */
    public synchronized Map<String, Object> getUserPropertyMap(String origin, String containPattern, boolean includeInternal) {
        Map<String, Object> found = new LinkedHashMap<>();
        for (Map.Entry<String, Object[]> property : properties.entrySet()) {
            String name = property.getKey();
            if (property.getValue()[1].equals(origin) && name.contains(containPattern)
                    && (includeInternal || !name.startsWith("_"))) {
                found.put(name, property.getValue()[0]);
            }
        }
        return found;
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public int getMaxUserProperties(String appId) {
        return 25;
    }

    synchronized String appInstanceId() {
        if (appInstanceId == null) {
            appInstanceId = UUID.randomUUID().toString();
        }
        return appInstanceId;
    }

    /** A parameter of the last "screen_view" event, or null. */
    synchronized String screen(String parameter) {
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).getKey().equals("screen_view")) {
                return events.get(i).getValue().getString(parameter);
            }
        }
        return null;
    }

    String gmpAppId() {
        return gmpAppId;
    }
}
