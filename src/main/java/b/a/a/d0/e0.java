/*
 * Reads one shape-path JSON object key by key into a ShapePath. The path keyframes are dp-scaled,
 * and any other key is skipped.
 */
package b.a.a.d0;

import b.a.a.LottieComposition;
import b.a.a.b0.j.AnimatableShapeValue;
import b.a.a.b0.k.ShapePath;
import b.a.a.d0.i0.JsonReader;
import b.a.a.d0.i0.b_2;
import b.a.a.e0.Utils;

public class e0 {
    public static JsonReader.Options a = JsonReader.Options.of("", "", "", "");

    public static ShapePath a(JsonReader json, LottieComposition composition)
            throws b_2 {
        String name = null;
        int mode = 0;
        AnimatableShapeValue amount = null;
        boolean hidden = false;
        while (json.hasNext()) {
            switch (json.selectName(a)) {
                case 0:
                    name = json.nextString();
                    break;
                case 1:
                    mode = json.nextInt();
                    break;
                case 2:
                    // Shape keyframes are multiplied by Utils.dpScale(), so their coordinates come
                    // out in device units.
                    amount = new AnimatableShapeValue(KeyframesParser.parse(json, composition, Utils.dpScale(), ShapeDataParser.INSTANCE));
                    break;
                case 3:
                    hidden = json.nextBoolean();
                    break;
                default:
                    json.skipValue();
            }
        }
        return new ShapePath(name, mode, amount, hidden);
    }
}
