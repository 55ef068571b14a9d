/*
 * Builds a two-option switch from a SlidingSwitch2 plus two identical rows of titles, all children
 * of this FrameLayout. Styling attributes are read once in the constructor and copied onto each
 * title TextView, and the second row is passed to the slider with setClippedView. Open state and
 * the slide listener are not kept here; isOpen, setOpen and setSlideListener only delegate to the
 * slider.
 */
package com.jalvivo.betterrunning.presentation.custom.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivo.betterrunning.R;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SlidingSwitch extends FrameLayout {

   private SlidingSwitch2 slider;

   private LinearLayout titleLayout;
   private String firstTitle;
   private String secondTitle;

   private int verticalPadding;
   private int horizontalPadding;

   private int textSize;
   private int textColor;

   private Typeface typeface;

   /**
    * Each createTitleLayout call appends one view per list, so index 0 belongs to the first row
    * and index 1 to the second.
    */
   private final ArrayList<TextView> firstTextViews;
   private final ArrayList<TextView> secondTextViews;

   public final boolean isOpen() {
      return this.slider.isOpen();
   }

   public final void setOpen(boolean open) {
      this.slider.setState(open);
   }

   public final void setSlideListener(SlideListener slideListener) {
      Intrinsics.checkParameterIsNotNull(slideListener, "slideListener");
      this.slider.setSlideListener(slideListener);
   }

   public SlidingSwitch(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public SlidingSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The lists are created before anything else because createTitleLayout appends to them later
      // in this constructor.
      this.firstTextViews = new ArrayList<>(2);
      this.secondTextViews = new ArrayList<>(2);
      Intrinsics.checkParameterIsNotNull(context, "context");
      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SlidingSwitch, defStyleAttr, 0);
      this.verticalPadding = attributes.getDimensionPixelSize(5, 0);
      this.horizontalPadding = attributes.getDimensionPixelSize(4, 0);
      // The pixel size read here is later applied as a pixel text size; the default is 17sp.
      this.textSize = attributes.getDimensionPixelSize(8, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17.0F, context.getResources().getDisplayMetrics()));
      this.textColor = attributes.getColor(7, Color.BLACK);
      // A missing title attribute yields null, which TextView shows as empty text.
      this.firstTitle = attributes.getString(1);
      this.secondTitle = attributes.getString(6);
      attributes.recycle();
      Typeface font = ResourcesCompat.getFont(context, R.font.nunito_regular);
      // When getFont returns null, construction ends with a null-pointer exception before any
      // child view is added.
      if(font != null) {
         this.typeface = font;
         this.slider = new SlidingSwitch2(context, attrs, defStyleAttr);
         this.slider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
         this.addView(this.slider);
         // The first title layout lies under the slider and shows its texts in dark colour.
         this.createTitleLayout(context, attrs);
         // Only the first row's views, index 0 in each list, get the dark colour; the second row
         // keeps textColor.
         int darkBlack = ResourcesCompat.getColor(this.getResources(), R.color.darkBlack, null);
         this.firstTextViews.get(0).setTextColor(darkBlack);
         this.secondTextViews.get(0).setTextColor(darkBlack);
         this.titleLayout = this.createTitleLayout(context, attrs);
         this.slider.setClippedView(this.titleLayout);
      } else {
         Intrinsics.throwNpe();
         throw null;
      }
   }

   public SlidingSwitch(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of mask drops attrs and bit 4 forces defStyleAttr to 0; for example mask 4 with
      // defStyleAttr 7 calls the three-argument constructor with the given attrs and 0.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * Adds a new horizontal row to this FrameLayout, fills it with one view per title and records
    * those views in the two lists. It reads the title and style fields, so they must be set first.
    */
   private final LinearLayout createTitleLayout(Context context, AttributeSet attrs) {
      LinearLayout layout = new LinearLayout(context);
      layout.setOrientation(LinearLayout.HORIZONTAL);
      layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      this.addView(layout);
      TextView titleView = this.createTitleView(context, this.firstTitle);
      layout.addView(titleView);
      this.firstTextViews.add(titleView);
      titleView = this.createTitleView(context, this.secondTitle);
      layout.addView(titleView);
      this.secondTextViews.add(titleView);
      return layout;
   }

   private final TextView createTitleView(Context context, CharSequence text) {
      TextView view = new TextView(context);
      // Zero width with weight 1 makes the two titles split the row width equally.
      view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
      view.setTextColor(this.textColor);
      view.setText(text);
      // textSize already holds pixels, so the unit is PX to avoid scaling it twice.
      view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)this.textSize);
      // Long titles wrap to at most three lines, and the rest is cut with an ellipsis at the end.
      view.setMaxLines(3);
      view.setTypeface(this.typeface);
      view.setEllipsize(TextUtils.TruncateAt.END);
      view.setGravity(Gravity.CENTER);
      int horizontal = this.horizontalPadding;
      int vertical = this.verticalPadding;
      view.setPadding(horizontal, vertical, horizontal, vertical);
      return view;
   }
}
