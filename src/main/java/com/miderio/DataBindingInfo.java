/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.miderio;

public class DataBindingInfo {
}
