package unnamed;

/**
 * A sprite that can take the focus: BallSprite and AnimatedSprite. Nothing calls through this type.
 */
public interface Focusable {
}
