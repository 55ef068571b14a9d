/*
 * Custom FrameLayout that reads chart bar styling from the ChartProgressBar XML attributes when it
 * is built, then holds a list of bar data, a maximum value, a bars-empty flag and an
 * Integer-taking callback. Callers read and replace these through the getters and setters.
 */
package com.obvibex.betterdesign.views.chart.chartbars;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.jalvivo.betterrunning.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChartProgressBar extends FrameLayout {

  /**
   * Starts as an empty list, so getData returns a list even before setData is called. setData
   * stores the given reference without checking for null.
   */
  private List<Object> data = CollectionsKt.emptyList();
  /**
   * Stays null until setListener is called. The callback takes an Integer and returns Kotlin's
   * Unit.
   */
  private Function1<? super Integer, Unit> listener;
  private boolean barsEmpty;
  /**
   * Comes from hdMaxValue and defaults to 1 when the attribute is absent. setMaxValue can
   * overwrite it later.
   */
  private float maxValue;
  private boolean canBeToggled;
  private int progressColor;
  private int barTitleColor;
  private int barTitleSelectedColor;

  /**
   * This is the two-argument constructor that layout inflation calls. It delegates with
   * defStyleAttr 0.
   */
  public ChartProgressBar(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public ChartProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    // Passing 0 as defStyle means values come only from the AttributeSet and the theme, with no
    // default style applied.
    loadAttributes(attributeSet, 0);
    Resources systemResources = Resources.getSystem();
    DisplayMetrics metrics = systemResources.getDisplayMetrics();
  }

  /**
   * Fills progressColor, barTitleColor, barTitleSelectedColor, maxValue and canBeToggled from the
   * styleable. Each read falls back to the default given beside it when the attribute is not set.
   */
  private void loadAttributes(AttributeSet attributeSet, int defStyle) {
    TypedArray typedArray = getContext().obtainStyledAttributes(
        attributeSet, R.styleable.ChartProgressBar,
        defStyle, 0);
    typedArray.getDimensionPixelSize(R.styleable.ChartProgressBar_hdBarWidth, 0);
    typedArray.getDimensionPixelSize(R.styleable.ChartProgressBar_hdBarHeight, 0);
    typedArray.getDimensionPixelSize(R.styleable.ChartProgressBar_hdBarRadius, 0);
    typedArray.getResourceId(R.styleable.ChartProgressBar_hdEmptyColor,
        ContextCompat.getColor(getContext(), R.color.empty));
    progressColor = typedArray.getResourceId(R.styleable.ChartProgressBar_hdProgressColor,
        ContextCompat.getColor(getContext(), R.color.progress));
    typedArray.getResourceId(R.styleable.ChartProgressBar_hdProgressClickColor,
        ContextCompat.getColor(getContext(), R.color.progress_click));
    typedArray.getResourceId(R.styleable.ChartProgressBar_hdProgressDisableColor,
        ContextCompat.getColor(getContext(), android.R.color.darker_gray));
    barTitleSelectedColor = typedArray.getResourceId(R.styleable.ChartProgressBar_hdBarTitleSelectedColor,
        ContextCompat.getColor(getContext(), R.color.progress_click));
    typedArray.getBoolean(R.styleable.ChartProgressBar_hdBarCanBeClick, false);
    barTitleColor = typedArray.getResourceId(R.styleable.ChartProgressBar_hdBarTitleColor,
        ContextCompat.getColor(getContext(), R.color.bar_title_color));
    maxValue = typedArray.getFloat(R.styleable.ChartProgressBar_hdMaxValue, 1f);
    typedArray.getDimension(R.styleable.ChartProgressBar_hdBarTitleTxtSize, 14f);
    typedArray.getDimensionPixelSize(R.styleable.ChartProgressBar_hdBarTitleMarginTop, 0);
    canBeToggled = typedArray.getBoolean(R.styleable.ChartProgressBar_hdBarCanBeToggle, false);
    // The TypedArray may not be read after recycle, so this must stay after the last get call.
    typedArray.recycle();
  }

  public List<Object> getData() {
    return data;
  }

  public void setBarsEmpty(boolean barsEmpty) {
    this.barsEmpty = barsEmpty;
  }

  public void setData(List<Object> data) {
    this.data = data;
  }

  /**
   * The stored callback accepts Integer or any supertype of it, so calls made through the narrowed
   * Integer type still match.
   */
  @SuppressWarnings("unchecked")
  public Function1<Integer, Unit> getListener() {
    return (Function1<Integer, Unit>) listener;
  }

  public void setListener(Function1<? super Integer, Unit> listener) {
    this.listener = listener;
  }

  public float getMaxValue() {
    return this.maxValue;
  }

  /**
   * The value is stored with no range check.
   */
  public void setMaxValue(float maxValue) {
    this.maxValue = maxValue;
  }
}
