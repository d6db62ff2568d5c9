/*
 * Maps integer ids to SpriteSheet animations in a Hashtable, boxing each key; unknown ids return
 * null.
 */
package unnamed;

import java.util.Hashtable;

public class AnimationMap {
	private Hashtable map;

	public AnimationMap() {
		map = new Hashtable();
	}

	public void put(int key, SpriteSheet value) {
		map.put(new Integer(key), value);

	}
	
	
	
	public SpriteSheet get(int key) {
		return (SpriteSheet) map.get(new Integer(key));
	}
}
