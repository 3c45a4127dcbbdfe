/*
 * Each method treats the two untyped slots primary and extra as different types through its casts,
 * so an instance must hold the pair its method expects. One pair is a bit matrix for the
 * ResultPoint helpers; another is an internal name with an a3.e_2 for registering method
 * signatures. Another pair is a callback with an executor for typeface results, and the last is a
 * Surface with a SurfaceTexture released when a future succeeds.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;

public final class CameraFutureCallback implements j0.c_2 {
    public Object primary;
    public Object extra;

    public CameraFutureCallback(Object primary, Object extra) {
        this.primary = primary;
        this.extra = extra;
    }

    /**
     * The arguments are stored crosswise, owner into extra and className into primary, which is
     * the layout addMethod casts against.
     */
    public CameraFutureCallback(a3.e_2 owner, String className) {
        this.extra = owner;
        this.primary = className;
    }

    public CameraFutureCallback() {}

    /** Moves the point one unit away from the given centre on both axes. */
    public static com.google.zxing.ResultPoint shiftAwayFrom(com.google.zxing.ResultPoint point, float centerX, float centerY) {
        float x = point.getX();
        float y = point.getY();
        // A coordinate equal to the centre is not less than it, so it moves up: x 5 with centre 5
        // becomes 6, while point (3, 7) with centre (5, 5) becomes (2, 8).
        float shiftedX = x < centerX ? x - 1.0F : x + 1.0F;
        float shiftedY = y < centerY ? y - 1.0F : y + 1.0F;
        return new com.google.zxing.ResultPoint(shiftedX, shiftedY);
    }

    /** Returns the first of {@code steps + 1} equal steps from {@code from} towards {@code to}. */
    public static com.google.zxing.ResultPoint stepTowards(com.google.zxing.ResultPoint from, com.google.zxing.ResultPoint to, int steps) {
        // With from (0, 0), to (10, 20) and steps 4 the divisor is 5, giving (2, 4); steps 0 gives
        // a divisor of 1 and returns the coordinates of to itself.
        float divisor = steps + 1;
        return new com.google.zxing.ResultPoint(from.getX() + (to.getX() - from.getX()) / divisor, from.getY() + (to.getY() - from.getY()) / divisor);
    }

    /** Builds the JVM descriptor of a method and registers its signature under "internalName.descriptor". */
    public void addMethod(String methodName, String qualifier, kotlin.jvm.functions.Function1 block) {
        // The signature map belongs to the owner kept in extra; the builder's lists are read only
        // after the block runs, because the block is what fills them.
        Map signatures = ((a3.e_2) this.extra).a;
        xp.m builder = new xp.m(this, methodName, qualifier);
        block.invoke(builder);
        String internalName = (String) this.primary;
        ArrayList parameters = builder.b;
        ArrayList<String> parameterTypes = new ArrayList<>(eo.o_2.m(parameters, 10));
        for (Object parameter : parameters) {
            parameterTypes.add((String) ((Pair) parameter).getFirst());
        }
        String returnType = (String) builder.c.a;
        // Parameter types are mapped by yp.s_2.a and joined with an empty separator; a return type
        // longer than one character goes through f3.t_2.f with ';' and "L", while a one-character
        // type is appended unchanged.
        String descriptor = new StringBuilder().append(methodName).append('(')
                .append(eo.m.E(parameterTypes, "", null, null, yp.s_2.a, 30))
                .append(')')
                .append(returnType.length() > 1 ? f3.t_2.f(';', "L", returnType) : returnType)
                .toString();
        String key = internalName + "." + descriptor;
        xp.n_2 returnInfo = (xp.n_2) builder.c.b;
        ArrayList<xp.n_2> parameterInfos = new ArrayList<>(eo.o_2.m(parameters, 10));
        for (Object parameter : parameters) {
            parameterInfos.add((xp.n_2) ((Pair) parameter).getSecond());
        }
        // Map.put replaces any earlier entry with the same internalName.descriptor key.
        signatures.put(key, new xp.k(returnInfo, parameterInfos, builder.a));
    }

    /**
     * x accepts 0, but y must be strictly above 0, so points on row 0 are rejected; both upper
     * limits, matrix.a - 1 and matrix.b - 1, are inclusive.
     */
    public boolean isInBounds(com.google.zxing.ResultPoint point) {
        float x = point.getX();
        if (x >= 0.0F) {
            td.b_2 matrix = (td.b_2) this.primary;
            if (x <= matrix.a - 1) {
                float y = point.getY();
                if (y > 0.0F && y <= matrix.b - 1) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void c0(Throwable t) {
        // Any failure of the future is rethrown as an IllegalStateException carrying the cause.
        throw new IllegalStateException("Future should never fail. Did it get completed by GC?", t);
    }

    /**
     * Both outcomes go through the executor in extra: status 0 hands the typeface to the callback,
     * and any other status is passed on with the callback in a separate runnable.
     */
    public void deliverTypefaceResult(z1.e_2 result) {
        androidx.recyclerview.widget.d_2 executor = (androidx.recyclerview.widget.d_2) this.extra;
        n5.d_2 callback = (n5.d_2) this.primary;
        int status = result.b;
        if (status == 0) {
            Typeface typeface = result.a;
            executor.execute(new u7.j_2(callback, typeface));
            return;
        }
        executor.execute(new androidx.viewpager2.widget.o_2(status, 7, callback));
    }

    /** Counts colour changes along the line between two points (Bresenham walk). */
    public int countTransitions(com.google.zxing.ResultPoint from, com.google.zxing.ResultPoint to) {
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        td.b_2 matrix = (td.b_2) this.primary;
        // Only toY is clamped to the last row; the other coordinates are just truncated to int.
        int toY = Math.min(matrix.b - 1, (int) to.getY());
        // Swapping axes on a steep line makes x the major axis, so each loop step advances exactly
        // one pixel.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int swap = fromX;
            fromX = fromY;
            fromY = swap;
            swap = toX;
            toX = toY;
            toY = swap;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Starting the error at -dx/2 makes y step at the midpoint of each run, as in Bresenham's
        // walk.
        int error = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;
        int transitions = 0;
        // Swapped coordinates are swapped back on each read, so the matrix is always indexed in
        // its own orientation.
        boolean wasSet = matrix.b(steep ? fromY : fromX, steep ? fromX : fromY);
        // The loop stops before x reaches toX, so the end pixel is never sampled: for pixels set,
        // clear, set, set from x 0 to 3, the steps at x 1 and 2 each count a change, giving 2.
        for (int x = fromX, y = fromY; x != toX; x += xStep) {
            boolean isSet = matrix.b(steep ? y : x, steep ? x : y);
            if (isSet != wasSet) {
                transitions++;
                wasSet = isSet;
            }
            error += dy;
            if (error > 0) {
                // Once y has reached toY, a further minor step would overshoot, so the count is
                // returned early.
                if (y == toY) {
                    return transitions;
                }
                y += yStep;
                error -= dx;
            }
        }
        return transitions;
    }

    @Override
    public void onSuccess(Object result) {
        ((Surface) this.primary).release();
        ((SurfaceTexture) this.extra).release();
    }

}
