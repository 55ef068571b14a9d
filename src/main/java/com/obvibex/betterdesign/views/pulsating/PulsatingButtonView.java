/*
 * Compound button that inflates a layout holding a background view, a text label and three Lottie
 * animations. It then styles them from XML attributes and starts the animations looping. The
 * constructor runs initViews, applyAttributes and configureRenderMode in that order, because the
 * later two use the view fields that initViews sets. The buttonType attribute picks a ButtonType,
 * and RECTANGLE switches to a clipped background and rectangle animation files. The animations are
 * cancelled when the view leaves its window.
 */
package com.obvibex.betterdesign.views.pulsating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;

import app.ids.ViewIds;
import com.jalvivo.betterrunning.R;
import androidx.core.view.ViewKt;
import ui.view.ViewUtilsKt;

import java.util.NoSuchElementException;

public final class PulsatingButtonView extends ConstraintLayout {

  private View backgroundButton;
  private AppCompatTextView buttonTextView;
  private LottieAnimationView leftAnimation;
  private LottieAnimationView middleAnimation;
  private LottieAnimationView rightAnimation;
  private ButtonType buttonType;

  public PulsatingButtonView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 0);
  }

  public PulsatingButtonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // ConstraintLayout 1.1 has no defStyleRes constructor, so defStyleRes is not used.
    super(context, attrs, defStyleAttr);

    // This must run first, because every later step dereferences the five view fields.
    initViews();
    applyAttributes(attrs);
    configureRenderMode();
  }

  /**
   * Called only for RECTANGLE buttons. It replaces the background with a tinted copy of
   * bg_pulsating_button_clip_8, adds a ripple foreground, loads rectangle animation files and
   * resizes the middle and right animations.
   */
  private void applyBackgroundColor(int color) {
    Drawable backgroundDrawable =
        ContextCompat.getDrawable(getContext(), R.drawable.bg_pulsating_button_clip_8);

    // BlendModeColorFilter exists only from API 29 (Q), so older versions use the PorterDuff
    // overload with the same SRC_OVER mode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // If the drawable resource cannot be loaded, this throws before the background is touched.
      if (backgroundDrawable == null) throw new IllegalArgumentException("Required value was null.".toString());
      backgroundDrawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_OVER));
    } else {
      if (backgroundDrawable == null) throw new IllegalArgumentException("Required value was null.".toString());
      backgroundDrawable.setColorFilter(color, PorterDuff.Mode.SRC_OVER);
    }

    backgroundButton.setBackground(backgroundDrawable);
    backgroundButton.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.ripple_btn_rectangle));

    leftAnimation.setAnimation("lottie/pulsing_button_rectangle.json");
    middleAnimation.setAnimation("lottie/pulsing_button_center_rectangle.json");
    rightAnimation.setAnimation("lottie/pulsing_button_rectangle.json");

    Context context = getContext();
    // The start and end padding of the middle animation both become 22.7 dp converted to pixels.
    int padding = ViewUtilsKt.dipToPx(context, 22.7f);
    Context context1 = getContext();
    // top and bottom keep their current values
    ViewKt.updatePadding(middleAnimation, padding, middleAnimation.getPaddingTop(), ViewUtilsKt.dipToPx(context1, 22.7f),
        middleAnimation.getPaddingBottom());

    // Only the width is changed, to 25 dp in pixels, by editing the existing params object in
    // place.
    ViewGroup.LayoutParams layoutParams = rightAnimation.getLayoutParams();
    Context context2 = getContext();
    layoutParams.width = ViewUtilsKt.dipToPx(context2, 25f);
  }

  /**
   * Because attachToRoot is true, the inflated children become children of this view. The casts
   * throw ClassCastException if the layout's views are of other types.
   */
  private void initViews() {
    View rootView = LayoutInflater.from(getContext())
        .inflate(R.layout.view_pulsating_button, this, true);

    View bgButtonView = rootView.findViewById(ViewIds.bgButton);
    backgroundButton = bgButtonView;
    View tvButtonView = rootView.findViewById(ViewIds.tvButton);
    buttonTextView = (AppCompatTextView) tvButtonView;
    View leftView = rootView.findViewById(ViewIds.animationLeft);
    leftAnimation = (LottieAnimationView) leftView;
    View middleView = rootView.findViewById(ViewIds.animationMiddle);
    middleAnimation = (LottieAnimationView) middleView;
    View rightView = rootView.findViewById(ViewIds.animationRight);
    rightAnimation = (LottieAnimationView) rightView;
  }

  /**
   * With null attrs nothing is applied: the text stays unset, the background untinted and
   * buttonType null.
   */
  private void applyAttributes(AttributeSet attrs) {
    if (attrs != null) {
      TypedArray typedArray = getContext().obtainStyledAttributes(
          attrs, R.styleable.PulsatingButtonView,
          0, 0);
      String string = typedArray.getString(R.styleable.PulsatingButtonView_buttonText);
      buttonTextView.setText(string);
      // Both the text colour and the button colour default to white.
      int textColor = typedArray.getColor(R.styleable.PulsatingButtonView_buttonTextColor, Color.WHITE);
      buttonTextView.setTextColor(textColor);

      int buttonColor = typedArray.getColor(R.styleable.PulsatingButtonView_buttonColor, Color.WHITE);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // This needs the bgButton view in the layout to carry a background drawable.
        Drawable background = backgroundButton.getBackground();
        background.setColorFilter(new BlendModeColorFilter(buttonColor, BlendMode.SRC_OVER));
      } else {
        backgroundButton.getBackground().setColorFilter(buttonColor, PorterDuff.Mode.SRC_OVER);
      }

      // The value defaults to ROUND's value of 1 when the attribute is absent.
      int btnType = typedArray.getInt(R.styleable.PulsatingButtonView_buttonType, ButtonType.ROUND.getXmlValue());
      // This is a linear search for the matching enum value. For example, 2 matches RECTANGLE,
      // which calls applyBackgroundColor and replaces the background tinted above with the clipped
      // drawable in the same colour.
      for (ButtonType type : ButtonType.values()) {
        if (type.getXmlValue() == btnType) {
          buttonType = type;
          switch (type) {
            case RECTANGLE:
              applyBackgroundColor(buttonColor);
          }
          // All three animations are tinted with the button colour for either shape.
          ViewUtilsKt.setLottieColorFilter(leftAnimation, buttonColor);
          ViewUtilsKt.setLottieColorFilter(middleAnimation, buttonColor);
          ViewUtilsKt.setLottieColorFilter(rightAnimation, buttonColor);
          typedArray.recycle();
          return;
        }
      }
      // Reached when the attribute holds a value no ButtonType has, for example 3.
      throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
  }

  private void configureRenderMode() {
    // Software rendering is set below Android P (API 28). When checkSystemAnimationsEnabled
    // returns true, the hardware mode set below replaces it on every version, so software mode
    // remains only when that check is false.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      leftAnimation.setRenderMode(RenderMode.SOFTWARE);
      middleAnimation.setRenderMode(RenderMode.SOFTWARE);
      rightAnimation.setRenderMode(RenderMode.SOFTWARE);
    }

    Context context = getContext();
    if (ViewUtilsKt.checkSystemAnimationsEnabled(context)) {
      leftAnimation.setRenderMode(RenderMode.HARDWARE);
      middleAnimation.setRenderMode(RenderMode.HARDWARE);
      rightAnimation.setRenderMode(RenderMode.HARDWARE);

      // Posting to the view's queue delays playback until the view is attached and the current
      // message, including this constructor, has finished.
      middleAnimation.post(new Runnable() {
        @Override public final void run() {
          leftAnimation.playAnimation();
          middleAnimation.playAnimation();
          rightAnimation.playAnimation();
          // A repeat count of -1 makes each animation loop indefinitely until it is cancelled.
          leftAnimation.setRepeatCount(-1);
          middleAnimation.setRepeatCount(-1);
          rightAnimation.setRepeatCount(-1);
        }
      });
    }
  }

  /**
   * Cancelling the animations stops the endless loops once the view leaves the window. The super
   * call then completes detachment.
   */
  @Override protected void onDetachedFromWindow() {
    leftAnimation.cancelAnimation();
    middleAnimation.cancelAnimation();
    rightAnimation.cancelAnimation();
    super.onDetachedFromWindow();
  }

  /**
   * getText keeps any styling spans in the string resource. An invalid id throws
   * Resources.NotFoundException.
   */
  public final void setText(int resId) {
    Context context = getContext();
    CharSequence text = context.getResources().getText(resId);
    setText(text);
  }

  public final void setText(CharSequence text) {
    buttonTextView.setText(text);
  }
}
