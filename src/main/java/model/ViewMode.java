/*
 * Declares an empty model type holding nothing yet.
 */
package model;

public class ViewMode {}
