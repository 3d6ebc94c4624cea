/*
 * Declares no attribute resource ids; the class body is empty.
 */
package com.evsaro.common;

public final class R$attr {
}
