// Stand-in for the App Inventor component runtime's YailRuntimeError: only the members that this app calls.
package com.google.appinventor.components.runtime.errors;

/** An error of the running blocks, with the kind of error that titles its alert. */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
