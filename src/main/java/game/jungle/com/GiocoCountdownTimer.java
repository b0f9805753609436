/*
 * Drives the pre-match countdown on Gioco. Each tick shows the remaining whole seconds and
 * animates both countdown images. When time runs out, it animates the images' parent layout and
 * starts the match. The caller supplies the three animations, and they are reused on every tick.
 */
package game.jungle.com;

import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

class GiocoCountdownTimer extends CountDownTimer {
    final Gioco game;
    private final Animation finishAnimation;
    private final Animation lastTickAnimation;
    private final Animation normalTickAnimation;

    GiocoCountdownTimer(Gioco game, long millisInFuture, long countDownInterval, Animation normalTickAnimation,
                        Animation lastTickAnimation, Animation finishAnimation) {
        super(millisInFuture, countDownInterval);
        this.game = game;
        this.normalTickAnimation = normalTickAnimation;
        this.lastTickAnimation = lastTickAnimation;
        this.finishAnimation = finishAnimation;

    }

    @Override
    public void onFinish() {
        ((RelativeLayout) game.countdownImage1.getParent()).startAnimation(finishAnimation);
        game.startMatch();

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Gives the whole seconds left, rounded down: 2950 ms shows 2, and 1400 ms shows 1, which
        // selects the last-tick animation below.
        int countDown = (int) millisUntilFinished / 1000;
        game.showCountdownNumber(countDown);

        if (countDown != 1) {
            game.countdownImage1.startAnimation(normalTickAnimation);
        } else {
            game.countdownImage1.startAnimation(lastTickAnimation);
        }

        game.countdownImage2.startAnimation(finishAnimation);

    }

}
