package game.jungle.com;

class DelayedShareRunnable implements Runnable {
    final DelayedShareListener parent;

    DelayedShareRunnable(DelayedShareListener parent) { this.parent = parent; }

    @Override
    public void run() {
        parent.result.shareToFacebook();
    }
}
