/*
 * Runs one round on the shared session's board. It fills the board, lets the player move a cursor
 * and remove the flood-selected group, collapses and refills the board after each removal, and
 * ends when the countdown timer expires. Progress is kept in step, so each process call does one
 * stage. Draw feeds the current timer, score keeper, board and cursor to the game scene.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * State processor
 */
public class PlayState extends GameState {
	private GameScreen playScreen;
	/**
	 * The cursor position survives between rounds, since enter does not reset it.
	 */
	private int cursorRow = 4;
	private int cursorCol = 3;
	
	public PlayState(int id) {
		super(id);		
	}
	
	public void enter() {
		Log.log("Initialize StatePlayGame");
		playScreen = (GameScreen)context.owner.resources.getScene(3);
		if (playScreen == null) {
			System.out.println("screen null");
		}
		playScreen.hideBalls();		
		playScreen.init();
		step = 1;
	}
	
	public boolean draw(Graphics g) {
		GameSession s = context.owner.session;
		ScoreKeeper keeper = s.scoreCounter;
		CountdownTimer timer = s.timer;
		Board b = s.board;
		playScreen.timer = timer;
		playScreen.score = keeper;
		playScreen.loadLevel(b);
		playScreen.setSelected(cursorCol, cursorRow);
		return playScreen.render(g);
	}
	
	public int process() {
		KeyInput input = getInput();		
		GameSession s = context.owner.session;
		PieceSource gen = s.generator;
		Board b = s.board;
		CountdownTimer timer = s.timer;
		ScoreKeeper keeper = s.scoreCounter;
		
		int n;
		switch (step) {		
		// Round setup: the board is emptied and refilled, the group under the cursor is selected,
		// and both score and timer start over; the timer thread itself is started in step 4.
		case 1:
			playScreen.showBalls();
			b.clearTiles();
			b.fillEmpty(gen);
			b.floodSelect(cursorCol, cursorRow);
			keeper.reset();
			timer.reset();			
			step = 4;
			break;

		case 4:
			timer.start();
			step = 5;
			break;

		case 5:
			b.fillEmpty(gen
					);			
			step = 6;
			break;

		case 6:

			switch (input.action) {
			// Actions 0 and 1 move the cursor's row, wrapping at unit; 2 and 3 its column, wrapping
			// at gridSize. Every move recomputes the flood selection.
			case 0:
				if (cursorRow < GameConstants.unit - 1)
					cursorRow++;
				else
					cursorRow = 0;
				b.floodSelect(cursorCol, cursorRow);
				break;

			case 1:
				if (cursorRow > 0)
					cursorRow--;
				else
					cursorRow = GameConstants.unit - 1;
				b.floodSelect(cursorCol, cursorRow);
				break;

			case 2:
				if (cursorCol > 0)
					cursorCol--;
				else
					cursorCol = GameConstants.gridSize - 1;
				b.floodSelect(cursorCol, cursorRow);
				break;

			case 3:
				if (cursorCol < GameConstants.gridSize - 1)
					cursorCol++;
				else
					cursorCol = 0;
				b.floodSelect(cursorCol, cursorRow);
				break;

			case 4: //select
				// Only a group of two or more can be removed; with the linear keeper, a group of 3
				// adds 30 + 90 = 120 pending points.
				n = b.visited.countMarked();
				if (n > 1) {
					//collapse matrix and add points
					keeper.addPoints(keeper.scoreFor(n));				
					step = 7;
				}
				break;
			case 5: //back
				nextState = 1;
				context.owner.pushScreen();
			default:
				break;
			}

			playScreen.state = 2;
			
			if (timer.isExpired()) {
				step = 9;
			}

			break;
		
		case 7: //animation
			playScreen.state = 3;
			step = 8;
			break;
			
		case 8: //collapse
			b.collapse();
			playScreen.positionBalls();
			//update selection
			b.floodSelect(cursorCol,cursorRow);				
			step = 5;
			break;
			
		case 9: //game over
			playScreen.state = 6;
			timer.stop();
			// update skips process for the next 5 calls before step 10 saves the score.
			delay = 5; 
			step = 10;
			break;
			
		case 10: 	
			playScreen.state = 2;
			keeper.saveScores();			
			nextState = 4;
			finish();
			break;
		}

		return 0;
	}
}
