/*
 * Prompts the player to visit one of two external pages, with a close icon as a third option. Each
 * link button dismisses the dialog, stores community_show = false in the junglemem preferences and
 * opens its address through the host activity. The close icon dismisses without touching that
 * preference. Window setup and the scale-in animation run as in the other dialogs, and the text
 * setters need the layout created by show().
 */
package game.jungle.com;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import game.jungle.com.utils.GameTextView;

public class CommunityDialog extends Dialog implements
        android.view.View.OnClickListener {

    public Activity activity;

    /**
     * Points to the private junglemem preferences file. It is opened once in the constructor and
     * written only on link taps.
     */
    SharedPreferences preferences;


    public CommunityDialog(Activity a) {
        super(a);
        this.activity = a;
        preferences = activity.getSharedPreferences("junglemem", Context.MODE_PRIVATE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        setContentView(R.layout.alertdialogcommunity);

        GameTextView dxButton = (GameTextView) findViewById(R.id.dxbuttoncommunity);
        dxButton.setOnClickListener(this);

        GameTextView sxButton = (GameTextView) findViewById(R.id.sxbuttoncommunity);
        sxButton.setOnClickListener(this);

        ImageView closeButton = (ImageView) findViewById(R.id.closebutdialog);
        closeButton.setOnClickListener(this);
    }

    private void setupWindow() {
        getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Because the dialog is not cancelable, only the three controls handled in onClick close
        // it.
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            hideSystemUi();
        }
    }

    private void hideSystemUi() {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;

        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    public void show() {
        super.show();

        // The scale-in runs only from API 11, where ObjectAnimator exists; show() must come first
        // so the decor view exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            animateIn(getWindow().getDecorView());
        }
    }

    private void animateIn(View animatedView) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(animatedView, "scaleX",
                0, .9f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(animatedView, "scaleY",
                0, .9f);

        scaleX.setDuration(600);
        scaleY.setDuration(600);

        AnimatorSet scaleUp = new AnimatorSet();
        scaleUp.setInterpolator(new OvershootInterpolator());
        scaleUp.playTogether(scaleX, scaleY);

        scaleX.addUpdateListener(new CommunityDialogAnimatorListener(this, animatedView));

        scaleUp.start();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.sxbuttoncommunity:

                dismiss();
                // commit writes synchronously, so the flag is stored before the viewing activity
                // is started.
                preferences.edit().putBoolean("community_show", false).commit();
                // The system resolves ACTION_VIEW on a web address to whichever app handles it,
                // typically a browser.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pages.example/game-page"));

                activity.startActivity(i);
                break;

            case R.id.dxbuttoncommunity:

                dismiss();
                preferences.edit().putBoolean("community_show", false).commit();
                Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://community.example/game-community"));

                activity.startActivity(j);

                break;


            // Closing leaves community_show unchanged, so it keeps whatever value it had before.
            case R.id.closebutdialog:

                dismiss();
                break;


            default:
                break;
        }

    }


    public void setTabText(String text) {
        GameTextView defaultTab = (GameTextView) findViewById(R.id.tabdialogcommunity);
        defaultTab.setText(text);
    }

    public void setAlertText(String text) {
        GameTextView alertText = (GameTextView) findViewById(R.id.alertTextViewcommunity);
        alertText.setText(text);
    }

    public void setLeftButtonText(String text) {
        GameTextView sxButton = (GameTextView) findViewById(R.id.sxbuttoncommunity);
        sxButton.setText(text);
        // Clearing the compound drawables leaves the button showing only the new text.
        sxButton.setCompoundDrawables(null, null, null, null);
    }

    public void setRightButtonText(String text) {
        GameTextView dxButton = (GameTextView) findViewById(R.id.dxbuttoncommunity);
        dxButton.setText(text);

        dxButton.setCompoundDrawables(null, null, null, null);
    }

}
