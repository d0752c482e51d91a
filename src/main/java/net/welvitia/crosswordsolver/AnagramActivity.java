/*
 * Lists dictionary words matching the letters the user types, with a banner ad above the results.
 * At creation a zip archive is read from WordArchive and its "words" entry becomes a map from word
 * length to word list; a "similarChars" entry is read too. Every text change reruns the search
 * against the group for the input's length and replaces the list adapter and the count label. The
 * clear button and an empty field both reset the screen. Long-pressing a result opens a menu to
 * copy it or open it in a Translate or Wikipedia search.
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

import app.BaseActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AnagramActivity extends BaseActivity {

    public AnagramActivity activity = this;
    public EditText searchInput;
    public ListView resultList;
    public ImageButton clearButton;
    public TextView counter;
    /**
     * Looked up by the input length written as a decimal string, so a five-letter input reads the
     * "5" entry.
     */
    public HashMap<String, List<String>> groupWords;

    public AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anagram);

        mAdView = findViewById(R.id.mainAdView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        mAdView.loadAd(request);
        mAdView.setAdListener(new AdListener() {
            public void onLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        resultList = findViewById(R.id.lv_search);
        clearButton = findViewById(R.id.ib_clear);
        searchInput = findViewById(R.id.et_search);
        counter = findViewById(R.id.counter);
        counter.setText(R.string.total_word);

        // Starts empty so that a missing archive or one with no "words" entry leaves lookups
        // returning null, and every search then finds nothing.
        groupWords = new HashMap<>();
        byte[] buffer = WordArchive.readArchive(activity);
        if(buffer != null) {
            ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(buffer));
            try {
                ZipEntry entry;
                // Entries are handled in archive order. Directories and entries with any other
                // name are skipped.
                while ((entry = in.getNextEntry()) != null) {
                    if(!entry.isDirectory()) {
                        switch (entry.getName()) {
                            case "similarChars":
                                WordArchive.readSimilarChars(in);
                                break;
                            case "words":
                                // Replaces the whole map; if the archive held two "words" entries,
                                // the later one would win.
                                groupWords = WordArchive.readWords(in);
                                break;
                        }
                    }
                }
                in.close();
            } catch (IOException e) {
                // On a read error the map keeps whatever was assigned before the failure, possibly
                // still the empty one.
                e.printStackTrace();
            }
        }

        searchInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable arg0) {

            }

            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // This test uses the untrimmed text, so a lone space shows the clear button even
                // though the trimmed search input below is empty.
                if (searchInput.getText().toString().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                }
                else {
                    clearButton.setVisibility(View.GONE);
                    // An empty field resets the label and shows an empty list, the same reset the
                    // clear button performs.
                    counter.setText(R.string.total_word);
                    List<String> myList = new ArrayList<>();
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, myList);
                    resultList.setAdapter(adapter);
                    registerForContextMenu(resultList);
                }
                /* Search words that are anagrams of the user input */
                String input = searchInput.getText().toString().trim();
                int inputLength = input.length();
                // Below two trimmed characters no search runs, so the list keeps its previous
                // results unless the field became fully empty above.
                if(inputLength >= 2) {
                    // Only words of the input's length are candidates, which the per-character
                    // check below relies on. A length with no group finds no word.
                    List<String> candidates = groupWords.get(String.valueOf(inputLength));
                    List<String> list = new ArrayList<>();
                    if (candidates != null) {
                        for (String eachWord : candidates) {
                            boolean found = true;
                            // A word is kept only if, for every character of the input,
                            // CodeWordActivity.findIndexes gives lists of equal size for the word and
                            // for the input.
                            for (int i = 0; i < input.length(); i++) {
                                char c = input.charAt(i);
                                // Where findIndexes lists the positions of c, input "tea" keeps
                                // "eat" (each letter once in both) and drops "tee" ('e' twice
                                // against once). The break stops checking a word at its first
                                // mismatch.
                                List<Integer> list1 = CodeWordActivity.findIndexes(eachWord, c);
                                List<Integer> list2 = CodeWordActivity.findIndexes(input, c);
                                if (list1.size() != list2.size()) {
                                    found = false;
                                    break;
                                }
                            }
                            if (found) {
                                list.add(eachWord);
                            }
                        }
                    }
                    // Formatted with a Bengali locale, so the %d count is written with that
                    // locale's digits.
                    counter.setText(String.format(new Locale("bn"), "\u09ae\u09cb\u099f %d \u099f\u09bf \u09b6\u09ac\u09cd\u09a6 \u09aa\u09be\u0993\u09df\u09be \u0997\u09c7\u099b\u09c7", list.size()));
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, list);
                    resultList.setAdapter(adapter);
                    // Registration lets a long press on a row open the menu built in
                    // onCreateContextMenu.
                    registerForContextMenu(resultList);
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged, which already takes its empty-field
                // branch; the lines below repeat that reset.
                searchInput.setText("");
                counter.setText(R.string.total_word);
                List<String> myList = new ArrayList<>();
                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, myList);
                resultList.setAdapter(adapter);
                registerForContextMenu(resultList);
            }
        });
    }
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Only the results list gets this menu. Item ids 0, 1 and 2 are the cases handled in
        // onContextItemSelected.
        if (v.getId()==R.id.lv_search) {
            menu.setHeaderTitle("Options");
            menu.add(0, 0, 0, "Copy to Clipboard");
            menu.add(0, 1, 1, "Search in Google");
            menu.add(0, 2, 2, "Search in Wikipedia");
        }
    }
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int menuItemIndex = item.getItemId();
        // The cast holds because the menu is registered only on the ListView; position is the
        // long-pressed row.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        String selectedWord = (String) resultList.getItemAtPosition(info.position);
        switch(menuItemIndex) {
            case 0:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("word", selectedWord);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(activity, "Word copied to Clipboard", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                try {
                    // The word is URL-encoded as UTF-8 so spaces and non-ASCII letters survive in
                    // the query; "a b" becomes "a+b". The page auto-detects the source language
                    // and translates to English.
                    Uri uri = Uri.parse("https://translate.google.com/#view=home&op=translate&sl=auto&tl=en&text="+ URLEncoder.encode(selectedWord, "UTF-8"));
                    Intent googleIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(googleIntent);
                }
                catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    // go=Go asks Wikipedia to jump straight to an article whose title matches, and
                    // ns0=1 limits the search to the article namespace.
                    Uri uri = Uri.parse("https://en.wikipedia.org/wiki/Special:Search?search="+ URLEncoder.encode(selectedWord, "UTF-8")+"&go=Go&ns0=1");
                    Intent wikiIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(wikiIntent);
                }
                catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }
        // True is returned for any item, so the selection is treated as handled even for an id
        // outside 0 to 2.
        return true;
    }
}
