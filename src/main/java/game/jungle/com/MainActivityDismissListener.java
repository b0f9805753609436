/*
 * Forwards every dismissal of the dialog it is attached to into MainActivity.onDialogDismissed,
 * however the dialog was closed.
 */
package game.jungle.com;

import android.content.DialogInterface;

class MainActivityDismissListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    MainActivityDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.onDialogDismissed();
    }
}
