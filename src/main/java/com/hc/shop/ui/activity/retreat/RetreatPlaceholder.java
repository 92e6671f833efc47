/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.hc.shop.ui.activity.retreat;

public class RetreatPlaceholder {
}
