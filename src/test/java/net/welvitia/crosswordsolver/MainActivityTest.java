package net.welvitia.crosswordsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String nextStarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void startMakesToolbarTheActionBarWithToggleAndShowsBanner() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.getActionBar().setTitle("Title");
        assertEquals("Title", toolbar.getTitle().toString());
        assertTrue(toolbar.getNavigationIcon() instanceof g.d_2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainAdView).getVisibility());
    }

    @Test
    public void solverButtonsShowLoadedInterstitialFirstThenStartTheirScreen() {
        int[] buttons = {R.id.btn_crossword, R.id.btn_anagram, R.id.btn_codeword};
        Class<?>[] screens = {CrossWordActivity.class, AnagramActivity.class, CodeWordActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            controller.pause().resume();
            idle();
            activity.findViewById(buttons[i]).performClick();
            idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNull(nextStarted());
            ShadowDialog.getLatestDialog().dismiss();
            idle();
            assertEquals(screens[i].getName(), nextStarted());
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted());
        }
    }

    @Test
    public void drawerOpensFromToolbarAndItsAboutItemOpensAbout() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        View navigationButton = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                navigationButton = toolbar.getChildAt(i);
            }
        }
        navigationButton.performClick();
        assertTrue(drawer.n());
        assertEquals(1f, ((g.d_2) toolbar.getNavigationIcon()).a, 0f);
        navigationButton.performClick();
        assertFalse(drawer.n());

        navigationButton.performClick();
        activity.onBackPressed();
        assertFalse(drawer.n());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        navigationButton.performClick();
        TextView about = (TextView) ((ViewGroup) activity.findViewById(R.id.nav_view)).getChildAt(0);
        assertEquals("About", about.getText().toString());
        about.performClick();
        assertEquals(About.class.getName(), nextStarted());
        assertFalse(drawer.n());
    }

    @Test
    public void backWithDrawerClosedAsksBeforeExit() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirmation", shadowOf(dialog).getTitle().toString());
        assertEquals("Are you sure to EXIT?", shadowOf(dialog).getMessage().toString());
        assertEquals(R.mipmap.ic_launcher, shadowOf(dialog).getIconId());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fabShowsBarUntilLongDurationAndASecondClickReplacesIt() {
        View fab = activity.findViewById(R.id.fab);
        ViewGroup coordinator = (ViewGroup) fab.getParent();
        int children = coordinator.getChildCount();
        fab.performClick();
        ViewGroup first = (ViewGroup) coordinator.getChildAt(children);
        assertEquals("Replace with your own action",
                ((SnackbarContentLayout) first.getChildAt(0)).getMessageView().getText().toString());

        fab.performClick();
        assertEquals(children + 1, coordinator.getChildCount());
        assertNotSame(first, coordinator.getChildAt(children));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2749));
        assertEquals(children + 1, coordinator.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(children, coordinator.getChildCount());
    }

    @Test
    public void optionsMenuHoldsHandledSettings() {
        MenuItem settings = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_settings);
        assertEquals("Settings", settings.getTitle().toString());
        assertTrue(activity.onOptionsItemSelected(settings));
    }

    @Test
    public void webUrlExtraOpensOnlyHttpLinksAtLaunchAndOnNewIntent() {
        assertNull(nextStarted());
        Intent launch = new Intent(activity, MainActivity.class).putExtra("webURL", "https://example.org/a");
        MainActivity launched = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Intent view = shadowOf(launched).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/a", view.getDataString());

        activity.onNewIntent(new Intent().putExtra("webURL", "http://example.org/b"));
        assertEquals("http://example.org/b", nextStarted());
        activity.onNewIntent(new Intent().putExtra("webURL", "ftp://example.org/c"));
        activity.onNewIntent(new Intent());
        assertNull(nextStarted());
    }

    private static boolean registered(v0.a_2 manager, String action, BroadcastReceiver receiver) {
        for (v0.a_2.c_2 record : manager.c.getOrDefault(action, new ArrayList<>())) {
            if (record.b == receiver) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pushReceiverIsRegisteredOnlyWhileResumed() {
        v0.a_2 manager = v0.a_2.a(activity);
        assertTrue(registered(manager, "registrationComplete", activity.pushReceiver));
        assertTrue(registered(manager, "pushNotification", activity.pushReceiver));
        controller.pause();
        assertFalse(registered(manager, "registrationComplete", activity.pushReceiver));
        assertFalse(registered(manager, "pushNotification", activity.pushReceiver));
        assertFalse(manager.b.containsKey(activity.pushReceiver));
    }

    @Test
    public void capitalizeWordsUppercasesEachWordStart() {
        assertEquals("(Ab CD", MainActivity.capitalizeWords("(ab cD"));
        assertNull(MainActivity.capitalizeWords(null));
        assertEquals("", MainActivity.capitalizeWords(""));
    }

    @Test
    public void aboutShowsVersionAndTextAndHomeGoesBack() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        assertEquals("v1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        String text = ((TextView) about.findViewById(R.id.about_description)).getText().toString();
        assertTrue(text, text.startsWith("Crossword Solver finds Bengali words:"));
        assertTrue((about.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(about.isFinishing());
    }
}
