/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.hc.shop.model;

public class AddOrderModel {
}
