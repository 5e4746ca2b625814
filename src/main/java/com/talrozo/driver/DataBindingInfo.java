/*
 * Empty class with no members, and nothing in the other classes here refers to it.
 */
package com.talrozo.driver;

public class DataBindingInfo {
}
