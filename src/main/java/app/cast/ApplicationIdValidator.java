/*
 * Rejects a null application id with IllegalArgumentException, and otherwise returns the string
 * that ApplicationIdFormatter.format produces for a formatter built from that id with null as its
 * second argument.
 */
package app.cast;

import androidx.annotation.NonNull;

public final class ApplicationIdValidator {
    @NonNull
    public static String hashApplicationId(@NonNull String applicationId) throws IllegalArgumentException {
        if (applicationId == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
        } else {
            return ApplicationIdFormatter.format(new ApplicationIdFormatter(applicationId, null));
        }
    }
}
