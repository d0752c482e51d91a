// Stand-in for the ads SDK's interstitial ad (not served; no ad network here, nothing fetched):
// every load fills at once, and the ad is a plain dialog.
package v2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.result.d_2;

import com.google.android.gms.ads.AdRequest;

public class a_2 {

    private d_2 callback;

    /** Loads an ad and hands it to the callback's i on the main looper. */
    public static void a(Context context, String unitId, AdRequest request, d_2 loadCallback) {
        // The context, unit id and request are ignored; the SDK uses them to fetch an ad for that
        // unit.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.i(new a_2()));
    }

    /** Sets the full-screen callback. */
    public void b(d_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad: the callback's j once it shows, f once it is dismissed. */
    public void d(Activity activity) {
        TextView view = new TextView(activity);
        view.setText("Ad");
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnShowListener(shown -> callback.j());
        dialog.setOnDismissListener(dismissed -> callback.f());
        dialog.show();
    }
}
