/*
 * Shows the stored high scores together with the score of the game just played, and on action 4 or
 * 5 asks the owner to restart the screen and then finishes.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * State processor
 */
public class EndGameState extends GameState {
	private HighScoreScreen scoreScreen;
	
	public EndGameState(int id) {
		super(id);		
	}
	
	public void enter() {
		Log.log("Initialize StateEndGame");
		scoreScreen = (HighScoreScreen)context.owner.resources.getScene(2);
	}
	
	public boolean draw(Graphics g) {
		ScoreKeeper keeper = context.owner.session.scoreCounter;
		// Read from the record store again on every draw.
		scoreScreen.scores = ScoreKeeper.loadScores();
		scoreScreen.yourScore = keeper.score;
		return scoreScreen.render(g);
	}
	
	public int process() {
		KeyInput input = getInput();
		if (input.action == 4 || 
			input.action == 5 ) {			
			context.owner.restartScreen();
			finish();
		}
		
		return 0;
	}
}
