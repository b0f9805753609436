package game.jungle.com;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UpdateDialogClickListener implements View.OnClickListener {
    final gameSettings settings;

    UpdateDialogClickListener(gameSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.updateDialog.dismiss();
        settings.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + settings.getPackageName())));
    }
}
