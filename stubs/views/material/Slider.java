// Stand-in for the material widgets library's slider, as this app calls it.
package views.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** A SeekBar over the range min..max: progress is value - min, the bar's max is max - min. */
public class Slider extends SeekBar {

    public interface OnPositionChangeListener {
        /** The value changed: positions are fractions 0..1 of the range, values lie in min..max. */
        void onPositionChanged(Slider slider, float oldPosition, float newPosition, int oldValue, int newValue);
    }

    private int minValue;
    private int maxValue;
    private int value;
    private float position;
    private OnPositionChangeListener listener;
    private boolean adjusting;

    public Slider(Context context) {
        super(context);
        init();
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // Runs after SeekBar's constructor, so the range and value start from the bar's own.
    private void init() {
        maxValue = getMax();
        value = getProgress();
        position = fraction(value);
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (!adjusting) {
                    changed(minValue + progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public void setMinValue(int min) {
        minValue = min;
        if (maxValue < min) {
            maxValue = min;
        }
        applyRange();
    }

    public void setMaxValue(int max) {
        maxValue = max;
        if (minValue > max) {
            minValue = max;
        }
        applyRange();
    }

    /** Sets the value, clamped to min..max; animate is not used. */
    public void setValue(int newValue, boolean animate) {
        int target = clamp(newValue);
        adjusting = true;
        setProgress(target - minValue);
        adjusting = false;
        changed(target);
    }

    public void setOnPositionChangeListener(OnPositionChangeListener listener) {
        this.listener = listener;
    }

    // Keeps the current value, clamped to the new range.
    private void applyRange() {
        int kept = clamp(value);
        adjusting = true;
        setMax(maxValue - minValue);
        setProgress(kept - minValue);
        adjusting = false;
        if (kept != value) {
            changed(kept);
        } else {
            position = fraction(value);
        }
    }

    private void changed(int newValue) {
        if (newValue == value) {
            return;
        }
        int oldValue = value;
        float oldPosition = position;
        value = newValue;
        position = fraction(newValue);
        if (listener != null) {
            listener.onPositionChanged(this, oldPosition, position, oldValue, newValue);
        }
    }

    private int clamp(int v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private float fraction(int v) {
        return maxValue == minValue ? 0f : (v - minValue) / (float) (maxValue - minValue);
    }
}
