/*
 * Maps integer ids to Sprite objects in a Hashtable; unknown ids return null.
 */
package unnamed;

import java.util.Hashtable;

public class ImageMap {
	private Hashtable map;

	public ImageMap() {
		map = new Hashtable();
	}

	public void put(int key, Sprite value) {
		map.put(new Integer(key), value);

	}

	public Sprite get(int key) {
		return (Sprite) map.get(new Integer(key));
	}
}
