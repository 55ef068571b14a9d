/*
 * Draws a pill-shaped two-position switch from one open flag. onDraw, thumbLeft and updateClip all
 * derive the thumb's half from that flag, so setState, taps and size changes keep drawing and
 * clipping in step.
 */
package com.jalvivo.betterrunning.presentation.custom.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalvivo.betterrunning.R;

/**
 * The track and thumb of SlidingSwitch. The thumb covers the first half (closed) or the second
 * half (open); a tap moves it to the other half and tells the listener. The clipped view is shown
 * only where the thumb is. Reads the SlidingSwitch attributes 0 (track colour), 2 (open) and 3
 * (thumb colour).
 */
public final class SlidingSwitch2 extends View {
   private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private final RectF rect = new RectF();
   private boolean open;
   private SlideListener slideListener;
   private View clippedView;

   public SlidingSwitch2(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SlidingSwitch, defStyleAttr, 0);
      this.trackPaint.setColor(attributes.getColor(0, 0xFFDDDDDD));
      // The open attribute only sets the starting state; no listener exists yet, so nothing is
      // notified.
      this.open = attributes.getBoolean(2, false);
      this.thumbPaint.setColor(attributes.getColor(3, 0xFFFFFFFF));
      attributes.recycle();
      this.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View view) {
            // The state changes before the listener runs, so the listener sees the new position;
            // SECOND means open.
            setState(!open);
            if (slideListener != null) {
               slideListener.onPositionChanged(open ? SlidePosition.SECOND : SlidePosition.FIRST);
            }
         }
      });
   }

   public final boolean isOpen() {
      return this.open;
   }

   // Moves the thumb without telling the listener.
   public final void setState(boolean open) {
      this.open = open;
      this.updateClip();
      this.invalidate();
   }

   public final void setSlideListener(SlideListener slideListener) {
      this.slideListener = slideListener;
   }

   public final void setClippedView(View clippedView) {
      this.clippedView = clippedView;
      this.updateClip();
   }

   private int thumbLeft() {
      return this.open ? this.getWidth() / 2 : 0;
   }

   private void updateClip() {
      if (this.clippedView != null) {
         // Example: a 200 by 40 view clips to 0..100 when closed and to 100..200 when open. Before
         // layout the width is 0, so the bounds stay empty until onSizeChanged runs.
         this.clippedView.setClipBounds(new Rect(this.thumbLeft(), 0, this.thumbLeft() + this.getWidth() / 2, this.getHeight()));
      }
   }

   @Override
   protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      // Recomputes the clip once the real size is known, since setClippedView or setState may have
      // run at zero width.
      this.updateClip();
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // A corner radius of half the height gives round ends; a height of 40 px gives a radius of
      // 20.
      float radius = this.getHeight() / 2f;
      this.rect.set(0f, 0f, this.getWidth(), this.getHeight());
      canvas.drawRoundRect(this.rect, radius, radius, this.trackPaint);
      // The thumb is drawn after the track so it sits on top of it.
      this.rect.set(this.thumbLeft(), 0f, this.thumbLeft() + this.getWidth() / 2f, this.getHeight());
      canvas.drawRoundRect(this.rect, radius, radius, this.thumbPaint);
   }
}
