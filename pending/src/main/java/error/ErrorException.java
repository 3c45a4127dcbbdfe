/*
 * Checked exception carrying an integer code and its own copies of message and cause, which
 * getMessage and getCause return instead of Throwable's.
 */
package error;

public final class ErrorException extends Exception {

    public final int code;
    public final String message;
    public Exception cause;

    public ErrorException(String message, Exception cause) {
        super(message, cause);

        // Code used when none is given.
        code = 1105;
        this.cause = cause;
        this.message = message;
    }

    public ErrorException(String message) {
        super(message);

        // Code used when none is given.
        code = 1105;
        this.message = message;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    public ErrorException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    // The last argument is not used.
    public ErrorException(int code, String message, int ignored) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
