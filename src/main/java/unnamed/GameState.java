package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Game state
 */
public abstract class GameState {
	
	public int stateId; //state ID ot this state
	public boolean waiting; 
	public boolean finished; //this state finished
	public int step; //state specific step
	public int delay; //optional delay		
	public int nextState; //state to change to
	public boolean visible = false; //is the state visible on the screen
	public ObjectFactory context; //the factory that contains this state object
	
	public GameState(int id) {
		stateId = id;
		waiting = false;
		finished = false;
		step = 0;
		nextState = -100; //no next state		
	}
	
	//called when state is entered
	public void enter() {}
	
	//called when state is exited
	public void exit() {}
	
	public abstract boolean draw(Graphics g);
	
	/**
	 * A false return from draw sets waiting, which makes update skip both the delay countdown and
	 * process until a later draw succeeds.
	 */
	public void render(Graphics g) {
		if (!draw(g)) {
			waiting = true;
		}
		else {
			waiting = false;
		}
	}
	
	/**
	 * Each call uses up one unit of delay before process runs. Example: delay 5 gives five calls
	 * returning 0. Returns 0 while waiting.
	 */
	public int update() {
		int ret = 0;		
		if (!waiting) {							
			if (delay > 0) {
				delay--;
			}
			else {
				ret = process();
			}				
		}		
		return ret;
	}
	
	//each state must implement this method which will be called after waiting and delay is finished.
	public abstract int process();
	
	//called when the state is restarted.
	public void onRestart() {}
	
	/**
	 * Leaves step, delay and nextState as they are; onRestart must reset those if needed.
	 */
	public void restart() {
		finished = false;
		waiting = false;
		onRestart();		
	}	
	
	public void finish() {
		finished = true;
	}	
	
	public KeyInput getInput() {
		return context.owner.pollCommand();
	}
}
