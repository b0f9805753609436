package game.jungle.com;

import android.view.View;

class ResultFirstStartDismissListener implements View.OnClickListener {
    final gameResult result;

    ResultFirstStartDismissListener(gameResult result) { this.result = result; }

    @Override
    public void onClick(View v) {
        result.prefs.edit().putBoolean("firstStart", false).commit();
        result.firstStartDialog.dismiss();
    }
}
