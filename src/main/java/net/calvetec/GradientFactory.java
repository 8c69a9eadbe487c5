/*
 * Builds new two-colour GradientDrawables from colour resources, looked up through AppContext,
 * which must therefore be set first. Each call returns a fresh drawable. The card and
 * right-to-left versions also round some corners, sizing the radius with DimensionUtils.dpToPx.
 */
package net.calvetec;

import android.support.v4.content.ContextCompat;
import android.graphics.drawable.GradientDrawable;

import com.fast.charge.tenx.battery.saver.R;

public class GradientFactory {
    public static GradientDrawable createLeftRightGradient() {
        int[] colors = new int[]{
                ContextCompat.getColor(AppContext.getContext(), R.color.dl),
                ContextCompat.getColor(AppContext.getContext(), R.color.dk),};

        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
    }

    /**
     * percent chooses the corner shape. Below 96 only the left corners are rounded, so the right
     * edge stays square; at 96 or above all four corners are rounded.
     */
    public static GradientDrawable createCardGradient(int percent) {
        int[] colors = new int[]{
                ContextCompat.getColor(AppContext.getContext(), R.color.cu),
                ContextCompat.getColor(AppContext.getContext(), R.color.ct),};

        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        float radius = DimensionUtils.dpToPx(8.0F);
        if (percent < 96) {
            // setCornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. This array therefore rounds only the top-left and bottom-left corners.
            drawable.setCornerRadii(new float[]{radius, radius, 0.0F, 0.0F, 0.0F, 0.0F, radius, radius});
        } else {
            drawable.setCornerRadius(radius);
        }

        return drawable;
    }

    public static GradientDrawable createRightLeftGradient() {
        int[] colors = new int[]{
                ContextCompat.getColor(AppContext.getContext(), R.color.d5),
                ContextCompat.getColor(AppContext.getContext(), R.color.d4),};

        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
        float radius = DimensionUtils.dpToPx(10.0F);
        // Uses the same left-side-only rounding as the card gradient, but with a 10 dp radius.
        drawable.setCornerRadii(new float[]{radius, radius, 0.0F, 0.0F, 0.0F, 0.0F, radius, radius});
        return drawable;
    }

    public static GradientDrawable createTopBottomGradient() {
        int[] colors = new int[]{
                ContextCompat.getColor(AppContext.getContext(), R.color.dm),
                ContextCompat.getColor(AppContext.getContext(), R.color.dn),};

        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }
}
