package unnamed;

/**
 * State machine processor
 */
public class StateMachine {
	public GameState currentState;
	private GameState previousState;
	public GameCanvas engine;
	
	public StateMachine(SplashCanvas s, GameCanvas g) {
		engine = g;
		currentState = engine.factory.obtainStart();		
	}
	
	public int update() {
		return currentState.update();
	}
	
	/**
	 * Swaps only a finished state: exit runs on the old one, then the factory supplies the state
	 * that its nextState names.
	 */
	public void transition() {
		if (currentState.finished) {
			currentState.exit();
			currentState = engine.factory.obtainNext(currentState);			
		}
	}
	
	public void setState(GameState state) {
		previousState = this.currentState;
		currentState = state;		
	}
}
