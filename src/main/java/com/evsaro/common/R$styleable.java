/*
 * Holds one styleable array, attrs, which contains a single attribute id.
 */
package com.evsaro.common;

public final class R$styleable {
    public static final int[] attrs={2130904141};
}
