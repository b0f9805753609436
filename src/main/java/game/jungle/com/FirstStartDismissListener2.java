/*
 * Clears the firstStart preference and closes the first-start dialog; commit writes the flag
 * synchronously before the dialog is dismissed.
 */
package game.jungle.com;

import android.view.View;

class FirstStartDismissListener2 implements View.OnClickListener {
    final gameResult result;

    FirstStartDismissListener2(gameResult result) { this.result = result; }

    @Override
    public void onClick(View v) {
        result.prefs.edit().putBoolean("firstStart", false).commit();
        result.firstStartDialog.dismiss();
    }
}
