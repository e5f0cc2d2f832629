package com.google.devtools.build.android.desugar.runtime;

/**
 * Stand-in for the desugar tool's runtime, which no registry serves: only the member that the app
 * calls, printing the stack trace as the platform does.
 */
public final class ThrowableExtension {
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
