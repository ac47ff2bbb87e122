/*
 * Turns a set of optional animated values into one Android Matrix for a layer. The constructor
 * builds each animation from the model's matching part, or leaves it null when that part is
 * absent. b registers a listener on each present animation, and a hands all nine to the layer. e
 * builds the full transform from the current values, and f builds a partial one scaled by a
 * progress amount; both reset and return the same matrix a, so a caller must copy it before the
 * next call. c routes a value callback to the animation matching a property key.
 */
package b.a.a.z.c;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * Holds the transform animations of a layer (anchor point, position, scale, rotation, skew and opacity)
 * and builds the layer matrix from their current values.
 */
public class o {
    @NonNull
    public a_2<?, PointF> g;

    @NonNull
    public a_2<PointF, PointF> f;
    @NonNull
    public a_2<b.a.a.f0.d_2, b.a.a.f0.d_2> h;
    @NonNull
    public a_2<Float, Float> i;

    @Nullable
    public c_2 k;

    @Nullable
    public c_2 l;
    public final Matrix c;
    public final Matrix b_4;
    public final Matrix d;

    @NonNull
    public a_2<Integer, Integer> j;


    @Nullable
    public a_2<?, Float> m;
    @Nullable
    public a_2<?, Float> n;

    /**
     * The three skew matrices and the scratch array are allocated only when the model yields k,
     * since e() uses them only inside its k != null branch.
     */
    public o(b.a.a.b0.j.l model) {
        f = model.a == null ? null : model.a.a();
        g = model.b == null ? null : model.b.a();
        h = model.c == null ? null : model.c.a();
        i = model.d == null ? null : model.d.a();
        k = model.f == null ? null : (c_2) model.f.a();
        if (k != null) {
            b_4 = new Matrix();
            c = new Matrix();
            d = new Matrix();
            e = new float[9];
        } else {
            b_4 = null;
            c = null;
            d = null;
            e = null;
        }
        l = model.g == null ? null : (c_2) model.g.a();
        j = model.e != null ? model.e.a() : null;
        m = model.h != null ? model.h.a() : null;
        n = model.i != null ? model.i.a() : null;
    }

    public void b(a_2.b_2 listener) {
        if (j != null) {
            j.a.add(listener);
        }
        if (m != null) {
            m.a.add(listener);
        }
        if (n != null) {
            n.a.add(listener);
        }
        if (f != null) {
            f.a.add(listener);
        }
        if (g != null) {
            g.a.add(listener);
        }
        if (h != null) {
            h.a.add(listener);
        }
        if (i != null) {
            i.a.add(listener);
        }
        if (k != null) {
            k.a.add(listener);
        }
        if (l != null) {
            l.a.add(listener);
        }
    }

    public final Matrix a = new Matrix();

    /**
     * Scratch values in Matrix.setValues row-major order: 0 and 1 are the first row's x scale and
     * x skew, 3 and 4 the second row's y skew and y scale, 8 the last diagonal entry.
     */
    public final float[] e;

