/*
 * Hides the banner's container, which must be a RelativeLayout, and records this by setting
 * bannerHidden to 1. INVISIBLE keeps the container's space in the layout.
 */
package game.jungle.com;

import android.view.View;
import android.widget.RelativeLayout;

class HideLayoutListener implements android.view.View.OnClickListener {
    final gameResult result;

    HideLayoutListener(gameResult result) { this.result = result; }

    @Override
    public void onClick(android.view.View v) {
        ((RelativeLayout) result.bannerView.getParent()).setVisibility(android.view.View.INVISIBLE);
        result.bannerHidden = 1;
    }
}
