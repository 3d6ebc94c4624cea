/*
 * Activity callback extension that lets an implementer decide whether to consume a back event; its
 * use is limited to library and subclass code.
 */
package app.layout;

import androidx.annotation.RestrictTo;

public interface BackHandler extends ActivityCallback {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean consumeBack(boolean back);
}
