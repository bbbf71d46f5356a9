/*
 * Declares an empty model type without fields or methods.
 */
package model;

public class SortOrder {}
