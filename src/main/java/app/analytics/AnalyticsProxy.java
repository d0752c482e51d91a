/*
 * Each analytics call is forwarded to the single MeasurementClient held in the class. Setters and
 * event logging wrap their arguments in a task that carries the same client and are put on the
 * client's queue, so they return before the work runs. User-property lookups, the current time and
 * the property limit are plain synchronous calls on the client. The string getters pass a fresh
 * StringResultReceiver into their task, so a result can only reach the caller after the queued
 * task has run.
 */
package app.analytics;

import android.os.Bundle;

import api.AnalyticsApi;

import java.util.List;
import java.util.Map;

import measurement.GetAppInstanceIdTask;
import measurement.GetCurrentScreenClassTask;
import measurement.GetCurrentScreenNameTask;
import measurement.GetGmpAppIdTask;
import measurement.LogEventTask;
import measurement.LogEventWithOriginTask;
import measurement.MeasurementClient;
import measurement.RemoveUserPropertyTask;
import measurement.SetDefaultEventParametersTask;
import measurement.SetUserIdTask;
import measurement.StringResultReceiver;

/**
 * Implements {@link AnalyticsApi} by delegating every call to a {@link MeasurementClient}.
 */
public final class AnalyticsProxy implements AnalyticsApi {
    /**
     * The same client is used by every method and is handed to every task, so tasks act on the
     * client that queued them.
     */
    public final MeasurementClient client;

    public AnalyticsProxy(MeasurementClient client) {
        this.client = client;
    }

    @Override
    public void setUserId(String userId) {
        // Fire-and-forget: any failure inside the task happens later on the client's side and is
        // never reported to the caller.
        client.enqueue(new SetUserIdTask(client, userId));
    }

    @Override
    public void removeUserProperty(String name) {
        client.enqueue(new RemoveUserPropertyTask(client, name));
    }

    @Override
    public void logEvent(String origin, String event, Bundle eventArgs) {
        client.enqueue(new LogEventTask(client, origin, event, eventArgs));
    }

    @Override
    public List getUserProperties(String origin, String containPattern) {
        // Answered directly by the client, with no task or queue in between.
        return client.getUserProperties(origin, containPattern);
    }

    @Override
    public Map getUserPropertyMap(String origin, String containPattern, boolean includeInternal) {
        return client.getUserPropertyMap(origin, containPattern, includeInternal);
    }

    @Override
    public void setDefaultEventParameters(Bundle params) {
        client.enqueue(new SetDefaultEventParametersTask(client, params));
    }

    @Override
    public void logEventWithOrigin(String origin, String name, Bundle eventArgs) {
        client.enqueue(new LogEventWithOriginTask(client, origin, name, eventArgs));
    }

    @Override
    public long getCurrentTime() {
        return client.getCurrentTime();
    }

    // The string getters queue a task and wait a bounded time for its result.
    @Override
    public String getAppInstanceId() {
        // A new receiver per call, so concurrent getters never share a result slot.
        StringResultReceiver receiver = new StringResultReceiver();
        client.enqueue(new GetAppInstanceIdTask(client, receiver));
        // The instance id gets only a 50 ms wait, a tenth of the 500 ms used by the other string
        // getters.
        return receiver.awaitString(50L);
    }

    @Override
    public String getCurrentScreenName() {
        StringResultReceiver receiver = new StringResultReceiver();
        client.enqueue(new GetCurrentScreenNameTask(client, receiver));
        // The result is whatever awaitString yields within 500 ms of the task being queued.
        return receiver.awaitString(500L);
    }

    @Override
    public String getCurrentScreenClass() {
        StringResultReceiver receiver = new StringResultReceiver();
        client.enqueue(new GetCurrentScreenClassTask(client, receiver));
        return receiver.awaitString(500L);
    }

    @Override
    public String getGmpAppId() {
        StringResultReceiver receiver = new StringResultReceiver();
        client.enqueue(new GetGmpAppIdTask(client, receiver));
        return receiver.awaitString(500L);
    }

    @Override
    public int getMaxUserProperties(String appId) {
        // Like the other non-string queries, this reads the client synchronously.
        return client.getMaxUserProperties(appId);
    }

}
