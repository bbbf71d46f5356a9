/*
 * Declares an empty model type, holding no state or methods.
 */
package model;

public class FilterRule {}
