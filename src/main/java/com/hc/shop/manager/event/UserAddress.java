/*
 * Holds one address as four mutable strings: label, region, street and postcode. The constructor
 * sets all four together, and the setters change them one at a time.
 */
package com.hc.shop.manager.event;

public class UserAddress {

	private String label;
	private String region;
	private String street;
	private String postcode;

	/**
	 * No argument is checked, so any field may be null or empty.
	 */
	public UserAddress(String label, String region, String street, String postcode) {
		this.label = label;
		this.region = region;
		this.street = street;
		this.postcode = postcode;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

}
