package E2;

/**
 * Binding: a shrunk library interface that ui.platform.PlatformDelegate implements without overriding any member of
 * it (guess: Compose text's EmojiCompat status delegate, whose font-load state PlatformDelegate.createDeferredResult
 * makes).
 */
public interface d_2 {
}