    /**
     * Each pre-operation acts on points before those already in a, so a point is shifted by minus
     * the anchor, scaled, skewed, rotated and finally shifted by position, the reverse of call
     * order. Identity values such as position (0,0), rotation 0 or scale (1,1) are skipped.
     */
    public Matrix e() {
        a.reset();

        if (g != null) {
            PointF position = g.e();
            if (position.x != 0 || position.y != 0) {
                a.preTranslate(position.x, position.y);
            }
        }

        if (i != null) {
            float rotation;
            if (i instanceof p) {
                rotation = i.e();
            } else {
                rotation = ((c_2) i).j();
            }
            if (rotation != 0f) {
                a.preRotate(rotation);
            }
        }

        // Skew: rotate onto the skew axis, shear, then rotate back.
        if (k != null) {
            // With no l the axis uses cos 0, sin 1, the same as l at 0 degrees, where -0 + 90 = 90
            // gives cos about 0 and sin 1.
            float angleCos = l == null ? 0 : (float) Math.cos(Math.toRadians(-l.j() + 90));
            float angleSin = l == null ? 1 : (float) Math.sin(Math.toRadians(-l.j() + 90));

            // A k of 0 degrees gives tan 0, so the shear and the whole skew become identity.
            float tan = (float) Math.tan(Math.toRadians(k.j()));

            // e is cleared before each fill because entries the fill leaves unset would keep
            // values from the previous matrix, e.g. e[1] = sin leaking into the shear.
            d();
            e[0] = angleCos;
            e[1] = angleSin;
            e[3] = -angleSin;
            e[4] = angleCos;
            e[8] = 1f;
            b_4.setValues(e);

            d();
            e[0] = 1f;
            e[3] = tan;
            e[4] = 1f;
            e[8] = 1f;
            c.setValues(e);

            d();
            e[0] = angleCos;
            e[1] = -angleSin;
            e[3] = angleSin;
            e[4] = angleCos;
            e[8] = 1f;
            d.setValues(e);

            // c becomes shear times b_4, then d becomes d times that, so points are rotated by
            // b_4, sheared by y += tan times x, and rotated back by d, the transpose and so the
            // inverse of b_4.
            c.preConcat(b_4);
            d.preConcat(c);

            a.preConcat(d);
        }

        if (h != null) {
            b.a.a.f0.d_2 scale = h.e();
            if (scale.a != 1 || scale.b != 1) {
                a.preScale(scale.a, scale.b);
            }
        }

        if (f != null) {
            PointF anchorPoint = f.e();
            if (anchorPoint.x != 0 || anchorPoint.y != 0) {
                a.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }

        return a;
    }

    public final void d() {
        for (int index = 0; index < 9; index++) {
            e[index] = 0;
        }
    }

    /**
     * Moves each value from identity toward its current value by amount: position is multiplied,
     * scale raised to the power amount, rotation multiplied and applied about the anchor (or the
     * origin without one). E.g. scale 4 at amount 0.5 gives 2, and amount 0 gives 1. Skew is not
     * applied.
     */
    public Matrix f(float amount) {
        PointF position = g == null ? null : g.e();
        b.a.a.f0.d_2 scale = h == null ? null : h.e();
        a.reset();
        if (position != null) {
            a.preTranslate(position.x * amount, position.y * amount);
        }
        if (scale != null) {
            double magnitude = Math.pow(scale.a, amount);
            double magnitude2 = Math.pow(scale.b, amount);
            a.preScale((float) magnitude, (float) magnitude2);
        }
        if (i != null) {
            float rotation = i.e();
            PointF anchorPoint = f == null ? null : f.e();
            a.preRotate(rotation * amount,
                    anchorPoint == null ? 0 : anchorPoint.x,
                    anchorPoint == null ? 0 : anchorPoint.y);
        }
        return a;
    }

    /**
     * All nine fields go to layer.e in a fixed order, null ones included.
     */
    public void a(b.a.a.b0.l.b_2 layer) {
        layer.e(j);
        layer.e(m);
        layer.e(n);
        layer.e(f);
        layer.e(g);
        layer.e(h);
        layer.e(i);
        layer.e(k);
        layer.e(l);
    }

    /**
     * Returns false only for an unhandled key. For the p.e, p.f, p.k, p.l and p.c keys, a missing
     * animation is created from the callback with a default value (origin point, new d_2, 0f or
     * 100) and true is returned at once; otherwise the callback goes to the existing animation's
     * i.
     */
    public <T> boolean c(T property, @Nullable b.a.a.f0.c_2<T> callback) {
        if (property == b.a.a.p.e) {
            if (f == null) {
                f = new p(callback, new PointF());
                return true;
            }
            f.i((b.a.a.f0.c_2) callback);
        } else if (property == b.a.a.p.f) {
            if (g == null) {
                g = new p(callback, new PointF());
                return true;
            }
            g.i((b.a.a.f0.c_2) callback);
        } else if (property == b.a.a.p.k) {
            if (h == null) {
                h = new p(callback, new b.a.a.f0.d_2());
                return true;
            }
            h.i((b.a.a.f0.c_2) callback);
        } else if (property == b.a.a.p.l) {
            if (i == null) {
                i = new p(callback, 0f);
                return true;
            }
            i.i((b.a.a.f0.c_2) callback);
        } else if (property == b.a.a.p.c) {
            if (j == null) {
                j = new p(callback, 100);
                return true;
            }
            j.i((b.a.a.f0.c_2) callback);
        } else if (property == b.a.a.p.y && m != null) {
            if (m == null) {
                m = new p(callback, 100);
                return true;
            }
            m.i((b.a.a.f0.c_2) callback);
        } else if (property == b.a.a.p.z && n != null) {
            if (n == null) {
                n = new p(callback, 100);
                return true;
            }
            n.i((b.a.a.f0.c_2) callback);
        } else if (property == b.a.a.p.m && k != null) {
            if (k == null) {
                k = new c_2(Collections.singletonList(new b.a.a.f0.a_2<>(Float.valueOf(0f))));
            }
            k.i((b.a.a.f0.c_2) callback);
        } else if (property == b.a.a.p.n && l != null) {
            if (l == null) {
                l = new c_2(Collections.singletonList(new b.a.a.f0.a_2<>(Float.valueOf(0f))));
            }
            l.i((b.a.a.f0.c_2) callback);
        } else {
            return false;
        }

        return true;
    }
}
