/*
 * Text view that turns <b> and </b> markers in its text into runs set in a heavy custom font and
 * leaves the rest of the text in the view's own font.
 */
package com.jalvivo.betterrunning.presentation.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.animation.SpannableKt;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MultiFontTextView extends AppCompatTextView {
    public MultiFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public MultiFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    private final SpannableStringBuilder buildBoldSpans(String text) {
        Typeface boldFont = Typeface.create(ResourcesCompat.getFont(getContext(), R.font.nunito_black), Typeface.NORMAL);
        // bold tells whether the next kept segment is bold. It starts true only when the text
        // starts with "<b>".
        boolean bold = false;
        if (text.startsWith("<b>")) {
            bold = true;
        }
        ArrayList<String> segments = new ArrayList<>();
        // Splitting on both tags and dropping empty pieces means a leading tag leaves no empty
        // first segment, which is why the start flag is checked above. Example: "<b>Go</b> now"
        // splits into "", "Go" and " now"; the empty piece is dropped, "Go" is bold and " now" is
        // regular.
        for (String piece : kotlin.text.StringsKt.split(text, new String[]{"<b>", "</b>"}, false, 0)) {
            if (piece.length() > 0) {
                segments.add(piece);
            }
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Segments alternate between bold and regular text
        for (String segment : segments) {
            if (bold) {
                Intrinsics.checkExpressionValueIsNotNull(boldFont, "boldFont");
                SpannableKt.appendSpan(builder, segment, new CustomTypefaceSpan(boldFont));
            } else {
                Intrinsics.checkExpressionValueIsNotNull(builder.append(segment), "append(it)");
            }
            bold = !bold;
        }
        return builder;
    }

    public void setText(CharSequence text, BufferType type) {
        // Null text is passed on as null; any other text goes through the tag parser and loses any
        // spans it already had.
        super.setText(text != null ? buildBoldSpans(text.toString()) : null, type);
    }

    /**
     * Mask bit 2 replaces the attributes with null and bit 4 sets the style to 0; the two-argument
     * constructor passes 4.
     */
    public /* synthetic */ MultiFontTextView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
