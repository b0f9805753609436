/*
 * Forwards a click on the result button to gameResult.onResultButtonClick.
 */
package game.jungle.com;

import android.view.View;

class ResultButtonListener implements View.OnClickListener {
    final gameResult result;

    ResultButtonListener(gameResult result) {
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        result.onResultButtonClick();
    }
}
