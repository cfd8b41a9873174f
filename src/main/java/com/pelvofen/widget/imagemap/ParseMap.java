/*
 * Reads a compiled XML resource with a pull parser and builds one PolyArea per area element from
 * its id, name and comma-separated coords. Areas with no coords attribute are skipped. Any parse
 * failure is rethrown as IllegalStateException, and the parser is closed in every case.
 */
package com.pelvofen.widget.imagemap;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * 读取 res/xml 下的热区描述:
 * <pre>
 * &lt;map&gt;
 *     &lt;area id="1" name="头部" coords="x1,y1,x2,y2,x3,y3,..."/&gt;
 * &lt;/map&gt;
 * </pre>
 */
public class ParseMap {

    public static ArrayList<PolyArea> parsePoly(Context context, int xmlId) {
        ArrayList<PolyArea> areas = new ArrayList<PolyArea>();
        XmlResourceParser parser = context.getResources().getXml(xmlId);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG && "area".equals(parser.getName())) {
                    String coords = parser.getAttributeValue(null, "coords");
                    if (coords == null) {
                        continue;
                    }
                    // Each value is trimmed, so spaces after the commas are allowed: "10, 20,30,
                    // 40" gives four floats.
                    String[] parts = coords.split(",");
                    float[] values = new float[parts.length];
                    for (int i = 0; i < parts.length; i++) {
                        values[i] = Float.parseFloat(parts[i].trim());
                    }
                    // A missing id makes getAttributeValue return null, so trim throws, and the
                    // catch below turns that into the IllegalStateException.
                    long id = Long.parseLong(parser.getAttributeValue(null, "id").trim());
                    areas.add(new PolyArea(id, parser.getAttributeValue(null, "name"), values));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("bad image map xml", e);
        } finally {
            parser.close();
        }
        return areas;
    }
}
