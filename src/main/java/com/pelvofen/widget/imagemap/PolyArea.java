/*
 * Stores polygon vertices as parallel x and y arrays and answers whether a point lies inside the
 * polygon.
 */
package com.pelvofen.widget.imagemap;

/**
 * 图片上的一个多边形热区 (身体部位), 坐标与身体图的坐标系相同.
 */
public class PolyArea {

    public long id;
    public String name;
    private final float[] xs;
    private final float[] ys;

    /**
     * @param coords x1,y1,x2,y2,... 顺序的顶点坐标
     */
    public PolyArea(long id, String name, float[] coords) {
        this.id = id;
        this.name = name;
        // Integer division drops an odd trailing value, so five numbers make two vertices.
        int n = coords.length / 2;
        xs = new float[n];
        ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = coords[2 * i];
            ys[i] = coords[2 * i + 1];
        }
    }

    /**
     * 射线法判断点是否在多边形内
     */
    public boolean isInArea(float x, float y) {
        boolean inside = false;
        int n = xs.length;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            // Only an edge that straddles the point's y is tested, which also keeps its y
            // difference from being zero. A crossing to the right of the point flips inside, so an
            // odd count means inside.
            if ((ys[i] > y) != (ys[j] > y)
                    && x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]) {
                inside = !inside;
            }
        }
        return inside;
    }
}
