package dialog;

import android.content.DialogInterface;

import net.welvitia.crosswordsolver.MainActivity;

/**
 * The exit dialog's "Yes": finishes the main screen.
 */
public class ExitDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
