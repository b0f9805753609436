/*
 * Posted by UILApplication.scheduleStop; when it runs, it stops menuSongService through the
 * application.
 */
package game.jungle.com;

class UILApplicationStopServiceRunnable implements Runnable {
    final UILApplication application;

    UILApplicationStopServiceRunnable(UILApplication application) {

        this.application = application;

    }

    @Override
    public void run() {
        application.stopMusicService();
    }

}
