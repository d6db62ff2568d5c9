/*
 * Shows the stored high scores on the same scene slot the end-of-game state uses, with no player
 * score, and finishes toward state 1 on action 4 or 5.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class HallOfFameState extends GameState {
	private HighScoreScreen scoreScreen;
	
	public HallOfFameState(int id) {
		super(id);		
	}
	
	public void enter() {
		Log.log("Initialize StateHallOfFame");
		scoreScreen = (HighScoreScreen)context.owner.resources.getScene(2);
	}
	
	public boolean draw(Graphics g) {
		scoreScreen.scores = ScoreKeeper.loadScores();
		scoreScreen.yourScore = -1; 
		return scoreScreen.render(g);
	}
	
	public int process() {
		KeyInput input = getInput();
		if (input.action == 4 || 
			input.action == 5 ) {
			nextState = 1;
			finish();
		}
		
		return 0;
	}
}
