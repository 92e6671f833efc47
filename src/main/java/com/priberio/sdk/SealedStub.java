/*
 * Final empty class, so it cannot be subclassed and holds nothing.
 */
package com.priberio.sdk;

public final class SealedStub {
}
