/*
 * Reads a color from three or four numbers, bare or wrapped in an array, and returns an ARGB int.
 */
package b.a.a.d0;

import android.graphics.Color;

import b.a.a.d0.i0.JsonReader;
import b.a.a.d0.i0.b_2;

public class f implements ValueParser {
    public static final f a = new f();

    @Override
    public Object parse(JsonReader json, float scale) throws b_2 {
        // Wrapping is optional, so the array is only entered, and later closed, when one is
        // present.
        boolean isArray = json.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            json.beginArray();
        }

        double r = json.nextDouble();
        double g = json.nextDouble();
        double b = json.nextDouble();

        double a = 1;
        // Alpha is optional and defaults to 1.
        if (json.peek() == JsonReader.Token.NUMBER) {
            a = json.nextDouble();
        }

        if (isArray) {
            json.endArray();
        }

        // When r, g and b are all at most 1 they are treated as fractions and scaled to 0–255. For
        // example [1, 0.5, 0] gives 255, 127 (cast truncates 127.5) and 0, with alpha 1 becoming
        // 255.
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255;
            g *= 255;
            b *= 255;
            if (a <= 1) {
                a *= 255;
            }
        }

        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
