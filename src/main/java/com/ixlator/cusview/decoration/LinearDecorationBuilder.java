/*
 * Collects spacing, edge and orientation options for LinearItemDecoration through chained setters.
 * The decoration reads these package-private fields in its constructor, and builders are obtained
 * from LinearItemDecoration.newBuilder.
 */
package com.ixlator.cusview.decoration;

public final class LinearDecorationBuilder {
    int spacing;
    boolean includeEdge;
    /**
     * Compared against LinearLayoutManager.VERTICAL. The default 0 equals HORIZONTAL, so leaving
     * it unset means a horizontal list.
     */
    int orientation;

    LinearDecorationBuilder() {
    }

    public LinearDecorationBuilder setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public LinearDecorationBuilder setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        return this;
    }

    public LinearDecorationBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public LinearItemDecoration build() {
        return new LinearItemDecoration(this);
    }
}
