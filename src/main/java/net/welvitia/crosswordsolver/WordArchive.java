package net.welvitia.crosswordsolver;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The bundled word archive (res/raw/words.zip) and the readers of its entries. The readers take
 * the archive's stream positioned at an entry and leave it open for the next entry.
 */
public class WordArchive {

    /** The archive's bytes, or null when it can't be read. */
    public static byte[] readArchive(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.words)) {
            return in.readAllBytes();
        } catch (IOException | Resources.NotFoundException e) {
            return null;
        }
    }

    /** The "similarChars" entry: one group of look-alike letters a line. */
    public static List<String> readSimilarChars(InputStream in) throws IOException {
        return lines(in);
    }

    /** The "words" entry, one word a line, keyed by the word's length as a decimal string. */
    public static HashMap<String, List<String>> readWords(InputStream in) throws IOException {
        HashMap<String, List<String>> byLength = new HashMap<>();
        for (String word : lines(in)) {
            byLength.computeIfAbsent(String.valueOf(word.length()), k -> new ArrayList<>()).add(word);
        }
        return byLength;
    }

    private static List<String> lines(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        List<String> lines = new ArrayList<>();
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        return lines;
    }
}
