package game.jungle.com.model;

public class ScoreCalculator {
	
	/**
	 * Base 5 points plus the combo bonus, e.g. combo 4 gives 5 + 20 = 25.
	 */
	public int totalScore(int  combo){
		
		int score = 0;
		
		//pright
		score += ScoreRule.pright.points; 
		
		//combo
		score += comboScore(combo);
		
		
		return score;
	}

	/**
	 * Only exact combo values 2, 4, 8 and 16 score; anything else, such as 3, adds 0.
	 */
	private int comboScore (int combo){
		
		int score = 0;
	
		if(combo == 2){ 
			score += ScoreRule.combo2.points;
		}
		else if(combo == 4){
			score += ScoreRule.combo4.points;
		}
		else if(combo == 8){
			score += ScoreRule.combo8.points;
		}
		else if(combo == 16){
			score += ScoreRule.combo16.points;
		}
		return score;
	}

}
