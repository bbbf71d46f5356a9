package app.util;

public class MessageUtils {

    /**
     * Handles the delayed message 10012 of the scanner screen, which carries no work of its own.
     */
    public static void handleDelayed() {
    }
}
