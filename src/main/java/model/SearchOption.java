/*
 * Declares an empty model type with no members of its own.
 */
package model;

public class SearchOption {}
