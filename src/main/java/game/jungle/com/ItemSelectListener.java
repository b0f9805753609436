/*
 * Shows the name and description of the achievement whose row was clicked, and stores its index as
 * the current selection.
 */
package game.jungle.com;

import android.view.View;

class ItemSelectListener implements android.view.View.OnClickListener {
    final gameResult result;

    ItemSelectListener(gameResult result) { this.result = result; }

    @Override
    public void onClick(android.view.View v) {
        // The view's tag must be an Integer, and that index must lie within achievements or get
        // throws.
        int index = (int) v.getTag();
        result.achievementIndex = index;
        result.achievementTitle.setText(result.achievements.get(index).name);
        result.achievementDesc.setText(result.achievements.get(index).description);
    }
}
