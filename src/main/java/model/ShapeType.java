/*
 * Lists the kinds of shape; BOX is the only one defined.
 */
package model;

public enum ShapeType {
    BOX
}
