/*
 * Shows the first-start dialog on its Facebook tab with a login message, then calls
 * showLoginPrompt on the result screen.
 */
package game.jungle.com;

class ShowLoginDialogRunnable implements Runnable {
	final gameResult result;

	ShowLoginDialogRunnable(gameResult result) {
		this.result = result;
	}

	@Override
	public void run() {
		result.firstStartDialog.show();
		result.firstStartDialog.showFacebookTab();
		result.firstStartDialog
				.setAlertText("Login with Facebook to play with your friends and share your amazing results!");
		result.showLoginPrompt();
	}
}
