/*
 * Confirms the choice dialog. It saves "choiceChecked" only when the box is ticked, then closes
 * the dialog, shows the progress dialog and starts a round with startRound(result, 0).
 */
package game.jungle.com;

import android.view.View;
import android.widget.CheckBox;

class DontShowAgainListener implements View.OnClickListener {
    final gameResult result;
    private final CheckBox checkBox;
    private final AlertDialog dialog;

    DontShowAgainListener(gameResult result, CheckBox checkBox, AlertDialog dialog) {
        this.result = result;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An unticked box writes nothing, so a true value saved earlier is never reset to false
        // here.
        if (checkBox.isChecked()) {
            result.prefs.edit().putBoolean("choiceChecked", true).commit();
        }
        dialog.dismiss();
        result.progressDialog.show();
        gameResult.startRound(result, 0);
    }
}
