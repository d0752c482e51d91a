/*
 * Shows the about screen: an HTML string resource is rendered into one TextView, and the installed
 * package's version name is shown in another as "v" followed by the name. The action-bar home item
 * behaves like the back button.
 */
package net.welvitia.crosswordsolver;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import app.BaseActivity;

public class About extends BaseActivity {

    /**
     * Self-reference used below to reach the package manager and package name.
     */
    public About activity = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        String html = getString(R.string.about_content);

        TextView versionView = findViewById(R.id.about_version);
        TextView contentView = findViewById(R.id.about_description);

        // The two-argument fromHtml with a mode flag only exists from API 24 (N), so older devices
        // fall back to the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            contentView.setText(Html.fromHtml(html));
        }

        PackageManager manager = activity.getPackageManager();
        PackageInfo info = null;
        try {
            // Flags 0 asks for the basic package record, which already holds versionName.
            info = manager.getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, a versionName of "2.1" is shown as "v2.1".
        versionView.setText(String.format("v%s", info.versionName));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // android.R.id.home is the action-bar up arrow, handled here exactly like a back press.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
