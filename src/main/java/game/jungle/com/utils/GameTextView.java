package game.jungle.com.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class GameTextView extends TextView {

	public GameTextView(Context context) {
		super(context);
	}

	public GameTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
	
	public GameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
	}

	@Override
	protected void onDraw (Canvas canvas) {
	    super.onDraw(canvas);
	}
	
	/**
	 * Every style except BOLD, italic included, maps to the regular font; the face is applied as
	 * NORMAL so no synthetic style is added on top. The font is loaded from assets on each call.
	 */
	@Override
	public void setTypeface(Typeface tf, int style) {
		Typeface newtf;
		switch(style){
			case Typeface.BOLD: newtf = Typeface.createFromAsset(getContext().getApplicationContext().getAssets(),
				"ColabBol.otf");
			break;
			default: newtf = Typeface.createFromAsset(getContext().getApplicationContext().getAssets(),
				"ColabReg.otf");
			break;
		}
						
		super.setTypeface(newtf, Typeface.NORMAL);
	}
}
