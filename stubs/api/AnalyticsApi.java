// Stand-in for the measurement SDK's analytics interface (not served).
package api;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsApi {

    void setUserId(String userId);

    void removeUserProperty(String name);

    void logEvent(String origin, String event, Bundle eventArgs);

    List getUserProperties(String origin, String containPattern);

    Map getUserPropertyMap(String origin, String containPattern, boolean includeInternal);

    void setDefaultEventParameters(Bundle params);

    void logEventWithOrigin(String origin, String name, Bundle eventArgs);

    long getCurrentTime();

    String getAppInstanceId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getGmpAppId();

    int getMaxUserProperties(String appId);
}
