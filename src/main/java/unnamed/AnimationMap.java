package unnamed;

import java.util.Hashtable;

/**
 * Animations keyed by boxed int id; unknown ids give null.
 */
public class AnimationMap {
	private Hashtable map;

	public AnimationMap() {
		map = new Hashtable();
	}

	public void put(int key, Animation2 value) {
		map.put(new Integer(key), value);

	}
	
	
	
	public Animation2 get(int key) {
		return (Animation2) map.get(new Integer(key));
	}
}
