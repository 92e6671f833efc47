/*
 * Empty public class in the pojo package with no fields or methods.
 */
package com.priberio.sdk.pojo;

public class Placeholder {
}
