/*
 * Declares an empty model type, carrying no state or behaviour.
 */
package model;

public class ShareTarget {}
