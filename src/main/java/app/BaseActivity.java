package app;

import android.os.Bundle;

import e.j_2;

/**
 * Base of the About and solver screens: shows the action bar's home-as-up arrow.
 */
public class BaseActivity extends j_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
