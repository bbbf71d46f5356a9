/*
 * Declares an empty model type with no fields or behaviour.
 */
package model;

public class ExportFormat {}
