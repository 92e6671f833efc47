/*
 * An empty interface with no methods to implement.
 */
package com.ixletra.lib.callback;

public interface ScanCallback {
}
