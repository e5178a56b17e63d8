// Stand-in for ShapeView's ShapeType (com.allen.library): the shape a ShapeBuilder draws.
package com.allen.library.helper;

public enum ShapeType {
    RECTANGLE
}
