/*
 * A crossword pattern solver screen. onCreate loads the length-grouped word list from the archive
 * into items once. Each edit of the search field then treats the trimmed query as a full Java
 * regular expression against the words listed under the query's character count. Matches replace
 * the list adapter and the counter text. A long press on a row offers copy, translate or Wikipedia
 * search through the context menu.
 */
package net.welvitia.crosswordsolver;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.BaseActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.PatternSyntaxException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CrossWordActivity extends BaseActivity {

    public ListView resultList;
    public EditText searchField;
    /**
     * Word lists keyed by word length as a decimal string. The map stays empty, and every search
     * finds nothing, when no archive or no "words" entry is read.
     */
    public HashMap<String, List<String>> items;
    public ImageButton clearButton;
    /**
     * Gives the anonymous listeners a reference to the activity, since inside them this is the
     * listener.
     */
    public CrossWordActivity self = this;
    public AdView adView;
    public TextView counterView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross_word);

        adView = findViewById(R.id.mainAdView);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);

        // Visibility is switched on only from this listener's onLoaded callback.
        adView.setAdListener(new AdListener() {
            @Override
            public void onLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        resultList = findViewById(R.id.lv_search);
        clearButton = findViewById(R.id.ib_clear);
        searchField = findViewById(R.id.et_search);
        counterView = findViewById(R.id.counter);
        counterView.setText(R.string.total_word);

        // An empty map keeps lookups from running on null when the archive is missing or
        // unreadable.
        items = new HashMap<>();

        byte[] zip = WordArchive.readArchive(self);
        if (zip != null) {
            ZipInputStream inputStream = new ZipInputStream(new ByteArrayInputStream(zip));
            try {
                ZipEntry entry;
                // Entries are handled in archive order. "words" replaces items with the returned
                // map, "similarChars" is handed to WordArchive.readSimilarChars with no result
                // kept, and other entries are skipped.
                while ((entry = inputStream.getNextEntry()) != null) {
                    if (!entry.isDirectory()) {
                        switch (entry.getName()) {
                            case "similarChars":
                                WordArchive.readSimilarChars(inputStream);
                                break;
                            case "words":
                                items = WordArchive.readWords(inputStream);
                                break;
                        }
                    }
                }
                inputStream.close();
            } catch (IOException e) {
                // Any IOException ends reading and skips close, keeping whatever items held by
                // then.
                e.printStackTrace();
            }
        }

        searchField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence cs, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                      int arg3) {
                // This tests the untrimmed text, so spaces alone show the clear button, but they
                // trim to length zero and trigger no search.
                if (searchField.getText().toString().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    // Once the field is empty, the search below finds length zero, leaves res
                    // null, and so keeps this reset.
                    counterView.setText(R.string.total_word);
                    clearButton.setVisibility(View.GONE);
                    List<String> emptyResult = new ArrayList<>();
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(self, android.R.layout.simple_list_item_1, emptyResult);
                    resultList.setAdapter(adapter);
                    registerForContextMenu(resultList);
                }


                String str = searchField.getText().toString().trim();
                // The bucket comes from the character count of the query, so each regex symbol
                // counts as one letter. For example, "c.t" searches three-letter words and keeps
                // "cat".
                int len = str.length();
                List<String> res = null;
                // A one-character query leaves res null, so the list and counter keep what they
                // last showed. A length with no bucket finds no word.
                if (len >= 2) {
                    List<String> words = items.get(String.valueOf(len));
                    List<String> filteredWords = new ArrayList<>();
                    if (words != null) {
                        try {
                            for (String word : words) {
                                // matches requires the whole word to fit the pattern, not just a
                                // part of it.
                                if (word.matches(str)) {
                                    filteredWords.add(word);
                                }
                            }
                        } catch (PatternSyntaxException e) {
                            // An unfinished pattern, such as "c.[t", matches no word.
                        }
                    }
                    res = filteredWords;
                }
                ArrayAdapter<String> adapter;
                // Counter and list change only when a search ran. An empty result still shows a
                // count of zero.
                if (res != null) {
                    // Formats res.size() into the count message under the "bn" locale.
                    counterView.setText(String.format(new Locale("bn"), "\u09ae\u09cb\u099f %d \u099f\u09bf \u09b6\u09ac\u09cd\u09a6 \u09aa\u09be\u0993\u09df\u09be \u0997\u09c7\u099b\u09c7", res.size()));
                    adapter = new ArrayAdapter<>(self, android.R.layout.simple_list_item_1, res);
                    resultList.setAdapter(adapter);
                    // The list is registered again each time an adapter is set, keeping the menu
                    // from onCreateContextMenu attached.
                    registerForContextMenu(resultList);
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

// Clear button
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which performs the same reset that the
                // following lines repeat.
                searchField.setText("");
                counterView.setText(R.string.total_word);
                List<String> emptyResult = new ArrayList<>();
                ArrayAdapter<String> adapter = new ArrayAdapter<>(self, android.R.layout.simple_list_item_1, emptyResult);
                resultList.setAdapter(adapter);
                registerForContextMenu(resultList);
            }
        });
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        String url;
        Intent intent;
        // info.position is the long-pressed row in the adapter set at that time.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        String word = (String) resultList.getItemAtPosition(info.position);
        // These ids match the ones assigned in onCreateContextMenu.
        switch (item.getItemId()) {
            case 0:
                // copy to clipboard
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("word", word);
                if (myClipboard != null) {
                    myClipboard.setPrimaryClip(myClip);
                }
                Toast.makeText(self, "Word copied to Clipboard", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // open in Google Translate
                try {
                    // The word is URL-encoded as UTF-8 into the text parameter, translating from
                    // an automatic source language into English. Java requires UTF-8 support, so
                    // the catch is not reached in practice.
                    url = "https://translate.google.com/#view=home&op=translate&sl=auto&tl=en&text=" + URLEncoder.encode(word, "UTF-8");
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                // search in Wikipedia
                try {
                    url = "https://en.wikipedia.org/wiki/Special:Search?search=" + URLEncoder.encode(word, "UTF-8") + "&go=Go&ns0=1";
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }

        // Returns true for every id, unknown ones included, so the selection counts as handled.
        return true;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Only the result list gets these entries. Their ids 0, 1 and 2 select the branches of
        // onContextItemSelected, where "Search in Google" opens the translate link.
        if (v.getId() == R.id.lv_search) {
            menu.setHeaderTitle("Options");
            menu.add(0, 0, 0, "Copy to Clipboard");
            menu.add(0, 1, 1, "Search in Google");
            menu.add(0, 2, 2, "Search in Wikipedia");
        }
    }
}
