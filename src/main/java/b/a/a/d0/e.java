/*
 * Reads one circle-shape JSON object key by key and builds a CircleShape. The caller's ty value
 * sets the initial flag, and keys not in the options list are skipped.
 */
package b.a.a.d0;

import android.graphics.PointF;

import b.a.a.LottieComposition;
import b.a.a.b0.j.AnimatablePointValue;
import b.a.a.b0.j.AnimatableValue;
import b.a.a.b0.k.CircleShape;
import b.a.a.d0.i0.JsonReader;
import b.a.a.d0.i0.b_2;

public class e {
    /**
     * A key's position in this list is the case number that selectName returns below.
     */
    public static JsonReader.Options a = JsonReader.Options.of("", "", "", "", "");

    public static CircleShape a(JsonReader json, LottieComposition composition, int ty)
            throws b_2 {
        // The starting flag comes from the caller, but a later key at index 4 overrides it. A
        // value of 3 sets it and any other number clears it.
        boolean isSpecial = ty == 3;
        String name = null;
        AnimatableValue<PointF, PointF> path = null;
        AnimatablePointValue size = null;
        boolean hidden = false;
        while (json.hasNext()) {
            switch (json.selectName(a)) {
                case 0:
                    name = json.nextString();
                    break;
                case 1:
                    path = AnimatablePathValueParser.b(json, composition);
                    break;
                case 2:
                    size = d_2.N(json, composition);
                    break;
                case 3:
                    hidden = json.nextBoolean();
                    break;
                case 4:
                    int type = json.nextInt();
                    isSpecial = type == 3;
                    break;
                default:
                    // Unlisted keys are skipped by name and value so that reading continues with
                    // the next key.
                    json.skipName();
                    json.skipValue();
            }
        }
        return new CircleShape(name, path, size, isSpecial, hidden);
    }
}
