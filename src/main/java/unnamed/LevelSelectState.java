/*
 * Lets the player move through four entries with actions 0 and 1 and pick one with action 4.
 * Entries 1 to 3 lead to state 3, while entry 4 and action 5 lead back to state 1. On exit, the
 * chosen entry decides which piece source, score keeper and time limit the session gets.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class LevelSelectState extends GameState {
	private LevelSelectScreen levelScreen;
	/**
	 * Set from step on each process call, so it follows the highlighted entry one call behind;
	 * draw highlights this value.
	 */
	private int level;
	
	public LevelSelectState(int id) {
		super(id);		
	}
	
	public void enter() {
		Log.log("Initialize StateSelectLevel");
		levelScreen = (LevelSelectScreen)context.owner.resources.getScene(4);		
		step = 1;
	}
	
	public void exit() {
		GameSession s = context.owner.session;
		switch (level) {
		
			case 1: 
				s.generator = new PieceSourceBasic();
				s.scoreCounter = new LinearScoreKeeper();
				s.timer = new CountdownTimer(GameConstants.timerInterval, GameConstants.shortTimeLimit);
				break;
				
			case 2: 
				s.generator = new PieceSourceExtended();
				s.scoreCounter = new DoubleScoreKeeper();
				s.timer = new CountdownTimer(GameConstants.timerInterval, GameConstants.mediumTimeLimit);
				break;
			
			case 3: 
				s.generator = new PieceSourceAdvanced();
				s.scoreCounter = new DoubleScoreKeeper();
				s.timer = new CountdownTimer(GameConstants.timerInterval, GameConstants.longTimeLimit);
				break;
			
			// Entry 4, or any other value, leaves the session's objects as they were.
			default:
		}		
	}
	
	public boolean draw(Graphics g) {
		levelScreen.setSelectedLevel(level);
		return levelScreen.render(g);
	}
	
	public int process() {
		KeyInput input = getInput();
		//handle back button
		if (input.action == 5) {
        	nextState = 1;
        	level = 4;
        	finish();
        	return 0;
        }
		
		// Steps 1 to 4 are the highlighted entries: action 0 goes to the previous entry and action
		// 1 to the next, wrapping between 1 and 4, and action 4 moves to step 5, which finishes on
		// the following call.
		switch (step) {
		case 1:
			level = 1;
			//actions
			if (input.action == 0) {
				step = 4;
			}
			else if (input.action == 1) {
				step = 2;
			}
			else if (input.action == 4) {
				step = 5;
			}
			
			break;
			
		case 2:
			level = 2;
			if (input.action == 0) {
				step = 1;
			}
			else if (input.action == 1) {
				step = 3;
			}	
			else if (input.action == 4) {
				step = 5;
			}
			
			break;
			
		case 3:
			level = 3;
			if (input.action == 0) {
				step = 2;
			}
			else if (input.action == 1) {
				step = 4;
			}
			else if (input.action == 4) {
				step = 5;
			}

			break;
			
		case 4:
			level = 4;
			if (input.action == 0) {
				step = 3;
			}
			else if (input.action == 1) {
				step = 1;
			}
			else if (input.action == 4) {
				step = 5;
			}

			break;
			
		case 5:
			if (level == 4) {
				nextState = 1; 
			}
			else {
				nextState = 3;				
			}
			finish();
			break;
		}
		
		return 0;
	}
}
