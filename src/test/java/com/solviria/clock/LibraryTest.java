/*
 * Robolectric tests, run with native graphics so text bounds and pixels are real, for code the app
 * takes from libraries. They check that CornerLabel reads its XML attributes, measures a square
 * from its text and padding, draws its triangle in the chosen corner, and grows on screen. Further
 * tests cover a colour state list and drawable lookup, a Parcel round trip of class o, and loading
 * the app's font from its asset.
 */
package com.solviria.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextPaint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.b.o;
import com.india.independence.day.clock.R;
import com.solviria.clock.util.FontUtils;
import com.zalraro.cornerlabel.CornerLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Constructor;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cornerLabelTakesItsLayoutAttributesAndMeasuresASquareFromTextAndPadding() {
        // Position "3" must come back as direction 3, and the px unit gives a text size of exactly
        // 20 with no density scaling.
        CornerLabel label = new CornerLabel(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tl_position, "3").addAttribute(R.attr.tl_label, "NEW")
                .addAttribute(R.attr.tl_labelSize, "20px").addAttribute(R.attr.tl_labelColor, "#ff00ff00")
                .addAttribute(R.attr.tl_background, "#ffff0000").build());
        assertEquals(3, label.getDirection());
        assertEquals("NEW", label.getLabel());
        assertEquals(20, label.getLabelSize());
        assertEquals(Color.GREEN, label.getLabelColor());
        assertEquals(Color.RED, label.getLabelBackground());
        label.setPadding(4, 2, 6, 8);
        // A spec of 0 is UNSPECIFIED in both directions, so the label picks its own size.
        label.measure(0, 0);
        TextPaint paint = new TextPaint();
        paint.setTextSize(20);
        Rect text = new Rect();
        paint.getTextBounds("NEW", 0, 3, text);
        // The square's side is the horizontal extent plus twice the vertical extent, over the
        // square root of two, truncated to int. With text bounds of 40 by 14, that is (4 + 40 + 6
        // + 2 × (2 + 14 + 8)) / 1.414 = 98 / 1.414 = 69.
        int side = (int) ((4 + text.width() + 6 + 2 * (2 + text.height() + 8)) / Math.sqrt(2));
        assertEquals(side, label.getMeasuredWidth());
        assertEquals(side, label.getMeasuredHeight());

        // A label made in code has direction 0, an empty label and the #2196F3 background.
        CornerLabel fromCode = new CornerLabel(context);
        assertEquals(0, fromCode.getDirection());
        assertEquals("", fromCode.getLabel());
        assertEquals(Color.parseColor("#2196F3"), fromCode.getLabelBackground());
    }

    @Test
    public void cornerLabelDrawsItsTriangleInTheChosenCornerWithTheLabelAlongTheDiagonal() {
        for (int corner = 0; corner < 4; corner++) {
            CornerLabel label = new CornerLabel(context);
            label.setLabel("HOT");
            label.setLabelSize(30);
            label.setLabelBackground(Color.RED);
            label.setLabelColor(Color.GREEN);
            label.setDirection(corner);
            label.measure(0, 0);
            int w = label.getMeasuredWidth(), h = label.getMeasuredHeight();
            label.layout(0, 0, w, h);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            label.draw(new Canvas(bitmap));
            // Corners 0 to 3 are top-left, top-right, bottom-left and bottom-right, one pixel in
            // from the edge; index 3 - corner is always the opposite corner, which must stay
            // transparent.
            int[][] corners = {{1, 1}, {w - 2, 1}, {1, h - 2}, {w - 2, h - 2}};
            assertEquals(Color.RED, bitmap.getPixel(corners[corner][0], corners[corner][1]));
            assertEquals(Color.TRANSPARENT, bitmap.getPixel(corners[3 - corner][0], corners[3 - corner][1]));
            // The centroid of the strongly green, barely red pixels locates the label text, and
            // more than 20 such pixels shows that text was drawn.
            long sumX = 0, sumY = 0, count = 0;
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y++) {
                    if (Color.green(bitmap.getPixel(x, y)) > 200 && Color.red(bitmap.getPixel(x, y)) < 60) {
                        sumX += x;
                        sumY += y;
                        count++;
                    }
                }
            }
            assertTrue(count > 20);
            double x = sumX / (double) count, y = sumY / (double) count;
            // Each test picks the triangle of the chosen corner. For corner 0 the centroid must
            // lie above the anti-diagonal x + y = w, and for corner 1 right of the diagonal x = y.
            boolean[] inTriangle = {x + y < w, x > y, y > x, x + y > w};
            assertTrue("corner " + corner, inTriangle[corner]);
            // Along the diagonal: the label's centre lies near the line from the triangle's two far corners.
            double fromDiagonal = corner == 0 || corner == 3 ? Math.abs(x + y - w) : Math.abs(x - y);
            // The distance from the line x + y = w is |x + y - w| / √2, and from x = y it is |x -
            // y| / √2. The centroid must lie within a third of the height of the diagonal that
            // bounds its triangle.
            assertTrue("corner " + corner + " at " + fromDiagonal, fromDiagonal / Math.sqrt(2) < h / 3.0);
        }
    }

    @Test
    public void cornerLabelOnScreenGrowsWhenItsLabelOrTextSizeGrows() {
        // -2 is WRAP_CONTENT, so each width comes from a real layout pass once the looper is
        // idled. For the widths to grow, setLabel and setLabelSize must request a new layout.
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout frame = new FrameLayout(activity);
        CornerLabel label = new CornerLabel(activity);
        label.setLabel("NEW");
        frame.addView(label, new FrameLayout.LayoutParams(-2, -2));
        activity.setContentView(frame);
        shadowOf(Looper.getMainLooper()).idle();
        int first = label.getWidth();
        label.setLabel("NEW ARRIVALS");
        shadowOf(Looper.getMainLooper()).idle();
        int longer = label.getWidth();
        assertTrue(first + " then " + longer, longer > first);
        label.setLabelSize(label.getLabelSize() * 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(longer + " then " + label.getWidth(), label.getWidth() > longer);
    }

    @Test
    public void colourStateListAndDrawableLookup() {
        // The first lookup must match the platform's own colour state list for the same id. The
        // drawable lookup must yield promo_banner at 320 pixels intrinsic width.
        ColorStateList colors = android.support.v7.c.a.b.a(context, android.R.color.primary_text_light);
        assertTrue(colors.isStateful());
        assertEquals(context.getColorStateList(android.R.color.primary_text_light).getDefaultColor(), colors.getDefaultColor());
        assertEquals(320, android.support.v7.c.a.b.b(context, R.drawable.promo_banner).getIntrinsicWidth());
    }

    @Test
    public void adOptionsParcelKeepsItsFlagAndBinderAndANullBinderStaysNull() throws Exception {
        // The constructor taking a boolean and an IBinder is private, so it is opened by
        // reflection.
        Constructor<o> create = o.class.getDeclaredConstructor(boolean.class, IBinder.class);
        create.setAccessible(true);
        // The flag passed is true exactly when the binder is null, so one pass checks each flag
        // value and both binder cases.
        for (IBinder binder : new IBinder[] {new Binder(), null}) {
            Parcel parcel = Parcel.obtain();
            create.newInstance(binder == null, binder).writeToParcel(parcel, 0);
            // Rewinding to the start is needed before reading, or createFromParcel would start at
            // the end of the written data.
            parcel.setDataPosition(0);
            o read = (o) o.CREATOR.createFromParcel(parcel);
            assertEquals(binder == null, read.a());
            if (binder == null) {
                assertNull(read.b());
            } else {
                assertSame(binder, read.b().asBinder());
            }
            parcel.recycle();
        }
    }

    @Test
    public void appFontLoadsFromItsAsset() {
        Typeface typeface = FontUtils.loadTypeface(context);
        assertNotNull(typeface);
        Paint paint = new Paint();
        float plain = paint.measureText("Independence Day");
        paint.setTypeface(typeface);
        // The font counts as loaded only when the same text measures more than half a pixel wider
        // or narrower with it than with the default typeface.
        assertNotEquals(plain, paint.measureText("Independence Day"), 0.5f);
    }
}
