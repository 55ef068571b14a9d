/*
 * Callback contract reporting which of the two slide positions became current.
 */
package com.jalvivo.betterrunning.presentation.custom.slider;

public interface SlideListener {
   void onPositionChanged(SlidePosition position);
}
