package unnamed;

/**
 * Something placed on the screen: Actor. Nothing calls through this type.
 */
public interface Positioned {
}
