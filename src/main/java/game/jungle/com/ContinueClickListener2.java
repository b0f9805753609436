/*
 * Handles the continue button of the choice dialog, which is always dismissed first. If
 * isAllowed(200) holds, the score is changed before the stored choice is applied; otherwise the
 * dialog is shown again.
 */
package game.jungle.com;

import android.view.View;

class ContinueClickListener2 implements android.view.View.OnClickListener {
    final gameResult result;

    ContinueClickListener2(gameResult result) { this.result = result; }

    @Override
    public void onClick(android.view.View v) {
        result.choiceDialog.dismiss();
        if (result.isAllowed(200)) {
            result.onScoreChanged(200, 0);
            result.applyStoredChoice();
        } else {
            result.showChoiceDialog();
        }
    }
}
