package net.welvitia.crosswordsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SolverTest {

    private static List<String> search(Activity activity, String query) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(query);
        return shown(activity);
    }

    private static List<String> shown(Activity activity) {
        ListView list = activity.findViewById(R.id.lv_search);
        List<String> words = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            words.add((String) list.getAdapter().getItem(i));
        }
        return words;
    }

    private static String counter(Activity activity) {
        return ((TextView) activity.findViewById(R.id.counter)).getText().toString();
    }

    @Test
    public void crosswordMatchesThePatternAmongWordsOfItsLength() {
        CrossWordActivity activity = Robolectric.buildActivity(CrossWordActivity.class).setup().get();
        assertEquals(Arrays.asList("কমল", "কাল", "কুল"), search(activity, "ক.ল"));
        assertEquals("মোট ৩ টি শব্দ পাও\u09dfা গেছে", counter(activity));
        assertEquals(Arrays.asList(), search(activity, "ক.[ল"));
        assertEquals("মোট ০ টি শব্দ পাও\u09dfা গেছে", counter(activity));
    }

    @Test
    public void anagramFindsWordsWithTheSameLetters() {
        AnagramActivity activity = Robolectric.buildActivity(AnagramActivity.class).setup().get();
        assertEquals(Arrays.asList("কমল", "কলম"), search(activity, "মলক"));
        assertEquals(Arrays.asList("নাম", "মান"), search(activity, "ামন"));
    }

    @Test
    public void codewordDigitsAreLettersAndEqualDigitsEqualLetters() {
        CodeWordActivity activity = Robolectric.buildActivity(CodeWordActivity.class).setup().get();
        List<String> repeated = Arrays.asList("বাবা", "মামা", "দাদা", "কাকা");
        assertEquals(repeated, search(activity, "1া1া"));
        assertEquals(repeated, search(activity, "১া১া"));
        assertTrue(search(activity, "1া2া").contains("রাজা"));
        assertEquals(Arrays.asList(), search(activity, "*া1া"));
    }

    @Test
    public void everySolverKeepsListForOneLetterResetsOnClearAndOffersResultMenu() throws Exception {
        Class<?>[] screens = {CrossWordActivity.class, AnagramActivity.class, CodeWordActivity.class};
        String[] queries = {"ক.ল", "কলম", "ক1ল"};
        String total = RuntimeEnvironment.getApplication().getString(R.string.total_word);
        for (int i = 0; i < screens.length; i++) {
            Activity activity = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            View clear = activity.findViewById(R.id.ib_clear);
            assertEquals(total, counter(activity));
            assertEquals(View.GONE, clear.getVisibility());
            List<String> found = search(activity, queries[i]);
            String count = counter(activity);
            assertEquals(View.VISIBLE, clear.getVisibility());
            assertEquals(found, search(activity, "ক"));
            assertEquals(count, counter(activity));
            assertEquals(Arrays.asList(), search(activity, "কলমকলমকলম"));
            search(activity, "");
            assertEquals(Arrays.asList(), shown(activity));
            assertEquals(total, counter(activity));

            search(activity, queries[i]);
            shadowOf(Looper.getMainLooper()).idle();
            ListView list = activity.findViewById(R.id.lv_search);
            String word = found.get(0);
            String encoded = URLEncoder.encode(word, "UTF-8");
            String[] urls = {"https://translate.google.com/#view=home&op=translate&sl=auto&tl=en&text=" + encoded,
                    "https://en.wikipedia.org/wiki/Special:Search?search=" + encoded + "&go=Go&ns0=1"};
            for (int item = 0; item < 3; item++) {
                list.showContextMenuForChild(list.getChildAt(0));
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
                if (item == 0) {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    assertEquals(word, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                    assertEquals("Word copied to Clipboard", ShadowToast.getTextOfLatestToast());
                } else {
                    assertEquals(urls[item - 1], shadowOf(activity).getNextStartedActivity().getDataString());
                }
            }

            clear.performClick();
            assertEquals("", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
            assertEquals(Arrays.asList(), shown(activity));
            assertEquals(total, counter(activity));
            assertEquals(View.GONE, clear.getVisibility());
        }
    }

    @Test
    public void archiveReadersKeyWordsByLengthAndGiveNullWithoutArchive() throws Exception {
        InputStream words = new ByteArrayInputStream("জল\n\nকমল\nকলম\n".getBytes(StandardCharsets.UTF_8));
        HashMap<String, List<String>> byLength = WordArchive.readWords(words);
        assertEquals(Arrays.asList("জল"), byLength.get("2"));
        assertEquals(Arrays.asList("কমল", "কলম"), byLength.get("3"));
        assertEquals(2, byLength.size());

        Context noArchive = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                return Resources.getSystem();
            }
        };
        assertNull(WordArchive.readArchive(noArchive));
    }
}
