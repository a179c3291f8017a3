package avatars;

/**
 * Handed to the assign screens with their fragments; the screens build the default avatars
 * themselves (AssignView's avatar and tint pairs), so nothing of it is called.
 */
public final class DefaultAvatarsUseCase {
}
