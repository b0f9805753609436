/*
 * Shows a borderless, non-cancelable popup with a tab label, a message and two buttons, and each
 * button simply dismisses it. onCreate prepares the window and inflates the layout, and show()
 * then scales the window in. The public setters and visibility toggles look up views in that
 * inflated layout, so callers use them only after show() has created the dialog.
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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;

import game.jungle.com.utils.GameTextView;

public class AlertDialog extends Dialog implements android.view.View.OnClickListener {

	public Activity activity;


	public AlertDialog(Activity a) {
		super(a);
		this.activity = a;


	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window setup runs before setContentView because Android rejects requestWindowFeature
		// once content has been added.
		setupWindow();
		setContentView(R.layout.alertdialog);

		GameTextView dxButton = (GameTextView) findViewById(R.id.dxbutton);
		dxButton.setOnClickListener(this);

		GameTextView sxButton = (GameTextView) findViewById(R.id.sxbutton);
		sxButton.setOnClickListener(this);
	}

	private void setupWindow() {
		// A transparent background removes the default dialog frame, so only the inflated layout
		// is drawn.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Because the dialog is not cancelable, back presses and outside touches do not close it;
		// only the buttons handled in onClick do.
		setCancelable(false);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The immersive flag used below exists only from API 19, so older devices keep their
		// system bars.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			hideSystemUi();
		}
	}

	private void hideSystemUi() {
		// The layout flags let content extend under the bars, and the hide flags remove the status
		// and navigation bars. IMMERSIVE keeps the bars hidden until the user swipes from an edge.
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
		// super.show() comes first so that onCreate has run and the decor view exists before it is
		// animated.
		super.show();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			animateIn(getWindow().getDecorView());
		}
	}

	private void animateIn(View animatedView) {
		// Scales the whole window from 0 to 0.9 on both axes over 600 ms. The overshoot
		// interpolator carries it briefly past 0.9 before settling, so it ends at 90% size.
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(animatedView, "scaleX", 0, .9f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(animatedView, "scaleY", 0, .9f);

		scaleX.setDuration(600);
		scaleY.setDuration(600);

		AnimatorSet scaleUp = new AnimatorSet();
		scaleUp.setInterpolator(new OvershootInterpolator());
		scaleUp.playTogether(scaleX, scaleY);

		// Only scaleX gets the redraw listener, because both animators tick together inside the
		// set.
		scaleX.addUpdateListener(new AlertDialogAnimatorListener(this, animatedView));

		scaleUp.start();
	}

	@Override
	public void onClick(View v) {

		// Both buttons end the same way, by dismissing; ids from any other view are ignored.
		switch (v.getId()) {

			case R.id.sxbutton:
				dismiss();
				break;

			case R.id.dxbutton:
				dismiss();
				break;


			default:
				break;
		}
	}

	/**
	 * Swaps which tab label is visible. INVISIBLE keeps the default tab's space in the layout, so
	 * the swap does not shift other views.
	 */
	public void showFacebookTab() {

		GameTextView fbTab = (GameTextView) findViewById(R.id.tabdialogfb);
		fbTab.setVisibility(View.VISIBLE);
		GameTextView defaultTab = (GameTextView) findViewById(R.id.tabdialog);
		defaultTab.setVisibility(View.INVISIBLE);

	}

	public void setTabText(String text) {
		GameTextView defaultTab = (GameTextView) findViewById(R.id.tabdialog);
		defaultTab.setText(text);
	}

	public void setAlertText(String text) {
		GameTextView alertText = (GameTextView) findViewById(R.id.alertTextView);
		alertText.setText(text);
	}

	public void setLeftButtonText(String text) {
		GameTextView sxButton = (GameTextView) findViewById(R.id.sxbutton);
		sxButton.setText(text);
	}

	public void setRightButtonText(String text) {
		GameTextView dxButton = (GameTextView) findViewById(R.id.dxbutton);
		dxButton.setText(text);
	}

	/**
	 * GONE removes the left button from the layout entirely, and centering keeps the lone right
	 * button's text in the middle.
	 */
	public void showRightButtonOnly() {
		GameTextView dxButton = (GameTextView) findViewById(R.id.dxbutton);
		dxButton.setVisibility(View.VISIBLE);
		GameTextView sxButton = (GameTextView) findViewById(R.id.sxbutton);
		sxButton.setVisibility(View.GONE);

		dxButton.setGravity(Gravity.CENTER);
	}

	public void showCheckBox() {
		CheckBox coinCheck = (CheckBox) findViewById(R.id.checkChoice);
		coinCheck.setVisibility(View.VISIBLE);

	}

	public void showCoinImage() {
		ImageView coinImage = (ImageView) findViewById(R.id.imagetimecoins);
		coinImage.setVisibility(View.VISIBLE);

	}
}
