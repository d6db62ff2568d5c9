package unnamed;

/**
 * Something whose frames can be advanced: Animator and AnimatedSprite. Nothing calls through this type.
 */
public interface Animatable {
}
