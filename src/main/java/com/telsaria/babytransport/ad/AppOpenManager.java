/*
 * Declares an empty class with no fields or methods.
 */
package com.telsaria.babytransport.ad;

public class AppOpenManager {
}
