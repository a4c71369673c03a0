// Stand-in for com.mukesh.OtpView (android-otpview-pinview, not served here): an EditText drawn as a row
// of boxes, one character each; 4 boxes, or android:maxLength when the layout sets it. When the text
// fills every box the completion listener gets it.
package com.mukesh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.Arrays;

public class OtpView extends EditText {
    private final Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemCount = 4;
    private OnOtpCompletionListener listener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        box.setStyle(Paint.Style.STROKE);
        box.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // EditText has a default LengthFilter (5000) on newer APIs, so the layout's maxLength is read itself.
        itemCount = attrs == null ? itemCount : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", itemCount);
        InputFilter[] filters = getFilters();
        filters = Arrays.copyOf(filters, filters.length + 1);
        filters[filters.length - 1] = new InputFilter.LengthFilter(itemCount);
        setFilters(filters);
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null && text.length() == itemCount) listener.onOtpCompleted(text.toString());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint text = getPaint();
        text.setColor(getCurrentTextColor());
        box.setColor(getCurrentTextColor());
        float cell = (float) getWidth() / itemCount, pad = cell / 8;
        float baseline = (getHeight() - text.ascent() - text.descent()) / 2;
        CharSequence code = getText();
        for (int i = 0; i < itemCount; i++) {
            float left = getScrollX() + i * cell;
            canvas.drawRect(left + pad, pad, left + cell - pad, getHeight() - pad, box);
            if (i < code.length()) {
                String c = code.subSequence(i, i + 1).toString();
                canvas.drawText(c, left + (cell - text.measureText(c)) / 2, baseline, text);
            }
        }
    }
}
