package game.jungle.com;

class ViewSwitchRunnable implements Runnable {

	final gameMain game;

	ViewSwitchRunnable(gameMain game) {
		this.game = game;
	}
	@Override
	public void run() {
		if (game.multiMode == 1) {
			game.trainingButtons.setVisibility(8);
			game.multiButtons.setVisibility(0);
		} else {
			game.multiButtons.setVisibility(8);
			game.trainingButtons.setVisibility(0);
		}
	}
}
