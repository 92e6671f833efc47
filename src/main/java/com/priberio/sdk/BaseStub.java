/*
 * Empty public class with no fields, methods or behaviour of its own.
 */
package com.priberio.sdk;

public class BaseStub {
}
