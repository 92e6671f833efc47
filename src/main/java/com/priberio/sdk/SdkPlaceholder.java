/*
 * Empty public class that declares no fields or methods.
 */
package com.priberio.sdk;

public class SdkPlaceholder {
}
