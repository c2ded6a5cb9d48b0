package game.friends.pet.daycare.common;

// Logging is disabled; these methods intentionally do nothing.
public class Logger {

    /**
     * Null arguments are accepted because the method bodies never read them.
     */
    public static void logMessage(final String tag, final String msg) {
    }

    public static void logException(final String tag, final Throwable e) {
    }

    public static void logWarning(final String tag, final String msg) {
    }

}
