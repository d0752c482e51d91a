package net.welvitia.crosswordsolver;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.analytics.AnalyticsProxy;

import measurement.MeasurementClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as Android would and prints what the main screen shows; its
 * name keeps it out of `mvn test`. The README runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void mainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Toolbar title: " + activity.getActionBar().getTitle());
        print(activity.findViewById(R.id.drawer_layout), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void analyticsExample() {
        AnalyticsProxy analytics = new AnalyticsProxy(new MeasurementClient("1:123:android:abc"));
        analytics.setUserId("user-1");
        Bundle screen = new Bundle();
        screen.putString("screen_name", "Crossword");
        screen.putString("screen_class", "CrossWordActivity");
        analytics.logEvent("app", "screen_view", screen);
        System.out.println("screen: " + analytics.getCurrentScreenName() + " / " + analytics.getCurrentScreenClass());
        System.out.println("user properties: " + analytics.getUserPropertyMap("app", "", true));
        System.out.println("app instance id: " + analytics.getAppInstanceId());
        System.out.println("GMP app id: " + analytics.getGmpAppId());
    }
}
