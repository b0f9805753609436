package game.jungle.com.model;

public enum ScoreRule {
	
	
	pfila3 (10),
	pfila6 (12),
	pfila9 (15),
	pfila10 (20),
	pfila20 (50),
	cfila100 (150),
	cright (2),
	pright (5),
	xcent50p (25),
	xcent90p (75),
	xcent10t (5),
	xcent20t (20),
	xcent50t (100),
	combo2 (10),
	combo4 (20),
	combo8 (40),
	combo16 (80);
	
	
	/**
	 * Package-private, so ScoreCalculator reads it directly.
	 */
	int points = 0;
	
	ScoreRule (int value) {
		this.points = value;
	}

}
