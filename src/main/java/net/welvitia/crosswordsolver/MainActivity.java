/*
 * Runs the app's home screen: three buttons open the crossword, anagram and codeword screens, a
 * navigation drawer offers an About screen, and Back asks for exit confirmation. Each resume
 * requests a fresh object into interstitialAd, and the button handlers read that shared field to
 * decide whether to go through it or start the screen at once. pushReceiver is registered in
 * onResume and removed in onPause, so the two calls stay paired across the lifecycle. A "webURL"
 * extra on the launch intent or on any later intent is opened in a viewer when its scheme is http
 * or https.
 */
package net.welvitia.crosswordsolver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.d_2;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import dialog.ExitDialogListener;

import e.j_2;

import java.util.ArrayList;

import n2.i_2;

public class MainActivity extends j_2 implements
        NavigationView.a_2
{

    public Button
            crosswordButton, anagramButton, codewordButton;
    public AdView adView;
    /**
     * Set only by the success callback in onResume. It is cleared by that request's failure
     * callback and by the j() callback of a click handler. While it is null, every button starts
     * its screen directly.
     */
    public v2.a_2 interstitialAd;
    /**
     * Created in onCreate, then passed with two filters in onResume and removed again in onPause,
     * so it is only attached while the activity is resumed.
     */
    public BroadcastReceiver pushReceiver;


    @Override
    public void onBackPressed(){

        DrawerLayout drawer = this.findViewById(R.id.drawer_layout);
        // When drawer.n() reports true, Back only calls drawer.b() and the exit dialog is not
        // built.
        if (drawer.n()){

            drawer.b();

        } else {

            androidx.appcompat.app.b_2.a_2 builder =
                    new androidx.appcompat.app.b_2.a_2(this);
            AlertController.b_2 params = builder.a;
            params.c = R.mipmap.ic_launcher;
            params.e = "Confirmation";
            params.g = "Are you sure to EXIT?";
            ExitDialogListener exitListener = new ExitDialogListener(this);
            params.h = "Yes";
            // Only the "Yes" button gets a listener, ExitDialogListener bound to this activity.
            // "No" gets null, so it just closes the dialog.
            params.i = exitListener;
            params.j = "No";
            params.k = null;
            builder.a().show();

        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.q().v(toolbar);

        this.adView = this.findViewById(R.id.mainAdView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);

        this.adView.loadAd(request);
        // The ad loaded here is not kept; the one shown is loaded in onResume.
        v2.a_2.a(this,
                "ca-app-pub-9379455331616721/4629316160", request,
                new d_2() {

                    @Override
                    public void i(Object ad){
                    }

                    @Override
                    public void g(i_2 error){
                    }

                });

        // The banner view is made visible only once its request reports a load.
        this.adView.setAdListener(new AdListener() {

            @Override
            public void onLoaded(){
                adView.setVisibility(View.VISIBLE);
            }

        });

        FloatingActionButton fab = this.findViewById(R.id.fab);
        fab.setOnClickListener(new ShowSnackbarListener());
        DrawerLayout drawer = this.findViewById(R.id.drawer_layout);
        e.c_2 toggle = new e.c_2(this, drawer, toolbar);
        // Registers the toggle as a drawer listener and syncs its state.
        if (drawer.J == null){
            drawer.J = new ArrayList<>();
        }
        drawer.J.add(toggle);
        // The toggle's initial value is 1 or 0 depending on toggle.b.n(). The resource id on the
        // next line is chosen by the same test, so both start in agreement.
        toggle.e(toggle.b.n() ? 1f : 0f);

        g.d_2 drawerArrow = toggle.c;
        int resId = toggle.b.n() ? toggle.e : toggle.d;

        // toggle.f is set after the first warning, so this log appears at most once per toggle.
        if (! toggle.f && ! toggle.a.b()){
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because"
                    + " NavigationIcon is not visible. You may need to call"
                    + " actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggle.a.a(drawerArrow, resId);

        NavigationView navigationView = this.
                findViewById(R.id.nav_view);


        navigationView.setNavigationItemSelectedListener(this);

        this.crosswordButton = this.findViewById(R.id.btn_crossword);
        this.anagramButton = this.findViewById(R.id.btn_anagram);
        this.codewordButton = this.findViewById(R.id.btn_codeword);
        this.crosswordButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view){

                final Intent self_TO_XW =
                        new Intent(MainActivity.this, CrossWordActivity.class);
                // The field is read at click time, not at creation, so a value set by a later
                // onResume is seen. On this path the screen is launched from the f() callback
                // rather than right away.
                if (interstitialAd != null){
                    interstitialAd.d(MainActivity.this);

                    interstitialAd.b(new d_2() {

                        @Override
                        public void f(){
                            startActivity(self_TO_XW);
                        }

                        @Override
                        public void h(){
                        }

                        @Override
                        public void j(){
                            // Dropping the reference means the next click navigates directly until
                            // onResume stores a new one.
                            interstitialAd = null;
                        }

                    });

                } else {
                    startActivity(self_TO_XW);
                }

            }

        });

        this.anagramButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view){
                final Intent self_TO_AG =
                        new Intent(MainActivity.this, AnagramActivity.class);
                if (interstitialAd != null){

                    interstitialAd.d(MainActivity.this);
                    interstitialAd.b(new d_2() {

                        @Override
                        public void f(){
                            startActivity(self_TO_AG);
                        }

                        @Override
                        public void h(){
                        }

                        @Override
                        public void j(){
                            interstitialAd = null;
                        }

                    });

                } else {
                    startActivity(self_TO_AG);
                }
            }

        });

        this.codewordButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view){
                final Intent self_TO_CW =
                        new Intent(MainActivity.this, CodeWordActivity.class);
                if (interstitialAd != null){

                    interstitialAd.d(MainActivity.this);
                    interstitialAd.b(new d_2() {

                        @Override
                        public void f(){
                            startActivity(self_TO_CW);
                        }

                        @Override
                        public void h(){
                        }

                        @Override
                        public void j(){
                            interstitialAd = null;
                        }

                    });

                } else {
                    startActivity(self_TO_CW);
                }
            }

        });

        this.pushReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent){
                // Only the "pushNotification" action reads the "message" extra;
                // "registrationComplete" broadcasts reach this receiver and do nothing.
                if ("pushNotification".equals(intent.getAction())){
                    intent.getStringExtra("message");
                }
            }

        };
        // Routing the launch intent through onNewIntent means a "webURL" extra is handled on first
        // start as well as on later deliveries.
        this.onNewIntent(this.getIntent());

    }


    @Override
    public void onResume(){
        AdRequest.Builder builder = new AdRequest.Builder();
        // A new request is made on every resume, so each return to this screen refreshes
        // interstitialAd. A failed request sets it to null instead of keeping an older value.
        v2.a_2.a(this, "ca-app-pub-9379455331616721/4629316160",
                new AdRequest(builder),
                new d_2() {

                    @Override
                    public void i(Object ad){
                        interstitialAd = (v2.a_2) ad;
                    }

                    @Override
                    public void g(i_2 error){
                        interstitialAd = null;
                    }

                });
        super.onResume();
        // The same receiver is registered twice, once per action, and onPause removes every record
        // for it.
        v0.a_2.a(this).b(pushReceiver,
                new IntentFilter("registrationComplete"));
        v0.a_2.a(this).b(pushReceiver,
                new IntentFilter("pushNotification"));
    }


    @Override
    public void onPause(){
        // Unregisters the push receiver from the local broadcast manager.
        v0.a_2 broadcastManager = v0.a_2.a(this);
        BroadcastReceiver receiver = pushReceiver;
        // All edits to the tables b and c happen while holding b's lock.
        synchronized (broadcastManager.b){
            ArrayList<v0.a_2.c_2> filters = broadcastManager.b.remove(receiver);
            if (filters != null){
                // Lists are walked from the end so removing index k does not shift entries not yet
                // visited. Every matching record is also flagged d = true.
                for (int i = filters.size() - 1; i >= 0; i--){
                    v0.a_2.c_2 filterRecord = filters.get(i);
                    filterRecord.d = true;
                    for (int j = 0; j < filterRecord.a.countActions(); j++){
                        String action = filterRecord.a.getAction(j);
                        ArrayList<v0.a_2.c_2> receivers = broadcastManager.c.get(action);
                        if (receivers != null){
                            for (int k = receivers.size() - 1; k >= 0; k--){
                                v0.a_2.c_2 receiverRecord = receivers.get(k);
                                if (receiverRecord.b == receiver){
                                    receiverRecord.d = true;
                                    receivers.remove(k);
                                }
                            }
                            // An action whose list became empty is removed from c, so only actions
                            // that still have entries remain there.
                            if (receivers.size() <= 0){
                                broadcastManager.c.remove(action);
                            }
                        }
                    }
                }
            }
        }
        super.onPause();
    }


    /**
     * Capitalizes the first letter after the start or after whitespace. Non-letters in between do
     * not reset the flag. For example, "hello 3d-x" traces as H, then "ello", a space sets the
     * flag, '3' is copied with the flag still set, 'd' becomes 'D', and "-x" is copied, giving
     * "Hello 3D-x".
     */
    public static String capitalizeWords(String str){

        // Null and empty input are returned unchanged instead of being processed.
        if (TextUtils.isEmpty(str)){
            return str;
        }

        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();

        for (char c : arr){

            if (capitalizeNext & Character.isLetter(c)){
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;

            } else {

                // Only whitespace re-arms capitalization, so "o'neil" becomes "O'neil" and "a-b"
                // becomes "A-b".
                if (Character.isWhitespace(c)){
                    capitalizeNext = true;
                }

                phrase.append(c);

            }

        }

        return phrase.toString();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        this.getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();

        // The settings item is reported as handled but triggers nothing.
        if (id == R.id.action_settings){
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item){
        // Only the About item starts another screen, but every selection closes the drawer via
        // drawer.b() and returns true.
        if (item.getItemId() == R.id.nav_about){
            this.startActivity(new Intent(this, About.class));
        }
        DrawerLayout drawer = this.findViewById(R.id.drawer_layout);
        drawer.b();
        return true;
    }


    @Override
    public void onNewIntent(Intent intent){

        String webUrl = intent.getStringExtra("webURL");
        // A missing extra, or a URL with any other scheme such as file or intent, is ignored. The
        // scheme check ignores case, so "HTTPS" is accepted.
        if (webUrl != null){
            Uri webUri = Uri.parse(webUrl);
            String scheme = webUri.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)){
                this.startActivity(new Intent(Intent.ACTION_VIEW, webUri));
            }
        }

    }


    public static final int NONE = 0x00000000;

}
