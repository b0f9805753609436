/*
 * Scrolls the avatar strip horizontally to an offset computed from the seek position.
 */
package game.jungle.com;

class ScrollRunnable implements Runnable {
    final SettingsSeekBarListener parent;
    private final int position;

    ScrollRunnable(SettingsSeekBarListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void run() {
        // The division runs first, in integers. A right edge of 925 gives 925/185 = 5, and
        // position 3 scrolls to x 15; a right edge under 185 always gives 0.
        parent.settings.avatarScroll.scrollTo(
                parent.settings.avatarScroll.getRight() / 185 * position, 0);
    }
}
