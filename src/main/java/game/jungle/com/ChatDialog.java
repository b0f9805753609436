/*
 * Offers six preset chat messages and a close icon in a non-cancelable popup. The hosting activity
 * also serves as the result listener. Tapping a message reads that button's text, hands it to the
 * listener's onResult and dismisses the dialog, while tapping close only dismisses. Window setup
 * and the scale-in entry animation follow the same order as in the other dialogs: window flags
 * before content, and the animation after show().
 */
package game.jungle.com;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import game.jungle.com.listeners.ResultListener;
import game.jungle.com.utils.GameTextView;

public class ChatDialog extends Dialog implements
        android.view.View.OnClickListener {

    public Activity activity;
    /**
     * Receives the chosen message text; it is the hosting activity itself.
     */
    private ResultListener listener;


    public ChatDialog(Activity a) {
        super(a);
        this.activity = a;
        // This cast requires the activity to implement ResultListener; any other activity throws
        // ClassCastException here, when the dialog is built.
        this.listener = (ResultListener) a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, so window setup runs first.
        setupWindow();
        setContentView(R.layout.chatdialog);

        GameTextView buttonChat1 = (GameTextView) findViewById(R.id.chatbut1);
        buttonChat1.setOnClickListener(this);

        GameTextView buttonChat2 = (GameTextView) findViewById(R.id.chatbut2);
        buttonChat2.setOnClickListener(this);

        GameTextView buttonChat3 = (GameTextView) findViewById(R.id.chatbut3);
        buttonChat3.setOnClickListener(this);

        GameTextView buttonChat4 = (GameTextView) findViewById(R.id.chatbut4);
        buttonChat4.setOnClickListener(this);

        GameTextView buttonChat5 = (GameTextView) findViewById(R.id.chatbut5);
        buttonChat5.setOnClickListener(this);

        GameTextView buttonChat6 = (GameTextView) findViewById(R.id.chatbut6);
        buttonChat6.setOnClickListener(this);

        ImageView closeChat = (ImageView) findViewById(R.id.closedialogchat);
        closeChat.setOnClickListener(this);

    }

    private void setupWindow() {
        getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Because the dialog is not cancelable, back presses and outside touches are ignored, and
        // the close icon is the only way out without picking a message.
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The IMMERSIVE flag needs API 19, so older devices skip this step.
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
        // The window must be shown before its decor view can be animated.
        super.show();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            animateIn(getWindow().getDecorView());
        }
    }

    /**
     * Scales the window from 0 to 0.9 over 600 ms with overshoot, so it ends at 90% size. The
     * listener on scaleX forces a redraw on each frame.
     */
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

        scaleX.addUpdateListener(new ChatDialogAnimatorListener(this, animatedView));

        scaleUp.start();
    }

    @Override
    public void onClick(View v) {
        // The label stays empty for the close icon and unknown ids, and those taps never reach the
        // listener.
        String label = "";

        switch (v.getId()) {

            case R.id.chatbut1:


                // findViewById on a view checks that view itself first, so this returns v and the
                // label is the tapped button's own text.
                label = ((GameTextView) v.findViewById(R.id.chatbut1))
                        .getText().toString();

                // The listener hears the choice before dismiss, so it runs while the dialog is
                // still showing.
                listener.onResult(label);

                dismiss();
                break;

            case R.id.chatbut3:

                label = ((GameTextView) v.findViewById(R.id.chatbut3))
                        .getText().toString();

                listener.onResult(label);

                dismiss();
                break;

            case R.id.chatbut5:

                label = ((GameTextView) v.findViewById(R.id.chatbut5))
                        .getText().toString();

                listener.onResult(label);

                dismiss();
                break;


            case R.id.chatbut2:

                label = ((GameTextView) v.findViewById(R.id.chatbut2))
                        .getText().toString();

                listener.onResult(label);

                dismiss();
                break;

            case R.id.chatbut4:

                label = ((GameTextView) v.findViewById(R.id.chatbut4))
                        .getText().toString();

                listener.onResult(label);

                dismiss();
                break;
            case R.id.chatbut6:

                label = ((GameTextView) v.findViewById(R.id.chatbut6))
                        .getText().toString();

                listener.onResult(label);

                dismiss();
                break;


            // Closing sends no result to the listener.
            case R.id.closedialogchat:


                dismiss();
                break;

            default:
                break;
        }
    }

}
