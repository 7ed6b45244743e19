/*
 * Collects grid spacing options through chained setters and then passes itself to
 * GridItemDecoration, whose constructor reads these package-private fields directly. Instances
 * come from GridItemDecoration.newBuilder, because this constructor is package-private.
 */
package com.ixlator.cusview.decoration;

public final class GridDecorationBuilder {
    boolean includeEdge;
    int horizontalSpacing;
    int verticalSpacing;
    /**
     * A non-zero spacing replaces both the horizontal and vertical spacing in GridItemDecoration.
     * At zero, the two separate values are used instead.
     */
    int spacing = 0;

    GridDecorationBuilder() {
    }

    public GridDecorationBuilder setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        return this;
    }

    public GridDecorationBuilder setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public GridDecorationBuilder setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        return this;
    }

    public GridDecorationBuilder setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        return this;
    }

    public GridItemDecoration build(){
        return new GridItemDecoration(this);
    }
}
