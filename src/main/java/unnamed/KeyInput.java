package unnamed;

/**
 * Buffered player input
 */
public class KeyInput {	
	/**
	 * Action codes used by the states: 0 up, 1 down, 4 select, 5 back.
	 */
	public int action;
	
	public KeyInput(int action) {		
		this.action = action;
	}
}
