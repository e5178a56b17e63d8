// Stand-in for ShapeView's ShapeBuilder (com.allen.library): builds a rounded rectangle
// background (solid colour, optional stroke) and sets it on a view.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    private ShapeType shapeType = ShapeType.RECTANGLE;
    private float cornersRadius;
    private Integer solidColor;
    private int strokeColor;
    private int strokeWidth;

    public ShapeBuilder setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    public ShapeBuilder setShapeCornersRadius(float cornersRadius) {
        this.cornersRadius = cornersRadius;
        return this;
    }

    public ShapeBuilder setShapeSolidColor(int solidColor) {
        this.solidColor = solidColor;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public ShapeBuilder setShapeStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        // Only the rectangle is ever drawn here, whereas the ShapeView library's ShapeType also
        // offers oval, line and ring shapes.
        if (shapeType == ShapeType.RECTANGLE) {
            drawable.setShape(GradientDrawable.RECTANGLE);
        }
        drawable.setCornerRadius(cornersRadius);
        if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }
}
