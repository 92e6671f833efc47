/*
 * Holds one static, mutable flag, enabled, which starts out true.
 */
package com.priberio.sdk;

/**
 * SDK标志位
 */
public class SdkFlags {
	public static boolean enabled = true;
}
