package custompart;

/**
 * The custom part screen, told when its part has been stored.
 */
public interface CustomPartView {
    /**
     * Called on the main thread after the write succeeds, never on failure.
     */
    void onPartSaved();
}
